/*
 * Dagger factory for the sign-up Usecase typed on SignupDateRequest and SignupDateResponse. get
 * takes a Retrofit from the provider, passes it to WomanListModule.provideSignupDateUsecase and
 * returns the result after a null check. The factory caches nothing, so every get call runs the
 * provide method again.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.response.SignupDateResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that builds the sign-up use case of the woman list from Retrofit on each call.
 */
public final class WomanListModule_ProvideSignupDateUsecaseFactory implements Factory<Usecase<SignupDateRequest, SignupDateResponse>> {
  /**
   * Set once in the constructor and final. The same module type also backs the woman list page
   * factory.
   */
  private final WomanListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WomanListModule_ProvideSignupDateUsecaseFactory(WomanListModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails on the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Usecase<SignupDateRequest, SignupDateResponse> get() {
    // Retrofit is asked for on every call; the component's scoping decides whether it is shared.
    Usecase<SignupDateRequest, SignupDateResponse> provided = module.provideSignupDateUsecase(retrofitProvider.get());
    // A provide method without @Nullable must not return null; this turns a null into an immediate
    // error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that returns the factory through its interface and behaves exactly like the
   * constructor.
   */
  public static Factory<Usecase<SignupDateRequest, SignupDateResponse>> create(WomanListModule module, Provider<Retrofit> retrofitProvider) {
    return new WomanListModule_ProvideSignupDateUsecaseFactory(module, retrofitProvider);
  }
}
