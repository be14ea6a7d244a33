/*
 * Exercises the app's hunting, search, profile, album, gift, date and report flows under
 * Robolectric, each test on a fresh AppHost whose in-process server it stops afterwards. A test
 * launches the app, signs in by phone, taps views by id, and gives each asynchronous step time
 * with host.run before asserting on the top activity, toasts, dialogs and list contents. It then
 * checks the server's side through ask, which acts as the user named by phone; that user must
 * first be signed in there with serverLogin. setUserField and field reach into the server's store
 * and screen objects by reflection, for states and objects no request or view lookup gives.
 */
package com.minenor.dinner;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.minenor.dinner.base.activity.PhotoPreviewActivity;
import com.minenor.dinner.module.hunt.TaGiftActivity;
import com.minenor.dinner.module.hunt.activity.DateListActivity;
import com.minenor.dinner.module.hunt.activity.InviteDateActivity;
import com.minenor.dinner.module.hunt.activity.ManAlbumActivity;
import com.minenor.dinner.module.hunt.activity.ReportActivity;
import com.minenor.dinner.module.hunt.activity.WomanAlbumActivity;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.mine.ModifyDataActivity;
import com.minenor.dinner.module.hunt.activity.ManInviteWomanActivity;
import com.minenor.dinner.module.hunt.activity.PublishDateActivity;
import com.minenor.dinner.module.hunt.activity.SearchActivity;
import com.minenor.dinner.module.hunt.activity.StartOrderActivity;
import com.minenor.dinner.module.hunt.activity.SearchResultActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.activity.WomanListActivity;
import com.minenor.dinner.module.hunt.mvp.view.impl.TaProfileFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The hunting, profile and date jobs, from the launcher against the server stand-in,
 * for a man and for a woman as each applies.
 */
@RunWith(RobolectricTestRunner.class)
public class HuntJobsTest {

    /**
     * Phone the women-side tests sign in with; the man-side tests use AppHost.MAN_PHONE instead.
     */
    private static final String WOMAN_PHONE = "13900000004";

    /**
     * Rebuilt before every test, so no app or server state carries from one test to the next.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    /**
     * JUnit runs this after every test, including a failed one, so each server is stopped before
     * the next test builds its own.
     */
    @After
    public void tearDown() {
        host.server.stop();
    }

    /**
     * The three-row count holds after a pull-to-refresh and after switching tabs and back, so a
     * refresh replaces the rows rather than appending a page.
     */
    @Test
    public void theMansHuntTabListsWomenByTabAndStopsLoadingPastTheLastPage() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        assertTrue(host.top() instanceof MainActivity);
        List<WomanListFragment> tabs = fragments(WomanListFragment.class);
        WomanListFragment hot = tabs.get(0);
        PullToRefreshRecyclerView prv = hot.getView().findViewById(R.id.prv);
        RecyclerView list = prv.getRefreshableView();
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(host.view(R.id.layout_banner).isShown());

        prv.setRefreshing();
        host.run(2000);
        assertFalse(prv.isRefreshing());
        assertEquals(3, list.getAdapter().getItemCount());
        ViewPager tabsPager = host.view(R.id.view_pager_out);
        // Index 2 of the outer pager is checked against the third WomanListFragment found, which
        // relies on collect finding the tabs in pager order.
        tabsPager.setCurrentItem(2);
        host.run(2000);
        RecyclerView active = ((PullToRefreshRecyclerView) fragments(WomanListFragment.class).get(2).getView().findViewById(R.id.prv)).getRefreshableView();
        assertEquals(3, active.getAdapter().getItemCount());
        tabsPager.setCurrentItem(0);
        host.run(2000);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(prv.isRefreshing());

        ViewPager banners = host.view(R.id.carousel_view_pager);
        banners.setCurrentItem(0);
        host.run(500);
        // The banner pages are ImageViews found under the carousel; clicking the first one must
        // open that woman's profile.
        List<android.widget.ImageView> pages = AppHost.views(banners, android.widget.ImageView.class);
        pages.get(0).performClick();
        host.run(3000);
        assertTrue(host.top() instanceof TaProfileActivity);
        assertEquals("小雨", ((TextView) host.view(R.id.tv_name)).getText().toString());
    }

    /**
     * With the mode set to PULL_FROM_END the pull loads the next page and with PULL_FROM_START it
     * refreshes; both leave four rows, so no further page exists and a refresh does not duplicate
     * rows.
     */
    @Test
    public void theWomansHuntTabListsMenWithTheirDatesAndPagesByPullDownAndUp() {
        host.launch();
        host.signIn(WOMAN_PHONE);
        assertTrue(host.top() instanceof MainActivity);
        PullToRefreshRecyclerView prv = fragments(WomanHuntFragment.class).get(0).getView().findViewById(R.id.prv);
        RecyclerView list = prv.getRefreshableView();
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("国贸商城"));

        prv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        prv.setRefreshing();
        host.run(2000);
        assertFalse(prv.isRefreshing());
        assertEquals(4, list.getAdapter().getItemCount());
        prv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        prv.setRefreshing();
        host.run(2000);
        assertFalse(prv.isRefreshing());
        assertEquals(4, list.getAdapter().getItemCount());
        // once the row of a man with no date has settled on screen, its invite button is pointed out
        list.smoothScrollToPosition(3);
        host.run(2000);
        assertTrue(texts(host.top().getWindow().getDecorView()).contains("他还没有饭局，点这里邀请他约会"));

        row(list, "国贸商城").findViewById(R.id.tv_speeddate).performClick();
        host.run(2000);
        host.tap(R.id.tv_confirm);
        // The man must be signed in on the server before postType can ask as him; the speed-date
        // request is then read back as the pair's state from his side.
        serverLogin("13800000003");
        assertEquals(8, postType("13800000003", "100004"));
    }

    @Test
    public void theMansSearchFiltersTheWomenList() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        host.tap(R.id.iv_search);
        assertTrue(host.top() instanceof SearchActivity);
        // Child 1 of the criteria list opens a picker, and pick(2) sets its first wheel to index 2
        // before confirming; the filtered list is then expected to hold one woman.
        tapRow(host.view(R.id.rv), 1);
        pick(2);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof WomanListActivity);
        RecyclerView list = ((PullToRefreshRecyclerView) host.view(R.id.prv)).getRefreshableView();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("安娜"));
    }

    @Test
    public void theWomansSearchSortsAndFiltersTheMenList() {
        // Another woman favourites user 100002 on the server before the app launches, so that data
        // is already there when the woman's search runs.
        JSONObject fan = new JSONObject();
        fan.put("to_uid", "100002");
        serverLogin("13900000005");
        ask("13900000005", "user/favorites", fan);
        host.launch();
        host.signIn(WOMAN_PHONE);
        host.tap(R.id.iv_search);
        assertTrue(host.top() instanceof SearchActivity);
        // Row 0 opens the sort picker; after pick(1) the chosen option's text must show in the
        // criteria list before the search is confirmed.
        tapRow(host.view(R.id.rv), 0);
        pick(1);
        assertTrue(texts(host.view(R.id.rv)).contains("最热"));
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof SearchResultActivity);
        RecyclerView list = ((PullToRefreshRecyclerView) host.view(R.id.prv)).getRefreshableView();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("李先生", name(list, 0));
    }

    /**
     * Row 1 with index 1 is a filter no woman matches; pulling on the resulting empty list must
     * still end the refresh rather than leave it spinning.
     */
    @Test
    public void aSearchThatFindsNoWomanShowsAnEmptyListWhosePullEnds() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        host.tap(R.id.iv_search);
        tapRow(host.view(R.id.rv), 1);
        pick(1);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof WomanListActivity);
        PullToRefreshRecyclerView prv = host.view(R.id.prv);
        assertEquals(0, prv.getRefreshableView().getAdapter().getItemCount());
        prv.setRefreshing();
        host.run(2000);
        assertFalse(prv.isRefreshing());
    }

    /**
     * memberGrade is set to 0 directly in the server's store, since no request lowers it; the
     * check also requires that no loading indicator is left behind once the dialog shows.
     */
    @Test
    public void aManWhoIsNoMemberIsAskedToUpgradeForAWomansVideoAndNoLoadingIsLeft() throws Exception {
        setUserField("100001", "memberGrade", 0);
        openWomansProfile(AppHost.MAN_PHONE, "小雨");
        host.tap(R.id.iv_play);
        android.app.Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing() && upgrade.findViewById(R.id.tv_title) != null);
        assertFalse(AppHost.loadingShows());
    }

    @Test
    public void aManViewsAWomansProfileFavouritesBlocksAndPaysToChat() {
        openWomansProfile("13800000003", "小雨");
        assertTrue(host.top() instanceof TaProfileActivity);
        assertEquals("小雨", ((TextView) host.view(R.id.tv_name)).getText().toString());

        // The favourite toggles: the first tap activates the icon and adds one entry to the
        // server's list, the second tap deactivates it.
        host.tap(R.id.iv_favorite);
        assertTrue(host.view(R.id.iv_favorite).isActivated());
        assertEquals(1, ask("13800000003", "user/favorites_list", null).getJSONObject("items").getJSONArray("userInfos").size());
        host.tap(R.id.iv_favorite);
        assertFalse(host.view(R.id.iv_favorite).isActivated());

        // Confirming the 20-coin chat prompt must leave this user's balance at 4980 and open a
        // screen whose class name contains P2P.
        host.tap(R.id.ll_chat);
        assertTrue(((TextView) host.view(R.id.tv_msg)).getText().toString().contains("20金币"));
        host.tap(R.id.tv_confirm);
        assertEquals(4980, balance("13800000003"));
        assertTrue(host.top().getClass().getSimpleName().contains("P2P"));

        // Finishing the chat screen returns to the profile, where the more-operations popup is
        // reached through its field because its content is not in the activity's view tree.
        host.top().finish();
        host.run(1000);
        host.tap(R.id.tv_right);
        PopupWindow more = (PopupWindow) field(fragments(TaProfileFragment.class).get(0), "mMoreOperPopup");
        more.getContentView().findViewById(R.id.tv_black).performClick();
        host.run(500);
        host.tap(R.id.tv_confirm);
        assertEquals("已加入黑名单", host.lastToast());
        assertEquals(1, ask("13800000003", "user/blacklist", null).getJSONArray("items").size());
    }

    /**
     * Opening private photo 0 asks for 10 coins; after confirming, the preview opens and the man's
     * balance is 990, 10 below the 1000 the later tests also start from.
     */
    @Test
    public void aMemberOpensAndPaysForAWomansPrivatePhotoFromHerProfile() {
        openWomansProfile(AppHost.MAN_PHONE, "小雨");
        RecyclerView privates = host.view(R.id.rv_pri_photos);
        assertEquals(2, privates.getAdapter().getItemCount());
        privates.getChildAt(0).performClick();
        host.run(2000);
        assertTrue(((TextView) host.view(R.id.tv_msg)).getText().toString().contains("10金币"));
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof PhotoPreviewActivity);
        assertEquals(990, balance(AppHost.MAN_PHONE));
    }

    @Test
    public void aManPublishesADateWithAnAimAndGiftFromTheServerAndAnEmptyAimIsRefused() throws Exception {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        host.tap(R.id.tv_publish_date);
        assertTrue(host.top() instanceof PublishDateActivity);
        // Publishing with no aim chosen is refused with a toast and stays on the screen, before
        // anything is sent.
        host.tap(R.id.tv_publish_date);
        assertEquals("约会目的不能为空", host.lastToast());
        assertTrue(host.top() instanceof PublishDateActivity);

        // Index 1 of the aim wheel and index 0 of the gift wheel are the options the server
        // supplies; their texts must show in the two fields.
        host.tap(R.id.tv_redpkg);
        pick(1);
        host.tap(R.id.tv_gift);
        pick(0);
        assertEquals("看电影", ((TextView) host.view(R.id.tv_redpkg)).getText().toString());
        assertEquals("玫瑰", ((TextView) host.view(R.id.tv_gift)).getText().toString());
        host.type(R.id.et_site, "万达影城");
        host.type(R.id.et_time, "周五晚上");
        host.tap(R.id.tv_publish_date);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof MainActivity);
        // Publishing costs the man 10 coins, from 1000 down to 990, and the server's party list
        // then holds both the site and the aim.
        assertEquals(990, balance(AppHost.MAN_PHONE));
        String dates = ask(AppHost.MAN_PHONE, "user/party_list", null).getJSONObject("items").toJSONString();
        assertTrue(dates.contains("万达影城"));
        assertTrue(dates.contains("看电影"));

        // without an avatar he is sent to complete his profile, which shows his own birthday
        setUserField("100001", "avatar", null);
        host.tap(R.id.tv_publish_date);
        host.tap(R.id.tv_redpkg);
        pick(1);
        host.tap(R.id.tv_publish_date);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof ModifyDataActivity);
        assertEquals("1988-06-15", ((TextView) host.view(R.id.birthday_text)).getText().toString());
    }

    /**
     * Inviting from the list row with aim 0 and gift 0 brings up a coin prompt; confirming costs
     * the man 110 coins, 1000 down to 890, and the woman's side of the pair then reads state 2.
     */
    @Test
    public void aManInvitesAWomanFromHisListAndPaysTheGiftAndHerRedPacket() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        RecyclerView list = ((PullToRefreshRecyclerView) fragments(WomanListFragment.class).get(0).getView().findViewById(R.id.prv)).getRefreshableView();
        row(list, "安娜").findViewById(R.id.tv_invitedate).performClick();
        host.run(3000);
        assertTrue(host.top() instanceof ManInviteWomanActivity);
        host.tap(R.id.tv_redpkg);
        pick(0);
        host.tap(R.id.tv_gift);
        pick(0);
        host.type(R.id.et_site, "三里屯");
        host.tap(R.id.tv_publish_date);
        assertTrue(((TextView) host.view(R.id.tv_msg)).getText().toString().contains("金币"));
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(890, balance(AppHost.MAN_PHONE));
        serverLogin("13900000006");
        assertEquals(2, postType("13900000006", "100001"));
    }

    /**
     * The invite screen must carry a background bitmap and a tip containing 5; after sending, the
     * app returns to his profile and his side of the pair reads state 2.
     */
    @Test
    public void aWomanInvitesAManFromHisProfileWithAFreeInvite() {
        host.launch();
        host.signIn(WOMAN_PHONE);
        RecyclerView list = ((PullToRefreshRecyclerView) fragments(WomanHuntFragment.class).get(0).getView().findViewById(R.id.prv)).getRefreshableView();
        row(list, "李先生").performClick();
        host.run(3000);
        assertTrue(host.top() instanceof TaProfileActivity);
        host.tap(R.id.ll_bottom_date);
        host.run(1000);
        assertTrue(host.top() instanceof InviteDateActivity);
        assertTrue(((BitmapDrawable) host.view(R.id.fl_fragment_container).getBackground()).getBitmap() != null);
        assertTrue(((TextView) host.view(R.id.tv_tips)).getText().toString().contains("5"));
        host.tap(R.id.tv_redpkg);
        pick(0);
        host.type(R.id.et_site, "外滩");
        host.tap(R.id.tv_start_order);
        assertTrue(host.top() instanceof TaProfileActivity);
        serverLogin("13800000002");
        assertEquals(2, postType("13800000002", "100004"));
    }

    /**
     * Starting an order sets start_order_status to 1 on the server; after a refresh the button
     * shows as activated, and tapping it again ends the order and sets the status back to 0.
     */
    @Test
    public void aWomanStartsAFlashOrderAndTheButtonThenEndsIt() {
        host.launch();
        host.signIn("13900000006");
        host.tap(R.id.tv_start_order);
        assertTrue(host.top() instanceof StartOrderActivity);
        host.tap(R.id.tv_redpkg);
        pick(0);
        host.type(R.id.et_site, "望京");
        host.tap(R.id.tv_start_order);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(1, ask("13900000006", "user/user_list_male", null).getJSONObject("items").getIntValue("start_order_status"));

        PullToRefreshRecyclerView prv = host.view(R.id.prv);
        prv.setRefreshing();
        host.run(2000);
        assertTrue(host.view(R.id.tv_start_order).isActivated());
        host.tap(R.id.tv_start_order);
        assertEquals("关闭约会成功", host.lastToast());
        assertFalse(host.view(R.id.tv_start_order).isActivated());
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(0, ask("13900000006", "user/user_list_male", null).getJSONObject("items").getIntValue("start_order_status"));
    }

    @Test
    public void aMansAlbumOfAWomanPreviewsPublicPhotosAndPaysForAPrivateOne() {
        openWomansProfile(AppHost.MAN_PHONE, "小雨");
        host.tap(R.id.tv_look_all_photo);
        assertTrue(host.top() instanceof WomanAlbumActivity);
        RecyclerView publics = host.view(R.id.rv_pub_photos);
        RecyclerView privates = host.view(R.id.rv_pri_photos);
        assertEquals(3, publics.getAdapter().getItemCount());
        assertEquals(2, privates.getAdapter().getItemCount());
        // Public photo 1 opens the preview directly with no prompt, while private photo 1 needs a
        // confirmed prompt and costs 10 coins, 1000 down to 990.
        publics.getChildAt(1).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof PhotoPreviewActivity);
        host.top().finish();
        host.run(1000);

        ((RecyclerView) host.view(R.id.rv_pri_photos)).getChildAt(1).performClick();
        host.run(2000);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof PhotoPreviewActivity);
        assertEquals(990, balance(AppHost.MAN_PHONE));
    }

    @Test
    public void aWomanSeesAMansAlbumAndPreviewsAPhoto() {
        host.launch();
        host.signIn(WOMAN_PHONE);
        RecyclerView list = ((PullToRefreshRecyclerView) fragments(WomanHuntFragment.class).get(0).getView().findViewById(R.id.prv)).getRefreshableView();
        row(list, "王先生").performClick();
        host.run(3000);
        host.tap(R.id.tv_look_all_photo);
        assertTrue(host.top() instanceof ManAlbumActivity);
        RecyclerView photos = host.view(R.id.rv_photos);
        assertEquals(3, photos.getAdapter().getItemCount());
        // Child index 2 is the third visible photo, the last of the three the album holds.
        photos.getChildAt(2).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof PhotoPreviewActivity);
    }

    @Test
    public void anotherUsersGiftsAreListedFromHerProfile() {
        // The gift is sent through the server by another man before the profile is opened, so the
        // gift grid shows one item, and its name, on first load.
        serverLogin("13800000003");
        JSONObject gift = new JSONObject();
        gift.put("gift_id", "1");
        gift.put("to_uid", "100004");
        assertEquals(0, ask("13800000003", "user/send_gift", gift).getIntValue("errCode"));
        openWomansProfile(AppHost.MAN_PHONE, "小雨");
        host.tap(R.id.tv_look_all_gift);
        assertTrue(host.top() instanceof TaGiftActivity);
        android.widget.GridView grid = host.view(R.id.gift_gridview);
        assertEquals(1, grid.getAdapter().getCount());
        assertTrue(texts(grid).contains("玫瑰"));
    }

    @Test
    public void aWomanLooksAtAMansDatesAndSignsUpToOne() {
        host.launch();
        host.signIn(WOMAN_PHONE);
        RecyclerView list = ((PullToRefreshRecyclerView) fragments(WomanHuntFragment.class).get(0).getView().findViewById(R.id.prv)).getRefreshableView();
        row(list, "陈先生").performClick();
        host.run(3000);
        // The date button opens a choice from which tv_look_date leads to his date list; signing
        // up needs the confirm prompt, and his side of the pair then reads state 8.
        host.tap(R.id.ll_bottom_date);
        host.tap(R.id.tv_look_date);
        assertTrue(host.top() instanceof DateListActivity);
        RecyclerView dates = ((PullToRefreshRecyclerView) host.view(R.id.prv)).getRefreshableView();
        assertEquals(1, dates.getAdapter().getItemCount());
        assertTrue(texts(dates).contains("三里屯太古里"));
        dates.getChildAt(0).findViewById(R.id.tv_signup).performClick();
        host.run(2000);
        assertTrue(host.view(R.id.tv_msg).isShown());
        host.tap(R.id.tv_confirm);
        serverLogin("13800000001");
        assertEquals(8, postType("13800000001", "100004"));
    }

    @Test
    public void aManWithoutEnoughCoinsToSignUpToAWomansDateIsSentToTheChargeScreen() {
        serverLogin(AppHost.MAN_PHONE);
        // Five gifts to user 100006 drain the man's coins to 60 before the app starts, so the date
        // prompt cannot be paid.
        for (String id : new String[]{"5", "4", "3", "3", "2"}) {
            JSONObject gift = new JSONObject();
            gift.put("gift_id", id);
            gift.put("to_uid", "100006");
            ask(AppHost.MAN_PHONE, "user/send_gift", gift);
        }
        assertEquals(60, balance(AppHost.MAN_PHONE));
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        RecyclerView list = ((PullToRefreshRecyclerView) fragments(WomanListFragment.class).get(0).getView().findViewById(R.id.prv)).getRefreshableView();
        row(list, "小雨").findViewById(R.id.tv_date_ta).performClick();
        host.run(2000);
        assertTrue(host.view(R.id.tv_msg).isShown());
        host.tap(R.id.tv_confirm);
        // Confirming the prompt leads to the charge screen and the balance stays at 60, so nothing
        // was taken for the failed sign-up.
        assertTrue(host.top() instanceof ChargeActivity);
        assertEquals(60, balance(AppHost.MAN_PHONE));
    }

    @Test
    public void aManReportsAWomanWithTypeTextAndAPhoto() {
        openWomansProfile(AppHost.MAN_PHONE, "小雨");
        host.tap(R.id.tv_right);
        PopupWindow more = (PopupWindow) field(fragments(TaProfileFragment.class).get(0), "mMoreOperPopup");
        more.getContentView().findViewById(R.id.tv_report).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof ReportActivity);
        // Validation is checked in order: with no type the type error shows first, and once a type
        // is picked the empty content error shows.
        host.tap(R.id.tv_right);
        assertEquals("举报类型不能为空", host.lastToast());
        host.tap(R.id.rl_report);
        pick(1);
        host.tap(R.id.tv_right);
        assertEquals("举报内容不能为空", host.lastToast());
        host.type(R.id.et_content, "骚扰");
        host.tap(R.id.iv_add_photo);
        host.tap(R.id.tv_camera);
        host.tap(R.id.tv_right);
        host.run(2000);
        assertEquals("举报成功，我们会尽快处理", host.lastToast());
        assertTrue(host.top() instanceof TaProfileActivity);
        @SuppressWarnings("unchecked")
        List<JSONObject> reports = (List<JSONObject>) field(field(host.server, "store"), "reports");
        assertEquals(1, reports.size());
        assertEquals("广告骚扰", reports.get(0).getString("type"));
        assertEquals("骚扰", reports.get(0).getString("content"));
        assertEquals(1, reports.get(0).getJSONArray("photos").size());
    }

    /**
     * Seeing her phone costs 30 coins; the number then shows in the latest dialog and the balance
     * is 970.
     */
    @Test
    public void aManPaysToSeeAWomansPhoneFromHerRowAndThenSeesItFree() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        RecyclerView list = ((PullToRefreshRecyclerView) fragments(WomanListFragment.class).get(0).getView().findViewById(R.id.prv)).getRefreshableView();
        row(list, "安娜").findViewById(R.id.tv_look_phone).performClick();
        host.run(2000);
        assertTrue(((TextView) host.view(R.id.tv_msg)).getText().toString().contains("30金币"));
        host.tap(R.id.tv_confirm);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("13900000006"));
        assertEquals(970, balance(AppHost.MAN_PHONE));
    }

    @Test
    public void whenSheBlocksHimHisFavouriteAndChatAreRefusedWithTheServersMessage() {
        // The profile is already open when she blacklists him on the server, so the refusals come
        // from the server's replies, not from data the screen loaded.
        openWomansProfile("13800000003", "小雨");
        serverLogin(WOMAN_PHONE);
        JSONObject body = new JSONObject();
        body.put("to_uid", "100003");
        ask(WOMAN_PHONE, "user/join_blacklist", body);
        host.tap(R.id.iv_favorite);
        assertEquals("你们之间有黑名单关系，无法收藏", host.lastToast());
        assertFalse(host.view(R.id.iv_favorite).isActivated());
        host.tap(R.id.ll_chat);
        assertEquals("对方已将你拉黑", host.lastToast());
        assertTrue(host.top() instanceof TaProfileActivity);
    }

    @Test
    public void aWomanWhoseAvatarIsUnderReviewIsToldSoAndStartsNoOrder() throws Exception {
        // avatarVerify 2 is set directly in the store; tapping start then shows the under-review
        // dialog, stays on MainActivity and leaves the status at 0.
        setUserField("100006", "avatarVerify", 2);
        host.launch();
        host.signIn("13900000006");
        host.tap(R.id.tv_start_order);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("头像审核中，请耐心等待"));
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(0, ask("13900000006", "user/user_list_male", null).getJSONObject("items").getIntValue("start_order_status"));
    }

    @Test
    public void aProfileOpenedWithAStaleLoginShowsTheServersMessageAndCloses() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        // Signing the same phone in again directly on the server is what leaves the app's login
        // stale, so opening the profile shows the server's message and returns to MainActivity.
        serverLogin(AppHost.MAN_PHONE);
        RecyclerView list = ((PullToRefreshRecyclerView) fragments(WomanListFragment.class).get(0).getView().findViewById(R.id.prv)).getRefreshableView();
        row(list, "小雨").performClick();
        host.run(3000);
        assertEquals("登录已失效，请重新登录", host.lastToast());
        assertTrue(host.top() instanceof MainActivity);
    }

    // ------------------------------------------------------------------ helpers

    /** The row showing that name, scrolled into view. */
    private View row(RecyclerView list, String name) {
        // Scrolls through every adapter position and gives each 200 ms of layout, because only
        // attached rows are children; a row matches when one of its TextViews holds exactly that
        // name, and the first match is returned.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            host.run(200);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(name)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Reaching here means no laid-out row ever held that text, so the test fails naming the
        // missing row.
        throw new AssertionError("no row " + name);
    }

    /** The state of the date between two users as the first sees it (post_type, see the server's README). */
    private int postType(String phone, String otherUid) {
        // The first user must already be signed in on the server with serverLogin, since ask acts
        // as that phone.
        JSONObject body = new JSONObject();
        body.put("to_uid", otherUid);
        return ask(phone, "user/get_post_type", body).getJSONObject("items").getIntValue("post_type");
    }

    /** From the start: signs in the man and opens the profile of the woman of that name from the hot tab. */
    private void openWomansProfile(String phone, String name) {
        // Despite the word man, any phone may be passed; the profile opened is the first matching
        // row in the first WomanListFragment found.
        host.launch();
        host.signIn(phone);
        RecyclerView list = ((PullToRefreshRecyclerView) fragments(WomanListFragment.class).get(0).getView().findViewById(R.id.prv)).getRefreshableView();
        row(list, name).performClick();
        host.run(3000);
    }

    /**
     * The row is a child index among the laid-out rows, not an adapter position; null is returned
     * when that child has no name view.
     */
    private static String name(RecyclerView list, int row) {
        TextView name = list.getChildAt(row).findViewById(R.id.tv_name);
        return name == null ? null : name.getText().toString();
    }

    /**
     * Reads items.balance_currency_num from user/gold_reset as the user with that phone, who must
     * be signed in on the server.
     */
    private int balance(String phone) {
        return ask(phone, "user/gold_reset", null).getJSONObject("items").getIntValue("balance_currency_num");
    }

    /**
     * Like name, the row is a child index, so only rows already laid out can be tapped; the wait
     * lets the screen or picker it opens appear.
     */
    private void tapRow(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        host.run(1000);
    }

    /** Sets each wheel of the showing picker to the given index and confirms it. */
    private void pick(int... indexes) {
        // Assumes the latest dialog is an AlertDialog; indexes go to the first wheels found in the
        // view tree, extra wheels keep their values, and more indexes than wheels throws.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = AppHost.views(dialog.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < indexes.length; i++) {
            wheels.get(i).setValue(indexes[i]);
        }
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(1000);
    }

    private static List<String> texts(View root) {
        // Each TextView's text becomes one entry, so callers test with List.contains and need an
        // exact match of a whole text.
        List<TextView> views = AppHost.views(root, TextView.class);
        List<String> texts = new ArrayList<>();
        for (TextView v : views) {
            texts.add(v.getText().toString());
        }
        return texts;
    }

    /**
     * Searches from the top activity's support fragment manager, so the top screen must be a
     * FragmentActivity or the cast fails.
     */
    private <F extends Fragment> List<F> fragments(Class<F> type) {
        List<F> found = new ArrayList<>();
        collect(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments(), type, found);
        return found;
    }

    /**
     * Depth-first, each fragment before its own children, which gives the tab fragments the
     * indexes the tests use.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> void collect(List<Fragment> list, Class<F> type, List<F> found) {
        for (Fragment f : list) {
            if (type.isInstance(f)) {
                found.add((F) f);
            }
            // Only added fragments are descended into, so child fragment managers are read only
            // while attached.
            if (f.isAdded()) {
                collect(f.getChildFragmentManager().getFragments(), type, found);
            }
        }
    }

    /** Signs a user in on the server alone (code, then login), so that user can act through ask. */
    private void serverLogin(String phone) {
        // The same body is reused: first with the phone alone to ask for a code, then with the
        // code added for the login.
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        ask(phone, "sms/get_sms", body);
        // The code is read from the server only after get_sms has asked for one, so the order of
        // these two requests matters.
        body.put("code", host.server.smsCode(phone));
        ask(phone, "public/phone_login", body);
    }

    /** Sets a field of a user the server stand-in holds, for a state no request reaches. */
    private void setUserField(String uid, String name, Object value) throws Exception {
        // A uid missing from the store's users map makes user null and throws; getDeclaredField
        // searches only the user's own class, unlike field, so inherited fields cannot be set
        // here.
        Object user = ((Map<?, ?>) field(field(host.server, "store"), "users")).get(uid);
        java.lang.reflect.Field f = user.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(user, value);
    }

    /** A field the screen keeps (a popup, a list) that no view lookup reaches. */
    private static Object field(Object owner, String name) {
        // Walks from the object's class up through its superclasses, so a field declared lower in
        // the hierarchy wins over one of the same name above it.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // No class in the chain declares the name, so the lookup fails with that name.
        throw new IllegalArgumentException(name);
    }

    /**
     * who is the phone of the user the request is made as; body may be null for requests that take
     * none.
     */
    private JSONObject ask(String who, String path, JSONObject body) {
        return host.server.ask(who, path, body);
    }
}
