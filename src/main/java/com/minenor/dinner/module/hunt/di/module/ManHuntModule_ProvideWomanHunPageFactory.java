/*
 * Dagger factory for the man hunt module's IPage of woman hunt results. get passes a Retrofit from
 * the provider into ManHuntModule.provideWomanHunPage and returns what comes back. The factory
 * holds only the module and the provider, both fixed at construction.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that builds the woman hunt page (the man's home list) from Retrofit on each call.
 */
public final class ManHuntModule_ProvideWomanHunPageFactory implements Factory<IPage<WomanHuntRequest, WomanHuntResponse>> {
  /**
   * Final and set once, so every get call goes through this same module instance.
   */
  private final ManHuntModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ManHuntModule_ProvideWomanHunPageFactory(ManHuntModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails on the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPage<WomanHuntRequest, WomanHuntResponse> get() {
    // Retrofit is asked for on every call; the component's scoping decides whether it is shared.
    IPage<WomanHuntRequest, WomanHuntResponse> provided = module.provideWomanHunPage(retrofitProvider.get());
    // A provide method without @Nullable must not return null; this turns a null into an immediate
    // error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shorthand for the constructor with the same two arguments; it adds no checks of its
   * own.
   */
  public static Factory<IPage<WomanHuntRequest, WomanHuntResponse>> create(ManHuntModule module, Provider<Retrofit> retrofitProvider) {
    return new ManHuntModule_ProvideWomanHunPageFactory(module, retrofitProvider);
  }
}
