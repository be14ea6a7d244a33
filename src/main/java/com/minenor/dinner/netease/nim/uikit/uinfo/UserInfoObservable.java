package com.minenor.dinner.netease.nim.uikit.uinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Observers of users' profile changes; they are told on the main thread.
 */
public class UserInfoObservable {

    /** Told with the accounts whose profile changed. */
    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }

    private final List<UserInfoObserver> observers = new ArrayList<UserInfoObserver>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void registerObserver(UserInfoObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregisterObserver(UserInfoObserver observer) {
        observers.remove(observer);
    }

    /** Tells every observer, at once when called on the main thread, else posted to it. */
    public void notifyObservers(final List<String> accounts) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            tell(accounts);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tell(accounts);
                }
            });
        }
    }

    private void tell(List<String> accounts) {
        List<UserInfoObserver> copy;
        synchronized (this) {
            copy = new ArrayList<UserInfoObserver>(observers);
        }
        for (UserInfoObserver observer : copy) {
            observer.onUserInfoChanged(accounts);
        }
    }
}
