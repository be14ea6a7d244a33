/*
 * Binds one recent contact to a list row. The adapter calls refresh with the contact at the row's
 * position. showAll then fills every part of the row in turn: the portrait first, with the
 * adapter's date orders, then the name, digest, status icon, time and unread badge. Because every
 * part is set each time, a recycled row never keeps values from the contact it showed before.
 * refreshCurrentItem redraws the bound contact with date orders the caller gives. The adapter must
 * be a RecentContactAdapter, since getAdapter casts to it.
 */
package com.minenor.dinner.netease.nim.uikit.recent.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.netease.nim.uikit.common.adapter.TViewHolder;
import com.minenor.dinner.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.minenor.dinner.netease.nim.uikit.common.util.sys.TimeUtil;
import com.minenor.dinner.netease.nim.uikit.recent.RecentContactsCallback;
import com.minenor.dinner.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the recent-contacts list (used with RecentContactAdapter): the avatar, the
 * session's name, the digest of its latest message with that message's status, the time and the
 * unread count. Subclasses give the digest and may show more in loadPortrait, which gets the
 * adapter's date orders.
 */
public abstract class RecentViewHolder extends TViewHolder {

    protected RecentContact recent;
    /** Holds the avatar (and the icon some rows show instead); the avatar itself if the layout has none. */
    protected View portraitPanel;
    protected HeadImageView imgHead;
    protected TextView tvNickname;
    protected TextView tvMessage;
    protected TextView tvDatetime;
    protected TextView tvUnread;
    protected ImageView imgMsgStatus;

    @Override
    protected int getResId() {
        return R.layout.nim_recent_contact_list_item;
    }

    @Override
    public void inflate() {
        // Cast to ViewGroup, so a portrait_panel that is not a ViewGroup fails here.
        portraitPanel = (ViewGroup) view.findViewById(R.id.portrait_panel);
        imgHead = (HeadImageView) view.findViewById(R.id.img_head);
        tvNickname = (TextView) view.findViewById(R.id.tv_nickname);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvDatetime = (TextView) view.findViewById(R.id.tv_date_time);
        tvUnread = (TextView) view.findViewById(R.id.unread_number_tip);
        imgMsgStatus = (ImageView) view.findViewById(R.id.img_msg_status);
        if (portraitPanel == null) {
            // Falls back to the avatar, so code using portraitPanel never sees null while the
            // layout has img_head.
            portraitPanel = imgHead;
        }
        // The extras that some rows show (a fixed icon instead of the avatar, two date buttons)
        // start hidden, so that rows which never show them do not.
        ImageView icon = (ImageView) view.findViewById(R.id.img_icon);
        TextView lookPhoneBtn = (TextView) view.findViewById(R.id.look_phone_btn);
        TextView inviteBtn = (TextView) view.findViewById(R.id.invite_btn);
        hide(icon);
        hide(lookPhoneBtn);
        hide(inviteBtn);
    }

    private static void hide(View v) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh(Object item) {
        recent = (RecentContact) item;
        showAll(getAdapter().getDinnerOrderInfos());
    }

    /** Shows the current contact again, with these date orders. */
    public void refreshCurrentItem(List<DinnerOrderInfo> dinnerOrderInfos) {
        // Nothing is bound before the first refresh, so there is nothing to redraw.
        if (recent == null) {
            return;
        }
        // showAll takes an ArrayList, so any other list is copied; an ArrayList is passed on as it
        // is.
        showAll(dinnerOrderInfos instanceof ArrayList ? (ArrayList<DinnerOrderInfo>) dinnerOrderInfos
                : new ArrayList<DinnerOrderInfo>(dinnerOrderInfos));
    }

    private void showAll(ArrayList<DinnerOrderInfo> dinnerOrderInfos) {
        loadPortrait(dinnerOrderInfos);
        tvNickname.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        tvMessage.setText(getContent());
        showStatus(recent.getMsgStatus());
        // A time of 0 or less leaves the field empty rather than showing a date.
        tvDatetime.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");
        int unread = recent.getUnreadCount();
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // The text is set even while hidden; counts over 99 show as "99+", so 150 gives "99+".
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    private void showStatus(MsgStatusEnum status) {
        if (status == MsgStatusEnum.fail) {
            imgMsgStatus.setImageResource(R.drawable.nim_g_ic_failed_small);
            imgMsgStatus.setVisibility(View.VISIBLE);
        } else if (status == MsgStatusEnum.sending) {
            imgMsgStatus.setImageResource(R.drawable.nim_recent_contact_ic_sending);
            imgMsgStatus.setVisibility(View.VISIBLE);
        } else {
            // Hiding for every other status clears the icon that a recycled row may have shown.
            imgMsgStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the avatar of the contact (the default one while the list flings). Subclasses may
     * also show what the date orders say about the contact.
     */
    protected void loadPortrait(ArrayList<DinnerOrderInfo> dinnerOrderInfos) {
        // While the list flings only the default picture is shown; the adapter's redraw when the
        // fling ends loads the real avatar.
        if (getAdapter().isMutable()) {
            imgHead.resetImageView();
        } else {
            imgHead.loadBuddyAvatar(recent.getContactId());
        }
    }

    /** The digest of the latest message. */
    protected abstract String getContent();

    protected RecentContactsCallback getCallback() {
        return getAdapter().getCallback();
    }

    private RecentContactAdapter getAdapter() {
        // Holds for holders made by RecentContactAdapter, which passes itself through setAdapter.
        return (RecentContactAdapter) adapter;
    }
}
