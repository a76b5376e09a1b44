package com.zaltabex.module_host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowToast;

/** Test-side helpers: waiting on the main looper, and signing in a user (VIP only from test code). */
public final class TestUtil {
    private TestUtil() {}

    /** Runs the paused main looper 10 ms a turn until done (background work posts its results there). */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The latest toast's text: blankj's ToastUtils puts it in its own view's message TextView. */
    public static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        TextView message = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** Waits until the latest toast says exactly this. */
    public static void awaitToast(String expected) {
        idleUntil(() -> expected.equals(toastText()), 2000);
    }

    public static void loginAsUser() { login(0); }

    public static void loginAsVip() { login(1); }

    private static void login(int vip) {
        UserInfoEntity e = new UserInfoEntity();
        e.setToken("test-token");
        UserInfoEntity.UserInfo u = new UserInfoEntity.UserInfo();
        u.setUser_name("13800000000");
        u.setVip(vip);
        e.setUserInfo(u);
        UserInfoUtils.getInstance().saveUserInfoEntity(e);
    }
}
