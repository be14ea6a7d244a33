/*
 * Checks four shared helpers under Robolectric: the SMS countdown button's 60-second lockout,
 * timed by advancing the paused main looper by hand; the preference values left after a NimAgent
 * sign-out; DateUtil's day labels measured from a given now; and that repeated pushes replace one
 * notification instead of stacking. Each test builds its own objects, and only the application
 * context field is shared between them.
 */
package com.minenor.dinner;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.widget.TextView;

import com.minenor.dinner.base.common.NimAgent;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.widget.MessageNotification;
import com.minenor.dinner.widget.SmsCountdownLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules of the shared layer (util, widget, base/common) that the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest {

    /**
     * Application context used to build views, to read and write preferences and to get the
     * notification service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void smsCountdownDisablesTheButtonForSixtySeconds() {
        SmsCountdownLayout countdown = new SmsCountdownLayout(context);
        // The test relies on the button being the layout's first child, so a layout that reorders
        // its children breaks this cast.
        TextView button = (TextView) countdown.getChildAt(0);

        // Calling setPhone alone starts the countdown: the button is locked at once and already
        // shows the 60-second text before any time passes.
        countdown.setPhone("13800000001");
        assertFalse(button.isEnabled());
        assertEquals("60秒后重新获取", button.getText().toString());

        // Time only moves when the main looper is advanced by hand. At 30 s the button is still
        // locked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(button.isEnabled());
        // This brings the total to 30 + 31 = 61 s, just past the 60 s mark, so the button is
        // enabled again and shows the retry text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(button.isEnabled());
        assertEquals("重新获取验证码", button.getText().toString());
    }

    @Test
    public void signOutLeavesGenderReadableAsAnInt() {
        PrefUtils.putInt("gender", 2, context);
        PrefUtils.putString("uid", "100001", context);
        assertEquals(2, PrefUtils.getInt("gender", 1, context));

        // UIKitAgent signs out from the screen showing when the account is kicked out.
        NimAgent.getIntance().signOut(Robolectric.buildActivity(android.app.Activity.class).setup().get());

        // The expected 0 differs from the default 1 passed to getInt. So sign-out must store an
        // int 0 under the key, not remove it.
        assertEquals(0, PrefUtils.getInt("gender", 1, context));
        // Likewise the empty string, rather than the default "x", shows that uid is rewritten as
        // empty and not removed.
        assertEquals("", PrefUtils.getString("uid", "x", context));
    }

    @Test
    public void howLongTellsTodayYesterdayAndTheDate() {
        Calendar now = Calendar.getInstance();
        // A fixed evening time keeps the labels independent of when the test runs. The clone below
        // starts equal to it, so only the fields set later differ.
        now.set(2026, Calendar.MARCH, 8, 20, 0, 0);
        long nowMs = now.getTimeInMillis();
        Calendar then = (Calendar) now.clone();

        // 01:00 on the same day gives today and one day back gives yesterday. An earlier day in
        // the same year gives month and day only, and a day in the year before adds the year.
        then.set(Calendar.HOUR_OF_DAY, 1);
        assertEquals("今天", DateUtil.getHowLong(nowMs, then.getTimeInMillis()));
        then.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("昨天", DateUtil.getHowLong(nowMs, then.getTimeInMillis()));
        then.set(2026, Calendar.JANUARY, 5);
        assertEquals("1月5日", DateUtil.getHowLong(nowMs, then.getTimeInMillis()));
        then.set(2025, Calendar.DECEMBER, 31);
        assertEquals("2025年12月31日", DateUtil.getHowLong(nowMs, then.getTimeInMillis()));
    }

    @Test
    public void eachPushShowsItsOwnText() {
        MessageNotification notification = new MessageNotification(context);
        notification.init();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Both pushes have the same title. The manager must end with one notification carrying the
        // second text, so a later push replaces the earlier one instead of keeping its text.
        notification.activeToMainNotification(true, "约会", "first push");
        notification.activeToMainNotification(true, "约会", "second push");

        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("second push", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
    }
}
