/*
 * Launches the app on its wallpaper feed and checks the rows, their images and where taps lead. A
 * tapped image opens the setting screen on that wallpaper, with its place among seven. A row title
 * opens a list whose grid is offset five entries into that row's data. Both tests reach the feed
 * RecyclerView on MainActivity and read each opened activity back before asserting on its views.
 */
package com.zaltabex.module_home;

import static com.zenvatro.module_wallpaper.WallpaperTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zaltabex.module_home.ui.WallpaperListActivity;
import com.zaltabex.module_home.util.DataProvider;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.TestUtil;
import com.zaltabex.stub.host.ImageHost;
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity;
import com.zenvatro.module_wallpaper.ui.WallpaperSettingActivity;
import com.zenvatro.module_wallpaper.utils.AllWallpaperModuleDataInitUtils;
import com.zenvatro.module_wallpaper.utils.WallpaperUtils;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperFeedTest {
    @Rule public final RouterReset routerReset = new RouterReset();
    /**
     * The left icon of the base library's action bar; tapping it on a list screen finishes that
     * screen.
     */
    private static final int BAR_LEFT = com.zaltabex.libbasecoreui.R.id.iv_action_left;

    private static RecyclerView feed(MainActivity main) {
        return main.findViewById(R.id.rv_wallpapers);
    }

    @Test
    public void feedShowsFifteenRowsWithImagesAndOpensTheTappedWallpaper() throws Exception {
        // The image host stays open for the whole test, image wait included, and
        // try-with-resources closes it even when an assertion fails.
        try (ImageHost host = new ImageHost()) {
            RecyclerView feed = feed(startApp());
            assertEquals(15, feed.getAdapter().getItemCount());
            android.view.View row = item(feed, 2);
            assertEquals("纯色系列", ((TextView) row.findViewById(R.id.st_title)).getText().toString());
            ImageView fourth = row.findViewById(R.id.riv_wallpaper_4);
            // Images arrive through work posted back to the main looper, so the test turns the
            // looper for up to 10 s until the fourth image of row 2 has a drawable.
            TestUtil.idleUntil(() -> fourth.getDrawable() != null, 10_000);
            item(feed, 0).findViewById(R.id.riv_wallpaper_2).performClick();
            WallpaperSettingActivity hot = follow(WallpaperSettingActivity.class);
            // Row 0 is backed by the hot list: its second image is index 1 of that list, shown
            // below as position 2 of 7.
            assertEquals(WallpaperUtils.hotBizhiEntites.get(1).oss_file, current(hot));
            assertEquals("2/7", ((TextView) hot.findViewById(com.zenvatro.module_wallpaper.R.id.tv_position)).getText().toString());
            item(feed, 2).findViewById(R.id.riv_wallpaper_4).performClick();
            WallpaperSettingActivity plain = follow(WallpaperSettingActivity.class);
            // Row 2 is backed by DataProvider's list: its fourth image is index 3, shown as 4/7.
            assertEquals(DataProvider.getChunseBizhis().get(3).oss_file, current(plain));
            assertEquals("4/7", ((TextView) plain.findViewById(com.zenvatro.module_wallpaper.R.id.tv_position)).getText().toString());
        }
    }

    @Test
    public void titlesOpenTheirListsWhoseTapsOpenPositionPlusFive() {
        RecyclerView feed = feed(startApp());
        item(feed, 0).findViewById(R.id.st_title).performClick();
        WallpaperListActivity hotList = follow(WallpaperListActivity.class);
        RecyclerView grid = hotList.findViewById(R.id.rv_wallpapers);
        // The grid holds all but five hot wallpapers, and tapping grid item 1 opens hot index 1 +
        // 5 = 6.
        assertEquals(WallpaperUtils.hotBizhiEntites.size() - 5, grid.getAdapter().getItemCount());
        item(grid, 1).performClick();
        assertEquals(WallpaperUtils.hotBizhiEntites.get(6).oss_file, current(follow(WallpaperSettingActivity.class)));

        item(feed, 12).findViewById(R.id.st_title).performClick();
        // Unlike the row 0 title, this title's launch is not queued at once, so the test waits up
        // to 5 s for a started activity before reading it.
        TestUtil.idleUntil(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null, 5_000);
        WallpaperListActivity list = follow(WallpaperListActivity.class);
        TextView title = list.findViewById(com.zaltabex.libbasecoreui.R.id.tv_action_title);
        assertEquals("猫和老鼠", title.getText().toString());
        grid = list.findViewById(R.id.rv_wallpapers);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The same offset holds for a category read from the module's category map: grid item 1
        // opens entry 6 of that category.
        item(grid, 1).performClick();
        List<WallpaperInfoEntity> cat = AllWallpaperModuleDataInitUtils.INSTANCE.getWallpaperCategoryMap().get("猫和老鼠");
        WallpaperSettingActivity setting = follow(WallpaperSettingActivity.class);
        assertEquals(cat.get(6).getOss_file(), current(setting));
        list.findViewById(BAR_LEFT).performClick();
        assertTrue(list.isFinishing());
    }
}
