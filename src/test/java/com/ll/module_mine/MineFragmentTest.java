/*
 * These Robolectric checks cover the mine page reached from the app's main screen. They test which
 * account rows show under the pay switch and login state and where those rows lead, the cache-size
 * figure and its clearing, and the screens the other rows open. openMine starts MainActivity,
 * switches to the mine tab and drains every intent started so far. click taps a view, runs the
 * main looper and returns the intent that tap started. follow checks that intent's target and
 * starts that activity from it, so taps can be followed from one screen into the next.
 */
package com.ll.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.TestUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule public final RouterReset routerReset = new RouterReset();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches the app and taps the third bottom-navigation item (the mine page). */
    private ActivityController<MainActivity> openMine() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView nav = c.get().getBinding().bottomNavigationView;
        nav.findViewById(nav.getMenu().getItem(2).getItemId()).performClick();
        // Waits up to 5000 ms for the cache row to exist, since the mine page's views only appear
        // once the tab switch has been processed.
        TestUtil.idleUntil(() -> c.get().findViewById(R.id.cl_cache_clear) != null, 5000);
        // Empties the queue of started intents, so the first click in a test reads its own intent
        // and not one started during launch.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return c;
    }

    private Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the started intent is read.
        // The call returns null if the tap started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private String clickOpens(Activity a, int id) {
        // This throws a NullPointerException when the tap starts no activity.
        return click(a, id).getComponent().getClassName();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    private <T extends Activity> T follow(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void accountRowsFollowPaySwitchAndLogin() {
        // The switch is saved before launch so the page sees it when first shown. With the switch
        // off, both rows are hidden.
        MmkvUtils.save(SwitchKeyUtils.KEY_PAY, false);
        ActivityController<MainActivity> c = openMine();
        MainActivity a = c.get();
        assertEquals(View.GONE, a.findViewById(R.id.cl_to_login).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cl_vip_center).getVisibility());

        MmkvUtils.save(SwitchKeyUtils.KEY_PAY, true);
        // The switch changes while the page is already shown, so pause and resume are what the
        // test relies on to make the page show it.
        c.pause().resume();
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_to_login).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_vip_center).getVisibility());
        assertEquals("登录/注册", text(a, R.id.tvUserName));
        String login = "com.zaltabex.module_user.activity.login.LoginActivity";
        // Without a login, both rows lead to the same login screen.
        assertEquals(login, clickOpens(a, R.id.cl_to_login));
        assertEquals(login, clickOpens(a, R.id.cl_vip_center));

        // After login, the name text changes and the same two rows open the user info and VIP
        // screens instead.
        TestUtil.loginAsUser();
        c.pause().resume();
        assertEquals("用户中心", text(a, R.id.tvUserName));
        assertEquals("com.zaltabex.module_user.activity.info.UserInfoActivity", clickOpens(a, R.id.cl_to_login));
        assertEquals("com.zaltabex.module_user.activity.vip.OpenVipActivity", clickOpens(a, R.id.cl_vip_center));
    }

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        File f = new File(app.getCacheDir(), "pics/a.jpg");
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            // Sets a length of 1536 × 1024 = 1,572,864 bytes without writing any data. In
            // 1024-based units that is 1.5 MB, shown as 1.5M.
            r.setLength(1536 * 1024);
        }
        MainActivity a = openMine().get();
        assertEquals("1.5M", text(a, R.id.tv_cache_clear));

        // Clearing deletes the files inside the cache folder but keeps the folder itself. The size
        // reads 0.0M right after the click, before the toast is awaited.
        a.findViewById(R.id.cl_cache_clear).performClick();
        assertFalse(f.exists());
        assertTrue(app.getCacheDir().exists());
        assertEquals("0.0M", text(a, R.id.tv_cache_clear));
        TestUtil.awaitToast("清理成功!");
    }

    @Test
    public void otherRowsOpenTheirScreens() {
        MainActivity a = openMine().get();

        // Both rows of the settings screen open the same web screen, and each is told apart by its
        // title and a fragment of its text.
        Activity setting = follow(com.zaltabex.libbasecoreui.ui.PrivacySettingActivity.class, click(a, R.id.cl_agreement));
        Activity web = follow(com.zaltabex.libbasecoreui.ui.PrivacyWebActivity.class, click(setting, R.id.tvPrivacyPolicy));
        assertEquals("隐私政策", text(web, R.id.tvProtocolTitle));
        assertTrue(text(web, R.id.tvProtocolContent).contains("我们重视您的个人信息保护"));
        web = follow(com.zaltabex.libbasecoreui.ui.PrivacyWebActivity.class, click(setting, R.id.tvUserProtocol));
        assertTrue(text(web, R.id.tvProtocolContent).contains("欢迎使用本应用"));

        Activity feedback = follow(com.zaltabex.libbasecoreui.ui.UserFeedBackActivity.class, click(a, R.id.cl_feed_back));
        // An empty submit shows a prompt toast and keeps the screen open. After text is typed,
        // submit shows a thank-you toast and finishes the screen.
        feedback.findViewById(R.id.btnFeedbackSubmit).performClick();
        TestUtil.awaitToast("请输入反馈内容");
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("希望增加农历换算");
        feedback.findViewById(R.id.btnFeedbackSubmit).performClick();
        TestUtil.awaitToast("感谢您的反馈！");
        assertTrue(feedback.isFinishing());

        // This row starts a view intent for this package's store page instead of a screen of the
        // app. The intent is built from getPackageName, so the check holds under any application
        // ID.
        Intent store = click(a, R.id.cl_comment);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        Activity about = follow(com.zaltabex.libbasecoreui.ui.AboutUsActivity.class, click(a, R.id.cl_about_us));
        assertEquals(app.getString(R.string.app_name), text(about, R.id.tvAboutAppName));
        assertEquals("版本号：1.0", text(about, R.id.tvAboutVersion));

        Activity service = follow(com.zaltabex.libbasecoreui.ui.CustomerServiceActivity.class, click(a, R.id.cl_contact_us));
        assertEquals(app.getString(R.string.mine_contact_info), text(service, R.id.tvServiceInfo));
        // The intent of every tapped row has been read by now, so nothing further should be
        // queued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
