/*
 * Presenter for a collection screen that connects three use cases (favorite, login user and
 * collect) to one ColectView. Attaching the view registers each use case with a subscriber bound
 * to it. Every execute call shows the operation loading indicator before handing the request to
 * the base ExecutePresenter.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase;
import com.minenor.dinner.module.hunt.subscriber.FavoriteSubscriber;
import com.minenor.dinner.module.mine.mvp.view.ColectView;
import com.minenor.dinner.module.mine.subcriber.CollectSubscriber;
import com.minenor.dinner.module.mine.usecase.CollectUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class CollectPresenter
        extends ExecutePresenter<ColectView> {

    private FavoriteUsecase mFavoriteUsecase;
    private CollectUseCase collectUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public CollectPresenter(FavoriteUsecase favoriteUsecase, CollectUseCase mineUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        // The CollectUseCase argument is named mineUseCase here and is stored in collectUseCase.
        mFavoriteUsecase = favoriteUsecase;
        this.collectUseCase = mineUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(ColectView view) {
        super.attachView(view);
        // Registration happens after super.attachView, so each subscriber is built with the view
        // the base class has just taken. Every attach creates new subscribers.
        this.manager
                .addUsercaseCompoment(new UsecaseCompoment(new FavoriteSubscriber(getView()), mFavoriteUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new CollectSubscriber(getView()), collectUseCase))
        ;
    }

    @Override
    public void execute(BaseRequest request) {
        // Calling execute before a view is attached would dereference whatever getView() returns
        // here, so attachView must run first.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
