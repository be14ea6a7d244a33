/*
 * Lets a presenter report a failure to its view as a text message.
 */
package com.selmetix.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * A view that can show an error message.
 */
public interface ErrorMvpView extends MvpView {

    void showError(String msg);
}
