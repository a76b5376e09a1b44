/*
 * Exercises WallpaperSettingActivity's two actions under Robolectric: setting the shown picture as
 * the system wallpaper, and downloading it to the gallery through the gates that come before a
 * save. The first test reaches the screen from the home feed as a VIP user and compares pixel
 * colours with the image host; the second opens the screen directly with open() and checks which
 * dialog, started activity or permission request each download tap leads to.
 */
package com.zenvatro.module_wallpaper;

import static com.zenvatro.module_wallpaper.WallpaperTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.SwitchConfig;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.TestUtil;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.stub.host.ImageHost;
import com.zenvatro.module_wallpaper.ui.WallpaperSettingActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSettingTest {
    @Rule public final RouterReset routerReset = new RouterReset();
    /**
     * The download button is the toolbar's right action from libbasecoreui, not a view of this
     * module.
     */
    private static final int R_DOWNLOAD = com.zaltabex.libbasecoreui.R.id.iv_action_right;

    /**
     * Builds the screen straight from the category and position extras, skipping the feed, so the
     * gate test can choose the category.
     */
    private static WallpaperSettingActivity open(String category, int position) {
        Intent intent = new Intent(app(), WallpaperSettingActivity.class).putExtra("category", category).putExtra("position", position);
        return Robolectric.buildActivity(WallpaperSettingActivity.class, intent).setup().get();
    }

    /** Feed row 0 (hot), image 3 → set it as wallpaper and download it: both hold that picture. */
    @Test
    public void vipSetsTheWallpaperAndDownloadsItToTheGallery() throws Exception {
        try (ImageHost host = new ImageHost()) {
            RecyclerView feed = startApp().findViewById(com.zaltabex.module_home.R.id.rv_wallpapers);
            TestUtil.loginAsVip();
            grantStorage();
            item(feed, 0).findViewById(com.zaltabex.module_home.R.id.riv_wallpaper_3).performClick();
            WallpaperSettingActivity screen = follow(WallpaperSettingActivity.class);
            // The colour the image host serves for the shown wallpaper; the set wallpaper and the
            // saved picture must both have it.
            int expected = hostColour(current(screen));

            screen.findViewById(R.id.btn_set_wallpaper).performClick();
            WallpaperManager wm = WallpaperManager.getInstance(screen);
            // The wallpaper is set asynchronously, so the test polls the shadow WallpaperManager
            // for up to 10 s.
            TestUtil.idleUntil(() -> shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10_000);
            Bitmap set = shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM);
            // Masking with 0xFFFFFF drops alpha, as hostColour does, so only RGB is compared.
            assertEquals(expected, set.getPixel(0, 0) & 0xFFFFFF);

            connectDownloader();
            screen.findViewById(R_DOWNLOAD).performClick();
            TestUtil.idleUntil(() -> galleryColour(screen.getContentResolver()) != null, 15_000);
            assertEquals(expected, (int) galleryColour(screen.getContentResolver()));
            // After the save, the module's image cache folder must be empty.
            assertEquals(0, cacheDir().list().length);
        }
    }

    /** The download gates in their order: hot → position check; reward flag/VIP; ads → reward dialog; else checkCanUsed. */
    @Test
    public void downloadGatesRunInTheirOrder() {
        startApp();
        WallpaperSettingActivity plain = open("纯色系列", 0);
        // With no login, the tap shows the reward tips dialog, and cancelling it sends the user to
        // LoginActivity.
        plain.findViewById(R_DOWNLOAD).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("完整观看视频广告可免费解锁", ((TextView) tips.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsMessage)).getText().toString());
        tips.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsCancel).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        plain.findViewById(R_DOWNLOAD).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Confirming sets the reward flag, and once the main looper idles, the screen asks for
        // storage permission.
        again.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
        assertTrue(SwitchConfig.KEY_JILI_VIDEO_AD);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest ask = shadowOf(plain).getLastRequestedPermission();
        assertTrue(Arrays.asList(ask.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // One denied result per requested permission, since onRequestPermissionsResult takes
        // arrays of equal length.
        int[] denied = new int[ask.requestedPermissions.length];
        Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        plain.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, denied);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Clears the recorded dialogs, so the null checks below see only dialogs from later taps.
        ShadowDialog.reset();
        // The hot category at position 0 skips the reward dialog and goes straight to login.
        WallpaperSettingActivity hot = open("最热壁纸", 0);
        hot.findViewById(R_DOWNLOAD).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // With the reward flag off and the ad switch saved false in MMKV, no dialog appears, login
        // opens, and the flag stays off.
        SwitchConfig.KEY_JILI_VIDEO_AD = false;
        MmkvUtils.save(SwitchKeyUtils.KEY_AD, false);
        open("纯色系列", 0).findViewById(R_DOWNLOAD).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SwitchConfig.KEY_JILI_VIDEO_AD);
    }
}
