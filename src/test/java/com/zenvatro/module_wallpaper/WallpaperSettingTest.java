package com.zenvatro.module_wallpaper;

import static com.zenvatro.module_wallpaper.WallpaperTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.liulishuo.filedownloader.FileDownloader;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.SwitchConfig;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.TestUtil;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.stub.host.ImageHost;
import com.zenvatro.module_wallpaper.ui.WallpaperSettingActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSettingTest {
    @Rule public final RouterReset routerReset = new RouterReset();
    private static final int R_DOWNLOAD = com.zaltabex.libbasecoreui.R.id.iv_action_right;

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
            int expected = hostColour(current(screen));

            screen.findViewById(R.id.btn_set_wallpaper).performClick();
            WallpaperManager wm = WallpaperManager.getInstance(screen);
            TestUtil.idleUntil(() -> shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10_000);
            Bitmap set = shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(expected, set.getPixel(0, 0) & 0xFFFFFF);

            ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
            resolver.setNextDatabaseIdForInserts(7);
            ByteArrayOutputStream gallery = new ByteArrayOutputStream();
            resolver.registerOutputStream(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), gallery);
            screen.findViewById(R_DOWNLOAD).performClick();
            runDownloads(() -> gallery.size() > 0 && resolver.getInsertStatements().size() == 1);
            assertEquals("Pictures", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            assertEquals(expected, colour(new ByteArrayInputStream(gallery.toByteArray())));
            assertEquals(0, cacheDir().list().length);
        }
    }

    /** The download gates in their order: hot → position check; reward flag/VIP; ads → reward dialog; else checkCanUsed. */
    @Test
    public void downloadGatesRunInTheirOrder() {
        startApp();
        grantStorage();
        WallpaperSettingActivity plain = open("纯色系列", 0);
        plain.findViewById(R_DOWNLOAD).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("完整观看视频广告可免费解锁", ((TextView) tips.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsMessage)).getText().toString());
        tips.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsCancel).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        plain.findViewById(R_DOWNLOAD).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
        assertTrue(SwitchConfig.KEY_JILI_VIDEO_AD);
        TestUtil.idleUntil(() -> ShadowDialog.getLatestDialog() != again, 5_000);
        TextView loading = ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvLoadingMessage);
        assertEquals("壁纸下载中...", loading.getText().toString());

        ShadowDialog.reset();
        WallpaperSettingActivity hot = open("最热壁纸", 0);
        hot.findViewById(R_DOWNLOAD).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        SwitchConfig.KEY_JILI_VIDEO_AD = false;
        MmkvUtils.save(SwitchKeyUtils.KEY_AD, false);
        open("纯色系列", 0).findViewById(R_DOWNLOAD).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SwitchConfig.KEY_JILI_VIDEO_AD);
        FileDownloader.getImpl().pauseAll();
    }
}
