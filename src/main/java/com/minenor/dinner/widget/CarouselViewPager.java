/*
 * A ViewPager whose pages are images. It advances one page every three seconds, wrapping from the
 * last page to the first, and reports taps by page index. All timing goes through one Runnable,
 * mAdvance, posted on the view. scheduleNext always removes any pending post before posting again,
 * so at most one advance is ever waiting. A touch holds back the page change, and lifting the
 * finger restarts the countdown.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: a ViewPager of images (URLs loaded with Glide, or drawable ids) that moves to the next
 * page every few seconds while the carousel runs, pauses while touched, and reports taps by page
 * index.
 */
public class CarouselViewPager extends ViewPager {

    /**
     * Delay in milliseconds between automatic page moves, and between lifting a finger and the
     * next move.
     */
    private static final long INTERVAL_MILLIS = 3000;

    public interface OnCarouselItemClickListener {
        void onCarouseItemClick(int position);
    }

    private OnCarouselItemClickListener mListener;
    /**
     * Set by startCarousel and cleared by cancel; scheduleNext posts nothing while this is false.
     */
    private boolean mCarouseling = false;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, and reset on detach.
     */
    private boolean mTouching = false;

    private final Runnable mAdvance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With one page or none, or while touched, the page stays put but the timer keeps
            // running. Example: with 3 pages, page 2 moves to (2 + 1) % 3 = 0.
            if (!mTouching && adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Rescheduling on every tick keeps the loop going for as long as mCarouseling stays
            // true.
            scheduleNext();
        }
    };

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows one page per image URL, in order.
     */
    public void setImageResPaths(List<String> paths) {
        // The list is copied into a new one, so later changes to the caller's list do not reach
        // the adapter. null gives no pages.
        setAdapter(new ImageAdapter(new ArrayList<Object>(paths == null ? new ArrayList<String>() : paths)));
    }

    /**
     * Shows one page per drawable resource id, in order.
     */
    public void setImageResIds(List<Integer> resIds) {
        setAdapter(new ImageAdapter(new ArrayList<Object>(resIds == null ? new ArrayList<Integer>() : resIds)));
    }

    public void setOnCarouselItemClickListener(OnCarouselItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Starts moving to the next page every few seconds (images may be set before or after).
     */
    public void startCarousel() {
        mCarouseling = true;
        // Calling this twice does not double the speed, because scheduleNext drops the pending
        // post first.
        scheduleNext();
    }

    /**
     * Stops the automatic paging.
     */
    public void cancel() {
        mCarouseling = false;
        removeCallbacks(mAdvance);
    }

    /**
     * Whether startCarousel was called and not cancelled since.
     */
    public boolean isCarouseling() {
        return mCarouseling;
    }

    private void scheduleNext() {
        // Removing first ensures that at most one advance is ever pending.
        removeCallbacks(mAdvance);
        if (mCarouseling) {
            postDelayed(mAdvance, INTERVAL_MILLIS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // While touched, a tick that falls due still reschedules but does not move the page.
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
            // The next automatic move comes a full interval after the finger is lifted.
            scheduleNext();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer after reattachment, but only if the carousel is still running.
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detach drops the pending post. mTouching is cleared because an UP event may never arrive
        // once the view is detached.
        removeCallbacks(mAdvance);
        mTouching = false;
        super.onDetachedFromWindow();
    }

    /**
     * One ImageView page per item: a String is loaded as a URL, an Integer as a drawable id.
     */
    private class ImageAdapter extends PagerAdapter {

        private final List<Object> mItems;

        ImageAdapter(List<Object> items) {
            mItems = items;
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object item = mItems.get(position);
            // Integers are shown directly as drawable ids. Any other non-null item is loaded
            // through its toString with Glide. A null item leaves the page blank.
            if (item instanceof Integer) {
                imageView.setImageResource((Integer) item);
            } else if (item != null) {
                Glide.with(container.getContext()).load(item.toString()).centerCrop().into(imageView);
            }
            // position is captured for each page, so the tap reports the index of the page that
            // was tapped.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCarouseItemClick(position);
                    }
                }
            });
            // The view is added to the container and also returned, so destroyItem later removes
            // the same view.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
