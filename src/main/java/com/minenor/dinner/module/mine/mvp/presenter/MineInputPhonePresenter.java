/*
 * Presenter for the phone-number screen. On attach it registers two pairs with the inherited
 * manager, a login user lookup and a get code use case. Each is paired with a subscriber that
 * reports to the attached view.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.MineInputPhoneView;
import com.minenor.dinner.module.mine.subcriber.MineGetCodeSubscriber;
import com.minenor.dinner.module.mine.usecase.MineGetCodeUsecase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class MineInputPhonePresenter extends ExecutePresenter<MineInputPhoneView> {
    private MineGetCodeUsecase mUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public MineInputPhonePresenter(GetLoginUserUsecase mGetLoginUserUsecase,MineGetCodeUsecase usecase){
        mUsecase=usecase;
        this.mGetLoginUserUsecase=mGetLoginUserUsecase;
    }

    @Override
    public void attachView(MineInputPhoneView view) {
        super.attachView(view);

        // The two pairs are registered in one chained call, login user lookup first and get code
        // second. Both subscribers read getView() only after the base attach has run.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new MineGetCodeSubscriber(getView()),mUsecase));
    }
}
