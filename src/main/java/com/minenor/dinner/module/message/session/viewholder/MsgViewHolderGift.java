/*
 * Shows a gift message in a chat: inflateContentView finds the root, caption and image views and
 * caches two text colors and two left paddings, then bindContentView reads the message's
 * GiftAttachment to build the caption, applies received-side or sent-side padding and color, and
 * loads the gift picture with Glide. bindContentView relies on the views and cached values from
 * inflateContentView, so that method must run first.
 */
package com.minenor.dinner.module.message.session.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.session.extension.GiftAttachment;
import com.minenor.dinner.netease.nim.uikit.common.util.string.StringUtil;
import com.minenor.dinner.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.minenor.dinner.util.DensityUtil;

/**
 * 礼物消息体
 */
public class MsgViewHolderGift extends MsgViewHolderBase {

    private LinearLayout mRootView = null;
    private TextView mActionTv = null;
    private ImageView mGiftIv = null;

    /**
     * The left_ values style received messages and the right_ values sent ones; 0 means not yet
     * resolved, so each is resolved on the first inflate and kept afterwards.
     */
    private int left_text_color = 0;
    private int right_text_color = 0;
    private int left_padding_left = 0;
    private int right_padding_left = 0;

    @Override
    protected int getContentResId() {
        return R.layout.item_nim_message_gift;
    }

    @Override
    protected void inflateContentView() {
        mRootView = findView(R.id.ll_root);
        mActionTv = findView(R.id.tv_action);
        mGiftIv = findView(R.id.iv_gift);

        if (left_text_color == 0){
            left_text_color = view.getContext().getResources().getColor(R.color.color_666666);
        }
        if (right_text_color == 0){
            right_text_color = view.getContext().getResources().getColor(android.R.color.white);
        }
        if (left_padding_left == 0){
            // Paddings are stored in pixels for the current screen: 18dp for received messages,
            // 12dp for sent ones.
            left_padding_left = DensityUtil.dip2px(view.getContext(),18);
        }
        if (right_padding_left == 0){
            right_padding_left = DensityUtil.dip2px(view.getContext(),12);
        }
    }

    @Override
    protected void bindContentView() {
        // The cast means this holder must only be bound to messages carrying a GiftAttachment;
        // with a null attachment nothing is changed and the views keep what they showed before.
        GiftAttachment attachment = (GiftAttachment)message.getAttachment();
        if (attachment != null){
            String text = "";
            text = text + attachment.getGift_name();

            if (isReceivedMessage()) {
                // Only the left padding changes; top, right and bottom are copied from the current
                // values so the layout's own padding survives.
                mRootView.setPadding(left_padding_left,mRootView.getPaddingTop(),
                        mRootView.getPaddingRight(),mRootView.getPaddingBottom());
                // A positive price picks a template taking the name and the price; zero or a
                // negative price picks a name-only template.
                if (attachment.getGift_price() > 0) {
                    // The gift type is compared from the literal side, so a null type falls
                    // through to the default string.
                    if ("want".equals(attachment.getGift_type())){
                        mActionTv.setText(StringUtil.format(view.getContext(), R.string.text_message_send_you_want, text,attachment.getGift_price()));
                    }else if ("pay".equals(attachment.getGift_type())){
                        mActionTv.setText(StringUtil.format(view.getContext(), R.string.text_message_give_you, text,attachment.getGift_price()));
                    }else{
                        // Types "want" and "pay" use the same strings on both sides; only this
                        // default and the no-price template differ, using send_you wording here
                        // and send_out wording for sent messages.
                        mActionTv.setText(StringUtil.format(view.getContext(), R.string.text_message_send_you, text,attachment.getGift_price()));
                    }
                } else {
                    mActionTv.setText(StringUtil.format(view.getContext(), R.string.text_message_send_you_no_price,text));
                }
                mActionTv.setTextColor(left_text_color);
            } else {
                mRootView.setPadding(right_padding_left,mRootView.getPaddingTop(),
                        mRootView.getPaddingRight(),mRootView.getPaddingBottom());
                if (attachment.getGift_price() > 0) {
                    if ("want".equals(attachment.getGift_type())){
                        mActionTv.setText(StringUtil.format(view.getContext(), R.string.text_message_send_you_want, text,attachment.getGift_price()));
                    }else if ("pay".equals(attachment.getGift_type())){
                        mActionTv.setText(StringUtil.format(view.getContext(), R.string.text_message_give_you, text,attachment.getGift_price()));
                    }else{
                        mActionTv.setText(StringUtil.format(view.getContext(), R.string.text_message_send_out, text,attachment.getGift_price()));
                    }
                } else {
                    mActionTv.setText(StringUtil.format(view.getContext(), R.string.text_message_send_out_no_price,text));
                }
                mActionTv.setTextColor(right_text_color);
            }
            // The image is loaded for received and sent messages alike, from the attachment's gift
            // URL.
            Glide.with(view.getContext()).load(attachment.getGift_url()).into(mGiftIv);
        }


    }

}
