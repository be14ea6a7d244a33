/*
 * Supplies CheckAvatarStatusUsecase instances for injection by calling
 * WomanHuntModule.provideCheckAvatarStatusUsecase with the Retrofit from the provider each time
 * get runs. Its only state is the module and the provider passed to the constructor.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.domain.base.interactor.CheckAvatarStatusUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that builds the avatar status use case from Retrofit on each call.
 */
public final class WomanHuntModule_ProvideCheckAvatarStatusUsecaseFactory implements Factory<CheckAvatarStatusUsecase> {
  private final WomanHuntModule module;

  /**
   * Resolved inside every get rather than at construction, so building the factory never needs a
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WomanHuntModule_ProvideCheckAvatarStatusUsecaseFactory(WomanHuntModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails on the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckAvatarStatusUsecase get() {
    // Retrofit is asked for on every call; the component's scoping decides whether it is shared.
    CheckAvatarStatusUsecase provided = module.provideCheckAvatarStatusUsecase(retrofitProvider.get());
    // A provide method without @Nullable must not return null; this turns a null into an immediate
    // error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to new with the same arguments; the assertions run in the constructor either way.
   */
  public static Factory<CheckAvatarStatusUsecase> create(WomanHuntModule module, Provider<Retrofit> retrofitProvider) {
    return new WomanHuntModule_ProvideCheckAvatarStatusUsecaseFactory(module, retrofitProvider);
  }
}
