/*
 * Presenter for TaProfileView. It takes twelve usecases in its injected constructor and keeps each
 * in its own field. When a view is attached, it pairs every usecase with a matching subscriber
 * built around that view and adds all twelve pairs to the inherited manager in one chain.
 * PermissionSubscriber and GetLoginUserSubscriber are the same subscriber classes that
 * StartOrderPresenter uses. No usecase is registered until attachView has run.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.BlackUsecase;
import com.selmetix.domain.hunt.interactor.ChatFeeUsecase;
import com.selmetix.domain.hunt.interactor.CheckChatStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetUserInfoUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.minenor.dinner.module.hunt.mvp.view.TaProfileView;
import com.minenor.dinner.module.hunt.subscriber.BlackSubscriber;
import com.minenor.dinner.module.hunt.subscriber.ChatFeeSubscriber;
import com.minenor.dinner.module.hunt.subscriber.CheckChatStatusSubscriber;
import com.minenor.dinner.module.hunt.subscriber.CheckPhoneStatusSubscriber;
import com.minenor.dinner.module.hunt.subscriber.FavoriteSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetMsgSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetUserInfoSubscriber;
import com.minenor.dinner.module.hunt.subscriber.LookPhoneSubscriber;
import com.minenor.dinner.module.hunt.subscriber.LookPhotoSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.hunt.subscriber.SignupDateSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class TaProfilePresenter extends ExecutePresenter<TaProfileView> {

    /**
     * All twelve usecase fields are written once in the constructor and read only in attachView.
     */
    private PermissionUsecase mPermissionUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private GetUserInfoUsecase mGetUserInfoUsecase;
    private FavoriteUsecase mFavoriteUsecase;
    private SignupDateUsecase mSignupDateUsecase;
    private BlackUsecase mBlackUsecase;
    private CheckPhoneStatusUsecase mCheckPhoneStatusUsecase;
    private LookPhoneUsecase mLookPhoneUsecase;
    private LookPhotoUsecase mLookPhotoUsecase;
    private GetMsgUsecase mGetMsgUsecase;

    private CheckChatStatusUsecase mCheckChatStatusUsecase;
    private ChatFeeUsecase mChatFeeUsecase;

    /**
     * The parameter order differs from the field order; for example, PermissionUsecase is the
     * eighth argument but the first field. Since every parameter type is different, a caller that
     * passes them in the wrong order fails to compile.
     */
    @Inject
    public TaProfilePresenter(GetUserInfoUsecase getUserInfoUsecase,
                              GetLoginUserUsecase getLoginUserUsecase,
                              FavoriteUsecase favoriteUsecase,
                              SignupDateUsecase signupDateUsecase,
                              BlackUsecase blackUsecase,
                              CheckPhoneStatusUsecase checkPhoneStatusUsecase,
                              LookPhoneUsecase lookPhoneUsecase,
                              PermissionUsecase permissionUsecase,
                              LookPhotoUsecase lookPhotoUsecase,
                              GetMsgUsecase getMsgUsecase,
                              CheckChatStatusUsecase checkChatStatusUsecase,
                              ChatFeeUsecase chatFeeUsecase) {
        this.mGetUserInfoUsecase = getUserInfoUsecase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mFavoriteUsecase = favoriteUsecase;
        this.mSignupDateUsecase = signupDateUsecase;
        this.mBlackUsecase = blackUsecase;
        this.mCheckPhoneStatusUsecase = checkPhoneStatusUsecase;
        this.mLookPhoneUsecase = lookPhoneUsecase;
        this.mPermissionUsecase = permissionUsecase;
        this.mLookPhotoUsecase = lookPhotoUsecase;
        this.mGetMsgUsecase = getMsgUsecase;
        this.mCheckChatStatusUsecase = checkChatStatusUsecase;
        this.mChatFeeUsecase = chatFeeUsecase;
    }

    // Registers each usecase with the subscriber that delivers its result to the view.
    @Override
    public void attachView(TaProfileView view) {
        // The base class receives the view first, and only then is getView() called for each
        // subscriber.
        super.attachView(view);
        // Twelve components are added, one for each field. The chain starts with
        // GetUserInfoUsecase and ends with GetLoginUserUsecase, an order that matches neither the
        // constructor nor the field declarations. Each subscriber is created from its own
        // getView() call at this point.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new GetUserInfoSubscriber(getView()), mGetUserInfoUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ChatFeeSubscriber(getView()), mChatFeeUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new CheckChatStatusSubscriber(getView()), mCheckChatStatusUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetMsgSubscriber(getView()), mGetMsgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new LookPhotoSubscriber(getView()), mLookPhotoUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PermissionSubscriber(getView()), mPermissionUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new CheckPhoneStatusSubscriber(getView()), mCheckPhoneStatusUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new LookPhoneSubscriber(getView()), mLookPhoneUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new BlackSubscriber(getView()), mBlackUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SignupDateSubscriber(getView()), mSignupDateUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new FavoriteSubscriber(getView()), mFavoriteUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase));
    }
}
