/*
 * Attaches the views of the no-order row to the fields of a WomanNoOrderDelegate.ViewHolder and
 * detaches them again, serving as ButterKnife's ViewBinder for that holder. The holder's
 * constructor calls ButterKnife.bind, which reaches bind here. Each id is looked up in the
 * inflated row, and the view, cast to the field's type, is stored in the field of the same name.
 * unbind sets the same fields back to null, so a view added to the holder needs its id in the
 * layout and a line in both methods.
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
public class WomanNoOrderDelegate$ViewHolder$$ViewBinder<T extends WomanNoOrderDelegate.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup, since each find is used at once by the cast
        // and assignment that follow it.
        View view;
        // findRequiredView throws when the row has no view with this id, and the description
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");//头像
        // castView casts the found view to the type expected by the target field, here ImageView.
        target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view = finder.findRequiredView(source, R.id.tv_photos, "field 'tv_photos'");//照片数
        target.tv_photos = finder.castView(view, R.id.tv_photos, "field 'tv_photos'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");//昵称
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_age_height_job, "field 'tv_age_height_job'");//年龄/身高/工作
        target.tv_age_height_job = finder.castView(view, R.id.tv_age_height_job, "field 'tv_age_height_job'");
        view = finder.findRequiredView(source, R.id.timestamp, "field 'timestamp'");//上次活跃时间
        target.timestamp = finder.castView(view, R.id.timestamp, "field 'timestamp'");
        view = finder.findRequiredView(source, R.id.tv_look_phone, "field 'tv_look_phone'");//查看电话
        target.tv_look_phone = finder.castView(view, R.id.tv_look_phone, "field 'tv_look_phone'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");//more
        target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
        view = finder.findRequiredView(source, R.id.tv_invitedate, "field 'tv_invitedate'");//邀约
        target.tv_invitedate = finder.castView(view, R.id.tv_invitedate, "field 'tv_invitedate'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'");//视频认证
        target.iv_play = finder.castView(view, R.id.iv_play, "field 'iv_play'");

        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");//距离
        target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
        view = finder.findRequiredView(source, R.id.iv_vip, "field 'iv_vip'");//会员logo
        target.iv_vip = finder.castView(view, R.id.iv_vip, "field 'iv_vip'");
        view = finder.findRequiredView(source, R.id.tv_abode, "field 'tv_abode'");//居住地 省市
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
        // Clearing each field stops the holder from referencing the row views; reading a field
        // after this and before a new bind gives a null reference.
        target.iv_avatar = null;
        target.tv_photos = null;
        target.tv_name = null;
        target.tv_age_height_job = null;
        target.timestamp = null;
        target.tv_look_phone = null;
        target.iv_more = null;
        target.tv_invitedate = null;
        target.iv_play = null;
        target.tv_distance = null;
        target.iv_vip = null;
        target.tv_abode = null;
        //视频 工作 芝麻 认证
        target.iv_flag_video_auth = null;
        target.iv_flag_work_auth = null;
        target.iv_flag_zm_auth = null;
    }
}
