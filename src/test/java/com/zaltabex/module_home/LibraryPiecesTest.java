/*
 * Calls home-module and base-library helpers directly, outside any screen, and checks what they
 * visibly do. The permission callbacks either toast or start the routed login screen. FileUtils
 * copies an asset, copies a directory, sums sizes, formats them and deletes recursively. Started
 * activities are read from the shadow of the one Application, and each read takes that launch off
 * the queue, so every assertion sees only the launch that came just before it.
 */
package com.zaltabex.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.selvitec.zxc.timecalc.ui.home.HomeViewModel;
import com.zaltabex.libbasecoreui.utils.FileUtils;
import com.zaltabex.module_home.ui.SmallRequestCallback;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.TestUtil;
import com.zaltabex.module_user.activity.login.LoginActivity;
import java.io.File;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library pieces nothing in the tree calls yet do what they say when called. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Rule public final RouterReset routerReset = new RouterReset();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void permissionCallbacksOpenTheirRouteOnlyWhenAllGranted() {
        // Denied with one permission missing, only the toast follows, and the queue of started
        // activities stays empty.
        new HomePageRequestCallback("/usermodule/route/USER_LOGIN").onResult(false, Collections.emptyList(), Collections.singletonList("p"));
        TestUtil.awaitToast("请先获取权限!");
        assertNull(shadowOf(app).getNextStartedActivity());
        new HomePageRequestCallback("/usermodule/route/USER_LOGIN").onResult(true, Collections.singletonList("p"), Collections.emptyList());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The second callback class gets the same granted case; the intent from the call before
        // was already taken off the queue, so the one read here is its own.
        new SmallRequestCallback("/usermodule/route/USER_LOGIN").onResult(true, Collections.singletonList("p"), Collections.emptyList());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("This is home Fragment", new HomeViewModel().getText().getValue());
    }

    @Test
    public void fileUtilsCopyMeasureAndDelete() {
        File dir = new File(app.getCacheDir(), "lib/a");
        dir.mkdirs();
        File copy = new File(dir, "privacy.html");
        FileUtils.copyFile2FileFromAssets(app, "privacy.html", copy);
        String text = FileUtils.getFileTextFromAssets(app, "privacy.html");
        // The copy is exactly as long as the asset's text in the default charset's bytes, so
        // copying changes no byte count.
        assertEquals(text.getBytes().length, copy.length());
        FileUtils.copyFile2Dir(dir, new File(app.getCacheDir(), "lib/b"));
        File lib = new File(app.getCacheDir(), "lib");
        // lib/a and lib/b each hold one copy, so the size of lib, summed through its
        // subdirectories, is twice one file.
        assertEquals(2 * copy.length(), FileUtils.getFileSize(lib));
        // 1234567 / 1048576 is about 1.177, shown with two decimals as 1.18MB, while 500 stays in
        // bytes with one decimal.
        assertEquals("1.18MB", FileUtils.getFileSizeString(1234567));
        assertEquals("500.0B", FileUtils.getFileSizeString(500));
        FileUtils.deleteFile(lib);
        assertFalse(lib.exists());
    }
}
