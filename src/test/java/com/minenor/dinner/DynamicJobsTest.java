/*
 * Robolectric tests that drive the dynamics (posts) and flash-date screens through AppHost, from
 * the launcher to a signed-in main screen. Each test first puts data on the server through its API
 * (sign-ins, posts, praises, comments), then launches, signs in through the UI and taps rows that
 * the helpers find by scrolling lists. It checks both what the screen shows (texts, toasts, the
 * top activity) and what the server holds afterwards, read back through the same API. The `scope`
 * field is the only state the helpers share: it is null except when a test points list lookups at
 * one tab of the main screen.
 */
package com.minenor.dinner;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minenor.dinner.base.activity.PhotoPreviewActivity;
import com.minenor.dinner.base.activity.VideoPlayerActivity;
import com.minenor.dinner.module.dynamic.DynamicDetailActivity;
import com.minenor.dinner.module.dynamic.DynamicDetailVideoActivity;
import com.minenor.dinner.module.dynamic.DynamicNotifycationActivity;
import com.minenor.dinner.module.dynamic.MyDynamicActivity;
import com.minenor.dinner.module.dynamic.PublicDynamicActivity;
import com.minenor.dinner.module.dynamic.TaDynamicActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The dynamics and flash-date jobs, from the launcher against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DynamicJobsTest {

    /**
     * A second account, signed in at the server by login() before its posts, praises or comments
     * are made through the API.
     */
    private static final String WOMAN = "13900000004";
    /**
     * Post texts that are looked up or published on demand by postId(): SUNSET belongs to WOMAN
     * and SUSHI to MAN_PHONE.
     */
    private static final String SUNSET = "今天的晚霞很美";
    private static final String SUSHI = "周末有人一起去吃日料吗？";

    /**
     * Built anew for each test, because the AppHost constructor resets process-wide state and
     * starts its own server on a free port.
     */
    private AppHost host;
    /** Where lists are looked for (a tab of the main screen), or null for the top screen. */
    private View scope;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the seed data with nothing carried over
        // from the previous one.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops the server this test's host started; the next test's host starts another one.
        host.server.stop();
    }

    @Test
    public void theFeedShowsBannersPostsAndTheUnreadCountAndPraisesAndTipsAPost() {
        // WOMAN praises the man's SUSHI post before the app starts, so that the feed has an unread
        // notice to count.
        login(WOMAN);
        login(AppHost.MAN_PHONE);
        host.server.ask(WOMAN, "user/dynamics_praise", body("d_id", postId(AppHost.MAN_PHONE, SUSHI)));
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        feed();
        assertEquals(View.VISIBLE, host.view(R.id.layout_banner).getVisibility());
        assertEquals(View.VISIBLE, host.view(R.id.love_number).getVisibility());
        String sunset = postId(WOMAN, SUNSET);

        // The same button toggles the praise. The first click shows the success toast and sets the
        // server's praise_num to 1, and the second click cancels it back to 0. Reading the count
        // from the server shows that the click reached the API and not just the row's view.
        row(R.id.love_list, SUNSET).findViewById(R.id.ding_check).performClick();
        host.run(2000);
        assertEquals("1", text(row(R.id.love_list, SUNSET), R.id.ding_num));
        assertEquals("点赞成功", host.lastToast());
        assertEquals("1", basic(WOMAN, sunset).getString("praise_num"));
        row(R.id.love_list, SUNSET).findViewById(R.id.ding_check).performClick();
        host.run(2000);
        assertEquals("已取消点赞", host.lastToast());
        assertEquals("0", basic(WOMAN, sunset).getString("praise_num"));

        // The balance is read from the server before the tip. The gift list opens, btn_send sends
        // a gift, and afterwards tip_num is 1, the balance is lower and no network-error toast has
        // been shown.
        int coins = coins(AppHost.MAN_PHONE);
        row(R.id.love_list, SUNSET).findViewById(R.id.gift_give_btn).performClick();
        host.run(2000);
        host.tap(R.id.btn_send);
        assertEquals(1, basic(WOMAN, sunset).getIntValue("tip_num"));
        assertTrue(coins(AppHost.MAN_PHONE) < coins);
        assertEquals("1", text(row(R.id.love_list, SUNSET), R.id.gift_num));
        assertFalse(host.toasts.contains(host.app.getString(R.string.network_error)));

        ((ViewGroup) host.view(R.id.carousel_view_pager)).getChildAt(0).performClick();
        // Clicking the first banner page opens a profile, and the serializable extra passed by
        // NavigateManager is checked against uid "100004".
        host.run(2000);
        assertTrue(host.top() instanceof TaProfileActivity);
        assertEquals("100004", com.selmetix.base.utils.NavigateManager.getSerializableExtra(host.top()));
    }

    @Test
    public void aPostsDetailTakesACommentAndAReplyDeletesMineAndOpensPhotosAndTheAuthor() {
        login(WOMAN);
        String sunset = postId(WOMAN, SUNSET);
        // A comment is made on the post through the API first, so the detail screen shows a
        // comment before anything is typed.
        host.server.ask(WOMAN, "user/dynamics_comment", body("d_id", sunset, "comment_content", "谢谢"));
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        feed();
        open(R.id.love_list, SUNSET);
        assertTrue(host.top() instanceof DynamicDetailActivity);
        assertNotNull(row(R.id.commet_listView, "谢谢"));

        host.type(R.id.edit_comment, "真好看");
        host.tap(R.id.public_comment_btn);
        assertEquals("评论成功", host.lastToast());
        assertNotNull(row(R.id.commet_listView, "真好看"));
        // Opening a comment row makes the next comment a reply to that comment's author. The
        // reply's text starts with a colored prefix whose color must be fully opaque (alpha 0xff).
        // The server then holds three comments (the one from the API, the one typed and the
        // reply), and the third has the replied author as its to_uid.
        open(R.id.commet_listView, "谢谢");
        host.type(R.id.edit_comment, "不客气");
        host.tap(R.id.public_comment_btn);
        CharSequence reply = ((TextView) row(R.id.commet_listView, "不客气").findViewById(R.id.reply_content)).getText();
        android.text.style.ForegroundColorSpan prefix = ((android.text.Spanned) reply).getSpans(0, 1, android.text.style.ForegroundColorSpan.class)[0];
        assertTrue(reply.toString().startsWith("回复 小雨:"));
        assertEquals(0xff, android.graphics.Color.alpha(prefix.getForegroundColor()));
        JSONArray comments = basic(WOMAN, sunset).getJSONArray("comment");
        assertEquals(3, comments.size());
        assertEquals("100004", comments.getJSONObject(2).getString("to_uid"));

        // Opening the man's own comment shows a popup whose tv_album entry deletes it. The comment
        // leaves the list and the server is back to two comments.
        open(R.id.commet_listView, "真好看");
        tapInWindow(R.id.tv_album);
        assertNull(row(R.id.commet_listView, "真好看"));
        assertEquals(2, basic(WOMAN, sunset).getJSONArray("comment").size());

        // Praise and tip also work from the detail screen's header, and the tip count on screen
        // follows the server's value.
        host.view(R.id.ding_check).performClick();
        host.run(2000);
        assertEquals("1", basic(WOMAN, sunset).getString("praise_num"));
        host.tap(R.id.gift_give_btn);
        host.tap(R.id.btn_send);
        assertEquals(1, basic(WOMAN, sunset).getIntValue("tip_num"));
        assertEquals("1", text(null, R.id.gift_num));
        // turned while the gift list shows, the post comes back and the list still closes
        host.tap(R.id.gift_give_btn);
        // Recreates the detail screen while the gift dialog is open; the asserts then check that
        // the screen is rebuilt and that iv_close still dismisses the dialog.
        host.rotate();
        assertTrue(host.top() instanceof DynamicDetailActivity);
        host.tap(R.id.iv_close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((ViewGroup) ((ViewGroup) host.view(R.id.miv_photo)).getChildAt(0)).getChildAt(0).performClick();
        // The first image cell of the photo grid opens the preview. Finishing it lets host.run pop
        // back to the detail screen, where the avatar opens the author's profile.
        host.run(2000);
        assertTrue(host.top() instanceof PhotoPreviewActivity);
        host.top().finish();
        host.run(1000);
        host.tap(R.id.riv_avatar);
        assertTrue(host.top() instanceof TaProfileActivity);
    }

    @Test
    public void aVideoPostsDetailAsksOnMobileDataThenPlaysTheVideo() {
        // Publishes a post for WOMAN through the API with a nested video object, so that the feed
        // shows a video row.
        login(WOMAN);
        host.server.ask(WOMAN, "user/publishing_dynamics", body("content", "看我的视频", "address", "",
                "tip_to_see", "0", "video", body("pic", "img/v1.mp4")));
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        feed();
        // The video button first asks about mobile data. iv_cancel closes that dialog without
        // starting the player.
        row(R.id.love_list, "看我的视频").findViewById(R.id.video_btn).performClick();
        host.run(1000);
        assertEquals(host.app.getString(R.string.no_wifi_tip), text(null, R.id.tv_msg));
        host.tap(R.id.iv_cancel);
        open(R.id.love_list, "看我的视频");
        assertTrue(host.top() instanceof DynamicDetailVideoActivity);
        ListView list = ((PullToRefreshListView) host.view(R.id.commet_listView)).getRefreshableView();
        list.performItemClick(list.getChildAt(1), 1, 0);
        host.run(500);

        // From the detail screen the same prompt shows a confirm button. Confirming opens
        // VideoPlayerActivity with a URL that ends in the post's file name.
        host.tap(R.id.video_btn);
        assertEquals(host.app.getString(R.string.no_wifi_tip), text(null, R.id.tv_msg));
        assertEquals("确定", text(null, R.id.tv_confirm));
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof VideoPlayerActivity);
        assertTrue(host.top().getIntent().getStringExtra("extra_key_url").endsWith("v1.mp4"));
    }

    @Test
    public void noticesOnMyPostsListOpenDeleteOneAndClearAll() {
        login(WOMAN);
        host.launch();
        // The man signs in through the UI before postId runs for him, so the server already
        // accepts his calls.
        host.signIn(AppHost.MAN_PHONE);
        String sushi = postId(AppHost.MAN_PHONE, SUSHI);
        host.server.ask(WOMAN, "user/dynamics_praise", body("d_id", sushi));
        host.server.ask(WOMAN, "user/dynamics_comment", body("d_id", sushi, "comment_content", "好呀"));
        // A third account comments as well. The man then has three notices: one praise and two
        // comments.
        login("13900000005");
        host.server.ask("13900000005", "user/dynamics_comment", body("d_id", sushi, "comment_content", "我也去"));
        feed();
        host.tap(R.id.love_message);
        assertTrue(host.top() instanceof DynamicNotifycationActivity);
        assertNotNull(row(R.id.notifycation_list, "好呀"));
        assertTrue(has(row(R.id.notifycation_list, "我也去"), SUSHI));
        // Once the notices screen has opened, the server reports zero unread notices for the man.
        assertEquals(0, host.server.ask(AppHost.MAN_PHONE, "user/dynamics_news_count", null)
                .getJSONObject("items").getIntValue("dynamics_count"));

        open(R.id.notifycation_list, "好呀");
        assertTrue(host.top() instanceof DynamicDetailActivity);
        host.top().finish();
        host.run(1000);

        ListView list = ((PullToRefreshListView) host.view(R.id.notifycation_list)).getRefreshableView();
        View mine = row(R.id.notifycation_list, "好呀");
        // The row's list position is needed because the long-click listener is called directly
        // with it; tv_album in the popup that opens then deletes that notice, and three notices
        // become two on the server.
        int at = list.getPositionForView(mine);
        list.getOnItemLongClickListener().onItemLongClick(list, mine, at, 0);
        host.run(500);
        tapInWindow(R.id.tv_album);
        assertNull(row(R.id.notifycation_list, "好呀"));
        assertEquals(2, news().size());

        // tv_right asks for confirmation before clearing. After confirming, the empty view shows
        // and the server list is empty.
        host.tap(R.id.tv_right);
        assertEquals("您确定要清空动态消息吗?", text(null, R.id.tv_msg));
        host.tap(R.id.tv_confirm);
        assertEquals("消息记录已成功清空", host.lastToast());
        assertEquals(View.VISIBLE, host.view(R.id.empty_view).getVisibility());
        assertEquals(0, news().size());
    }

    @Test
    public void myPostsListPraisePlayDeleteAndPublishFromTheHeader() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        String sushi = postId(AppHost.MAN_PHONE, SUSHI);
        host.server.ask(AppHost.MAN_PHONE, "user/publishing_dynamics", body("content", "我的视频", "address", "",
                "tip_to_see", "0", "video", body("pic", "img/v2.mp4")));
        feed();
        host.tap(R.id.my_dynamic_btn);
        assertTrue(host.top() instanceof MyDynamicActivity);
        // Tapping the spacer row under the posts must not open anything, so MyDynamicActivity
        // stays on top.
        tapLastRow(R.id.notifycation_list);
        assertTrue(host.top() instanceof MyDynamicActivity);
        row(R.id.notifycation_list, "我的视频").findViewById(R.id.video_btn).performClick();
        host.run(1000);
        assertEquals(host.app.getString(R.string.no_wifi_tip), text(null, R.id.tv_msg));
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof VideoPlayerActivity);
        assertTrue(host.top().getIntent().getStringExtra("extra_key_url").endsWith("v2.mp4"));
        host.top().finish();
        host.run(2000);

        // The man can praise his own post, and the server's praise_num becomes 1.
        row(R.id.notifycation_list, SUSHI).findViewById(R.id.ding_check).performClick();
        host.run(2000);
        assertEquals("1", basic(AppHost.MAN_PHONE, sushi).getString("praise_num"));

        // love_more_btn opens a popup whose tv_album entry deletes the post. Only the video post
        // stays on the server, so the first page holds one entry.
        row(R.id.notifycation_list, SUSHI).findViewById(R.id.love_more_btn).performClick();
        host.run(500);
        tapInWindow(R.id.tv_album);
        assertNull(row(R.id.notifycation_list, SUSHI));
        assertEquals(1, host.server.ask(AppHost.MAN_PHONE, "user/dynamics_list_me", body("page", 1))
                .getJSONObject("items").getJSONArray("user").size());

        host.tap(R.id.fa_bu_btn);
        assertTrue(host.top() instanceof PublicDynamicActivity);
    }

    @Test
    public void praiseAndTipOnAnotherUsersPostsAreSentOnceFromThatScreen() {
        login(WOMAN);
        String sunset = postId(WOMAN, SUNSET);
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        feed();
        // The post author's avatar in the feed opens TaProfileActivity, and from there
        // tv_look_all_dynamic opens that user's post list.
        row(R.id.love_list, SUNSET).findViewById(R.id.riv_avatar).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof TaProfileActivity);
        host.tap(R.id.tv_look_all_dynamic);
        assertTrue(host.top() instanceof TaDynamicActivity);
        tapLastRow(R.id.love_list);
        assertTrue(host.top() instanceof TaDynamicActivity);

        row(R.id.love_list, SUNSET).findViewById(R.id.ding_check).performClick();
        host.run(2000);
        assertEquals("点赞成功", host.lastToast());
        assertEquals("1", text(row(R.id.love_list, SUNSET), R.id.ding_num));
        assertEquals("1", basic(WOMAN, sunset).getString("praise_num"));

        row(R.id.love_list, SUNSET).findViewById(R.id.gift_give_btn).performClick();
        host.run(2000);
        host.tap(R.id.btn_send);
        assertEquals(1, basic(WOMAN, sunset).getIntValue("tip_num"));
    }

    @Test
    public void aPostWithTextAPhotoAndAPlaceIsUploadedPublishedAndShownInTheFeedAfterAPullDown() {
        // Coordinates are written to shared preferences before launch. The test later expects a
        // place text that is neither empty, the placeholder nor the failure text.
        host.app.getSharedPreferences("baidu_location_standin", 0).edit()
                .putString("latitude", "39.9042").putString("longitude", "116.4074").commit();
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        feed();
        host.tap(R.id.my_dynamic_btn);
        host.tap(R.id.fa_bu_btn);
        host.run(2000);
        host.type(R.id.public_text_edittext, "春天来了");
        // Four characters typed against a limit of 140 give "4/140".
        assertEquals("4/140", text(null, R.id.signature_num));
        android.support.v7.widget.RecyclerView grid = host.view(R.id.pic_grid);
        // The first grid cell opens the photo source popup, and choosing tv_camera leaves the grid
        // adapter holding two items.
        grid.getChildAt(0).performClick();
        host.run(500);
        tapInWindow(R.id.tv_camera);
        assertEquals(2, grid.getAdapter().getItemCount());
        host.tap(R.id.dingwei_button);
        // The place picker is the newest dialog, and its positive button confirms the place shown.
        android.app.AlertDialog wheel = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        wheel.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(500);
        String place = text(null, R.id.dingwei_text);
        assertFalse(place.isEmpty() || place.equals("所在位置") || place.equals("定位失败"));
        host.tap(R.id.commit_btn);
        host.run(3000);
        assertEquals("发布成功", host.lastToast());
        // The newest post comes first on the server's list, so index 0 is the post just published:
        // its text, its one photo and the same place the screen showed.
        JSONObject mine = host.server.ask(AppHost.MAN_PHONE, "user/dynamics_list_me", body("page", 1))
                .getJSONObject("items").getJSONArray("user").getJSONObject(0).getJSONObject("basic");
        assertEquals("春天来了", mine.getString("content"));
        assertEquals(1, mine.getJSONArray("photo").size());
        assertEquals(place, mine.getString("address"));
        assertTrue(host.top() instanceof MyDynamicActivity);
        assertNotNull(row(R.id.notifycation_list, "春天来了"));

        // Finishing the publish flow returns to the feed, which only shows the new post after a
        // pull-down refresh.
        host.top().finish();
        host.run(1000);
        pull(R.id.love_list, false);
        assertNotNull(row(R.id.love_list, "春天来了"));
    }

    @Test
    public void aVideoPickedOrRecordedIsUploadedAndPublished() throws Exception {
        // Registers a resolver entry for a video GET_CONTENT intent, so the app finds a picker to
        // send the intent to.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        android.content.pm.ResolveInfo picker = new android.content.pm.ResolveInfo();
        picker.activityInfo = new android.content.pm.ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        org.robolectric.Shadows.shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(pick, picker);
        java.io.File clip = new java.io.File(host.app.getExternalFilesDir(null), "clip.mp4");
        // A 2048-byte file of zeros serves as the picked clip.
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        feed();
        host.tap(R.id.my_dynamic_btn);

        // Two rounds: source 0 picks the clip from the picker and source 1 records one. Each round
        // publishes a post.
        for (int source = 0; source < 2; source++) {
            host.tap(R.id.fa_bu_btn);
            ((android.support.v7.widget.RecyclerView) host.view(R.id.pic_grid)).getChildAt(0).performClick();
            host.run(500);
            tapInWindow(R.id.tv_video);
            android.app.AlertDialog choice = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            choice.getListView().performItemClick(null, source, source);
            if (source == 0) {
                org.robolectric.shadows.ShadowActivity screen = org.robolectric.Shadows.shadowOf(host.top());
                Intent asked = screen.getNextStartedActivityForResult().intent;
                // the system's picker answers it here, so the host does not open it
                assertEquals(asked, org.robolectric.Shadows.shadowOf(host.app).getNextStartedActivity());
                assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
                // The screen receives RESULT_OK with the clip's file URI, as the picker would
                // return it.
                screen.receiveResult(asked, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(clip)));
            }
            host.run(3000);
            host.tap(R.id.commit_btn);
            host.run(2000);
            assertEquals("发布成功", host.lastToast());
            JSONObject mine = host.server.ask(AppHost.MAN_PHONE, "user/dynamics_list_me", body("page", 1))
                    .getJSONObject("items").getJSONArray("user").getJSONObject(0);
            assertEquals(2, mine.getJSONObject("status").getIntValue("image_video"));
            // The uploaded video's image URL must point under the server's /files/ path, and
            // image_video is 2 for a video post.
            assertTrue(mine.getJSONObject("basic").getJSONObject("video").getJSONObject("img").getString("url").contains("/files/"));
        }
        JSONArray mine = host.server.ask(AppHost.MAN_PHONE, "user/dynamics_list_me", body("page", 1))
                .getJSONObject("items").getJSONArray("user");
        // After both rounds the older post sits at index 1 of the first page and is a video post
        // too.
        assertEquals(2, mine.getJSONObject(1).getJSONObject("status").getIntValue("image_video"));
    }

    @Test
    public void theFlashTabListsDatesOpensAProfileAndJoinsOne() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        host.tap(R.id.tv_tab_flash);
        host.run(1000);
        // The flash tab's root becomes the scope because the feed tab on the same main screen also
        // holds a love_list, which host.view could find instead.
        scope = tab(com.minenor.dinner.module.main.MainFlashFragment.class);
        int coins = coins(AppHost.MAN_PHONE);
        row(R.id.love_list, "王府井").findViewById(R.id.join_btn).performClick();
        host.run(2000);
        assertFalse(host.toasts.contains(host.app.getString(R.string.network_error)));
        host.tap(R.id.tv_confirm);
        // Joining asks for confirmation first. The toast must start with the success text (the
        // message shows the toast on failure) and coins must fall.
        assertTrue(host.lastToast(), host.lastToast().startsWith("报名成功"));
        assertTrue(coins(AppHost.MAN_PHONE) < coins);

        open(R.id.love_list, "王府井");
        assertTrue(host.top() instanceof TaProfileActivity);
    }

    @Test
    public void theFeedPagesUpAndShowsAStaleLoginAndAnEmptyCommentIsNotSent() {
        login(WOMAN);
        // Ten new posts push a post the test did not make off the feed's first page. One pull-up
        // loads it, and a second pull-up gets the no-more-data toast.
        for (int i = 1; i <= 10; i++) {
            postId(WOMAN, "第" + i + "条");
        }
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        feed();
        assertNull(row(R.id.love_list, "新学期开始了"));
        pull(R.id.love_list, true);
        assertNotNull(row(R.id.love_list, "新学期开始了"));
        pull(R.id.love_list, true);
        assertEquals("没有更多数据了", host.lastToast());

        pull(R.id.love_list, false);
        // An empty comment is refused with a toast, and the server's comment_count stays 0.
        open(R.id.love_list, "第10条");
        host.tap(R.id.public_comment_btn);
        assertEquals("请填写评论内容", host.lastToast());
        assertEquals(0, basic(WOMAN, postId(WOMAN, "第10条")).getIntValue("comment_count"));

        host.top().finish();
        host.run(1000);
        // Signing the man in again through the API makes the app's earlier session fail on the
        // next refresh, which the stale-login toast shows.
        login(AppHost.MAN_PHONE);
        pull(R.id.love_list, false);
        assertEquals("登录已失效，请重新登录", host.lastToast());
    }

    @Test
    public void publishingCountsTheTextAsksBeforeLeavingAndShowsTheServersRefusal() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        feed();
        host.tap(R.id.my_dynamic_btn);
        host.tap(R.id.fa_bu_btn);
        // see_button stays hidden on the man's publish screen.
        assertEquals(View.GONE, host.view(R.id.see_button).getVisibility());
        StringBuilder long150 = new StringBuilder();
        for (int i = 0; i < 150; i++) {
            long150.append('字');
        }
        ((android.widget.EditText) host.view(R.id.public_text_edittext)).setText(long150);
        host.run(500);
        assertEquals(140, text(null, R.id.public_text_edittext).length());
        assertEquals("140/140", text(null, R.id.signature_num));
        // Going back with text asks whether to abandon the post, and iv_cancel stays on the
        // screen.
        host.tap(R.id.edit_back);
        assertEquals("放弃发布动态？", text(null, R.id.tv_msg));
        host.tap(R.id.iv_cancel);

        ((android.widget.EditText) host.view(R.id.public_text_edittext)).setText("");
        // With the text emptied the commit is refused by a toast, and the publish screen stays
        // open.
        host.tap(R.id.commit_btn);
        assertEquals("动态内容不能为空", host.lastToast());
        assertTrue(host.top() instanceof PublicDynamicActivity);
    }

    @Test
    public void aWomanBelowTheGradeGetsTheUpgradeOfferInsteadOfTipToSee() {
        host.launch();
        host.signIn(WOMAN);
        feed();
        host.tap(R.id.my_dynamic_btn);
        host.tap(R.id.fa_bu_btn);
        // For WOMAN the tip-to-see option shows, but switching it on is refused: the switch stays
        // off and a message offers the upgrade.
        assertEquals(View.VISIBLE, host.view(R.id.see_button).getVisibility());
        android.widget.CompoundButton see = host.view(R.id.see_switch_view);
        see.performClick();
        host.run(1000);
        assertFalse(see.isChecked());
        assertTrue(text(null, R.id.tv_msg).startsWith("仅高级会员可开启"));
    }

    // ------------------------------------------------------------------ helpers

    private void feed() {
        // Opens the dynamics tab of the main screen and gives its first load a second of clock.
        host.tap(R.id.tv_tab_dynamic);
        host.run(1000);
    }

    /** Signs the phone in at the server as its app would, so that the server takes its calls. */
    private void login(String phone) {
        // Two calls in order: is_vest, then phone_login with the SMS code read from the server
        // between them.
        host.server.ask(phone, "public/is_vest", body("phone", phone));
        host.server.ask(phone, "public/phone_login", body("phone", phone, "code", host.server.smsCode(phone)));
    }

    /** The id of the phone's post with this text, published now through the server's API when there is none. */
    private String postId(String phone, String text) {
        // Searches only the first page of ten posts. A matching post further down is not found,
        // and a new one is published instead.
        JSONArray mine = host.server.ask(phone, "user/dynamics_list_me", body("page", 1, "count", 10))
                .getJSONObject("items").getJSONArray("user");
        for (int i = 0; i < mine.size(); i++) {
            JSONObject basic = mine.getJSONObject(i).getJSONObject("basic");
            if (text.equals(basic.getString("content"))) {
                return basic.getString("d_id");
            }
        }
        // Publishes without photos, place or tip-to-see, and returns the new post's d_id from the
        // reply.
        return host.server.ask(phone, "user/publishing_dynamics", body("content", text, "address", "", "tip_to_see", "0"))
                .getJSONObject("items").getString("d_id");
    }

    private JSONObject basic(String phone, String dId) {
        // Reads the post's basic block (counts, comments, content) as the given phone sees it,
        // with up to 20 comments.
        return host.server.ask(phone, "user/dynamics_info", body("d_id", dId, "page", 1, "count", 20))
                .getJSONObject("items").getJSONObject("basic");
    }

    private JSONArray news() {
        // Always reads the man's notice list.
        return host.server.ask(AppHost.MAN_PHONE, "user/dynamics_news_list", body("page", 1))
                .getJSONObject("items").getJSONArray("user");
    }

    private int coins(String phone) {
        // The coin balance from the server's user info, used to compare before and after a tip or
        // a join.
        return host.user(phone).getJSONObject("basic")
                .getIntValue("balance_currency_num");
    }

    /**
     * Turns key/value pairs into a JSON object: body("d_id", "7") gives {"d_id":"7"}. Keys must be
     * Strings, an odd count of arguments throws, and values may be nested bodies.
     */
    private static JSONObject body(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private String text(View in, int id) {
        // With no parent view it uses host.view, which looks in a showing dialog before the top
        // screen.
        return ((TextView) (in == null ? host.view(id) : in.findViewById(id))).getText().toString();
    }

    private PullToRefreshListView ptr(int listId) {
        // Inside the scoped tab when one is set, otherwise in the top screen or its dialog.
        return scope != null ? (PullToRefreshListView) scope.findViewById(listId) : (PullToRefreshListView) host.view(listId);
    }

    /** The root view of the main screen's tab shown by this fragment class. */
    private View tab(Class<?> fragment) {
        // Returns the view of the first fragment of that class. An AssertionError naming the class
        // is thrown when none is attached.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(fragment.getSimpleName());
    }

    /** The shown row of a pull-to-refresh list that holds the text, scrolled to as a finger would. */
    private View row(int listId, String text) {
        // p = -1 checks the rows on screen without scrolling. After that it selects each position
        // in turn, running the clock 100 ms so the list lays out, until a shown child holds the
        // text. It returns null when no row holds it.
        ListView list = ptr(listId).getRefreshableView();
        for (int p = -1; p < list.getCount(); p++) {
            if (p >= 0) {
                list.setSelection(p);
                host.run(100);
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).isShown() && has(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Taps the row as a finger does: the list's item click. */
    private void open(int listId, String text) {
        ListView list = ptr(listId).getRefreshableView();
        View row = row(listId, text);
        // The position comes from the row itself, so header rows in the list are counted
        // correctly.
        list.performItemClick(row, list.getPositionForView(row), 0);
        host.run(2000);
    }

    /** Taps the list's last row (the blank spacer under the posts). */
    private void tapLastRow(int listId) {
        ListView list = ptr(listId).getRefreshableView();
        // The last position is selected and laid out first, so the last child is the spacer row.
        list.setSelection(list.getCount() - 1);
        host.run(300);
        list.performItemClick(list.getChildAt(list.getChildCount() - 1), list.getCount() - 1, 0);
        host.run(1000);
    }

    /** A finger's drag on the list: down from its top, or up at its end. */
    private void pull(int listId, boolean up) {
        PullToRefreshListView ptr = ptr(listId);
        ListView list = ptr.getRefreshableView();
        if (up) {
            // A pull-up starts from the end of the list. A pull-down first scrolls back one list
            // height at a time until the list cannot scroll further up.
            list.setSelection(list.getCount() - 1);
        } else {
            while (list.canScrollVertically(-1)) {
                list.scrollListBy(-list.getHeight());
                host.run(100);
            }
        }
        host.run(300);
        long t = SystemClock.uptimeMillis();
        float x = ptr.getWidth() / 2f;
        float y = up ? ptr.getHeight() - 10 : 10;
        // Steps of 100 dp converted to pixels. With density 2 each step is 200 px, and four moves
        // carry the finger 800 px from a start 10 px inside the list's top or bottom edge.
        float step = (up ? -1 : 1) * 100 * host.app.getResources().getDisplayMetrics().density;
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + 4 * step, 0));
        host.run(2000);
    }

    /** Taps the view of this id in the newest window showing it (a popup over the screen). */
    @SuppressWarnings("unchecked")
    private void tapInWindow(int id) {
        try {
            // Popups live in their own windows, so the root views are taken from
            // WindowManagerGlobal's private mViews list and searched from the last one back.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(instance);
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = roots.get(i).findViewById(id);
                // Only a shown view counts, so that a hidden view with the same id in an older
                // window is skipped.
                if (found != null && found.isShown()) {
                    found.performClick();
                    host.run(2000);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Reached when no window has a shown view with the id. The error names the id's resource
        // entry.
        throw new AssertionError("no window shows " + host.app.getResources().getResourceEntryName(id));
    }

    private static boolean has(View root, String text) {
        // Matches a substring in any shown TextView under the root, including the root itself.
        for (TextView view : AppHost.views(root, TextView.class)) {
            if (view.isShown() && view.getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
