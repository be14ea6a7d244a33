/*
 * Presents the detail screen of a single dynamic. The presenter keeps seven use cases handed in by
 * injection. When a DynamicDetailView attaches, it pairs each use case with a subscriber bound to
 * that view and registers the pairs in the inherited manager. Requests then go through execute,
 * which shows the view's operation loading indicator before the base class runs the request.
 * Results flow from a use case back to the view through its paired subscriber, and attachView has
 * to run before execute because both read getView().
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;
import com.minenor.dinner.module.dynamic.subscriber.DeleteCommentSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.GetDynamicDetailSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.GetGiftsByDynamicDetailSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.PraiseDynamicDetailSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.SendGiftsByDynamicDetailSubscriber;
import com.minenor.dinner.module.dynamic.subscriber.SendMessageByMainDynamicSubscriber;
import com.minenor.dinner.module.dynamic.usecase.DeleteCommentUseCase;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicDetailUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.SendMessageUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class DynamicDetailPresenter extends ExecutePresenter<DynamicDetailView>{

    /**
     * These use cases are held only until attachView pairs each of them with a subscriber; this
     * class never calls any of them directly.
     */
    private DynamicGiveGiftUseCase dynamicGiveGiftUseCase;
    private GetDynamicDetailUseCase getDynamicDetailUseCase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private SendMessageUseCase sendMessageUseCase;
    private PraiseDynamicUseCase praiseDynamicUseCase;
    private GetGiftsUseCase getGiftsUseCase;
    private DeleteCommentUseCase deleteCommentUseCase;
    /**
     * Called by injection with one instance of each use case; the parameter order here is the
     * order in which the factory passes its providers, and it differs from the field order.
     */
    @Inject
    public DynamicDetailPresenter(DynamicGiveGiftUseCase dynamicGiveGiftUseCase,GetGiftsUseCase getGiftsUseCase,DeleteCommentUseCase deleteCommentUseCase,
                                  SendMessageUseCase sendMessageUseCase, PraiseDynamicUseCase praiseDynamicUseCase, GetDynamicDetailUseCase getDynamicDetailUseCase, GetLoginUserUsecase getLoginUserUsecase){
        this.getGiftsUseCase = getGiftsUseCase;
        this.dynamicGiveGiftUseCase = dynamicGiveGiftUseCase;
        this.getDynamicDetailUseCase = getDynamicDetailUseCase;
        this.praiseDynamicUseCase = praiseDynamicUseCase;
        this.sendMessageUseCase = sendMessageUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.deleteCommentUseCase = deleteCommentUseCase;
    }

    @Override
    public void attachView(DynamicDetailView view) {
        // The base call must come first so that getView() returns the new view, because each
        // subscriber below is built from it.
        super.attachView(view);
        // Each pair ties one use case to the subscriber that updates this view, so adding a use
        // case means adding a pair here; the calls chain because addUsercaseCompoment returns an
        // object the next call is made on.
        manager.addUsercaseCompoment(new UsecaseCompoment(new GetGiftsByDynamicDetailSubscriber(getView()),getGiftsUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new SendGiftsByDynamicDetailSubscriber(getView()),dynamicGiveGiftUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new DeleteCommentSubscriber(getView()),deleteCommentUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new SendMessageByMainDynamicSubscriber(getView()),sendMessageUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new PraiseDynamicDetailSubscriber(getView()),praiseDynamicUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetDynamicDetailSubscriber(getView()),getDynamicDetailUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()),mGetLoginUserUsecase));
    }

    @Override
    public void execute(BaseRequest baseRequest) {
        // The indicator is shown before the base class runs the request, and nothing in this class
        // hides it again.
        getView().showOpLoadingIndicator();
        super.execute(baseRequest);
    }
}
