/*
 * Read-through cache of IM user profiles keyed by account. getUserInfo answers from the map and
 * falls back to the synchronous UserService lookup, keeping any hit. getUserInfoFromRemote uses
 * the asynchronous fetch and stores the result before passing it on. Profile-update events from
 * the SDK overwrite entries and are then announced through UserInfoHelper. The singleton registers
 * the update observer when it is created and again on every buildCache.
 */
package com.minenor.dinner.netease.nim.uikit.cache;

import android.text.TextUtils;

import com.minenor.dinner.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users' IM profiles (nickname, avatar), as the IM service's UserService holds them. A profile
 * asked for is taken from the service and kept; profile updates from the service replace the
 * kept ones and are passed on to UserInfoHelper's observers.
 */
public class NimUserInfoCache {

    private static final NimUserInfoCache instance = new NimUserInfoCache();

    /**
     * ConcurrentHashMap: lookups need no lock, and since it rejects null keys and values, a null
     * profile is never put.
     */
    private final Map<String, NimUserInfo> users = new ConcurrentHashMap<String, NimUserInfo>();

    private final Observer<List<NimUserInfo>> userInfoUpdateObserver = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> infos) {
            // Each updated profile replaces the kept one before listeners are told, so a listener
            // that reads the cache sees the new value. The accounts list keeps the event's order.
            List<String> accounts = new ArrayList<String>(infos.size());
            for (NimUserInfo info : infos) {
                users.put(info.getAccount(), info);
                accounts.add(info.getAccount());
            }
            UserInfoHelper.notifyChanged(accounts);
        }
    };

    private NimUserInfoCache() {
        observe();
    }

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    private void observe() {
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver, true);
    }

    /** Starts afresh after a login, listening to the IM service's profile updates. */
    public void buildCache() {
        // Entries from the previous login are dropped, so profiles are read again from the service
        // when asked for.
        users.clear();
        observe();
    }

    public void clear() {
        users.clear();
    }

    /** The user's profile, or null when the IM service holds none. */
    public NimUserInfo getUserInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        // Example: the first call for "u1" misses the map, reads the service and stores the
        // profile; the second call returns it from the map. A service miss is not stored, so it is
        // retried on every call.
        NimUserInfo info = users.get(account);
        if (info == null) {
            info = NIMClient.getService(UserService.class).getUserInfo(account);
            if (info != null) {
                users.put(account, info);
            }
        }
        return info;
    }

    /**
     * Asks the IM service for the user's profile and keeps it; {@code callback} (may be null)
     * gets it, or null when there is none.
     */
    public void getUserInfoFromRemote(final String account, final RequestCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> result) {
                        // A null or empty result reaches the callback as a null profile through
                        // onSuccess, not as a failure. Only the first element is used, since one
                        // account was asked for.
                        NimUserInfo info = result == null || result.isEmpty() ? null : result.get(0);
                        if (info != null) {
                            users.put(account, info);
                        }
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) {
                            callback.onException(exception);
                        }
                    }
                });
    }

    /** The name the user gave this friend; null, as the IM service keeps no friend aliases. */
    public String getAlias(String account) {
        return null;
    }

    /** The profiles of the login's friends that the IM service holds. */
    public List<NimUserInfo> getAllUsersOfMyFriend() {
        List<NimUserInfo> result = new ArrayList<NimUserInfo>();
        // Friends without a profile are left out, so the result can be shorter than the friend
        // list; with no friends it is empty.
        for (String account : FriendDataCache.getInstance().getMyFriendAccounts()) {
            NimUserInfo info = getUserInfo(account);
            if (info != null) {
                result.add(info);
            }
        }
        return result;
    }

    /** The alias, else the nickname, else the account itself. */
    public String getUserDisplayName(String account) {
        // Example: with no alias, a nickname "Ann" gives "Ann", and an empty nickname falls back
        // to the account string. A null account returns null, because getUserInfo gives null for
        // it.
        String alias = getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        NimUserInfo info = getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account;
    }
}
