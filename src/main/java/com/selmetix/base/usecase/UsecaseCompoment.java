/*
 * Pairs one use case with the observer of its responses; the request class is read from the use
 * case once, in the constructor, and handles compares requests against it.
 */
package com.selmetix.base.usecase;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

import rx.Observer;

/**
 * A use case paired with the subscriber that receives its replies.
 */
public class UsecaseCompoment<Q extends BaseRequest, R extends BaseResponse> {

    private final Observer<R> mSubscriber;
    private final Usecase<Q, R> mUsecase;
    private final Class<?> mRequestClass;

    public UsecaseCompoment(Observer<R> subscriber, Usecase<Q, R> usecase) {
        mSubscriber = subscriber;
        mUsecase = usecase;
        mRequestClass = usecase.getRequestClass();
    }

    public boolean handles(BaseRequest request) {
        // Exact class equality: a subclass of the use case's request class is not handled, and a
        // null request never is.
        return request != null && mRequestClass == request.getClass();
    }

    @SuppressWarnings("unchecked")
    public void execute(BaseRequest request) {
        // The unchecked cast holds because UsecaseManager calls handles before execute.
        mUsecase.execute((Q) request, mSubscriber);
    }

    public void unsubscribe() {
        mUsecase.unsubscribe();
    }
}
