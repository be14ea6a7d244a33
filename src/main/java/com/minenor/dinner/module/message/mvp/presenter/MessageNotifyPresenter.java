/*
 * Presenter for MessageNotifyView that adds nothing to ExecutePresenter; its empty @Inject
 * constructor lets Dagger create it.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyView;

import javax.inject.Inject;

public class MessageNotifyPresenter extends ExecutePresenter<MessageNotifyView> {
    @Inject
    public MessageNotifyPresenter() {
    }
}
