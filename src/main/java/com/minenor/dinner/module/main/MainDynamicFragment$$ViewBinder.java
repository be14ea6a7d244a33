/*
 * Connects MainDynamicFragment's @Bind fields to the views of its layout. bind looks up each view
 * by resource id in source and stores it in the matching field, and unbind clears those fields
 * again. bind must run after the layout is inflated, and the fields are null before bind and after
 * unbind.
 */
package com.minenor.dinner.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minenor.dinner.R;
import com.minenor.dinner.widget.CarouselViewPager;

public class MainDynamicFragment$$ViewBinder<T extends MainDynamicFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is missing from source, and the quoted field description
   * goes into its message. castView then casts the view to the field's declared type, so a layout
   * view of the wrong type fails here instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'iv_cover'");
    target.iv_cover = finder.castView(view, R.id.iv_cover, "field 'iv_cover'");
    view = finder.findRequiredView(source, R.id.love_list, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.love_list, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.love_message, "field 'messageBtn'");
    target.messageBtn = finder.castView(view, R.id.love_message, "field 'messageBtn'");
    view = finder.findRequiredView(source, R.id.my_dynamic_btn, "field 'myDynamicBtn'");
    target.myDynamicBtn = finder.castView(view, R.id.my_dynamic_btn, "field 'myDynamicBtn'");
    view = finder.findRequiredView(source, R.id.love_number, "field 'loveNumber'");
    target.loveNumber = finder.castView(view, R.id.love_number, "field 'loveNumber'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.layout_banner, "field 'layout_banner'");
    // layout_banner is declared as a plain View, so no cast is needed.
    target.layout_banner = view;
    view = finder.findRequiredView(source, R.id.carousel_view_pager, "field 'carousel_view_pager'");
    target.carousel_view_pager = finder.castView(view, R.id.carousel_view_pager, "field 'carousel_view_pager'");
  }

  /**
   * Nulls all nine bound fields, so the fragment keeps no references to views of a destroyed
   * layout.
   */
  @Override public void unbind(T target) {
    target.iv_cover = null;
    target.contentView = null;
    target.messageBtn = null;
    target.myDynamicBtn = null;
    target.loveNumber = null;
    target.emptyView = null;
    target.titleBar = null;
    target.layout_banner = null;
    target.carousel_view_pager = null;
  }
}
