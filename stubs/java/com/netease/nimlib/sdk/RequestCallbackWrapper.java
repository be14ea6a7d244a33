// Stand-in for the NetEase IM SDK (NIM): a callback that folds success, failure and exception into one method.
package com.netease.nimlib.sdk;

/**
 * Turns the three outcomes of a {@link RequestCallback} into {@link #onResult}: success gives code
 * 200, failure its code, an exception code {@link #CODE_EXCEPTION} and the exception.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    /** Code passed to onResult when the call threw (this stand-in's own value). */
    public static final int CODE_EXCEPTION = 1000;

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(InMemoryNim.CODE_SUCCESS, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(CODE_EXCEPTION, null, exception);
    }
}
