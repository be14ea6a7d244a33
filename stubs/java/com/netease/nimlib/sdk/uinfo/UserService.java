// Stand-in for the NetEase IM SDK (NIM), user-info part: the profiles (name, avatar) the IM service holds.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * Users' profiles. In the in-memory service they are set by the server's part
 * (InMemoryNim.putUserInfo); nothing else fills them.
 */
public interface UserService {
    /** The profile held for the account, or null. */
    NimUserInfo getUserInfo(String account);

    /** The profiles held for these accounts, in the order asked (unknown ones left out; code 200). */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
