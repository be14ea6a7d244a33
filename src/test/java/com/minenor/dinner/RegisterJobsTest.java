/*
 * Drives the app's launch, sign-up, login and onboarding screens end to end under Robolectric
 * through one AppHost per test. AppHost launches, taps, types, advances the main looper with run,
 * and reads the server's user records. Each test acts on the top activity and then checks four
 * things: which screen is on top, the last toast, SharedPreferences "dinner_prefs", and the user
 * JSON held by the server. The private helpers install WeChat, write album pictures, pace taps on
 * profile rows and wait for screens that appear only after a network answer.
 */
package com.minenor.dinner;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.module.register.activity.AgreementActivity;
import com.minenor.dinner.module.register.activity.BaseProfileWriteActivity;
import com.minenor.dinner.module.register.activity.BindInputCodeActivity;
import com.minenor.dinner.module.register.activity.BindInputPhoneActivity;
import com.minenor.dinner.module.register.activity.GenderSelectActivity;
import com.minenor.dinner.module.register.activity.InputCodeActivity;
import com.netease.nimlib.sdk.InMemoryNim;
import com.netease.nimlib.sdk.StatusCode;
import com.selmetix.base.C;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, sign-up, login and onboarding jobs, from the launcher against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    /**
     * Rebuilt before every test, so accounts, preferences and IM state start empty each time.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Each AppHost owns its own server, so it is stopped here once the test has finished with
        // it.
        host.server.stop();
    }

    @Test
    public void splashRoutesANewInstallToTheStartPageAndASignedInManToTheMainTabsAtEachStart() {
        host.launch();
        assertTrue(host.top() instanceof StartActivity);
        host.signIn(AppHost.MAN_PHONE);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(InMemoryNim.getStatus(), StatusCode.LOGINED);

        // The second launch must land on the main tabs without another login, which shows the
        // signed-in session outlived the first run.
        host.launch();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void skipOnTheSplashRoutesAtOnce() {
        // Fires the launcher intent directly and runs only 500 ms, so the splash is still on top
        // when fl_skip is tapped.
        host.app.startActivity(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.run(500);
        host.tap(R.id.fl_skip);
        assertTrue(host.top() instanceof StartActivity);
    }

    @Test
    public void phoneLoginFormatsTheNumberAndAWrongCodeShowsTheServersMessage() {
        host.launch();
        host.tap(R.id.ll_phone_login);
        host.type(R.id.et_phone, "1380000");
        // Digits are grouped as 3 and 4 with a trailing space: seven typed digits show as "138
        // 0000 ".
        assertEquals("138 0000 ", ((TextView) host.view(R.id.et_phone)).getText().toString());
        // Next stays disabled at seven digits; appending "0001" makes eleven and enables it.
        assertFalse(host.view(R.id.tv_next).isEnabled());
        host.type(R.id.et_phone, "0001");
        assertTrue(host.view(R.id.tv_next).isEnabled());
        host.tap(R.id.tv_next);
        assertTrue(host.top() instanceof InputCodeActivity);

        // Picks a code that cannot match: if the server sent 0000 the test types 1111, otherwise
        // 0000.
        String wrong = host.server.smsCode(AppHost.MAN_PHONE).equals("0000") ? "1111" : "0000";
        for (int box : new int[]{R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_fourth}) {
            // Both candidate codes repeat one digit, so typing the first digit into every box
            // enters the whole wrong code.
            host.type(box, wrong.substring(0, 1));
        }
        assertTrue(host.top() instanceof InputCodeActivity);
        // The screen stays on code input and the toast carries the server's error text.
        assertEquals("验证码错误", host.lastToast());
    }

    @Test
    public void weChatLoginNeedsWeChatOnTheDeviceAndOpensGenderSelectForANewAccount() {
        host.launch();
        host.tap(R.id.ll_weixin_login);
        // Without a WeChat package on the device the tap only toasts and stays on the start page.
        assertEquals("没有安装微信", host.lastToast());

        // An unseen union id makes a new account with no gender, so login ends on gender
        // selection.
        weChatLogin("wx-new-1");
        assertTrue(host.top() instanceof GenderSelectActivity);
    }

    @Test
    public void theAgreementPageComesFromTheServer() {
        host.launch();
        host.tap(R.id.ll_phone_login);
        host.tap(R.id.tv_app_agreement);
        assertTrue(host.top() instanceof AgreementActivity);
        // The agreement page loads the server's base URL plus h5/agreement.
        assertEquals(host.server.getBaseUrl() + "h5/agreement", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void genderIsConfirmedOnceAndTheNextStartGoesOnToTheProfile() {
        host.launch();
        // A phone with no account signs in with no gender set, so login stops at
        // GenderSelectActivity.
        host.signIn("13700000077");
        assertTrue(host.top() instanceof GenderSelectActivity);
        host.tap(R.id.crib_woman);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof BaseProfileWriteActivity);
        // Woman is stored as 2, both locally under "gender" and on the server in basic.gender.
        assertEquals(2, host.app.getSharedPreferences("dinner_prefs", 0).getInt("gender", 0));
        assertEquals(2, host.user("13700000077").getJSONObject("basic").getIntValue("gender"));

        // A relaunch skips gender selection and resumes at the profile form.
        host.launch();
        assertTrue(host.top() instanceof BaseProfileWriteActivity);
    }

    @Test
    public void aGenderAlreadySetIsRefusedWithTheServersMessage() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; the page is opened
        // for a man whose gender is already 1.
        host.app.startActivity(new Intent(host.app, GenderSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(1000);
        host.tap(R.id.crib_woman);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof GenderSelectActivity);
        assertEquals("性别选择之后不可更改", host.lastToast());
        // The refused change leaves the server's gender at 1.
        assertEquals(1, host.user(AppHost.MAN_PHONE).getJSONObject("basic").getIntValue("gender"));
    }

    @Test
    public void aLoginLogsInToTheImAndAKickedOutOrForbiddenAccountIsSignedOutToTheStartPage() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        assertEquals(StatusCode.LOGINED, InMemoryNim.getStatus());
        // The IM account is the user's uid, "100001" for MAN_PHONE.
        assertEquals("100001", InMemoryNim.getAccount());
        // The status change goes through InMemoryNim's observers; 3 s of looper time lets the app
        // react and sign out.
        InMemoryNim.changeStatus(StatusCode.KICKOUT);
        host.run(3000);
        assertTrue(host.top() instanceof StartActivity);

        host.signIn("13900000004");
        assertEquals("100004", InMemoryNim.getAccount());
        InMemoryNim.changeStatus(StatusCode.FORBIDDEN);
        host.run(3000);
        assertTrue(host.top() instanceof StartActivity);
        // A relaunch after FORBIDDEN still reaches the start page, so the stored session was
        // cleared, not only the screen.
        host.launch();
        assertTrue(host.top() instanceof StartActivity);
    }

    @Test
    public void theMansPayPageStaysUnpaidAndSkipGoesOnToTheMainTabsAtEachStart() throws Exception {
        host.launch();
        host.signIn("13800000002");
        assertTrue(host.top() instanceof H5Activity);
        // Fetches the JavaScript interface registered as "dinner" on the pay page; its methods are
        // called by reflection with setAccessible.
        Object bridge = shadowOf(webView()).getJavascriptInterface("dinner");
        Method pay = bridge.getClass().getDeclaredMethod("pay", String.class, String.class);
        pay.setAccessible(true);
        // The payment does not complete under the test, so the page toasts a cancellation and the
        // account stays unpaid.
        pay.invoke(bridge, "2", "alipay");
        host.run(3000);
        assertEquals("已取消支付", host.lastToast());

        Method skip = bridge.getClass().getDeclaredMethod("skip");
        skip.setAccessible(true);
        // Skip leads to the main tabs, and the following launch goes there too, so the skip is
        // remembered across starts.
        skip.invoke(bridge);
        host.run(3000);
        assertTrue(host.top() instanceof MainActivity);
        host.launch();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void theSplashAdOpensItsPage() throws Exception {
        host.app.startActivity(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.run(100);
        // the config's answer, before the splash's own 3 s timer: the answer can sit behind a pending
        // layout pass's barrier, so each step moves the clock 1 ms to let a frame come; at 1 ms per
        // 50 ms step the 120 s bound moves it at most 2.4 s, short of that timer
        long giveUp = System.currentTimeMillis() + 120_000;
        while (host.view(R.id.fl_skip).getVisibility() != View.VISIBLE && System.currentTimeMillis() < giveUp) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        // fl_skip becoming visible means the ad config has arrived, so the ad image now carries
        // its link.
        host.tap(R.id.bg_img);
        // the splash starts the start page, then the ad's page over it
        assertTrue(host.top() instanceof H5Activity);
        // The ad config served here points at the agreement page.
        assertEquals(host.server.getBaseUrl() + "h5/agreement", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void aNewMansProfileIsPickedTypedAndUploadedThenThePayPageOpens() throws Exception {
        host.launch();
        host.signIn("13700000088");
        host.tap(R.id.crib_man);
        host.tap(R.id.tv_confirm);
        waitFor(BaseProfileWriteActivity.class);
        assertTrue(host.top() instanceof BaseProfileWriteActivity);
        host.tap(R.id.tv_next);
        // With no avatar chosen, next is refused with a toast and the form stays.
        assertEquals("形象照不能为空", host.lastToast());

        // One picture gives the album picker exactly one image to choose.
        picture("face.png", 1);
        host.tap(R.id.ll_add_avatar);
        host.tap(R.id.tv_album);
        // civ turns visible once the picked image is set as the avatar.
        assertEquals(View.VISIBLE, host.view(R.id.civ).getVisibility());
        host.type(R.id.et_value, "周先生");
        for (int row = 1; row <= 4; row++) {
            pick(row);
            // Row 0 holds the nickname; it must keep the typed text after each wheel closes and
            // the list rebinds.
            assertEquals("周先生", nicknameShown());
        }
        host.tap(R.id.tv_next);
        waitFor(H5Activity.class);
        assertTrue(host.top() instanceof H5Activity);

        JSONObject basic = host.user("13700000088").getJSONObject("basic");
        assertEquals("周先生", basic.getString("nickname"));
        // Every wheel is confirmed at its initial position, which yields birthday 1989-01-01.
        assertEquals("1989-01-01", basic.getString("birthday"));
        assertTrue(basic.getString("abode").length() > 0);
        assertTrue(basic.getString("annual_income").length() > 0);
        assertTrue(basic.getString("job").length() > 0);
        // An avatar URL under /files/ shows the image was uploaded to the server, not only shown
        // locally.
        assertTrue(basic.getJSONObject("avatar").getJSONObject("img").getString("url").contains("/files/"));
        assertEquals(1, host.user("13700000088").getJSONObject("status").getIntValue("is_data_Integrity"));
    }

    @Test
    public void aNewWeChatWomansProfileNeedsAPhotoThenBindPhoneCanBeSkipped() throws Exception {
        host.launch();
        weChatLogin("wx-woman-1");
        host.tap(R.id.crib_woman);
        host.tap(R.id.tv_confirm);
        waitFor(BaseProfileWriteActivity.class);
        assertTrue(host.top() instanceof BaseProfileWriteActivity);

        // Two pictures; b.png gets n 2 and so a timestamp 1000 ms later than a.png.
        picture("a.png", 1);
        picture("b.png", 2);
        host.tap(R.id.ll_add_avatar);
        host.tap(R.id.tv_album);
        host.type(R.id.et_value, "小美");
        // The woman's form has five rows to confirm, one more than the man's four; height ends up
        // "160".
        for (int row = 1; row <= 5; row++) {
            pick(row);
        }
        host.tap(R.id.tv_next);
        // An avatar alone is not enough for a woman: at least one photo is demanded.
        assertEquals("请上传至少一张照片", host.lastToast());
        ((RecyclerView) host.view(R.id.rv_photos)).getChildAt(0).performClick();
        host.run(2000);
        host.tap(R.id.tv_album);
        host.tap(R.id.tv_next);
        waitFor(BindInputPhoneActivity.class);
        assertTrue(host.top() instanceof BindInputPhoneActivity);

        // A WeChat account has no phone, so its server record is looked up by the uid saved in
        // preferences.
        String uid = host.app.getSharedPreferences("dinner_prefs", 0).getString("uid", "");
        JSONObject basic = host.user(uid).getJSONObject("basic");
        assertEquals("小美", basic.getString("nickname"));
        assertEquals("160", basic.getString("high"));
        assertEquals(2, basic.getJSONObject("album").getJSONArray("public_photos").size());

        // tv_right skips phone binding and goes on to the main tabs, which later launches keep.
        host.tap(R.id.tv_right);
        waitFor(MainActivity.class);
        assertTrue(host.top() instanceof MainActivity);
        host.launch();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aWeChatAccountBindsAPhoneWithTheCodeSentToIt() {
        // Creates the account on the server before the app starts, then fills gender, nickname,
        // birthday and avatar.
        JSONObject login = host.server.ask(null, "public/union_login", new JSONObject().fluentPut("union_id", "wx-bind-1"));
        String uid = login.getJSONObject("items").getJSONObject("basic").getString("uid");
        host.server.ask(uid, "user/update_user_info", new JSONObject().fluentPut("gender", "2")
                .fluentPut("nickname", "小雪").fluentPut("birthday", "1995-01-01")
                .fluentPut("avatar", new JSONObject().fluentPut("img", new JSONObject().fluentPut("url", "img/x.png"))));
        host.launch();
        weChatLogin("wx-bind-1");
        // With that profile complete, WeChat login goes straight to phone binding.
        assertTrue(host.top() instanceof BindInputPhoneActivity);

        host.type(R.id.et_phone, "13700000099");
        host.tap(R.id.tv_next);
        waitFor(BindInputCodeActivity.class);
        assertTrue(host.top() instanceof BindInputCodeActivity);
        String code = host.server.smsCode("13700000099");
        int[] boxes = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_fourth};
        for (int i = 0; i < boxes.length; i++) {
            // Types the code the server sent, one digit per box; filling the fourth box submits
            // it.
            host.type(boxes[i], code.substring(i, i + 1));
        }
        host.run(3000);
        assertTrue(host.top() instanceof MainActivity);
        // The phone now resolves to the WeChat account's uid, so the number was bound to it rather
        // than making a new account.
        assertEquals(uid, host.user("13700000099").getJSONObject("basic").getString("uid"));
    }

    /** With WeChat on the device signed in as unionId, taps WeChat login on the start page. */
    private void weChatLogin(String unionId) {
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = C.Pack.PACK_NAME_WEIXIN;
        // Registers a package under that name in Robolectric's package manager so the installed
        // check passes.
        shadowOf(host.app.getPackageManager()).installPackage(weixin);
        // commit writes synchronously, so the union id is stored before the tap.
        host.app.getSharedPreferences(UMShareAPI.PREFS_NAME, 0).edit().putString(UMShareAPI.KEY_UNIONID, unionId).commit();
        host.tap(R.id.ll_weixin_login);
        // 3 s lets the login round trip and the next screen settle.
        host.run(3000);
    }

    /** Puts a small image in the device's Pictures folder, the n-th newest made by the test. */
    private static void picture(String name, int n) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is a no-op when the folder already exists.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        // The modification time rises 1000 ms per step of n, so a picture with a larger n is
        // newer.
        file.setLastModified(1_000_000_000_000L + n * 1000L);
    }

    /**
     * Base64 image bytes written by picture for every test image.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** Wall-clock time of the last tap on a profile row. */
    private long rowTapped;

    /** Taps a profile row and confirms its wheels as they open. */
    private void pick(int row) throws InterruptedException {
        // the rows take one tap a second (ProfileItemAdapter, on the wall clock), as a user taps them
        Thread.sleep(Math.max(0, rowTapped + 1100 - System.currentTimeMillis()));
        // Sleep example: the last tap at t and now t+300 give a sleep of 800 ms; past t+1100 the
        // sleep is 0.
        rowTapped = System.currentTimeMillis();
        ((RecyclerView) host.top().findViewById(R.id.rv)).getChildAt(row).performClick();
        // Gives the wheel dialog 1500 ms to open before its positive button is pressed.
        host.run(1500);
        // android.R.id.button1 is the dialog's positive button.
        host.tap(android.R.id.button1);
    }

    private String nicknameShown() {
        // Read from the live row view, so it shows what the list displays after rebinding.
        View first = ((RecyclerView) host.top().findViewById(R.id.rv)).getChildAt(0);
        return ((EditText) first.findViewById(R.id.et_value)).getText().toString();
    }

    /** Lets the clock run until the top screen is of the given type (network answers take their time). */
    private void waitFor(Class<?> screen) {
        // At most 20 × 500 ms = 10 s of looper time, ending early once the screen appears; the
        // caller's assertion reports a timeout.
        for (int i = 0; i < 20 && !screen.isInstance(host.top()); i++) {
            host.run(500);
        }
    }

    private WebView webView() {
        // Finds the first WebView in the top activity's view tree, starting from its decor view.
        return AppHost.find(host.top().getWindow().getDecorView(), WebView.class);
    }
}
