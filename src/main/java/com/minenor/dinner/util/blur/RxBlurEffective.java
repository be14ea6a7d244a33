/*
 * Wraps BestBlur.blur in a deferred Observable, so no blurring happens until something subscribes.
 * The emitted bitmap is a new one, and the input is left as it was.
 */
package com.minenor.dinner.util.blur;

import android.content.Context;
import android.graphics.Bitmap;

import rx.Observable;
import rx.functions.Func0;

/**
 * Blur as an Observable, so callers can run it on a background scheduler.
 */
public class RxBlurEffective {

    /**
     * Emits one blurred copy of bitmap (see BestBlur.blur for radius and scale; callers pass 0
     * for no shrinking) and completes. The work runs on the subscribing thread. A null bitmap
     * ends with onError and emits nothing.
     */
    public static Observable<Bitmap> bestBlur(final Context context, final Bitmap bitmap, final int radius, final float scale) {
        // defer runs call only on subscription, and does so on every subscription, so each
        // subscriber receives its own freshly blurred bitmap.
        return Observable.defer(new Func0<Observable<Bitmap>>() {
            @Override
            public Observable<Bitmap> call() {
                if (bitmap == null) {
                    // The null check happens inside defer, so the failure arrives as onError on
                    // the subscriber rather than being thrown to whoever built the Observable.
                    return Observable.error(new IllegalArgumentException("no bitmap to blur"));
                }
                return Observable.just(new BestBlur(context).blur(bitmap, radius, scale));
            }
        });
    }
}
