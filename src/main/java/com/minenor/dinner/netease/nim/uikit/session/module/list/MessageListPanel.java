/*
 * Keeps the session's messages in items, which MsgAdapter renders, and pages them from the IM
 * service by an offset counted back from the newest message. load() rebuilds items from scratch
 * for the current container and anchor. loadOlder() prepends a page when the list comes to rest at
 * the top, and append() adds live messages at the end. All three share the loaded counter and the
 * hasOlder flag: every message taken from the service or appended moves the offset, so the next
 * page starts where the previous one stopped. Touching the list asks the proxy to collapse the
 * input panel.
 */
package com.minenor.dinner.netease.nim.uikit.session.module.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.minenor.dinner.R;
import com.minenor.dinner.netease.nim.uikit.NimUIKit;
import com.minenor.dinner.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.minenor.dinner.netease.nim.uikit.session.helper.MessageHelper;
import com.minenor.dinner.netease.nim.uikit.session.module.Container;
import com.minenor.dinner.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's message list: a ListView put into the root view's
 * {@code message_activity_list_view_container} (under the views already there) showing the
 * session's messages from the IM service, oldest first, one MsgViewHolderBase row each (the
 * class NimUIKit names for the message). It opens at the newest message, or at the anchor
 * message when one is given; scrolling to the top loads earlier ones. Messages sent and
 * received in the session while it is open are appended; messages taken back are left out.
 */
public class MessageListPanel {

    /** Messages loaded at a time. */
    private static final int LOAD_COUNT = 50;
    /** A time label is shown over a message that comes this long (ms) after the one before. */
    private static final long TIME_LABEL_GAP = 5 * 60 * 1000;

    private Container container;
    private IMMessage anchor;
    private final boolean recordOnly;

    private final List<IMMessage> items = new ArrayList<IMMessage>();
    private final ListView listView;
    private final MsgAdapter adapter;
    /** How many of the session's newest messages have been taken from the IM service. */
    private long loaded;
    /** False once a load gave fewer messages than asked: there are no earlier ones. */
    private boolean hasOlder = true;

    /**
     * @param recordOnly         show the history only: messages sent or received later are not added
     * @param remote             history kept on the server; the in-memory IM service keeps it on
     *                           this device, so this changes nothing
     * @param longClickToForward whether the long-press menu may offer forwarding; there is no
     *                           forwarding target in this app, so the menu offers copying only
     */
    public MessageListPanel(Container container, View rootView, IMMessage anchor, boolean recordOnly,
                            boolean remote, boolean longClickToForward) {
        this.container = container;
        this.anchor = anchor;
        this.recordOnly = recordOnly;

        Context context = rootView.getContext();
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.transparent);
        // Transcript mode is off because the panel itself decides when to follow the end, through
        // scrollToBottom and isAtEnd.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
        ViewGroup parent = (ViewGroup) rootView.findViewById(R.id.message_activity_list_view_container);
        // When the layout has no such container, the list goes straight into the root view.
        if (parent == null) {
            parent = (ViewGroup) rootView;
        }
        parent.addView(listView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        adapter = new MsgAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    MessageListPanel.this.container.proxy.shouldCollapseInputPanel();
                }
                // Returns false so the list still scrolls and handles clicks after the input panel
                // is told to collapse.
                return false;
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checked only when scrolling stops, so one fling to the top loads one page; once
                // hasOlder is false, reaching the top does nothing.
                if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0 && hasOlder) {
                    loadOlder();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so the position indexes items directly.
                return showLongClickMenu(items.get(position));
            }
        });
        // Runs after setAdapter, because load() notifies the adapter and selects a row.
        load();
    }

    /** Shows the session of the new container, at the anchor message when one is given. */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        load();
    }

    /**
     * Loads the newest messages and shows the end of the list; with an anchor message, loads back
     * to it and shows it (the end when it is not found).
     */
    private void load() {
        // Resetting the offset and hasOlder starts paging again from the newest message, so a
        // reload never mixes rows from the previous session.
        items.clear();
        loaded = 0;
        hasOlder = true;
        items.addAll(queryOlder());
        int index = -1;
        if (anchor != null) {
            index = indexOf(anchor.getUuid());
            // Each pass prepends one more page. For an anchor that is the 120th newest message,
            // with pages of 50, the third query finds it at index 30 of 150. The loop stops when
            // hasOlder turns false.
            while (index < 0 && hasOlder) {
                items.addAll(0, queryOlder());
                index = indexOf(anchor.getUuid());
            }
        }
        adapter.notifyDataSetChanged();
        if (index >= 0) {
            // Selects the anchor row as the top of the view; an anchor that was not found falls
            // back to the end.
            listView.setSelection(index);
        } else {
            scrollToBottom();
        }
    }

    /** Puts the messages before the first one shown at the top, keeping the rows shown in place. */
    private void loadOlder() {
        List<IMMessage> older = queryOlder();
        // An empty page changes nothing, not even the scroll position.
        if (older.isEmpty()) {
            return;
        }
        items.addAll(0, older);
        adapter.notifyDataSetChanged();
        // The row that was first is now at index older.size(), and selecting it keeps it at the
        // top. For example, after 50 are prepended, the former row 0 becomes row 50.
        listView.setSelection(older.size());
    }

    /**
     * Up to LOAD_COUNT messages of the session before those loaded already, oldest first,
     * taken-back ones left out.
     */
    private List<IMMessage> queryOlder() {
        final List<IMMessage> found = new ArrayList<IMMessage>();
        NIMClient.getService(MsgService.class)
                .queryMessageList(container.account, container.sessionType, loaded, LOAD_COUNT)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) {
                            found.addAll(result);
                        }
                    }
                });
        // The offset advances by every message returned, taken-back ones included. This keeps it
        // in step with the service's own count rather than with the rows shown.
        loaded += found.size();
        // A short page, even one of 0, means the service has no earlier messages; with 50 asked
        // and 37 returned, paging stops.
        if (found.size() < LOAD_COUNT) {
            hasOlder = false;
        }
        List<IMMessage> shown = new ArrayList<IMMessage>(found.size());
        for (IMMessage message : found) {
            // Filtering comes after counting, so a page with taken-back messages can show fewer
            // than 50 rows without ending paging.
            if (!MessageHelper.getInstance().isRevoked(message)) {
                shown.add(message);
            }
        }
        return shown;
    }

    private int indexOf(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUuid(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isThisSession(IMMessage message) {
        // Both must match: a message with the same id but another session type does not belong to
        // this session.
        return TextUtils.equals(message.getSessionId(), container.account)
                && message.getSessionType() == container.sessionType;
    }

    /** Adds the message at the end when it belongs here and is not shown yet; true when added. */
    private boolean append(IMMessage message) {
        // A recordOnly panel never grows. A uuid already in items is skipped, so the same message
        // reported twice is shown once.
        if (recordOnly || !isThisSession(message) || MessageHelper.getInstance().isRevoked(message)
                || indexOf(message.getUuid()) >= 0) {
            return false;
        }
        items.add(message);
        // New messages are the newest, so each one shown shifts the offsets of the older pages by
        // one; counting it keeps the next loadOlder from fetching a row already shown.
        loaded++;
        return true;
    }

    /** A long press opens the message's menu (copying a text message). */
    private boolean showLongClickMenu(final IMMessage message) {
        // Returning false, when the proxy disables long clicks or the message is not text, leaves
        // the press unhandled and opens no menu.
        if (!container.proxy.isLongClickEnabled() || message.getMsgType() != MsgTypeEnum.text) {
            return false;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(container.activity);
        dialog.addItem("复制", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                ClipboardManager clipboard = (ClipboardManager) container.activity
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // Copies the message's content, which is the text of a text message, as plain
                    // text with no label.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, message.getContent()));
                }
            }
        });
        dialog.show();
        return true;
    }

    /**
     * The background of the list: the picture at {@code uri} (a file path or file:// URI), else
     * the colour when it is not 0.
     */
    public void setChattingBackground(String uri, int color) {
        Bitmap picture = null;
        if (!TextUtils.isEmpty(uri)) {
            picture = BitmapFactory.decodeFile(uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
        }
        if (picture != null) {
            listView.setBackground(new BitmapDrawable(listView.getResources(), picture));
        } else if (color != 0) {
            listView.setBackgroundColor(color);
        } else {
            listView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void onResume() {
        // Redraws the rows on resume so status changes made while paused show up; items are not
        // reloaded.
        refreshMessageList();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Whether the list used the back press: it never does. */
    public boolean onBackPressed() {
        return false;
    }

    /** Shows the messages again (e.g. a status changed). */
    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /** Appends the messages of this session among them; follows to the end when it was shown. */
    public void onIncomingMessage(List<IMMessage> messages) {
        // Taken before appending, so it tells whether the user was at the end before the new rows
        // arrived.
        boolean atEnd = isAtEnd();
        boolean added = false;
        for (IMMessage message : messages) {
            // Uses |= rather than ||, so every message is tried even after one was added.
            added |= append(message);
        }
        if (added) {
            adapter.notifyDataSetChanged();
            if (atEnd) {
                scrollToBottom();
            }
        }
    }

    /** Appends a message just sent in this session and shows the end of the list. */
    public void onMsgSend(IMMessage message) {
        if (append(message)) {
            adapter.notifyDataSetChanged();
        }
        // Scrolls even when nothing was added, so sending always shows the end.
        scrollToBottom();
    }

    /** When the list was opened at an anchor message, reloads it with the newest messages. */
    public void jumpReload() {
        if (anchor != null) {
            anchor = null;
            load();
        }
    }

    /** Shows the last message, now and again once the list has been laid out. */
    public void scrollToBottom() {
        // Both calls check the count, so an empty list selects nothing.
        listView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter.getCount() > 0) {
                    listView.setSelection(adapter.getCount() - 1);
                }
            }
        });
        if (adapter.getCount() > 0) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    private boolean isAtEnd() {
        // No children means nothing is laid out yet. That counts as being at the end, so the first
        // messages are followed.
        return listView.getChildCount() == 0 || listView.getLastVisiblePosition() >= adapter.getCount() - 1;
    }

    /** The list starts no activity: nothing to do. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Tells the peer that the messages shown have been read. The in-memory IM service has no
     * peer to tell, so nothing is sent.
     */
    public void sendReceipt() {
    }

    /** The peer has read messages: the rows are shown again. */
    public void receiveReceipt() {
        refreshMessageList();
    }

    /** One row per message, of the holder class NimUIKit gives for it. */
    private class MsgAdapter extends BaseAdapter {
        private final Context context;
        /**
         * The holder classes that NimUIKit lists; a row's view type is its class's place in this
         * list.
         */
        private final List<Class<? extends MsgViewHolderBase>> holderClasses = NimUIKit.getMsgViewHolderClasses();

        MsgAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id does not stay with its message after a prepend.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return holderClasses.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A class not in the list gives -1 from indexOf, which becomes type 0.
            return Math.max(0, holderClasses.indexOf(NimUIKit.getMsgItemViewHolder(items.get(position))));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IMMessage message = items.get(position);
            Class<? extends MsgViewHolderBase> holderClass = NimUIKit.getMsgItemViewHolder(message);
            MsgViewHolderBase holder;
            // A recycled row is reused only when the holder in its tag is of the class this
            // message needs; otherwise a new holder and row are built.
            if (convertView != null && holderClass.isInstance(convertView.getTag())) {
                holder = (MsgViewHolderBase) convertView.getTag();
            } else {
                try {
                    // The holder class needs an accessible no-argument constructor; any failure to
                    // create one is rethrown as an unchecked exception.
                    holder = holderClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot make " + holderClass, e);
                }
                convertView = holder.getView(context, parent);
            }
            // The first row always gets a label; later rows get one only after a gap of more than
            // five minutes. For example, 10:00 then 10:06 is a gap of 360000 ms and shows a label,
            // while exactly 10:05 (300000 ms) does not.
            boolean showTime = position == 0
                    || message.getTime() - items.get(position - 1).getTime() > TIME_LABEL_GAP;
            holder.refresh(message, showTime);
            return convertView;
        }
    }
}
