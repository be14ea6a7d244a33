/*
 * Dagger factory for ManAlbumPresenter. The constructor takes no arguments, so get() only creates
 * the presenter, runs member injection on it and returns it.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ManAlbumPresenter_Factory implements Factory<ManAlbumPresenter> {
  private final MembersInjector<ManAlbumPresenter> membersInjector;

  public ManAlbumPresenter_Factory(MembersInjector<ManAlbumPresenter> membersInjector) {
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ManAlbumPresenter get() {
    ManAlbumPresenter instance = new ManAlbumPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManAlbumPresenter> create(MembersInjector<ManAlbumPresenter> membersInjector) {
    return new ManAlbumPresenter_Factory(membersInjector);
  }
}
