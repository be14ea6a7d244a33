/*
 * Presenter for a date-list view that holds five use cases injected through its constructor. Once
 * a view is attached, it registers each use case with the inherited manager, paired with a
 * subscriber built around that view. The use cases cover deleting a dinner, loading the logged-in
 * user, fetching messages, signing up for a date and loading the date list. Running requests is
 * left to the execute method inherited from ExecutePresenter.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.DateListUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.minenor.dinner.module.hunt.mvp.view.DateListView;
import com.minenor.dinner.module.hunt.subscriber.DateListSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetMsgSubscriber;
import com.minenor.dinner.module.hunt.subscriber.SignupDateSubscriber;
import com.minenor.dinner.module.mine.subcriber.DeleteDinnerSubscriber;
import com.minenor.dinner.module.mine.usecase.DeleteDinnerUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class DateListPresenter extends ExecutePresenter<DateListView> {
    private DeleteDinnerUseCase deleteDinnerUseCase;
    private DateListUsecase mDateListUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private SignupDateUsecase mSignupDateUsecase;
    private GetMsgUsecase mGetMsgUsecase;

    @Inject
    public DateListPresenter(DeleteDinnerUseCase deleteDinnerUseCase, DateListUsecase dateListUsecase, GetLoginUserUsecase getLoginUserUsecase,
                             SignupDateUsecase signupDateUsecase, GetMsgUsecase getMsgUsecase) {
        super();
        this.deleteDinnerUseCase = deleteDinnerUseCase;
        mDateListUsecase = dateListUsecase;
        mGetLoginUserUsecase = getLoginUserUsecase;
        mSignupDateUsecase = signupDateUsecase;
        mGetMsgUsecase = getMsgUsecase;
    }

    @Override
    public void attachView(DateListView view) {
        // This call comes before any getView() call below, so the subscribers are built only after
        // the base class has received the view.
        super.attachView(view);
        // Each UsecaseCompoment couples a subscriber over the current view with one injected use
        // case. The five additions are chained in one statement because addUsercaseCompoment
        // returns an object that accepts the next call.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new DeleteDinnerSubscriber(getView())
                , deleteDinnerUseCase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetMsgSubscriber(getView()), mGetMsgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SignupDateSubscriber(getView()), mSignupDateUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new DateListSubscriber(getView()), mDateListUsecase));
    }
}
