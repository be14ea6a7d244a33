/*
 * Base fragment that ties layout, injection, view binding and the presenter together in
 * onViewCreated, in a fixed order. The component is made on first use and kept, so later calls do
 * not touch the activity again.
 */
package com.selmetix.base.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.di.HasComponent;

import butterknife.ButterKnife;

/**
 * A screen fragment: inflates getLayoutRes(), binds its views, injects itself from its component
 * and attaches the presenter that createPresenter() gives. The component comes from the host
 * activity unless createComponent() is overridden.
 */
public abstract class DaggerMvpFragment<V extends MvpView, P extends MvpPresenter<V>, C> extends MvpFragment<V, P> {

    private C mComponent;

    protected abstract void inject();

    protected abstract int getLayoutRes();

    @SuppressWarnings("unchecked")
    protected C createComponent() {
        // The host activity must implement HasComponent and the fragment must be attached, or this
        // call throws.
        return ((HasComponent<C>) getActivity()).getComponent();
    }

    public C getComponent() {
        if (mComponent == null) {
            mComponent = createComponent();
        }
        return mComponent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection comes first and super.onViewCreated last, so Mosby's presenter setup sees
        // injected fields and bound views.
        inject();
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that the bound fields of the destroyed view are released.
        ButterKnife.unbind(this);
    }
}
