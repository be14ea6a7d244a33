/*
 * Presents the love screen of the dynamic module. Six use cases arrive through the constructor and
 * stay unused until a LoveView attaches. At that point each is paired with a subscriber bound to
 * that view and registered in the inherited manager. Requests then go through execute, which shows
 * the view's operation loading indicator before the base class runs them, and results reach the
 * view through the paired subscribers. attachView must come first because both methods call
 * getView().
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;
import com.minenor.dinner.module.dynamic.subscriber.GetDynamicNumberSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.GetGiftsByMainDynamicSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.LoveSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.PublicDynamicMainSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.SendGiftsByMainDynamicSubscriber;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicNumberUseCase;
import com.minenor.dinner.module.dynamic.usecase.LoveUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class LovePresenter extends ExecutePresenter<LoveView> {

    private GetDynamicNumberUseCase getDynamicNumberUseCase;
    private LoveUseCase loveUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private GetGiftsUseCase getGiftsUseCase;
    private PraiseDynamicUseCase praiseDynamicUseCase;
    private DynamicGiveGiftUseCase dynamicGiveGiftUseCase;

    /**
     * The factory passes providers in this parameter order, which differs from the order in which
     * the fields are assigned.
     */
    @Inject
    public LovePresenter(GetDynamicNumberUseCase getDynamicNumberUseCase,
                         PraiseDynamicUseCase praiseDynamicUseCase,
                         GetGiftsUseCase getGiftsUseCase,
                         DynamicGiveGiftUseCase dynamicGiveGiftUseCase,
                         LoveUseCase loveUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        this.getDynamicNumberUseCase = getDynamicNumberUseCase;
        this.loveUseCase = loveUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.getGiftsUseCase = getGiftsUseCase;
        this.praiseDynamicUseCase = praiseDynamicUseCase;
        this.dynamicGiveGiftUseCase = dynamicGiveGiftUseCase;

    }

    @Override
    public void attachView(LoveView view) {
        // Called first so that getView() returns the new view when the subscribers below are
        // built.
        super.attachView(view);
        // Six pairs are registered. praiseDynamicUseCase reports through
        // PublicDynamicMainSubscriber, and the two gift use cases report through the MainDynamic
        // gift subscribers, so the subscriber tied to a use case is found here rather than by its
        // name.
        this.manager.addUsercaseCompoment(new UsecaseCompoment(new GetDynamicNumberSubscriber(getView()), getDynamicNumberUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new PublicDynamicMainSubscriber(getView()), praiseDynamicUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetGiftsByMainDynamicSubscriber(getView()), getGiftsUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new SendGiftsByMainDynamicSubscriber(getView()), dynamicGiveGiftUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new LoveSubscriber(getView()), loveUseCase));
    }

    @Override
    public void execute(BaseRequest baseRequest) {
        // Shown before the base class runs the request; nothing in this class hides it.
        getView().showOpLoadingIndicator();
        super.execute(baseRequest);
    }
}
