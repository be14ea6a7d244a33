// Stand-in for the NetEase IM SDK (NIM): the callback of an asynchronous service call.
package com.netease.nimlib.sdk;

/** Result of a service call handed to {@link InvocationFuture#setCallback}. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    /** The call was refused; {@code code} says why (see {@link InMemoryNim}). */
    void onFailed(int code);

    void onException(Throwable exception);
}
