/*
 * Runs the whole app through AppHost as a session rather than a check. It reads the phone and
 * wechat system properties and, for wechat, registers an installed WeChat package and stores a
 * union id and nickname in the share preferences. It then launches, signs in by phone or taps the
 * WeChat login, saves the final screen and stops the server.
 */
package com.minenor.dinner;

import android.content.pm.PackageInfo;

import com.selmetix.base.C;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test (its name is outside surefire's includes): the app in its host
 * (AppHost) against the server stand-in. Each screen reached is saved under target/screens/ as
 * NN-ActivityName.png when it is left and at the end, with its visible texts printed; toasts are
 * printed.
 *
 *   mvn -B test -Dtest=StartApp                      stops at the page the splash routes a new install to
 *   mvn -B test -Dtest=StartApp -Dphone=13800000001  signs in with that phone and the code the server sent
 *   mvn -B test -Dtest=StartApp -Dwechat=wx-new-1 [-Dnickname=Name]  WeChat on the device, signs in with it
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.saveScreens = true;
        String phone = System.getProperty("phone", "");
        String wechat = System.getProperty("wechat", "");
        // Done before launch(), so the app starts with the package already installed and the union
        // id and nickname already stored.
        if (!wechat.isEmpty()) {
            PackageInfo weixin = new PackageInfo();
            weixin.packageName = C.Pack.PACK_NAME_WEIXIN;
            shadowOf(host.app.getPackageManager()).installPackage(weixin);
            host.app.getSharedPreferences(UMShareAPI.PREFS_NAME, 0).edit()
                    .putString(UMShareAPI.KEY_UNIONID, wechat)
                    .putString(UMShareAPI.KEY_NICKNAME, System.getProperty("nickname", "微信用户")).commit();
        }
        host.launch();
        // Phone wins when both properties are set. With neither, the session ends on whatever
        // screen launch() reached.
        if (!phone.isEmpty()) {
            host.signIn(phone);
        } else if (!wechat.isEmpty()) {
            host.tap(R.id.ll_weixin_login);
            // Lets the WeChat sign-in run on before the final screen is saved.
            host.run(5000);
        }
        // Shooting comes before stopping the server, so the last screen is saved while replies can
        // still arrive.
        host.shoot();
        host.server.stop();
    }
}
