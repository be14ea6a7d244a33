/*
 * Robolectric tests that drive the app's "mine" tab and the screens it opens, from launch and
 * sign-in through taps, typing, wheel picks and list pulls. Each test then checks both the views
 * and the data that the server held by AppHost now holds. The server is read through
 * `host.server.ask` and `host.user`, and through reflection for lists it answers through no
 * request. Helpers at the end find mine-tab views, pick wheel entries, lay out rows and reach
 * private fields. They rely on `host.run` to advance the main looper, so that requests, toasts and
 * screen changes happen before the next assertion.
 */
package com.minenor.dinner;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import android.support.v7.widget.RecyclerView;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.mine.BlackListActivity;
import com.minenor.dinner.module.mine.CarAuthActivity;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.mine.HouseAuthActivity;
import com.minenor.dinner.module.mine.JobAuthActivity;
import com.minenor.dinner.module.mine.VideoMakerActivity;
import com.minenor.dinner.module.mine.CollectActivity;
import com.minenor.dinner.module.mine.EditDateActivity;
import com.minenor.dinner.module.mine.EditLoveActivity;
import com.minenor.dinner.module.mine.ModifyDataActivity;
import com.minenor.dinner.module.mine.FeedBackActivity;
import com.minenor.dinner.module.mine.GetMoneyActivity;
import com.minenor.dinner.module.mine.ModifyAcountActivity;
import com.minenor.dinner.module.mine.MyDateListActivity;
import com.minenor.dinner.module.mine.MyGiftActivity;
import com.minenor.dinner.module.mine.MyPhotosActivity;
import com.minenor.dinner.module.mine.TaPartyActivity;
import com.minenor.dinner.module.mine.MineInputCodeActivity;
import com.minenor.dinner.module.mine.MineInputPhoneActivity;
import com.minenor.dinner.module.mine.SettingActivity;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.DbOpenHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "mine" tab and its screens, from the launcher against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Account key of the woman whose gift balance and withdrawal account the withdrawal test
     * reads; the gift test also signs her in.
     */
    private static final String WOMAN = "13900000004";

    /**
     * Built anew before each test, so no test shares the app, activities or server with another.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    /**
     * Stops the server that this test's host started. Tests that stopped it themselves, through
     * `commitAfterAFailedUpload`, reach here too.
     */
    @After
    public void tearDown() {
        host.server.stop();
    }

    // ---- 1. the mine tab ----

    @Test
    public void theMineTabShowsProfileGradeStatesAndBalanceAndSavesTheRedPacketPicked() {
        // Launch, sign-in and the two-second run let the tab load the profile before its views are
        // read.
        mineTab(AppHost.MAN_PHONE);
        assertEquals("陈先生", mineText(R.id.name));
        assertEquals("中级土豪会员", mineText(R.id.info_tv));
        assertEquals(" 1000金币", mineText(R.id.money));
        assertEquals("认证通过", mineText(R.id.house_text));

        // The money button opens a wheel dialog. `pickLast` confirms its last entry, and the same
        // label must then show on the button and be stored server-side as `red_desc`.
        mine(R.id.money_btn).performClick();
        host.run(2000);
        String label = pickLast();
        assertEquals(label, mineText(R.id.money_btn));
        assertEquals(label, host.user(AppHost.MAN_PHONE).getJSONObject("basic").getString("red_desc"));
    }

    @Test
    public void aStaleLoginKeepsTheStoredUserWhenTheProfileIsRefused() {
        // The uid checked at the end belongs to this account; the test asserts it is still stored
        // on the device after the refused profile request.
        mineTab(AppHost.MAN_PHONE);
        // The account signs in elsewhere: the app's token goes stale.
        signInElsewhere(AppHost.MAN_PHONE);
        // Back on the mine tab, its resume asks for the profile with the stale token.
        host.tap(R.id.setting_btn);
        // Finishing the settings screen brings the main screen back, and its resume sends the
        // profile request with the stale token; three seconds lets that refusal arrive.
        host.top().finish();
        host.run(3000);
        // The device's login row must still hold a successful answer (errCode 0) for the same uid,
        // so the refusal did not overwrite it.
        JSONObject stored = storedLoginUser();
        assertEquals(0, stored.getIntValue("errCode"));
        assertEquals("100001", stored.getJSONObject("items").getJSONObject("basic").getString("uid"));
    }

    // ---- 2. settings ----

    @Test
    public void settingsToggleASwitchBindWeChatAndLogOutToTheStartPage() {
        mineTab(AppHost.MAN_PHONE);
        host.tap(R.id.setting_btn);
        assertTrue(host.top() instanceof SettingActivity);
        assertEquals("13800000001", text(R.id.tv_setting_phone));
        CheckBox see = host.view(R.id.cb_see_phone);
        // The expected server value follows the box's prior state. For example, a box that was
        // checked gives status 0 after the tap, and an unchecked one gives 1.
        boolean was = see.isChecked();
        host.tap(R.id.cb_see_phone);
        assertEquals("设置成功", host.lastToast());
        assertEquals(was ? 0 : 1, host.server.ask(AppHost.MAN_PHONE, "user/get_information", null)
                .getJSONObject("items").getIntValue("see_phone_status"));

        // Bind WeChat: the WeChat identity the device's WeChat answers.
        host.tap(R.id.rl_setting_wx);
        // The first tap runs before any package is installed, so the refusal toast comes up.
        assertEquals("没有安装微信", host.lastToast());
        // Installing a package under the name the app looks for and storing a union id in the
        // share library's preferences lets the second tap find the app and bind that id.
        android.content.pm.PackageInfo weixin = new android.content.pm.PackageInfo();
        weixin.packageName = com.selmetix.base.C.Pack.PACK_NAME_WEIXIN;
        org.robolectric.Shadows.shadowOf(host.app.getPackageManager()).installPackage(weixin);
        host.app.getSharedPreferences(com.umeng.socialize.UMShareAPI.PREFS_NAME, 0).edit()
                .putString(com.umeng.socialize.UMShareAPI.KEY_UNIONID, "wx-mine-1").commit();
        host.tap(R.id.rl_setting_wx);
        host.run(2000);
        assertEquals("绑定成功", host.lastToast());
        // After binding, the server holds the id from the preferences and `is_bind_union` set to
        // 1.
        JSONObject settings = host.server.ask(AppHost.MAN_PHONE, "user/get_information", null).getJSONObject("items");
        assertEquals("wx-mine-1", settings.getString("union_id"));
        assertEquals(1, settings.getIntValue("is_bind_union"));

        // Logout needs the confirm tap, and after it the app must be back at its start page.
        host.tap(R.id.tv_logout);
        host.tap(R.id.tv_confirm);
        host.run(2000);
        assertTrue(host.top() instanceof StartActivity);
    }

    // ---- 3. change phone ----

    @Test
    public void changingThePhoneRefusesTheSameNumberAndACodeBindsTheNewOne() {
        mineTab(AppHost.MAN_PHONE);
        host.tap(R.id.setting_btn);
        host.tap(R.id.rl_setting_phone);
        assertTrue(host.top() instanceof MineInputPhoneActivity);
        // The current number is entered first so that the same-number refusal toast can be
        // checked, and the screen must not move on.
        host.type(R.id.et_phone, AppHost.MAN_PHONE);
        host.tap(R.id.tv_next);
        assertEquals("新手机号与当前手机号相同", host.lastToast());
        assertTrue(host.top() instanceof MineInputPhoneActivity);
        ((EditText) host.view(R.id.et_phone)).setText("");
        // The field was cleared on the line above, so it holds only the new number.
        host.type(R.id.et_phone, "13700000055");
        host.tap(R.id.tv_next);
        assertTrue(host.top() instanceof MineInputCodeActivity);
        // The server issued this code when the input screen moved on.
        String code = host.server.smsCode("13700000055");
        // Each box gets one character and the code is shortened by one each time. For example,
        // "4821" puts 4, 8, 2 and 1 in the four boxes. A code under four characters would make
        // `substring` throw.
        for (int box : new int[]{R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_fourth}) {
            host.type(box, code.substring(0, 1));
            code = code.substring(1);
        }
        host.run(3000);
        assertTrue(host.top() instanceof SettingActivity);
        // The server is asked by uid here because the account's phone is now the new number.
        assertEquals("13700000055", host.server.ask("100001", "user/get_information", null).getJSONObject("items").getString("phone"));
        assertEquals("13700000055", text(R.id.tv_setting_phone));
    }

    // ---- 4. blacklist ----

    @Test
    public void theBlacklistUnblocksBySwipeAndByMultiSelect() throws Exception {
        signedIn(AppHost.MAN_PHONE);
        // Three users are blocked server-side before the tab is opened, so the list loads them all
        // on its first request.
        for (String uid : new String[]{"100004", "100005", "100006"}) {
            host.server.ask(AppHost.MAN_PHONE, "user/join_blacklist", obj("to_uid", uid));
        }
        host.tap(R.id.tv_tab_mine);
        host.tap(R.id.setting_btn);
        host.tap(R.id.rl_setting_blacklist);
        assertTrue(host.top() instanceof BlackListActivity);
        SwipeMenuListView list = host.view(R.id.lv_blacklist);
        // Header and footer views are subtracted so that only blocked-user rows are counted.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // The first data row sits just after the headers. `openMenu` must return true for the
        // swipe menu to be showing.
        assertTrue(list.openMenu(list.getHeaderViewsCount()));
        // The swipe menu is shown in a private popup, read by reflection. Its content's first
        // child is the menu item that is clicked to unblock.
        Field window = SwipeMenuListView.class.getDeclaredField("mMenuWindow");
        window.setAccessible(true);
        ((ViewGroup) ((PopupWindow) window.get(list)).getContentView()).getChildAt(0).performClick();
        host.run(2000);
        assertEquals("解除黑名单成功", host.lastToast());
        assertEquals(2, blacklist().size());

        // With no row selected, the second of these taps draws the empty-selection toast. A row is
        // then clicked, and the third tap unblocks it, leaving one of the two.
        host.tap(R.id.commit_btn);
        host.tap(R.id.commit_btn);
        assertEquals("请选择要解除黑名单的用户", host.lastToast());
        clickRow(list, list.getHeaderViewsCount());
        host.tap(R.id.commit_btn);
        assertEquals(1, blacklist().size());
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    // ---- 5. feedback ----

    @Test
    public void feedbackSendsItsTextWithEveryPhotoPicked() throws Exception {
        mineTab(AppHost.MAN_PHONE);
        host.tap(R.id.setting_btn);
        host.tap(R.id.rl_setting_feedback);
        assertTrue(host.top() instanceof FeedBackActivity);
        // Each pass taps the photo tile, then the camera choice, and waits for the photo to be
        // added; three passes give three grid entries.
        for (int i = 0; i < 3; i++) {
            host.tap(R.id.iv_feedback_photo);
            host.tap(R.id.tv_camera);
            host.run(2000);
        }
        android.widget.GridView grid = host.view(R.id.gv_photos);
        assertEquals(3, grid.getAdapter().getCount());
        // One is taken out again with its delete button.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_delete).performClick();
        host.run(500);
        // One delete button was pressed on a view built straight from the adapter, leaving 2 of
        // the 3 photos.
        assertEquals(2, grid.getAdapter().getCount());
        host.type(R.id.et_content, "好用");
        host.tap(R.id.tv_right);
        assertEquals("反馈成功", host.lastToast());
        // Feedbacks are read straight from the server's storage, since no request returns them.
        List<JSONObject> feedbacks = serverList("feedbacks");
        assertEquals(1, feedbacks.size());
        assertEquals("好用", feedbacks.get(0).getString("content"));
        // Only the two photos still in the grid go with the text.
        assertEquals(2, feedbacks.get(0).getJSONArray("photos").size());
    }

    @Test
    public void feedbackIsCutAt300CharactersAndAnEmptyOneIsRefused() throws Exception {
        mineTab(AppHost.MAN_PHONE);
        host.tap(R.id.setting_btn);
        host.tap(R.id.rl_setting_feedback);
        // Sending with the text still empty must draw the refusal toast and keep the screen open.
        host.tap(R.id.tv_right);
        assertEquals("反馈内容不能为空", host.lastToast());
        assertTrue(host.top() instanceof FeedBackActivity);

        StringBuilder pasted = new StringBuilder();
        // 320 characters are appended at once, as a paste would be. The field keeps 300 and its
        // counter shows "300/300", so exactly 300 reach the server.
        for (int i = 0; i < 320; i++) {
            pasted.append('字');
        }
        ((EditText) host.view(R.id.et_content)).getText().append(pasted);
        host.run(500);
        assertEquals(300, text(R.id.et_content).length());
        assertEquals("300/300", text(R.id.signature_num));
        host.tap(R.id.tv_right);
        assertEquals(300, serverList("feedbacks").get(0).getString("content").length());
    }

    // ---- 6. buy coins ----

    @Test
    public void theChargeScreenListsThePackagesAndAChargeStaysUnpaid() {
        mineTab(AppHost.MAN_PHONE);
        host.tap(R.id.charge_layout);
        assertTrue(host.top() instanceof ChargeActivity);
        ListView list = host.view(R.id.lv_listview);
        // The package list comes from the same server request the screen uses, so the row count
        // and the first title can be compared with it.
        JSONArray packages = host.server.ask(AppHost.MAN_PHONE, "user/gold_reset", null).getJSONObject("items").getJSONArray("package");
        assertEquals(packages.size(), list.getAdapter().getCount());
        String title = packages.getJSONObject(0).getString("package_title");
        assertEquals(title + "金币", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.money)).getText().toString());

        clickRow(list, 0);
        // The balance preview adds the package title, read as a number, to the starting 1000. For
        // example, a title of "60" gives "充值后账户余额：1060金币".
        assertEquals("充值后账户余额：" + (1000 + Integer.parseInt(title)) + "金币", text(R.id.money_num_text));
        host.tap(R.id.charge_sure_btn);
        // Confirming starts payment, which ends in the cancelled toast. The screen stays open and
        // the server balance is still 1000.
        host.tap(R.id.tv_confirm);
        host.run(3000);
        assertEquals("已取消支付", host.lastToast());
        assertTrue(host.top() instanceof ChargeActivity);
        assertEquals(1000, host.user(AppHost.MAN_PHONE).getJSONObject("basic").getIntValue("balance_currency_num"));
    }

    // ---- 7. favourites ----

    @Test
    public void aFavouriteRowOpensItsOwnProfileAndALongPressRemovesIt() {
        signedIn(AppHost.MAN_PHONE);
        // Two favourites are added, in order. The list shows the newest first, so the second row
        // is the first user added.
        host.server.ask(AppHost.MAN_PHONE, "user/favorites", obj("to_uid", "100004"));
        host.server.ask(AppHost.MAN_PHONE, "user/favorites", obj("to_uid", "100005"));
        host.tap(R.id.tv_tab_mine);
        host.tap(R.id.my_collet_btn);
        assertTrue(host.top() instanceof CollectActivity);
        ListView list = ((PullToRefreshListView) host.view(R.id.collect_listView)).getRefreshableView();
        int first = list.getHeaderViewsCount();
        // Newest first: Lily (100005), then 小雨 (100004).
        clickRow(list, first + 1);
        assertTrue(host.top() instanceof TaProfileActivity);
        // The profile screen gets the uid as its navigation extra.
        assertEquals("100004", host.top().getIntent().getSerializableExtra(NavigateManager.EXTRA_PARAM));
        host.top().finish();
        host.run(1000);

        // The long press goes to the newest row, with a null view. The delete entry is then tapped
        // in the dialog it opens.
        list.getOnItemLongClickListener().onItemLongClick(list, null, first, 0);
        host.run(500);
        tapText("删除该收藏");
        // Both the server and the list must be down to one favourite.
        assertEquals(1, host.server.ask(AppHost.MAN_PHONE, "user/favorites_list", null)
                .getJSONObject("items").getJSONArray("userInfos").size());
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    // ---- 8. my dates ----

    @Test
    public void myDatesPageByPullAndAreEditedAndDeleted() throws Exception {
        signedIn(AppHost.MAN_PHONE);
        // 21 dates are posted so that they cannot all fit on the first page the list loads.
        for (int i = 0; i < 21; i++) {
            host.server.ask(AppHost.MAN_PHONE, "user/post_party", obj("party_aim", "吃饭", "address", "国贸" + i, "party_time", "周六"));
        }
        // The total is taken with a page size of 100, so any dates the account already had are
        // counted as well.
        int total = myDates().size();
        host.tap(R.id.tv_tab_mine);
        mine(R.id.my_dinner_btn).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof MyDateListActivity);
        PullToRefreshRecyclerView prv = host.view(R.id.prv);
        RecyclerView rv = prv.getRefreshableView();
        assertTrue(rv.getAdapter().getItemCount() < total);
        // Pulling from the end loads the rest, and the refresh must have stopped afterwards.
        pull(prv, false);
        assertEquals(total, rv.getAdapter().getItemCount());
        assertFalse(prv.isRefreshing());

        // Edit the newest: aim and gift from the server's lists.
        String id = myDates().getJSONObject(0).getString("id");
        // The row's `tv_signup` view opens the edit screen for that date; the test compares by id
        // that it stays the same record.
        holder(rv, 0).findViewById(R.id.tv_signup).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof EditDateActivity);
        host.tap(R.id.tv_redpkg);
        // Aim and gift are each the last wheel entry. The gift label only has to appear somewhere
        // in the edited record's JSON.
        String aim = pickLast();
        host.tap(R.id.tv_gift);
        String gift = pickLast();
        host.tap(R.id.tv_publish_date);
        assertEquals("修改成功", host.lastToast());
        assertTrue(host.top() instanceof MyDateListActivity);
        JSONObject edited = myDates().getJSONObject(0);
        assertEquals(id, edited.getString("id"));
        assertEquals(aim, edited.getString("party_aim"));
        assertTrue(edited.toJSONString(), edited.toJSONString().contains(gift));

        // Back from the edit, the list shows its first page again.
        int shown = rv.getAdapter().getItemCount();
        // `shown` was taken after the return from editing, so the row count is compared with what
        // the list held just before the delete.
        holder(rv, 0).findViewById(R.id.tv_delete).performClick();
        host.run(500);
        host.tap(R.id.tv_confirm);
        // The delete needs the confirm tap; afterwards one record is gone on the server and one
        // row from the list.
        assertEquals("删除约会成功", host.lastToast());
        assertEquals(total - 1, myDates().size());
        assertEquals(shown - 1, rv.getAdapter().getItemCount());
    }

    // ---- 9. withdrawal ----

    @Test
    public void aWomanChangesHerAlipayAccountAndWithdrawsAnAmountPicked() throws Exception {
        mineTab(WOMAN);
        mine(R.id.tixian_layout).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof GetMoneyActivity);
        // The withdrawable maximum shown contains 360, the amount this account holds.
        assertTrue(text(R.id.tixian_max_text), text(R.id.tixian_max_text).contains("360"));
        assertEquals("xiaoyu@example.com", text(R.id.tixian_acount_text));
        // Withdrawing before any amount is picked draws the minimum-amount toast.
        host.tap(R.id.tixian_btn_sec);
        assertEquals("提现金额要满200元才可提现", host.lastToast());

        Activity withdrawal = host.top();
        host.tap(R.id.motify_account_btn);
        assertTrue(host.top() instanceof ModifyAcountActivity);
        host.type(R.id.zhifubao_edit, "a@b.cn");
        host.type(R.id.name_edit, "小雨");
        // Saving finishes the account screen and must bring the withdrawal screen back on top, now
        // showing the new account.
        finishWithResult(withdrawal, R.id.baocun_btn);
        assertEquals("a@b.cn", text(R.id.tixian_acount_text));
        JSONObject account = host.server.ask(WOMAN, "user/get_account", null).getJSONObject("items");
        assertEquals("a@b.cn", account.getString("withdrawal_account"));
        assertEquals("小雨", account.getString("withdrawal_name"));

        host.tap(R.id.money_text);
        // The amount wheel opens at 200. Confirming it and withdrawing takes 200 from 360, leaving
        // "160" on the server.
        NumberPicker wheel = AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        assertEquals("200", wheel.getDisplayedValues()[wheel.getValue()]);
        confirmWheel();
        host.tap(R.id.tixian_btn_sec);
        assertEquals("提现成功，请留意支付宝通知", host.lastToast());
        assertEquals("160", host.server.ask(WOMAN, "user/get_account", null).getJSONObject("items").getString("gift_currency_num"));
    }

    // ---- 10. edit profile ----

    @Test
    public void editProfileSavesNicknameBodyWheelAndLovePresetAndShowsThemAgain() {
        mineTab(AppHost.MAN_PHONE);
        mine(R.id.modify_btn).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof ModifyDataActivity);
        Activity edit = host.top();
        ((EditText) host.view(R.id.nick_name_text)).setText("");
        // The nickname field was cleared first, so only the new name is saved.
        host.type(R.id.nick_name_text, "老陈");

        host.tap(R.id.body_select_text);
        android.widget.GridView body = host.view(R.id.body_gridView);
        // The body-part options are the account's comma-separated `satisfactory` values. The grid
        // must offer the same number, with the first box labelled by the first value.
        String[] choices = host.user(AppHost.MAN_PHONE).getString("satisfactory").split(",");
        assertEquals(choices.length, body.getAdapter().getCount());
        CheckBox box = (CheckBox) body.getAdapter().getView(0, null, body).findViewById(R.id.body_check);
        String part = box.getText().toString();
        assertEquals(choices[0], part);
        // The first part is checked and confirmed, so the selection field shows exactly that part.
        box.performClick();
        host.tap(R.id.sure_btn);
        assertEquals(part, text(R.id.body_select_text));

        host.tap(R.id.weight_select_text);
        String weight = pickLast();
        host.tap(R.id.love_text);
        assertTrue(host.top() instanceof EditLoveActivity);
        ((android.widget.RadioButton) host.view(R.id.love_select_sec)).performClick();
        host.run(500);
        String love = text(R.id.signature_edit);
        assertFalse(love.isEmpty());
        finishWithResult(edit, R.id.commit_btn);
        assertEquals(love, text(R.id.love_text));

        // Leaving with the back button saves the profile and closes the edit screen; the server
        // then holds each value.
        host.tap(R.id.back_btn);
        assertFalse(host.top() instanceof ModifyDataActivity);
        JSONObject basic = host.user(AppHost.MAN_PHONE).getJSONObject("basic");
        assertEquals("老陈", basic.getString("nickname"));
        assertEquals(part, basic.getString("most_part"));
        // The wheel label carries a "kg" suffix that the server value lacks. For example, "100kg"
        // is stored as "100".
        assertEquals(weight.replace("kg", ""), basic.getString("weight"));
        assertEquals(love, basic.getString("love_desc"));

        // The mine tab reloads, and reopening the edit screen must show the saved values again.
        host.run(2000);
        assertEquals("老陈", mineText(R.id.name));
        mine(R.id.modify_btn).performClick();
        host.run(2000);
        assertEquals("老陈", text(R.id.nick_name_text));
        assertEquals(part, text(R.id.body_select_text));
        assertEquals(love, text(R.id.love_text));
    }

    // ---- 11. my gifts ----

    @Test
    public void myGiftsShowTheGiftGridAndPageTheRecords() throws Exception {
        signedIn(WOMAN);
        // The man's account is signed in on the server before six gifts are sent as him to the
        // woman.
        signInElsewhere(AppHost.MAN_PHONE);
        for (int i = 0; i < 6; i++) {
            host.server.ask(AppHost.MAN_PHONE, "user/send_gift", obj("gift_id", "1", "to_uid", "100004"));
        }
        host.tap(R.id.tv_tab_mine);
        mine(R.id.gift_btn).performClick();
        host.run(3000);
        assertTrue(host.top() instanceof MyGiftActivity);
        PullToRefreshListView records = host.view(R.id.notifycation_list);
        ListView list = records.getRefreshableView();
        // The first page shows 5 of the 6 gift records. Pulling from the end loads the sixth.
        assertEquals(5, rows(list));
        assertTrue(((android.widget.GridView) host.view(R.id.gift_gridview)).getAdapter().getCount() > 0);
        pull(records, false);
        assertEquals(6, rows(list));
        // A refused pull ends, so the list can be pulled again.
        signInElsewhere(WOMAN);
        // The woman's session elsewhere makes the app's token stale, so this pull is refused and
        // must still end its refresh.
        pull(records, false);
        assertFalse(records.isRefreshing());
    }

    // ---- 12. my photos ----

    @Test
    public void myPhotosAddAnUploadedPhotoAndDeleteIt() throws Exception {
        mineTab(AppHost.MAN_PHONE);
        // The public album count is read from the server before the screen opens, and its header
        // must show the same count.
        int before = publicPhotos().size();
        mine(R.id.my_photo_btn).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof MyPhotosActivity);
        assertEquals("公开相册(" + before + ")", text(R.id.public_text_num));
        RecyclerView rv = host.view(R.id.rv_photos);
        // The first cell opens the photo source choice. The camera choice uploads, adding one
        // public photo on the server and in the header.
        holder(rv, 0).performClick();
        host.run(500);
        host.tap(R.id.tv_camera);
        host.run(3000);
        assertEquals("照片上传成功", host.lastToast());
        assertEquals(before + 1, publicPhotos().size());
        assertEquals("公开相册(" + (before + 1) + ")", text(R.id.public_text_num));
        assertEquals(0, ((TextView) host.view(R.id.secret_text_num)).getText().toString().indexOf("隐私相册("));

        // The newest photo is the grid's last cell, and it opens the preview screen, whose delete
        // needs a confirming tap.
        holder(rv, rv.getAdapter().getItemCount() - 1).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof com.minenor.dinner.base.activity.PhotoPreviewActivity);
        host.tap(R.id.tv_delete);
        tapText("删除");
        assertEquals(before, publicPhotos().size());
        // The preview may still be on top after the delete, so it is finished before the album
        // header is read.
        if (host.top() instanceof com.minenor.dinner.base.activity.PhotoPreviewActivity) {
            host.top().finish();
            host.run(1000);
        }
        assertEquals("公开相册(" + before + ")", text(R.id.public_text_num));
    }

    // ---- 13. profile video and video verification ----

    @Test
    public void aRecordedVerificationVideoIsUploadedAndShown() {
        mineTab("13900000005");
        mine(R.id.video_btn).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof VideoMakerActivity);
        host.tap(R.id.iv_make_video);
        // The record button opens a list dialog, and its item at position 1 is clicked. Four
        // seconds covers recording and upload.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, 1, 1);
        host.run(4000);
        assertEquals("上传成功", host.lastToast());
        assertEquals(View.VISIBLE, host.view(R.id.fl_uploaded).getVisibility());
        // The length label must read minutes "0:" and two digits of seconds.
        assertTrue(text(R.id.tv_video_length), text(R.id.tv_video_length).matches("0:\\d\\d"));
        JSONObject video = host.user("13900000005").getJSONObject("basic").getJSONObject("video_info");
        assertTrue(video.toJSONString(), video.getJSONObject("video").toJSONString().contains("/files/"));
    }

    // ---- 14. car, house and job verification ----

    @Test
    public void aCarIsVerifiedAgainWithABrandFromTheServerAndAnUploadedPhoto() {
        mineTab("13800000003");
        // The photo count on record is taken first, since a re-verification adds photos to the
        // ones already there.
        int before = host.user("13800000003").getJSONObject("basic").getJSONObject("confirm").getJSONObject("car_confirm").getJSONArray("pic_data").size();
        assertEquals("保时捷 Cayenne", mineText(R.id.car_text));
        mine(R.id.car_btn).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof CarAuthActivity);
        assertEquals("保时捷", text(R.id.car_brand));
        ((EditText) host.view(R.id.model_edit)).setText("");
        host.tap(R.id.commit_btn);
        assertEquals("请填写车型", host.lastToast());
        host.tap(R.id.car_pinpai_btn);
        String brand = pickLast();
        host.type(R.id.model_edit, "A4");
        addCameraPhoto();
        host.tap(R.id.commit_btn);
        assertEquals("提交审核成功，请耐心等待", host.lastToast());
        JSONObject car = host.user("13800000003").getJSONObject("basic").getJSONObject("confirm").getJSONObject("car_confirm");
        assertEquals(brand, car.getString("car_brand"));
        assertEquals("A4", car.getString("car_type"));
        assertEquals(before + 1, car.getJSONArray("pic_data").size());
        host.run(2000);
        // The tab's car label depends on the review status the server set. Status 1 shows brand
        // and model, and any other status shows the pending label.
        assertEquals(car.getIntValue("status") == 1 ? brand + " A4" : "审核中", mineText(R.id.car_text));
    }

    @Test
    public void aJobIsVerifiedWithTwoUploadedPhotos() throws Exception {
        mineTab("13900000005");
        mine(R.id.job_btn).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof JobAuthActivity);
        host.tap(R.id.car_pinpai_btn);
        // One photo is not enough: the commit is refused until a second photo is added, and then
        // exactly two are on record.
        String job = pickLast();
        addCameraPhoto();
        host.tap(R.id.commit_btn);
        assertEquals("请根据示例上传职业认证照片", host.lastToast());
        addCameraPhoto();
        host.tap(R.id.commit_btn);
        assertEquals("提交审核成功，请耐心等待", host.lastToast());
        JSONObject confirm = host.user("13900000005").getJSONObject("basic").getJSONObject("confirm").getJSONObject("job_confirm");
        assertEquals(job, confirm.getString("job"));
        assertEquals(2, confirm.getJSONArray("pic_data").size());

        // commit pressed again as the first one closes the screen: the photos on record go once
        host.run(2000);
        mine(R.id.job_btn).performClick();
        host.run(2000);
        Activity auth = host.top();
        View commit = host.view(R.id.commit_btn);
        commit.performClick();
        // Background work needs real time, so the loop sleeps 20 ms and idles the main looper each
        // pass, for up to 250 passes or about 5 seconds, until the screen is finishing.
        for (int i = 0; i < 250 && !auth.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The second tap reaches a finishing screen. The record must still hold exactly 2 photos
        // afterwards.
        commit.performClick();
        Thread.sleep(500);
        host.run(2000);
        assertEquals(2, host.user("13900000005").getJSONObject("basic").getJSONObject("confirm")
                .getJSONObject("job_confirm").getJSONArray("pic_data").size());

        // The same failed-upload check as for the house form, on this form.
        commitAfterAFailedUpload(R.id.job_btn);
    }

    @Test
    public void aHouseIsVerifiedWithPlaceCountAndAnUploadedPhoto() {
        mineTab("13800000003");
        // Before verification the tab shows the plain verify label.
        assertEquals("认证", mineText(R.id.house_text));
        mine(R.id.house_btn).performClick();
        host.run(2000);
        assertTrue(host.top() instanceof HouseAuthActivity);
        host.tap(R.id.car_pinpai_btn);
        String place = pickLast();
        host.tap(R.id.car_model_btn);
        pickLast();
        addCameraPhoto();
        host.tap(R.id.commit_btn);
        assertEquals("提交审核成功，请耐心等待", host.lastToast());
        JSONObject house = host.user("13800000003").getJSONObject("basic").getJSONObject("confirm").getJSONObject("house_confirm");
        // The stored address must begin with the place picked on the first wheel. The count picked
        // on the second wheel is not checked.
        assertTrue(house.getString("house_address"), house.getString("house_address").startsWith(place));
        assertEquals(1, house.getJSONArray("pic_data").size());
        host.run(2000);
        assertEquals(house.getIntValue("status") == 1 ? "认证通过" : "审核中", mineText(R.id.house_text));

        commitAfterAFailedUpload(R.id.house_btn);
    }

    // ---- 15. another user's flash dates ----

    @Test
    public void aWomansFlashDatesListAndTakeASignUpOnce() {
        signedIn(AppHost.MAN_PHONE);
        // The flag is needed because the activity is started from the application context rather
        // than from an activity.
        host.app.startActivity(new Intent(host.app, TaPartyActivity.class).putExtra("uid", "100004")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(3000);
        ListView list = ((PullToRefreshListView) host.view(R.id.love_list)).getRefreshableView();
        assertTrue(rows(list) > 0);
        int first = list.getHeaderViewsCount();
        // The first row's join button is tapped twice, each time with the confirm tap. The last
        // toast must be the already-signed-up one, so the second sign-up is refused.
        for (int i = 0; i < 2; i++) {
            list.getAdapter().getView(first, null, list).findViewById(R.id.join_btn).performClick();
            host.run(2000);
            host.tap(R.id.tv_confirm);
        }
        assertEquals("你已报名该约会", host.lastToast());
    }

    // ---- helpers ----

    /** The account signs in on another device (through the server's login). */
    private void signInElsewhere(String phone) {
        // Asking for an SMS code and logging in with it starts a new server session for the
        // account, which leaves the app's token stale.
        host.server.ask(phone, "sms/get_sms", obj("phone", phone));
        host.server.ask(phone, "public/phone_login", obj("phone", phone, "code", host.server.smsCode(phone)));
    }

    private void signedIn(String phone) {
        host.launch();
        host.signIn(phone);
    }

    private void mineTab(String phone) {
        signedIn(phone);
        host.tap(R.id.tv_tab_mine);
        // Two seconds lets the tab's own requests answer before its views are read.
        host.run(2000);
    }

    /** A view of the mine tab (the other tabs hold views of the same ids). */
    private View mine(int id) {
        // The top screen must be a FragmentActivity, or the cast throws. The first
        // MainMineFragment found is searched, and if none exists the test fails with an
        // AssertionError.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) host.top())
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof com.minenor.dinner.module.main.MainMineFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no mine tab");
    }

    private String mineText(int id) {
        return ((TextView) mine(id)).getText().toString();
    }

    /**
     * Blocked users as the server answers them.
     */
    private JSONArray blacklist() {
        return host.server.ask(AppHost.MAN_PHONE, "user/blacklist", null).getJSONArray("items");
    }

    /**
     * A page size of 100 asks for all of the account's dates at once, newest first, so index 0 is
     * the newest.
     */
    private JSONArray myDates() {
        return host.server.ask(AppHost.MAN_PHONE, "user/party_list", obj("pagesize", 100)).getJSONObject("items").getJSONArray("engagement");
    }

    /**
     * Read from the stored user, not through the album screen.
     */
    private JSONArray publicPhotos() {
        return host.user(AppHost.MAN_PHONE).getJSONObject("basic").getJSONObject("album").getJSONArray("public_photos");
    }

    /** The add tile of the photo grid (apply_pics), then the camera. */
    /**
     * Opens the form behind that mine-tab button, adds a photo while the server is down, and
     * commits: the photo goes up again (the loading shows), and the failure leaves no loading.
     */
    private void commitAfterAFailedUpload(int button) {
        // The server is stopped after the form opens and before the photo is added, so the photo
        // upload during the commit fails.
        mine(button).performClick();
        host.run(2000);
        host.server.stop();
        addCameraPhoto();
        host.view(R.id.commit_btn).performClick();
        // Right after the tap, the loading indicator is showing. After two seconds it must be
        // gone, so a failed upload does not leave it behind.
        assertTrue(AppHost.loadingShows());
        host.run(2000);
        assertFalse(AppHost.loadingShows());
    }

    private void addCameraPhoto() {
        // The first cell of the `apply_pics` grid is the add tile, and the camera choice then adds
        // a photo; three seconds covers the upload.
        holder((RecyclerView) host.view(R.id.apply_pics), 0).performClick();
        host.run(500);
        host.tap(R.id.tv_camera);
        host.run(3000);
    }

    /**
     * Counts data rows only, leaving out header and footer views.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** A pull on the list, from its start (down) or its end (up), as the stand-in takes a drag. */
    private void pull(PullToRefreshBase<?> view, boolean fromStart) throws Exception {
        // `startRefresh` is private in PullToRefreshBase, so it is called by reflection. false
        // pulls from the end, which loads the next page.
        Method start = PullToRefreshBase.class.getDeclaredMethod("startRefresh", boolean.class);
        start.setAccessible(true);
        start.invoke(view, fromStart);
        host.run(3000);
    }

    /** The row view at an adapter position, laid out as the list shows it. */
    private View holder(RecyclerView rv, int position) {
        // The list is measured and laid out at 720×4000 before and after scrolling, so the row at
        // that position is bound to a holder. If it still is not, the assert fails naming the row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** Picks the last entry of the wheel showing and confirms; answers its label. */
    private String pickLast() {
        // The wheel must have displayed values, or reading the label throws. For example, with
        // values ["A","B","C"] the max value is 2 and "C" is returned.
        NumberPicker wheel = AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(wheel.getMaxValue());
        String label = wheel.getDisplayedValues()[wheel.getMaxValue()];
        confirmWheel();
        return label;
    }

    /**
     * Taps the view that makes the top screen set its result and finish, and hands that result
     * to the screen that asked for it, as the system does.
     */
    private void finishWithResult(Activity caller, int id) {
        // The tap alone must finish the asked screen and bring the caller back on top; the asserts
        // check both.
        Activity asked = host.top();
        host.tap(id);
        assertTrue(asked.isFinishing());
        assertTrue(host.top() == caller);
    }

    /**
     * Arguments are key-value pairs with String keys. For example, obj("to_uid", "1", "pagesize",
     * 100) gives {"to_uid":"1","pagesize":100}. An odd count makes `kv[i + 1]` throw.
     */
    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** The login user the app keeps on the device. */
    private JSONObject storedLoginUser() {
        // The first row of the login-user table is parsed as JSON. The assert fails if no row
        // exists, and the cursor is closed either way.
        Cursor c = new DbOpenHelper(host.app).getReadableDatabase().rawQuery(
                "SELECT " + DbOpenHelper.COLUMN_JSON + " FROM " + DbOpenHelper.TABLE_LOGIN_USER, null);
        try {
            assertTrue(c.moveToFirst());
            return JSON.parseObject(c.getString(0));
        } finally {
            c.close();
        }
    }

    /** A list the server keeps but answers through no API (feedbacks). */
    @SuppressWarnings("unchecked")
    private List<JSONObject> serverList(String name) throws Exception {
        // Reflection reads the server's private `store`, then that store's field of the given
        // name. The cast is unchecked, so elements are only checked when used as JSONObject.
        Field store = host.server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object s = store.get(host.server);
        Field list = s.getClass().getDeclaredField(name);
        list.setAccessible(true);
        return (List<JSONObject>) list.get(s);
    }

    /** A tap on the row at a list position (headers counted), as the list delivers it. */
    private void clickRow(ListView list, int position) {
        // The row view is null when that position has no laid-out child; `performItemClick` still
        // passes the position and its adapter id to the listener.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        host.run(2000);
    }

    /** "确定" on the wheel dialog showing. */
    private void confirmWheel() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two seconds lets whatever the confirm started finish.
        host.run(2000);
    }

    /** A tap on the view showing this text, in the dialog showing or else on the top screen. */
    private void tapText(String text) {
        // A showing dialog is searched first. If the text is not there, or no dialog is showing,
        // the top screen is searched, and a miss fails naming the text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
        if (found == null) {
            found = findText(host.top().getWindow().getDecorView(), text);
        }
        assertNotNull(text, found);
        found.performClick();
        host.run(2000);
    }

    /**
     * Returns the first TextView, in the order `AppHost.views` yields them, whose text equals the
     * given one exactly, or null.
     */
    private static View findText(View root, String text) {
        for (TextView view : AppHost.views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }
}
