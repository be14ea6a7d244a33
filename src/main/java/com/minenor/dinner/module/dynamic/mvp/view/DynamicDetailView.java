/*
 * Callback contract for a detail screen. Besides page-operation and login-user callbacks, it has a
 * success and fail pair for each of six operations: gift list loading, detail loading, gift
 * sending, message sending, comment deletion and comment praise. showErrorView is provided
 * separately.
 */
package com.minenor.dinner.module.dynamic.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;
import com.minenor.dinner.module.dynamic.response.DeleteCommentResponse;
import com.minenor.dinner.module.dynamic.response.DynamicDetailResponse;
import com.minenor.dinner.module.dynamic.response.DynamicGiveGiftResponse;
import com.minenor.dinner.module.dynamic.response.SendMessageResponse;
import com.minenor.dinner.module.message.response.GetGiftListResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface DynamicDetailView extends MvpPageOpView, GetLoginUserView {

    void getGiftSuccess(GetGiftListResponse response);

    /**
     * Fail callbacks receive only a message string, never a response object.
     */
    void getGiftFail(String msg);

    void getDetailFail(String msg);

    void getDetailSuccess(DynamicDetailResponse response);

    void sendGiftSuccess(DynamicGiveGiftResponse response);

    void sendGiftFail(String msg);

    void sendMessageSuccess(SendMessageResponse response);
    void sendMessageFail(String msg);

    void deleteCommentSuccess(DeleteCommentResponse response);
    /**
     * The parameter is named response but is a String, the failure text, like the other fail
     * callbacks.
     */
    void deleteCommentFail(String response);

    void commentPraiseSuccess(CommentPraiseResponse response);
    void commentPraiseFail(String response);

    void showErrorView();


}
