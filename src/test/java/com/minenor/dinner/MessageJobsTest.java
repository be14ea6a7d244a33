/*
 * Runs the messaging screens of the dinner app under Robolectric as a man or a woman and checks
 * both the views and the server's records afterwards. Each test seeds the other side through
 * `host.server` with `server`, `invite`, `inviteHer` and `ask`, and delivers chat messages with
 * `InMemoryNim.receiveMessage`. Only then does it launch and sign in, open the message tab and act
 * on rows, dialogs and chats. `host.run(ms)` follows nearly every action so that posted work and
 * network replies settle before the next assertion. The helpers at the end find rows, texts and
 * pull lists in the current view tree and read balances, post types and gift rows back from the
 * server.
 */
package com.minenor.dinner;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.message.GiftListActivity;
import com.minenor.dinner.module.message.MessageNotifyActivity;
import com.minenor.dinner.module.message.P2PMessageActivity;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.netease.nimlib.sdk.InMemoryNim;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message jobs between two accounts: the man signed in on the device, the woman's side played
 * through the server stand-in and the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageJobsTest {

    /**
     * Phone numbers of the seeded women, used both to sign them in on the server and as the caller
     * of `ask`; the uids their rows show (100004, 100005, 100006) are the ones asserted below.
     */
    private static final String XIAOYU = "13900000004";
    private static final String LILY = "13900000005";
    private static final String ANNA = "13900000006";

    /**
     * A new `AppHost` for every test, so no activities, toasts or dialogs carry over from one test
     * to the next.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops the server held by this test's `AppHost`, once after each test.
        host.server.stop();
    }

    // ---------------------------------------------------------------- 1. the message tab

    @Test
    public void theMessageTabListsChatsAndDinnerMessagesWithUnreadCountsAndDeletesAChat() {
        // XIAOYU's invitation is made on the server before launch, so the first load of the tab
        // already sees it in the header and on her row.
        invite(XIAOYU, "100001");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100005", "你好", null, null);
        InMemoryNim.receiveMessage("100004", "在吗", null, null);
        openMessages();

        View header = list().getChildAt(0);
        assertEquals("小雨邀请您约会：喝咖啡", ((TextView) header.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.unread_number_tip_notify).getVisibility());
        // `texts` lists the shown strings in order and the regex drops each "HH:MM, " time entry,
        // so the check does not depend on the clock; the 100004 row also carries the refuse and
        // accept buttons of her invitation, the 100005 row does not.
        assertEquals("[100004, 在吗, 1, 拒绝, 接受]", texts(row("100004")).toString().replaceAll("\\d\\d:\\d\\d, ", ""));
        assertEquals("[100005, 你好, 1]", texts(row("100005")).toString().replaceAll("\\d\\d:\\d\\d, ", ""));
        // Two chats with one unread message each give a tab badge of "2".
        assertEquals("2", badge());

        ListView list = list();
        // The long-click listener is called directly with the row's child index as its position;
        // the 500 ms run lets the menu dialog show before its "delete this chat" entry is tapped.
        int position = list.indexOfChild(row("100005"));
        list.getOnItemLongClickListener().onItemLongClick(list, row("100005"), position, 0);
        host.run(500);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除该聊天");
        assertNull(row("100005"));
        assertEquals("1", badge());
        // Deleting must also remove the contact on the IM side, leaving only the 100004 chat of
        // the two.
        assertEquals(1, result(NIMClient.getService(MsgService.class).queryRecentContacts()).size());
    }

    /** The IM stand-in tells observers after the call, so clearing while walking the rows works. */
    @Test
    public void ignoreAllInTheMenuClearsTheUnreadCountsAndTheBadge() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100005", "你好", null, null);
        InMemoryNim.receiveMessage("100004", "在吗", null, null);
        openMessages();

        // The ignore-all item sits in the activity's options menu, and it asks for confirmation in
        // a dialog before anything is cleared.
        shadowOf(host.top()).clickMenuItem(R.id.action_ignore);
        host.run(500);
        assertEquals("确定忽略全部未读消息？", ((TextView) host.view(R.id.tip)).getText().toString());
        host.tap(R.id.sure_btn);
        assertEquals(View.GONE, row("100004").findViewById(R.id.unread_number_tip).getVisibility());
        assertEquals(View.GONE, row("100005").findViewById(R.id.unread_number_tip).getVisibility());
        assertEquals(View.GONE, host.view(R.id.tv_unread_msg).getVisibility());
        // Both the row tips and the tab badge hide, and the IM total unread count drops to 0, not
        // just the views.
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    // ---------------------------------------------------------------- 2. date actions

    @Test
    public void aManAcceptsAnInvitationOnItsRowAfterConfirmingTheCostAndTheRowShowsTheDate() {
        // XIAOYU invites with the default gift "2"; accepting it costs the man 70 coins, so the
        // seeded balance of 1000 ends at 930.
        invite(XIAOYU, "100001");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100004", "请接受", null, null);
        openMessages();

        // The accept button on the row opens a cost dialog first, and nothing is charged until
        // `tv_confirm` is tapped.
        row("100004").findViewById(R.id.invite_btn).performClick();
        host.run(500);
        assertEquals("您需支付70金币接受她的邀约。", ((TextView) host.view(R.id.tv_msg)).getText().toString());
        host.tap(R.id.tv_confirm);
        host.run(1000);
        assertEquals("已接受约会", host.lastToast());
        // After accepting, the row's buttons collapse to a single cancel button.
        assertEquals("[100004, 请接受, 1, 取消]", texts(row("100004")).toString().replaceAll("\\d\\d:\\d\\d, ", ""));
        // The server records the new state of the pair as post type 6 on the man's side.
        assertEquals(6, postType(AppHost.MAN_PHONE, "100004"));
        assertEquals(930, balance(AppHost.MAN_PHONE));
    }

    /**
     * Gift "6" raises the acceptance cost to 1364 coins, more than the 1000 the man holds, so the
     * confirm leads to the charge screen and the post type stays at 2; the second half covers a
     * date that ANNA cancelled on the server after the rows loaded.
     */
    @Test
    public void acceptingWithTooFewCoinsOpensChargeAndADateHandledMeanwhileShowsTheServersMessage() {
        invite(XIAOYU, "100001", "6");
        // ANNA's order id is kept so that she can cancel it on the server after the man's list has
        // loaded.
        String cancelled = invite(ANNA, "100001");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100004", "送我钻戒", null, null);
        InMemoryNim.receiveMessage("100006", "约吗", null, null);
        openMessages();

        row("100004").findViewById(R.id.invite_btn).performClick();
        host.run(500);
        assertEquals("您需支付1364金币接受她的邀约。", ((TextView) host.view(R.id.tv_msg)).getText().toString());
        host.tap(R.id.tv_confirm);
        host.run(1000);
        assertTrue(host.lastToast().contains("余额不足"));
        assertTrue(host.top() instanceof ChargeActivity);
        assertEquals(2, postType(AppHost.MAN_PHONE, "100004"));
        // Finishing the charge screen returns to the message list without any payment.
        host.top().finish();
        host.run(1000);

        ask(ANNA, "user/cancel_order_girl", "{\"p_id\":\"" + cancelled + "\"}");
        row("100006").findViewById(R.id.invite_btn).performClick();
        host.run(500);
        host.tap(R.id.tv_confirm);
        host.run(1000);
        // The server refuses the acceptance of the cancelled order and the app shows its message
        // as a toast; the balance is still 1000, so neither the refused nor the failed acceptance
        // charged anything.
        assertEquals("该约会已处理过了", host.lastToast());
        assertEquals(1000, balance(AppHost.MAN_PHONE));
    }

    @Test
    public void aManAcceptsAnInvitationInTheChatAndTheChatOpens() {
        // Same invitation and cost as the row test, but accepted from the chat's bottom bar.
        invite(XIAOYU, "100001");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100004", "请接受", null, null);
        openMessages();
        openChat("100004");

        // While the invitation is open, the chat shows the date buttons (`message_bottom_btn`) in
        // place of the input bar; accepting swaps the two.
        assertEquals(View.VISIBLE, host.view(R.id.message_bottom_btn).getVisibility());
        assertEquals(View.GONE, host.view(R.id.messageActivityBottomLayout).getVisibility());
        host.tap(R.id.invite_btn);
        assertEquals("您需支付70金币接受她的邀约。", ((TextView) host.view(R.id.tv_msg)).getText().toString());
        host.tap(R.id.tv_confirm);
        host.run(1000);
        assertEquals("已接受约会", host.lastToast());
        assertEquals(View.GONE, host.view(R.id.message_bottom_btn).getVisibility());
        assertEquals(View.VISIBLE, host.view(R.id.messageActivityBottomLayout).getVisibility());
        assertEquals(6, postType(AppHost.MAN_PHONE, "100004"));
    }

    @Test
    public void aManRefusesAnInvitationWithAReasonAndTheRowLosesItsButtons() {
        // ANNA's invitation to the man; refusing it is tracked on her side, under her phone and
        // the man's uid 100001.
        invite(ANNA, "100001");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100006", "约吗", null, null);
        openMessages();

        // `look_phone_btn` carries the refuse action on an invitation row, and it opens a list of
        // reasons.
        row("100006").findViewById(R.id.look_phone_btn).performClick();
        host.run(500);
        RadioGroup reasons = (RadioGroup) host.view(R.id.love_group);
        RadioButton reason = (RadioButton) reasons.getChildAt(0);
        // Checking a reason is enough to send the refusal; no separate confirm is tapped.
        reason.setChecked(true);
        host.run(1000);
        assertEquals("成功拒绝邀请", host.lastToast());
        assertEquals(View.GONE, row("100006").findViewById(R.id.invite_btn).getVisibility());
        assertEquals(View.GONE, row("100006").findViewById(R.id.look_phone_btn).getVisibility());
        assertEquals(3, postType(ANNA, "100001"));
        // The chosen reason's text reaches ANNA's order messages on the server.
        assertTrue(newsOf(ANNA).contains(reason.getText().toString()));
    }

    @Test
    public void aRefusedManInvitesAgainAndCancelsAnAcceptedDateOnTheirRows() {
        // All three accounts sign in on the server first, so that `ask` can act as each of them.
        server(LILY);
        server(XIAOYU);
        server(AppHost.MAN_PHONE);
        // The man invites LILY and she refuses with a reason; then he invites XIAOYU and she
        // agrees, giving one refused and one accepted date before the app launches.
        String refused = inviteHer("100005");
        ask(LILY, "user/refuse_invitation_girl", "{\"p_id\":\"" + refused + "\",\"content\":\"忙\"}");
        String accepted = inviteHer("100004");
        ask(XIAOYU, "user/agree_invitation_girl", "{\"p_id\":\"" + accepted + "\"}");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100005", "抱歉", null, null);
        InMemoryNim.receiveMessage("100004", "好的", null, null);
        openMessages();

        TextView again = row("100005").findViewById(R.id.invite_btn);
        // A refused date turns the row's invite button into "invite again".
        assertEquals("再次邀请", again.getText().toString());
        again.performClick();
        host.run(1000);
        assertEquals("再次邀请成功,请耐心等待对方回应", host.lastToast());
        assertEquals(View.GONE, row("100005").findViewById(R.id.invite_btn).getVisibility());
        // After the repeat invitation the server's post type for the man and LILY is 1, and the
        // row hides the button.
        assertEquals(1, postType(AppHost.MAN_PHONE, "100005"));

        TextView cancel = row("100004").findViewById(R.id.look_phone_btn);
        // On an accepted date, `look_phone_btn` is reused as the cancel button, which asks for
        // confirmation before cancelling.
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        host.run(500);
        host.tap(R.id.tv_confirm);
        host.run(1000);
        assertEquals("成功取消", host.lastToast());
        assertEquals(View.GONE, row("100004").findViewById(R.id.look_phone_btn).getVisibility());
        // The cancelled date is recorded as post type 5 on the man's side.
        assertEquals(5, postType(AppHost.MAN_PHONE, "100004"));
    }

    @Test
    public void aRowWithNoDateShowsNoDateButtonsWhenTheListReorders() {
        // Only 100004 has a date; 100005's row must stay free of date buttons.
        invite(XIAOYU, "100001");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100005", "你好", null, null);
        InMemoryNim.receiveMessage("100004", "请接受", null, null);
        openMessages();
        assertEquals(View.VISIBLE, row("100004").findViewById(R.id.invite_btn).getVisibility());

        // A new message from 100005 moves that chat to the top of the list, so the row views are
        // rebound to other chats.
        InMemoryNim.receiveMessage("100005", "还在吗", null, null);
        host.run(1000);
        // Child 0 is the list header, so index 1 is the first chat row.
        assertEquals(1, list().indexOfChild(row("100005")));
        // The 100005 row may now sit in a view that showed 100004's buttons before, and both date
        // buttons must be hidden on it.
        assertEquals(View.GONE, row("100005").findViewById(R.id.invite_btn).getVisibility());
        assertEquals(View.GONE, row("100005").findViewById(R.id.look_phone_btn).getVisibility());
        assertEquals(View.VISIBLE, row("100004").findViewById(R.id.invite_btn).getVisibility());
    }

    // ---------------------------------------------------------------- 3. chat

    @Test
    public void aManPaysToUnlockAChatFromItsRowThenSendsAndReceivesTextAndPictures() throws Exception {
        // LILY has no date with the man, so his chat with her opens locked until he pays.
        server(LILY);
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100005", "你好", null, null);
        openMessages();
        openChat("100005");

        assertTrue(host.top() instanceof P2PMessageActivity);
        assertEquals(View.GONE, host.view(R.id.messageActivityBottomLayout).getVisibility());
        host.tap(R.id.talk_btn);
        // Unlocking costs 20 coins, taking the balance from 1000 to 980; the input bar replaces
        // the talk button.
        assertEquals("与TA聊天需支付20金币，确定支付吗？", ((TextView) host.view(R.id.tv_msg)).getText().toString());
        host.tap(R.id.tv_confirm);
        assertEquals(View.VISIBLE, host.view(R.id.messageActivityBottomLayout).getVisibility());
        assertEquals(View.GONE, host.view(R.id.talk_btn).getVisibility());
        assertEquals(980, balance(AppHost.MAN_PHONE));

        View screen = host.top().getWindow().getDecorView();
        // `AppHost.find` returns an `EditText` from the chat screen to type into; "发送" is the send
        // button's label, found by text.
        AppHost.find(screen, EditText.class).setText("晚上好");
        tapText(screen, "发送");
        InMemoryNim.receiveMessage("100005", "你也好", null, null);
        host.run(1000);
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("你好", "晚上好", "你也好")));

        // An 8x8 PNG is written into the public Pictures directory so that the picture entry of
        // the "+" panel has an image file to send.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "dish.png"))) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        tapText(screen, "+");
        tapText(screen, "图片");
        host.run(1000);
        // The chat history is read back from the IM service to check what was stored, not just
        // what is drawn.
        List<IMMessage> chat = result(NIMClient.getService(MsgService.class).queryMessageList("100005", SessionTypeEnum.P2P, 0, 10));
        assertEquals(MsgTypeEnum.image, chat.get(chat.size() - 1).getMsgType());
        // The picture is the last message and "晚上好" is third from the end, because "你也好" came in
        // between them.
        assertEquals("晚上好", chat.get(chat.size() - 3).getContent());
        ImageAttachment hers = new ImageAttachment();
        hers.setPath(new File(pictures, "dish.png").getPath());
        // An incoming image message with empty text, whose attachment points at the same file.
        InMemoryNim.receiveMessage("100005", "", hers, null);
        host.run(1000);
        // Two thumbnails are shown: the one the man sent and the one he received.
        assertEquals(2, pictures(screen));
    }

    @Test
    public void chatOpensWritableFromTheCustomerServiceHeaderAndFromAProfile() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        // Messages from account 1000000 are not listed as a row; that chat opens from the header's
        // `kf_btn` instead.
        InMemoryNim.receiveMessage("1000000", "欢迎使用", null, null);
        openMessages();
        View header = list().getChildAt(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.kf_btn).getVisibility());
        assertNull(row("1000000"));
        header.findViewById(R.id.kf_btn).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof P2PMessageActivity);
        assertTrue(texts(host.top().getWindow().getDecorView()).contains("欢迎使用"));
        // This chat needs no payment, so its input bar shows at once.
        assertEquals(View.VISIBLE, host.view(R.id.messageActivityBottomLayout).getVisibility());
        host.top().finish();
        host.run(500);

        // The profile is opened straight from the application context with the uid in
        // "parcelable_extra_key", and so it needs FLAG_ACTIVITY_NEW_TASK.
        host.app.startActivity(new Intent(host.app, TaProfileActivity.class).putExtra("parcelable_extra_key", "100004")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(2000);
        // Chatting from a profile goes through a confirm dialog before the chat opens for account
        // 100004.
        host.tap(R.id.ll_chat);
        host.tap(R.id.tv_confirm);
        host.run(1000);
        assertTrue(host.top() instanceof P2PMessageActivity);
        assertEquals("100004", host.top().getIntent().getStringExtra("account"));
    }

    @Test
    public void aManWithADateChatsFreelyAndTheLoadingDialogClosesAfterThePhoneOfARefusedDate() {
        // The man gets a refused date with LILY and an accepted one with XIAOYU, both made on the
        // server before launch.
        server(LILY);
        server(XIAOYU);
        server(AppHost.MAN_PHONE);
        String refused = inviteHer("100005");
        ask(LILY, "user/refuse_invitation_girl", "{\"p_id\":\"" + refused + "\",\"content\":\"忙\"}");
        ask(XIAOYU, "user/agree_invitation_girl", "{\"p_id\":\"" + inviteHer("100004") + "\"}");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100004", "见面聊", null, null);
        InMemoryNim.receiveMessage("100005", "抱歉", null, null);
        openMessages();

        // An accepted date unlocks the chat for free: the input bar shows and no talk button is
        // offered.
        openChat("100004");
        assertEquals(View.VISIBLE, host.view(R.id.messageActivityBottomLayout).getVisibility());
        assertEquals(View.GONE, host.view(R.id.talk_btn).getVisibility());
        host.top().finish();
        host.run(500);

        openChat("100005");
        assertEquals(View.VISIBLE, host.view(R.id.message_bottom_btn).getVisibility());
        // In the refused chat the date buttons stay, and the phone number can be bought for 30
        // coins.
        host.tap(R.id.look_phone_btn);
        assertEquals("查看TA的手机号需支付30金币，确定支付吗？", ((TextView) host.view(R.id.tv_msg)).getText().toString());
        host.tap(R.id.tv_confirm);
        // After payment the same dialog text shows LILY's phone number, and the loading dialog
        // must be gone by then.
        assertEquals("13900000005", ((TextView) host.view(R.id.tv_msg)).getText().toString());
        assertFalse(AppHost.loadingShows());
        // 1000 - 70 - 30 = 900: the expected balance counts the accepted date and the phone view,
        // and no charge for the refused invitation.
        assertEquals(1000 - 70 - 30, balance(AppHost.MAN_PHONE));
    }

    // ---------------------------------------------------------------- 4. gifts in chat

    @Test
    public void aManSendsAGiftInChatAndItShowsInTheConversation() {
        // An accepted date with XIAOYU leaves the man 930 coins, which the gift panel shows.
        server(XIAOYU);
        server(AppHost.MAN_PHONE);
        ask(XIAOYU, "user/agree_invitation_girl", "{\"p_id\":\"" + inviteHer("100004") + "\"}");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.receiveMessage("100004", "你好", null, null);
        openMessages();
        openChat("100004");

        host.tap(R.id.btn_gift);
        // `\D` strips every non-digit, so only the coin count is compared.
        assertEquals("930", ((TextView) host.view(R.id.tv_left_gold)).getText().toString().replaceAll("\\D", ""));
        // The gift grid sits inside the `vp_gift` pager; item 0 is the rose.
        GridView gifts = AppHost.find((View) host.view(R.id.vp_gift), GridView.class);
        assertTrue(texts(gifts.getChildAt(0)).contains("玫瑰"));
        gifts.performItemClick(gifts.getChildAt(0), 0, 0);
        host.tap(R.id.btn_send);
        assertEquals("赠送成功", host.lastToast());
        assertTrue(texts(host.top().getWindow().getDecorView()).contains("你送出了玫瑰，价值10金币"));
        // The rose costs 10 coins: 930 - 10 = 920.
        assertEquals(920, balance(AppHost.MAN_PHONE));

        // turned while the gift list shows, the chat comes back and the list still closes
        Class<?> chat = host.top().getClass();
        // The gift panel is reopened, then the screen is rotated while it shows.
        host.tap(R.id.btn_gift);
        host.rotate();
        assertTrue(chat.isInstance(host.top()));
        host.tap(R.id.iv_close);
        // The close button must still dismiss the dialog after the activity was recreated.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWomanAsksForAGiftInChat() {
        // Here the man is only signed in on the server; the device signs in as XIAOYU and chats
        // with uid 100001.
        server(AppHost.MAN_PHONE);
        host.launch();
        host.signIn(XIAOYU);
        InMemoryNim.receiveMessage("100001", "你好", null, null);
        openMessages();
        openChat("100001");
        // The woman's chat opens writable without any payment step.
        assertEquals(View.VISIBLE, host.view(R.id.messageActivityBottomLayout).getVisibility());

        host.tap(R.id.btn_gift);
        GridView gifts = AppHost.find((View) host.view(R.id.vp_gift), GridView.class);
        // Item 1 is the chocolate; from the woman's side the send button asks for the gift instead
        // of paying for it.
        gifts.performItemClick(gifts.getChildAt(1), 1, 0);
        host.tap(R.id.btn_send);
        assertEquals("索要成功", host.lastToast());
        List<String> shown = texts(host.top().getWindow().getDecorView());
        assertTrue(shown.contains("索要巧克力，价值20金币"));
        // The request shows in the chat with the gift's value and a fixed note on what happens if
        // the date is missed.
        assertTrue(shown.contains("与你约会我想要一个礼物，若爽约将退还礼物"));
    }

    // ---------------------------------------------------------------- 5. the gift list

    @Test
    public void aWomanSaysSheWentOnHerGiftListAndTheRowNoLongerOffersIt() {
        // The accepted date's chocolate puts one entry on each side's gift list; this test acts on
        // XIAOYU's side.
        server(XIAOYU);
        server(AppHost.MAN_PHONE);
        ask(XIAOYU, "user/agree_invitation_girl", "{\"p_id\":\"" + inviteHer("100004") + "\"}");
        host.launch();
        host.signIn(XIAOYU);
        openMessages();
        host.tap(R.id.gift_btn);
        assertTrue(host.top() instanceof GiftListActivity);
        assertEquals("我已赴约", ((TextView) host.view(R.id.button_right)).getText().toString());
        // "我已赴约" marks that she went; after confirming, the buttons hide and the status waits for
        // the man.
        host.tap(R.id.button_right);
        host.tap(R.id.tv_confirm);
        assertEquals("已确认赴约，等待对方确认", host.lastToast());
        assertEquals(View.GONE, host.view(R.id.button_layout).getVisibility());
        assertEquals("已确认赴约，等待对方确认", ((TextView) host.view(R.id.gift_status)).getText().toString());
        // The first received gift of XIAOYU now has `female_went` set to 1 on the server.
        assertEquals(1, giftRow(XIAOYU, "user/gift_received").getIntValue("female_went"));
    }

    @Test
    public void theManConfirmsSheCameOnHisGiftListAndTheGiftGoesToHer() {
        // Same accepted date, seen from the man's gift list, where he may say she missed it or
        // that she came.
        server(XIAOYU);
        server(AppHost.MAN_PHONE);
        ask(XIAOYU, "user/agree_invitation_girl", "{\"p_id\":\"" + inviteHer("100004") + "\"}");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        openMessages();
        host.tap(R.id.gift_btn);
        assertEquals("[对方爽约, 她已赴约]", texts(host.view(R.id.button_layout)).toString());
        // The right button confirms she came; after that the gift goes to her and the buttons
        // hide.
        host.tap(R.id.button_right);
        host.tap(R.id.tv_confirm);
        assertEquals("约会完成，礼物已送给对方", host.lastToast());
        assertEquals(View.GONE, host.view(R.id.button_layout).getVisibility());
        assertEquals("已结束，礼物已送给对方", ((TextView) host.view(R.id.gift_status)).getText().toString());
        // The man's given gift entry ends with status 2 on the server.
        assertEquals(2, giftRow(AppHost.MAN_PHONE, "user/gift_given").getIntValue("status"));
    }

    // ---------------------------------------------------------------- 6. notices

    @Test
    public void dateAndVisitNoticesComeInPagesAndOpenTheirSendersProfile() {
        server(AppHost.MAN_PHONE);
        // Eleven extra accounts sign in and each fetches the man's info, which counts as a visit;
        // i = 0 gives "13700000110" and i = 10 gives "13700000120".
        for (int i = 0; i < 11; i++) {
            String phone = "137000001" + (10 + i);
            server(phone);
            ask(phone, "user/info", "{\"to_uid\":\"100001\"}");
        }
        // With XIAOYU's invitation there are 12 notices, more than the first page of 10.
        invite(XIAOYU, "100001");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        openMessages();
        View header = list().getChildAt(0);
        header.findViewById(R.id.tz_layout).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof MessageNotifyActivity);
        // Opening the notices clears the header's unread tip.
        assertEquals(View.GONE, header.findViewById(R.id.unread_number_tip_notify).getVisibility());

        PullToRefreshListView notices = pullList(0);
        ListView rows = notices.getRefreshableView();
        // Header and footer views are subtracted so that only notice rows are counted.
        assertEquals(10, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        // Child 0 of the pull list is not a notice row, so child 1 is the newest notice, XIAOYU's
        // invitation.
        assertEquals("[小雨, 邀请您约会]", texts(rows.getChildAt(1)).subList(0, 2).toString());
        // Refreshing loads the next page, giving all 12 notices.
        notices.setRefreshing();
        host.run(2000);
        assertEquals(12, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());

        // Tapping a notice opens its sender's profile, here XIAOYU's uid 100004.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        host.run(2000);
        assertTrue(host.top() instanceof TaProfileActivity);
        assertEquals("100004", host.top().getIntent().getStringExtra("parcelable_extra_key"));
    }

    @Test
    public void pushNoticesOpenTheirOwnTargets() {
        server(LILY);
        server(AppHost.MAN_PHONE);
        // LILY adds the man to her favorites, and the man creates a charge order (id "1", alipay),
        // which yields two push notices.
        ask(LILY, "user/favorites", "{\"to_uid\":\"100001\"}");
        ask(AppHost.MAN_PHONE, "user/get_charge", "{\"id\":\"1\",\"payment_channel\":\"alipay\"}");
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        openMessages();
        list().getChildAt(0).findViewById(R.id.tz_layout).performClick();
        host.run(2000);
        // The notice screen's pager is moved to its second page, where the push notices are
        // listed.
        AppHost.find(host.top().getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        host.run(2000);

        ListView rows = pullList(1).getRefreshableView();
        // Child 1 is the pending charge order of 6 yuan, child 2 the favorite from LILY.
        assertEquals("您有一笔6元的充值订单待支付", texts(rows.getChildAt(1)).get(0));
        assertEquals("Lily收藏了你", texts(rows.getChildAt(2)).get(0));
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        host.run(2000);
        // The charge notice opens the charge screen; finishing it returns to the list for the
        // second tap.
        assertTrue(host.top() instanceof ChargeActivity);
        host.top().finish();
        host.run(1000);
        rows.performItemClick(rows.getChildAt(2), 2, 0);
        host.run(2000);
        assertTrue(host.top() instanceof TaProfileActivity);
        // The favorite notice opens the profile of its sender, uid 100005.
        assertEquals("100005", host.top().getIntent().getStringExtra("parcelable_extra_key"));
    }

    // ---------------------------------------------------------------- helpers

    /** Signs the user in on the server (not on the device), so the server knows their token. */
    private void server(String phone) {
        // Requests an SMS code, reads it back from the server and logs in with it; every later
        // `ask` for this phone depends on that login.
        ask(phone, "sms/get_sms", "{\"phone\":\"" + phone + "\"}");
        ask(phone, "public/phone_login", "{\"phone\":\"" + phone + "\",\"code\":\"" + host.server.smsCode(phone) + "\"}");
    }

    private JSONObject ask(String phone, String path, String body) {
        // Sends the JSON body parsed by fastjson as the request of the user with this phone and
        // returns the server's whole answer.
        return host.server.ask(phone, path, JSONObject.parseObject(body));
    }

    /** The woman invites the man (her gift: chocolate). */
    private String invite(String woman, String manUid) {
        // Gift "2" is the chocolate, worth 20 coins, and the man's acceptance then costs 70.
        return invite(woman, manUid, "2");
    }

    /** The woman invites the man with this gift; answers the order's p_id. */
    private String invite(String woman, String manUid, String gift) {
        // Signs the woman in on the server first, so that the order is made under her account.
        server(woman);
        return ask(woman, "user/invitation_order", "{\"to_uid\":\"" + manUid + "\",\"party_gift\":\"" + gift
                + "\",\"address\":\"王府井\",\"party_time\":\"周日\",\"party_aim\":\"喝咖啡\"}").getJSONObject("items").getString("p_id");
    }

    /** The seeded man invites the woman (chocolate); answers the order's p_id. */
    private String inviteHer(String womanUid) {
        // Same order details as `invite`, but made by the seeded man towards a woman; the p_id is
        // read from the answer's items.
        return ask(AppHost.MAN_PHONE, "user/invitation_party", "{\"to_uid\":\"" + womanUid + "\",\"party_gift\":\"2\","
                + "\"address\":\"国贸\",\"party_time\":\"周六\",\"party_aim\":\"吃饭\"}").getJSONObject("items").getString("p_id");
    }

    private int postType(String phone, String otherUid) {
        // Asks as `phone` for the date state with `otherUid`; the number is compared as the server
        // returns it.
        return ask(phone, "user/get_post_type", "{\"to_uid\":\"" + otherUid + "\"}").getJSONObject("items").getIntValue("post_type");
    }

    private int balance(String phone) {
        // Reads the coin balance from the basic section of the user's own info.
        return ask(phone, "user/info", "{}").getJSONObject("items").getJSONObject("basic").getIntValue("balance_currency_num");
    }

    private String newsOf(String phone) {
        // Answers the `news_content` of the user's order messages, where a refusal's reason shows
        // up.
        return ask(phone, "user/order_message_list", "{}").getJSONObject("items").getString("news_content");
    }

    private JSONObject giftRow(String phone, String path) {
        // Only the first gift entry is read, which is the single date set up by the tests that
        // call it.
        return ask(phone, path, "{}").getJSONObject("items").getJSONArray("gift").getJSONObject(0).getJSONObject("basic");
    }

    private void openMessages() {
        // Waits for the launch and sign-in to settle, opens the message tab and gives its loads
        // 3000 ms.
        host.run(1000);
        host.tap(R.id.tv_tab_msg);
        host.run(3000);
    }

    private ListView list() {
        // The chat list of whatever activity is on top, so it is null once another screen covers
        // the message tab.
        return host.top().findViewById(R.id.lv_messages);
    }

    /** The row of the chat with this contact, or null. */
    private View row(String contact) {
        // Walks only the row views that exist at the moment, starting after the header views, and
        // compares each `tv_nickname` with the contact.
        ListView list = list();
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_nickname);
            if (name != null && contact.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private void openChat(String contact) {
        ListView list = list();
        View row = row(contact);
        // A child index counts from the first visible row, so `getFirstVisiblePosition` is added
        // to turn it into the adapter position.
        list.performItemClick(row, list.indexOfChild(row) + list.getFirstVisiblePosition(), 0);
        host.run(2000);
    }

    private String badge() {
        TextView badge = host.view(R.id.tv_unread_msg);
        // A hidden badge gives "" so that tests can compare against a plain string.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    private PullToRefreshListView pullList(int page) {
        // Every pull list in the top window, in the order `AppHost.views` finds them; page 0 holds
        // the date and visit notices and page 1 the push notices.
        List<PullToRefreshListView> found = AppHost.views(host.top().getWindow().getDecorView(), PullToRefreshListView.class);
        return found.get(page);
    }

    /** What the IM stand-in answers at once. */
    @SuppressWarnings("unchecked")
    private static <T> T result(InvocationFuture<T> future) {
        // A one-element array, because the anonymous callback can only write through a final
        // reference.
        final Object[] answer = new Object[1];
        future.setCallback(new RequestCallbackWrapper<T>() {
            @Override
            public void onResult(int code, T result, Throwable exception) {
                answer[0] = result;
            }
        });
        // If the callback has not run by the time `setCallback` returns, this is still null.
        return (T) answer[0];
    }

    /** How many chat pictures show. */
    private static int pictures(View screen) {
        List<ImageView> found = AppHost.views(screen, ImageView.class);
        int n = 0;
        for (ImageView image : found) {
            // Counts only chat thumbnails that are actually shown, not hidden or recycled ones.
            n += image.isShown() && image.getId() == R.id.message_item_thumb_thumbnail ? 1 : 0;
        }
        return n;
    }

    private void tapText(View root, String text) {
        List<TextView> found = AppHost.views(root, TextView.class);
        for (TextView view : found) {
            if (view.isShown() && text.equals(view.getText().toString())) {
                (view.isClickable() ? view : (View) view.getParent()).performClick();
                host.run(1000);
                return;
            }
        }
        // Fails the test at once when no shown text matches, rather than tapping nothing.
        throw new AssertionError("no " + text);
    }

    /** The texts shown in this view, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        List<TextView> found = AppHost.views(view, TextView.class);
        for (TextView text : found) {
            // Hidden and empty text views are left out, so lists compare only what a user sees.
            if (text.isShown() && text.getText().length() > 0) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }
}
