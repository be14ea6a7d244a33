/*
 * Lets tests run use cases under Robolectric and read their results at once. execute subscribes a
 * TestSubscriber, then await drives the paused main looper until enough replies arrive. Replies
 * posted to the main looper only run when it is idled, so tests have to go through await instead
 * of reading subscribers right away.
 */
package com.selmetix.support;

import android.os.Looper;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.base.usecase.Usecase;

import rx.observers.TestSubscriber;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a use case as a presenter does (io thread, replies on the main looper) and waits for its
 * replies.
 */
public final class Rx {

    private Rx() {
    }

    /**
     * replies is the number of onNext events to wait for. The subscriber is returned even if fewer
     * arrived, so a test that reads get(0) from an empty list fails there.
     */
    public static <Q extends BaseRequest, R extends BaseResponse> TestSubscriber<R> execute(Usecase<Q, R> usecase, Q request, int replies) {
        TestSubscriber<R> subscriber = new TestSubscriber<>();
        usecase.execute(request, subscriber);
        await(subscriber, replies);
        return subscriber;
    }

    /** Idles the main looper until the subscriber has the replies, an end, or 5 s have passed. */
    public static void await(TestSubscriber<?> subscriber, int replies) {
        long end = System.currentTimeMillis() + 5000;
        do {
            // Runs everything queued on the main looper, delivering the replies posted from other
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            // Stops early on an error or completion even below the count, since no more replies
            // can follow.
            if (subscriber.getOnNextEvents().size() >= replies || !subscriber.getOnErrorEvents().isEmpty()
                    || !subscriber.getOnCompletedEvents().isEmpty()) {
                return;
            }
            try {
                // A short sleep gives io-thread work time to post more tasks before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as if the time had run out.
                return;
            }
        } while (System.currentTimeMillis() < end);
    }
}
