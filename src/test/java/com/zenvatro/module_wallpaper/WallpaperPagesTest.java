/*
 * Drives the wallpaper module's pages under Robolectric as a user would: each test starts
 * MainActivity through startApp, which waits for the three data-init utils' category maps, then
 * hosts a page fragment on it or reads those maps. follow() builds the screen from the last
 * started intent, so each tap must come before the follow() that checks it.
 */
package com.zenvatro.module_wallpaper;

import static com.zenvatro.module_wallpaper.WallpaperTesting.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.zaltabex.module_home.util.DataProvider;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.TestUtil;
import com.zaltabex.stub.host.ImageHost;
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity;
import com.zenvatro.module_wallpaper.ui.WallpaperCategoryFragment;
import com.zenvatro.module_wallpaper.ui.WallpaperDownloadActivity;
import com.zenvatro.module_wallpaper.ui.WallpaperSettingActivity;
import com.zenvatro.module_wallpaper.ui.WallpaperTxFragment;
import com.zenvatro.module_wallpaper.utils.AllWallpaperModuleDataInitUtils;
import com.zenvatro.module_wallpaper.utils.WallTxpaperModuleDataInitUtils;
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils;
import com.zenvatro.module_wallpaper.utils.WallpaperUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperPagesTest {
    @Rule public final RouterReset routerReset = new RouterReset();

    /**
     * commitNow makes the page's view exist on return, so callers can call requireView at once; a
     * plain commit would leave the transaction pending and requireView would throw.
     */
    private static Fragment host(Fragment page) {
        MainActivity main = startApp();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static String text(android.view.View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Label of chip i, scrolled into view and bound first by item().
     */
    private static String chip(RecyclerView chips, int i) {
        return text(item(chips, i).findViewById(R.id.tv_fenlei));
    }

    @Test
    public void categoryPageShowsCategoriesAndOpensTheTappedWallpaper() throws Exception {
        // The image host must stay open for the whole test, since the previews and the opened
        // screens fetch their pictures from it.
        try (ImageHost h = new ImageHost()) {
            android.view.View root = host(new WallpaperCategoryFragment()).requireView();
            RecyclerView chips = root.findViewById(R.id.indicatorList);
            // Fifteen chips with the hot list first; the tab strip is instead checked against the
            // size of the category list.
            assertEquals(15, chips.getAdapter().getItemCount());
            assertEquals("最热壁纸", chip(chips, 0));
            net.lucode.hackware.magicindicator.MagicIndicator indicator = root.findViewById(R.id.magicIndicator);
            // The navigator's first child is the row of tab title views, one per entry of
            // getCategoryList.
            LinearLayout tabs = (LinearLayout) indicator.getNavigator().getChildAt(0);
            assertEquals("最热壁纸", text(tabs.getChildAt(0)));
            assertEquals(WallpaperModuleDataInitUtils.INSTANCE.getCategoryList().size(), tabs.getChildCount());
            ImageView preview = root.findViewById(R.id.ivPreviewImg2);
            // The preview is filled asynchronously from the image host, so the test idles up to 10
            // s for a drawable before tapping it.
            TestUtil.idleUntil(() -> preview.getDrawable() != null, 10_000);
            preview.performClick();
            // The second preview opens the setting screen on element 1 of the hot list.
            assertEquals(WallpaperUtils.hotWallpaperInfoEntites.get(1).getOss_file(), current(follow(WallpaperSettingActivity.class)));

            // Tapping the third chip swaps the grid to that category: three rows, the first
            // opening element 4 of DataProvider.getChunseBizhis, with the category name in the
            // screen's category field.
            item(chips, 2).findViewById(R.id.tv_fenlei).performClick();
            RecyclerView list = root.findViewById(R.id.rvWallpaperView);
            assertEquals(3, list.getAdapter().getItemCount());
            item(list, 0).performClick();
            WallpaperSettingActivity screen = follow(WallpaperSettingActivity.class);
            assertEquals(DataProvider.getChunseBizhis().get(4).oss_file, current(screen));
            assertEquals("纯色系列", screen.category);
        }
    }

    @Test
    public void avatarPageOpensTheTappedAvatarWhichTheRewardSavesToTheGallery() throws Exception {
        try (ImageHost h = new ImageHost()) {
            android.view.View root = host(new WallpaperTxFragment()).requireView();
            RecyclerView chips = root.findViewById(R.id.indicatorList);
            // Six avatar categories in this fixed order; the grid starts on the first of them with
            // two avatars.
            assertEquals(Arrays.asList("哆啦A梦", "三丽鸥", "动漫系列", "女生系列", "男生系列", "风景系列"),
                    Arrays.asList(chip(chips, 0), chip(chips, 1), chip(chips, 2), chip(chips, 3), chip(chips, 4), chip(chips, 5)));
            RecyclerView grid = root.findViewById(R.id.rvWallpaperView);
            assertEquals(2, grid.getAdapter().getItemCount());
            // Chip 1 must be tapped before grid row 1, which is then that category's second avatar
            // in the avatar map.
            item(chips, 1).findViewById(R.id.tv_fenlei).performClick();
            item(grid, 1).performClick();
            WallpaperDownloadActivity screen = follow(WallpaperDownloadActivity.class);
            String avatar = WallTxpaperModuleDataInitUtils.INSTANCE.getWallpaperCategoryMap().get("三丽鸥").get(1).getOss_file();
            assertEquals(avatar, current(screen));
            // The position label is one-based: row 1 of two reads 2/2.
            assertEquals("2/2", text(screen.findViewById(R.id.tv_position)));

            // Storage and the downloader service must be ready before the download tap; confirming
            // the tips dialog starts the save, and the gallery is polled up to 15 s for the one
            // saved picture, which must have the host's colour.
            grantStorage();
            connectDownloader();
            screen.findViewById(com.zaltabex.libbasecoreui.R.id.iv_action_right).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
            TestUtil.idleUntil(() -> galleryColour(screen.getContentResolver()) != null, 15_000);
            assertEquals(hostColour(avatar), (int) galleryColour(screen.getContentResolver()));
        }
    }

    /** The data-init utils group by category, highest id first, in first-appearance order; the lists agree. */
    @Test
    public void dataInitGroupsByCategoryHighestIdFirstAndTheFilesAgree() {
        startApp();
        Map<String, List<WallpaperInfoEntity>> feed = WallpaperModuleDataInitUtils.INSTANCE.getWallpaperCategoryMap();
        assertEquals(Arrays.asList("最热壁纸", "最新壁纸", "纯色系列", "手绘系列"), WallpaperModuleDataInitUtils.INSTANCE.getCategoryList().subList(0, 4));
        // Beyond order, this pins the exact ids, 15 down to 9, so adding or removing an entry of
        // this category fails here.
        assertEquals(Arrays.asList(15, 14, 13, 12, 11, 10, 9), ids(feed.get("纯色系列")));
        // Whole-list equality: the static lists must hold equal entities in the same order as the
        // map.
        assertEquals(feed.get("最热壁纸"), WallpaperUtils.hotWallpaperInfoEntites);
        assertEquals(feed.get("最新壁纸"), WallpaperUtils.latestWallpaperInfoEntites);
        for (int i = 0; i < 7; i++) {
            assertEquals(WallpaperUtils.hotBizhiEntites.get(i).oss_file, WallpaperUtils.hotWallpaperInfoEntites.get(i).getOss_file());
        }
        Map<String, List<WallpaperInfoEntity>> all = AllWallpaperModuleDataInitUtils.INSTANCE.getWallpaperCategoryMap();
        // Thirteen categories, each equal to the feed's list of that name; the category is the
        // failure message, so a mismatch names it.
        assertEquals(13, all.size());
        for (String category : all.keySet()) {
            assertEquals(category, all.get(category), feed.get(category));
        }
        assertEquals(Arrays.asList("哆啦A梦", "三丽鸥", "动漫系列", "女生系列", "男生系列", "风景系列"), WallTxpaperModuleDataInitUtils.INSTANCE.getCategoryList());
    }

    private static List<Integer> ids(List<WallpaperInfoEntity> list) {
        List<Integer> ids = new ArrayList<>();
        for (WallpaperInfoEntity e : list) ids.add(e.getId());
        return ids;
    }
}
