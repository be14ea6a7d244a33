// Stand-in for the NetEase IM SDK (NIM): the observer that the SDK's *Observe services call back.
package com.netease.nimlib.sdk;

/** Receives events from a service it was registered with (register=true adds, false removes). */
public interface Observer<T> {
    void onEvent(T event);
}
