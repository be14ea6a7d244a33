/*
 * Supplies DeleteCommentUseCase instances to Dagger. Each get() call builds a new use case from
 * the Retrofit given by the provider, then runs the members injector on it before returning it.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeleteCommentUseCase_Factory implements Factory<DeleteCommentUseCase> {
  private final MembersInjector<DeleteCommentUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public DeleteCommentUseCase_Factory(MembersInjector<DeleteCommentUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // These null checks run only when the JVM has assertions enabled; without them a null argument
    // is stored and only fails once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteCommentUseCase get() {  
    // The provider is asked for a Retrofit on every get(), so whether use cases share one instance
    // depends on how that provider is scoped.
    DeleteCommentUseCase instance = new DeleteCommentUseCase(retrofitProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeleteCommentUseCase> create(MembersInjector<DeleteCommentUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new DeleteCommentUseCase_Factory(membersInjector, retrofitProvider);
  }
}
