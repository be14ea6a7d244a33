/*
 * Each public do* method builds one request object from the caller's token and arguments and
 * passes it to the given ExecutePresenter's execute method, which decides what happens to it. Each
 * of these methods pairs with a private build* helper that creates the request and fills it
 * through setters, so a new command follows the same two-step shape. The class keeps no fields, so
 * commands can be issued in any order and from any caller holding a presenter. All three
 * doSignupCommand overloads end in the primitive-boolean version, which does the actual work.
 */
package com.minenor.dinner.base.command;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.data.base.request.CheckAvatarStatusRequest;
import com.selmetix.data.base.request.GetChargeRequest;
import com.selmetix.data.base.request.LocationRequest;
import com.selmetix.data.hunt.request.BlackRequest;
import com.selmetix.data.hunt.request.ChatFeeRequest;
import com.selmetix.data.hunt.request.CheckPhoneStatusRequest;
import com.selmetix.data.hunt.request.FavoriteRequest;
import com.selmetix.data.hunt.request.GetMsgRequest;
import com.selmetix.data.hunt.request.InviteDateRequest;
import com.selmetix.data.hunt.request.LookPhoneRequest;
import com.selmetix.data.hunt.request.LookPhotoRequest;
import com.selmetix.data.hunt.request.PermissionRequest;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.main.request.TokenLoginRequest;
import com.selmetix.data.register.request.GenderSelectRequest;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.request.SkipRequest;
import com.minenor.dinner.module.mine.request.GetMoneyRequest;
import com.minenor.dinner.module.mine.request.ModifyAcountRequest;
import com.minenor.dinner.module.mine.request.SaveVideoRequst;
import com.minenor.dinner.module.mine.request.WithdrawalInfoRequest;

/**
 * 各种命令生成的工具。
 *
 */

public class Command {
    /**
     * Signs up with the man-signs-up-woman flag off; the literal false matches the primitive
     * boolean overload exactly, so the call goes there rather than to the Boolean one.
     */
    public static void doSignupCommand(ExecutePresenter presenter,String token ,String dateId){
        doSignupCommand(presenter,token,dateId,false);
    }
    public static void doSignupCommand(ExecutePresenter presenter,String token ,String dateId ,Boolean isMan){
        // Boolean.TRUE.equals maps null to false, so null or Boolean.FALSE give false and only
        // Boolean.TRUE gives true. Its result is a primitive boolean, so this call resolves to the
        // primitive overload instead of calling itself again.
        doSignupCommand(presenter,token,dateId,Boolean.TRUE.equals(isMan));
    }

    public static void doGetWithdrawalInfo(ExecutePresenter presenter,String token) {
        presenter.execute(buildWithdrawalInfoRequest(token));
    }

    private static WithdrawalInfoRequest buildWithdrawalInfoRequest(String token) {
        WithdrawalInfoRequest request=new WithdrawalInfoRequest();
        request.setToken(token);
        return request;
    }


    public static void doModifyAccount(ExecutePresenter presenter,String token,String account,String name){
        presenter.execute(buildModifyAccountRequest(token,account,name));
    }

    private static ModifyAcountRequest buildModifyAccountRequest(String token, String account, String name) {
        ModifyAcountRequest request=new ModifyAcountRequest();
        request.setToken(token);
        // The account and name arguments go into the withdrawal_account and withdrawal_name fields
        // of the request.
        request.setWithdrawal_account(account);
        request.setWithdrawal_name(name);
        return request;
    }


    public static void doGetMoney(ExecutePresenter presenter,String token,String mount){
        presenter.execute(buildGetMoneyRequest(token,mount));
    }

    private static GetMoneyRequest buildGetMoneyRequest(String token, String mount) {
        GetMoneyRequest request=new GetMoneyRequest();
        request.setToken(token);
        // The amount string is stored as given, with no parsing or range check, so its format is
        // whatever the caller passes.
        request.setCorn_rmb(mount);
        return request;
    }

    /**
     * This is the overload the other two doSignupCommand methods delegate to, so changes to the
     * signup request belong here or in buildSignupRequest.
     */
    public static void doSignupCommand(ExecutePresenter presenter,String token ,String dateId ,boolean isManSignupWoman){
        SignupDateRequest request = buildSignupRequest(token,dateId,isManSignupWoman);
        presenter.execute(request);
    }

    private static SignupDateRequest buildSignupRequest(String token, String dateId, boolean isManSignupWoman) {
        SignupDateRequest request = new SignupDateRequest();
        // The boolean is stored on the request as the man-signs-up-woman flag, next to the date id
        // and token.
        request.setManSignupWoman(isManSignupWoman);
        request.setDateId(dateId);
        request.setToken(token);
        return request;
    }

    /**
     * Unlike most commands, the login request carries no token or other fields; it is executed
     * empty.
     */
    public static void doGetLoginUserCommand(ExecutePresenter presenter) {
        presenter.execute(new LoginRequest());
    }

    public static void doLookPhone(ExecutePresenter presenter, String token, String uid) {
        presenter.execute(buildLookPhoneRequest(token, uid));
    }

    private static LookPhoneRequest buildLookPhoneRequest(String token, String uid) {
        LookPhoneRequest request = new LookPhoneRequest();
        // The target user id goes into the toUid field, the same field the check-phone, black,
        // favorite and chat-fee requests use for the other user.
        request.setToUid(uid);
        request.setToken(token);
        return request;
    }

    public static void doCheckPhoneStatus(ExecutePresenter presenter, String token, String uid) {
        presenter.execute(buildCheckPhoneStatusRequest(token, uid));
    }

    private static CheckPhoneStatusRequest buildCheckPhoneStatusRequest(String token, String uid) {
        CheckPhoneStatusRequest request = new CheckPhoneStatusRequest();
        request.setToken(token);
        request.setToUid(uid);
        return request;
    }


    public static void doBlack(ExecutePresenter presenter,String token,String uid) {
        presenter.execute(buildBlackRequest(token,uid));

    }

    private static BlackRequest buildBlackRequest(String token, String uid) {
        BlackRequest request = new BlackRequest();
        request.setToUid(uid);
        request.setToken(token);
        return request;
    }

    public static void doGetCharge(ExecutePresenter presenter,
                                   String token,
                                   final String pkgId,
                                   String paymentChannel,
                                   String paymentCode,
                                   String eventId) {
        presenter.execute(buildGetChargeRequest(token,pkgId,paymentChannel,paymentCode,eventId));
    }

    private static GetChargeRequest buildGetChargeRequest(String token,
                                                          String pkgId,
                                                          String paymentChannel,
                                                          String paymentCode,
                                                          String eventId) {
        GetChargeRequest getChargeRequest = new GetChargeRequest();
        getChargeRequest.setToken(token);
        // The package id is stored with setId and the payment code with setCode, so their names on
        // the request differ from the parameter names here.
        getChargeRequest.setId(pkgId);
        getChargeRequest.setPaymentChannel(paymentChannel);
        getChargeRequest.setCode(paymentCode);
        getChargeRequest.setEventId(eventId);
        return getChargeRequest;
    }

    /**
     * The location request is sent with no token or fields set.
     */
    public static void doGetLocation(ExecutePresenter presenter) {
        presenter.execute(
                new LocationRequest()
        );
    }
    /**
     * The desc argument is passed on as the parameter named time and ends up in the request's
     * description field; anim fills party_aim.
     */
    public static void doInviteDate(ExecutePresenter presenter, String token, String toUid, String redPkg, String address, String desc, String anim) {
        presenter.execute(buildInvateDateRequest(token, toUid, redPkg, address, desc, anim));
    }

    private static InviteDateRequest buildInvateDateRequest(String token, String toUid, String redPkg, String address, String time, String anim) {
        InviteDateRequest request=new InviteDateRequest();
        request.setToken(token);
        request.setToUid(toUid);
        request.setRedPackage(redPkg);
        request.setSite(address);
        request.setDescription(time);
        request.setParty_aim(anim);
        return request;
    }

    public static void doGetMsg(ExecutePresenter presenter, String token, String dateId) {
        presenter.execute(buildGetMsgRequest(token,dateId));
    }

    private static GetMsgRequest buildGetMsgRequest(String token, String dateId) {
        GetMsgRequest request=new GetMsgRequest();
        request.setToken(token);
        request.setDateId(dateId);
        return request;
    }

    /**
     * Sends a permission check with only token, type and target user; gift_id is left unset, which
     * is how it differs from doCheckGiftPermission.
     */
    public static void doCheckPermission(ExecutePresenter presenter,String token,String permissionType ,String toUid) {
        presenter.execute(buildPermissionRequest(token,permissionType,toUid));

    }

    private static PermissionRequest buildPermissionRequest(String token, String permissionType ,String toUid) {
        PermissionRequest request=new PermissionRequest();
        request.setToken(token);
        request.setPermissionType(permissionType);
        request.setToUid(toUid);
        return request;
    }

    public static void doCheckGiftPermission(ExecutePresenter presenter,String token,String permissionType,String toUid, String giftId) {
        presenter.execute(buildGiftPermissionRequest(token,permissionType,toUid,giftId));
    }

    /**
     * Builds the same PermissionRequest type as buildPermissionRequest, with the gift id added, so
     * both checks share one request class.
     */
    private static PermissionRequest buildGiftPermissionRequest(String token,String permissionType, String toUid,String giftId) {
        PermissionRequest request=new PermissionRequest();
        request.setToken(token);
        request.setPermissionType(permissionType);
        request.setToUid(toUid);
        request.setGift_id(giftId);
        return request;
    }

    public static void doLookPhoto(ExecutePresenter presenter, String token, String photoId) {
        presenter.execute(buildLookPhotoRequest(token, photoId));
    }

    private static LookPhotoRequest buildLookPhotoRequest(String token, String photoId) {
        LookPhotoRequest request=new LookPhotoRequest();
        request.setToken(token);
        request.setPhotoId(photoId);
        return request;

    }

    public static void doGender(ExecutePresenter presenter, String token ,int gender){
        presenter.execute(buildGenderRequest(token,gender));
    }

    private static GenderSelectRequest buildGenderRequest(String token, int gender) {
        GenderSelectRequest request=new GenderSelectRequest();
        // The int gender is turned into its decimal string by concatenating with an empty string;
        // for example, 2 becomes "2".
        request.setGender(""+gender);
        request.setToken(token);
        return request;
    }


    public static void doFavorite(ExecutePresenter presenter, String token, String uid) {
        presenter.execute(buildFavoriteRequest(token,uid));
    }

    private static FavoriteRequest buildFavoriteRequest(String token, String uid) {
        FavoriteRequest request=new FavoriteRequest();
        request.setToken(token);
        request.setToUid(uid);
        return request;
    }

    public static void doSkip(ExecutePresenter presenter,String token,String skipType ){
        presenter.execute(buildSkipRequest(token,skipType));
    }

    private static SkipRequest buildSkipRequest(String token, String skipType) {
        SkipRequest request=new SkipRequest();
        request.setToken(token);
        // The skip type is passed through as a string with no check against a fixed set of values.
        request.setSkipType(skipType);
        return request;
    }

    public static void doCheckAvatarStatus(ExecutePresenter presenter, String token) {
        presenter.execute(buildCheckAvatarStatusRequest(token));
    }

    private static CheckAvatarStatusRequest buildCheckAvatarStatusRequest(String token) {
        CheckAvatarStatusRequest request=new CheckAvatarStatusRequest();
        request.setToken(token);
        return request;
    }

    public static void doUploadVideo(ExecutePresenter presenter,String token,String versionUrl,String size){
        presenter.execute(buildSaveVideoRequest(token,versionUrl,size));
    }

    private static SaveVideoRequst buildSaveVideoRequest(String token, String versionUrl, String size) {
        SaveVideoRequst request=new SaveVideoRequst();
        request.setToken(token);
        // The versionUrl argument is stored as the request's path, and size is kept as a string.
        request.setPath(versionUrl);
        request.setSize(size);
        return request;

    }
    public static void doChatFee(ExecutePresenter presenter,String token,String uid){
        presenter.execute(buildChatFeeRequest(token,uid));

    }

    private static ChatFeeRequest buildChatFeeRequest(String token, String uid) {
        ChatFeeRequest request=new ChatFeeRequest();
        // The chat-fee request carries the other user's id in toUid along with the token.
        request.setToUid(uid);
        request.setToken(token);
        return request;
    }

    public static void doTokenLogin(ExecutePresenter presenter, String token) {
        presenter.execute(buildTokenLoginRequest(token));
    }

    /**
     * Only the token is set; token login sends nothing else.
     */
    private static TokenLoginRequest buildTokenLoginRequest(String token) {
        TokenLoginRequest request=new TokenLoginRequest();
        request.setToken(token);
        return request;


    }
}
