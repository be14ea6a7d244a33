/*
 * Presenter for the splash screen. It holds three injected use cases: system config, current login
 * user and token login. When the view attaches, it registers each one with the inherited manager,
 * paired with a subscriber built on that view, so results come back through SplashView.
 */
package com.minenor.dinner.module.main.mvp;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.minenor.dinner.module.hunt.subscriber.GetSystemConfigSubscriber;
import com.minenor.dinner.module.hunt.usecase.GetSystemUseCase;
import com.minenor.dinner.module.main.subscriber.TokenLoginUserSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class SplashPresenter extends ExecutePresenter<SplashView> {
    private GetLoginUserUsecase mGetLoginUserUsecase;


    private TokenLoginUsecase mTokenLoginUsecase;

    private GetSystemUseCase systemUseCase;

    @Inject
    public SplashPresenter(GetSystemUseCase systemUseCase, GetLoginUserUsecase getLoginUserUsecase, TokenLoginUsecase tokenLoginUsecase) {
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.systemUseCase = systemUseCase;
        this.mTokenLoginUsecase = tokenLoginUsecase;
    }

    @Override
    public void attachView(SplashView view) {
        super.attachView(view);

        // Registration happens here rather than in the constructor because each subscriber wraps
        // getView(), which is set only after super.attachView.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetSystemConfigSubscriber(getView()), systemUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), this.mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new TokenLoginUserSubscriber(getView()), this.mTokenLoginUsecase));

    }
}
