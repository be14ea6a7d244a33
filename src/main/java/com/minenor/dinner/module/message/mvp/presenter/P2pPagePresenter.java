/*
 * Drives the P2p page. Nineteen use cases arrive through the injected constructor. When a
 * P2pPageView attaches, each use case is paired with a subscriber built around that view, and the
 * pairs are registered on the inherited manager. Requests then go through execute, which shows the
 * view's loading indicator before handing the request to the base class. Both the indicator call
 * and every subscriber rely on getView(), so a view must be attached before execute is called.
 * Compared with what MessagePagePresenter_Factory supplies, this presenter has no post type or
 * message list use case but adds gift sending and gift listing.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.minenor.dinner.module.hunt.subscriber.CheckPhoneStatusSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.message.mvp.view.P2pPageView;
import com.minenor.dinner.module.message.subcriber.ChatFeeSubscriber;
import com.minenor.dinner.module.message.subcriber.GetGiftsSubscriber;
import com.minenor.dinner.module.message.subcriber.GirlAgreeSubscriber;
import com.minenor.dinner.module.message.subcriber.GirlCancelDateSubscriber;
import com.minenor.dinner.module.message.subcriber.GirlDeAgreeInviteSubscriber;
import com.minenor.dinner.module.message.subcriber.GirlDeAgreeSubscriber;
import com.minenor.dinner.module.message.subcriber.GirlInviteAgainSubscriber;
import com.minenor.dinner.module.message.subcriber.GirlInviteAgreeSubscriber;
import com.minenor.dinner.module.message.subcriber.LookPhoneMessageSubscriber;
import com.minenor.dinner.module.message.subcriber.ManAgreeSubscriber;
import com.minenor.dinner.module.message.subcriber.ManCancelDateSubscriber;
import com.minenor.dinner.module.message.subcriber.ManDeAgreeInviteSubscriber;
import com.minenor.dinner.module.message.subcriber.ManDeAgreeSubscriber;
import com.minenor.dinner.module.message.subcriber.ManInviteAgainSubscriber;
import com.minenor.dinner.module.message.subcriber.ManInviteAgreeSubscriber;
import com.minenor.dinner.module.message.subcriber.SendGiftsSubscriber;
import com.minenor.dinner.module.message.usecase.ChatFeeUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlCancelDateUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManCancelDateUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.SendGiftsUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

/**
 * Parameterising ExecutePresenter with P2pPageView makes getView() return that view type, so
 * showOpLoadingIndicator can be called without a cast.
 */
public class P2pPagePresenter extends ExecutePresenter<P2pPageView> {
    /**
     * The use case fields are not final and are assigned only in the constructor. attachView reads
     * each one and passes it into a UsecaseCompoment.
     */
    private GirlInviteAgainUseCase girlInviteAgainUseCase;
    /**
     * Gift sending and gift listing use cases, registered first in attachView.
     */
    private SendGiftsUseCase sendGiftsUseCase;
    private GetGiftsUseCase getGiftsUseCase;
    private ChatFeeUseCase chatFeeUseCase;
    private ManCancelDateUseCase manCancelDateUseCase;
    private GirlCancelDateUseCase girlCancelDateUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private PermissionUsecase mPermissionUsecase;
    private ManInviteAgainUseCase manInviteAgainUseCase;


    private ManDeAgreeInviteUseCase manDeAgreeInviteUseCase;
    private GirlDeAgreeUseCase girlDeAgreeUseCase;
    private GirlDeAgreeInviteUseCase girlDeAgreeInviteUseCase;
    private ManDeAgreeUseCase manDeAgreeUseCase;
    private GirlInviteAgreeUseCase girlInviteAgreeUseCase;
    private ManInviteAgreeUseCase manInviteAgreeUseCase;
    private ManAgreeUseCase manAgreeUseCase;
    private GirlAgreeUseCase girlAgreeUseCase;
    /**
     * The phone status and phone lookup use cases come from the hunt domain package.
     */
    private CheckPhoneStatusUsecase mCheckPhoneStatusUsecase;
    private LookPhoneUsecase mLookPhoneUsecase;

    /**
     * Dagger matches these parameters by type, so their order need not follow the field order.
     * Every parameter needs its assignment below, or its field stays null when attachView
     * registers it.
     */
    @Inject
    public P2pPagePresenter(SendGiftsUseCase sendGiftsUseCase,
                            GetGiftsUseCase getGiftsUseCase,
                            GirlInviteAgainUseCase girlInviteAgainUseCase,
                            ManCancelDateUseCase manCancelDateUseCase,
                            GirlCancelDateUseCase girlCancelDateUseCase,
                            GetLoginUserUsecase getLoginUserUsecase,
                            ManInviteAgainUseCase manInviteAgainUseCase,
                            GirlDeAgreeInviteUseCase girlDeAgreeInviteUseCase,
                            GirlDeAgreeUseCase girlDeAgreeUseCase,
                            ManDeAgreeInviteUseCase manDeAgreeInviteUseCase,
                            ManDeAgreeUseCase manDeAgreeUseCase,
                            GirlInviteAgreeUseCase girlInviteAgreeUseCase,
                            ManInviteAgreeUseCase manInviteAgreeUseCase,
                            GirlAgreeUseCase girlAgreeUseCase,
                            ManAgreeUseCase manAgreeUseCase,
                            CheckPhoneStatusUsecase checkPhoneStatusUsecase,
                            LookPhoneUsecase lookPhoneUsecase, PermissionUsecase permissionUsecase,
                            ChatFeeUseCase chatFeeUseCase
    ) {
        this.girlInviteAgainUseCase = girlInviteAgainUseCase;
        this.sendGiftsUseCase = sendGiftsUseCase;
        this.getGiftsUseCase = getGiftsUseCase;
        this.chatFeeUseCase = chatFeeUseCase;
        this.manCancelDateUseCase = manCancelDateUseCase;
        this.girlCancelDateUseCase = girlCancelDateUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mPermissionUsecase = permissionUsecase;

        this.manInviteAgainUseCase = manInviteAgainUseCase;
        this.manDeAgreeInviteUseCase = manDeAgreeInviteUseCase;
        this.girlDeAgreeUseCase = girlDeAgreeUseCase;
        this.girlDeAgreeInviteUseCase = girlDeAgreeInviteUseCase;
        this.manDeAgreeInviteUseCase = manDeAgreeInviteUseCase;
        this.manDeAgreeUseCase = manDeAgreeUseCase;
        this.girlInviteAgreeUseCase = girlInviteAgreeUseCase;
        this.manInviteAgreeUseCase = manInviteAgreeUseCase;
        this.manAgreeUseCase = manAgreeUseCase;
        this.girlAgreeUseCase = girlAgreeUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mCheckPhoneStatusUsecase = checkPhoneStatusUsecase;
        this.mLookPhoneUsecase = lookPhoneUsecase;
    }


    /**
     * Registers one UsecaseCompoment per use case, nineteen in all, each binding a freshly built
     * subscriber to the current view.
     */
    @Override
    public void attachView(P2pPageView view) {
        // Called first so that getView(), used for every subscriber below, reflects the view
        // passed in.
        super.attachView(view);
        // Each addUsercaseCompoment call returns an object that accepts the next call, which is
        // what makes the chain work. Each subscriber captures the view at this moment, so a view
        // attached later is reached only through subscribers built by a later attachView call. The
        // permission and phone status subscribers come from the hunt module and the login user
        // subscriber from the register module. LookPhoneUsecase is paired with the message
        // module's LookPhoneMessageSubscriber.
        this.manager
                .addUsercaseCompoment(new UsecaseCompoment<>(new SendGiftsSubscriber(getView()), sendGiftsUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetGiftsSubscriber(getView()), getGiftsUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GirlInviteAgainSubscriber(getView()), girlInviteAgainUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ChatFeeSubscriber(getView()), chatFeeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ManCancelDateSubscriber(getView()), manCancelDateUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PermissionSubscriber(getView()), mPermissionUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GirlCancelDateSubscriber(getView()), girlCancelDateUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ManInviteAgainSubscriber(getView()), manInviteAgainUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GirlDeAgreeInviteSubscriber(getView()), girlDeAgreeInviteUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GirlDeAgreeSubscriber(getView()), girlDeAgreeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ManDeAgreeInviteSubscriber(getView()), manDeAgreeInviteUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ManDeAgreeSubscriber(getView()), manDeAgreeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GirlInviteAgreeSubscriber(getView()), girlInviteAgreeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ManInviteAgreeSubscriber(getView()), manInviteAgreeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GirlAgreeSubscriber(getView()), girlAgreeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ManAgreeSubscriber(getView()), manAgreeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new LookPhoneMessageSubscriber(getView()), mLookPhoneUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new CheckPhoneStatusSubscriber(getView()), mCheckPhoneStatusUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase));
    }

    /**
     * Shows the operation loading indicator before delegating, so every request sent through this
     * presenter, whatever its kind, starts with the indicator visible. Calling this before
     * attachView leaves getView() with no attached view to reach.
     */
    @Override
    public void execute(BaseRequest request) {
        getView().showOpLoadingIndicator();
        // The base class runs the request against the registered use cases. Nothing in this method
        // hides the indicator again.
        super.execute(request);
    }
}
