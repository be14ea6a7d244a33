/*
 * Presenter for the code-entry screen. Once a view is attached, it registers two use case and
 * subscriber pairs with the inherited manager: one loads the logged-in user and one runs code
 * verification. Both report back to the same view.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.MineInputCodeView;
import com.minenor.dinner.module.mine.subcriber.MineLoginSubscriber;
import com.minenor.dinner.module.mine.usecase.MineVerifyCodeUsecase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class MineInputCodePresenter extends ExecutePresenter<MineInputCodeView> {
    private MineVerifyCodeUsecase usecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    @Inject
    public MineInputCodePresenter(GetLoginUserUsecase mGetLoginUserUsecase, MineVerifyCodeUsecase usecase){
        this.usecase=usecase;
        this.mGetLoginUserUsecase=mGetLoginUserUsecase;
    }

    @Override
    public void attachView(MineInputCodeView view) {
        // The base attach runs before getView() is read, so both subscribers are created against
        // the view just attached.
        super.attachView(view);
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new MineLoginSubscriber(getView()),usecase))
        ;
    }
}
