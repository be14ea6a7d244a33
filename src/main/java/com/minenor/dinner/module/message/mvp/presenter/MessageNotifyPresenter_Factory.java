/*
 * Dagger factory for MessageNotifyPresenter. Since the constructor takes no arguments, get() only
 * creates the object and runs the members injector on it, and create() wraps the constructor.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageNotifyPresenter_Factory implements Factory<MessageNotifyPresenter> {
  private final MembersInjector<MessageNotifyPresenter> membersInjector;

  public MessageNotifyPresenter_Factory(MembersInjector<MessageNotifyPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageNotifyPresenter get() {
    // Each call returns a new instance; nothing is cached here.
    MessageNotifyPresenter instance = new MessageNotifyPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageNotifyPresenter> create(
      MembersInjector<MessageNotifyPresenter> membersInjector) {
    return new MessageNotifyPresenter_Factory(membersInjector);
  }
}
