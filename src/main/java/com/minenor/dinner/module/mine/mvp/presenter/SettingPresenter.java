/*
 * Drives a SettingView with five use cases. When attachView runs, each use case is registered with
 * the inherited manager together with a subscriber wrapping the attached view. The constructor
 * only stores the injected use cases, and pairing waits for attachView because the subscribers
 * need the view. Every request passed to execute first puts the view into its operation-loading
 * state and then follows the inherited execution path.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.DelLoginUserUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.mvp.view.SettingView;
import com.minenor.dinner.module.mine.subcriber.BindWxSubscriber;
import com.minenor.dinner.module.mine.subcriber.DelLoginUserSubscriber;
import com.minenor.dinner.module.mine.subcriber.SetSettingSwitchSubscriber;
import com.minenor.dinner.module.mine.subcriber.SettingSubscriber;
import com.minenor.dinner.module.mine.usecase.BindWxUseCase;
import com.minenor.dinner.module.mine.usecase.SetSettingSwitchUseCase;
import com.minenor.dinner.module.mine.usecase.SettingCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class SettingPresenter extends ExecutePresenter<SettingView> {

    private BindWxUseCase bindWxUseCase;
    private DelLoginUserUsecase delLoginUserUsecase;
    private SetSettingSwitchUseCase setSettingSwitchUseCase;
    private SettingCase settingCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;

    /**
     * Fields are assigned in a different order from the parameters, which has no effect because
     * each parameter goes to its own field.
     */
    @Inject
    public SettingPresenter(BindWxUseCase bindWxUseCase,
                            DelLoginUserUsecase delLoginUserUsecase,
                            SetSettingSwitchUseCase setSettingSwitchUseCase,
                            SettingCase settingCase,
                            GetLoginUserUsecase getLoginUserUsecase) {
        this.bindWxUseCase = bindWxUseCase;
        this.delLoginUserUsecase = delLoginUserUsecase;
        this.settingCase = settingCase;
        this.setSettingSwitchUseCase = setSettingSwitchUseCase;
        mGetLoginUserUsecase = getLoginUserUsecase;
    }

    @Override
    public void attachView(SettingView view) {
        super.attachView(view);
        // Five component pairs are chained on the value returned by each addUsercaseCompoment
        // call. Each subscriber type is matched to one use case, for example
        // DelLoginUserSubscriber with delLoginUserUsecase.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new BindWxSubscriber(getView()), bindWxUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new DelLoginUserSubscriber(getView()), delLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SetSettingSwitchSubscriber(getView()), setSettingSwitchUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SettingSubscriber(getView()), settingCase));
    }

    @Override
    public void execute(BaseRequest request) {
        // The loading indicator is raised before super.execute, so it is up before the request is
        // dispatched. getView() is dereferenced without a check, so execute expects an attached
        // view.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
