// Stand-in for the NetEase IM SDK (NIM): the handle an asynchronous service call returns.
package com.netease.nimlib.sdk;

/**
 * The outcome of a call to the in-memory service. The work is already done when the call returns;
 * {@link #setCallback} hands the outcome to the callback at once, on the calling thread.
 */
public final class InvocationFuture<T> {
    private final boolean success;
    private final T result;
    private final int code;

    private InvocationFuture(boolean success, T result, int code) {
        this.success = success;
        this.result = result;
        this.code = code;
    }

    static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<T>(true, result, InMemoryNim.CODE_SUCCESS);
    }

    static <T> InvocationFuture<T> failure(int code) {
        return new InvocationFuture<T>(false, null, code);
    }

    /** Delivers the outcome to {@code callback} (nothing happens for null). */
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        // onException is never called here, unlike the NIM SDK, where a request that throws
        // reaches it.
        if (success) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
