/*
 * Singleton holding a set of friend accounts and a list of change observers, with every method
 * synchronized on the instance. Readers get copies or counts, never the live set, so callers
 * cannot change it. Building and clearing both only empty the set, so isMyFriend is always false
 * and the count is zero.
 */
package com.minenor.dinner.netease.nim.uikit.cache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The logged-in user's IM friends and the observers of changes to them. The in-memory IM
 * service keeps no friend relation, so the set is empty and no change is ever reported.
 */
public class FriendDataCache {

    /** Told when friends or the black list change. */
    public interface FriendDataChangedObserver {
        void onAddedOrUpdatedFriends(List<String> accounts);

        void onDeletedFriends(List<String> accounts);

        void onAddUserToBlackList(List<String> account);

        void onRemoveUserFromBlackList(List<String> account);
    }

    private static final FriendDataCache instance = new FriendDataCache();

    private final Set<String> friendAccounts = new HashSet<String>();
    private final List<FriendDataChangedObserver> observers = new ArrayList<FriendDataChangedObserver>();

    public static FriendDataCache getInstance() {
        return instance;
    }

    /** Loads the friends of the login: the IM service has none to give. */
    public synchronized void buildCache() {
        // Wipes whatever an earlier login left, so a rebuild after a new login starts empty.
        friendAccounts.clear();
    }

    public synchronized void clear() {
        friendAccounts.clear();
    }

    public synchronized int getMyFriendCounts() {
        return friendAccounts.size();
    }

    public synchronized List<String> getMyFriendAccounts() {
        // A new list on each call, in the set's unspecified order.
        return new ArrayList<String>(friendAccounts);
    }

    public synchronized boolean isMyFriend(String account) {
        return friendAccounts.contains(account);
    }

    /** Adds the observer when register is true, removes it when false. */
    public synchronized void registerFriendDataChangedObserver(FriendDataChangedObserver observer, boolean register) {
        // Null is ignored in both directions. Registering twice keeps one entry, and removing an
        // unknown observer does nothing.
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }
}
