/*
 * Holds the banner list for one display row. The setter stores the list it is given, and banners
 * stays null until the setter is called.
 */
package com.minenor.dinner.module.hunt.bean;

import com.selmetix.data.base.bean.DisplayItem;
import com.selmetix.data.hunt.bean.BannerBean;

import java.util.List;

/**
 * The banner block of the hunt list: one row holding every banner of the page, shown by
 * BannerDelegate as a carousel.
 */
public class BannerDisplayItem implements DisplayItem {

    private List<BannerBean> banners;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }
}
