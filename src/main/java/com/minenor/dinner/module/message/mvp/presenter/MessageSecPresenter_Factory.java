/*
 * Supplies MessageSecPresenter instances. Each get() calls the no-argument constructor, then lets
 * the stored MembersInjector fill injected members, and returns a new object every time.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageSecPresenter_Factory implements Factory<MessageSecPresenter> {
  private final MembersInjector<MessageSecPresenter> membersInjector;

  public MessageSecPresenter_Factory(MembersInjector<MessageSecPresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageSecPresenter get() {
    MessageSecPresenter instance = new MessageSecPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageSecPresenter> create(MembersInjector<MessageSecPresenter> membersInjector) {
    return new MessageSecPresenter_Factory(membersInjector);
  }
}
