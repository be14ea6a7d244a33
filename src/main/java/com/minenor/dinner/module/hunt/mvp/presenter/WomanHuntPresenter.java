/*
 * Presenter for the hunt screen. It receives eleven usecases through its injected constructor.
 * Once a WomanHuntView is attached, it wraps each usecase in a UsecaseCompoment together with a
 * subscriber built around that view. All eleven components are registered in one chained sequence
 * on the inherited manager, which is the only place this class uses the stored usecases. Until
 * attachView runs, none of these pairs exist in the manager.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.CheckAvatarStatusUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.EndOrderUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.ManHuntPageUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.minenor.dinner.base.subscriber.CheckAvatarStatusSubscriber;
import com.minenor.dinner.module.hunt.mvp.view.WomanHuntView;
import com.minenor.dinner.module.hunt.subscriber.CheckPhoneStatusSubscriber;
import com.minenor.dinner.module.hunt.subscriber.EndOrderSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetMsgSubscriber;
import com.minenor.dinner.module.hunt.subscriber.LookPhoneSubscriber;
import com.minenor.dinner.module.hunt.subscriber.ManHuntPageUsecaseSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.hunt.subscriber.SignupDateSubscriber;
import com.minenor.dinner.module.main.subscriber.TokenLoginUserSubscriber;
import com.minenor.dinner.module.mine.subcriber.SaveVideoSubscriber;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class WomanHuntPresenter extends ExecutePresenter<WomanHuntView> {
    /**
     * Each usecase field is assigned once in the constructor and read only in attachView, where it
     * becomes the usecase half of a component.
     */
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private ManHuntPageUsecase mManHuntPageUsecase;
    private EndOrderUsecase mEndOrderUsecase;
    private SignupDateUsecase mSignupDateUsecase;
    private CheckPhoneStatusUsecase mCheckPhoneStatusUsecase;
    private LookPhoneUsecase mLookPhoneUsecase;
    private GetMsgUsecase mGetMsgUsecase;
    private CheckAvatarStatusUsecase mCheckAvatarStatusUsecase;
    private SaveVideoUseCase mSaveVideoUseCase;
    private TokenLoginUsecase mTokenLoginUsecase;
    private PermissionUsecase mPermissionUsecase;

    /**
     * Parameter order must match WomanHuntPresenter_Factory.get(), which passes provider values by
     * position. All eleven types differ, so a wrong order fails to compile rather than storing a
     * usecase in the wrong field.
     */
    @Inject
    public WomanHuntPresenter(GetLoginUserUsecase getLoginUserUsecase,
                              ManHuntPageUsecase manHuntPageUsecase,
                              EndOrderUsecase endOrderUsecase,
                              SignupDateUsecase signupDateUsecase,
                              CheckPhoneStatusUsecase checkPhoneStatusUsecase,
                              LookPhoneUsecase lookPhoneUsecase,
                              GetMsgUsecase getMsgUsecase,
                              CheckAvatarStatusUsecase checkAvatarStatusUsecase,
                              SaveVideoUseCase saveVideoUseCase,
                              TokenLoginUsecase tokenLoginUsecase,
                              PermissionUsecase permissionUsecase) {
        mGetLoginUserUsecase = getLoginUserUsecase;
        mManHuntPageUsecase = manHuntPageUsecase;
        mEndOrderUsecase = endOrderUsecase;
        mSignupDateUsecase = signupDateUsecase;
        mCheckPhoneStatusUsecase = checkPhoneStatusUsecase;
        mLookPhoneUsecase = lookPhoneUsecase;
        mGetMsgUsecase = getMsgUsecase;
        mCheckAvatarStatusUsecase = checkAvatarStatusUsecase;
        mSaveVideoUseCase = saveVideoUseCase;
        mTokenLoginUsecase = tokenLoginUsecase;
        mPermissionUsecase = permissionUsecase;
    }

    /**
     * Calls super.attachView before getView() is read, so every subscriber is built after the base
     * class has received the view.
     */
    @Override
    public void attachView(WomanHuntView womanHuntView) {
        super.attachView(womanHuntView);
        // The chain relies on addUsercaseCompoment returning an object that accepts the next call.
        // The components reach the manager in the order written: login user first and token login
        // last. Calling attachView again adds another eleven components.
        manager.addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new CheckAvatarStatusSubscriber(getView()), mCheckAvatarStatusUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetMsgSubscriber(getView()), mGetMsgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new LookPhoneSubscriber(getView()), mLookPhoneUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new CheckPhoneStatusSubscriber(getView()), mCheckPhoneStatusUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new EndOrderSubscriber(getView()), mEndOrderUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new SignupDateSubscriber(getView()), mSignupDateUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new ManHuntPageUsecaseSubscriber(getView()), mManHuntPageUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new SaveVideoSubscriber(getView()), mSaveVideoUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new PermissionSubscriber(getView()), mPermissionUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new TokenLoginUserSubscriber(getView()), mTokenLoginUsecase));
    }
}
