/*
 * Builds WomanListPresenter instances for Dagger. It holds a members injector and one Provider for
 * each of the seven constructor arguments. get() asks each provider for a value, calls the
 * constructor in its parameter order, then runs members injection on the new object before
 * returning it. Whether the use cases are shared or fresh per call depends on the providers, not
 * on this class. create is a static entry point that simply forwards to the constructor.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.hunt.response.WomanListResponse;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WomanListPresenter_Factory implements Factory<WomanListPresenter> {
  /**
   * Applies field and method injection to each presenter after construction. It runs once per
   * get() call.
   */
  private final MembersInjector<WomanListPresenter> membersInjector;

  private final Provider<Usecase<WomanListRequest, WomanListResponse>>
      womanListUsecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<Usecase<SignupDateRequest, SignupDateResponse>>
      signupDateUsecaseProvider;

  private final Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

  private final Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

  private final Provider<GetMsgUsecase> getMsgUsecaseProvider;

  private final Provider<PermissionUsecase> permissionUsecaseProvider;

  /**
   * Stores the injector and the seven providers as given, calling none of them until get().
   */
  public WomanListPresenter_Factory(
      MembersInjector<WomanListPresenter> membersInjector,
      Provider<Usecase<WomanListRequest, WomanListResponse>> womanListUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<Usecase<SignupDateRequest, SignupDateResponse>> signupDateUsecaseProvider,
      Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider,
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider,
      Provider<GetMsgUsecase> getMsgUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider) {
    // These asserts only run when JVM assertions are enabled. Without them, a null provider is
    // first noticed as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert womanListUsecaseProvider != null;
    this.womanListUsecaseProvider = womanListUsecaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert signupDateUsecaseProvider != null;
    this.signupDateUsecaseProvider = signupDateUsecaseProvider;
    assert checkPhoneStatusUsecaseProvider != null;
    this.checkPhoneStatusUsecaseProvider = checkPhoneStatusUsecaseProvider;
    assert lookPhoneUsecaseProvider != null;
    this.lookPhoneUsecaseProvider = lookPhoneUsecaseProvider;
    assert getMsgUsecaseProvider != null;
    this.getMsgUsecaseProvider = getMsgUsecaseProvider;
    assert permissionUsecaseProvider != null;
    this.permissionUsecaseProvider = permissionUsecaseProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider once, so the use cases it receives
   * depend on each provider's scoping.
   */
  @Override
  public WomanListPresenter get() {
    // Arguments follow the constructor's parameter order: list, login user, sign-up, phone status,
    // look phone, message, then permission.
    WomanListPresenter instance =
        new WomanListPresenter(
            womanListUsecaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            signupDateUsecaseProvider.get(),
            checkPhoneStatusUsecaseProvider.get(),
            lookPhoneUsecaseProvider.get(),
            getMsgUsecaseProvider.get(),
            permissionUsecaseProvider.get());
    // Runs after the constructor because there must be an object to inject into. It fills any
    // @Inject fields or methods on the presenter or its superclasses.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the factory as the Factory interface, with the same null checks as the constructor.
   */
  public static Factory<WomanListPresenter> create(
      MembersInjector<WomanListPresenter> membersInjector,
      Provider<Usecase<WomanListRequest, WomanListResponse>> womanListUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<Usecase<SignupDateRequest, SignupDateResponse>> signupDateUsecaseProvider,
      Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider,
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider,
      Provider<GetMsgUsecase> getMsgUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider) {
    return new WomanListPresenter_Factory(
        membersInjector,
        womanListUsecaseProvider,
        getLoginUserUsecaseProvider,
        signupDateUsecaseProvider,
        checkPhoneStatusUsecaseProvider,
        lookPhoneUsecaseProvider,
        getMsgUsecaseProvider,
        permissionUsecaseProvider);
  }
}
