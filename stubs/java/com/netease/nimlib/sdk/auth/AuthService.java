// Stand-in for the NetEase IM SDK (NIM), auth part: log in and out.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/**
 * Login service. In the in-memory service, login succeeds for any non-empty account with a
 * non-empty token (status LOGINING, then LOGINED, heard by the online-status observers) and
 * fails with code 302 otherwise.
 */
public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    /** Forgets the logged-in account; status goes to UNLOGIN. */
    void logout();
}
