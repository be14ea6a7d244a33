/*
 * Runs a screen's requests through one UsecaseManager per presenter: execute passes each request
 * to it unchanged, and detachView calls manager.clear() after Mosby's own detach.
 */
package com.selmetix.base.mvp.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseManager;

/**
 * A presenter that runs requests: attachView registers the use cases in manager, execute hands a
 * request to the one registered for its class, detachView stops and forgets them.
 */
public class ExecutePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    /**
     * Protected so that subclasses reach the same manager that execute and detachView use.
     */
    protected UsecaseManager manager = new UsecaseManager();

    public void execute(BaseRequest request) {
        manager.execute(request);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        manager.clear();
    }
}
