package com.zenvatro.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zaltabex.libbasecoreui.constants.SwitchConfig;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.TestUtil;
import com.zaltabex.stub.host.ImageHost;
import com.zenvatro.module_wallpaper.ui.WallpaperSettingActivity;
import com.zenvatro.module_wallpaper.utils.AllWallpaperModuleDataInitUtils;
import com.zenvatro.module_wallpaper.utils.WallTxpaperModuleDataInitUtils;
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils;
import java.io.File;
import java.io.InputStream;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the wallpaper tests: the app's start, following screens, pictures of the image host. */
public final class WallpaperTesting {
    private WallpaperTesting() {}

    /** Starts the app as a user does and waits for the three data-init utils' background loads. */
    public static MainActivity startApp() {
        // Glide's singleton and the reward flag outlive a test's app.
        com.bumptech.glide.Glide.tearDown();
        SwitchConfig.KEY_JILI_VIDEO_AD = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.idleUntil(() -> !WallpaperModuleDataInitUtils.INSTANCE.getWallpaperCategoryMap().isEmpty()
                && !AllWallpaperModuleDataInitUtils.INSTANCE.getWallpaperCategoryMap().isEmpty()
                && !WallTxpaperModuleDataInitUtils.INSTANCE.getWallpaperCategoryMap().isEmpty(), 10_000);
        return main;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity the app started last, created from the recorded intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The item view at position, once the list has laid it out. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestUtil.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String current(WallpaperSettingActivity screen) {
        return screen.getCurrentWallpaperInfo().getOss_file();
    }

    public static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** FileDownloader's in-process service, started as the system would (its singletons outlive a test's app). */
    public static void connectDownloader() {
        com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
        com.liulishuo.filedownloader.FileDownloader.getImpl().bindService();
        Intent service = shadowOf(app()).getNextStartedService();
        if (service != null) {
            Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        }
    }

    /** The colour (RGB) the image host serves for the wallpaper at url. */
    public static int hostColour(String url) throws Exception {
        return ImageIO.read(ImageHost.imageFor(new java.net.URL(url).getPath())).getRGB(0, 0) & 0xFFFFFF;
    }

    /** The colour of the one picture published in the gallery (MediaStore Images, Pictures/), or null while there is none. */
    public static Integer galleryColour(android.content.ContentResolver resolver) {
        android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (android.database.Cursor c = resolver.query(images, new String[] {"_id", "relative_path"}, null, null, null)) {
            if (c == null || !c.moveToFirst()) return null;
            assertEquals(1, c.getCount());
            assertEquals("Pictures", c.getString(1).replace("/", ""));
            try (InputStream in = resolver.openInputStream(android.content.ContentUris.withAppendedId(images, c.getLong(0)))) {
                return ImageIO.read(in).getRGB(0, 0) & 0xFFFFFF;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static File cacheDir() {
        return new File(com.zenvatro.module_wallpaper.utils.CacheUtils.getImgCachePath());
    }
}
