/*
 * Callback contract for deleting a dinner, reporting a DeleteDinnerResponse or a message string.
 * Unlike its siblings, it adds no login-user callbacks.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.mine.response.DeleteDinnerResponse;

public interface EditDinnerOrDeleteView extends MvpPageOpView {
    void onDeleteDinnerSuccess(DeleteDinnerResponse response);

    void onDeleteDinnerFail(String moasage);
}
