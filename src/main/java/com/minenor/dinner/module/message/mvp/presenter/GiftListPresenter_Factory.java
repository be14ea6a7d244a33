/*
 * Builds GiftListPresenter instances for Dagger. It holds one javax.inject Provider per presenter
 * constructor argument plus a MembersInjector. Each get() call asks every provider for a value,
 * constructs a new presenter, then runs member injection on it. create is a static shortcut to the
 * constructor that takes the arguments in the same order.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.message.usecase.ConfirmMeetUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftListUseCase;
import com.minenor.dinner.module.message.usecase.NotMeetUseCase;
import com.minenor.dinner.module.message.usecase.ToGiftListUseCase;
import com.minenor.dinner.module.message.usecase.YesMeetUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftListPresenter_Factory implements Factory<GiftListPresenter> {
    /**
     * Applied in get() only after the constructor has returned, so any injected fields or methods
     * of the presenter are filled once the object is fully built.
     */
    private final MembersInjector<GiftListPresenter> membersInjector;
    private final Provider<ToGiftListUseCase> toGiftListUseCaseProvider;
    private final Provider<YesMeetUseCase> yesMeetUseCaseProvider;
    private final Provider<ConfirmMeetUseCase> confirmMeetUseCaseProvider;
    private final Provider<NotMeetUseCase> notMeetUseCaseProvider;
    private final Provider<GetGiftListUseCase> getGiftListUseCaseProvider;
    private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

    public GiftListPresenter_Factory(MembersInjector<GiftListPresenter> membersInjector, Provider<ToGiftListUseCase> toGiftListUseCaseProvider, Provider<YesMeetUseCase> yesMeetUseCaseProvider, Provider<ConfirmMeetUseCase> confirmMeetUseCaseProvider, Provider<NotMeetUseCase> notMeetUseCaseProvider, Provider<GetGiftListUseCase> getGiftListUseCaseProvider, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
        // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a
        // null provider is stored silently and the failure surfaces as a NullPointerException on
        // the first get() call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert toGiftListUseCaseProvider != null;
        this.toGiftListUseCaseProvider = toGiftListUseCaseProvider;
        assert yesMeetUseCaseProvider != null;
        this.yesMeetUseCaseProvider = yesMeetUseCaseProvider;
        assert confirmMeetUseCaseProvider != null;
        this.confirmMeetUseCaseProvider = confirmMeetUseCaseProvider;
        assert notMeetUseCaseProvider != null;
        this.notMeetUseCaseProvider = notMeetUseCaseProvider;
        assert getGiftListUseCaseProvider != null;
        this.getGiftListUseCaseProvider = getGiftListUseCaseProvider;
        assert getLoginUserUsecaseProvider != null;
        this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    }

    /**
     * Provider values are fetched in the presenter's constructor parameter order, with
     * toGiftListUseCase first. Because all six parameter types differ, a reordering here fails to
     * compile instead of silently swapping use cases. A fresh presenter is built on every call.
     */
    @Override
    public GiftListPresenter get() {
        GiftListPresenter instance =
                new GiftListPresenter(
                        toGiftListUseCaseProvider.get(), yesMeetUseCaseProvider.get(), confirmMeetUseCaseProvider.get(), notMeetUseCaseProvider.get(), getGiftListUseCaseProvider.get(), getLoginUserUsecaseProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor, so the same
     * non-null expectations apply.
     */
    public static Factory<GiftListPresenter> create(
            MembersInjector<GiftListPresenter> membersInjector,
            Provider<ToGiftListUseCase> toGiftListUseCaseProvider,
            Provider<YesMeetUseCase> yesMeetUseCaseProvider,
            Provider<ConfirmMeetUseCase> confirmMeetUseCaseProvider,
            Provider<NotMeetUseCase> notMeetUseCaseProvider,
            Provider<GetGiftListUseCase> getGiftListUseCaseProvider,
            Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
        return new GiftListPresenter_Factory(
                membersInjector, toGiftListUseCaseProvider, yesMeetUseCaseProvider, confirmMeetUseCaseProvider, notMeetUseCaseProvider, getGiftListUseCaseProvider, getLoginUserUsecaseProvider);
    }
}
