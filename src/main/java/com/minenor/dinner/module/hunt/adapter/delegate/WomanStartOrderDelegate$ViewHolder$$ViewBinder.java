/*
 * Looks up the start-order row's views and stores them in the fields of a
 * WomanStartOrderDelegate.ViewHolder, then clears them on unbind, as ButterKnife's ViewBinder for
 * that holder. bind runs from ButterKnife.bind in the holder's constructor, pairing every find
 * with a cast into the field of the same name. Compared with the no-order binder it adds
 * tv_description and has tv_date_ta where that one has tv_invitedate. Each row layout must
 * therefore carry the ids its own binder requests.
 */
package com.minenor.dinner.module.hunt.adapter.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

/**
 * 绑定view
 */
public class WomanStartOrderDelegate$ViewHolder$$ViewBinder<T extends WomanStartOrderDelegate.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each lookup; the value is consumed by the cast on the next line before the
        // next find overwrites it.
        View view;
        // A missing id makes findRequiredView throw, with the description string naming the field
        // that could not be bound.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");//头像
        target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view = finder.findRequiredView(source, R.id.tv_photos, "field 'tv_photos'");//照片数
        target.tv_photos = finder.castView(view, R.id.tv_photos, "field 'tv_photos'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");//昵称
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_age_height_job, "field 'tv_age_height_job'");//年龄/身高/工作
        target.tv_age_height_job = finder.castView(view, R.id.tv_age_height_job, "field 'tv_age_height_job'");
        view = finder.findRequiredView(source, R.id.timestamp, "field 'timestamp'");//上次活跃时间
        target.timestamp = finder.castView(view, R.id.timestamp, "field 'timestamp'");
        // The description view exists only in this row; onBindViewHolder fills it from the first
        // date entry.
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");//约会描述
        target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");//more
        target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
        // tv_date_ta is the button whose listener posts SignupDateEvent.
        view = finder.findRequiredView(source, R.id.tv_date_ta, "field 'tv_date_ta'");//约TA
        target.tv_date_ta = finder.castView(view, R.id.tv_date_ta, "field 'tv_date_ta'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'");                //视频认证
        target.iv_play = finder.castView(view, R.id.iv_play, "field 'iv_play'");
        view = finder.findRequiredView(source, R.id.tv_look_phone, "field 'tv_look_phone'");                //查看电话
        target.tv_look_phone = finder.castView(view, R.id.tv_look_phone, "field 'tv_look_phone'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");                //距离
        target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
        view = finder.findRequiredView(source, R.id.iv_vip, "field 'iv_vip'");                //会员logo
        target.iv_vip = finder.castView(view, R.id.iv_vip, "field 'iv_vip'");
        view = finder.findRequiredView(source, R.id.tv_abode, "field 'tv_abode'");                //居住地 省市
        target.tv_abode = finder.castView(view, R.id.tv_abode, "field 'tv_abode'");

        //视频 工作 芝麻 认证
        view = finder.findRequiredView(source, R.id.iv_flag_video_auth, "field 'iv_flag_video_auth'");
        target.iv_flag_video_auth = finder.castView(view, R.id.iv_flag_video_auth, "field 'iv_flag_video_auth'");
        view = finder.findRequiredView(source, R.id.iv_flag_work_auth, "field 'iv_flag_work_auth'");
        target.iv_flag_work_auth = finder.castView(view, R.id.iv_flag_work_auth, "field 'iv_flag_work_auth'");
        view = finder.findRequiredView(source, R.id.iv_flag_zm_auth, "field 'iv_flag_zm_auth'");
        target.iv_flag_zm_auth = finder.castView(view, R.id.iv_flag_zm_auth, "field 'iv_flag_zm_auth'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, including the three badge views, so the
        // holder keeps no reference to the row's views after unbind.
        target.iv_avatar = null;
        target.tv_photos = null;
        target.tv_name = null;
        target.tv_age_height_job = null;
        target.timestamp = null;
        target.tv_description = null;
        target.iv_more = null;
        target.tv_date_ta = null;
        target.iv_play = null;
        target.tv_look_phone = null;
        target.tv_distance = null;
        target.iv_vip = null;
        target.tv_abode = null;
        //视频 工作 芝麻 认证
        target.iv_flag_video_auth = null;
        target.iv_flag_work_auth = null;
        target.iv_flag_zm_auth = null;
    }
}
