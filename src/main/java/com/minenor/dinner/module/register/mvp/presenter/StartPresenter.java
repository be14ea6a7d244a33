/*
 * Presenter for the start screen that runs a single login use case. attachView calls the base
 * first, then registers WeiXinLoginUsecase with a WeiXinLoginSubscriber that wraps the view, so
 * login results reach the StartView through that subscriber.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.register.interactor.WeiXinLoginUsecase;
import com.minenor.dinner.module.register.mvp.view.StartView;
import com.minenor.dinner.module.register.subscriber.WeiXinLoginSubscriber;

import javax.inject.Inject;

/**
 * @描述 登录/注册界面
 */
public class StartPresenter extends ExecutePresenter<StartView> {

    private WeiXinLoginUsecase usecase;

    @Inject
    public StartPresenter(WeiXinLoginUsecase usecase) {
        this.usecase = usecase;
    }

    @Override
    public void attachView(StartView view) {
        super.attachView(view);
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new WeiXinLoginSubscriber(getView()), usecase));
    }
}
