/*
 * Renders the banner row of a mixed RecyclerView list for any position holding a
 * BannerDisplayItem. Each bind caches the banner image URLs, rebuilding the cache only when the
 * count or any URL differs. It passes the URLs to the row's CarouselViewPager together with a
 * click handler that opens either a profile screen or a web page. The host turns auto-scrolling on
 * and off with startCarousel and stopCarousel. The isCarousel flag keeps that request, so a pager
 * bound later still starts.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.DisplayItem;
import com.selmetix.data.hunt.bean.BannerBean;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.bean.BannerDisplayItem;
import com.minenor.dinner.widget.CarouselViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerDelegate extends AdapterDelegate<List<DisplayItem>> {
    private LayoutInflater mLayoutInflater;
    private Activity       mActivity;
    /**
     * Image URLs last built, in banner order; null until the first bind.
     */
    private List<String>   mBannerUrls;
    /**
     * Pager from the most recent bind; before any bind it is null, so startCarousel and
     * stopCarousel then only change isCarousel.
     */
    private CarouselViewPager mCarouselViewPager;
    /**
     * The host's last start or stop request; applied at once if a pager exists, otherwise when an
     * idle pager is next bound.
     */
    private boolean        isCarousel;

    public BannerDelegate(Activity activity) {
        mActivity = activity;
        mLayoutInflater = activity.getLayoutInflater();
        isCarousel = false;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof BannerDisplayItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.dinner_item_banner, parent, false));
    }

    /**
     * The isCarouseling check keeps repeated calls from restarting a pager that is already
     * running.
     */
    public void startCarousel() {
        isCarousel = true;
        if(mCarouselViewPager!=null && !mCarouselViewPager.isCarouseling()) {
            mCarouselViewPager.startCarousel();
        }
    }

    /**
     * The flag is cleared first, so an idle pager bound later is left stopped.
     */
    public void stopCarousel() {
        isCarousel = false;
        if(mCarouselViewPager!=null) {
            mCarouselViewPager.cancel();
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ViewHolder     vh               = (ViewHolder) holder;
        final BannerDisplayItem bannerDisplayItem = (BannerDisplayItem) items.get(position);
        // URLs are rebuilt on first bind or when the banner count or any banner image changes.
        if(mBannerUrls==null){
            buildBannerUrl(bannerDisplayItem);
        }else {
            int size = bannerDisplayItem.getBanners().size();
            if (mBannerUrls.size() != size || !sameBannerUrls(bannerDisplayItem)) {
                buildBannerUrl(bannerDisplayItem);
            }
        }
        // Kept so that startCarousel and stopCarousel act on the pager currently bound.
        mCarouselViewPager = vh.carousel_view_pager;
        if(!vh.carousel_view_pager.isCarouseling()) {//执行过不再执行
            // Images and the click handler are set only while the pager is idle, so a rebind does
            // not reset a running carousel. A carousel requested before this bind starts here.
            vh.carousel_view_pager.setImageResPaths(mBannerUrls);
            vh.carousel_view_pager.setOnCarouselItemClickListener(new CarouselViewPager.OnCarouselItemClickListener() {
                @Override
                public void onCarouseItemClick(int postion) {
                    String url = bannerDisplayItem.getBanners().get(postion).getUrl();
                    if (url.startsWith("mu://event/people")) {
                        String uid = url.substring(url.lastIndexOf("/") + 1);
                        NavigateManager.overlay(mActivity, TaProfileActivity.class, uid);
                    }else{
                        H5Param param = new H5Param();
                        param.setTargetUrl(url);
                        NavigateManager.overlay(mActivity, H5Activity.class, param);
                    }
                }
            });
            if(isCarousel) {
                vh.carousel_view_pager.startCarousel();
            }
        }
    }

    /**
     * Compares index 0 to banners.size()-1 in turn; the caller checks sizes first, so
     * mBannerUrls.get(i) stays in range. A null URL matches only a null entry.
     */
    private boolean sameBannerUrls(BannerDisplayItem bannerDisplayItem) {
        List<BannerBean> banners = bannerDisplayItem.getBanners();
        for (int i = 0; i < banners.size(); i++) {
            String url = banners.get(i).getImage().getImg().getUrl();
            String old = mBannerUrls.get(i);
            if (url == null ? old != null : !url.equals(old)) {
                return false;
            }
        }
        return true;
    }

    private void buildBannerUrl(BannerDisplayItem bannerDisplayItem) {
        // A new list is created each time, so a list already passed to the pager is not changed.
        mBannerUrls = new ArrayList<>();
        List<BannerBean> banners = bannerDisplayItem.getBanners();
        for (BannerBean bean : banners) {
            String url = bean.getImage().getImg().getUrl();
            mBannerUrls.add(url);
        }
    }

    /**
     * These lifecycle overrides only log and change no state.
     */
    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder  viewHolder) {
        super.onViewRecycled(viewHolder);
        Log.e("Banner", "onViewRecycled");
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.e("Banner", "onViewDetachedFromWindow");
    }

    @Override protected boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        Log.e("Banner", "onFailedToRecycleView");
        return super.onFailedToRecycleView(holder);
    }

    /**
     * The field is package-private so the binder class in this package can assign it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.carousel_view_pager)
        CarouselViewPager carousel_view_pager;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
