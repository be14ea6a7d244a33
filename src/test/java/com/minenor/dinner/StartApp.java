package com.minenor.dinner;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.minenor.dinner.server.DinnerServer;
import com.selmetix.base.C;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test (its name is outside surefire's includes): the app in its host.
 * It starts the server stand-in on a free port of 127.0.0.1 with stubs/server/seed.json, points
 * the app at it, launches the app's launcher activity and lets the clock run, opening each activity
 * and service the app starts as the system would. Each screen reached is saved under
 * target/screens/ as NN-ActivityName.png, with its visible texts printed; toasts are printed.
 *
 *   mvn -B test -Dtest=StartApp                      stops at the page the splash routes a new install to
 *   mvn -B test -Dtest=StartApp -Dphone=13800000001  signs in with that phone and the code the server sent
 *   mvn -B test -Dtest=StartApp -Dwechat=wx-new-1 [-Dnickname=Name]  WeChat on the device, signs in with it
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int screens;
    private int toasts;

    @Test
    public void start() throws Exception {
        DinnerServer server = DinnerServer.start(0, "stubs/server/seed.json");
        C.Api.BASE_URL = server.getBaseUrl();
        String phone = System.getProperty("phone", "");
        String wechat = System.getProperty("wechat", "");
        if (!wechat.isEmpty()) {
            PackageInfo weixin = new PackageInfo();
            weixin.packageName = C.Pack.PACK_NAME_WEIXIN;
            shadowOf(app.getPackageManager()).installPackage(weixin);
            app.getSharedPreferences(UMShareAPI.PREFS_NAME, 0).edit()
                    .putString(UMShareAPI.KEY_UNIONID, wechat)
                    .putString(UMShareAPI.KEY_NICKNAME, System.getProperty("nickname", "微信用户")).commit();
        }
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(5000);
        if (!phone.isEmpty()) {
            tap(R.id.ll_phone_login);
            for (char digit : phone.toCharArray()) {
                type(R.id.et_phone, digit);
            }
            tap(R.id.tv_next);
            for (int i = 0; i < 50 && server.smsCode(phone) == null; i++) {
                run(100);
            }
            String code = server.smsCode(phone);
            int[] boxes = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_fourth};
            for (int i = 0; i < boxes.length; i++) {
                type(boxes[i], code.charAt(i));
            }
            run(5000);
        } else if (!wechat.isEmpty()) {
            tap(R.id.ll_weixin_login);
            run(5000);
        }
        shoot();
        server.stop();
    }

    private void tap(int id) {
        top().findViewById(id).performClick();
        run(2000);
    }

    private void type(int id, char c) {
        ((EditText) top().findViewById(id)).getText().append(c);
        run(300);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Lets the clock run, in real time for the network, opening what the app starts. */
    private void run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                Robolectric.buildService(classOf(service).asSubclass(Service.class), service).create().startCommand(0, 1);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
            } else if (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    private void open(Intent intent) {
        if (!stack.isEmpty()) {
            shoot();
            boolean clear = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> below = stack.get(i);
                if (i == stack.size() - 1) {
                    below.pause().stop();
                }
                if (clear || below.get().isFinishing()) {
                    stack.remove(i).destroy();
                }
            }
        }
        stack.add(Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup());
        screens++;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves the top screen as it stands now and prints its visible texts. */
    private void shoot() {
        Activity activity = top();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(String.format("target/screens/%02d-%s.png", screens, activity.getClass().getSimpleName()));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        System.out.println("[screen] " + png + "\n  " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
