/*
 * Presenter for MinePageView. Attaching a view registers five use case and subscriber pairs with
 * the inherited manager, covering the modify, GetRedPkg, login user, mine and save-video use
 * cases. The GetRedPkg pair reuses GetRedPkgSubscriber from the hunt module with this view. Each
 * execute shows the operation loading indicator before delegating the request to the base
 * presenter.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.minenor.dinner.module.hunt.subscriber.GetRedPkgSubscriber;
import com.minenor.dinner.module.mine.mvp.view.MinePageView;
import com.minenor.dinner.module.mine.subcriber.MineSubscriber;
import com.minenor.dinner.module.mine.subcriber.ModifyDataSubscriber;
import com.minenor.dinner.module.mine.subcriber.SaveVideoSubscriber;
import com.minenor.dinner.module.mine.usecase.MineUseCase;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class MInePagePresenter extends ExecutePresenter<MinePageView> {
    private ModifyUseCase modifyUseCase;
    private GetRedPkgUsecase mGetRedPkgUsecase;
    private MineUseCase mineUseCase;
    private SaveVideoUseCase saveVideoUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * Callers must pass the parameters in the order modify, GetRedPkg, mine, save video, login
     * user. The fields are assigned in a different order, which has no effect because each
     * assignment is independent.
     */
    @Inject
    public MInePagePresenter(ModifyUseCase modifyUseCase,
                             GetRedPkgUsecase getRedPkgUsecase,
                             MineUseCase mineUseCase,
                             SaveVideoUseCase saveVideoUseCase,
                             GetLoginUserUsecase getLoginUserUsecase){
        this.modifyUseCase=modifyUseCase;
        mGetRedPkgUsecase =getRedPkgUsecase;
        this.saveVideoUseCase=saveVideoUseCase;
        this.mineUseCase=mineUseCase;
        mGetLoginUserUsecase=getLoginUserUsecase;
    }

    @Override
    public void attachView(MinePageView view) {
        super.attachView(view);
        // Registration order here is modify, GetRedPkg, login user, mine, save video, which
        // differs from the constructor order. Each subscriber wraps getView() as read after the
        // base attach, and each attach adds five fresh components.
        manager.addUsercaseCompoment(new UsecaseCompoment(new ModifyDataSubscriber(getView()), modifyUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetRedPkgSubscriber(getView()), mGetRedPkgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new MineSubscriber(getView()), mineUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new SaveVideoSubscriber(getView()), saveVideoUseCase));
    }

    @Override
    public void execute(BaseRequest param) {
        // The indicator is shown before delegating, for every request passed in.
        getView().showOpLoadingIndicator();
        super.execute(param);
    }

}
