package com.minenor.dinner;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.module.register.activity.AgreementActivity;
import com.minenor.dinner.module.register.activity.BaseProfileWriteActivity;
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

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, sign-up, login and onboarding jobs, from the launcher against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    @Test
    public void splashRoutesANewInstallToTheStartPageAndASignedInManToTheMainTabsAtEachStart() {
        host.launch();
        assertTrue(host.top() instanceof StartActivity);
        host.signIn(AppHost.MAN_PHONE);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(InMemoryNim.getStatus(), StatusCode.LOGINED);

        host.launch();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void skipOnTheSplashRoutesAtOnce() {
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
        assertEquals("138 0000 ", ((TextView) host.view(R.id.et_phone)).getText().toString());
        assertFalse(host.view(R.id.tv_next).isEnabled());
        host.type(R.id.et_phone, "0001");
        assertTrue(host.view(R.id.tv_next).isEnabled());
        host.tap(R.id.tv_next);
        assertTrue(host.top() instanceof InputCodeActivity);

        String wrong = host.server.smsCode(AppHost.MAN_PHONE).equals("0000") ? "1111" : "0000";
        for (int box : new int[]{R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_fourth}) {
            host.type(box, wrong.substring(0, 1));
        }
        assertTrue(host.top() instanceof InputCodeActivity);
        assertEquals("验证码错误", host.toasts.get(host.toasts.size() - 1));
    }

    @Test
    public void weChatLoginNeedsWeChatOnTheDeviceAndOpensGenderSelectForANewAccount() {
        host.launch();
        host.tap(R.id.ll_weixin_login);
        assertEquals("没有安装微信", host.toasts.get(host.toasts.size() - 1));

        PackageInfo weixin = new PackageInfo();
        weixin.packageName = C.Pack.PACK_NAME_WEIXIN;
        shadowOf(host.app.getPackageManager()).installPackage(weixin);
        host.app.getSharedPreferences(UMShareAPI.PREFS_NAME, 0).edit().putString(UMShareAPI.KEY_UNIONID, "wx-new-1").commit();
        host.tap(R.id.ll_weixin_login);
        host.run(3000);
        assertTrue(host.top() instanceof GenderSelectActivity);
    }

    @Test
    public void theAgreementPageComesFromTheServer() {
        host.launch();
        host.tap(R.id.ll_phone_login);
        host.tap(R.id.tv_app_agreement);
        assertTrue(host.top() instanceof AgreementActivity);
        assertEquals(host.server.getBaseUrl() + "h5/agreement", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void genderIsConfirmedOnceAndTheNextStartGoesOnToTheProfile() {
        host.launch();
        host.signIn("13700000077");
        assertTrue(host.top() instanceof GenderSelectActivity);
        host.tap(R.id.crib_woman);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof BaseProfileWriteActivity);
        assertEquals(2, host.app.getSharedPreferences("dinner_prefs", 0).getInt("gender", 0));
        assertEquals(2, user("13700000077").getJSONObject("basic").getIntValue("gender"));

        host.launch();
        assertTrue(host.top() instanceof BaseProfileWriteActivity);
    }

    @Test
    public void aGenderAlreadySetIsRefusedWithTheServersMessage() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        host.app.startActivity(new Intent(host.app, GenderSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(1000);
        host.tap(R.id.crib_woman);
        host.tap(R.id.tv_confirm);
        assertTrue(host.top() instanceof GenderSelectActivity);
        assertEquals("性别选择之后不可更改", host.toasts.get(host.toasts.size() - 1));
        assertEquals(1, user(AppHost.MAN_PHONE).getJSONObject("basic").getIntValue("gender"));
    }

    @Test
    public void aKickedOutAccountIsSignedOutToTheStartPage() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        InMemoryNim.changeStatus(StatusCode.KICKOUT);
        host.run(3000);
        assertTrue(host.top() instanceof StartActivity);
    }

    @Test
    public void theMansPayPageStaysUnpaidAndSkipGoesOnToTheMainTabsAtEachStart() throws Exception {
        host.launch();
        host.signIn("13800000002");
        assertTrue(host.top() instanceof H5Activity);
        Object bridge = shadowOf(webView()).getJavascriptInterface("dinner");
        Method pay = bridge.getClass().getDeclaredMethod("pay", String.class, String.class);
        pay.setAccessible(true);
        pay.invoke(bridge, "2", "alipay");
        host.run(3000);
        assertEquals("已取消支付", host.toasts.get(host.toasts.size() - 1));

        Method skip = bridge.getClass().getDeclaredMethod("skip");
        skip.setAccessible(true);
        skip.invoke(bridge);
        host.run(3000);
        assertTrue(host.top() instanceof MainActivity);
        host.launch();
        assertTrue(host.top() instanceof MainActivity);
    }

    private JSONObject user(String phone) {
        return host.server.ask(phone, "user/info", null).getJSONObject("items");
    }

    private WebView webView() {
        return find(host.top().getWindow().getDecorView());
    }

    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
