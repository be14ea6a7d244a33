/*
 * Creates a new SearchResultPresenter on every get() call through its no-argument constructor,
 * then passes it to the members injector. The injector is the only thing this factory holds.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> membersInjector;

  public SearchResultPresenter_Factory(MembersInjector<SearchResultPresenter> membersInjector) {
    // The assert runs only with assertions enabled. Without them, a null injector is kept and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchResultPresenter get() {
    SearchResultPresenter instance = new SearchResultPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> membersInjector) {
    return new SearchResultPresenter_Factory(membersInjector);
  }
}
