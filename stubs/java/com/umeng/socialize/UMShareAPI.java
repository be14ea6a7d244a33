/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize.UMShareAPI), used for WeChat sign-in.
 *
 * Instead of going through the WeChat app, getPlatformInfo answers with the WeChat identity set
 * for this device in a setting: the Android SharedPreferences named "umeng_standin"
 * (Context.MODE_PRIVATE), with String keys
 *
 *   "wx_unionid"     the WeChat union id            -> map key "unionid"   (required)
 *   "wx_nickname"    the WeChat nickname            -> map key "nickname"  (optional)
 *   "wx_avatar_url"  the URL of the WeChat avatar   -> map key "headimgurl" (optional)
 *
 * A test or a person sets them. On the main thread, after getPlatformInfo returns, the listener
 * gets onStart(platform) and then onComplete(platform, ACTION_GET_PROFILE, map) with the keys
 * above (optional ones only when set), or onError when no non-empty union id is set, or when the
 * platform is not WeChat. Nothing is cached: each call reads the setting again.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** Name of the SharedPreferences holding this device's WeChat identity. */
    public static final String PREFS_NAME = "umeng_standin";
    /** Setting: WeChat union id (String). */
    public static final String KEY_UNIONID = "wx_unionid";
    /** Setting: WeChat nickname (String). */
    public static final String KEY_NICKNAME = "wx_nickname";
    /** Setting: URL of the WeChat avatar (String). */
    public static final String KEY_AVATAR_URL = "wx_avatar_url";

    /** The action code the listener is given for a user-info request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            // The kept config is never read again here, so answer behaves the same whatever it
            // says. In Umeng's SDK, isNeedAuthOnGetUserInfo(true) makes getPlatformInfo ask for
            // authorization again.
            this.config = config;
        }
    }

    /**
     * Answers the listener, on the main thread, with the WeChat identity of this device's setting
     * (see the top comment), or with onError when none is set.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        answer(platform, listener);
                    }
                });
            }
        });
    }

    /**
     * The host activity hands its activity results here. The stand-in opens no other activity, so
     * there is nothing to take from them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(SHARE_MEDIA platform, UMAuthListener listener) {
        if (platform != SHARE_MEDIA.WEIXIN) {
            listener.onError(platform, ACTION_GET_PROFILE,
                    new IllegalArgumentException("stand-in signs in with WEIXIN only, not " + platform));
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String unionid = prefs.getString(KEY_UNIONID, null);
        if (TextUtils.isEmpty(unionid)) {
            listener.onError(platform, ACTION_GET_PROFILE,
                    new IllegalStateException("no WeChat identity set for this device (SharedPreferences \""
                            + PREFS_NAME + "\", key \"" + KEY_UNIONID + "\")"));
            return;
        }
        // Only unionid, nickname and headimgurl are filled. Umeng's WeChat profile map also
        // carries its shared keys such as uid, name and iconurl, so a caller reading those gets
        // null from this stub.
        Map<String, String> data = new HashMap<String, String>();
        data.put("unionid", unionid);
        String nickname = prefs.getString(KEY_NICKNAME, null);
        if (!TextUtils.isEmpty(nickname)) {
            data.put("nickname", nickname);
        }
        String avatarUrl = prefs.getString(KEY_AVATAR_URL, null);
        if (!TextUtils.isEmpty(avatarUrl)) {
            data.put("headimgurl", avatarUrl);
        }
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }
}
