/*
 * Base of the use cases. execute builds the subclass's Observable for a request, subscribes on the
 * IO scheduler, delivers on the Android main thread, and keeps the Subscription so that
 * unsubscribe cancels all running work at once. getRequestClass reflects over the generic
 * superclasses to find the request class that the concrete subclass accepts.
 */
package com.selmetix.base.usecase;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One job of the domain: builds the Observable for a request of type Q, runs it off the main
 * thread and reports its replies of type R on the main thread.
 */
public abstract class Usecase<Q extends BaseRequest, R extends BaseResponse> {

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    protected abstract Observable<R> buildUsecaseObservable(Q request);

    public void execute(Q request, Observer<R> observer) {
        // buildUsecaseObservable itself runs on the calling thread; only the subscription and the
        // work behind it move to IO.
        mSubscriptions.add(buildUsecaseObservable(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer));
    }

    public void unsubscribe() {
        // clear, not unsubscribe, so the composite stays usable and later execute calls still run.
        mSubscriptions.clear();
    }

    /**
     * The request class this use case takes: its Q, as the concrete subclass fixes it.
     */
    public Class<?> getRequestClass() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> type = getClass();
        // Walks up from the concrete class, mapping each superclass's type parameters to the
        // arguments given and replacing an already-mapped variable with its value. For Foo extends
        // PageUsecase<FooReq, FooResp>, PageUsecase's Q becomes FooReq, and then Usecase's Q,
        // given as PageUsecase's Q, becomes FooReq too.
        while (type != Usecase.class) {
            Type superType = type.getGenericSuperclass();
            Class<?> superClass = type.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = superClass.getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    Type arg = args[i];
                    bound.put(params[i], bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
            type = superClass;
        }
        Type request = bound.get(Usecase.class.getTypeParameters()[0]);
        if (request instanceof ParameterizedType) {
            request = ((ParameterizedType) request).getRawType();
        }
        // A plain new PageUsecase<...>(loader) leaves Usecase's Q as a type variable rather than a
        // class, so BaseRequest.class is returned.
        return request instanceof Class ? (Class<?>) request : BaseRequest.class;
    }
}
