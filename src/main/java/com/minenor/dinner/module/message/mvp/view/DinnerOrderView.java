/*
 * Defines the callbacks a presenter uses to report the outcome of twelve date-order actions. Each
 * action has a Success method carrying its response object and a Fail method carrying a message
 * string, so an implementer handles both outcomes for every action.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.message.response.GirlCancelDateResponse;
import com.minenor.dinner.module.message.response.GirlDeAgreeInviteResponse;
import com.minenor.dinner.module.message.response.GirlDeAgreeResponse;
import com.minenor.dinner.module.message.response.GirlInviteAgainResponse;
import com.minenor.dinner.module.message.response.ManAgreeResponse;
import com.minenor.dinner.module.message.response.ManCancelDateResponse;
import com.minenor.dinner.module.message.response.ManDeAgreeInviteResponse;
import com.minenor.dinner.module.message.response.ManDeAgreeResponse;
import com.minenor.dinner.module.message.response.ManInviteAgainResponse;
import com.minenor.dinner.module.message.response.ManInviteAgreeResponse;

public interface DinnerOrderView extends MvpPageOpView {

    /**
     * This Success/Fail pair sets the pattern that every action below follows.
     */
    void girlInviteAgainSuccess(GirlInviteAgainResponse response);

    void girlInviteAgainFail(String msg);

    void manCancelDateSuccess(ManCancelDateResponse response);

    void manCancelDateFail(String msg);

    void girlCancelDateSuccess(GirlCancelDateResponse response);

    void girlCancelDateFail(String msg);

    void manInviteAgainSuccess(ManInviteAgainResponse response);

    void manInviteAgainFail(String msg);

    void girlDeAgreeInviteSuccess(GirlDeAgreeInviteResponse response);

    void girlDeAgreeInviteFail(String msg);

    void girlDeAgreeSuccess(GirlDeAgreeResponse response);

    void girlDeAgreeFail(String msg);

    void manDeAgreeInviteSuccess(ManDeAgreeInviteResponse response);

    void manDeAgreeInviteFail(String msg);

    void manDeAgreeSuccess(ManDeAgreeResponse response);

    void manDeAgreeFail(String msg);

    /**
     * Receives ManAgreeResponse, the same payload type as girlAgreeSuccess and manAgreeSuccess, so
     * a change to that response class affects all three callbacks.
     */
    void girlInviteAgreeSuccess(ManAgreeResponse response);

    void girlInviteAgreeFail(String msg);

    void manInviteAgreeSuccess(ManInviteAgreeResponse response);

    void manInviteAgreeFail(String msg);

    void girlAgreeSuccess(ManAgreeResponse response);

    void girlAgreeFail(String msg);

    void manAgreeSuccess(ManAgreeResponse response);

    void manAgreeFail(String msg);
}
