/*
 * Presenter for the GetMoneyView screen. Attaching a view registers three use case and subscriber
 * pairs with the inherited manager: login user, withdrawal info and get-money. It overrides no
 * execute, so unlike the sibling presenters in this package it shows no loading indicator of its
 * own before a request.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.GetMoneyView;
import com.minenor.dinner.module.mine.subcriber.GetMoneySubscriber;
import com.minenor.dinner.module.mine.subcriber.WithdrawalInfoSubscriber;
import com.minenor.dinner.module.mine.usecase.GetMoneyUsecase;
import com.minenor.dinner.module.mine.usecase.WithdrawalInfoUsecase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class GetMoneyPresenter extends ExecutePresenter<GetMoneyView>{

    /**
     * These package-private fields are set once by the injected constructor, and nothing here
     * reassigns them.
     */
    GetLoginUserUsecase mGetLoginUserUsecase;
    WithdrawalInfoUsecase mWithdrawalInfoUsecase;
    GetMoneyUsecase mGetMoneyUsecase;
    @Inject
    public GetMoneyPresenter(GetLoginUserUsecase getLoginUserUsecase,
                             WithdrawalInfoUsecase withdrawalInfoUsecase,
                             GetMoneyUsecase getMoneyUsecase){
        mGetLoginUserUsecase=getLoginUserUsecase;
        mWithdrawalInfoUsecase=withdrawalInfoUsecase;
        mGetMoneyUsecase=getMoneyUsecase;
    }

    @Override
    public void attachView(GetMoneyView view) {
        super.attachView(view);
        // Subscribers wrap getView() as read after the base attach, and each attach adds a fresh
        // set of three in the order login user, withdrawal info, get-money.
        manager.addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new WithdrawalInfoSubscriber(getView()),mWithdrawalInfoUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetMoneySubscriber(getView()),mGetMoneyUsecase));
    }

}
