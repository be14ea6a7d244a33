/*
 * Builds the app's object graph in two levels. The outer component creates seven app-wide
 * providers once: context, DbOpenHelper, BriteDatabase, login-user store, login-user use case,
 * Retrofit and location store. Each plus(...) call then returns a new per-screen component that
 * wires that screen's use cases and presenter on top of those providers. Control runs Builder,
 * then the constructor, then initialize(), where each factory captures the providers handed to it,
 * so creation order decides what every factory sees. A screen component's constructor rejects a
 * null module and builds its own unscoped use-case factories, mostly from the shared Retrofit, and
 * passes them positionally to the presenter factory. Callers obtain work objects only through
 * presenter(), because every inject(...) method uses a no-op members injector.
 */
package com.minenor.dinner.base.di;

import android.content.Context;

import com.minenor.dinner.base.activity.H5Fragment;
import com.minenor.dinner.base.mvp.presenter.H5Presenter;
import com.minenor.dinner.base.mvp.presenter.H5Presenter_Factory;
import com.minenor.dinner.module.dynamic.DynamicDetailFragment;
import com.minenor.dinner.module.dynamic.DynamicDetailVideoFragment;
import com.minenor.dinner.module.dynamic.DynamicNotifycationFragment;
import com.minenor.dinner.module.dynamic.MyDynamicFragment;
import com.minenor.dinner.module.dynamic.PublicDynamicFragment;
import com.minenor.dinner.module.dynamic.TaDynamicFragment;
import com.minenor.dinner.module.dynamic.di.component.DynamicDetailComponent;
import com.minenor.dinner.module.dynamic.di.component.DynamicDetailVideoComponent;
import com.minenor.dinner.module.dynamic.di.component.DynamicNotifycationComponent;
import com.minenor.dinner.module.dynamic.di.component.MyDynamicComponent;
import com.minenor.dinner.module.dynamic.di.component.PublicDynamicComponent;
import com.minenor.dinner.module.dynamic.di.component.TaDynamicComponent;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailModule;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailVideoModule;
import com.minenor.dinner.module.dynamic.di.module.DynamicNotifycationModule;
import com.minenor.dinner.module.dynamic.di.module.MyDynamicModule;
import com.minenor.dinner.module.dynamic.di.module.PublicDynamicModule;
import com.minenor.dinner.module.dynamic.di.module.TaDynamicModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicDetailPresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicDetailPresenter_Factory;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicNotifycationPresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicNotifycationPresenter_Factory;
import com.minenor.dinner.module.dynamic.mvp.presenter.LovePresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.LovePresenter_Factory;
import com.minenor.dinner.module.dynamic.mvp.presenter.MyDynamicPresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.MyDynamicPresenter_Factory;
import com.minenor.dinner.module.dynamic.mvp.presenter.PublicDynamicPresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.PublicDynamicPresenter_Factory;
import com.minenor.dinner.module.dynamic.usecase.DeleteCommentUseCase;
import com.minenor.dinner.module.dynamic.usecase.DeleteCommentUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.DeleteDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.DeleteDynamicUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.DeleteNotifycationUseCase;
import com.minenor.dinner.module.dynamic.usecase.DeleteNotifycationUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.GetAroundUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetAroundUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicDetailUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicDetailUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicNumberUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicNumberUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.GetNotifycationUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetNotifycationUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.LoveUseCase;
import com.minenor.dinner.module.dynamic.usecase.LoveUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.MyDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.MyDynamicUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.PublicDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.PublicDynamicUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.SendMessageUseCase;
import com.minenor.dinner.module.dynamic.usecase.SendMessageUseCase_Factory;
import com.minenor.dinner.module.flash.mvp.presenter.FlashPagePresenter;
import com.minenor.dinner.module.flash.mvp.presenter.FlashPagePresenter_Factory;
import com.minenor.dinner.module.flash.usecase.GetFlashUseCase;
import com.minenor.dinner.module.flash.usecase.GetFlashUseCase_Factory;
import com.minenor.dinner.module.hunt.TaGiftFragment;
import com.minenor.dinner.module.hunt.di.component.DateListComponent;
import com.minenor.dinner.module.hunt.di.component.GetTaGiftComponent;
import com.minenor.dinner.module.hunt.di.component.InviteDateComponent;
import com.minenor.dinner.module.hunt.di.component.ManAlbumComponent;
import com.minenor.dinner.module.hunt.di.component.ManHuntComponent;
import com.minenor.dinner.module.hunt.di.component.ManInviteWomanComponent;
import com.minenor.dinner.module.hunt.di.component.PublishDateComponent;
import com.minenor.dinner.module.hunt.di.component.ReportComponent;
import com.minenor.dinner.module.hunt.di.component.SearchComponent;
import com.minenor.dinner.module.hunt.di.component.SearchResultComponent;
import com.minenor.dinner.module.hunt.di.component.StartOrderComponent;
import com.minenor.dinner.module.hunt.di.component.TaProfileComponent;
import com.minenor.dinner.module.hunt.di.component.WomanAlbumComponent;
import com.minenor.dinner.module.hunt.di.component.WomanHuntComponent;
import com.minenor.dinner.module.hunt.di.component.WomanListComponent;
import com.minenor.dinner.module.hunt.di.module.DateListModule;
import com.minenor.dinner.module.hunt.di.module.DateListModule_ProvideDateListPageFactory;
import com.minenor.dinner.module.hunt.di.module.DateListModule_ProvideDateListageLoaderFactory;
import com.minenor.dinner.module.hunt.di.module.GetTaGiftModule;
import com.minenor.dinner.module.hunt.di.module.InviteDateModule;
import com.minenor.dinner.module.hunt.di.module.ManAlbumModule;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule_ProvideWomanHunPageFactory;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule_ProvideWomanHuntPageLoaderFactory;
import com.minenor.dinner.module.hunt.di.module.ManInviteWomanModule;
import com.minenor.dinner.module.hunt.di.module.PublishDateModule;
import com.minenor.dinner.module.hunt.di.module.ReportModule;
import com.minenor.dinner.module.hunt.di.module.SearchModule;
import com.minenor.dinner.module.hunt.di.module.SearchResultModule;
import com.minenor.dinner.module.hunt.di.module.StartOrderModule;
import com.minenor.dinner.module.hunt.di.module.TaProfileModule;
import com.minenor.dinner.module.hunt.di.module.WomanAlbumModule;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule_ProvideCheckAvatarStatusUsecaseFactory;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule_ProvidePageFactory;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule_ProvidePageLoaderFactory;
import com.minenor.dinner.module.hunt.di.module.WomanListModule;
import com.minenor.dinner.module.hunt.di.module.WomanListModule_ProvideSignupDateUsecaseFactory;
import com.minenor.dinner.module.hunt.di.module.WomanListModule_ProvideWomanListPageFactory;
import com.minenor.dinner.module.hunt.di.module.WomanListModule_ProvideWomanListUsecaseFactory;
import com.minenor.dinner.module.hunt.di.module.WomanListModule_ProvideWomanListageLoaderFactory;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.GetTaGiftPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.GetTaGiftPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.InviteDatePresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.InviteDatePresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.ManAlbumPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.ManAlbumPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.ManHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.ManHuntPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.ManInviteWomanPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.ManInviteWomanPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.PublishDatePresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.PublishDatePresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.ReportPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.ReportPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchResultPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchResultPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.StartOrderPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.StartOrderPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.TaProfilePresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.TaProfilePresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanAlbumPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanAlbumPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanHuntPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanListPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanListPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.view.impl.DateListFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.InviteDateFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManAlbumFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragmentBackup;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManInviteWomanFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.PublishDateFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ReportFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.SearchFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.StartOrderFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.TaProfileFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanAlbumFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanListFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanSearchResultFragment;
import com.minenor.dinner.module.hunt.usecase.GetGiftCase;
import com.minenor.dinner.module.hunt.usecase.GetGiftCase_Factory;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase_Factory;
import com.minenor.dinner.module.hunt.usecase.GetSystemUseCase;
import com.minenor.dinner.module.hunt.usecase.GetSystemUseCase_Factory;
import com.minenor.dinner.module.main.MainDynamicFragment;
import com.minenor.dinner.module.main.MainFlashFragment;
import com.minenor.dinner.module.main.MainMineFragment;
import com.minenor.dinner.module.main.di.MainDynamicComponent;
import com.minenor.dinner.module.main.di.MainFlashComponent;
import com.minenor.dinner.module.main.di.SplashComponent;
import com.minenor.dinner.module.main.di.SplashModule;
import com.minenor.dinner.module.main.di.module.MainDynamicModule;
import com.minenor.dinner.module.main.di.module.MianFlashModule;
import com.minenor.dinner.module.main.mvp.SplashFragment;
import com.minenor.dinner.module.main.mvp.SplashPresenter;
import com.minenor.dinner.module.main.mvp.SplashPresenter_Factory;
import com.minenor.dinner.module.message.ChattingFragment;
import com.minenor.dinner.module.message.GiftListFragment;
import com.minenor.dinner.module.message.MessageListNewFragment;
import com.minenor.dinner.module.message.MessageNewFragment;
import com.minenor.dinner.module.message.MessageNotifyChildFragment;
import com.minenor.dinner.module.message.MessageNotifyChildSecFragment;
import com.minenor.dinner.module.message.di.component.GetMessageComponent;
import com.minenor.dinner.module.message.di.component.GetPushMessageComponent;
import com.minenor.dinner.module.message.di.component.GiftListComponent;
import com.minenor.dinner.module.message.di.component.InformationComponent;
import com.minenor.dinner.module.message.di.component.MessagePageComponent;
import com.minenor.dinner.module.message.di.component.P2pMessageComponent;
import com.minenor.dinner.module.message.di.module.GetMessageModule;
import com.minenor.dinner.module.message.di.module.GetPushMessageModule;
import com.minenor.dinner.module.message.di.module.GiftListModule;
import com.minenor.dinner.module.message.di.module.InformationModule;
import com.minenor.dinner.module.message.di.module.MessagePageModule;
import com.minenor.dinner.module.message.di.module.P2pMessageModule;
import com.minenor.dinner.module.message.mvp.presenter.GiftListPresenter;
import com.minenor.dinner.module.message.mvp.presenter.GiftListPresenter_Factory;
import com.minenor.dinner.module.message.mvp.presenter.InformationPresenter;
import com.minenor.dinner.module.message.mvp.presenter.InformationPresenter_Factory;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildPresenter;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildPresenter_Factory;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildSecPresenter;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildSecPresenter_Factory;
import com.minenor.dinner.module.message.mvp.presenter.MessagePagePresenter;
import com.minenor.dinner.module.message.mvp.presenter.MessagePagePresenter_Factory;
import com.minenor.dinner.module.message.mvp.presenter.P2pPagePresenter;
import com.minenor.dinner.module.message.mvp.presenter.P2pPagePresenter_Factory;
import com.minenor.dinner.module.message.usecase.ChatFeeUseCase;
import com.minenor.dinner.module.message.usecase.ChatFeeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ConfirmMeetUseCase;
import com.minenor.dinner.module.message.usecase.ConfirmMeetUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetDinnerMessageListUseCase;
import com.minenor.dinner.module.message.usecase.GetDinnerMessageListUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetDinnerUseCase;
import com.minenor.dinner.module.message.usecase.GetDinnerUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetGiftListUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftListUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetMessageSecUseCase;
import com.minenor.dinner.module.message.usecase.GetMessageSecUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetMessageUseCase;
import com.minenor.dinner.module.message.usecase.GetMessageUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetPostTypeUseCase;
import com.minenor.dinner.module.message.usecase.GetPostTypeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlCancelDateUseCase;
import com.minenor.dinner.module.message.usecase.GirlCancelDateUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgainUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManCancelDateUseCase;
import com.minenor.dinner.module.message.usecase.ManCancelDateUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.NotMeetUseCase;
import com.minenor.dinner.module.message.usecase.NotMeetUseCase_Factory;
import com.minenor.dinner.module.message.usecase.SendGiftsUseCase;
import com.minenor.dinner.module.message.usecase.SendGiftsUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ToGiftListUseCase;
import com.minenor.dinner.module.message.usecase.ToGiftListUseCase_Factory;
import com.minenor.dinner.module.message.usecase.YesMeetUseCase;
import com.minenor.dinner.module.message.usecase.YesMeetUseCase_Factory;
import com.minenor.dinner.module.mine.BlackListFragment;
import com.minenor.dinner.module.mine.CarAuthFragment;
import com.minenor.dinner.module.mine.ChargeFragment;
import com.minenor.dinner.module.mine.ColectFragment;
import com.minenor.dinner.module.mine.EditDateFragment;
import com.minenor.dinner.module.mine.FeedBackFragment;
import com.minenor.dinner.module.mine.GetMoneyFragment;
import com.minenor.dinner.module.mine.HouseAuthFragment;
import com.minenor.dinner.module.mine.JobAuthFragment;
import com.minenor.dinner.module.mine.MineInputCodeFragment;
import com.minenor.dinner.module.mine.MineInputPhoneFragment;
import com.minenor.dinner.module.mine.ModifyAcountFragment;
import com.minenor.dinner.module.mine.ModifyDataFragment;
import com.minenor.dinner.module.mine.MyDateListFragment;
import com.minenor.dinner.module.mine.MyGiftFragment;
import com.minenor.dinner.module.mine.MyPhotosFragment;
import com.minenor.dinner.module.mine.SaveVideoFragment;
import com.minenor.dinner.module.mine.SettingFragment;
import com.minenor.dinner.module.mine.TaPartyFragment;
import com.minenor.dinner.module.mine.VideoMakerFragment;
import com.minenor.dinner.module.mine.di.component.CarAuthComponent;
import com.minenor.dinner.module.mine.di.component.ChargeComponent;
import com.minenor.dinner.module.mine.di.component.CollectComponent;
import com.minenor.dinner.module.mine.di.component.EditDateComponent;
import com.minenor.dinner.module.mine.di.component.FeedBackComponent;
import com.minenor.dinner.module.mine.di.component.GetBlackListComponent;
import com.minenor.dinner.module.mine.di.component.GetMoneyComponent;
import com.minenor.dinner.module.mine.di.component.HouseAuthComponent;
import com.minenor.dinner.module.mine.di.component.JobAuthComponent;
import com.minenor.dinner.module.mine.di.component.MineComponent;
import com.minenor.dinner.module.mine.di.component.MineInputCodeComponent;
import com.minenor.dinner.module.mine.di.component.MineInputPhoneComponent;
import com.minenor.dinner.module.mine.di.component.ModifyAcountComponent;
import com.minenor.dinner.module.mine.di.component.ModifyDataComponent;
import com.minenor.dinner.module.mine.di.component.MyDateListComponent;
import com.minenor.dinner.module.mine.di.component.MyGiftComponent;
import com.minenor.dinner.module.mine.di.component.SaveVideoComponent;
import com.minenor.dinner.module.mine.di.component.SettingComponent;
import com.minenor.dinner.module.mine.di.component.TaPartyComponent;
import com.minenor.dinner.module.mine.di.component.UpdatePhotosComponent;
import com.minenor.dinner.module.mine.di.component.VideoMakerComponent;
import com.minenor.dinner.module.mine.di.module.BlackModule;
import com.minenor.dinner.module.mine.di.module.CarAuthModule;
import com.minenor.dinner.module.mine.di.module.ChargeModule;
import com.minenor.dinner.module.mine.di.module.CollectModule;
import com.minenor.dinner.module.mine.di.module.EditDateModule;
import com.minenor.dinner.module.mine.di.module.FeedBackModule;
import com.minenor.dinner.module.mine.di.module.GetMoneyModule;
import com.minenor.dinner.module.mine.di.module.HouseAuthModule;
import com.minenor.dinner.module.mine.di.module.JobAuthModule;
import com.minenor.dinner.module.mine.di.module.MineBindInputCodeModule;
import com.minenor.dinner.module.mine.di.module.MineBindInputPhoneModule;
import com.minenor.dinner.module.mine.di.module.MineModule;
import com.minenor.dinner.module.mine.di.module.ModifyAcountModule;
import com.minenor.dinner.module.mine.di.module.ModifyModule;
import com.minenor.dinner.module.mine.di.module.MyDateListModule;
import com.minenor.dinner.module.mine.di.module.MyDateListModule_ProvideDateListPageFactory;
import com.minenor.dinner.module.mine.di.module.MyDateListModule_ProvideDateListageLoaderFactory;
import com.minenor.dinner.module.mine.di.module.MyGiftModule;
import com.minenor.dinner.module.mine.di.module.SaveVideoModule;
import com.minenor.dinner.module.mine.di.module.SettingModule;
import com.minenor.dinner.module.mine.di.module.TaPartyModule;
import com.minenor.dinner.module.mine.di.module.UpdatePhotosModule;
import com.minenor.dinner.module.mine.di.module.VideoMakerModule;
import com.minenor.dinner.module.mine.mvp.presenter.CarAuthPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.CarAuthPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.ChargePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.ChargePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.CollectPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.CollectPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.EditDatePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.EditDatePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.FeedBackPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.FeedBackPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.GetBlackPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.GetBlackPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.GetMoneyPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.GetMoneyPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.HouseAuthPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.HouseAuthPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.JobAuthPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.JobAuthPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.MInePagePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.MInePagePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputCodePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputCodePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputPhonePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputPhonePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyAcountPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyAcountPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyPagePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyPagePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.MyGiftPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.MyGiftPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.SettingPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.SettingPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.UpdatePhotosPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.UpdatePhotosPresenter_Factory;
import com.minenor.dinner.module.mine.usecase.BindWxUseCase;
import com.minenor.dinner.module.mine.usecase.BindWxUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.BlackUseCase;
import com.minenor.dinner.module.mine.usecase.BlackUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.ChargeUseCase;
import com.minenor.dinner.module.mine.usecase.ChargeUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.CollectUseCase;
import com.minenor.dinner.module.mine.usecase.CollectUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.CommitCarAuthUseCase;
import com.minenor.dinner.module.mine.usecase.CommitCarAuthUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.CommitHouseAuthUseCase;
import com.minenor.dinner.module.mine.usecase.CommitHouseAuthUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.CommitJobAuthUseCase;
import com.minenor.dinner.module.mine.usecase.CommitJobAuthUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.DeleteDinnerUseCase;
import com.minenor.dinner.module.mine.usecase.DeleteDinnerUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.DeletePhotoUseCase;
import com.minenor.dinner.module.mine.usecase.DeletePhotoUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.EditDinnerUseCase;
import com.minenor.dinner.module.mine.usecase.EditDinnerUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.FeedBackUseCase;
import com.minenor.dinner.module.mine.usecase.FeedBackUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.GetBrandUseCase;
import com.minenor.dinner.module.mine.usecase.GetBrandUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.GetGiftUseCase;
import com.minenor.dinner.module.mine.usecase.GetGiftUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.GetMoneyUsecase;
import com.minenor.dinner.module.mine.usecase.GetMoneyUsecase_Factory;
import com.minenor.dinner.module.mine.usecase.MineGetCodeUsecase;
import com.minenor.dinner.module.mine.usecase.MineGetCodeUsecase_Factory;
import com.minenor.dinner.module.mine.usecase.MineUseCase;
import com.minenor.dinner.module.mine.usecase.MineUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.MineVerifyCodeUsecase;
import com.minenor.dinner.module.mine.usecase.MineVerifyCodeUsecase_Factory;
import com.minenor.dinner.module.mine.usecase.ModifyAcountUsecase;
import com.minenor.dinner.module.mine.usecase.ModifyAcountUsecase_Factory;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.RemoveBlackUseCase;
import com.minenor.dinner.module.mine.usecase.RemoveBlackUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.SetSettingSwitchUseCase;
import com.minenor.dinner.module.mine.usecase.SetSettingSwitchUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.SettingCase;
import com.minenor.dinner.module.mine.usecase.SettingCase_Factory;
import com.minenor.dinner.module.mine.usecase.UploadPhotosUseCase;
import com.minenor.dinner.module.mine.usecase.UploadPhotosUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.WithdrawalInfoUsecase;
import com.minenor.dinner.module.mine.usecase.WithdrawalInfoUsecase_Factory;
import com.minenor.dinner.module.register.di.component.BaseProfileWriteComponent;
import com.minenor.dinner.module.register.di.component.BindInputCodeComponent;
import com.minenor.dinner.module.register.di.component.BindInputPhoneComponent;
import com.minenor.dinner.module.register.di.component.GenderSelectComponent;
import com.minenor.dinner.module.register.di.component.InputCodeComponent;
import com.minenor.dinner.module.register.di.component.InputPhoneComponent;
import com.minenor.dinner.module.register.di.component.StartComponent;
import com.minenor.dinner.module.register.di.module.BaseProfileWriteModule;
import com.minenor.dinner.module.register.di.module.BindInputCodeModule;
import com.minenor.dinner.module.register.di.module.BindInputPhoneModule;
import com.minenor.dinner.module.register.di.module.BindInputPhoneModule_ProvideUsecaseFactory;
import com.minenor.dinner.module.register.di.module.GenderSelectModule;
import com.minenor.dinner.module.register.di.module.InputCodeModule;
import com.minenor.dinner.module.register.di.module.InputPhoneModule;
import com.minenor.dinner.module.register.di.module.StartModule;
import com.minenor.dinner.module.register.mvp.presenter.BaseProfileWritePresenter;
import com.minenor.dinner.module.register.mvp.presenter.BaseProfileWritePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.BindInputCodePresenter;
import com.minenor.dinner.module.register.mvp.presenter.BindInputCodePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.BindInputPhonePresenter;
import com.minenor.dinner.module.register.mvp.presenter.BindInputPhonePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.GenderSelectPresenter;
import com.minenor.dinner.module.register.mvp.presenter.GenderSelectPresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.InputCodePresenter;
import com.minenor.dinner.module.register.mvp.presenter.InputCodePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.InputPhonePresenter;
import com.minenor.dinner.module.register.mvp.presenter.InputPhonePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.StartPresenter;
import com.minenor.dinner.module.register.mvp.presenter.StartPresenter_Factory;
import com.minenor.dinner.module.register.mvp.view.impl.BaseProfileWriteFragment;
import com.minenor.dinner.module.register.mvp.view.impl.BindInputCodeFragment;
import com.minenor.dinner.module.register.mvp.view.impl.BindInputPhoneFragment;
import com.minenor.dinner.module.register.mvp.view.impl.GenderSelectFragment;
import com.minenor.dinner.module.register.mvp.view.impl.InputCodeFragment;
import com.minenor.dinner.module.register.mvp.view.impl.InputPhoneFragment;
import com.minenor.dinner.module.register.mvp.view.impl.StartFragment;
import com.minenor.dinner.widget.SmsCountdownLayout;
import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UploadFileUsecase_Factory;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.DbOpenHelper_Factory;
import com.selmetix.data.LocationDataStore;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.DateListResponse;
import com.selmetix.data.hunt.response.ManHuntResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.hunt.response.WomanHuntResponse;
import com.selmetix.data.hunt.response.WomanListResponse;
import com.selmetix.domain.base.interactor.CheckAvatarStatusUsecase;
import com.selmetix.domain.base.interactor.DelLoginUserUsecase;
import com.selmetix.domain.base.interactor.DelLoginUserUsecase_Factory;
import com.selmetix.domain.base.interactor.GetChargeUsecase;
import com.selmetix.domain.base.interactor.GetChargeUsecase_Factory;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.GetOrderInfoUsecase;
import com.selmetix.domain.base.interactor.GetOrderInfoUsecase_Factory;
import com.selmetix.domain.base.interactor.LocationUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase_Factory;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase_Factory;
import com.selmetix.domain.hunt.interactor.BlackUsecase;
import com.selmetix.domain.hunt.interactor.BlackUsecase_Factory;
import com.selmetix.domain.hunt.interactor.ChatFeeUsecase;
import com.selmetix.domain.hunt.interactor.ChatFeeUsecase_Factory;
import com.selmetix.domain.hunt.interactor.CheckChatStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckChatStatusUsecase_Factory;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase_Factory;
import com.selmetix.domain.hunt.interactor.DateListUsecase;
import com.selmetix.domain.hunt.interactor.DateListUsecase_Factory;
import com.selmetix.domain.hunt.interactor.EndOrderUsecase;
import com.selmetix.domain.hunt.interactor.EndOrderUsecase_Factory;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetUserInfoUsecase;
import com.selmetix.domain.hunt.interactor.GetUserInfoUsecase_Factory;
import com.selmetix.domain.hunt.interactor.InviteDateUsecase;
import com.selmetix.domain.hunt.interactor.InviteDateUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase_Factory;
import com.selmetix.domain.hunt.interactor.ManHuntPageUsecase;
import com.selmetix.domain.hunt.interactor.ManHuntPageUsecase_Factory;
import com.selmetix.domain.hunt.interactor.ManInviteWomanUsecase;
import com.selmetix.domain.hunt.interactor.ManInviteWomanUsecase_Factory;
import com.selmetix.domain.hunt.interactor.PublishDateUsecase;
import com.selmetix.domain.hunt.interactor.PublishDateUsecase_Factory;
import com.selmetix.domain.hunt.interactor.ReportUsecase;
import com.selmetix.domain.hunt.interactor.ReportUsecase_Factory;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase_Factory;
import com.selmetix.domain.hunt.interactor.StartOrderUsecase;
import com.selmetix.domain.hunt.interactor.StartOrderUsecase_Factory;
import com.selmetix.domain.hunt.interactor.WomanHuntPageUsecase;
import com.selmetix.domain.hunt.interactor.WomanHuntPageUsecase_Factory;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase_Factory;
import com.selmetix.domain.register.interactor.BindGetCodeUsecase;
import com.selmetix.domain.register.interactor.BindPhoneUsecase;
import com.selmetix.domain.register.interactor.BindPhoneUsecase_Factory;
import com.selmetix.domain.register.interactor.CheckPhoneUsecase;
import com.selmetix.domain.register.interactor.CheckPhoneUsecase_Factory;
import com.selmetix.domain.register.interactor.GenderSelectUsecase;
import com.selmetix.domain.register.interactor.GenderSelectUsecase_Factory;
import com.selmetix.domain.register.interactor.GetCodeUsecase;
import com.selmetix.domain.register.interactor.GetCodeUsecase_Factory;
import com.selmetix.domain.register.interactor.LoginUsecase;
import com.selmetix.domain.register.interactor.LoginUsecase_Factory;
import com.selmetix.domain.register.interactor.ProfileEditUsecase;
import com.selmetix.domain.register.interactor.ProfileEditUsecase_Factory;
import com.selmetix.domain.register.interactor.SkipUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase_Factory;
import com.selmetix.domain.register.interactor.WeiXinLoginUsecase;
import com.selmetix.domain.register.interactor.WeiXinLoginUsecase_Factory;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dependency injection component of the app. The nested implementations wire
 * screen presenters and use cases to the shared providers of the outer component.
 * Root component holding the app-wide providers that every nested component below reads. These
 * fields must be set before any nested component is constructed, because the nested initialize()
 * methods capture their current values.
 * Holds the nested component implementations that wire presenters, use cases and fragment
 * injection for the app's feature screens, along with the shared providers they draw on.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Application context taken from AppModule and cached, so one Context object backs the whole
   * graph. The DbOpenHelper factory is the only thing built from it, which is why initialize()
   * assigns it first.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Cached BriteDatabase that ProviderModule builds from the open helper. The login-user store is
   * built on top of it, so the store, and everything that reads the store, sees this one database
   * wrapper.
   */
  private Provider<BriteDatabase> provideBriteDbProvider;

  /**
   * Cached DbOpenHelper constructed from the context provider. It sits between the context and the
   * BriteDatabase in the creation chain, and nothing else in this file reads it.
   */
  private Provider<DbOpenHelper> dbOpenHelperProvider;

  /**
   * Read by DelLoginUserUsecase in the settings component.
   * The token-login, WeChat-login and mine use cases read it too, alongside Retrofit.
   */
  private Provider<LoginUserDbDataStore> provideLoginUserDbProvider;

  /**
   * The login user use case is handed to most presenters, so all screens built here share the same
   * provider for it.
   * This is passed straight into each presenter factory next to the component-local use cases. The
   * presenters get it from the outer component and never build their own.
   * Login-user use case shared by most presenters; each subcomponent passes this same provider
   * rather than building its own.
   */
  private Provider<GetLoginUserUsecase> provideUsecaseProvider;

  /**
   * Every use-case factory in the inner components is built from this one provider, so all network
   * use cases share whatever Retrofit it supplies.
   * Each screen's use case factories read this field inside their own initialize(). It has to hold
   * a provider before any inner component is created, or they capture null.
   * Passed to nearly every use case and to the date list page, so all network use cases share this
   * one Retrofit binding.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Reached only through LocationUsecase factories in the modify, search and profile-write
   * subcomponents.
   */
  private Provider<LocationDataStore> providLocationStoreProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing AppModule and
   * filled in a default ProviderModule, so initialize() can read both modules without further
   * checks. The assert runs only when JVM assertions are enabled, so the real guard is build().
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts a fresh Builder. An AppModule must be supplied before build(); a ProviderModule is
   * optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each create(...) call stores the provider objects it is
   * handed at that moment, so the chain must be built bottom-up: context, then DbOpenHelper,
   * BriteDatabase, login-user store and finally the login-user use case. Assigning any link after
   * its consumer would leave the consumer holding null. Retrofit and the location store take only
   * ProviderModule and sit outside that chain.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider caches the first value its factory returns and hands back that same object on
    // every later get(). The result is one application context per outer component.
    this.provideApplicationContextProvider = ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    // The members injector is a no-op, so building the helper amounts to its constructor call with
    // the cached context.
    this.dbOpenHelperProvider = ScopedProvider.create(DbOpenHelper_Factory.create(MembersInjectors.<DbOpenHelper>noOp(), provideApplicationContextProvider));
    // Needs the open-helper provider assigned on the previous line. Had the order been reversed,
    // this factory would hold null and its first get() would fail.
    this.provideBriteDbProvider = ScopedProvider.create(ProviderModule_ProvideBriteDbFactory.create(builder.providerModule, dbOpenHelperProvider));
    // Scoped, so DelLoginUserUsecase, TokenLoginUsecase, LoginUsecase, WeiXinLoginUsecase,
    // MineUseCase and GenderSelectUsecase all reach one store object whenever a component hands
    // them this provider.
    this.provideLoginUserDbProvider = ScopedProvider.create(ProviderModule_ProvideLoginUserDbFactory.create(builder.providerModule, provideBriteDbProvider));
    // Scoped on top of the scoped store, so every presenter in every screen component receives the
    // same GetLoginUserUsecase instance for as long as this outer component lives.
    this.provideUsecaseProvider = ScopedProvider.create(ProviderModule_ProvideUsecaseFactory.create(builder.providerModule, provideLoginUserDbProvider));
    // Depends only on ProviderModule, so its position relative to the database chain does not
    // matter. It only has to be set before the first plus(...) call.
    this.provideRetrofitProvider = ScopedProvider.create(ProviderModule_ProvideRetrofitFactory.create(builder.providerModule));
    // Also depends only on ProviderModule. LocationUsecase factories in three screen components
    // read it.
    this.providLocationStoreProvider = ScopedProvider.create(ProviderModule_ProvidLocationStoreFactory.create(builder.providerModule));
  }

  /**
   * Each plus(...) returns a new component object, so two calls with the same module still give
   * two independent sets of factories. A null module ends in the component constructor's
   * NullPointerException, before anything is wired.
   */
  @Override
  public GetMoneyComponent plus(GetMoneyModule getMoneyModule) {
    return new GetMoneyComponentImpl(getMoneyModule);
  }

  /**
   * Returns a component whose presenter pairs a GetGiftUseCase with the shared login-user use
   * case.
   */
  @Override
  public MyGiftComponent plus(MyGiftModule myGiftModule) {
    return new MyGiftComponentImpl(myGiftModule);
  }

  /**
   * The returned component builds five Retrofit-based use cases for GiftListPresenter, each
   * through its own factory.
   */
  @Override
  public GiftListComponent plus(GiftListModule giftListModule) {
    return new GiftListComponentImpl(giftListModule);
  }

  /**
   * DynamicDetailModule and DynamicDetailVideoModule lead to different component classes. Both
   * produce a DynamicDetailPresenter wired with the same seven inputs in the same order.
   */
  @Override
  public DynamicDetailComponent plus(DynamicDetailModule dynamicDetailModule) {
    return new DynamicDetailComponentImpl(dynamicDetailModule);
  }

  /**
   * Same presenter type and wiring as the DynamicDetailModule overload above. Only the fragment
   * type accepted by inject differs.
   */
  @Override
  public DynamicDetailVideoComponent plus(DynamicDetailVideoModule dynamicDetailVideoModule) {
    return new DynamicDetailVideoComponentImpl(dynamicDetailVideoModule);
  }

  /**
   * The returned component builds a get use case and a delete use case for
   * DynamicNotifycationPresenter.
   */
  @Override
  public DynamicNotifycationComponent plus(DynamicNotifycationModule dynamicNotifycationModule) {
    return new DynamicNotifycationComponentImpl(dynamicNotifycationModule);
  }

  /**
   * Returns a fresh MyDynamic component. Its PraiseDynamicUseCase factory is separate from the
   * ones built by the dynamic-detail and love components.
   */
  @Override
  public MyDynamicComponent plus(MyDynamicModule myDynamicModule) {
    return new MyDynamicComponentImpl(myDynamicModule);
  }

  /**
   * One of six components whose presenter receives no login-user use case. The presenter here gets
   * only the code and phone-check use cases.
   */
  @Override
  public InputPhoneComponent plus(InputPhoneModule inputPhoneModule) {
    return new InputPhoneComponentImpl(inputPhoneModule);
  }

  /**
   * The returned component's LoginUsecase is built from Retrofit and the login-user store, the
   * same two providers that TokenLoginUsecase takes.
   */
  @Override
  public InputCodeComponent plus(InputCodeModule inputCodeModule) {
    return new InputCodeComponentImpl(inputCodeModule);
  }

  /**
   * Returns a component that combines Retrofit-based use cases with a LocationUsecase fed by the
   * outer location store.
   */
  @Override
  public BaseProfileWriteComponent plus(BaseProfileWriteModule baseProfileWriteModule) {
    return new BaseProfileWriteComponentImpl(baseProfileWriteModule);
  }

  /**
   * GenderSelectUsecase in the returned component reads both Retrofit and the login-user store.
   */
  @Override
  public GenderSelectComponent plus(GenderSelectModule genderSelectModule) {
    return new GenderSelectComponentImpl(genderSelectModule);
  }

  /**
   * MainDynamicModule and TaDynamicModule lead to two component classes with identical
   * LovePresenter wiring. Only the fragment type differs.
   */
  @Override
  public MainDynamicComponent plus(MainDynamicModule mainDynamicModule) {
    return new MainDynamicComponentImpl(mainDynamicModule);
  }

  /**
   * Same six presenter inputs as the MainDynamicModule overload, but each component builds its own
   * factory objects.
   */
  @Override
  public TaDynamicComponent plus(TaDynamicModule taDynamicModule) {
    return new TaDynamicComponentImpl(taDynamicModule);
  }

  /**
   * The returned component caches three providers: page, page loader and avatar-status use case.
   * They live as long as the component object the caller holds.
   */
  @Override
  public WomanHuntComponent plus(WomanHuntModule womanHuntModule) {
    return new WomanHuntComponentImpl(womanHuntModule);
  }

  /**
   * Returns a component whose MineUseCase reads both Retrofit and the login-user store, like the
   * login flows do.
   */
  @Override
  public MineComponent plus(MineModule mineModule) {
    return new MineComponentImpl(mineModule);
  }

  /**
   * CarAuth, HouseAuth and JobAuth follow one pattern: a commit use case plus UploadFileUsecase.
   * CarAuth adds GetBrandUseCase.
   */
  @Override
  public CarAuthComponent plus(CarAuthModule carAuthModule) {
    return new CarAuthComponentImpl(carAuthModule);
  }

  /**
   * The returned component's presenter takes the login-user use case first and ModifyAcountUsecase
   * second.
   */
  @Override
  public ModifyAcountComponent plus(ModifyAcountModule modifyAcountModule) {
    return new ModifyAcountComponentImpl(modifyAcountModule);
  }

  /**
   * The PublicDynamic presenter gets an UploadFileUsecase built by its own component, not shared
   * with the other upload screens.
   */
  @Override
  public PublicDynamicComponent plus(PublicDynamicModule publicDynamicModule) {
    return new PublicDynamicComponentImpl(publicDynamicModule);
  }

  /**
   * Same shape as the JobAuth component: commit use case, upload use case and login-user use case.
   */
  @Override
  public HouseAuthComponent plus(HouseAuthModule houseAuthModule) {
    return new HouseAuthComponentImpl(houseAuthModule);
  }

  /**
   * Same shape as the HouseAuth component, with CommitJobAuthUseCase as the commit step.
   */
  @Override
  public JobAuthComponent plus(JobAuthModule jobAuthModule) {
    return new JobAuthComponentImpl(jobAuthModule);
  }

  /**
   * The parameter type is MianFlashModule while the result is a MainFlashComponent. The returned
   * component wires FlashPagePresenter exactly as the TaParty component does.
   */
  @Override
  public MainFlashComponent plus(MianFlashModule mianFlashModule) {
    return new MainFlashComponentImpl(mianFlashModule);
  }

  /**
   * Another source of FlashPagePresenter. A presenter from here and one from MainFlash share no
   * use-case instances, only the outer login-user use case.
   */
  @Override
  public TaPartyComponent plus(TaPartyModule taPartyModule) {
   return new TaPartyComponentImpl(taPartyModule);
  }

  /**
   * The returned component's GetGiftCase is a different type from the GetGiftUseCase and
   * GetGiftsUseCase used elsewhere in this file.
   */
  @Override
  public GetTaGiftComponent plus(GetTaGiftModule getTaGiftModule) {
    return new GetTaGiftComponentImpl(getTaGiftModule);
  }

  /**
   * A ModifyModule produces a ModifyDataComponent. Module and component names differ, so find this
   * overload by its parameter type.
   */
  @Override
  public ModifyDataComponent plus(ModifyModule modifyModule) {
    return new ModifyDataComponentImpl(modifyModule);
  }

  /**
   * Returns a component whose presenter takes twelve inputs, eleven of them built locally from
   * Retrofit.
   */
  @Override
  public TaProfileComponent plus(TaProfileModule taProfileModule) {
    return new TaProfileComponentImpl(taProfileModule);
  }

  /**
   * The returned component builds its own TokenLoginUsecase factory, separate from the H5 and
   * WomanHunt ones.
   */
  @Override
  public SplashComponent plus(SplashModule splashModule) {
    return new SplashComponentImpl(splashModule);
  }

  /**
   * The parameter is named mStartOrderModule but is handled like every other module: null-checked
   * and stored by the component.
   */
  @Override
  public StartOrderComponent plus(StartOrderModule mStartOrderModule) {
    return new StartOrderComponentImpl(mStartOrderModule);
  }

  /**
   * InviteDate, PublishDate and ManInviteWoman pass their presenters five inputs in the same slot
   * order, differing only in the use case in the third slot.
   */
  @Override
  public InviteDateComponent plus(InviteDateModule inviteDateModule) {
    return new InviteDateComponentImpl(inviteDateModule);
  }

  /**
   * The Search presenter depends only on a LocationUsecase. It takes neither Retrofit nor the
   * login-user use case.
   */
  @Override
  public SearchComponent plus(SearchModule searchModule) {
    return new SearchComponentImpl(searchModule);
  }

  /**
   * The parameter is named searchModule but is a SearchResultModule. The presenter returned by
   * this component receives no providers at all.
   */
  @Override
  public SearchResultComponent plus(SearchResultModule searchModule) {
    return new SearchResultComponentImpl(searchModule);
  }

  /**
   * The returned component builds WomanHunt-typed page objects despite its ManHunt name, so follow
   * the types when tracing it.
   */
  @Override
  public ManHuntComponent plus(ManHuntModule manHuntModule) {
    return new ManHuntComponentImpl(manHuntModule);
  }

  /**
   * The WomanList component caches four providers, two of them use cases, so those are shared by
   * every presenter it creates.
   */
  @Override
  public WomanListComponent plus(WomanListModule womanListModule) {
    return new WomanListComponentImpl(womanListModule);
  }

  /**
   * Same slot order as the InviteDate and ManInviteWoman presenters, with PublishDateUsecase in
   * the third slot.
   */
  @Override
  public PublishDateComponent plus(PublishDateModule publishDateModule) {
    return new PublishDateComponentImpl(publishDateModule);
  }

  /**
   * The Start presenter has a single input, WeiXinLoginUsecase.
   */
  @Override
  public StartComponent plus(StartModule startModule) {
    return new StartComponentImpl(startModule);
  }

  /**
   * The returned component caches its BindGetCodeUsecase, which is unusual for a use case inside a
   * screen component.
   */
  @Override
  public BindInputPhoneComponent plus(BindInputPhoneModule bindInputPhoneModule) {
    return new BindInputPhoneComponentImpl(bindInputPhoneModule);
  }

  /**
   * Builds BindPhoneUsecase and SkipUsecase. The SkipUsecase type is also built by the H5,
   * BindInputPhone and BaseProfileWrite components.
   */
  @Override
  public BindInputCodeComponent plus(BindInputCodeModule bindInputCodeModule) {
    return new BindInputCodeComponentImpl(bindInputCodeModule);
  }

  /**
   * The UpdatePhotos component uses three Retrofit-based use cases, two of which upload.
   */
  @Override
  public UpdatePhotosComponent plus(UpdatePhotosModule updatePhotosModule) {
    return new UpdatePhotosComponentImpl(updatePhotosModule);
  }

  /**
   * The Collect component pairs the hunt-package FavoriteUsecase with the mine-package
   * CollectUseCase.
   */
  @Override
  public CollectComponent plus(CollectModule collectModule) {
    return new CollectComponentImpl(collectModule);
  }

  /**
   * Builds both GetChargeUsecase and ChargeUseCase. GetChargeUsecase is also built, separately, by
   * the H5 component.
   */
  @Override
  public ChargeComponent plus(ChargeModule chargeModule) {
    return new ChargeComponentImpl(chargeModule);
  }

  /**
   * The Information presenter takes thirteen inputs, so this component owns twelve local use-case
   * factories.
   */
  @Override
  public InformationComponent plus(InformationModule informationModule) {
    return new InformationComponentImpl(informationModule);
  }

  /**
   * The Report presenter uploads through its own UploadFileUsecase factory and reports through
   * ReportUsecase.
   */
  @Override
  public ReportComponent plus(ReportModule reportModule) {
    return new ReportComponentImpl(reportModule);
  }

  /**
   * DateList and MyDateList produce the same DateListPresenter type through different modules.
   * Each keeps its own cached page and loader.
   */
  @Override
  public DateListComponent plus(DateListModule dateListModule) {
    return new DateListComponentImpl(dateListModule);
  }

  /**
   * The GetMessage presenter differs from the GetPushMessage one only in the message use-case type
   * it reads.
   */
  @Override
  public GetMessageComponent plus(GetMessageModule getMessageModule) {
    return new GetMessageComponentImpl(getMessageModule);
  }

  /**
   * SaveVideo and VideoMaker both produce SaveVideoPresenter from the same three inputs.
   */
  @Override
  public SaveVideoComponent plus(SaveVideoModule saveVideoModule) {
    return new SaveVideoComponentImpl(saveVideoModule);
  }

  /**
   * BlackModule leads to a GetBlackListComponent; as with ModifyModule, module and component names
   * do not line up.
   */
  @Override
  public GetBlackListComponent plus(BlackModule blackModule) {
    return new GetBlackListComponentImpl(blackModule);
  }

  /**
   * The Setting component is the only one that builds DelLoginUserUsecase.
   */
  @Override
  public SettingComponent plus(SettingModule settingModule) {
    return new SettingComponentImpl(settingModule);
  }

  /**
   * The FeedBack component pairs an upload use case with FeedBackUseCase.
   */
  @Override
  public FeedBackComponent plus(FeedBackModule feedBackModule) {
    return new FeedBackComponentImpl(feedBackModule);
  }

  /**
   * The parameter is named messageModule but is a GetPushMessageModule.
   */
  @Override
  public GetPushMessageComponent plus(GetPushMessageModule messageModule) {
    return new GetPushMessageComponentImpl(messageModule);
  }

  /**
   * MessagePage and P2pMessage both build nineteen-input presenters. Their use-case factories are
   * separate objects.
   */
  @Override
  public MessagePageComponent plus(MessagePageModule messagePageModule) {
    return new MessagePageComponentImpl(messagePageModule);
  }

  /**
   * Compared with MessagePage, P2p adds SendGiftsUseCase and GetGiftsUseCase and drops the
   * post-type and dinner-message-list use cases.
   */
  @Override
  public P2pMessageComponent plus(P2pMessageModule p2pMessageModule) {
    return new P2pMessageComponentImpl(p2pMessageModule);
  }

  /**
   * The H5 presenter draws on four local use cases and the shared login-user use case.
   */
  @Override
  public H5Component plus(H5Module h5Module) {
    return new H5ComponentImpl(h5Module);
  }

  /**
   * The EditDate presenter takes the login-user use case as its second input.
   */
  @Override
  public EditDateComponent plus(EditDateModule editDateModule) {
    return new EditDateComponentImpl(editDateModule);
  }

  /**
   * The ManAlbum presenter takes no providers, yet each presenter() call still builds a new one.
   */
  @Override
  public ManAlbumComponent plus(ManAlbumModule manAlbumModule) {
    return new ManAlbumComponentImpl(manAlbumModule);
  }

  /**
   * Mirrors the DateListModule overload, with its own module and its own cached page and loader.
   */
  @Override
  public MyDateListComponent plus(MyDateListModule myDateListModule) {
    return new MyDateListComponentImpl(myDateListModule);
  }

  /**
   * The WomanAlbum presenter takes permission and photo-viewing use cases around the login-user
   * use case.
   */
  @Override
  public WomanAlbumComponent plus(WomanAlbumModule womanAlbumModule) {
    return new WomanAlbumComponentImpl(womanAlbumModule);
  }

  /**
   * The ManInviteWoman presenter takes its inputs in the same order as the InviteDate and
   * PublishDate presenters.
   */
  @Override
  public ManInviteWomanComponent plus(ManInviteWomanModule manInviteWomanModule) {
    return new ManInviteWomanComponentImpl(manInviteWomanModule);
  }

  /**
   * MineBindInputPhoneModule maps to MineInputPhoneComponent, whose presenter takes the login-user
   * use case and MineGetCodeUsecase.
   */
  @Override
  public MineInputPhoneComponent plus(MineBindInputPhoneModule mineBindInputPhoneModule) {
    return new MineInputPhoneComponentImpl(mineBindInputPhoneModule);
  }

  /**
   * The VideoMaker component, defined just below, repeats the SaveVideo wiring.
   */
  @Override
  public VideoMakerComponent plus(VideoMakerModule videoMakerModule) {
    return new VideoMakerComponentImpl(videoMakerModule);
  }

  /**
   * Wires VideoMakerFragment to a SaveVideoPresenter. SaveVideoComponentImpl builds the same
   * presenter type from the same three inputs, but the two components keep separate factories, so
   * their presenters never share use cases.
   */
  private final class VideoMakerComponentImpl implements VideoMakerComponent {
    private final VideoMakerModule videoMakerModule;
    /**
     * Unscoped: every get() runs the factory and builds a new SaveVideoUseCase from the shared
     * Retrofit.
     */
    private Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

    /**
     * Also unscoped. Each presenter built here gets its own upload use case.
     */
    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    /**
     * Presenter factory assembled last in initialize(), once both local use-case providers exist.
     */
    private Provider<SaveVideoPresenter> saveVideoPresenterProvider;


    /**
     * Rejects a null module before initialize() runs, so plus(...) never returns a half-wired
     * component.
     */
    private VideoMakerComponentImpl(VideoMakerModule videoMakerModule){
      if (videoMakerModule == null) { throw new NullPointerException(); }
      this.videoMakerModule = videoMakerModule;
      initialize();
    }

    /**
     * The two use-case factories are assigned before the presenter factory because create(...)
     * keeps whatever provider references it receives. Assigning the presenter first would hand it
     * null fields.
     */
    private void initialize() {
      this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);
      this.saveVideoUseCaseProvider = SaveVideoUseCase_Factory.create(MembersInjectors.<SaveVideoUseCase>noOp(), provideRetrofitProvider);
      // Positional order: upload use case, save-video use case, then the shared login-user use
      // case. It matches SaveVideoComponentImpl's call.
      this.saveVideoPresenterProvider = SaveVideoPresenter_Factory.create(MembersInjectors.<SaveVideoPresenter>noOp(), uploadFileUsecaseProvider, saveVideoUseCaseProvider,provideUsecaseProvider);
    }

    /**
     * Each call runs the unscoped presenter factory, giving a new SaveVideoPresenter with newly
     * built use cases; only the login-user use case inside is the shared cached instance.
     */
    @Override
    public SaveVideoPresenter presenter() {
      return saveVideoPresenterProvider.get();
    }

    /**
     * The no-op injector leaves the fragment's fields untouched, so this component hands out
     * objects only through presenter().
     */
    @Override
    public void inject(VideoMakerFragment videoMakerFragment) {
      MembersInjectors.<VideoMakerFragment>noOp().injectMembers(videoMakerFragment);
    }
  }

  @Override
  public MineInputCodeComponent plus(MineBindInputCodeModule mineBindInputCodeModule) {
    return new MineInputCodeComponentImpl(mineBindInputCodeModule);
  }

  /**
   * Component for MineInputCodeFragment and SmsCountdownLayout. It supplies one presenter built
   * from the login-user use case and a MineVerifyCodeUsecase.
   */
  private final class MineInputCodeComponentImpl implements MineInputCodeComponent {
    private final MineBindInputCodeModule mineBindInputCodeModule;

    /**
     * Unscoped verify-code use case built from Retrofit, new on every presenter construction.
     */
    private Provider<MineVerifyCodeUsecase> mineVerifyCodeUsecaseProvider;

    private Provider<MineInputCodePresenter> mineInputCodePresenterProvider;

    /**
     * Throws NullPointerException on a null module, so the caller's plus(...) call propagates the
     * failure.
     */
    private MineInputCodeComponentImpl(MineBindInputCodeModule mineBindInputCodeModule){
      if (mineBindInputCodeModule == null) { throw new NullPointerException(); }
      this.mineBindInputCodeModule = mineBindInputCodeModule;
      initialize();
    }

    /**
     * The verify-code factory is created first so that the presenter factory captures a non-null
     * provider.
     */
    private void initialize() {
      this.mineVerifyCodeUsecaseProvider = MineVerifyCodeUsecase_Factory.create(MembersInjectors.<MineVerifyCodeUsecase>noOp(), provideRetrofitProvider);
      // The login-user use case comes first and the verify-code use case second, the reverse of
      // the order in which they are created above.
      this.mineInputCodePresenterProvider = MineInputCodePresenter_Factory.create(MembersInjectors.<MineInputCodePresenter>noOp(), provideUsecaseProvider, mineVerifyCodeUsecaseProvider);
    }

    /**
     * Builds a new MineInputCodePresenter on each call. Callers that need one presenter per screen
     * have to keep the returned object.
     */
    @Override
    public MineInputCodePresenter presenter() {
      return mineInputCodePresenterProvider.get();
    }

    /**
     * No-op: the fragment comes back exactly as passed in.
     */
    @Override
    public void inject(MineInputCodeFragment mineInputCodeFragment) {
      MembersInjectors.<MineInputCodeFragment>noOp().injectMembers(mineInputCodeFragment);
    }

    /**
     * SmsCountdownLayout is also accepted by the MineInputPhone, BindInputPhone and InputPhone
     * components; all four do nothing with it.
     */
    @Override
    public void inject(SmsCountdownLayout smsCountdownLayout) {
      MembersInjectors.<SmsCountdownLayout>noOp().injectMembers(smsCountdownLayout);
    }
  }

  /**
   * Wires H5Fragment. Of the five inputs to H5Presenter, four are built here; only the login-user
   * use case comes from the outer component.
   */
  private final class H5ComponentImpl implements H5Component {
    private final H5Module h5Module;

    private Provider<H5Presenter> h5PresenterProvider;

    /**
     * Unscoped charge use case built from Retrofit. The Charge component builds its own
     * GetChargeUsecase independently.
     */
    private Provider<GetChargeUsecase> getChargeUsecaseProvider;

    private Provider<SkipUsecase> skipUsecaseProvider;

    private Provider<GetOrderInfoUsecase> getOrderInfoUsecaseProvider;

    /**
     * TokenLoginUsecase is the only local use case here that needs two outer providers, Retrofit
     * and the login-user store.
     */
    private Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;

    /**
     * A null module stops construction with NullPointerException before any provider is created.
     */
    private H5ComponentImpl(H5Module h5Module) {
      if (h5Module == null) {
        throw new NullPointerException();
      }
      this.h5Module = h5Module;
      initialize();
    }

    /**
     * The four use-case factories are created before the presenter factory that captures them.
     * Their order among themselves does not matter, since none reads another.
     */
    private void initialize() {
      this.getChargeUsecaseProvider =
          GetChargeUsecase_Factory.create(
              MembersInjectors.<GetChargeUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.skipUsecaseProvider =
          SkipUsecase_Factory.create(
              MembersInjectors.<SkipUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);
      this.getOrderInfoUsecaseProvider =
          GetOrderInfoUsecase_Factory.create(
              MembersInjectors.<GetOrderInfoUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // Takes Retrofit first and the login-user store second, the same pair passed to the Splash
      // and WomanHunt TokenLoginUsecase factories.
      this.tokenLoginUsecaseProvider =
          TokenLoginUsecase_Factory.create(
              MembersInjectors.<TokenLoginUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider,
              DaggerAppComponent.this.provideLoginUserDbProvider);
      // Order: login-user use case, charge, skip, order info, token login. The five provider types
      // are all different, so a swapped argument fails to compile rather than wiring the wrong use
      // case.
      this.h5PresenterProvider =
          H5Presenter_Factory.create(
              MembersInjectors.<H5Presenter>noOp(),
              DaggerAppComponent.this.provideUsecaseProvider,
              getChargeUsecaseProvider,
              skipUsecaseProvider,
              getOrderInfoUsecaseProvider,
              tokenLoginUsecaseProvider);
    }

    /**
     * Each call builds a new H5Presenter with five freshly built local use cases and the one
     * shared login-user use case.
     */
    @Override
    public H5Presenter presenter() {
      return h5PresenterProvider.get();
    }

    /**
     * No-op injection: the fragment is not modified.
     */
    @Override
    public void inject(H5Fragment h5Fragment) {
      MembersInjectors.<H5Fragment>noOp().injectMembers(h5Fragment);
    }
  }

  /**
   * Wires EditDateFragment to EditDatePresenter. It shares the page-info and red-package use-case
   * types with the PublishDate, StartOrder, InviteDate and ManInviteWoman components but builds
   * its own factories.
   */
  private final class EditDateComponentImpl implements EditDateComponent {
    private final EditDateModule editDateModule;

    private Provider<EditDatePresenter> editDatePresenterProvider;

    /**
     * Page-info use case from Retrofit, rebuilt whenever a presenter is built.
     */
    private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

    /**
     * EditDinnerUseCase is built only by this component.
     */
    private Provider<EditDinnerUseCase> editDinnerUseCaseProvider;

    /**
     * Null module is rejected up front, so initialize() never runs without one.
     */
    private EditDateComponentImpl(EditDateModule editDateModule) {
      if (editDateModule == null) {
        throw new NullPointerException();
      }
      this.editDateModule = editDateModule;
      initialize();
    }

    /**
     * Local use cases are created first and the presenter factory last, so every provider it
     * captures is non-null.
     */
    private void initialize() {
      this.getPublicPageInfoUseCaseProvider =
          GetPublicPageInfoUseCase_Factory.create(
              MembersInjectors.<GetPublicPageInfoUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.getRedPkgUsecaseProvider =
          GetRedPkgUsecase_Factory.create(
              MembersInjectors.<GetRedPkgUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.editDinnerUseCaseProvider =
          EditDinnerUseCase_Factory.create(
              MembersInjectors.<EditDinnerUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // Positional order: page info, login-user use case, red package, edit dinner. Here the
      // login-user use case sits second, where many presenters in this file take it last.
      this.editDatePresenterProvider =
          EditDatePresenter_Factory.create(
              MembersInjectors.<EditDatePresenter>noOp(),
              getPublicPageInfoUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              getRedPkgUsecaseProvider,
              editDinnerUseCaseProvider);
    }

    /**
     * Unscoped presenter, so each call yields a distinct EditDatePresenter.
     */
    @Override
    public EditDatePresenter presenter() {
      return editDatePresenterProvider.get();
    }

    /**
     * No-op injector; nothing is set on the fragment.
     */
    @Override
    public void inject(EditDateFragment editDateFragment) {
      MembersInjectors.<EditDateFragment>noOp().injectMembers(editDateFragment);
    }
  }

  /**
   * One of two components, with SearchResult, whose presenter factory receives nothing but a no-op
   * members injector. ManAlbumPresenter therefore gets no use case and no outer provider.
   */
  private final class ManAlbumComponentImpl implements ManAlbumComponent {
    private final ManAlbumModule manAlbumModule;

    private Provider<ManAlbumPresenter> manAlbumPresenterProvider;

    /**
     * The module is checked for null even though initialize() never reads it.
     */
    private ManAlbumComponentImpl(ManAlbumModule manAlbumModule) {
      if (manAlbumModule == null) {
        throw new NullPointerException();
      }
      this.manAlbumModule = manAlbumModule;
      initialize();
    }

    /**
     * Single step: the presenter factory needs no providers, so ordering is not a concern here.
     */
    private void initialize() {
      this.manAlbumPresenterProvider =
          ManAlbumPresenter_Factory.create(
              MembersInjectors.<ManAlbumPresenter>noOp());
    }

    /**
     * Still unscoped: each call constructs a new ManAlbumPresenter.
     */
    @Override
    public ManAlbumPresenter presenter() {
      return manAlbumPresenterProvider.get();
    }

    /**
     * The no-op injector leaves the fragment unchanged.
     */
    @Override
    public void inject(ManAlbumFragment manAlbumFragment) {
      MembersInjectors.<ManAlbumFragment>noOp().injectMembers(manAlbumFragment);
    }
  }

  /**
   * Same wiring as DateListComponentImpl, but through MyDateListModule. Both hand out a
   * DateListPresenter, and each component instance owns its own cached page and page loader.
   */
  private final class MyDateListComponentImpl implements MyDateListComponent {
    private final MyDateListModule myDateListModule;

    private Provider<DateListPresenter> dateListPresenterProvider;

    /**
     * Unscoped delete use case from Retrofit.
     */
    private Provider<DeleteDinnerUseCase> deleteDinnerUseCaseProvider;

    /**
     * Scoped per component instance: the first get() asks MyDateListModule to build the page from
     * Retrofit, and later calls reuse that page.
     */
    private Provider<IPage<DateListRequest, DateListResponse>> provideDateListPageProvider;

    /**
     * Also scoped and built from the page provider above, so the loader and every use case that
     * reads it share one page object within this component.
     */
    private Provider<PageLoader<DateListRequest, DateListResponse>>
        provideDateListageLoaderProvider;

    /**
     * DateListUsecase takes the scoped loader, not Retrofit, as its only input.
     */
    private Provider<DateListUsecase> dateListUsecaseProvider;

    private Provider<SignupDateUsecase> signupDateUsecaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

    /**
     * Throws on a null module; otherwise stores it for the module-based factories in initialize().
     */
    private MyDateListComponentImpl(MyDateListModule myDateListModule) {
      if (myDateListModule == null) {
        throw new NullPointerException();
      }
      this.myDateListModule = myDateListModule;
      initialize();
    }

    /**
     * Order is forced: the page before the loader, the loader before DateListUsecase, and the
     * presenter last, because each create(...) captures the provider it is given.
     */
    private void initialize() {
      this.deleteDinnerUseCaseProvider =
          DeleteDinnerUseCase_Factory.create(
              MembersInjectors.<DeleteDinnerUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // ScopedProvider turns the module's page method into a once-per-component value. Without it,
      // every loader build would ask for a fresh page.
      this.provideDateListPageProvider =
          ScopedProvider.create(
              MyDateListModule_ProvideDateListPageFactory.create(
                  myDateListModule, DaggerAppComponent.this.provideRetrofitProvider));
      // Reads provideDateListPageProvider, so this line must stay below the page assignment.
      this.provideDateListageLoaderProvider =
          ScopedProvider.create(
              MyDateListModule_ProvideDateListageLoaderFactory.create(
                  myDateListModule, provideDateListPageProvider));
      // Unscoped itself, but every instance reads the same cached loader.
      this.dateListUsecaseProvider =
          DateListUsecase_Factory.create(
              MembersInjectors.<DateListUsecase>noOp(), provideDateListageLoaderProvider);
      this.signupDateUsecaseProvider =
          SignupDateUsecase_Factory.create(
              MembersInjectors.<SignupDateUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.getMsgUsecaseProvider =
          GetMsgUsecase_Factory.create(
              MembersInjectors.<GetMsgUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);
      // Five inputs in order: delete, date list, login-user use case, signup, message.
      // DateListComponentImpl passes the same five in the same order.
      this.dateListPresenterProvider =
          DateListPresenter_Factory.create(
              MembersInjectors.<DateListPresenter>noOp(),
              deleteDinnerUseCaseProvider,
              dateListUsecaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              signupDateUsecaseProvider,
              getMsgUsecaseProvider);
    }

    /**
     * The presenter is unscoped while the page and loader are scoped. Two presenter() calls
     * therefore give two presenters, each with its own DateListUsecase, but both use cases read
     * the one cached loader and page.
     */
    @Override
    public DateListPresenter presenter() {
      return dateListPresenterProvider.get();
    }

    /**
     * No-op injection of MyDateListFragment.
     */
    @Override
    public void inject(MyDateListFragment myDateListFragment) {
      MembersInjectors.<MyDateListFragment>noOp().injectMembers(myDateListFragment);
    }
  }

  /**
   * Wires WomanAlbumFragment to WomanAlbumPresenter through two local use cases and the shared
   * login-user use case.
   */
  private final class WomanAlbumComponentImpl implements WomanAlbumComponent {
    private final WomanAlbumModule womanAlbumModule;

    private Provider<WomanAlbumPresenter> womanAlbumPresenterProvider;

    /**
     * Permission use case from Retrofit. This type is also built, separately, by the message,
     * profile, list and invite components.
     */
    private Provider<PermissionUsecase> permissionUsecaseProvider;

    /**
     * The photo-viewing use case type is also built by the TaProfile component, through its own
     * factory.
     */
    private Provider<LookPhotoUsecase> lookPhotoUsecaseProvider;

    /**
     * Null module rejected with NullPointerException.
     */
    private WomanAlbumComponentImpl(WomanAlbumModule womanAlbumModule) {
      if (womanAlbumModule == null) {
        throw new NullPointerException();
      }
      this.womanAlbumModule = womanAlbumModule;
      initialize();
    }

    /**
     * Local factories first, presenter last, so the presenter factory captures assigned providers.
     */
    private void initialize() {
      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.lookPhotoUsecaseProvider =
          LookPhotoUsecase_Factory.create(
              MembersInjectors.<LookPhotoUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // Positional order: permission, login-user use case, look photo.
      this.womanAlbumPresenterProvider =
          WomanAlbumPresenter_Factory.create(
              MembersInjectors.<WomanAlbumPresenter>noOp(),
              permissionUsecaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              lookPhotoUsecaseProvider);
    }

    /**
     * Each call constructs a new WomanAlbumPresenter.
     */
    @Override
    public WomanAlbumPresenter presenter() {
      return womanAlbumPresenterProvider.get();
    }

    /**
     * The fragment is passed through a no-op injector and left as is.
     */
    @Override
    public void inject(WomanAlbumFragment womanAlbumFragment) {
      MembersInjectors.<WomanAlbumFragment>noOp().injectMembers(womanAlbumFragment);
    }
  }

  /**
   * Wires ManInviteWomanFragment. The presenter takes four local use cases and the shared
   * login-user use case.
   */
  private final class ManInviteWomanComponentImpl implements ManInviteWomanComponent {
    private final ManInviteWomanModule manInviteWomanModule;

    private Provider<ManInviteWomanPresenter> manInviteWomanPresenterProvider;

    private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

    /**
     * ManInviteWomanUsecase is built only here, from Retrofit.
     */
    private Provider<ManInviteWomanUsecase> manInviteWomanUsecaseProvider;

    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

    private Provider<PermissionUsecase> permissionUsecaseProvider;

    /**
     * Constructing with a null module throws before initialize() runs.
     */
    private ManInviteWomanComponentImpl(ManInviteWomanModule manInviteWomanModule) {
      if (manInviteWomanModule == null) {
        throw new NullPointerException();
      }
      this.manInviteWomanModule = manInviteWomanModule;
      initialize();
    }

    /**
     * All four local factories are created before the presenter factory reads them.
     */
    private void initialize() {
      this.getPublicPageInfoUseCaseProvider =
          GetPublicPageInfoUseCase_Factory.create(
              MembersInjectors.<GetPublicPageInfoUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.manInviteWomanUsecaseProvider =
          ManInviteWomanUsecase_Factory.create(
              MembersInjectors.<ManInviteWomanUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.getRedPkgUsecaseProvider =
          GetRedPkgUsecase_Factory.create(
              MembersInjectors.<GetRedPkgUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // Order: page info, login-user use case, invite, red package, permission. It matches
      // InviteDate's and PublishDate's slots, with a different use case in the third slot.
      this.manInviteWomanPresenterProvider =
          ManInviteWomanPresenter_Factory.create(
              MembersInjectors.<ManInviteWomanPresenter>noOp(),
              getPublicPageInfoUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              manInviteWomanUsecaseProvider,
              getRedPkgUsecaseProvider,
              permissionUsecaseProvider);
    }

    /**
     * Unscoped: each call returns a different presenter instance.
     */
    @Override
    public ManInviteWomanPresenter presenter() {
      return manInviteWomanPresenterProvider.get();
    }

    /**
     * No-op; the fragment is unchanged.
     */
    @Override
    public void inject(ManInviteWomanFragment manInviteWomanFragment) {
      MembersInjectors.<ManInviteWomanFragment>noOp().injectMembers(manInviteWomanFragment);
    }
  }

  /**
   * Wires MineInputPhoneFragment and SmsCountdownLayout, supplying a presenter built from the
   * login-user use case and a code-request use case.
   */
  private final class MineInputPhoneComponentImpl implements MineInputPhoneComponent {
    private final MineBindInputPhoneModule mineBindInputPhoneModule;

    private Provider<MineInputPhonePresenter> mineInputPhonePresenterProvider;

    /**
     * Unscoped code-request use case built from Retrofit.
     */
    private Provider<MineGetCodeUsecase> mineGetCodeUsecaseProvider;

    /**
     * Rejects a null module with NullPointerException.
     */
    private MineInputPhoneComponentImpl(MineBindInputPhoneModule mineBindInputPhoneModule) {
      if (mineBindInputPhoneModule == null) {
        throw new NullPointerException();
      }
      this.mineBindInputPhoneModule = mineBindInputPhoneModule;
      initialize();
    }

    /**
     * The code use case is created first so that the presenter factory does not capture a null
     * field.
     */
    private void initialize() {
      this.mineGetCodeUsecaseProvider =
          MineGetCodeUsecase_Factory.create(
              MembersInjectors.<MineGetCodeUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // Login-user use case first, get-code use case second, mirroring
      // MineInputCodeComponentImpl's order.
      this.mineInputPhonePresenterProvider =
          MineInputPhonePresenter_Factory.create(
              MembersInjectors.<MineInputPhonePresenter>noOp(),
              DaggerAppComponent.this.provideUsecaseProvider,
              mineGetCodeUsecaseProvider);
    }

    /**
     * Each call builds a new MineInputPhonePresenter.
     */
    @Override
    public MineInputPhonePresenter presenter() {
      return mineInputPhonePresenterProvider.get();
    }

    /**
     * The no-op injector leaves the fragment untouched.
     */
    @Override
    public void inject(MineInputPhoneFragment mineInputPhoneFragment) {
      MembersInjectors.<MineInputPhoneFragment>noOp().injectMembers(mineInputPhoneFragment);
    }

    /**
     * SmsCountdownLayout injection here is a no-op as well.
     */
    @Override
    public void inject(SmsCountdownLayout smsCountdownLayout) {
      MembersInjectors.<SmsCountdownLayout>noOp().injectMembers(smsCountdownLayout);
    }
  }

  /**
   * Builds MessageNotifyChildSecPresenter from GetMessageSecUseCase and the login-user use case.
   * GetMessageComponentImpl has the same shape with GetMessageUseCase.
   */
  private final class GetPushMessageComponentImpl implements GetPushMessageComponent {
    private final GetPushMessageModule getPushMessageModule;

    /**
     * Unscoped, so each presenter gets its own GetMessageSecUseCase.
     */
    private Provider<GetMessageSecUseCase> getMessageSecUseCaseProvider;

    private Provider<MessageNotifyChildSecPresenter> messageNotifyChildSecPresenterProvider;

    /**
     * The parameter carries a Param suffix so that the assignment below reads clearly against the
     * field; the behaviour matches the other constructors.
     */
    private GetPushMessageComponentImpl(GetPushMessageModule getPushMessageModuleParam) {
      if (getPushMessageModuleParam == null) {
        throw new NullPointerException();
      }
      this.getPushMessageModule = getPushMessageModuleParam;
      initialize();
    }

    /**
     * The annotation only silences unchecked-conversion warnings and changes nothing at run time.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.getMessageSecUseCaseProvider =
          GetMessageSecUseCase_Factory.create(
              MembersInjectors.<GetMessageSecUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // The message use case comes first and the login-user use case second.
      this.messageNotifyChildSecPresenterProvider =
          MessageNotifyChildSecPresenter_Factory.create(
              MembersInjectors.<MessageNotifyChildSecPresenter>noOp(),
              getMessageSecUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * No-op injection for MessageNotifyChildSecFragment.
     */
    @Override
    public void inject(MessageNotifyChildSecFragment fragment) {
      MembersInjectors.<MessageNotifyChildSecFragment>noOp().injectMembers(fragment);
    }

    /**
     * Each call constructs a new presenter backed by a newly built GetMessageSecUseCase.
     */
    @Override
    public MessageNotifyChildSecPresenter presenter() {
      return messageNotifyChildSecPresenterProvider.get();
    }
  }

  /**
   * Wires MessageListNewFragment to MessagePagePresenter, which ties with P2pPagePresenter as the
   * widest presenter in this file: nineteen inputs, eighteen built here plus the outer login-user
   * use case.
   */
  private final class MessagePageComponentImpl implements MessagePageComponent {
    private final MessagePageModule messagePageModule;

    /**
     * Each of the eighteen local providers in this class is an unscoped factory over the shared
     * Retrofit, so every new presenter gets new instances of all of them.
     */
    private Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider;

    private Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider;

    private Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider;

    /**
     * This is the message-package ChatFeeUseCase, a different type from the hunt-package
     * ChatFeeUsecase used by the TaProfile component.
     */
    private Provider<ChatFeeUseCase> chatFeeUseCaseProvider;

    private Provider<PermissionUsecase> permissionUsecaseProvider;

    private Provider<GetPostTypeUseCase> getPostTypeUseCaseProvider;

    /**
     * The dinner-message-list use case is built only here; the P2p component has no counterpart.
     */
    private Provider<GetDinnerMessageListUseCase> getDinnerMessageListUseCaseProvider;

    private Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;

    private Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;

    private Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;

    private Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;

    private Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;

    private Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;

    private Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;

    private Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;

    private Provider<ManAgreeUseCase> manAgreeUseCaseProvider;

    /**
     * The phone-status check and phone-viewing use cases also appear in P2p, Information,
     * TaProfile, WomanList and WomanHunt, each with its own factories.
     */
    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    /**
     * Assigned last in initialize(), after all eighteen use-case providers it captures.
     */
    private Provider<MessagePagePresenter> messagePagePresenterProvider;

    /**
     * A null module parameter triggers NullPointerException before any of the eighteen factories
     * is created.
     */
    private MessagePageComponentImpl(MessagePageModule messagePageModuleParam) {
      if (messagePageModuleParam == null) {
        throw new NullPointerException();
      }
      this.messagePageModule = messagePageModuleParam;
      initialize();
    }

    /**
     * The eighteen use-case assignments can run in any order among themselves, since none reads
     * another. Only the presenter assignment has to come last.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.girlInviteAgainUseCaseProvider =
          GirlInviteAgainUseCase_Factory.create(
              MembersInjectors.<GirlInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manCancelDateUseCaseProvider =
          ManCancelDateUseCase_Factory.create(
              MembersInjectors.<ManCancelDateUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlCancelDateUseCaseProvider =
          GirlCancelDateUseCase_Factory.create(
              MembersInjectors.<GirlCancelDateUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.chatFeeUseCaseProvider =
          ChatFeeUseCase_Factory.create(
              MembersInjectors.<ChatFeeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getPostTypeUseCaseProvider =
          GetPostTypeUseCase_Factory.create(
              MembersInjectors.<GetPostTypeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getDinnerMessageListUseCaseProvider =
          GetDinnerMessageListUseCase_Factory.create(
              MembersInjectors.<GetDinnerMessageListUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgainUseCaseProvider =
          ManInviteAgainUseCase_Factory.create(
              MembersInjectors.<ManInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeInviteUseCaseProvider =
          GirlDeAgreeInviteUseCase_Factory.create(
              MembersInjectors.<GirlDeAgreeInviteUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeUseCaseProvider =
          GirlDeAgreeUseCase_Factory.create(
              MembersInjectors.<GirlDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeInviteUseCaseProvider =
          ManDeAgreeInviteUseCase_Factory.create(
              MembersInjectors.<ManDeAgreeInviteUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeUseCaseProvider =
          ManDeAgreeUseCase_Factory.create(
              MembersInjectors.<ManDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlInviteAgreeUseCaseProvider =
          GirlInviteAgreeUseCase_Factory.create(
              MembersInjectors.<GirlInviteAgreeUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgreeUseCaseProvider =
          ManInviteAgreeUseCase_Factory.create(
              MembersInjectors.<ManInviteAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlAgreeUseCaseProvider =
          GirlAgreeUseCase_Factory.create(
              MembersInjectors.<GirlAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manAgreeUseCaseProvider =
          ManAgreeUseCase_Factory.create(
              MembersInjectors.<ManAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.checkPhoneStatusUsecaseProvider =
          CheckPhoneStatusUsecase_Factory.create(
              MembersInjectors.<CheckPhoneStatusUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.lookPhoneUsecaseProvider =
          LookPhoneUsecase_Factory.create(
              MembersInjectors.<LookPhoneUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // The argument order differs from the field order: chatFee and permission come fourth and
      // fifth, post type sixth, dinner message list seventh and the login-user use case eighth.
      // Every type is distinct, so a swap would not compile.
      this.messagePagePresenterProvider =
          MessagePagePresenter_Factory.create(
              MembersInjectors.<MessagePagePresenter>noOp(),
              girlInviteAgainUseCaseProvider,
              manCancelDateUseCaseProvider,
              girlCancelDateUseCaseProvider,
              chatFeeUseCaseProvider,
              permissionUsecaseProvider,
              getPostTypeUseCaseProvider,
              getDinnerMessageListUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              manInviteAgainUseCaseProvider,
              girlDeAgreeInviteUseCaseProvider,
              girlDeAgreeUseCaseProvider,
              manDeAgreeInviteUseCaseProvider,
              manDeAgreeUseCaseProvider,
              girlInviteAgreeUseCaseProvider,
              manInviteAgreeUseCaseProvider,
              girlAgreeUseCaseProvider,
              manAgreeUseCaseProvider,
              checkPhoneStatusUsecaseProvider,
              lookPhoneUsecaseProvider);
    }

    /**
     * No-op injection; the list fragment keeps whatever it had.
     */
    @Override
    public void inject(MessageListNewFragment fragment) {
      MembersInjectors.<MessageListNewFragment>noOp().injectMembers(fragment);
    }

    /**
     * A new MessagePagePresenter on every call, with all eighteen local use cases rebuilt.
     */
    @Override
    public MessagePagePresenter presenter() {
      return messagePagePresenterProvider.get();
    }
  }

  /**
   * Holds one provider field per use case the peer message screen needs, plus the module it was
   * built with.
   * Wires the one-to-one chat screen. Many of its use-case types are the same as in the
   * message-list component, but the providers are separate, so the two screens never share
   * instances.
   */
  private final class P2pMessageComponentImpl implements P2pMessageComponent {
    /**
     * Stored after the null check; initialize() builds everything from outer providers instead.
     */
    private final P2pMessageModule p2pMessageModule;

    /**
     * SendGiftsUseCase is built only by this component.
     */
    private Provider<SendGiftsUseCase> sendGiftsUseCaseProvider;

    /**
     * GetGiftsUseCase is also built by the MainDynamic, TaDynamic, DynamicDetail and
     * DynamicDetailVideo components, each through its own factory.
     */
    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

    private Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider;

    private Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider;

    private Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider;

    private Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;

    private Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;

    private Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;

    private Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;

    private Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;

    private Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;

    private Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;

    private Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;

    private Provider<ManAgreeUseCase> manAgreeUseCaseProvider;

    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    /**
     * Permission and chat fee are declared and created last here, but take the final two slots of
     * the presenter call, not the positions they hold in MessagePage's call.
     */
    private Provider<PermissionUsecase> permissionUsecaseProvider;

    private Provider<ChatFeeUseCase> chatFeeUseCaseProvider;

    /**
     * Presenter provider, assigned after every use-case field above.
     */
    private Provider<P2pPagePresenter> p2pPagePresenterProvider;

    /**
     * Throws for a null module parameter, so no partly built component escapes.
     */
    private P2pMessageComponentImpl(P2pMessageModule p2pMessageModuleParam) {
      if (p2pMessageModuleParam == null) {
        throw new NullPointerException();
      }
      this.p2pMessageModule = p2pMessageModuleParam;
      initialize();
    }

    /**
     * Warning suppression only; it has no run-time effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.sendGiftsUseCaseProvider =
          SendGiftsUseCase_Factory.create(
              MembersInjectors.<SendGiftsUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlInviteAgainUseCaseProvider =
          GirlInviteAgainUseCase_Factory.create(
              MembersInjectors.<GirlInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manCancelDateUseCaseProvider =
          ManCancelDateUseCase_Factory.create(
              MembersInjectors.<ManCancelDateUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlCancelDateUseCaseProvider =
          GirlCancelDateUseCase_Factory.create(
              MembersInjectors.<GirlCancelDateUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgainUseCaseProvider =
          ManInviteAgainUseCase_Factory.create(
              MembersInjectors.<ManInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeInviteUseCaseProvider =
          GirlDeAgreeInviteUseCase_Factory.create(
              MembersInjectors.<GirlDeAgreeInviteUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeUseCaseProvider =
          GirlDeAgreeUseCase_Factory.create(
              MembersInjectors.<GirlDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeInviteUseCaseProvider =
          ManDeAgreeInviteUseCase_Factory.create(
              MembersInjectors.<ManDeAgreeInviteUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeUseCaseProvider =
          ManDeAgreeUseCase_Factory.create(
              MembersInjectors.<ManDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlInviteAgreeUseCaseProvider =
          GirlInviteAgreeUseCase_Factory.create(
              MembersInjectors.<GirlInviteAgreeUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgreeUseCaseProvider =
          ManInviteAgreeUseCase_Factory.create(
              MembersInjectors.<ManInviteAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlAgreeUseCaseProvider =
          GirlAgreeUseCase_Factory.create(
              MembersInjectors.<GirlAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manAgreeUseCaseProvider =
          ManAgreeUseCase_Factory.create(
              MembersInjectors.<ManAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.checkPhoneStatusUsecaseProvider =
          CheckPhoneStatusUsecase_Factory.create(
              MembersInjectors.<CheckPhoneStatusUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.lookPhoneUsecaseProvider =
          LookPhoneUsecase_Factory.create(
              MembersInjectors.<LookPhoneUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.chatFeeUseCaseProvider =
          ChatFeeUseCase_Factory.create(
              MembersInjectors.<ChatFeeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Order: sendGifts, getGifts, the invite-again and two cancel use cases, the login-user use
      // case sixth, then the agree and disagree group, the phone checks, and permission and chat
      // fee last.
      this.p2pPagePresenterProvider =
          P2pPagePresenter_Factory.create(
              MembersInjectors.<P2pPagePresenter>noOp(),
              sendGiftsUseCaseProvider,
              getGiftsUseCaseProvider,
              girlInviteAgainUseCaseProvider,
              manCancelDateUseCaseProvider,
              girlCancelDateUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              manInviteAgainUseCaseProvider,
              girlDeAgreeInviteUseCaseProvider,
              girlDeAgreeUseCaseProvider,
              manDeAgreeInviteUseCaseProvider,
              manDeAgreeUseCaseProvider,
              girlInviteAgreeUseCaseProvider,
              manInviteAgreeUseCaseProvider,
              girlAgreeUseCaseProvider,
              manAgreeUseCaseProvider,
              checkPhoneStatusUsecaseProvider,
              lookPhoneUsecaseProvider,
              permissionUsecaseProvider,
              chatFeeUseCaseProvider);
    }

    /**
     * MessageNewFragment passes through a no-op injector.
     */
    @Override
    public void inject(MessageNewFragment fragment) {
      MembersInjectors.<MessageNewFragment>noOp().injectMembers(fragment);
    }

    /**
     * Each call yields a new P2pPagePresenter with eighteen newly built local use cases.
     */
    @Override
    public P2pPagePresenter presenter() {
      return p2pPagePresenterProvider.get();
    }
  }

  /**
   * Wires FeedBackFragment to FeedBackPresenter through an upload use case, a feedback use case
   * and the login-user use case.
   */
  private final class FeedBackComponentImpl implements FeedBackComponent {
    private final FeedBackModule feedBackModule;

    /**
     * Unscoped upload use case built from Retrofit, separate from the other components' upload
     * factories.
     */
    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<FeedBackUseCase> feedBackUseCaseProvider;

    private Provider<FeedBackPresenter> feedBackPresenterProvider;

    /**
     * Null module rejected before initialize().
     */
    private FeedBackComponentImpl(FeedBackModule feedBackModuleParam) {
      if (feedBackModuleParam == null) {
        throw new NullPointerException();
      }
      this.feedBackModule = feedBackModuleParam;
      initialize();
    }

    /**
     * Suppression of unchecked warnings only.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.feedBackUseCaseProvider =
          FeedBackUseCase_Factory.create(
              MembersInjectors.<FeedBackUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Order: upload, feedback, then the login-user use case.
      this.feedBackPresenterProvider =
          FeedBackPresenter_Factory.create(
              MembersInjectors.<FeedBackPresenter>noOp(),
              uploadFileUsecaseProvider,
              feedBackUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * The no-op injector leaves FeedBackFragment unchanged.
     */
    @Override
    public void inject(FeedBackFragment fragment) {
      MembersInjectors.<FeedBackFragment>noOp().injectMembers(fragment);
    }

    /**
     * A new FeedBackPresenter on every call.
     */
    @Override
    public FeedBackPresenter presenter() {
      return feedBackPresenterProvider.get();
    }
  }

  /**
   * The only component that hands the login-user store to DelLoginUserUsecase. Its presenter
   * receives five inputs, with the login-user use case last.
   */
  private final class SettingComponentImpl implements SettingComponent {
    private Provider<BindWxUseCase> bindWxUseCaseProvider;

    /**
     * Built from the login-user store instead of Retrofit, so it acts on the same cached store
     * that the shared login-user use case reads.
     */
    private Provider<DelLoginUserUsecase> delLoginUserUsecaseProvider;

    private Provider<SetSettingSwitchUseCase> setSettingSwitchUseCaseProvider;

    /**
     * SettingCase, like SetSettingSwitchUseCase and BindWxUseCase, takes only Retrofit.
     */
    private Provider<SettingCase> settingCaseProvider;

    private Provider<SettingPresenter> settingPresenterProvider;

    private final SettingModule settingModule;

    /**
     * A null module ends construction with NullPointerException.
     */
    private SettingComponentImpl(SettingModule settingModule) {
      if (settingModule == null) {
        throw new NullPointerException();
      }
      this.settingModule = settingModule;
      initialize();
    }

    /**
     * The four use-case factories are assigned before the presenter factory that captures them.
     */
    private void initialize() {

      this.bindWxUseCaseProvider = BindWxUseCase_Factory.create(MembersInjectors.<BindWxUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.delLoginUserUsecaseProvider = DelLoginUserUsecase_Factory.create(MembersInjectors.<DelLoginUserUsecase>noOp(), DaggerAppComponent.this.provideLoginUserDbProvider);

      this.setSettingSwitchUseCaseProvider = SetSettingSwitchUseCase_Factory.create(MembersInjectors.<SetSettingSwitchUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.settingCaseProvider = SettingCase_Factory.create(MembersInjectors.<SettingCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Order: bind WeChat, delete login user, set switch, setting case, login-user use case.
      this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.<SettingPresenter>noOp(), bindWxUseCaseProvider, delLoginUserUsecaseProvider, setSettingSwitchUseCaseProvider, settingCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * Builds a new SettingPresenter on each call.
     */
    @Override
    public SettingPresenter presenter() {
      return settingPresenterProvider.get();
    }

    /**
     * No-op injection for SettingFragment.
     */
    @Override
    public void inject(SettingFragment settingFragment) {
      MembersInjectors.<SettingFragment>noOp().injectMembers(settingFragment);
    }
  }

  /**
   * BlackUseCase here is the mine-package type, distinct from the hunt-package BlackUsecase used
   * by the TaProfile component.
   */
  private final class GetBlackListComponentImpl implements GetBlackListComponent {
    private Provider<BlackUseCase> blackUseCaseProvider;

    private Provider<GetBlackPresenter> getBlackPresenterProvider;

    /**
     * Unscoped remove use case from Retrofit.
     */
    private Provider<RemoveBlackUseCase> removeBlackUseCaseProvider;

    private final BlackModule blackModule;

    /**
     * Rejects a null module before wiring anything.
     */
    private GetBlackListComponentImpl(BlackModule blackModule) {
      if (blackModule == null) {
        throw new NullPointerException();
      }
      this.blackModule = blackModule;
      initialize();
    }

    /**
     * The remove and list use cases come first so that the presenter factory captures non-null
     * providers.
     */
    private void initialize() {

      this.removeBlackUseCaseProvider = RemoveBlackUseCase_Factory.create(MembersInjectors.<RemoveBlackUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.blackUseCaseProvider = BlackUseCase_Factory.create(MembersInjectors.<BlackUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Order: remove use case first, then the list use case, then the login-user use case.
      this.getBlackPresenterProvider = GetBlackPresenter_Factory.create(MembersInjectors.<GetBlackPresenter>noOp(), removeBlackUseCaseProvider, blackUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * Each call builds a new GetBlackPresenter.
     */
    @Override
    public GetBlackPresenter presenter() {
      return getBlackPresenterProvider.get();
    }

    /**
     * No-op; BlackListFragment is left unchanged.
     */
    @Override
    public void inject(BlackListFragment blackListFragment) {
      MembersInjectors.<BlackListFragment>noOp().injectMembers(blackListFragment);
    }
  }

  /**
   * Same presenter and inputs as VideoMakerComponentImpl, exposed for SaveVideoFragment.
   */
  private final class SaveVideoComponentImpl implements SaveVideoComponent {
    private Provider<SaveVideoPresenter> saveVideoPresenterProvider;

    private Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private final SaveVideoModule saveVideoModule;

    /**
     * Throws NullPointerException for a null module.
     */
    private SaveVideoComponentImpl(SaveVideoModule saveVideoModule) {
      if (saveVideoModule == null) {
        throw new NullPointerException();
      }
      this.saveVideoModule = saveVideoModule;
      initialize();
    }

    /**
     * Upload and save-video factories precede the presenter factory that captures them.
     */
    private void initialize() {

      this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.<UploadFileUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.saveVideoUseCaseProvider = SaveVideoUseCase_Factory.create(MembersInjectors.<SaveVideoUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Order matches VideoMaker's: upload, save video, login-user use case.
      this.saveVideoPresenterProvider = SaveVideoPresenter_Factory.create(MembersInjectors.<SaveVideoPresenter>noOp(), uploadFileUsecaseProvider, saveVideoUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * A new SaveVideoPresenter per call, with fresh upload and save-video use cases.
     */
    @Override
    public SaveVideoPresenter presenter() {
      return saveVideoPresenterProvider.get();
    }

    /**
     * The no-op injector leaves SaveVideoFragment unchanged.
     */
    @Override
    public void inject(SaveVideoFragment saveVideoFragment) {
      MembersInjectors.<SaveVideoFragment>noOp().injectMembers(saveVideoFragment);
    }
  }

  /**
   * Builds MessageNotifyChildPresenter from GetMessageUseCase and the shared login-user use case.
   */
  private final class GetMessageComponentImpl implements GetMessageComponent {
    private Provider<GetMessageUseCase> getMessageUseCaseProvider;

    private Provider<MessageNotifyChildPresenter> messageNotifyChildPresenterProvider;

    private final GetMessageModule getMessageModule;

    /**
     * Null module rejected up front.
     */
    private GetMessageComponentImpl(GetMessageModule getMessageModule) {
      if (getMessageModule == null) {
        throw new NullPointerException();
      }
      this.getMessageModule = getMessageModule;
      initialize();
    }

    /**
     * One use case, then the presenter; that order is what lets the presenter factory capture it.
     */
    private void initialize() {

      this.getMessageUseCaseProvider = GetMessageUseCase_Factory.create(MembersInjectors.<GetMessageUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Message use case first, login-user use case second, the same order as in the
      // GetPushMessage component.
      this.messageNotifyChildPresenterProvider = MessageNotifyChildPresenter_Factory.create(MembersInjectors.<MessageNotifyChildPresenter>noOp(), getMessageUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * Each call returns a new MessageNotifyChildPresenter.
     */
    @Override
    public MessageNotifyChildPresenter presenter() {
      return messageNotifyChildPresenterProvider.get();
    }

    /**
     * No-op injection for MessageNotifyChildFragment.
     */
    @Override
    public void inject(MessageNotifyChildFragment messageNotifyChildFragment) {
      MembersInjectors.<MessageNotifyChildFragment>noOp().injectMembers(messageNotifyChildFragment);
    }
  }

  /**
   * Wires DateListFragment to DateListPresenter. MyDateListComponentImpl repeats this wiring
   * through a different module.
   */
  private final class DateListComponentImpl implements DateListComponent {
    private Provider<DateListPresenter> dateListPresenterProvider;

    private Provider<DateListUsecase> dateListUsecaseProvider;

    private Provider<DeleteDinnerUseCase> deleteDinnerUseCaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

    /**
     * Scoped page built by DateListModule from Retrofit, created once per component on the first
     * get().
     */
    private Provider<IPage<DateListRequest, DateListResponse>> provideDateListPageProvider;

    /**
     * Scoped loader over the page above, shared by every DateListUsecase this component creates.
     */
    private Provider<PageLoader<DateListRequest, DateListResponse>> provideDateListageLoaderProvider;

    private Provider<SignupDateUsecase> signupDateUsecaseProvider;

    private final DateListModule dateListModule;

    /**
     * Throws NullPointerException on a null module; the module is needed by the two scoped
     * factories.
     */
    private DateListComponentImpl(DateListModule dateListModule) {
      if (dateListModule == null) {
        throw new NullPointerException();
      }
      this.dateListModule = dateListModule;
      initialize();
    }

    /**
     * The page must precede the loader and the loader must precede DateListUsecase, since each
     * factory captures the provider passed at creation.
     */
    private void initialize() {

      this.deleteDinnerUseCaseProvider = DeleteDinnerUseCase_Factory.create(MembersInjectors.<DeleteDinnerUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // ScopedProvider keeps the first page the module returns; later get() calls reuse it.
      this.provideDateListPageProvider = ScopedProvider.create(DateListModule_ProvideDateListPageFactory.create(dateListModule, DaggerAppComponent.this.provideRetrofitProvider));

      // Depends on the page provider assigned just above, so it cannot be moved earlier.
      this.provideDateListageLoaderProvider = ScopedProvider.create(DateListModule_ProvideDateListageLoaderFactory.create(dateListModule, provideDateListPageProvider));

      // Unscoped use case whose only input is the cached loader.
      this.dateListUsecaseProvider = DateListUsecase_Factory.create(MembersInjectors.<DateListUsecase>noOp(), provideDateListageLoaderProvider);

      this.signupDateUsecaseProvider = SignupDateUsecase_Factory.create(MembersInjectors.<SignupDateUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getMsgUsecaseProvider = GetMsgUsecase_Factory.create(MembersInjectors.<GetMsgUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Five inputs: delete, date list, login-user use case, signup, message, in the same slots as
      // MyDateList's presenter.
      this.dateListPresenterProvider = DateListPresenter_Factory.create(MembersInjectors.<DateListPresenter>noOp(), deleteDinnerUseCaseProvider, dateListUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider, signupDateUsecaseProvider, getMsgUsecaseProvider);
    }

    /**
     * A new presenter per call, but all presenters from this component share one page and one
     * loader.
     */
    @Override
    public DateListPresenter presenter() {
      return dateListPresenterProvider.get();
    }

    /**
     * No-op injection for DateListFragment.
     */
    @Override
    public void inject(DateListFragment dateListFragment) {
      MembersInjectors.<DateListFragment>noOp().injectMembers(dateListFragment);
    }
  }

  /**
   * Wires ReportFragment to ReportPresenter from an upload use case, a report use case and the
   * login-user use case.
   */
  private final class ReportComponentImpl implements ReportComponent {
    private Provider<ReportPresenter> reportPresenterProvider;

    private Provider<ReportUsecase> reportUsecaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private final ReportModule reportModule;

    /**
     * A null module stops construction with NullPointerException.
     */
    private ReportComponentImpl(ReportModule reportModule) {
      if (reportModule == null) {
        throw new NullPointerException();
      }
      this.reportModule = reportModule;
      initialize();
    }

    /**
     * Upload and report factories come before the presenter factory that captures them.
     */
    private void initialize() {

      this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.<UploadFileUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.reportUsecaseProvider = ReportUsecase_Factory.create(MembersInjectors.<ReportUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Order: upload, report, then the login-user use case.
      this.reportPresenterProvider = ReportPresenter_Factory.create(MembersInjectors.<ReportPresenter>noOp(), uploadFileUsecaseProvider, reportUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * Each call builds a new ReportPresenter.
     */
    @Override
    public ReportPresenter presenter() {
      return reportPresenterProvider.get();
    }

    /**
     * No-op; ReportFragment is left as passed.
     */
    @Override
    public void inject(ReportFragment reportFragment) {
      MembersInjectors.<ReportFragment>noOp().injectMembers(reportFragment);
    }
  }

  /**
   * Thirteen inputs: nine agree, disagree and invite use cases, GetDinnerUseCase, the login-user
   * use case eleventh, then the two phone use cases. Unlike MessagePage and P2p, it has no
   * invite-again-for-girl, cancel, chat-fee or permission use case.
   */
  private final class InformationComponentImpl implements InformationComponent {
    /**
     * The fields are declared roughly alphabetically; that has no bearing on construction, because
     * initialize() sets them in its own order.
     */
    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

    private Provider<GetDinnerUseCase> getDinnerUseCaseProvider;

    private Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;

    private Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;

    private Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;

    private Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;

    /**
     * Presenter provider, assigned after all twelve use-case providers.
     */
    private Provider<InformationPresenter> informationPresenterProvider;

    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    private Provider<ManAgreeUseCase> manAgreeUseCaseProvider;

    private Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;

    private Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;

    private Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;

    private Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;

    private final InformationModule informationModule;

    /**
     * Rejects a null module before any factory is built.
     */
    private InformationComponentImpl(InformationModule informationModule) {
      if (informationModule == null) {
        throw new NullPointerException();
      }
      this.informationModule = informationModule;
      initialize();
    }

    /**
     * Twelve independent use-case factories are created first; the presenter factory reads all of
     * them, so it must stay last.
     */
    private void initialize() {

      this.manInviteAgainUseCaseProvider = ManInviteAgainUseCase_Factory.create(MembersInjectors.<ManInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeInviteUseCaseProvider = GirlDeAgreeInviteUseCase_Factory.create(MembersInjectors.<GirlDeAgreeInviteUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeUseCaseProvider = GirlDeAgreeUseCase_Factory.create(MembersInjectors.<GirlDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeInviteUseCaseProvider = ManDeAgreeInviteUseCase_Factory.create(MembersInjectors.<ManDeAgreeInviteUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeUseCaseProvider = ManDeAgreeUseCase_Factory.create(MembersInjectors.<ManDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlInviteAgreeUseCaseProvider = GirlInviteAgreeUseCase_Factory.create(MembersInjectors.<GirlInviteAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgreeUseCaseProvider = ManInviteAgreeUseCase_Factory.create(MembersInjectors.<ManInviteAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlAgreeUseCaseProvider = GirlAgreeUseCase_Factory.create(MembersInjectors.<GirlAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manAgreeUseCaseProvider = ManAgreeUseCase_Factory.create(MembersInjectors.<ManAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // GetDinnerUseCase is built only by this component.
      this.getDinnerUseCaseProvider = GetDinnerUseCase_Factory.create(MembersInjectors.<GetDinnerUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.checkPhoneStatusUsecaseProvider = CheckPhoneStatusUsecase_Factory.create(MembersInjectors.<CheckPhoneStatusUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.lookPhoneUsecaseProvider = LookPhoneUsecase_Factory.create(MembersInjectors.<LookPhoneUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Positional order: the nine agree, disagree and invite use cases, GetDinnerUseCase tenth,
      // the login-user use case eleventh, then phone status and look phone. Each type is distinct,
      // so a misordering would not compile.
      this.informationPresenterProvider = InformationPresenter_Factory.create(MembersInjectors.<InformationPresenter>noOp(), manInviteAgainUseCaseProvider, girlDeAgreeInviteUseCaseProvider, girlDeAgreeUseCaseProvider, manDeAgreeInviteUseCaseProvider, manDeAgreeUseCaseProvider, girlInviteAgreeUseCaseProvider, manInviteAgreeUseCaseProvider, girlAgreeUseCaseProvider, manAgreeUseCaseProvider, getDinnerUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider, checkPhoneStatusUsecaseProvider, lookPhoneUsecaseProvider);
    }

    /**
     * Each call builds a new InformationPresenter along with twelve new use cases.
     */
    @Override
    public InformationPresenter presenter() {
      return informationPresenterProvider.get();
    }

    /**
     * No-op injection for ChattingFragment.
     */
    @Override
    public void inject(ChattingFragment chattingFragment) {
      MembersInjectors.<ChattingFragment>noOp().injectMembers(chattingFragment);
    }
  }

    /**
     * Wires ChargeFragment to ChargePresenter through GetChargeUsecase, ChargeUseCase and the
     * login-user use case.
     */
    private final class ChargeComponentImpl implements ChargeComponent {
        private Provider<ChargePresenter> chargePresenterProvider;

        private Provider<ChargeUseCase> chargeUseCaseProvider;

        private Provider<GetChargeUsecase> getChargeUsecaseProvider;

        private final ChargeModule chargeModule;

        /**
         * Throws NullPointerException for a null module.
         */
        private ChargeComponentImpl(ChargeModule chargeModule) {
            if (chargeModule == null) {
                throw new NullPointerException();
            }
            this.chargeModule = chargeModule;
            initialize();
        }

        /**
         * The two use-case factories must be set before the presenter factory captures them.
         */
        private void initialize() {
            // noOp() has no explicit type witness here; Java infers its type from the factory's
            // parameter.
            this.getChargeUsecaseProvider = GetChargeUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.chargeUseCaseProvider = ChargeUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Order: get charge, charge, then the login-user use case.
            this.chargePresenterProvider = ChargePresenter_Factory.create(MembersInjectors.noOp(), this.getChargeUsecaseProvider, this.chargeUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
        }

        /**
         * A new ChargePresenter is built on each call.
         */
        @Override
        public ChargePresenter presenter() {
            return this.chargePresenterProvider.get();
        }

        /**
         * Without a target type, noOp() is inferred over Object; the injector accepts the fragment
         * and does nothing with it.
         */
        @Override
        public void inject(ChargeFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    /**
     * Wires ColectFragment to CollectPresenter through FavoriteUsecase, CollectUseCase and the
     * login-user use case.
     */
    private final class CollectComponentImpl implements CollectComponent {
        private Provider<CollectPresenter> collectPresenterProvider;
        private Provider<CollectUseCase> collectUseCaseProvider;
        /**
         * FavoriteUsecase is the hunt-package type, also built by the TaProfile component.
         */
        private Provider<FavoriteUsecase> favoriteUsecaseProvider;

        private final CollectModule collectModule;

        /**
         * Null module rejected with NullPointerException.
         */
        private CollectComponentImpl(CollectModule collectModule) {
            if (collectModule == null) {
                throw new NullPointerException();
            }
            this.collectModule = collectModule;
            initialize();
        }

        /**
         * Favorite and collect factories are created before the presenter factory that captures
         * them.
         */
        private void initialize() {
            this.favoriteUsecaseProvider = FavoriteUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.collectUseCaseProvider = CollectUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Order: favorite, collect, then the login-user use case.
            this.collectPresenterProvider = CollectPresenter_Factory.create(MembersInjectors.noOp(), this.favoriteUsecaseProvider, this.collectUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
        }

        /**
         * Each call returns a new CollectPresenter.
         */
        @Override
        public CollectPresenter presenter() {
            return this.collectPresenterProvider.get();
        }

        /**
         * The no-op injector leaves ColectFragment unchanged.
         */
        @Override
        public void inject(ColectFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    /**
     * Wires MyPhotosFragment to UpdatePhotosPresenter through three Retrofit-based use cases and
     * the login-user use case.
     */
    private final class UpdatePhotosComponentImpl implements UpdatePhotosComponent {
        private Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider;
        private Provider<UpdatePhotosPresenter> updatePhotosPresenterProvider;
        /**
         * The generic upload use case is built alongside UploadPhotosUseCase; both reach the
         * presenter.
         */
        private Provider<UploadFileUsecase> uploadFileUsecaseProvider;
        private Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider;

        private final UpdatePhotosModule updatePhotosModule;

        /**
         * Throws NullPointerException when the module is null.
         */
        private UpdatePhotosComponentImpl(UpdatePhotosModule updatePhotosModule) {
            if (updatePhotosModule == null) {
                throw new NullPointerException();
            }
            this.updatePhotosModule = updatePhotosModule;
            initialize();
        }

        /**
         * Three use-case factories first, presenter last, so every captured provider is assigned.
         */
        private void initialize() {
            this.deletePhotoUseCaseProvider = DeletePhotoUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.uploadPhotosUseCaseProvider = UploadPhotosUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Order: delete photo, upload file, upload photos, then the login-user use case.
            this.updatePhotosPresenterProvider = UpdatePhotosPresenter_Factory.create(MembersInjectors.noOp(), this.deletePhotoUseCaseProvider, this.uploadFileUsecaseProvider, this.uploadPhotosUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
        }

        /**
         * A new UpdatePhotosPresenter on each call.
         */
        @Override
        public UpdatePhotosPresenter presenter() {
            return this.updatePhotosPresenterProvider.get();
        }

        /**
         * No-op injection for MyPhotosFragment.
         */
        @Override
        public void inject(MyPhotosFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    /**
     * Wires BindInputCodeFragment to BindInputCodePresenter through BindPhoneUsecase, SkipUsecase
     * and the login-user use case.
     */
    private final class BindInputCodeComponentImpl implements BindInputCodeComponent {
        private Provider<BindInputCodePresenter> bindInputCodePresenterProvider;
        private Provider<BindPhoneUsecase> bindPhoneUsecaseProvider;
        /**
         * Unscoped skip use case from Retrofit, separate from the H5, BindInputPhone and
         * BaseProfileWrite instances.
         */
        private Provider<SkipUsecase> skipUsecaseProvider;

        private final BindInputCodeModule bindInputCodeModule;

        /**
         * Rejects a null module up front.
         */
        private BindInputCodeComponentImpl(BindInputCodeModule bindInputCodeModule) {
            if (bindInputCodeModule == null) {
                throw new NullPointerException();
            }
            this.bindInputCodeModule = bindInputCodeModule;
            initialize();
        }

        /**
         * Bind and skip factories precede the presenter factory that captures them.
         */
        private void initialize() {
            this.bindPhoneUsecaseProvider = BindPhoneUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.skipUsecaseProvider = SkipUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Order: bind phone, skip, then the login-user use case.
            this.bindInputCodePresenterProvider = BindInputCodePresenter_Factory.create(MembersInjectors.noOp(), this.bindPhoneUsecaseProvider, this.skipUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
        }

        /**
         * Each call builds a new BindInputCodePresenter.
         */
        @Override
        public BindInputCodePresenter presenter() {
            return this.bindInputCodePresenterProvider.get();
        }

        /**
         * The fragment passes through a no-op injector unchanged.
         */
        @Override
        public void inject(BindInputCodeFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    /**
     * Wires BindInputPhoneFragment and SmsCountdownLayout. Its presenter takes a cached
     * BindGetCodeUsecase, the login-user use case and a SkipUsecase.
     */
    private final class BindInputPhoneComponentImpl implements BindInputPhoneComponent {
        private Provider<BindInputPhonePresenter> bindInputPhonePresenterProvider;
        /**
         * This field has the same name as the outer login-user provider, so inside this class the
         * bare name means the BindGetCodeUsecase provider. The outer one must be reached as
         * DaggerAppComponent.this.provideUsecaseProvider.
         */
        private Provider<BindGetCodeUsecase> provideUsecaseProvider;
        private Provider<SkipUsecase> skipUsecaseProvider;

        private final BindInputPhoneModule bindInputPhoneModule;

        /**
         * Throws NullPointerException on a null module; the module is needed by the scoped
         * code-use-case factory.
         */
        private BindInputPhoneComponentImpl(BindInputPhoneModule bindInputPhoneModule) {
            if (bindInputPhoneModule == null) {
                throw new NullPointerException();
            }
            this.bindInputPhoneModule = bindInputPhoneModule;
            initialize();
        }

        /**
         * The code use case and skip use case are assigned before the presenter factory captures
         * them.
         */
        private void initialize() {
            // Scoped, unlike the other use cases in this component, so every presenter built by
            // this component shares one BindGetCodeUsecase, which BindInputPhoneModule builds from
            // Retrofit.
            this.provideUsecaseProvider = ScopedProvider.create(BindInputPhoneModule_ProvideUsecaseFactory.create(bindInputPhoneModule, DaggerAppComponent.this.provideRetrofitProvider));
            this.skipUsecaseProvider = SkipUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // The first provider is the local BindGetCodeUsecase and the second is the outer
            // login-user provider. Both fields share a name, which is why the qualifiers differ.
            this.bindInputPhonePresenterProvider = BindInputPhonePresenter_Factory.create(MembersInjectors.noOp(), this.provideUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider, this.skipUsecaseProvider);
        }

        /**
         * A new presenter per call, all holding the same cached BindGetCodeUsecase.
         */
        @Override
        public BindInputPhonePresenter presenter() {
            return this.bindInputPhonePresenterProvider.get();
        }

        /**
         * No-op injection for BindInputPhoneFragment.
         */
        @Override
        public void inject(BindInputPhoneFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        /**
         * SmsCountdownLayout is also left unchanged.
         */
        @Override
        public void inject(SmsCountdownLayout smsCountdownLayout) {
            MembersInjectors.noOp().injectMembers(smsCountdownLayout);
        }
    }

    /**
     * Wires PublishDateFragment to PublishDatePresenter through four local use cases and the
     * login-user use case.
     */
    private final class PublishDateComponentImpl implements PublishDateComponent {
        private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;
        private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;
        private Provider<PermissionUsecase> permissionUsecaseProvider;
        private Provider<PublishDatePresenter> publishDatePresenterProvider;
        /**
         * PublishDateUsecase is built only by this component, from Retrofit.
         */
        private Provider<PublishDateUsecase> publishDateUsecaseProvider;

        private final PublishDateModule publishDateModule;

        /**
         * A null module ends construction with NullPointerException.
         */
        private PublishDateComponentImpl(PublishDateModule publishDateModule) {
            if (publishDateModule == null) {
                throw new NullPointerException();
            }
            this.publishDateModule = publishDateModule;
            initialize();
        }

        /**
         * All four use-case factories are set before the presenter factory reads them.
         */
        private void initialize() {
            this.getPublicPageInfoUseCaseProvider = GetPublicPageInfoUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.publishDateUsecaseProvider = PublishDateUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.getRedPkgUsecaseProvider = GetRedPkgUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Order: page info, login-user use case, publish, red package, permission.
            this.publishDatePresenterProvider = PublishDatePresenter_Factory.create(MembersInjectors.noOp(), this.getPublicPageInfoUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider, this.publishDateUsecaseProvider, this.getRedPkgUsecaseProvider, this.permissionUsecaseProvider);
        }

        /**
         * Each call builds a new PublishDatePresenter.
         */
        @Override
        public PublishDatePresenter presenter() {
            return this.publishDatePresenterProvider.get();
        }

        /**
         * No-op; PublishDateFragment is left untouched.
         */
        @Override
        public void inject(PublishDateFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    /**
     * StartPresenter is one of six presenters in this file that do not receive the outer
     * login-user use case. The others are InputPhone, InputCode, Search, SearchResult and
     * ManAlbum.
     */
    private final class StartComponentImpl implements StartComponent {
        private Provider<StartPresenter> startPresenterProvider;

        /**
         * WeChat login use case, built from Retrofit and the login-user store.
         */
        private Provider<WeiXinLoginUsecase> weiXinLoginUsecaseProvider;

        private final StartModule startModule;

        /**
         * Rejects a null module before wiring.
         */
        private StartComponentImpl(StartModule startModule) {
            if (startModule == null) {
                throw new NullPointerException();
            }
            this.startModule = startModule;
            initialize();
        }

        /**
         * The login use case is created first so that the presenter factory captures a non-null
         * provider.
         */
        private void initialize() {
            // Needs both Retrofit and the login-user store, like LoginUsecase and
            // TokenLoginUsecase.
            this.weiXinLoginUsecaseProvider = WeiXinLoginUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider, DaggerAppComponent.this.provideLoginUserDbProvider);
            this.startPresenterProvider = StartPresenter_Factory.create(MembersInjectors.noOp(), this.weiXinLoginUsecaseProvider);
        }

        /**
         * Each call constructs a new StartPresenter.
         */
        @Override
        public StartPresenter presenter() {
            return this.startPresenterProvider.get();
        }

        /**
         * No-op injection for StartFragment.
         */
        @Override
        public void inject(StartFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    /**
     * Four providers in this component are scoped: the list page, its loader, the list use case
     * and the signup use case. The four other use cases and the presenter are rebuilt on every
     * presenter build.
     */
    private final class WomanListComponentImpl implements WomanListComponent {
        private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;
        private Provider<GetMsgUsecase> getMsgUsecaseProvider;
        private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;
        private Provider<PermissionUsecase> permissionUsecaseProvider;
        /**
         * Typed by the generic Usecase interface rather than SignupDateUsecase, and scoped, so
         * every WomanListPresenter from this component shares one instance.
         */
        private Provider<Usecase<SignupDateRequest, SignupDateResponse>> provideSignupDateUsecaseProvider;
        /**
         * Scoped page built by WomanListModule from Retrofit.
         */
        private Provider<IPage<WomanListRequest, WomanListResponse>> provideWomanListPageProvider;
        /**
         * Scoped list use case built over the cached loader.
         */
        private Provider<Usecase<WomanListRequest, WomanListResponse>> provideWomanListUsecaseProvider;
        /**
         * Scoped loader over the cached page; the list use case is its consumer.
         */
        private Provider<PageLoader<WomanListRequest, WomanListResponse>> provideWomanListageLoaderProvider;
        private Provider<WomanListPresenter> womanListPresenterProvider;

        private final WomanListModule womanListModule;

        /**
         * Throws NullPointerException on a null module; all four scoped factories need it.
         */
        private WomanListComponentImpl(WomanListModule womanListModule) {
            if (womanListModule == null) {
                throw new NullPointerException();
            }
            this.womanListModule = womanListModule;
            initialize();
        }

        /**
         * The page must precede the loader, and the loader must precede the list use case, because
         * each scoped factory captures the provider passed in.
         */
        private void initialize() {
            this.provideWomanListPageProvider = ScopedProvider.create(WomanListModule_ProvideWomanListPageFactory.create(womanListModule, DaggerAppComponent.this.provideRetrofitProvider));
            this.provideWomanListageLoaderProvider = ScopedProvider.create(WomanListModule_ProvideWomanListageLoaderFactory.create(womanListModule, this.provideWomanListPageProvider));
            // Because this is scoped, the list use case, its loader and its page each exist once
            // per component.
            this.provideWomanListUsecaseProvider = ScopedProvider.create(WomanListModule_ProvideWomanListUsecaseFactory.create(womanListModule, this.provideWomanListageLoaderProvider));
            // The signup use case comes from the module rather than SignupDateUsecase_Factory,
            // which is why its provider type is the generic Usecase.
            this.provideSignupDateUsecaseProvider = ScopedProvider.create(WomanListModule_ProvideSignupDateUsecaseFactory.create(womanListModule, DaggerAppComponent.this.provideRetrofitProvider));
            this.checkPhoneStatusUsecaseProvider = CheckPhoneStatusUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.lookPhoneUsecaseProvider = LookPhoneUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.getMsgUsecaseProvider = GetMsgUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Seven inputs: list use case, login-user use case, signup, phone status, look phone,
            // message, permission.
            this.womanListPresenterProvider = WomanListPresenter_Factory.create(MembersInjectors.noOp(), this.provideWomanListUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider, this.provideSignupDateUsecaseProvider, this.checkPhoneStatusUsecaseProvider, this.lookPhoneUsecaseProvider, this.getMsgUsecaseProvider, this.permissionUsecaseProvider);
        }

        /**
         * Every call builds a new presenter, yet the list use case, its loader, its page and the
         * signup use case inside it stay the same instances for this component.
         */
        @Override
        public WomanListPresenter presenter() {
            return this.womanListPresenterProvider.get();
        }

        /**
         * No-op injection for WomanListFragment.
         */
        @Override
        public void inject(WomanListFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

  /**
   * Builds pages typed on WomanHuntRequest and WomanHuntResponse and a WomanHuntPageUsecase, while
   * WomanHuntComponentImpl builds the ManHunt-typed ones. Go by the types, not the component name.
   */
  private final class ManHuntComponentImpl implements ManHuntComponent {
    private final ManHuntModule manHuntModule;

    /**
     * Scoped page built by ManHuntModule from Retrofit.
     */
    private Provider<IPage<WomanHuntRequest, WomanHuntResponse>> provideWomanHunPageProvider;
    /**
     * Scoped loader over the cached page, reused by every WomanHuntPageUsecase this component
     * builds.
     */
    private Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> provideWomanHuntPageLoaderProvider;
    /**
     * Unscoped use case whose only input is the cached loader.
     */
    private Provider<WomanHuntPageUsecase> womanHuntPageUsecaseProvider;
    private Provider<ManHuntPresenter> manHuntPresenterProvider;

    /**
     * Null module rejected; the two scoped factories need it.
     */
    private ManHuntComponentImpl(ManHuntModule manHuntModule) {
      if (manHuntModule == null) {
        throw new NullPointerException();
      }
      this.manHuntModule = manHuntModule;
      initialize();
    }

    /**
     * Page, loader, use case and presenter are created in that order, each capturing the provider
     * assigned just before it.
     */
    private void initialize() {
      this.provideWomanHunPageProvider = ScopedProvider.create(ManHuntModule_ProvideWomanHunPageFactory.create(manHuntModule, provideRetrofitProvider));
      this.provideWomanHuntPageLoaderProvider = ScopedProvider.create(ManHuntModule_ProvideWomanHuntPageLoaderFactory.create(manHuntModule, provideWomanHunPageProvider));
      this.womanHuntPageUsecaseProvider = WomanHuntPageUsecase_Factory.create(MembersInjectors.<WomanHuntPageUsecase>noOp(), provideWomanHuntPageLoaderProvider);
      // Order: page use case, then the login-user use case.
      this.manHuntPresenterProvider = ManHuntPresenter_Factory.create(MembersInjectors.<ManHuntPresenter>noOp(), womanHuntPageUsecaseProvider, provideUsecaseProvider);
    }

    /**
     * A new ManHuntPresenter on each call, reading the same cached page loader.
     */
    @Override
    public ManHuntPresenter presenter() {
      return manHuntPresenterProvider.get();
    }

    /**
     * No-op injection for ManHuntFragment.
     */
    @Override
    public void inject(ManHuntFragment manHuntFragment) {
      MembersInjectors.<ManHuntFragment>noOp().injectMembers(manHuntFragment);
    }

    /**
     * ManHuntFragmentBackup is accepted here too and is likewise left unchanged.
     */
    @Override
    public void inject(ManHuntFragmentBackup manHuntFragmentBackup) {
      MembersInjectors.<ManHuntFragmentBackup>noOp().injectMembers(manHuntFragmentBackup);
    }
  }

  /**
   * Builds the presenter graph for the modify-data page.
   * Exposes the modify-data presenter through its provider field.
   */
  private final class ModifyDataComponentImpl implements ModifyDataComponent {
    private final ModifyModule modifyModule;

    /**
     * Built from the outer location store rather than Retrofit.
     */
    private Provider<LocationUsecase> locationUsecaseProvider;
    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;
    /**
     * ModifyUseCase is also built, separately, by the Mine component.
     */
    private Provider<ModifyUseCase> modifyUseCaseProvider;
    private Provider<ModifyPagePresenter> modifyPagePresenterProvider;

    /**
     * Rejects a null module with NullPointerException.
     */
    private ModifyDataComponentImpl(ModifyModule modifyModule) {
      if (modifyModule == null) {
        throw new NullPointerException();
      }
      this.modifyModule = modifyModule;
      initialize();
    }


    /**
     * Location, upload and modify factories precede the presenter factory that captures them.
     */
    private void initialize() {
      this.locationUsecaseProvider = LocationUsecase_Factory.create(MembersInjectors.<LocationUsecase>noOp(), providLocationStoreProvider);
      this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);
      this.modifyUseCaseProvider = ModifyUseCase_Factory.create(MembersInjectors.<ModifyUseCase>noOp(), provideRetrofitProvider);
      // Order: location, upload, login-user use case, modify.
      this.modifyPagePresenterProvider = ModifyPagePresenter_Factory.create(MembersInjectors.<ModifyPagePresenter>noOp(), locationUsecaseProvider, uploadFileUsecaseProvider, provideUsecaseProvider, modifyUseCaseProvider);
    }

    /**
     * Each call builds a new ModifyPagePresenter.
     */
    @Override
    public ModifyPagePresenter presenter() {
      return modifyPagePresenterProvider.get();
    }

    /**
     * No-op; ModifyDataFragment is unchanged.
     */
    @Override
    public void inject(ModifyDataFragment modifyDataFragment) {
      MembersInjectors.<ModifyDataFragment>noOp().injectMembers(modifyDataFragment);
    }
  }

  /**
   * Wires TaProfileFragment to TaProfilePresenter: twelve inputs, the login-user use case second
   * and eleven local use cases, each an unscoped factory over Retrofit.
   */
  private final class TaProfileComponentImpl implements TaProfileComponent {
    private final TaProfileModule taProfileModule;

    private Provider<GetUserInfoUsecase> getUserInfoUsecaseProvider;
    private Provider<FavoriteUsecase> favoriteUsecaseProvider;
    private Provider<SignupDateUsecase> signupDateUsecaseProvider;
    /**
     * The hunt-package BlackUsecase, not the mine-package BlackUseCase used by the GetBlackList
     * component.
     */
    private Provider<BlackUsecase> blackUsecaseProvider;
    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;
    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;
    private Provider<PermissionUsecase> permissionUsecaseProvider;
    private Provider<LookPhotoUsecase> lookPhotoUsecaseProvider;
    private Provider<GetMsgUsecase> getMsgUsecaseProvider;
    /**
     * CheckChatStatusUsecase is built only by this component.
     */
    private Provider<CheckChatStatusUsecase> checkChatStatusUsecaseProvider;
    /**
     * The hunt-package ChatFeeUsecase, distinct from the message-package ChatFeeUseCase used by
     * MessagePage and P2p.
     */
    private Provider<ChatFeeUsecase> chatFeeUsecaseProvider;
    private Provider<TaProfilePresenter> taProfilePresenterProvider;

    /**
     * A null module stops construction before initialize().
     */
    private TaProfileComponentImpl(TaProfileModule taProfileModule) {
      if (taProfileModule == null) {
        throw new NullPointerException();
      }
      this.taProfileModule = taProfileModule;
      initialize();
    }


    /**
     * All eleven use-case factories are set before the presenter factory captures them.
     */
    private void initialize() {
      this.getUserInfoUsecaseProvider = GetUserInfoUsecase_Factory.create(MembersInjectors.<GetUserInfoUsecase>noOp(), provideRetrofitProvider);
      this.favoriteUsecaseProvider = FavoriteUsecase_Factory.create(MembersInjectors.<FavoriteUsecase>noOp(), provideRetrofitProvider);
      this.signupDateUsecaseProvider = SignupDateUsecase_Factory.create(MembersInjectors.<SignupDateUsecase>noOp(), provideRetrofitProvider);
      this.blackUsecaseProvider = BlackUsecase_Factory.create(MembersInjectors.<BlackUsecase>noOp(), provideRetrofitProvider);
      this.checkPhoneStatusUsecaseProvider = CheckPhoneStatusUsecase_Factory.create(MembersInjectors.<CheckPhoneStatusUsecase>noOp(), provideRetrofitProvider);
      this.lookPhoneUsecaseProvider = LookPhoneUsecase_Factory.create(MembersInjectors.<LookPhoneUsecase>noOp(), provideRetrofitProvider);
      this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.<PermissionUsecase>noOp(), provideRetrofitProvider);
      this.lookPhotoUsecaseProvider = LookPhotoUsecase_Factory.create(MembersInjectors.<LookPhotoUsecase>noOp(), provideRetrofitProvider);
      this.getMsgUsecaseProvider = GetMsgUsecase_Factory.create(MembersInjectors.<GetMsgUsecase>noOp(), provideRetrofitProvider);
      this.checkChatStatusUsecaseProvider = CheckChatStatusUsecase_Factory.create(MembersInjectors.<CheckChatStatusUsecase>noOp(), provideRetrofitProvider);
      this.chatFeeUsecaseProvider = ChatFeeUsecase_Factory.create(MembersInjectors.<ChatFeeUsecase>noOp(), provideRetrofitProvider);
      // Order: user info, login-user use case, favorite, signup, black, phone status, look phone,
      // permission, look photo, message, chat status, chat fee.
      this.taProfilePresenterProvider = TaProfilePresenter_Factory.create(MembersInjectors.<TaProfilePresenter>noOp(), getUserInfoUsecaseProvider, provideUsecaseProvider, favoriteUsecaseProvider, signupDateUsecaseProvider, blackUsecaseProvider, checkPhoneStatusUsecaseProvider, lookPhoneUsecaseProvider, permissionUsecaseProvider, lookPhotoUsecaseProvider, getMsgUsecaseProvider, checkChatStatusUsecaseProvider, chatFeeUsecaseProvider);
    }

    /**
     * Each call builds a new TaProfilePresenter plus eleven newly built use cases.
     */
    @Override
    public TaProfilePresenter presenter() {
      return taProfilePresenterProvider.get();
    }

    /**
     * No-op injection for TaProfileFragment.
     */
    @Override
    public void inject(TaProfileFragment taProfileFragment) {
      MembersInjectors.<TaProfileFragment>noOp().injectMembers(taProfileFragment);
    }
  }

  /**
   * Wires SearchFragment to a SearchPresenter whose only input is a LocationUsecase over the outer
   * location store.
   */
  private final class SearchComponentImpl implements SearchComponent {
    private final SearchModule searchModule;

    /**
     * Unscoped location use case, created afresh for each presenter.
     */
    private Provider<LocationUsecase> locationUsecaseProvider;
    private Provider<SearchPresenter> searchPresenterProvider;

    /**
     * Throws NullPointerException on a null module.
     */
    private SearchComponentImpl(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException();
      }
      this.searchModule = searchModule;
      initialize();
    }

    /**
     * The location factory must exist before the presenter factory captures it.
     */
    private void initialize() {
      this.locationUsecaseProvider = LocationUsecase_Factory.create(MembersInjectors.<LocationUsecase>noOp(),providLocationStoreProvider);
      // Writes the field without this., which resolves to the same SearchComponentImpl field.
      searchPresenterProvider = SearchPresenter_Factory.create(MembersInjectors.<SearchPresenter>noOp(), locationUsecaseProvider);
    }

    /**
     * Each call builds a new SearchPresenter.
     */
    @Override
    public SearchPresenter presenter() {
      return searchPresenterProvider.get();
    }

    /**
     * No-op injection for SearchFragment.
     */
    @Override
    public void inject(SearchFragment searchFragment) {
      MembersInjectors.<SearchFragment>noOp().injectMembers(searchFragment);
    }
  }

  /**
   * Wires WomanSearchResultFragment to a SearchResultPresenter whose factory takes no providers.
   */
  private final class SearchResultComponentImpl implements SearchResultComponent {
    private final SearchResultModule searchResultModule;

    private Provider<SearchResultPresenter> searchResultPresenterProvider;

    /**
     * Rejects a null module even though initialize() does not read it.
     */
    private SearchResultComponentImpl(SearchResultModule searchResultModule) {
      if (searchResultModule == null) {
        throw new NullPointerException();
      }
      this.searchResultModule = searchResultModule;
      initialize();
    }


    /**
     * One step: no use cases to order.
     */
    private void initialize() {
      this.searchResultPresenterProvider = SearchResultPresenter_Factory.create(MembersInjectors.<SearchResultPresenter>noOp());
    }

    /**
     * Each call still constructs a new SearchResultPresenter.
     */
    @Override
    public SearchResultPresenter presenter() {
      return searchResultPresenterProvider.get();
    }

    /**
     * The no-op injector leaves WomanSearchResultFragment unchanged.
     */
    @Override
    public void inject(WomanSearchResultFragment womanSearchResultFragment) {
      MembersInjectors.<WomanSearchResultFragment>noOp().injectMembers(womanSearchResultFragment);
    }
  }

  /**
   * Wires StartOrderFragment to StartOrderPresenter through four local use cases and the
   * login-user use case.
   */
  private final class StartOrderComponentImpl implements StartOrderComponent {
    private final StartOrderModule startOrderModule;

    private Provider<PermissionUsecase> permissionUsecaseProvider;
    private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;
    /**
     * StartOrderUsecase is built only by this component, from Retrofit.
     */
    private Provider<StartOrderUsecase> startOrderUsecaseProvider;
    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;
    private Provider<StartOrderPresenter> startOrderPresenterProvider;

    /**
     * Null module rejected with NullPointerException.
     */
    private StartOrderComponentImpl(StartOrderModule startOrderModule) {
      if (startOrderModule == null) {
        throw new NullPointerException();
      }
      this.startOrderModule = startOrderModule;
      initialize();
    }

    /**
     * Warning suppression only; no run-time effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.<PermissionUsecase>noOp(), provideRetrofitProvider);
      this.getPublicPageInfoUseCaseProvider = GetPublicPageInfoUseCase_Factory.create(MembersInjectors.<GetPublicPageInfoUseCase>noOp(), provideRetrofitProvider);
      this.startOrderUsecaseProvider = StartOrderUsecase_Factory.create(MembersInjectors.<StartOrderUsecase>noOp(), provideRetrofitProvider);
      this.getRedPkgUsecaseProvider = GetRedPkgUsecase_Factory.create(MembersInjectors.<GetRedPkgUsecase>noOp(), provideRetrofitProvider);
      // Order: permission first, then page info, login-user use case, start order and red package.
      // This differs from InviteDate's and PublishDate's slot order.
      this.startOrderPresenterProvider = StartOrderPresenter_Factory.create(MembersInjectors.<StartOrderPresenter>noOp(), permissionUsecaseProvider, getPublicPageInfoUseCaseProvider, provideUsecaseProvider, startOrderUsecaseProvider, getRedPkgUsecaseProvider);
    }

    /**
     * A new StartOrderPresenter on each call.
     */
    @Override
    public StartOrderPresenter presenter() {
      return startOrderPresenterProvider.get();
    }

    /**
     * No-op injection for StartOrderFragment.
     */
    @Override
    public void inject(StartOrderFragment startOrderFragment) {
      MembersInjectors.<StartOrderFragment>noOp().injectMembers(startOrderFragment);
    }
  }

  /**
   * Wires InviteDateFragment to InviteDatePresenter through four local use cases and the
   * login-user use case.
   */
  private final class InviteDateComponentImpl implements InviteDateComponent {
    private final InviteDateModule inviteDateModule;

    private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;
    /**
     * InviteDateUsecase is built only here, from Retrofit.
     */
    private Provider<InviteDateUsecase> inviteDateUsecaseProvider;
    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;
    private Provider<PermissionUsecase> permissionUsecaseProvider;
    private Provider<InviteDatePresenter> inviteDatePresenterProvider;

    /**
     * Throws NullPointerException for a null module.
     */
    private InviteDateComponentImpl(InviteDateModule inviteDateModule) {
      if (inviteDateModule == null) {
        throw new NullPointerException();
      }
      this.inviteDateModule = inviteDateModule;
      initialize();
    }

    /**
     * All four use-case factories come before the presenter factory reads them.
     */
    private void initialize() {
      this.getPublicPageInfoUseCaseProvider = GetPublicPageInfoUseCase_Factory.create(MembersInjectors.<GetPublicPageInfoUseCase>noOp(), provideRetrofitProvider);
      this.inviteDateUsecaseProvider = InviteDateUsecase_Factory.create(MembersInjectors.<InviteDateUsecase>noOp(), provideRetrofitProvider);
      this.getRedPkgUsecaseProvider = GetRedPkgUsecase_Factory.create(MembersInjectors.<GetRedPkgUsecase>noOp(), provideRetrofitProvider);
      this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.<PermissionUsecase>noOp(), provideRetrofitProvider);
      // Order: page info, login-user use case, invite, red package, permission.
      this.inviteDatePresenterProvider = InviteDatePresenter_Factory.create(MembersInjectors.<InviteDatePresenter>noOp(), getPublicPageInfoUseCaseProvider, provideUsecaseProvider, inviteDateUsecaseProvider, getRedPkgUsecaseProvider, permissionUsecaseProvider);
    }

    /**
     * Each call builds a new InviteDatePresenter.
     */
    @Override
    public InviteDatePresenter presenter() {
      return inviteDatePresenterProvider.get();
    }

    /**
     * No-op; InviteDateFragment is left unchanged.
     */
    @Override
    public void inject(InviteDateFragment inviteDateFragment) {
      MembersInjectors.<InviteDateFragment>noOp().injectMembers(inviteDateFragment);
    }
  }

  /**
   * Wires SplashFragment to SplashPresenter through a system use case, a token-login use case and
   * the login-user use case.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private final SplashModule splashModule;

    /**
     * GetSystemUseCase is built only by this component, from Retrofit.
     */
    private Provider<GetSystemUseCase> getSystemUseCaseProvider;
    /**
     * Token login reads both Retrofit and the login-user store.
     */
    private Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;
    private Provider<SplashPresenter> splashPresenterProvider;

    /**
     * A null module stops construction before initialize().
     */
    private SplashComponentImpl(SplashModule splashModule) {
      if (splashModule == null) {
        throw new NullPointerException();
      }
      this.splashModule = splashModule;
      initialize();
    }

    /**
     * Suppression of unchecked warnings; it has no effect on behaviour.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.getSystemUseCaseProvider = GetSystemUseCase_Factory.create(MembersInjectors.<GetSystemUseCase>noOp(), provideRetrofitProvider);
      this.tokenLoginUsecaseProvider = TokenLoginUsecase_Factory.create(MembersInjectors.<TokenLoginUsecase>noOp(), provideRetrofitProvider, provideLoginUserDbProvider);
      // Order: system, login-user use case, token login.
      this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp(), getSystemUseCaseProvider, provideUsecaseProvider, tokenLoginUsecaseProvider);
    }

    /**
     * Each call constructs a new SplashPresenter and a new token-login use case.
     */
    @Override
    public SplashPresenter presenter() {
      return splashPresenterProvider.get();
    }

    /**
     * No-op injection for SplashFragment.
     */
    @Override
    public void inject(SplashFragment splashFragment) {
      MembersInjectors.<SplashFragment>noOp().injectMembers(splashFragment);
    }
  }

  /**
   * Wires CarAuthFragment to CarAuthPresenter through three local use cases and the login-user use
   * case.
   */
  private final class CarAuthComponentImpl implements CarAuthComponent {
    private Provider<CommitCarAuthUseCase> commitCarAuthUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    /**
     * GetBrandUseCase is built only by this component.
     */
    private Provider<GetBrandUseCase> getBrandUseCaseProvider;

    private Provider<CarAuthPresenter> carAuthPresenterProvider;

    private final CarAuthModule carAuthModule;

    /**
     * Throws NullPointerException on a null module.
     */
    private CarAuthComponentImpl(CarAuthModule carAuthModule) {
      if (carAuthModule == null) {
        throw new NullPointerException();
      }
      this.carAuthModule = carAuthModule;
      initialize();
    }

    /**
     * Unchecked-warning suppression only.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.commitCarAuthUseCaseProvider =
          CommitCarAuthUseCase_Factory.create(
              MembersInjectors.<CommitCarAuthUseCase>noOp(), provideRetrofitProvider);

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);

      this.getBrandUseCaseProvider =
          GetBrandUseCase_Factory.create(
              MembersInjectors.<GetBrandUseCase>noOp(), provideRetrofitProvider);

      // Order: commit car auth, upload file, brand, then the login-user use case.
      this.carAuthPresenterProvider =
          CarAuthPresenter_Factory.create(
              MembersInjectors.<CarAuthPresenter>noOp(),
              commitCarAuthUseCaseProvider,
              uploadFileUsecaseProvider,
              getBrandUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * A new CarAuthPresenter on each call.
     */
    @Override
    public CarAuthPresenter presenter() {
      return carAuthPresenterProvider.get();
    }

    /**
     * No-op injection for CarAuthFragment.
     */
    @Override
    public void inject(CarAuthFragment carAuthFragment) {
      MembersInjectors.<CarAuthFragment>noOp().injectMembers(carAuthFragment);
    }
  }

  /**
   * Wires HouseAuthFragment to HouseAuthPresenter through a commit use case, an upload use case
   * and the login-user use case.
   */
  private final class HouseAuthComponentImpl implements HouseAuthComponent {
    private Provider<CommitHouseAuthUseCase> commitHouseAuthUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<HouseAuthPresenter> houseAuthPresenterProvider;

    private final HouseAuthModule houseAuthModule;

    /**
     * Rejects a null module before wiring.
     */
    private HouseAuthComponentImpl(HouseAuthModule houseAuthModule) {
      if (houseAuthModule == null) {
        throw new NullPointerException();
      }
      this.houseAuthModule = houseAuthModule;
      initialize();
    }

    /**
     * Warning suppression; behaviour is unchanged.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.commitHouseAuthUseCaseProvider =
          CommitHouseAuthUseCase_Factory.create(
              MembersInjectors.<CommitHouseAuthUseCase>noOp(), provideRetrofitProvider);

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);

      // Order: commit house auth, upload file, login-user use case.
      this.houseAuthPresenterProvider =
          HouseAuthPresenter_Factory.create(
              MembersInjectors.<HouseAuthPresenter>noOp(),
              commitHouseAuthUseCaseProvider,
              uploadFileUsecaseProvider,
              provideUsecaseProvider);
    }

    /**
     * Each call builds a new HouseAuthPresenter.
     */
    @Override
    public HouseAuthPresenter presenter() {
      return houseAuthPresenterProvider.get();
    }

    /**
     * No-op; HouseAuthFragment is left as passed.
     */
    @Override
    public void inject(HouseAuthFragment houseAuthFragment) {
      MembersInjectors.<HouseAuthFragment>noOp().injectMembers(houseAuthFragment);
    }
  }

  /**
   * Wires JobAuthFragment to JobAuthPresenter with the same three-slot shape as the HouseAuth
   * component.
   */
  private final class JobAuthComponentImpl implements JobAuthComponent {
    private Provider<CommitJobAuthUseCase> commitJobAuthUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<JobAuthPresenter> jobAuthPresenterProvider;

    private final JobAuthModule jobAuthModule;

    /**
     * Throws NullPointerException for a null module.
     */
    private JobAuthComponentImpl(JobAuthModule jobAuthModule) {
      if (jobAuthModule == null) {
        throw new NullPointerException();
      }
      this.jobAuthModule = jobAuthModule;
      initialize();
    }

    /**
     * Suppression of unchecked warnings only.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.commitJobAuthUseCaseProvider =
          CommitJobAuthUseCase_Factory.create(
              MembersInjectors.<CommitJobAuthUseCase>noOp(), provideRetrofitProvider);

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);

      // Order: commit job auth, upload file, login-user use case.
      this.jobAuthPresenterProvider =
          JobAuthPresenter_Factory.create(
              MembersInjectors.<JobAuthPresenter>noOp(),
              commitJobAuthUseCaseProvider,
              uploadFileUsecaseProvider,
              provideUsecaseProvider);
    }

    /**
     * A new JobAuthPresenter per call.
     */
    @Override
    public JobAuthPresenter presenter() {
      return jobAuthPresenterProvider.get();
    }

    /**
     * No-op injection for JobAuthFragment.
     */
    @Override
    public void inject(JobAuthFragment jobAuthFragment) {
      MembersInjectors.<JobAuthFragment>noOp().injectMembers(jobAuthFragment);
    }
  }

  /**
   * MainFlash and TaParty wire FlashPagePresenter identically: signup, message, flash, then the
   * login-user use case.
   */
  private final class MainFlashComponentImpl implements MainFlashComponent {
    private Provider<GetFlashUseCase> getFlashUseCaseProvider;

    private Provider<SignupDateUsecase> signupDateUsecaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

    private Provider<FlashPagePresenter> flashPagePresenterProvider;

    /**
     * Typed MianFlashModule, matching the plus(...) overload that creates this component.
     */
    private final MianFlashModule mianFlashModule;

    /**
     * Null module rejected with NullPointerException.
     */
    private MainFlashComponentImpl(MianFlashModule mianFlashModule) {
      if (mianFlashModule == null) {
        throw new NullPointerException();
      }
      this.mianFlashModule = mianFlashModule;
      initialize();
    }

    /**
     * The three use-case factories are created in a different order from their field declarations;
     * only the presenter factory has to come last.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.signupDateUsecaseProvider =
          SignupDateUsecase_Factory.create(
              MembersInjectors.<SignupDateUsecase>noOp(), provideRetrofitProvider);

      this.getMsgUsecaseProvider =
          GetMsgUsecase_Factory.create(
              MembersInjectors.<GetMsgUsecase>noOp(), provideRetrofitProvider);

      // GetFlashUseCase is also built, separately, by the TaParty component.
      this.getFlashUseCaseProvider =
          GetFlashUseCase_Factory.create(
              MembersInjectors.<GetFlashUseCase>noOp(), provideRetrofitProvider);

      // Order: signup, message, flash, then the login-user use case.
      this.flashPagePresenterProvider =
          FlashPagePresenter_Factory.create(
              MembersInjectors.<FlashPagePresenter>noOp(),
              signupDateUsecaseProvider,
              getMsgUsecaseProvider,
              getFlashUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * Each call builds a new FlashPagePresenter.
     */
    @Override
    public FlashPagePresenter presenter() {
      return flashPagePresenterProvider.get();
    }

    /**
     * No-op injection for MainFlashFragment.
     */
    @Override
    public void inject(MainFlashFragment mainFlashFragment) {
      MembersInjectors.<MainFlashFragment>noOp().injectMembers(mainFlashFragment);
    }
  }

  /**
   * Same wiring as MainFlashComponentImpl, exposed for TaPartyFragment.
   */
  private final class TaPartyComponentImpl implements TaPartyComponent {
    private Provider<GetFlashUseCase> getFlashUseCaseProvider;

    private Provider<SignupDateUsecase> signupDateUsecaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

    private Provider<FlashPagePresenter> flashPagePresenterProvider;

    private final TaPartyModule taPartyModule;

    /**
     * Throws NullPointerException on a null module.
     */
    private TaPartyComponentImpl(TaPartyModule taPartyModule) {
      if (taPartyModule == null) {
        throw new NullPointerException();
      }
      this.taPartyModule = taPartyModule;
      initialize();
    }

    /**
     * Warning suppression only.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.signupDateUsecaseProvider =
          SignupDateUsecase_Factory.create(
              MembersInjectors.<SignupDateUsecase>noOp(), provideRetrofitProvider);

      this.getMsgUsecaseProvider =
          GetMsgUsecase_Factory.create(
              MembersInjectors.<GetMsgUsecase>noOp(), provideRetrofitProvider);

      this.getFlashUseCaseProvider =
          GetFlashUseCase_Factory.create(
              MembersInjectors.<GetFlashUseCase>noOp(), provideRetrofitProvider);

      // Same slot order as the MainFlash component, so both fragments get presenters built the
      // same way.
      this.flashPagePresenterProvider =
          FlashPagePresenter_Factory.create(
              MembersInjectors.<FlashPagePresenter>noOp(),
              signupDateUsecaseProvider,
              getMsgUsecaseProvider,
              getFlashUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * A new FlashPagePresenter on each call, independent of MainFlash's.
     */
    @Override
    public FlashPagePresenter presenter() {
      return flashPagePresenterProvider.get();
    }

    /**
     * No-op injection for TaPartyFragment.
     */
    @Override
    public void inject(TaPartyFragment taPartyFragment) {
      MembersInjectors.<TaPartyFragment>noOp().injectMembers(taPartyFragment);
    }
  }

  /**
   * Wires MainMineFragment to MInePagePresenter through four local use cases and the login-user
   * use case.
   */
  private final class MineComponentImpl implements MineComponent {
    private Provider<ModifyUseCase> modifyUseCaseProvider;

    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

    /**
     * MineUseCase reads both Retrofit and the login-user store.
     */
    private Provider<MineUseCase> mineUseCaseProvider;

    private Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

    private Provider<MInePagePresenter> mInePagePresenterProvider;

    private final MineModule mineModule;

    /**
     * Rejects a null module before wiring.
     */
    private MineComponentImpl(MineModule mineModule) {
      if (mineModule == null) {
        throw new NullPointerException();
      }
      this.mineModule = mineModule;
      initialize();
    }

    /**
     * Warning suppression; it has no run-time effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.modifyUseCaseProvider =
          ModifyUseCase_Factory.create(
              MembersInjectors.<ModifyUseCase>noOp(), provideRetrofitProvider);

      this.getRedPkgUsecaseProvider =
          GetRedPkgUsecase_Factory.create(
              MembersInjectors.<GetRedPkgUsecase>noOp(), provideRetrofitProvider);

      // Takes Retrofit first and the login-user store second.
      this.mineUseCaseProvider =
          MineUseCase_Factory.create(
              MembersInjectors.<MineUseCase>noOp(),
              provideRetrofitProvider,
              provideLoginUserDbProvider);

      this.saveVideoUseCaseProvider =
          SaveVideoUseCase_Factory.create(
              MembersInjectors.<SaveVideoUseCase>noOp(), provideRetrofitProvider);

      // Order: modify, red package, mine, save video, then the login-user use case.
      this.mInePagePresenterProvider =
          MInePagePresenter_Factory.create(
              MembersInjectors.<MInePagePresenter>noOp(),
              modifyUseCaseProvider,
              getRedPkgUsecaseProvider,
              mineUseCaseProvider,
              saveVideoUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * Each call builds a new MInePagePresenter with four newly built use cases.
     */
    @Override
    public MInePagePresenter presenter() {
      return mInePagePresenterProvider.get();
    }

    /**
     * No-op; MainMineFragment is unchanged.
     */
    @Override
    public void inject(MainMineFragment mainMineFragment) {
      MembersInjectors.<MainMineFragment>noOp().injectMembers(mainMineFragment);
    }
  }

  /**
   * Wires ModifyAcountFragment to ModifyAcountPresenter through ModifyAcountUsecase and the
   * login-user use case.
   */
  private final class ModifyAcountComponentImpl implements ModifyAcountComponent {
    private Provider<ModifyAcountUsecase> modifyAcountUsecaseProvider;

    private Provider<ModifyAcountPresenter> modifyAcountPresenterProvider;

    private final ModifyAcountModule modifyAcountModule;

    /**
     * Throws NullPointerException for a null module.
     */
    private ModifyAcountComponentImpl(ModifyAcountModule modifyAcountModule) {
      if (modifyAcountModule == null) {
        throw new NullPointerException();
      }
      this.modifyAcountModule = modifyAcountModule;
      initialize();
    }

    /**
     * Suppression of unchecked warnings only.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.modifyAcountUsecaseProvider =
          ModifyAcountUsecase_Factory.create(
              MembersInjectors.<ModifyAcountUsecase>noOp(), provideRetrofitProvider);

      // The login-user use case comes first here and ModifyAcountUsecase second.
      this.modifyAcountPresenterProvider =
          ModifyAcountPresenter_Factory.create(
              MembersInjectors.<ModifyAcountPresenter>noOp(),
              provideUsecaseProvider,
              modifyAcountUsecaseProvider);
    }

    /**
     * A new ModifyAcountPresenter per call.
     */
    @Override
    public ModifyAcountPresenter presenter() {
      return modifyAcountPresenterProvider.get();
    }

    /**
     * No-op injection for ModifyAcountFragment.
     */
    @Override
    public void inject(ModifyAcountFragment modifyAcountFragment) {
      MembersInjectors.<ModifyAcountFragment>noOp().injectMembers(modifyAcountFragment);
    }
  }

  /**
   * Wires TaGiftFragment to GetTaGiftPresenter through GetGiftCase and the login-user use case.
   */
  private final class GetTaGiftComponentImpl implements GetTaGiftComponent {
    private Provider<GetGiftCase> getGiftCaseProvider;

    private Provider<GetTaGiftPresenter> getTaGiftPresenterProvider;

    private final GetTaGiftModule getTaGiftModule;

    /**
     * A null module stops construction with NullPointerException.
     */
    private GetTaGiftComponentImpl(GetTaGiftModule getTaGiftModule) {
      if (getTaGiftModule == null) {
        throw new NullPointerException();
      }
      this.getTaGiftModule = getTaGiftModule;
      initialize();
    }

    /**
     * Warning suppression only.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.getGiftCaseProvider =
          GetGiftCase_Factory.create(
              MembersInjectors.<GetGiftCase>noOp(), provideRetrofitProvider);

      // Order: gift case, then the login-user use case.
      this.getTaGiftPresenterProvider =
          GetTaGiftPresenter_Factory.create(
              MembersInjectors.<GetTaGiftPresenter>noOp(),
              getGiftCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * Each call builds a new GetTaGiftPresenter.
     */
    @Override
    public GetTaGiftPresenter presenter() {
      return getTaGiftPresenterProvider.get();
    }

    /**
     * No-op; TaGiftFragment is left unchanged.
     */
    @Override
    public void inject(TaGiftFragment taGiftFragment) {
      MembersInjectors.<TaGiftFragment>noOp().injectMembers(taGiftFragment);
    }
  }

  /**
   * Wires PublicDynamicFragment to PublicDynamicPresenter through three local use cases and the
   * login-user use case.
   */
  private final class PublicDynamicComponentImpl implements PublicDynamicComponent {
    /**
     * GetAroundUseCase is built only by this component.
     */
    private Provider<GetAroundUseCase> getAroundUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<PublicDynamicUseCase> publicDynamicUseCaseProvider;

    private Provider<PublicDynamicPresenter> publicDynamicPresenterProvider;

    private final PublicDynamicModule publicDynamicModule;

    /**
     * Throws NullPointerException on a null module.
     */
    private PublicDynamicComponentImpl(PublicDynamicModule publicDynamicModule) {
      if (publicDynamicModule == null) {
        throw new NullPointerException();
      }
      this.publicDynamicModule = publicDynamicModule;
      initialize();
    }

    /**
     * Unchecked-warning suppression; behaviour is unchanged.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.getAroundUseCaseProvider =
          GetAroundUseCase_Factory.create(
              MembersInjectors.<GetAroundUseCase>noOp(), provideRetrofitProvider);

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);

      this.publicDynamicUseCaseProvider =
          PublicDynamicUseCase_Factory.create(
              MembersInjectors.<PublicDynamicUseCase>noOp(), provideRetrofitProvider);

      // Order: around, upload file, public dynamic, then the login-user use case.
      this.publicDynamicPresenterProvider =
          PublicDynamicPresenter_Factory.create(
              MembersInjectors.<PublicDynamicPresenter>noOp(),
              getAroundUseCaseProvider,
              uploadFileUsecaseProvider,
              publicDynamicUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * A new PublicDynamicPresenter per call.
     */
    @Override
    public PublicDynamicPresenter presenter() {
      return publicDynamicPresenterProvider.get();
    }

    /**
     * No-op injection for PublicDynamicFragment.
     */
    @Override
    public void inject(PublicDynamicFragment publicDynamicFragment) {
      MembersInjectors.<PublicDynamicFragment>noOp().injectMembers(publicDynamicFragment);
    }
  }

  /**
   * Wires InputPhoneFragment and SmsCountdownLayout. Its presenter takes only two Retrofit-based
   * use cases and no login-user use case.
   */
  private final class InputPhoneComponentImpl implements InputPhoneComponent {
    private final InputPhoneModule inputPhoneModule;
    /**
     * Unscoped code-request use case from Retrofit.
     */
    private Provider<GetCodeUsecase> getCodeUsecaseProvider;
    /**
     * Unscoped phone-check use case from Retrofit.
     */
    private Provider<CheckPhoneUsecase> checkPhoneUsecaseProvider;
    private Provider<InputPhonePresenter> inputPhonePresenterProvider;

    /**
     * Null module rejected with NullPointerException.
     */
    private InputPhoneComponentImpl(InputPhoneModule inputPhoneModule) {
      if (inputPhoneModule == null) {
        throw new NullPointerException();
      }
      this.inputPhoneModule = inputPhoneModule;
      initialize();
    }

    /**
     * Both use-case factories must be assigned before the presenter factory captures them.
     */
    private void initialize() {
      this.getCodeUsecaseProvider =
          GetCodeUsecase_Factory.create(
              MembersInjectors.<GetCodeUsecase>noOp(), provideRetrofitProvider);
      this.checkPhoneUsecaseProvider =
          CheckPhoneUsecase_Factory.create(
              MembersInjectors.<CheckPhoneUsecase>noOp(), provideRetrofitProvider);
      // Order: get code, then check phone.
      this.inputPhonePresenterProvider =
          InputPhonePresenter_Factory.create(
              MembersInjectors.<InputPhonePresenter>noOp(),
              getCodeUsecaseProvider,
              checkPhoneUsecaseProvider);
    }

    /**
     * Each call builds a new InputPhonePresenter.
     */
    @Override
    public InputPhonePresenter presenter() {
      return inputPhonePresenterProvider.get();
    }

    /**
     * No-op: SmsCountdownLayout is not modified.
     */
    @Override
    public void inject(SmsCountdownLayout smsCountdownLayout) {
      MembersInjectors.<SmsCountdownLayout>noOp().injectMembers(smsCountdownLayout);
    }

    /**
     * No-op injection for InputPhoneFragment.
     */
    @Override
    public void inject(InputPhoneFragment inputPhoneFragment) {
      MembersInjectors.<InputPhoneFragment>noOp().injectMembers(inputPhoneFragment);
    }
  }

  /**
   * Wires InputCodeFragment to an InputCodePresenter whose only input is LoginUsecase.
   */
  private final class InputCodeComponentImpl implements InputCodeComponent {
    private final InputCodeModule inputCodeModule;
    /**
     * LoginUsecase reads both Retrofit and the login-user store.
     */
    private Provider<LoginUsecase> loginUsecaseProvider;
    private Provider<InputCodePresenter> inputCodePresenterProvider;

    /**
     * Throws NullPointerException for a null module; initialize() runs here, so the provider below
     * is set before presenter() can be called.
     */
    private InputCodeComponentImpl(InputCodeModule inputCodeModule) {
      if (inputCodeModule == null) {
        throw new NullPointerException();
      }
      this.inputCodeModule = inputCodeModule;
      initialize();
    }

    /**
     * Declared above initialize(), but the constructor has already run initialize(), so the
     * provider is never null by the time this is called.
     */
    @Override
    public InputCodePresenter presenter() {
      return inputCodePresenterProvider.get();
    }

    /**
     * No-op injection for InputCodeFragment.
     */
    @Override
    public void inject(InputCodeFragment fragment) {
      MembersInjectors.<InputCodeFragment>noOp().injectMembers(fragment);
    }

    /**
     * The login use case is created first so that the presenter factory captures a non-null
     * provider.
     */
    private void initialize() {
      this.loginUsecaseProvider =
          LoginUsecase_Factory.create(
              MembersInjectors.<LoginUsecase>noOp(),
              provideRetrofitProvider,
              provideLoginUserDbProvider);
      // The single input is the login use case; no login-user use case is passed.
      this.inputCodePresenterProvider =
          InputCodePresenter_Factory.create(
              MembersInjectors.<InputCodePresenter>noOp(), loginUsecaseProvider);
    }
  }

  /**
   * Wires BaseProfileWriteFragment to BaseProfileWritePresenter through four local use cases, one
   * of them fed by the outer location store, and the login-user use case.
   */
  private final class BaseProfileWriteComponentImpl implements BaseProfileWriteComponent {
    private final BaseProfileWriteModule baseProfileWriteModule;
    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;
    private Provider<ProfileEditUsecase> profileEditUsecaseProvider;
    /**
     * Built from the location store rather than Retrofit.
     */
    private Provider<LocationUsecase> locationUsecaseProvider;
    /**
     * Unscoped skip use case, separate from the H5 and bind-phone instances.
     */
    private Provider<SkipUsecase> skipUsecaseProvider;
    private Provider<BaseProfileWritePresenter> baseProfileWritePresenterProvider;

    /**
     * A null module stops construction before initialize().
     */
    private BaseProfileWriteComponentImpl(BaseProfileWriteModule baseProfileWriteModule) {
      if (baseProfileWriteModule == null) {
        throw new NullPointerException();
      }
      this.baseProfileWriteModule = baseProfileWriteModule;
      initialize();
    }

    /**
     * Each call builds a new BaseProfileWritePresenter.
     */
    @Override
    public BaseProfileWritePresenter presenter() {
      return baseProfileWritePresenterProvider.get();
    }

    /**
     * No-op; BaseProfileWriteFragment is left unchanged.
     */
    @Override
    public void inject(BaseProfileWriteFragment fragment) {
      MembersInjectors.<BaseProfileWriteFragment>noOp().injectMembers(fragment);
    }

    /**
     * The four use-case factories come first; the presenter factory captures all of them and must
     * stay last.
     */
    private void initialize() {
      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);
      this.profileEditUsecaseProvider =
          ProfileEditUsecase_Factory.create(
              MembersInjectors.<ProfileEditUsecase>noOp(), provideRetrofitProvider);
      this.locationUsecaseProvider =
          LocationUsecase_Factory.create(
              MembersInjectors.<LocationUsecase>noOp(), providLocationStoreProvider);
      this.skipUsecaseProvider =
          SkipUsecase_Factory.create(
              MembersInjectors.<SkipUsecase>noOp(), provideRetrofitProvider);
      // Order: upload, profile edit, login-user use case, location, skip.
      this.baseProfileWritePresenterProvider =
          BaseProfileWritePresenter_Factory.create(
              MembersInjectors.<BaseProfileWritePresenter>noOp(),
              uploadFileUsecaseProvider,
              profileEditUsecaseProvider,
              provideUsecaseProvider,
              locationUsecaseProvider,
              skipUsecaseProvider);
    }
  }

  /**
   * Wires GenderSelectFragment to GenderSelectPresenter through GenderSelectUsecase and the
   * login-user use case.
   */
  private final class GenderSelectComponentImpl implements GenderSelectComponent {
    private final GenderSelectModule genderSelectModule;
    private Provider<GenderSelectUsecase> genderSelectUsecaseProvider;
    private Provider<GenderSelectPresenter> genderSelectPresenterProvider;

    /**
     * Rejects a null module with NullPointerException.
     */
    private GenderSelectComponentImpl(GenderSelectModule genderSelectModule) {
      if (genderSelectModule == null) {
        throw new NullPointerException();
      }
      this.genderSelectModule = genderSelectModule;
      initialize();
    }

    /**
     * A new GenderSelectPresenter per call.
     */
    @Override
    public GenderSelectPresenter presenter() {
      return genderSelectPresenterProvider.get();
    }

    /**
     * No-op injection for GenderSelectFragment.
     */
    @Override
    public void inject(GenderSelectFragment fragment) {
      MembersInjectors.<GenderSelectFragment>noOp().injectMembers(fragment);
    }

    /**
     * The gender use case is created before the presenter factory captures it.
     */
    private void initialize() {
      // Reads both Retrofit and the login-user store.
      this.genderSelectUsecaseProvider =
          GenderSelectUsecase_Factory.create(
              MembersInjectors.<GenderSelectUsecase>noOp(),
              provideRetrofitProvider,
              provideLoginUserDbProvider);
      // The login-user use case comes first here and the gender use case second.
      this.genderSelectPresenterProvider =
          GenderSelectPresenter_Factory.create(
              MembersInjectors.<GenderSelectPresenter>noOp(),
              provideUsecaseProvider,
              genderSelectUsecaseProvider);
    }
  }

  /**
   * Wires MainDynamicFragment to LovePresenter through five local use cases and the login-user use
   * case; the TaDynamic component repeats this wiring.
   */
  private final class MainDynamicComponentImpl implements MainDynamicComponent {
    private final MainDynamicModule mainDynamicModule;
    private Provider<GetDynamicNumberUseCase> getDynamicNumberUseCaseProvider;
    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;
    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;
    private Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;
    private Provider<LoveUseCase> loveUseCaseProvider;
    private Provider<LovePresenter> lovePresenterProvider;

    /**
     * Throws NullPointerException for a null module.
     */
    private MainDynamicComponentImpl(MainDynamicModule mainDynamicModule) {
      if (mainDynamicModule == null) {
        throw new NullPointerException();
      }
      this.mainDynamicModule = mainDynamicModule;
      initialize();
    }

    /**
     * Each call builds a new LovePresenter with five newly built use cases.
     */
    @Override
    public LovePresenter presenter() {
      return lovePresenterProvider.get();
    }

    /**
     * No-op injection for MainDynamicFragment.
     */
    @Override
    public void inject(MainDynamicFragment fragment) {
      MembersInjectors.<MainDynamicFragment>noOp().injectMembers(fragment);
    }

    /**
     * Five use-case factories first, the presenter factory last, so every provider it captures is
     * assigned.
     */
    private void initialize() {
      this.getDynamicNumberUseCaseProvider =
          GetDynamicNumberUseCase_Factory.create(
              MembersInjectors.<GetDynamicNumberUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), provideRetrofitProvider);
      this.dynamicGiveGiftUseCaseProvider =
          DynamicGiveGiftUseCase_Factory.create(
              MembersInjectors.<DynamicGiveGiftUseCase>noOp(), provideRetrofitProvider);
      this.loveUseCaseProvider =
          LoveUseCase_Factory.create(
              MembersInjectors.<LoveUseCase>noOp(), provideRetrofitProvider);
      // Order: dynamic number, praise, gifts, give gift, love, then the login-user use case.
      this.lovePresenterProvider =
          LovePresenter_Factory.create(
              MembersInjectors.<LovePresenter>noOp(),
              getDynamicNumberUseCaseProvider,
              praiseDynamicUseCaseProvider,
              getGiftsUseCaseProvider,
              dynamicGiveGiftUseCaseProvider,
              loveUseCaseProvider,
              provideUsecaseProvider);
    }
  }

  /**
   * Same LovePresenter wiring as MainDynamicComponentImpl, exposed for TaDynamicFragment.
   */
  private final class TaDynamicComponentImpl implements TaDynamicComponent {
    private final TaDynamicModule taDynamicModule;
    private Provider<GetDynamicNumberUseCase> getDynamicNumberUseCaseProvider;
    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;
    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;
    private Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;
    private Provider<LoveUseCase> loveUseCaseProvider;
    private Provider<LovePresenter> lovePresenterProvider;

    /**
     * A null module stops construction with NullPointerException.
     */
    private TaDynamicComponentImpl(TaDynamicModule taDynamicModule) {
      if (taDynamicModule == null) {
        throw new NullPointerException();
      }
      this.taDynamicModule = taDynamicModule;
      initialize();
    }

    /**
     * A new LovePresenter per call, independent of MainDynamic's.
     */
    @Override
    public LovePresenter presenter() {
      return lovePresenterProvider.get();
    }

    /**
     * No-op injection for TaDynamicFragment.
     */
    @Override
    public void inject(TaDynamicFragment fragment) {
      MembersInjectors.<TaDynamicFragment>noOp().injectMembers(fragment);
    }

    /**
     * The order of the five use-case factories is free; only the presenter factory must come last.
     */
    private void initialize() {
      this.getDynamicNumberUseCaseProvider =
          GetDynamicNumberUseCase_Factory.create(
              MembersInjectors.<GetDynamicNumberUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), provideRetrofitProvider);
      this.dynamicGiveGiftUseCaseProvider =
          DynamicGiveGiftUseCase_Factory.create(
              MembersInjectors.<DynamicGiveGiftUseCase>noOp(), provideRetrofitProvider);
      this.loveUseCaseProvider =
          LoveUseCase_Factory.create(
              MembersInjectors.<LoveUseCase>noOp(), provideRetrofitProvider);
      // Same six slots as MainDynamic's presenter: number, praise, gifts, give gift, love,
      // login-user use case.
      this.lovePresenterProvider =
          LovePresenter_Factory.create(
              MembersInjectors.<LovePresenter>noOp(),
              getDynamicNumberUseCaseProvider,
              praiseDynamicUseCaseProvider,
              getGiftsUseCaseProvider,
              dynamicGiveGiftUseCaseProvider,
              loveUseCaseProvider,
              provideUsecaseProvider);
    }
  }

  /**
   * Wires the hunt screen. Three providers in this component are cached per component instance,
   * and everything else is rebuilt on each get().
   * Declares providers for the hunt use cases. GetMsgUsecase is also provided separately by the
   * flash components.
   */
  private final class WomanHuntComponentImpl implements WomanHuntComponent {
    private final WomanHuntModule womanHuntModule;
    /**
     * Scoped page typed on ManHuntRequest and ManHuntResponse, built by WomanHuntModule from
     * Retrofit.
     */
    private Provider<IPage<ManHuntRequest, ManHuntResponse>> providePageProvider;
    /**
     * Scoped loader over the cached page.
     */
    private Provider<PageLoader<ManHuntRequest, ManHuntResponse>> providePageLoaderProvider;
    /**
     * Unscoped page use case whose only input is the cached loader.
     */
    private Provider<ManHuntPageUsecase> manHuntPageUsecaseProvider;
    private Provider<EndOrderUsecase> endOrderUsecaseProvider;
    private Provider<SignupDateUsecase> signupDateUsecaseProvider;
    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;
    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;
    private Provider<GetMsgUsecase> getMsgUsecaseProvider;
    /**
     * Comes from the module rather than a use-case factory and is scoped, so every presenter from
     * this component shares one CheckAvatarStatusUsecase.
     */
    private Provider<CheckAvatarStatusUsecase> provideCheckAvatarStatusUsecaseProvider;
    private Provider<SaveVideoUseCase> saveVideoUseCaseProvider;
    /**
     * Token login reads both Retrofit and the login-user store.
     */
    private Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;
    private Provider<PermissionUsecase> permissionUsecaseProvider;
    private Provider<WomanHuntPresenter> womanHuntPresenterProvider;

    /**
     * Throws NullPointerException on a null module; the three scoped factories need it.
     */
    private WomanHuntComponentImpl(WomanHuntModule womanHuntModule) {
      if (womanHuntModule == null) {
        throw new NullPointerException();
      }
      this.womanHuntModule = womanHuntModule;
      initialize();
    }

    /**
     * Each call builds a new WomanHuntPresenter. The page, loader and avatar-status use case
     * inside are the component's cached instances, and everything else is new.
     */
    @Override
    public WomanHuntPresenter presenter() {
      return womanHuntPresenterProvider.get();
    }

    /**
     * No-op injection for WomanHuntFragment.
     */
    @Override
    public void inject(WomanHuntFragment fragment) {
      MembersInjectors.<WomanHuntFragment>noOp().injectMembers(fragment);
    }

    /**
     * The page must precede the loader and the loader must precede the page use case. The other
     * factories only need to exist before the presenter factory.
     */
    private void initialize() {
      // ScopedProvider keeps the first page the module returns for this component's lifetime.
      this.providePageProvider =
          ScopedProvider.create(
              WomanHuntModule_ProvidePageFactory.create(
                  womanHuntModule, provideRetrofitProvider));
      // Reads providePageProvider, so this line must stay below the page assignment.
      this.providePageLoaderProvider =
          ScopedProvider.create(
              WomanHuntModule_ProvidePageLoaderFactory.create(
                  womanHuntModule, providePageProvider));
      this.manHuntPageUsecaseProvider =
          ManHuntPageUsecase_Factory.create(
              MembersInjectors.<ManHuntPageUsecase>noOp(), providePageLoaderProvider);
      this.endOrderUsecaseProvider =
          EndOrderUsecase_Factory.create(
              MembersInjectors.<EndOrderUsecase>noOp(), provideRetrofitProvider);
      this.signupDateUsecaseProvider =
          SignupDateUsecase_Factory.create(
              MembersInjectors.<SignupDateUsecase>noOp(), provideRetrofitProvider);
      this.checkPhoneStatusUsecaseProvider =
          CheckPhoneStatusUsecase_Factory.create(
              MembersInjectors.<CheckPhoneStatusUsecase>noOp(), provideRetrofitProvider);
      this.lookPhoneUsecaseProvider =
          LookPhoneUsecase_Factory.create(
              MembersInjectors.<LookPhoneUsecase>noOp(), provideRetrofitProvider);
      this.getMsgUsecaseProvider =
          GetMsgUsecase_Factory.create(
              MembersInjectors.<GetMsgUsecase>noOp(), provideRetrofitProvider);
      // Scoped module provider built from Retrofit.
      this.provideCheckAvatarStatusUsecaseProvider =
          ScopedProvider.create(
              WomanHuntModule_ProvideCheckAvatarStatusUsecaseFactory.create(
                  womanHuntModule, provideRetrofitProvider));
      this.saveVideoUseCaseProvider =
          SaveVideoUseCase_Factory.create(
              MembersInjectors.<SaveVideoUseCase>noOp(), provideRetrofitProvider);
      this.tokenLoginUsecaseProvider =
          TokenLoginUsecase_Factory.create(
              MembersInjectors.<TokenLoginUsecase>noOp(),
              provideRetrofitProvider,
              provideLoginUserDbProvider);
      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(), provideRetrofitProvider);
      // Eleven inputs: login-user use case first, then page use case, end order, signup, phone
      // status, look phone, message, avatar status, save video, token login and permission.
      this.womanHuntPresenterProvider =
          WomanHuntPresenter_Factory.create(
              MembersInjectors.<WomanHuntPresenter>noOp(),
              provideUsecaseProvider,
              manHuntPageUsecaseProvider,
              endOrderUsecaseProvider,
              signupDateUsecaseProvider,
              checkPhoneStatusUsecaseProvider,
              lookPhoneUsecaseProvider,
              getMsgUsecaseProvider,
              provideCheckAvatarStatusUsecaseProvider,
              saveVideoUseCaseProvider,
              tokenLoginUsecaseProvider,
              permissionUsecaseProvider);
    }
  }

  /**
   * Wires DynamicDetailFragment to DynamicDetailPresenter through six local use cases and the
   * login-user use case.
   */
  private final class DynamicDetailComponentImpl implements DynamicDetailComponent {
    private Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;

    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

    private Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

    /**
     * SendMessageUseCase is also built, separately, by the DynamicDetailVideo component.
     */
    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

    private Provider<GetDynamicDetailUseCase> getDynamicDetailUseCaseProvider;

    private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;

    private final DynamicDetailModule dynamicDetailModule;

    /**
     * Rejects a null module before wiring.
     */
    private DynamicDetailComponentImpl(DynamicDetailModule dynamicDetailModule) {
      if (dynamicDetailModule == null) {
        throw new NullPointerException();
      }
      this.dynamicDetailModule = dynamicDetailModule;
      initialize();
    }

    /**
     * Six use-case factories first, presenter last.
     */
    private void initialize() {
      this.dynamicGiveGiftUseCaseProvider =
          DynamicGiveGiftUseCase_Factory.create(
              MembersInjectors.<DynamicGiveGiftUseCase>noOp(), provideRetrofitProvider);
      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), provideRetrofitProvider);
      this.deleteCommentUseCaseProvider =
          DeleteCommentUseCase_Factory.create(
              MembersInjectors.<DeleteCommentUseCase>noOp(), provideRetrofitProvider);
      this.sendMessageUseCaseProvider =
          SendMessageUseCase_Factory.create(
              MembersInjectors.<SendMessageUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      this.getDynamicDetailUseCaseProvider =
          GetDynamicDetailUseCase_Factory.create(
              MembersInjectors.<GetDynamicDetailUseCase>noOp(), provideRetrofitProvider);
      // Order: give gift, gifts, delete comment, send message, praise, detail, then the login-user
      // use case.
      this.dynamicDetailPresenterProvider =
          DynamicDetailPresenter_Factory.create(
              MembersInjectors.<DynamicDetailPresenter>noOp(),
              dynamicGiveGiftUseCaseProvider,
              getGiftsUseCaseProvider,
              deleteCommentUseCaseProvider,
              sendMessageUseCaseProvider,
              praiseDynamicUseCaseProvider,
              getDynamicDetailUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * Each call builds a new DynamicDetailPresenter.
     */
    @Override
    public DynamicDetailPresenter presenter() {
      return dynamicDetailPresenterProvider.get();
    }

    /**
     * No-op injection for DynamicDetailFragment.
     */
    @Override
    public void inject(DynamicDetailFragment dynamicDetailFragment) {
      MembersInjectors.<DynamicDetailFragment>noOp().injectMembers(dynamicDetailFragment);
    }
  }

  /**
   * Same presenter type and the same seven inputs as DynamicDetailComponentImpl, exposed for
   * DynamicDetailVideoFragment.
   */
  private final class DynamicDetailVideoComponentImpl implements DynamicDetailVideoComponent {
    private Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;

    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

    private Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

    private Provider<GetDynamicDetailUseCase> getDynamicDetailUseCaseProvider;

    private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;

    private final DynamicDetailVideoModule dynamicDetailVideoModule;

    /**
     * Throws NullPointerException for a null module.
     */
    private DynamicDetailVideoComponentImpl(DynamicDetailVideoModule dynamicDetailVideoModule) {
      if (dynamicDetailVideoModule == null) {
        throw new NullPointerException();
      }
      this.dynamicDetailVideoModule = dynamicDetailVideoModule;
      initialize();
    }

    /**
     * The use-case order matches DynamicDetailComponentImpl's; only the presenter factory must
     * come last.
     */
    private void initialize() {
      this.dynamicGiveGiftUseCaseProvider =
          DynamicGiveGiftUseCase_Factory.create(
              MembersInjectors.<DynamicGiveGiftUseCase>noOp(), provideRetrofitProvider);
      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), provideRetrofitProvider);
      this.deleteCommentUseCaseProvider =
          DeleteCommentUseCase_Factory.create(
              MembersInjectors.<DeleteCommentUseCase>noOp(), provideRetrofitProvider);
      this.sendMessageUseCaseProvider =
          SendMessageUseCase_Factory.create(
              MembersInjectors.<SendMessageUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      this.getDynamicDetailUseCaseProvider =
          GetDynamicDetailUseCase_Factory.create(
              MembersInjectors.<GetDynamicDetailUseCase>noOp(), provideRetrofitProvider);
      // Same slot order as the DynamicDetail component's presenter call.
      this.dynamicDetailPresenterProvider =
          DynamicDetailPresenter_Factory.create(
              MembersInjectors.<DynamicDetailPresenter>noOp(),
              dynamicGiveGiftUseCaseProvider,
              getGiftsUseCaseProvider,
              deleteCommentUseCaseProvider,
              sendMessageUseCaseProvider,
              praiseDynamicUseCaseProvider,
              getDynamicDetailUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * A new DynamicDetailPresenter per call, independent of those from the other detail component.
     */
    @Override
    public DynamicDetailPresenter presenter() {
      return dynamicDetailPresenterProvider.get();
    }

    /**
     * No-op injection for DynamicDetailVideoFragment.
     */
    @Override
    public void inject(DynamicDetailVideoFragment dynamicDetailVideoFragment) {
      MembersInjectors.<DynamicDetailVideoFragment>noOp()
          .injectMembers(dynamicDetailVideoFragment);
    }
  }

  /**
   * Wires GiftListFragment to GiftListPresenter through five Retrofit-based use cases and the
   * login-user use case.
   */
  private final class GiftListComponentImpl implements GiftListComponent {
    private Provider<ToGiftListUseCase> toGiftListUseCaseProvider;

    private Provider<YesMeetUseCase> yesMeetUseCaseProvider;

    private Provider<ConfirmMeetUseCase> confirmMeetUseCaseProvider;

    private Provider<NotMeetUseCase> notMeetUseCaseProvider;

    private Provider<GetGiftListUseCase> getGiftListUseCaseProvider;

    private Provider<GiftListPresenter> giftListPresenterProvider;

    private final GiftListModule giftListModule;

    /**
     * A null module stops construction with NullPointerException.
     */
    private GiftListComponentImpl(GiftListModule giftListModule) {
      if (giftListModule == null) {
        throw new NullPointerException();
      }
      this.giftListModule = giftListModule;
      initialize();
    }

    /**
     * The five use-case factories precede the presenter factory that captures them.
     */
    private void initialize() {
      this.toGiftListUseCaseProvider =
          ToGiftListUseCase_Factory.create(
              MembersInjectors.<ToGiftListUseCase>noOp(), provideRetrofitProvider);
      this.yesMeetUseCaseProvider =
          YesMeetUseCase_Factory.create(
              MembersInjectors.<YesMeetUseCase>noOp(), provideRetrofitProvider);
      this.confirmMeetUseCaseProvider =
          ConfirmMeetUseCase_Factory.create(
              MembersInjectors.<ConfirmMeetUseCase>noOp(), provideRetrofitProvider);
      this.notMeetUseCaseProvider =
          NotMeetUseCase_Factory.create(
              MembersInjectors.<NotMeetUseCase>noOp(), provideRetrofitProvider);
      this.getGiftListUseCaseProvider =
          GetGiftListUseCase_Factory.create(
              MembersInjectors.<GetGiftListUseCase>noOp(), provideRetrofitProvider);
      // Order: to gift list, yes meet, confirm meet, not meet, get gift list, then the login-user
      // use case.
      this.giftListPresenterProvider =
          GiftListPresenter_Factory.create(
              MembersInjectors.<GiftListPresenter>noOp(),
              toGiftListUseCaseProvider,
              yesMeetUseCaseProvider,
              confirmMeetUseCaseProvider,
              notMeetUseCaseProvider,
              getGiftListUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * Each call builds a new GiftListPresenter.
     */
    @Override
    public GiftListPresenter presenter() {
      return giftListPresenterProvider.get();
    }

    /**
     * No-op; GiftListFragment is left unchanged.
     */
    @Override
    public void inject(GiftListFragment giftListFragment) {
      MembersInjectors.<GiftListFragment>noOp().injectMembers(giftListFragment);
    }
  }

  /**
   * Wires GetMoneyFragment to GetMoneyPresenter through withdrawal info, get money and the
   * login-user use case.
   */
  private final class GetMoneyComponentImpl implements GetMoneyComponent {
    private Provider<WithdrawalInfoUsecase> withdrawalInfoUsecaseProvider;

    private Provider<GetMoneyUsecase> getMoneyUsecaseProvider;

    private Provider<GetMoneyPresenter> getMoneyPresenterProvider;

    private final GetMoneyModule getMoneyModule;

    /**
     * Throws NullPointerException for a null module.
     */
    private GetMoneyComponentImpl(GetMoneyModule getMoneyModule) {
      if (getMoneyModule == null) {
        throw new NullPointerException();
      }
      this.getMoneyModule = getMoneyModule;
      initialize();
    }

    /**
     * Both use-case factories come first, so the presenter factory captures assigned providers.
     */
    private void initialize() {
      this.withdrawalInfoUsecaseProvider =
          WithdrawalInfoUsecase_Factory.create(
              MembersInjectors.<WithdrawalInfoUsecase>noOp(), provideRetrofitProvider);
      this.getMoneyUsecaseProvider =
          GetMoneyUsecase_Factory.create(
              MembersInjectors.<GetMoneyUsecase>noOp(), provideRetrofitProvider);
      // The login-user use case comes first here, then withdrawal info, then get money.
      this.getMoneyPresenterProvider =
          GetMoneyPresenter_Factory.create(
              MembersInjectors.<GetMoneyPresenter>noOp(),
              provideUsecaseProvider,
              withdrawalInfoUsecaseProvider,
              getMoneyUsecaseProvider);
    }

    /**
     * A new GetMoneyPresenter per call.
     */
    @Override
    public GetMoneyPresenter presenter() {
      return getMoneyPresenterProvider.get();
    }

    /**
     * No-op injection for GetMoneyFragment.
     */
    @Override
    public void inject(GetMoneyFragment getMoneyFragment) {
      MembersInjectors.<GetMoneyFragment>noOp().injectMembers(getMoneyFragment);
    }
  }

  /**
   * Wires MyGiftFragment to MyGiftPresenter. Its GetGiftUseCase is a different type from
   * GetGiftCase and GetGiftsUseCase.
   */
  private final class MyGiftComponentImpl implements MyGiftComponent {
    private Provider<GetGiftUseCase> getGiftUseCaseProvider;

    private Provider<MyGiftPresenter> myGiftPresenterProvider;

    private final MyGiftModule myGiftModule;

    /**
     * Rejects a null module with NullPointerException.
     */
    private MyGiftComponentImpl(MyGiftModule myGiftModule) {
      if (myGiftModule == null) {
        throw new NullPointerException();
      }
      this.myGiftModule = myGiftModule;
      initialize();
    }

    /**
     * The gift use case precedes the presenter factory that captures it.
     */
    private void initialize() {
      this.getGiftUseCaseProvider =
          GetGiftUseCase_Factory.create(
              MembersInjectors.<GetGiftUseCase>noOp(), provideRetrofitProvider);
      // Order: gift use case, then the login-user use case.
      this.myGiftPresenterProvider =
          MyGiftPresenter_Factory.create(
              MembersInjectors.<MyGiftPresenter>noOp(),
              getGiftUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * Each call builds a new MyGiftPresenter.
     */
    @Override
    public MyGiftPresenter presenter() {
      return myGiftPresenterProvider.get();
    }

    /**
     * No-op; MyGiftFragment is left unchanged.
     */
    @Override
    public void inject(MyGiftFragment myGiftFragment) {
      MembersInjectors.<MyGiftFragment>noOp().injectMembers(myGiftFragment);
    }
  }

  /**
   * Wires MyDynamicFragment to MyDynamicPresenter through three local use cases and the login-user
   * use case.
   */
  private final class MyDynamicComponentImpl implements MyDynamicComponent {
    private Provider<MyDynamicUseCase> myDynamicUseCaseProvider;

    private Provider<DeleteDynamicUseCase> deleteDynamicUseCaseProvider;

    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

    private Provider<MyDynamicPresenter> myDynamicPresenterProvider;

    private final MyDynamicModule myDynamicModule;

    /**
     * A null module stops construction with NullPointerException.
     */
    private MyDynamicComponentImpl(MyDynamicModule myDynamicModule) {
      if (myDynamicModule == null) {
        throw new NullPointerException();
      }
      this.myDynamicModule = myDynamicModule;
      initialize();
    }

    /**
     * Three use-case factories first, presenter last.
     */
    private void initialize() {
      this.myDynamicUseCaseProvider =
          MyDynamicUseCase_Factory.create(
              MembersInjectors.<MyDynamicUseCase>noOp(), provideRetrofitProvider);
      this.deleteDynamicUseCaseProvider =
          DeleteDynamicUseCase_Factory.create(
              MembersInjectors.<DeleteDynamicUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      // Order: my dynamic, login-user use case, delete dynamic, praise.
      this.myDynamicPresenterProvider =
          MyDynamicPresenter_Factory.create(
              MembersInjectors.<MyDynamicPresenter>noOp(),
              myDynamicUseCaseProvider,
              provideUsecaseProvider,
              deleteDynamicUseCaseProvider,
              praiseDynamicUseCaseProvider);
    }

    /**
     * A new MyDynamicPresenter per call.
     */
    @Override
    public MyDynamicPresenter presenter() {
      return myDynamicPresenterProvider.get();
    }

    /**
     * No-op injection for MyDynamicFragment.
     */
    @Override
    public void inject(MyDynamicFragment myDynamicFragment) {
      MembersInjectors.<MyDynamicFragment>noOp().injectMembers(myDynamicFragment);
    }
  }

  /**
   * Wires DynamicNotifycationFragment to DynamicNotifycationPresenter through get and delete use
   * cases and the login-user use case.
   */
  private final class DynamicNotifycationComponentImpl implements DynamicNotifycationComponent {
    private Provider<GetNotifycationUseCase> getNotifycationUseCaseProvider;

    private Provider<DeleteNotifycationUseCase> deleteNotifycationUseCaseProvider;

    private Provider<DynamicNotifycationPresenter> dynamicNotifycationPresenterProvider;

    private final DynamicNotifycationModule dynamicNotifycationModule;

    /**
     * Throws NullPointerException for a null module.
     */
    private DynamicNotifycationComponentImpl(
        DynamicNotifycationModule dynamicNotifycationModule) {
      if (dynamicNotifycationModule == null) {
        throw new NullPointerException();
      }
      this.dynamicNotifycationModule = dynamicNotifycationModule;
      initialize();
    }

    /**
     * Get and delete factories are assigned before the presenter factory captures them.
     */
    private void initialize() {
      this.getNotifycationUseCaseProvider =
          GetNotifycationUseCase_Factory.create(
              MembersInjectors.<GetNotifycationUseCase>noOp(), provideRetrofitProvider);
      this.deleteNotifycationUseCaseProvider =
          DeleteNotifycationUseCase_Factory.create(
              MembersInjectors.<DeleteNotifycationUseCase>noOp(), provideRetrofitProvider);
      // Order: get notifications, login-user use case, delete notification.
      this.dynamicNotifycationPresenterProvider =
          DynamicNotifycationPresenter_Factory.create(
              MembersInjectors.<DynamicNotifycationPresenter>noOp(),
              getNotifycationUseCaseProvider,
              provideUsecaseProvider,
              deleteNotifycationUseCaseProvider);
    }

    /**
     * Each call builds a new DynamicNotifycationPresenter.
     */
    @Override
    public DynamicNotifycationPresenter presenter() {
      return dynamicNotifycationPresenterProvider.get();
    }

    /**
     * No-op injection for DynamicNotifycationFragment.
     */
    @Override
    public void inject(DynamicNotifycationFragment dynamicNotifycationFragment) {
      MembersInjectors.<DynamicNotifycationFragment>noOp()
          .injectMembers(dynamicNotifycationFragment);
    }
  }

  /**
   * Collects the two modules the outer component reads. AppModule is required; ProviderModule
   * falls back to a default in build().
   */
  public static final class Builder {
    /**
     * Source of the application context provider; build() refuses to run while it is null.
     */
    private AppModule appModule;

    /**
     * Source of the database, login-user, Retrofit and location providers. It may stay unset until
     * build() supplies a default.
     */
    private ProviderModule providerModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Each call creates a separate DaggerAppComponent, so two builds give two graphs with their
     * own cached singletons. For example, builder().appModule(m).build() uses a default
     * ProviderModule, and builder().build() throws IllegalStateException.
     */
    public AppComponent build() {
      // This check can only fail when appModule(...) was never called, because that setter already
      // rejects null.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      // The default is stored on the builder itself, so a second build() from the same builder
      // reuses that same ProviderModule instance.
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      // Passes the builder itself; the constructor reads both module fields from it.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null immediately with a named NullPointerException, and returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * Optional override of the default ProviderModule. Null is rejected here, so build() only
     * substitutes a default when this was never called.
     */
    public Builder providerModule(ProviderModule providerModule) {
      if (providerModule == null) {
        throw new NullPointerException("providerModule");
      }
      this.providerModule = providerModule;
      return this;
    }
  }
}
