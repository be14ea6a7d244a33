/*
 * Builds the chat input bar in code and connects it to the screen through the Container's
 * ModuleProxy. Typing or tapping "+" tells the proxy the panel expanded. Touching the field hides
 * the actions row, and opening the row hides the keyboard, so only one of the two is up at a time.
 * A message goes from the field to send() and then to proxy.sendMessage, which later calls
 * afterSendMessgeSuccess on this panel to clear the field. Actions are indexed and bound to the
 * current Container at construction and again on every reload, and activity results go back to the
 * action that claims the request code.
 */
package com.minenor.dinner.netease.nim.uikit.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.netease.nim.uikit.session.SessionCustomization;
import com.minenor.dinner.netease.nim.uikit.session.actions.BaseAction;
import com.minenor.dinner.netease.nim.uikit.session.module.Container;
import com.minenor.dinner.netease.nim.uikit.session.module.ModeuleProxy2;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * The chat input bar, built into the root view's {@code messageActivityBottomLayout}: a "+"
 * button, a text field and a send button, and under them a row with one button per action
 * (shown by "+"). Send makes a text message of the trimmed text and hands it to the screen's
 * ModuleProxy; the field is emptied once the screen reports it sent.
 */
public class InputPanel implements ModeuleProxy2 {

    /**
     * Not final, because reload replaces it; the listeners read it through InputPanel.this, so
     * they always use the current session.
     */
    private Container container;
    private final List<BaseAction> actions;
    private SessionCustomization customization;

    private final Context context;
    private final EditText messageEditText;
    private final LinearLayout actionsLayout;

    public InputPanel(Container container, View rootView, List<BaseAction> actions) {
        this.container = container;
        this.actions = actions;
        this.context = rootView.getContext();

        LinearLayout bar = (LinearLayout) rootView.findViewById(R.id.messageActivityBottomLayout);
        // Vertical, so the input row sits above the actions row added after it.
        bar.setOrientation(LinearLayout.VERTICAL);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(dp(8), dp(6), dp(8), dp(6));
        bar.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView moreButton = textButton("+");
        moreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        inputRow.addView(moreButton, new LinearLayout.LayoutParams(dp(40), dp(40)));

        messageEditText = new EditText(context);
        messageEditText.setHint("说点什么吧");
        messageEditText.setMaxLines(4);
        // Zero width with weight 1, so the field takes whatever room the "+" and send buttons
        // leave.
        inputRow.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView sendButton = textButton("发送");
        inputRow.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(40)));

        actionsLayout = new LinearLayout(context);
        actionsLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionsLayout.setPadding(dp(8), dp(4), dp(8), dp(8));
        // The actions row starts hidden; only the "+" button shows it.
        actionsLayout.setVisibility(View.GONE);
        bar.addView(actionsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // One button per action, in list order, so button i belongs to the action that bindActions
        // gives index i.
        for (BaseAction action : actions) {
            actionsLayout.addView(actionButton(action));
        }
        bindActions();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionsLayout.getVisibility() == View.VISIBLE) {
                    actionsLayout.setVisibility(View.GONE);
                } else {
                    // The keyboard is hidden first so that it and the actions row are never up
                    // together.
                    hideKeyboard();
                    actionsLayout.setVisibility(View.VISIBLE);
                    InputPanel.this.container.proxy.onInputPanelExpand();
                }
            }
        });
        // Typing opens the keyboard: the actions row closes and the list goes to its end.
        messageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    actionsLayout.setVisibility(View.GONE);
                    InputPanel.this.container.proxy.onInputPanelExpand();
                }
                // Returning false lets the EditText handle the touch as usual, so it still takes
                // focus and opens the keyboard.
                return false;
            }
        });
    }

    private TextView textButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.DKGRAY);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(dp(10), 0, dp(10), 0);
        return button;
    }

    private View actionButton(final BaseAction action) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(dp(12), dp(4), dp(12), dp(4));
        ImageView icon = new ImageView(context);
        icon.setImageResource(action.getIconResId());
        item.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
        TextView title = new TextView(context);
        title.setText(action.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.addView(title);
        item.setContentDescription(action.getTitle());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClick();
            }
        });
        return item;
    }

    private void bindActions() {
        for (int i = 0; i < actions.size(); i++) {
            // The index is the action's position in the list. The index and the container are set
            // again on reload, so actions work on the current session.
            actions.get(i).setIndex(i);
            actions.get(i).setContainer(container);
        }
    }

    private void send() {
        // Trimmed, so a field of only spaces counts as empty and sends nothing. The message
        // carries the trimmed text, while the field keeps what was typed until
        // afterSendMessgeSuccess clears it.
        String text = messageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        // The field is not cleared here. Passing this as the ModeuleProxy2 lets the screen clear
        // it only after the message was handed over, so a send that fails keeps the text for
        // another try.
        container.proxy.sendMessage(message, this);
    }

    /** The screen sent the message typed: the field empties. */
    @Override
    public void afterSendMessgeSuccess() {
        messageEditText.setText("");
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    /** Uses a new container (session) and customization; the typed text is kept. */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        // Rebinding makes the actions use the new container; the built views and the actions list
        // stay the same.
        bindActions();
    }

    public void onPause() {
        hideKeyboard();
    }

    /**
     * Closes the actions row and the keyboard (there is no animation, so {@code immediately}
     * changes nothing). True when the actions row was open.
     */
    public boolean collapse(boolean immediately) {
        // Only the actions row decides the result; an open keyboard is closed too but does not
        // make the result true.
        boolean wasOpen = actionsLayout.getVisibility() == View.VISIBLE;
        actionsLayout.setVisibility(View.GONE);
        hideKeyboard();
        return wasOpen;
    }

    /** Whether a voice message is being recorded: never, this panel has no voice input. */
    public boolean isRecording() {
        return false;
    }

    /** Hands the result to the action whose request code it is. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseAction action : actions) {
            // The first action that claims the code gets the result and the search stops; a code
            // that no action claims is dropped.
            if (action.ownsRequestCode(requestCode)) {
                action.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The null check covers a context that has no input method service.
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
    }

    private int dp(int value) {
        // The cast truncates: at density 2.75, dp(6) is 16.5 px and becomes 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
