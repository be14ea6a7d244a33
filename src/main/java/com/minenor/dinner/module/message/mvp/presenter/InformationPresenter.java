/*
 * Presents the information page. Its @Inject constructor takes thirteen use cases and stores each
 * in a field. attachView pairs the login-user and dinner use cases with subscribers built around
 * the attached InformationPageView and registers them with the inherited manager. execute raises
 * the view's loading indicator and then hands the request to the base presenter, so attachView
 * must have run first for getView() to return a view.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.minenor.dinner.module.message.mvp.view.InformationPageView;
import com.minenor.dinner.module.message.subcriber.GetDinnerSubscriber;
import com.minenor.dinner.module.message.usecase.GetDinnerUseCase;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class InformationPresenter extends ExecutePresenter<InformationPageView> {

    /**
     * Paired with GetDinnerSubscriber in attachView.
     */
    private GetDinnerUseCase getDinnerUseCase;
    /**
     * Paired with GetLoginUserSubscriber in attachView.
     */
    private GetLoginUserUsecase  mGetLoginUserUsecase;

    /**
     * These use case fields are set once in the constructor and not reassigned anywhere else in
     * this class.
     */
    private GirlAgreeUseCase  girlAgreeUseCase;
    private ManAgreeUseCase manAgreeUseCase;
    private GirlInviteAgreeUseCase girlInviteAgreeUseCase;
    private ManInviteAgreeUseCase manInviteAgreeUseCase;
    private GirlDeAgreeUseCase girlDeAgreeUseCase;
    private GirlDeAgreeInviteUseCase girlDeAgreeInviteUseCase;
    private ManDeAgreeUseCase manDeAgreeUseCase;
    private ManDeAgreeInviteUseCase manDeAgreeInviteUseCase;
    private ManInviteAgainUseCase manInviteAgainUseCase;
    private CheckPhoneStatusUsecase mCheckPhoneStatusUsecase;
    private LookPhoneUsecase mLookPhoneUsecase;

    /**
     * The parameter order does not follow the field order. InformationPresenter_Factory.get passes
     * values in exactly this order, so the two must change together.
     */
    @Inject
    public InformationPresenter(ManInviteAgainUseCase manInviteAgainUseCase,GirlDeAgreeInviteUseCase girlDeAgreeInviteUseCase,GirlDeAgreeUseCase girlDeAgreeUseCase,ManDeAgreeInviteUseCase manDeAgreeInviteUseCase,ManDeAgreeUseCase manDeAgreeUseCase,GirlInviteAgreeUseCase girlInviteAgreeUseCase,ManInviteAgreeUseCase manInviteAgreeUseCase,GirlAgreeUseCase girlAgreeUseCase,ManAgreeUseCase manAgreeUseCase ,GetDinnerUseCase getDinnerUseCase,GetLoginUserUsecase getLoginUserUsecase, CheckPhoneStatusUsecase checkPhoneStatusUsecase, LookPhoneUsecase lookPhoneUsecase) {
        this.manInviteAgainUseCase = manInviteAgainUseCase;
        this.manDeAgreeInviteUseCase = manDeAgreeInviteUseCase;
        this.girlDeAgreeUseCase = girlDeAgreeUseCase;
        this.girlDeAgreeInviteUseCase = girlDeAgreeInviteUseCase;
        this.manDeAgreeInviteUseCase = manDeAgreeInviteUseCase;
        this.manDeAgreeUseCase = manDeAgreeUseCase;
        this.girlInviteAgreeUseCase = girlInviteAgreeUseCase;
        this.manInviteAgreeUseCase = manInviteAgreeUseCase;
        this.getDinnerUseCase = getDinnerUseCase;
        this.manAgreeUseCase = manAgreeUseCase;
        this.girlAgreeUseCase = girlAgreeUseCase;
        this.mGetLoginUserUsecase = getLoginUserUsecase;
        this.mCheckPhoneStatusUsecase = checkPhoneStatusUsecase;
        this.mLookPhoneUsecase = lookPhoneUsecase;

    }

    /**
     * The base attachView runs before the subscribers are created because each subscriber is built
     * from getView(). The login-user pair is registered before the dinner pair.
     */
    @Override
    public void attachView(InformationPageView view) {
        super.attachView(view);
        manager
                .addUsercaseCompoment(new UsecaseCompoment(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase))
                .addUsercaseCompoment(new UsecaseCompoment(new GetDinnerSubscriber(getView()), getDinnerUseCase));

    }

    /**
     * Shows the loading indicator before delegating, so it is up before the base class starts on
     * the request. This method does not hide it afterwards.
     */
    public void execute(BaseRequest baseRequest) {
        getView().showOpLoadingIndicator();
        super.execute(baseRequest);
    }

}
