package com.minenor.dinner.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.minenor.dinner.R;

/**
 * A text message; also any message no other holder shows, by its text (or "[消息]").
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyText;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyText = (TextView) view.findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        bodyText.setText(TextUtils.isEmpty(text) ? "[消息]" : text);
        bodyText.setTextColor(context.getResources().getColor(
                isReceivedMessage() ? R.color.color_black_333333 : R.color.white));
    }
}
