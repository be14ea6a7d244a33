// Stand-in for the NetEase IM SDK (NIM): the SDK entry point (init, services, notification settings).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Entry point. {@link #getService} returns the in-memory implementation ({@link InMemoryNim}) of
 * AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, UserService and
 * UserServiceObserve; it works before init too.
 */
public final class NIMClient {
    private static Context context;
    private static SDKOptions options;
    private static NimStrings strings;
    private static boolean notificationEnabled = true;

    private NIMClient() {
    }

    /**
     * Keeps the context and options. A login info with a non-empty account and token logs that
     * account in at once (auto-login); null starts logged out.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        NIMClient.options = options == null ? new SDKOptions() : options;
        if (loginInfo != null) {
            InMemoryNim.get().login(loginInfo);
        }
    }

    /** The service implementing {@code service}; IllegalArgumentException for any other class. */
    public static <T> T getService(Class<T> service) {
        InMemoryNim nim = InMemoryNim.get();
        if (service == null || !service.isInstance(nim)) {
            throw new IllegalArgumentException("no NIM service " + service);
        }
        return service.cast(nim);
    }

    /** Replaces the status-bar notification texts. */
    public static void updateStrings(NimStrings strings) {
        NIMClient.strings = strings;
    }

    /** Turns the status-bar notifications for new messages on or off (kept as a setting only). */
    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }
}
