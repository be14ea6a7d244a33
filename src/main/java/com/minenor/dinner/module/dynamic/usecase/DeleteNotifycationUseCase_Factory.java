/*
 * Gives Dagger a way to build DeleteNotifycationUseCase. get() pulls a Retrofit from the provider,
 * passes it to the constructor, then lets the members injector fill the new instance before
 * returning it; every call returns a distinct object.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeleteNotifycationUseCase_Factory implements Factory<DeleteNotifycationUseCase> {
  private final MembersInjector<DeleteNotifycationUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public DeleteNotifycationUseCase_Factory(MembersInjector<DeleteNotifycationUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // Checked only when Java assertions are enabled; otherwise nulls pass through silently until
    // get() dereferences them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteNotifycationUseCase get() {  
    // A Retrofit is requested on every call, and the provider's scope decides whether it is the
    // same instance each time.
    DeleteNotifycationUseCase instance = new DeleteNotifycationUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeleteNotifycationUseCase> create(MembersInjector<DeleteNotifycationUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new DeleteNotifycationUseCase_Factory(membersInjector, retrofitProvider);
  }
}
