/*
 * Presenter for MessagePageView that connects nineteen injected use cases to the view through the
 * inherited manager. The constructor only stores them. attachView wraps each one in a
 * UsecaseCompoment with a subscriber of the matching name built around the attached view. execute
 * shows a loading indicator before passing the request to ExecutePresenter. Because execute reads
 * getView() without a check, it expects attachView to have run first.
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
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.subcriber.ChatFeeSubscriber;
import com.minenor.dinner.module.message.subcriber.GetDinnerMessageListSubscriber;
import com.minenor.dinner.module.message.subcriber.GetPostTypeSubscriber;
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
import com.minenor.dinner.module.message.usecase.ChatFeeUseCase;
import com.minenor.dinner.module.message.usecase.GetDinnerMessageListUseCase;
import com.minenor.dinner.module.message.usecase.GetPostTypeUseCase;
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
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class MessagePagePresenter extends ExecutePresenter<MessagePageView> {


    /**
     * Reports through GetLoginUserSubscriber from the register module, the same pairing
     * MessageNotifyChildSecPresenter registers.
     */
    private GetLoginUserUsecase mGetLoginUserUsecase;//获取登录用户

    /**
     * Its results go to PermissionSubscriber from the hunt module rather than to a message-module
     * subscriber.
     */
    private PermissionUsecase mPermissionUsecase;//查询是否可接单


    /**
     * Registered last in attachView, paired with GetDinnerMessageListSubscriber.
     */
    private GetDinnerMessageListUseCase getDinnerMessageListUseCase;//查询消息列表


    /**
     * Reports through GetPostTypeSubscriber; its results reach the view only after attachView has
     * registered the pair.
     */
    private GetPostTypeUseCase getPostTypeUseCase;//查询楼实体 + 详细信息


    /**
     * The two cancel use cases and ChatFeeUseCase each report through a subscriber with the same
     * base name, such as ManCancelDateSubscriber.
     */
    private ManCancelDateUseCase manCancelDateUseCase;//男 取消约会
    private GirlCancelDateUseCase girlCancelDateUseCase;//女 取消约会
    private ChatFeeUseCase chatFeeUseCase;//获取聊天费用

    /**
     * Each invite, agree and decline use case below exists as a separate man or girl class with
     * its own subscriber. This presenter holds both variants, and nothing in this class chooses
     * between them.
     */
    private ManInviteAgainUseCase manInviteAgainUseCase;//男 发起邀约
    private ManInviteAgreeUseCase manInviteAgreeUseCase;//男 发起同意邀约
    private GirlInviteAgainUseCase girlInviteAgainUseCase;//女 发起邀约
    private ManDeAgreeInviteUseCase manDeAgreeInviteUseCase;//男 发起不同意可约时间,发起备选方案
    private GirlDeAgreeInviteUseCase girlDeAgreeInviteUseCase;//女 不同意可约时间,发起备选方案


    private GirlAgreeUseCase girlAgreeUseCase;//女 同意邀约
    private ManAgreeUseCase manAgreeUseCase;//男 同意邀约
    private GirlDeAgreeUseCase girlDeAgreeUseCase;//女 不同意邀约
    private ManDeAgreeUseCase manDeAgreeUseCase;//男 不同意邀约

    private GirlInviteAgreeUseCase girlInviteAgreeUseCase;//女 同意第二次邀约

    /**
     * Its subscriber is LookPhoneMessageSubscriber from the message module, although the use case
     * itself comes from the hunt domain package.
     */
    private LookPhoneUsecase mLookPhoneUsecase;//查看对方的电话号码


    /**
     * Unlike the phone lookup, this one reports through the hunt module's
     * CheckPhoneStatusSubscriber.
     */
    private CheckPhoneStatusUsecase mCheckPhoneStatusUsecase;//查询对方号码是否可查看的状态


    /**
     * Dagger fills each parameter by its type, and all nineteen types differ, so the parameter
     * order need not match the field order; a direct caller that swaps two arguments gets a
     * compile error.
     */
    @Inject
    public MessagePagePresenter(GirlInviteAgainUseCase girlInviteAgainUseCase,
                                ManCancelDateUseCase manCancelDateUseCase,
                                GirlCancelDateUseCase girlCancelDateUseCase,
                                ChatFeeUseCase chatFeeUseCase,
                                PermissionUsecase permissionUsecase,
                                GetPostTypeUseCase getPostTypeUseCase,
                                GetDinnerMessageListUseCase getDinnerMessageListUseCase,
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
                                LookPhoneUsecase lookPhoneUsecase) {
        // Every field is set from the parameter of the same type, so attachView finds each use
        // case in place.
        this.girlInviteAgainUseCase = girlInviteAgainUseCase;
        this.manCancelDateUseCase = manCancelDateUseCase;
        this.girlCancelDateUseCase = girlCancelDateUseCase;
        this.chatFeeUseCase = chatFeeUseCase;
        this.getPostTypeUseCase = getPostTypeUseCase;
        this.getDinnerMessageListUseCase = getDinnerMessageListUseCase;
        mGetLoginUserUsecase = getLoginUserUsecase;
        mPermissionUsecase = permissionUsecase;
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

        mGetLoginUserUsecase = getLoginUserUsecase;
        mCheckPhoneStatusUsecase=checkPhoneStatusUsecase;
        mLookPhoneUsecase=lookPhoneUsecase;
    }

    /**
     * Registration waits for attach rather than the constructor because each subscriber is built
     * around the view, which getView() supplies only after attach.
     */
    @Override
    public void attachView(MessagePageView view) {
        super.attachView(view);

        // This chain runs after super.attachView so that getView() returns the view just attached;
        // fresh subscribers are made on each attach, and each holds that view.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new ManCancelDateSubscriber(getView()), manCancelDateUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GirlCancelDateSubscriber(getView()), girlCancelDateUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ChatFeeSubscriber(getView()), chatFeeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PermissionSubscriber(getView()), mPermissionUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetPostTypeSubscriber(getView()), getPostTypeUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new ManInviteAgainSubscriber(getView()), manInviteAgainUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GirlInviteAgainSubscriber(getView()), girlInviteAgainUseCase))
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
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetDinnerMessageListSubscriber(getView()), getDinnerMessageListUseCase));
    }


    /**
     * Every request, whatever use case it is meant for, shows the same loading indicator first.
     */
    @Override
    public void execute(BaseRequest request) {
        // Unlike MessageNotifyChildSecPresenter, this method has no isViewAttached check, so
        // callers should execute only while a view is attached. The indicator is shown before
        // delegating, ahead of any result for this request.
        getView().showOpLoadingIndicator();
        super.execute(request);
    }
}
