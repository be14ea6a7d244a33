/*
 * Presenter for the account-change screen. Attaching a view registers two pairs with the inherited
 * manager: a login user lookup handled by GetLoginUserSubscriber, and an account change use case
 * handled by ModifyAcountSubscriber. Both report to that view.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.ModifyAcountView;
import com.minenor.dinner.module.mine.subcriber.ModifyAcountSubscriber;
import com.minenor.dinner.module.mine.usecase.ModifyAcountUsecase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class ModifyAcountPresenter extends ExecutePresenter<ModifyAcountView> {
    /**
     * These package-private fields are set once by the injected constructor and, in this class,
     * are read only when a view is attached.
     */
    GetLoginUserUsecase mGetLoginUserUsecase;
    ModifyAcountUsecase mModifyAcountUsecase;

    @Inject
    public ModifyAcountPresenter(GetLoginUserUsecase getLoginUserUsecase,ModifyAcountUsecase modifyAcountUsecase){
        mGetLoginUserUsecase=getLoginUserUsecase;
        mModifyAcountUsecase=modifyAcountUsecase;
    }

    @Override
    public void attachView(ModifyAcountView view) {
        super.attachView(view);
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ModifyAcountSubscriber(getView()),mModifyAcountUsecase));
    }
}
