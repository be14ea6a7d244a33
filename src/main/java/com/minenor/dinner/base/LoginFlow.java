package com.minenor.dinner.base;

import android.app.Activity;

import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.BasicUserInfo;
import com.selmetix.data.base.bean.Status;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.module.register.activity.BaseProfileWriteActivity;
import com.minenor.dinner.module.register.activity.BindInputPhoneActivity;
import com.minenor.dinner.module.register.activity.GenderSelectActivity;
import com.minenor.dinner.util.Navigator;

/**
 * The onboarding after a login: opens the first step the user has neither done nor skipped, in
 * this order: gender, profile, (a man only) the pay page, bind phone. Bind phone comes last since
 * its screens go on to the main screen. Callers set the local flags of a step just done before
 * calling again.
 */
public class LoginFlow {

    /** is_data_Integrity / is_bind_phone value of a finished step. */
    private static final int CODE_DONE = 1;

    /** Gender of a man in the basic info. */
    private static final int GENDER_MAN = 1;

    private LoginFlow() {
    }

    /**
     * Opens the next onboarding step for the user of response (the activity is finished).
     *
     * @return true when it opened a step; false when none is left (or the response has no user),
     * and the caller goes on by itself
     */
    public static boolean doFlow(Activity activity, LoginResponse response) {
        if (activity == null || response == null || response.getUserInfo() == null) {
            return false;
        }
        UserInfo user = response.getUserInfo();
        Status status = user.getStatus();
        BasicUserInfo basic = user.getBasic();
        if (status == null || basic == null) {
            return false;
        }
        if (status.getIs_gender_Integrity() != Status.CODE_GENDER_SELECTED_YES) {
            NavigateManager.forward(activity, GenderSelectActivity.class);
            return true;
        }
        if (status.getIs_data_Integrity() != CODE_DONE
                && status.getCodeSkipProfile() != Status.CODE_SKIP_YES) {
            NavigateManager.forward(activity, BaseProfileWriteActivity.class);
            return true;
        }
        if (basic.getGender() == GENDER_MAN
                && status.getIs_fees_status() != Status.CODE_FEE_YES
                && status.getCodeSkipManPay() != Status.CODE_SKIP_YES) {
            Navigator.navigateToH5ManPay(activity, basic.getUid());
            return true;
        }
        if (status.getIs_bind_phone() != CODE_DONE
                && status.getCodeSkipBindPhone() != Status.CODE_BINDPHONE_YES) {
            NavigateManager.forward(activity, BindInputPhoneActivity.class);
            return true;
        }
        return false;
    }
}
