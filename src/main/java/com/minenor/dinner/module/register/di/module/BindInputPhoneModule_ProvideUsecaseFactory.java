/*
 * Dagger factory that builds the bind-phone get-code use case from the screen module and a
 * provider of the shared Retrofit instance. The Retrofit provider is read on every get. A null
 * from the module becomes an immediate NullPointerException instead of being injected.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.domain.register.interactor.BindGetCodeUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the bind-phone get-code use case. Each get() calls the module again; the component
 * wraps it in a ScopedProvider to keep one per activity scope.
 */
public final class BindInputPhoneModule_ProvideUsecaseFactory implements Factory<BindGetCodeUsecase> {
  private final BindInputPhoneModule module;
  private final Provider<Retrofit> retrofitProvider;

  public BindInputPhoneModule_ProvideUsecaseFactory(BindInputPhoneModule module, Provider<Retrofit> retrofitProvider) {  
    // These checks fire only when the JVM runs with assertions enabled; otherwise a null passes
    // through here and fails later, in get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public BindGetCodeUsecase get() {  
    BindGetCodeUsecase provided = module.provideUsecase(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BindGetCodeUsecase> create(BindInputPhoneModule module, Provider<Retrofit> retrofitProvider) {  
    return new BindInputPhoneModule_ProvideUsecaseFactory(module, retrofitProvider);
  }
}
