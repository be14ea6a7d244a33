/*
 * Supplies Dagger with the IPage of man hunt results. Each get takes a Retrofit from its provider,
 * hands it to WomanHuntModule.providePage and returns the non-null result. This factory and the
 * avatar use case factory take the same module type, so one WomanHuntModule can back both.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that builds the man hunt page (the woman's home list) from Retrofit on each call.
 */
public final class WomanHuntModule_ProvidePageFactory implements Factory<IPage<ManHuntRequest, ManHuntResponse>> {
  private final WomanHuntModule module;

  /**
   * Kept as a provider rather than a Retrofit, so the lookup waits until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WomanHuntModule_ProvidePageFactory(WomanHuntModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails on the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPage<ManHuntRequest, ManHuntResponse> get() {
    // Retrofit is asked for on every call; the component's scoping decides whether it is shared.
    IPage<ManHuntRequest, ManHuntResponse> provided = module.providePage(retrofitProvider.get());
    // A provide method without @Nullable must not return null; this turns a null into an immediate
    // error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the constructor, and callers get the Factory interface type rather than the concrete
   * class.
   */
  public static Factory<IPage<ManHuntRequest, ManHuntResponse>> create(WomanHuntModule module, Provider<Retrofit> retrofitProvider) {
    return new WomanHuntModule_ProvidePageFactory(module, retrofitProvider);
  }
}
