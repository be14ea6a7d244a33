/*
 * Presents the gift-list screen. Its @Inject constructor takes six use cases. When a GitfListView
 * is attached, each use case is paired with a subscriber built around that view, and each pair is
 * registered with the inherited manager. Requests go through execute, which raises the view's
 * loading indicator before handing the request to the base presenter. attachView must therefore
 * have run first, so that getView() points at a view.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.message.mvp.view.GitfListView;
import com.minenor.dinner.module.message.subcriber.ConfirmMeetSubscriber;
import com.minenor.dinner.module.message.subcriber.GetGiftListSubscriber;
import com.minenor.dinner.module.message.subcriber.NotMeetSubscriber;
import com.minenor.dinner.module.message.subcriber.ToGiftListSubscriber;
import com.minenor.dinner.module.message.subcriber.YesMeetSubscriber;
import com.minenor.dinner.module.message.usecase.ConfirmMeetUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftListUseCase;
import com.minenor.dinner.module.message.usecase.NotMeetUseCase;
import com.minenor.dinner.module.message.usecase.ToGiftListUseCase;
import com.minenor.dinner.module.message.usecase.YesMeetUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class GiftListPresenter extends ExecutePresenter<GitfListView> {


    /**
     * Each of these six fields is set only in the constructor and is later paired with its own
     * subscriber in attachView.
     */
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private YesMeetUseCase yesMeetUseCase;
    private NotMeetUseCase notMeetUseCase;
    private GetGiftListUseCase getGiftListUseCase;
    private ConfirmMeetUseCase confirmMeetUseCase;
    private ToGiftListUseCase toGiftListUseCase;

    @Inject
    public GiftListPresenter(ToGiftListUseCase toGiftListUseCase,YesMeetUseCase yesMeetUseCase, ConfirmMeetUseCase confirmMeetUseCase, NotMeetUseCase notMeetUseCase, GetGiftListUseCase getGiftListUseCase, GetLoginUserUsecase getLoginUserUsecase) {
        this.yesMeetUseCase = yesMeetUseCase;
        this.notMeetUseCase = notMeetUseCase;
        this.confirmMeetUseCase = confirmMeetUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.getGiftListUseCase = getGiftListUseCase;
        this.toGiftListUseCase = toGiftListUseCase;
    }

    /**
     * super.attachView is called before the registrations because every subscriber is built from
     * getView(). The addUsercaseCompoment calls chain, each call's result taking the next
     * registration, so all six pairs are added in one expression in the order written.
     */
    @Override
    public void attachView(GitfListView view) {
        super.attachView(view);
        manager
                .addUsercaseCompoment(new UsecaseCompoment(new YesMeetSubscriber(getView()), yesMeetUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new ConfirmMeetSubscriber(getView()), confirmMeetUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new NotMeetSubscriber(getView()), notMeetUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetGiftListSubscriber(getView()), getGiftListUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new ToGiftListSubscriber(getView()), toGiftListUseCase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase));
    }

    /**
     * Shows the loading indicator first so it is visible before the base class starts on the
     * request. This method never hides it again, and it depends on attachView having supplied a
     * view.
     */
    public void execute(BaseRequest baseRequest) {
        getView().showOpLoadingIndicator();
        super.execute(baseRequest);
    }

}
