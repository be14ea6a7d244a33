/*
 * Builds the presenter for a paged list screen from seven injected use cases and wires each one to
 * the attached view. The constructor only stores the use cases. attachView then pairs each use
 * case with a subscriber wrapped around that same view and registers every pair with the inherited
 * manager. The order is fixed: Dagger builds the presenter first, and attachView runs later once a
 * screen exists. The view has to satisfy every subscriber, which WomanListView does by extending
 * each matching sub-view.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.hunt.response.WomanListResponse;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.minenor.dinner.module.hunt.mvp.view.WomanListView;
import com.minenor.dinner.module.hunt.subscriber.CheckPhoneStatusSubscriber;
import com.minenor.dinner.module.hunt.subscriber.GetMsgSubscriber;
import com.minenor.dinner.module.hunt.subscriber.LookPhoneSubscriber;
import com.minenor.dinner.module.hunt.subscriber.PermissionSubscriber;
import com.minenor.dinner.module.hunt.subscriber.SignupDateSubscriber;
import com.minenor.dinner.module.hunt.subscriber.WomanListSubscriber;
import com.minenor.dinner.module.register.subscriber.GetLoginUserSubscriber;

import javax.inject.Inject;

public class WomanListPresenter extends ExecutePresenter<WomanListView> {


    /**
     * The list and sign-up use cases are held as generic Usecase types keyed by request and
     * response. The other five are concrete interactor classes.
     */
    private Usecase<WomanListRequest, WomanListResponse> mWomanListUsecase;
    private GetLoginUserUsecase mGetLoginUserUsecase;
    private Usecase<SignupDateRequest, SignupDateResponse> mSignupDateUsecase;
    private CheckPhoneStatusUsecase mCheckPhoneStatusUsecase;
    private LookPhoneUsecase mLookPhoneUsecase;
    private GetMsgUsecase mGetMsgUsecase;
    private PermissionUsecase mPermissionUsecase;

    /**
     * Dagger calls this through WomanListPresenter_Factory, which passes one provider value per
     * parameter in this same order.
     */
    @Inject
    public WomanListPresenter(Usecase<WomanListRequest, WomanListResponse> womanListUsecase,
                              GetLoginUserUsecase getLoginUserUsecase,
                              Usecase<SignupDateRequest, SignupDateResponse> signupDateUsecase,
                              CheckPhoneStatusUsecase checkPhoneStatusUsecase,
                              LookPhoneUsecase lookPhoneUsecase,
                              GetMsgUsecase getMsgUsecase,
                              PermissionUsecase permissionUsecase) {
        mWomanListUsecase = womanListUsecase;
        mGetLoginUserUsecase = getLoginUserUsecase;
        mSignupDateUsecase = signupDateUsecase;
        mCheckPhoneStatusUsecase = checkPhoneStatusUsecase;
        mLookPhoneUsecase = lookPhoneUsecase;
        mGetMsgUsecase = getMsgUsecase;
        mPermissionUsecase = permissionUsecase;
    }

    @Override
    public void attachView(WomanListView view) {
        // The base class must record the view first, because each subscriber below captures
        // getView() when it is built.
        super.attachView(view);
        // Each addUsercaseCompoment call returns an object that takes the next call, so one chain
        // registers all seven use case and subscriber pairs. They all share the one view passed
        // in.
        manager.addUsercaseCompoment(new UsecaseCompoment<>(new WomanListSubscriber(getView()), mWomanListUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetMsgSubscriber(getView()), mGetMsgUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new CheckPhoneStatusSubscriber(getView()), mCheckPhoneStatusUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new LookPhoneSubscriber(getView()), mLookPhoneUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new SignupDateSubscriber(getView()), mSignupDateUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new PermissionSubscriber(getView()), mPermissionUsecase))
                .addUsercaseCompoment(new UsecaseCompoment<>(new GetLoginUserSubscriber(getView()), mGetLoginUserUsecase));
    }
}
