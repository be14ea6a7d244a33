/*
 * Declares an injectable presenter for MessagePageView that needs no dependencies and adds nothing
 * to ExecutePresenter.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;

import javax.inject.Inject;

public class MessageSecPresenter extends ExecutePresenter<MessagePageView>{
    @Inject
    public MessageSecPresenter(){

    }
}
