/*
 * Wraps the NetEase IM SDK for the app, from startup through login, incoming notifications and
 * logout. init stores the context and icon resource ids, builds the user-info and contact
 * providers, and starts NIMClient with options and any stored credentials. Only in the main
 * process does it also set up the UI kit, the message filter, the custom-notification observer,
 * the locale receiver and the online-status observer. The providers, options, observers and login
 * callbacks all read the fields init sets, so init must run before any other method. login and
 * logout call the auth service and update the UI kit's account and caches around it.
 */
package com.minenor.dinner.base.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.selmetix.base.utils.LogUtil;
import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.session.SessionHelper;
import com.minenor.dinner.netease.nim.uikit.ImageLoaderKit;
import com.minenor.dinner.netease.nim.uikit.LoginSyncDataStatusObserver;
import com.minenor.dinner.netease.nim.uikit.NimUIKit;
import com.minenor.dinner.netease.nim.uikit.cache.DataCacheManager;
import com.minenor.dinner.netease.nim.uikit.cache.FriendDataCache;
import com.minenor.dinner.netease.nim.uikit.cache.NimUserInfoCache;
import com.minenor.dinner.netease.nim.uikit.cache.TeamDataCache;
import com.minenor.dinner.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.minenor.dinner.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.minenor.dinner.netease.nim.uikit.common.util.string.MD5;
import com.minenor.dinner.netease.nim.uikit.common.util.string.StringUtil;
import com.minenor.dinner.netease.nim.uikit.contact.ContactProvider;
import com.minenor.dinner.netease.nim.uikit.contact.core.query.PinYin;
import com.minenor.dinner.netease.nim.uikit.session.viewholder.MsgViewHolderThumbBase;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.SystemUtil;
import com.minenor.dinner.util.ToastDialog;
import com.minenor.dinner.widget.MessageNotification;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * 云信SDK相关操作的管理类
 *
 */

public class UIKitAgent {

    /**
     * Stays null until init runs, and inMainProcess, getOptions, the providers and the receivers
     * all dereference it.
     */
    private Context mContext = null;
    private UserInfoProvider infoProvider = null;
    private ContactProvider contactProvider = null;
    /**
     * Created in init and used by the custom-notification observer to raise the local
     * notifications chosen by each message's type.
     */
    private MessageNotification messageNotification = null;

    /**
     * These three resource ids are 0 until init copies them in, so providers and options built
     * before that would get 0.
     */
    private int defaultAvatarResId;
    private int defaultTeamIconResId;
    private int notificationSmallIconId;

    /**
     * Public flag values; the online-status observer chooses between the kickout and forbidden
     * values to decide whether to sign out.
     */
    public final String LOGOUT_FLAG = "logout_Flag";
    public final int FLAG_LOGOUT_KIKOUT = 333;
    public final int FLAG_LOGOUT_FORBIDDEN = 334;
    public final int FLAG_LOGOUT_PWD_ERROR = 335;

    /**
     * Compares the running process name with the package name, which is true only in the app's
     * default process; before init it returns false because there is no context.
     */
    private boolean inMainProcess() {
        if (mContext == null) return false;
        String packageName = mContext.getPackageName();
        String processName = SystemUtil.getProcessName(mContext);
        return packageName.equals(processName);
    }

    /**
     * Order matters here: mContext and the icon ids must be set before the providers and
     * getOptions run, and infoProvider must exist before getOptions copies it into the SDK
     * options.
     */
    public void init(Context context, Class mainActivityClass,
                     int notificationSmallIconId,
                     int defaultAvatarResId,
                     int defaultTeamIconResId) {
        /**
         * 聊天消息通知栏
         */
        messageNotification = new MessageNotification(context);
        // Uses the constructor argument, because mContext is not assigned until the next line.
        messageNotification.init();
        mContext = context;
        this.notificationSmallIconId = notificationSmallIconId;
        this.defaultAvatarResId = defaultAvatarResId;
        this.defaultTeamIconResId = defaultTeamIconResId;
        // Providers are built once here and shared by the SDK options and NimUIKit.init.
        infoProvider = getUserInfoProvider();
        contactProvider = getContactProvider();
        // 初始化云信SDK
        NIMClient.init(context, getLoginInfo(), getOptions(mainActivityClass));
        // The SDK is initialised in every process, but the UI, observers and receiver below are
        // set up only in the main process.
        if (inMainProcess()) {
            // 通讯录加载
            PinYin.init(context);
            // Runs right after PinYin.init on the same context, before the UI kit that loads
            // contacts is created.
            PinYin.validate();
            // 初始化云信UI组件
            initUIKit(context);
            // 注册IM消息过滤器
            registerIMMessageFilter();
            // 注册自定义通知监听
            enableAVChat();
            // 注册语言变化监听
            registerLocaleLanguageReceiver(true);
            // 注册用户状态变化监听
            registerUserStatusObserver(true);
        }
    }

    /**
     * Passes the providers built in init, so it relies on init having assigned them first.
     */
    private void initUIKit(Context context) {
        // 初始化，需要传入用户信息提供者
        NimUIKit.init(context, infoProvider, contactProvider);

        // 会话窗口的定制初始化。
        SessionHelper.init();
    }

    /**
     * 初始化LoginInfo
     */
    private LoginInfo getLoginInfo() {
        // Both values come from the app's preferences and default to an empty string when they are
        // absent.
        String account = PrefUtils.getString("uid", "", App.get());
        String token = PrefUtils.getString("im_token", "", App.get());

        // Returns credentials only when both values are non-empty, so a missing uid or token means
        // no auto-login.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // The UI kit gets the lower-cased account, while the LoginInfo below keeps the stored
            // casing.
            NimUIKit.setAccount(account.toLowerCase());
            // The SDK receives the MD5 of the stored token, not the token itself.
            return new LoginInfo(account, MD5.getStringMD5(token));
        } else {
            return null;
        }
    }

    /**
     * Builds the SDK options from mContext and notificationSmallIconId, so it must run after init
     * has set them.
     */
    private SDKOptions getOptions(Class mainActivityClass) {
        SDKOptions options = new SDKOptions();

        // 新消息通知提醒托管给SDK完成时的配置
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // The notification sound set below is taken from the app's raw resource named msg.
        config.notificationEntrance = mainActivityClass; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = notificationSmallIconId;
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://" + mContext.getPackageName() + "/raw/msg";

        // Attaches the notification config, with its entrance, icon, LED timing and sound, to the
        // options.
        options.statusBarNotificationConfig = config;

        // 配置保存图片，文件，log等数据的目录
        String sdkPath = Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/nim";
        // Storage lives under external storage, in a folder named after the package with a nim
        // subfolder, for example <external>/<package>/nim.
        options.sdkStorageRootPath = sdkPath;

        // 配置数据库加密秘钥 setting database encryption key：密码为string，转码为byte
        options.databaseEncryptKey = mContext.getPackageName();

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小， 消息图片或视频控件默认大小
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 用户信息提供者
        options.userInfoProvider = infoProvider;

        // The database key and the thumbnail size are also set above, and the user-info provider
        // is copied from the field.
        return options;
    }

    /**
     * Answers the SDK's questions about users, avatars, team icons and notification names from the
     * local caches.
     */
    private UserInfoProvider getUserInfoProvider() {
        return new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                // Served from cache only; a miss returns null right away.
                UserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
                if (user == null) {
                    // Starts a remote fetch with no callback, so only a later call can find the
                    // user in the cache.
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
                }

                return user;
            }

            @Override
            public int getDefaultIconResId() {
                return defaultAvatarResId;
            }

            @Override
            public Bitmap getTeamIcon(String teamId) {
                // Tries the team's cached icon first and falls back to the default team icon
                // resource.
                Team team = TeamDataCache.getInstance().getTeamById(teamId);
                if (team != null) {
                    // Only a bitmap already in the image cache is used; this path does no
                    // download.
                    Bitmap bm = ImageLoaderKit.getNotificationBitmapFromCache(team.getIcon());
                    if (bm != null) {
                        return bm;
                    }
                }

                Drawable drawable = mContext.getResources().getDrawable(defaultTeamIconResId);
                // The default icon yields a bitmap only when it is a BitmapDrawable; any other
                // drawable type gives null.
                if (drawable instanceof BitmapDrawable) {
                    return ((BitmapDrawable) drawable).getBitmap();
                }

                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(String account) {
                // 通知栏头像统一使用应用图标
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), notificationSmallIconId);
                // Every account gets the same picture: the small notification icon, resized to a
                // square of the default notification avatar size.
                return BitmapUtil.resizeBitmap(bitmap, HeadImageView.DEFAULT_AVATAR_NOTIFICATION_ICON_SIZE, HeadImageView.DEFAULT_AVATAR_NOTIFICATION_ICON_SIZE);
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                // P2P sessions use the user's alias, and team sessions prefer the team nickname,
                // then the alias; other session types leave nick null.
                String nick = null;
                if (sessionType == SessionTypeEnum.P2P) {
                    nick = NimUserInfoCache.getInstance().getAlias(account);
                } else if (sessionType == SessionTypeEnum.Team) {
                    nick = TeamDataCache.getInstance().getTeamNick(sessionId, account);
                    if (TextUtils.isEmpty(nick)) {
                        nick = NimUserInfoCache.getInstance().getAlias(account);
                    }
                }
                // 返回null时，交给sdk处理。
                return TextUtils.isEmpty(nick) ? null : nick;
            }
        };
    }

    /**
     * Supplies the contact list, friend count and display names to the UI kit from the user and
     * friend caches.
     */
    private ContactProvider getContactProvider() {
        return new ContactProvider() {
            @Override
            public List<UserInfoProvider.UserInfo> getUserInfoOfMyFriends() {
                List<NimUserInfo> nimUsers = NimUserInfoCache.getInstance().getAllUsersOfMyFriend();
                // Copies the friends into a new list sized to the cache result, so an empty result
                // gives an empty list rather than null.
                List<UserInfoProvider.UserInfo> users = new ArrayList<>(nimUsers.size());
                if (!nimUsers.isEmpty()) {
                    users.addAll(nimUsers);
                }

                return users;
            }

            @Override
            public int getMyFriendsCount() {
                // The count comes from the friend cache, so it can differ from the size of the
                // user list above.
                return FriendDataCache.getInstance().getMyFriendCounts();
            }

            @Override
            public String getUserDisplayName(String account) {
                return NimUserInfoCache.getInstance().getUserDisplayName(account);
            }
        };
    }

    /**
     * 用户状态变化
     */
    private void registerUserStatusObserver(boolean register) {
        // The observer ignores status codes after which the SDK will still log in again by itself.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                if (code.wontAutoLogin()) {
                    // Codes other than kickout, kicked by another client or forbidden leave the
                    // flag at 0 and cause no sign-out.
                    int flag = 0;
                    if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
                        flag = FLAG_LOGOUT_KIKOUT;
                    } else if (code == StatusCode.FORBIDDEN) {
                        flag = FLAG_LOGOUT_FORBIDDEN;
                    }
                    // Logs every flag value, including 0.
                    LogUtil.e("NIMClient", "flag:" + flag);
                    if (flag > 0) {
                        // Signing out needs a foreground activity; with none, the status change is
                        // only logged.
                        Activity act = NimAgent.getIntance().getActivityCollector().getTopActivity();
                        if (act != null) {
                            // Opens a new SqlBrite wrapper over the app database on the IO
                            // scheduler to delete the stored login user.
                            BriteDatabase briteDb = SqlBrite.create().wrapDatabaseHelper(new DbOpenHelper(mContext), Schedulers.io());
                            LoginUserDbDataStore messageDb = new LoginUserDbDataStore(briteDb);
                            // The stored login user is removed before signOut, so the next start
                            // has no saved user.
                            messageDb.deleleLoginUser();
                            NimAgent.getIntance().signOut(act);
                            // The same fixed message is shown for both kickout and forbidden.
                            ToastDialog.showToast(mContext, "您的账号异地登录，请重新登录  ");
                        }
                    }
                }
            }
        }, register);
    }

    /**
     * 注册IM消息过滤器
     */
    private void registerIMMessageFilter() {
        // Messages that match are ignored by the SDK, so AV-chat attachments and avchat-type
        // messages are never processed.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // 该过滤器滤掉音视频聊天相关的通知消息
                return message.getAttachment() instanceof AVChatAttachment
                        || message.getMsgType() == MsgTypeEnum.avchat;
            }
        });
    }

    private void enableAVChat() {
        // Always registers and never unregisters, so each call adds another observer.
        registerCustomNotificatioObserver(true);
    }

    public void registerCustomNotificatioObserver(boolean register) {
        // Every new call builds a fresh observer instance, so passing false here does not remove
        // one added earlier.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification message) {
                // Only P2P notifications from the account "1000000" are handled; all others are
                // dropped.
                if (message.getSessionType() == SessionTypeEnum.P2P) {
                    if (message.getFromAccount().equals("1000000")) {
                        String json = message.getContent();

                        // Content must be non-empty and start with { and end with }, e.g.
                        // {"type":"user","title":"t","content":"c"}, before fastjson parses it.
                        if (!StringUtil.isEmpty(json) && json.startsWith("{") && json.endsWith("}")) {
                            // 将json转换为map
                            JSONObject map = JSONObject.parseObject(json);
                            // 取出map里面的值
                            if (map.containsKey("type")) {
                                // The type field picks one of six actions, and any type not listed
                                // does nothing.
                                if ("event".equals(map.getString("type"))) {
                                    messageNotification.activeCallingNotification(true,
                                            map.getString("extend"), map.getString("title"),
                                            map.getString("content"));
                                } else if ("chat".equals(map.getString("type"))) {
                                    // Chat notifications carry the P2P session customization built
                                    // from mContext and a null fourth argument.
                                    messageNotification.activeChatNotification(true,
                                            map.getString("extend"),
                                            SessionHelper.getP2pCustomization(
                                                    mContext), null, map.getString("title"),
                                            map.getString("content"));
                                } else if ("user".equals(map.getString("type"))) {
                                    messageNotification.activeToMainNotification(
                                            true, map.getString("title"), map.getString(
                                                    "content"));
                                } else if ("info".equals(map.getString("type"))) {
                                    // Only the event, chat and info branches pass the extend field
                                    // along.
                                    messageNotification.activeToTaNotification(true,
                                            map.getString("title"), map.getString("content"),
                                            map.getString("extend"));
                                } else if ("fees".equals(map.getString("type"))) {
                                    messageNotification.activeToChargeNotification(true,
                                            map.getString("title"),
                                            map.getString("content"));
                                } else if ("del".equals(map.getString("type"))) {
                                    // del signs out the same way a kickout does, but only when a
                                    // foreground activity exists.
                                    Activity act = NimAgent.getIntance().getActivityCollector().getTopActivity();
                                    if (act != null) {
                                        // Uses the activity as the database context here, where
                                        // the status observer uses mContext.
                                        BriteDatabase briteDb = SqlBrite.create().wrapDatabaseHelper(new DbOpenHelper(act), Schedulers.io());
                                        LoginUserDbDataStore messageDb = new LoginUserDbDataStore(briteDb);
                                        messageDb.deleleLoginUser();
                                        NimAgent.getIntance().signOut(act);
                                        // The toast text is the server's content field, not a
                                        // fixed string.
                                        ToastDialog.showToast(act, map.getString("content"));
                                    }
                                }
                            }

                        }

                    }
                }
            }
        }, register);
    }

    /**
     * SDK语言包更新。
     */
    private void registerLocaleLanguageReceiver(boolean register) {
        // The false branch unregisters localeReceiver, which Android rejects if it was never
        // registered, so it must follow a true call.
        if (register) {
            // Pushes localized strings once at startup, because the receiver only fires on later
            // locale changes.
            updateLocale(); // 程序启动的时候检测一次
            IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            mContext.registerReceiver(localeReceiver, filter);
        } else {
            mContext.unregisterReceiver(localeReceiver);
        }
    }

    /**
     * Created with the object, before init, but it reads mContext only when a broadcast arrives.
     */
    private BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rechecks the action, although the filter registered above admits only locale
            // changes.
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                updateLocale();
            }
        }
    };

    private void updateLocale() {
        // Fills a new NimStrings with eleven status-bar strings from the current resources and
        // hands them to the SDK in one call.
        NimStrings strings = new NimStrings();
        Resources resources = mContext.getResources();
        strings.status_bar_multi_messages_incoming = resources.getString(R.string.nim_status_bar_multi_messages_incoming);
        strings.status_bar_image_message = resources.getString(R.string.nim_status_bar_image_message);
        strings.status_bar_audio_message = resources.getString(R.string.nim_status_bar_audio_message);
        strings.status_bar_custom_message = resources.getString(R.string.nim_status_bar_custom_message);
        strings.status_bar_file_message = resources.getString(R.string.nim_status_bar_file_message);
        strings.status_bar_location_message = resources.getString(R.string.nim_status_bar_location_message);
        strings.status_bar_notification_message = resources.getString(R.string.nim_status_bar_notification_message);
        strings.status_bar_ticker_text = resources.getString(R.string.nim_status_bar_ticker_text);
        strings.status_bar_unsupported_message = resources.getString(R.string.nim_status_bar_unsupported_message);
        strings.status_bar_video_message = resources.getString(R.string.nim_status_bar_video_message);
        strings.status_bar_hidden_message_content = resources.getString(R.string.nim_status_bar_hidden_msg_content);
        // The SDK uses these for its notification text, so they follow the device language after
        // each locale change.
        NIMClient.updateStrings(strings);
    }

    /**
     * Unlike getLoginInfo, the token is sent as given, with no MD5 applied.
     */
    public void login(String account, String token, final UIKitLoginCallBack callBack) {
        // 使用同步到云信服务器的帐号和token登录。
        String username = account;
        String pwd = token;
        LoginInfo info = new LoginInfo(username, pwd);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // The callBack argument may be null, and every branch checks it before
                        // use.
                        Log.d(UIKitAgent.class.getSimpleName(), ">>>>>>>>云信登录成功");

                        // Sets the UI kit account from the SDK's result, without the lower-casing
                        // getLoginInfo applies.
                        NimUIKit.setAccount(param.getAccount());
                        // Notifications are on unless the message_notifycation_switch preference
                        // has been set to false.
                        if (PrefUtils.getBoolean("message_notifycation_switch", true, App.get().getApplicationContext())) {
                            NIMClient.toggleNotification(true);
                        } else {
                            NIMClient.toggleNotification(false);
                        }
                        // 构建缓存
                        DataCacheManager.buildDataCacheAsync();
                        // Caches start building asynchronously before loginSuccess is called, so
                        // they may not be ready when it runs.
                        if (callBack != null) {
                            callBack.loginSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null) {
                            String error;
                            // Codes 302 and 404 get a fixed message, and any other code is
                            // formatted into the second message, e.g. code 408 gives that template
                            // with 408.
                            if (code == 302 || code == 404) {
                                error = mContext.getResources().getString(R.string.text_message_login_failed);
                            } else {
                                error = String.format(mContext.getString(R.string.text_message_login_failed_2), code);
                            }

                            callBack.loginFailure(error);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Only the exception's message is logged, and the caller gets a fixed
                        // third message.
                        Log.i("nimdev", "code" + throwable.getMessage());
                        if (callBack != null) {
                            String error = mContext.getResources().getString(R.string.text_message_login_failed_3);

                            callBack.loginFailure(error);
                        }
                    }
                };
        // The login call returns at once, and the result arrives later on the callback.
        NIMClient.getService(AuthService.class)
                .login(info)
                .setCallback(callback);
    }

    /**
     * Callers get a result from login only through this interface: success with no data, or
     * failure with a ready-made message.
     */
    public interface UIKitLoginCallBack {
        void loginSuccess();

        void loginFailure(String error);
    }

    /**
     * Resets the session UI, logs out of the SDK, clears the UI kit's caches, then resets login
     * sync status, so a later login starts fresh.
     */
    public void logout() {
        SessionHelper.reset();
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.clearCache();
        LoginSyncDataStatusObserver.getInstance().reset();
    }
}
