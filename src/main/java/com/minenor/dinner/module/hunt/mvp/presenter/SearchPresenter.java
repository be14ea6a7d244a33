/*
 * Presenter for SearchView that holds one LocationUsecase from its injected constructor. When a
 * view is attached, it pairs that usecase with a LocationSubscriber built around the view and adds
 * the pair to the inherited manager.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.LocationUsecase;
import com.minenor.dinner.module.hunt.mvp.view.SearchView;
import com.minenor.dinner.module.register.subscriber.LocationSubscriber;

import javax.inject.Inject;

public class SearchPresenter extends ExecutePresenter<SearchView> {

    private LocationUsecase mLocationUsecase;

    @Inject
    public SearchPresenter(LocationUsecase locationUsecase) {
        mLocationUsecase = locationUsecase;
    }

    // Registers each usecase with the subscriber that delivers its result to the view.
    @Override
    public void attachView(SearchView view) {
        super.attachView(view);
        // The subscriber is built only after super.attachView(view) has run, so getView() is
        // called once the base class has been given the view.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new LocationSubscriber(getView()), mLocationUsecase));
    }


}
