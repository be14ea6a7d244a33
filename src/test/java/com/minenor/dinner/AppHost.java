package com.minenor.dinner;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.minenor.dinner.base.common.NimAgent;
import com.minenor.dinner.server.DinnerServer;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.ToastUtil;
import com.netease.nimlib.sdk.InMemoryNim;
import com.selmetix.base.C;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host on Robolectric, as StartApp and the job tests use it: the server stand-in on a
 * free port of 127.0.0.1 (stubs/server/seed.json) with the app pointed at it, the launcher started
 * as a launcher does, and a clock that runs (in real time for the network) while the activities and
 * services the app starts are opened as the system would. Taps and typing go to the top screen.
 */
public class AppHost {

    public static final String MAN_PHONE = "13800000001";

    public final Application app = RuntimeEnvironment.getApplication();
    public final DinnerServer server;
    /** Every toast shown, in order. */
    public final List<String> toasts = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<ActivityController<? extends Activity>, Integer> requestCodes = new HashMap<>();
    /** When set, each screen is saved under target/screens/ as it is left, with its texts printed. */
    boolean saveScreens;
    private int screens;
    private int shownToasts;
    private String windowToastShown;

    public AppHost() throws Exception {
        // Frames come as the clock runs, so an animation (the splash ring) does not move it.
        ShadowChoreographer.setPaused(true);
        // Robolectric makes a new App for each test in one process: what a process keeps across
        // them is made as a new process has it (the event bus, the IM service, the activity
        // collector, the WeChat sign-in, the window toast), then the IM part of App.onCreate runs again.
        forget(null, EventBus.class, "defaultInstance");
        InMemoryNim.reset();
        forget(NimAgent.getIntance(), NimAgent.class, "collector");
        forget(null, UMShareAPI.class, "instance");
        forget(null, ToastUtil.class, "mNextView");
        forget(null, ToastUtil.class, "mWM");
        LoadingDialogHelper.hideOpLoading();
        NimAgent.getIntance().init(app);
        server = DinnerServer.start(0, "stubs/server/seed.json");
        C.Api.BASE_URL = server.getBaseUrl();
    }

    private static void forget(Object owner, Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, null);
    }

    /** The text of ToastUtil's window toast while it shows, or null. */
    private static String windowToast() {
        try {
            Field f = ToastUtil.class.getDeclaredField("mNextView");
            f.setAccessible(true);
            View view = (View) f.get(null);
            return view == null || view.getParent() == null ? null
                    : ((TextView) view.findViewById(R.id.tv_content)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app from its launcher entry and lets the splash route on. */
    public AppHost launch() {
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(5000);
        return this;
    }

    /** From the start page: phone login, the number, next, the code the server sent, as a user does. */
    public AppHost signIn(String phone) {
        tap(R.id.ll_phone_login);
        type(R.id.et_phone, phone);
        tap(R.id.tv_next);
        for (int i = 0; i < 50 && server.smsCode(phone) == null; i++) {
            run(100);
        }
        String code = server.smsCode(phone);
        int[] boxes = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_fourth};
        for (int i = 0; i < boxes.length; i++) {
            type(boxes[i], code.substring(i, i + 1));
        }
        run(5000);
        return this;
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** A view of the top screen, or of the dialog showing over it. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return (V) (found != null ? found : top().findViewById(id));
    }

    public void tap(int id) {
        view(id).performClick();
        run(2000);
    }

    /** Types the text one character at a time, as a keyboard does. */
    public void type(int id, String text) {
        for (char c : text.toCharArray()) {
            ((EditText) view(id)).getText().append(c);
            run(200);
        }
    }

    /** Turns the device: the top screen saves its state and a new one is restored from it. */
    public void rotate() {
        // the new screen is laid out at once, as recreate wants it when it gives it the focus
        ShadowChoreographer.setPaused(false);
        stack.get(stack.size() - 1).recreate();
        ShadowChoreographer.setPaused(true);
        run(1000);
    }

    /** Lets the clock run for ms, opening what the app starts. */
    public void run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            while (shownToasts < ShadowToast.shownToastCount()) {
                shownToasts++;
                toast(ShadowToast.getTextOfLatestToast());
            }
            String shown = windowToast();
            if (shown != null && !shown.equals(windowToastShown)) {
                toast(shown);
            }
            windowToastShown = shown;
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                Robolectric.buildService(classOf(service).asSubclass(Service.class), service).create().startCommand(0, 1);
            }
            // the recorder hands the newest first: those started in one step open in their order
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            for (Intent next : started) {
                open(next);
            }
            if (started.isEmpty() && !stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                Integer requestCode = requestCodes.remove(done);
                ShadowActivity result = shadowOf(done.get());
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1).restart();
                    if (requestCode != null) {
                        shadowOf(below.get()).callOnActivityResult(requestCode, result.getResultCode(), result.getResultIntent());
                    }
                    below.resume();
                }
            }
        }
    }

    private void toast(String text) {
        toasts.add(text);
        if (saveScreens) {
            System.out.println("[toast] " + text);
        }
    }

    private void open(Intent intent) {
        ShadowActivity.IntentForResult asked = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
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
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup();
        if (asked != null && asked.requestCode >= 0 && asked.intent.filterEquals(intent)) {
            // started for a result: when it finishes, its result goes to the screen under it
            requestCodes.put(opened, asked.requestCode);
        }
        stack.add(opened);
        screens++;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** With saveScreens: saves the top screen as it stands now and prints its visible texts. */
    void shoot() {
        if (!saveScreens) {
            return;
        }
        Activity activity = top();
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return; // not laid out yet (started in the same step as the screen above it)
        }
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

    private static void collect(View root, List<String> texts) {
        for (TextView text : views(root, TextView.class)) {
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (text.isShown() && shown != null && shown.length() > 0) {
                texts.add(shown.toString().replace('\n', ' '));
            }
        }
    }

    /** Every view of the type in the tree under root, in order (shown or not). */
    public static <V> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first view of the type under root, or null. */
    public static <V> V find(View root, Class<V> type) {
        List<V> found = views(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether the app's operation loading dialog shows. */
    public static boolean loadingShows() {
        try {
            Field f = LoadingDialogHelper.class.getDeclaredField("sDialog");
            f.setAccessible(true);
            Dialog dialog = (Dialog) f.get(null);
            return dialog != null && dialog.isShowing();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last toast shown, or null. */
    public String lastToast() {
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }

    /** The user's UserInfo as the server holds it (user/info). */
    public JSONObject user(String uidOrPhone) {
        return server.ask(uidOrPhone, "user/info", null).getJSONObject("items");
    }
}
