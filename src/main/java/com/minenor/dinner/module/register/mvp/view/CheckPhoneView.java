/*
 * Single callback that delivers the CheckPhoneResponse of a phone check; InputPhoneView extends it
 * to receive those results.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.CheckPhoneResponse;

public interface CheckPhoneView extends MvpPageOpView {
    void onCheckPhoneReturn(CheckPhoneResponse checkPhoneResponse);
}
