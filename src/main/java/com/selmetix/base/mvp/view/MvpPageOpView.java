/*
 * Adds an indicator for a running operation to a view that can already show errors.
 */
package com.selmetix.base.mvp.view;

/**
 * A view that shows a loading indicator while an operation runs, and its errors.
 */
public interface MvpPageOpView extends ErrorMvpView {

    void showOpLoadingIndicator();

    void hideOpLoadingIndicator();
}
