/*
 * Success callback with a LookPhotoResponse, and an argument-free error callback carrying no
 * message.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.LookPhotoResponse;

public interface LookPhotoView extends MvpPageOpView {

    void onLookPhotoSuccess(LookPhotoResponse response);


    void onLookPhotoError();

}
