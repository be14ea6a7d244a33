/*
 * Binds the view fields of WomanProfileFragment to views found by resource id, on top of the
 * fields its parent binder already binds, and clears them again on unbind. bind looks up each
 * required view through the supplied ButterKnife Finder, casts it to the field's declared type and
 * stores it directly in the fragment's package-private fields, which is why the binder sits in the
 * fragment's package. unbind lets the parent clear its fields first and then nulls every field set
 * here. Each field assigned in bind has a matching null assignment in unbind.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;
import com.minenor.dinner.widget.ExpandGridView;

/**
 * The type parameter lets subclasses of WomanProfileFragment reuse this binder through the same
 * inheritance chain this class uses with the TaProfileFragment binder.
 */
public class WomanProfileFragment$$ViewBinder<T extends WomanProfileFragment> extends TaProfileFragment$$ViewBinder<T> {
    /**
     * target is the fragment whose fields are filled and source is the object searched for views;
     * the Finder decides how source is searched.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so the shared profile fields are set before the ones added
        // here. A view missing from the layout stops binding at that lookup.
        super.bind(finder, target, source);

        // One local is reused for every lookup. Each pair of lines finds the view and then casts
        // it to the field's type.
        View view;
        // findRequiredView throws when source has no view with this id, so every id listed here
        // must exist in the inflated layout. The quoted string names the field in that error
        // message.
        view = finder.findRequiredView(source, R.id.rv_pub_photos, "field 'rv_pub_photos'");
        target.rv_pub_photos = finder.castView(view, R.id.rv_pub_photos, "field 'rv_pub_photos'");
        view = finder.findRequiredView(source, R.id.rv_pri_photos, "field 'rv_pri_photos'");
        target.rv_pri_photos = finder.castView(view, R.id.rv_pri_photos, "field 'rv_pri_photos'");
        view = finder.findRequiredView(source, R.id.tv_look_all_photo, "field 'tv_look_all_photo'");
        target.tv_look_all_photo = finder.castView(view, R.id.tv_look_all_photo, "field 'tv_look_all_photo'");
        // The id and the field name need not match. The description string always uses the field
        // name, so an error points at the Java field rather than the layout id.
        view = finder.findRequiredView(source, R.id.reson_text, "field 'reasonText'");
        target.reasonText = finder.castView(view, R.id.reson_text, "field 'reasonText'");
        view = finder.findRequiredView(source, R.id.tv_service_site, "field 'tv_service_site'");
        target.tv_service_site = finder.castView(view, R.id.tv_service_site, "field 'tv_service_site'");
        // The id and the field name differ here too: the view with id time is stored in paytyTime.
        view = finder.findRequiredView(source, R.id.time, "field 'paytyTime'");
        target.paytyTime = finder.castView(view, R.id.time, "field 'paytyTime'");
        view = finder.findRequiredView(source, R.id.gift, "field 'giftText'");
        target.giftText = finder.castView(view, R.id.gift, "field 'giftText'");
        view = finder.findRequiredView(source, R.id.tv_abode, "field 'tv_abode'");
        target.tv_abode = finder.castView(view, R.id.tv_abode, "field 'tv_abode'");
        view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tv_marriage'");
        target.tv_marriage = finder.castView(view, R.id.tv_marriage, "field 'tv_marriage'");
        view = finder.findRequiredView(source, R.id.marriage_layout, "field 'marriageLayout'");
        target.marriageLayout = finder.castView(view, R.id.marriage_layout, "field 'marriageLayout'");
        view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
        target.tv_weight = finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
        view = finder.findRequiredView(source, R.id.tv_degree, "field 'tv_degree'");
        target.tv_degree = finder.castView(view, R.id.tv_degree, "field 'tv_degree'");
        view = finder.findRequiredView(source, R.id.tv_caiyi, "field 'tv_caiyi'");
        target.tv_caiyi = finder.castView(view, R.id.tv_caiyi, "field 'tv_caiyi'");
        view = finder.findRequiredView(source, R.id.weight_layout, "field 'weightLayout'");
        target.weightLayout = finder.castView(view, R.id.weight_layout, "field 'weightLayout'");
        view = finder.findRequiredView(source, R.id.caiyi_layout, "field 'caiYiLayout'");
        target.caiYiLayout = finder.castView(view, R.id.caiyi_layout, "field 'caiYiLayout'");
        // layout_gallery is declared as a plain View, so the found view is assigned without
        // castView. The same holds for layout_order below.
        view = finder.findRequiredView(source, R.id.layout_gallery, "field 'layout_gallery'");
        target.layout_gallery = view;
        view = finder.findRequiredView(source, R.id.layout_order, "field 'layout_order'");
        target.layout_order = view;
        view = finder.findRequiredView(source, R.id.party_num, "field 'partyNum'");
        target.partyNum = finder.castView(view, R.id.party_num, "field 'partyNum'");
        view = finder.findRequiredView(source, R.id.tv_look_all_party, "field 'partyBtn'");
        target.partyBtn = finder.castView(view, R.id.tv_look_all_party, "field 'partyBtn'");
        view = finder.findRequiredView(source, R.id.dynamic_num, "field 'dynamicNum'");
        target.dynamicNum = finder.castView(view, R.id.dynamic_num, "field 'dynamicNum'");
        view = finder.findRequiredView(source, R.id.tv_look_all_dynamic, "field 'allDynamicBtn'");
        target.allDynamicBtn = finder.castView(view, R.id.tv_look_all_dynamic, "field 'allDynamicBtn'");
        view = finder.findRequiredView(source, R.id.gift_num, "field 'giftNum'");
        target.giftNum = finder.castView(view, R.id.gift_num, "field 'giftNum'");
        // castView casts to the field's type, here ExpandGridView. If the layout holds a different
        // view class, it reports the failure using the id and the field description.
        view = finder.findRequiredView(source, R.id.gift_gridview, "field 'expandGridView'");
        target.expandGridView = finder.castView(view, R.id.gift_gridview, "field 'expandGridView'");
        view = finder.findRequiredView(source, R.id.tv_look_all_gift, "field 'giftBtn'");
        target.giftBtn = finder.castView(view, R.id.tv_look_all_gift, "field 'giftBtn'");
        view = finder.findRequiredView(source, R.id.dynamic_layout, "field 'dynamicLayout'");
        target.dynamicLayout = finder.castView(view, R.id.dynamic_layout, "field 'dynamicLayout'");
        view = finder.findRequiredView(source, R.id.yuehui_title, "field 'yueHuiTitle'");
        target.yueHuiTitle = finder.castView(view, R.id.yuehui_title, "field 'yueHuiTitle'");
        view = finder.findRequiredView(source, R.id.gift_layout, "field 'giftLayout'");
        target.giftLayout = finder.castView(view, R.id.gift_layout, "field 'giftLayout'");
        view = finder.findRequiredView(source, R.id.video_icon, "field 'videoIcon'");
        target.videoIcon = finder.castView(view, R.id.video_icon, "field 'videoIcon'");
        view = finder.findRequiredView(source, R.id.job_icon, "field 'jobIcon'");
        target.jobIcon = finder.castView(view, R.id.job_icon, "field 'jobIcon'");
        view = finder.findRequiredView(source, R.id.layout_forth, "field 'layoutForth'");
        target.layoutForth = finder.castView(view, R.id.layout_forth, "field 'layoutForth'");
        view = finder.findRequiredView(source, R.id.video_rz_text, "field 'videoRzText'");
        target.videoRzText = finder.castView(view, R.id.video_rz_text, "field 'videoRzText'");
        view = finder.findRequiredView(source, R.id.job_rz_text, "field 'jobRzText'");
        target.jobRzText = finder.castView(view, R.id.job_rz_text, "field 'jobRzText'");
        view = finder.findRequiredView(source, R.id.ta_jian, "field 'taJian'");
        target.taJian = finder.castView(view, R.id.ta_jian, "field 'taJian'");
        view = finder.findRequiredView(source, R.id.ta_jian_sec, "field 'taJianSec'");
        target.taJianSec = finder.castView(view, R.id.ta_jian_sec, "field 'taJianSec'");
        view = finder.findRequiredView(source, R.id.rz_status_text, "field 'rz_status_text'");
        target.rz_status_text = finder.castView(view, R.id.rz_status_text, "field 'rz_status_text'");
        view = finder.findRequiredView(source, R.id.rz_by_text, "field 'rz_by_text'");
        target.rz_by_text = finder.castView(view, R.id.rz_by_text, "field 'rz_by_text'");
        view = finder.findRequiredView(source, R.id.rz_time_text, "field 'rz_time_text'");
        target.rz_time_text = finder.castView(view, R.id.rz_time_text, "field 'rz_time_text'");
        view = finder.findRequiredView(source, R.id.job_btn, "field 'jobBtn'");
        target.jobBtn = finder.castView(view, R.id.job_btn, "field 'jobBtn'");
        view = finder.findRequiredView(source, R.id.video_btn, "field 'videoBtn'");
        target.videoBtn = finder.castView(view, R.id.video_btn, "field 'videoBtn'");
        view = finder.findRequiredView(source, R.id.rz_info_layout, "field 'rzInfoLayout'");
        target.rzInfoLayout = finder.castView(view, R.id.rz_info_layout, "field 'rzInfoLayout'");
    }

    /**
     * Reverses bind for this level and, through super, for the parent level.
     */
    @Override
    public void unbind(T target) {
        // Both levels must run for every view reference the fragment holds to be dropped.
        super.unbind(target);

        // After these assignments the fragment holds no references to these views. Fragment code
        // that touches them after unbind sees null.
        target.rv_pub_photos = null;
        target.rv_pri_photos = null;
        target.tv_look_all_photo = null;
        target.reasonText = null;
        target.tv_service_site = null;
        target.paytyTime = null;
        target.giftText = null;
        target.tv_abode = null;
        target.tv_marriage = null;
        target.marriageLayout = null;
        target.tv_weight = null;
        target.tv_degree = null;
        target.tv_caiyi = null;
        target.weightLayout = null;
        target.caiYiLayout = null;
        target.layout_gallery = null;
        target.layout_order = null;
        target.partyNum = null;
        target.partyBtn = null;
        target.dynamicNum = null;
        target.allDynamicBtn = null;
        target.giftNum = null;
        target.expandGridView = null;
        target.giftBtn = null;
        target.dynamicLayout = null;
        target.yueHuiTitle = null;
        target.giftLayout = null;
        target.videoIcon = null;
        target.jobIcon = null;
        target.layoutForth = null;
        target.videoRzText = null;
        target.jobRzText = null;
        target.taJian = null;
        target.taJianSec = null;
        target.rz_status_text = null;
        target.rz_by_text = null;
        target.rz_time_text = null;
        target.jobBtn = null;
        target.videoBtn = null;
        target.rzInfoLayout = null;
    }
}
