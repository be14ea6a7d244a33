// Stand-in for the NetEase IM SDK (NIM): the online status of the logged-in account.
package com.netease.nimlib.sdk;

/** Online status, heard through AuthServiceObserver.observeOnlineStatus. */
public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    LOGINED,
    /** Logged out because the account logged in elsewhere. */
    KICKOUT,
    /** Logged out by another client of the same account. */
    KICK_BY_OTHER_CLIENT,
    /** The account is banned. */
    FORBIDDEN,
    /** The token was refused. */
    PWD_ERROR;

    /** True for the statuses after which the service will not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }
}
