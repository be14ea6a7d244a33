/*
 * Declares what the UI kit asks the app about the user's contacts: friends' profiles, how many
 * friends there are, and the name to show for any account.
 */
package com.minenor.dinner.netease.nim.uikit.contact;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.List;

/**
 * The app's source of the logged-in user's contacts (given to NimUIKit.init).
 */
public interface ContactProvider {
    /** Profiles of the user's friends; empty, not null, when there are none. */
    List<UserInfoProvider.UserInfo> getUserInfoOfMyFriends();

    int getMyFriendsCount();

    /** The name to show for the account. */
    String getUserDisplayName(String account);
}
