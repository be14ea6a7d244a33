/*
 * Builds a chat row in code and leaves subclasses to supply only the bubble's content. The adapter
 * calls getView once for each new holder: it makes the row, inflates getContentResId() into the
 * bubble, tags the row with this holder and calls inflateContentView. After that, refresh runs for
 * each message shown in the row, setting the side, avatar, colour and status before calling
 * bindContentView. refresh and dp rely on the fields that getView sets, so getView must come
 * first.
 */
package com.minenor.dinner.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.minenor.dinner.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message row of the chat list (made through the no-argument constructor): an optional time
 * label over the sender's avatar and a bubble; received messages on the left, sent ones on the
 * right with their sending state ("…" sending, "!" failed). Subclasses give the bubble's content
 * layout and fill it.
 */
public abstract class MsgViewHolderBase {

    protected Context context;
    /** The row view; its tag is this holder. */
    protected View view;
    /** The message shown. */
    protected IMMessage message;

    private TextView timeView;
    private LinearLayout bubbleRow;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;
    private TextView statusView;
    private FrameLayout contentContainer;

    public MsgViewHolderBase() {
    }

    /** The layout put in the bubble. */
    protected abstract int getContentResId();

    /** Finds the content's views (findView). */
    protected abstract void inflateContentView();

    /** Shows {@link #message} in the content. */
    protected abstract void bindContentView();

    /** Builds the row, inflates the content layout into its bubble and calls inflateContentView. */
    public View getView(Context context, ViewGroup parent) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(10), dp(6), dp(10), dp(6));

        timeView = new TextView(context);
        timeView.setGravity(Gravity.CENTER);
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeView.setTextColor(context.getResources().getColor(R.color.color_999999));
        timeView.setPadding(0, dp(4), 0, dp(6));
        root.addView(timeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // A wrap_content row with a weighted bubble: the bubble takes what it needs, and shrinks
        // to leave room for the avatar when the content is wide.
        bubbleRow = new LinearLayout(context);
        bubbleRow.setOrientation(LinearLayout.HORIZONTAL);
        bubbleRow.setGravity(Gravity.CENTER_VERTICAL);
        // The row wraps its content so that the gravity refresh puts on its layout params can push
        // it left or right within the full-width root.
        root.addView(bubbleRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        avatarLeft = new HeadImageView(context);
        // Both avatars are always built; refresh shows the left one for received messages and the
        // right one for sent ones.
        bubbleRow.addView(avatarLeft, new LinearLayout.LayoutParams(dp(40), dp(40)));
        // Sits just left of the bubble, which for a sent message is the side facing the middle of
        // the screen.
        statusView = new TextView(context);
        statusView.setTextColor(Color.RED);
        statusView.setPadding(dp(4), 0, dp(4), 0);
        bubbleRow.addView(statusView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer = new FrameLayout(context);
        contentContainer.setPadding(dp(10), dp(8), dp(10), dp(8));
        LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        bubbleParams.setMargins(dp(8), 0, dp(8), 0);
        bubbleRow.addView(contentContainer, bubbleParams);
        avatarRight = new HeadImageView(context);
        bubbleRow.addView(avatarRight, new LinearLayout.LayoutParams(dp(40), dp(40)));

        // Inflated with attachToRoot set to true, so the content layout becomes a child of the
        // bubble instead of being returned on its own.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        view = root;
        // The tag lets the adapter recognise this holder in a recycled row and reuse it.
        view.setTag(this);
        // Called after view is set, because findView searches from view.
        inflateContentView();
        return view;
    }

    /** Shows the message; the time label only when {@code showTime}. */
    public void refresh(IMMessage message, boolean showTime) {
        this.message = message;
        timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeView.setText(TimeUtil.getTimeShowString(message.getTime(), false));

        boolean received = isReceivedMessage();
        LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) bubbleRow.getLayoutParams();
        // Left for received messages and right for sent ones; the params are set back so the
        // change takes effect.
        rowParams.gravity = received ? Gravity.LEFT : Gravity.RIGHT;
        bubbleRow.setLayoutParams(rowParams);
        avatarLeft.setVisibility(received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(received ? View.GONE : View.VISIBLE);
        (received ? avatarLeft : avatarRight).loadBuddyAvatar(message.getFromAccount());

        // A new rounded drawable is made on each refresh, so a reused row never keeps the previous
        // message's colour.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(8));
        bubble.setColor(context.getResources().getColor(received ? R.color.white : R.color.color_3068f6));
        contentContainer.setBackground(bubble);

        MsgStatusEnum status = message.getStatus();
        // Only sent messages show a state. Any other status hides the view, so a reused row drops
        // the previous message's mark.
        if (!received && status == MsgStatusEnum.fail) {
            statusView.setText("!");
            statusView.setVisibility(View.VISIBLE);
        } else if (!received && status == MsgStatusEnum.sending) {
            statusView.setText("…");
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
        // Called last, so the subclass sees this message and a row that is already arranged.
        bindContentView();
    }

    public IMMessage getMessage() {
        return message;
    }

    /** A view of the content (or of the row) by id. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // Searches the whole row, so it finds row views too; because of the unchecked cast, a
        // wrong T fails at the caller's assignment.
        return (T) view.findViewById(id);
    }

    /** Whether the message was received (not sent by the logged-in account). */
    protected boolean isReceivedMessage() {
        // Any direction other than In counts as sent.
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected int dp(int value) {
        // Needs the context that getView sets.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
