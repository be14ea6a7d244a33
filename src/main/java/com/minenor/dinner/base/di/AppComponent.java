/*
 * Declares one factory method per screen. Each plus takes that screen's module and returns a
 * subcomponent. The subcomponent can use every singleton binding of AppModule and ProviderModule
 * together with the bindings of the module passed in. The methods share the name plus and differ
 * only in the module type, so every screen needs its own module class. Two methods taking the same
 * module type would not compile. Each call returns a new subcomponent, so @ActivityScope objects
 * are shared only within the instance one call returned.
 */
package com.minenor.dinner.base.di;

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
import com.minenor.dinner.module.hunt.di.module.GetTaGiftModule;
import com.minenor.dinner.module.hunt.di.module.InviteDateModule;
import com.minenor.dinner.module.hunt.di.module.ManAlbumModule;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule;
import com.minenor.dinner.module.hunt.di.module.ManInviteWomanModule;
import com.minenor.dinner.module.hunt.di.module.PublishDateModule;
import com.minenor.dinner.module.hunt.di.module.ReportModule;
import com.minenor.dinner.module.hunt.di.module.SearchModule;
import com.minenor.dinner.module.hunt.di.module.SearchResultModule;
import com.minenor.dinner.module.hunt.di.module.StartOrderModule;
import com.minenor.dinner.module.hunt.di.module.TaProfileModule;
import com.minenor.dinner.module.hunt.di.module.WomanAlbumModule;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule;
import com.minenor.dinner.module.hunt.di.module.WomanListModule;
import com.minenor.dinner.module.main.di.MainDynamicComponent;
import com.minenor.dinner.module.main.di.MainFlashComponent;
import com.minenor.dinner.module.main.di.SplashComponent;
import com.minenor.dinner.module.main.di.SplashModule;
import com.minenor.dinner.module.main.di.module.MainDynamicModule;
import com.minenor.dinner.module.main.di.module.MianFlashModule;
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
import com.minenor.dinner.module.mine.di.module.MyGiftModule;
import com.minenor.dinner.module.mine.di.module.SaveVideoModule;
import com.minenor.dinner.module.mine.di.module.SettingModule;
import com.minenor.dinner.module.mine.di.module.TaPartyModule;
import com.minenor.dinner.module.mine.di.module.UpdatePhotosModule;
import com.minenor.dinner.module.mine.di.module.VideoMakerModule;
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
import com.minenor.dinner.module.register.di.module.GenderSelectModule;
import com.minenor.dinner.module.register.di.module.InputCodeModule;
import com.minenor.dinner.module.register.di.module.InputPhoneModule;
import com.minenor.dinner.module.register.di.module.StartModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The app-wide component: it holds the application context, the local database, the login-user
 * store, Retrofit and the location store, and gives each screen its own subcomponent through
 * plus(). App builds it once and every screen reaches it through App.get().appComponent().
 */
@Singleton
@Component(modules = {AppModule.class, ProviderModule.class})
public interface AppComponent {

    // A new screen is wired in by adding a method like this one, with its own module type, and a
    // subcomponent listing that module.
    GetMoneyComponent plus(GetMoneyModule getMoneyModule);

    MyGiftComponent plus(MyGiftModule myGiftModule);

    GiftListComponent plus(GiftListModule giftListModule);

    DynamicDetailComponent plus(DynamicDetailModule dynamicDetailModule);

    DynamicDetailVideoComponent plus(DynamicDetailVideoModule dynamicDetailVideoModule);

    DynamicNotifycationComponent plus(DynamicNotifycationModule dynamicNotifycationModule);

    MyDynamicComponent plus(MyDynamicModule myDynamicModule);

    // The registration flow's subcomponents, starting here, are separate from the bind and mine
    // input ones further down, so each flow binds its own presenter.
    InputPhoneComponent plus(InputPhoneModule inputPhoneModule);

    InputCodeComponent plus(InputCodeModule inputCodeModule);

    BaseProfileWriteComponent plus(BaseProfileWriteModule baseProfileWriteModule);

    GenderSelectComponent plus(GenderSelectModule genderSelectModule);

    MainDynamicComponent plus(MainDynamicModule mainDynamicModule);

    TaDynamicComponent plus(TaDynamicModule taDynamicModule);

    WomanHuntComponent plus(WomanHuntModule womanHuntModule);

    MineComponent plus(MineModule mineModule);

    CarAuthComponent plus(CarAuthModule carAuthModule);

    ModifyAcountComponent plus(ModifyAcountModule modifyAcountModule);

    PublicDynamicComponent plus(PublicDynamicModule publicDynamicModule);

    HouseAuthComponent plus(HouseAuthModule houseAuthModule);

    JobAuthComponent plus(JobAuthModule jobAuthModule);

    // MainFlashComponent is built from MianFlashModule; the two names differ, so trace a screen's
    // bindings by the module type, not by a matching name.
    MainFlashComponent plus(MianFlashModule mianFlashModule);

    TaPartyComponent plus(TaPartyModule taPartyModule);

    GetTaGiftComponent plus(GetTaGiftModule getTaGiftModule);

    // ModifyDataComponent comes from ModifyModule, not from a module named after it.
    ModifyDataComponent plus(ModifyModule modifyModule);

    TaProfileComponent plus(TaProfileModule taProfileModule);

    SplashComponent plus(SplashModule splashModule);

    StartOrderComponent plus(StartOrderModule mStartOrderModule);

    InviteDateComponent plus(InviteDateModule inviteDateModule);

    SearchComponent plus(SearchModule searchModule);

    // The parameter is named searchModule but has type SearchResultModule; the type is what picks
    // this overload.
    SearchResultComponent plus(SearchResultModule searchModule);

    ManHuntComponent plus(ManHuntModule manHuntModule);

    WomanListComponent plus(WomanListModule womanListModule);

    PublishDateComponent plus(PublishDateModule publishDateModule);

    StartComponent plus(StartModule startModule);

    BindInputPhoneComponent plus(BindInputPhoneModule bindInputPhoneModule);

    BindInputCodeComponent plus(BindInputCodeModule bindInputCodeModule);

    UpdatePhotosComponent plus(UpdatePhotosModule updatePhotosModule);

    CollectComponent plus(CollectModule collectModule);

    ChargeComponent plus(ChargeModule chargeModule);

    InformationComponent plus(InformationModule informationModule);

    ReportComponent plus(ReportModule reportModule);

    DateListComponent plus(DateListModule dateListModule);

    GetMessageComponent plus(GetMessageModule getMessageModule);

    SaveVideoComponent plus(SaveVideoModule saveVideoModule);

    // GetBlackListComponent comes from BlackModule.
    GetBlackListComponent plus(BlackModule blackModule);

    SettingComponent plus(SettingModule settingModule);

    FeedBackComponent plus(FeedBackModule feedBackModule);

    GetPushMessageComponent plus(GetPushMessageModule messageModule);

    MessagePageComponent plus(MessagePageModule messagePageModule);

    P2pMessageComponent plus(P2pMessageModule p2pMessageModule);

    // H5Component and H5Module live in this package rather than a screen package, which is why
    // they need no import.
    H5Component plus(H5Module h5Module);

    EditDateComponent plus(EditDateModule editDateModule);

    ManAlbumComponent plus(ManAlbumModule manAlbumModule);

    MyDateListComponent plus(MyDateListModule myDateListModule);

    WomanAlbumComponent plus(WomanAlbumModule womanAlbumModule);

    ManInviteWomanComponent plus(ManInviteWomanModule manInviteWomanModule);

    // MineInputPhoneComponent is built from MineBindInputPhoneModule and is kept apart from
    // BindInputPhoneComponent, so the mine screens and the registration screens get different
    // graphs.
    MineInputPhoneComponent plus(MineBindInputPhoneModule mineBindInputPhoneModule);

    VideoMakerComponent plus(VideoMakerModule videoMakerModule);

    // MineInputCodeComponent is built from MineBindInputCodeModule, the counterpart of
    // BindInputCodeComponent for the mine screens.
    MineInputCodeComponent plus(MineBindInputCodeModule mineBindInputCodeModule);
}
