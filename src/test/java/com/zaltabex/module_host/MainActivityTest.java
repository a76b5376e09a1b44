/*
 * Builds MainActivity with Robolectric and checks three things: its three-page pager against the
 * bottom navigation, pages whose views are destroyed and rebuilt, and the forced-update dialog.
 * Pages are found through the fragment manager by the tag the pager's adapter gives them. The main
 * looper is idled after each navigation change so the page switch lands before the check. The
 * update test stores its switch in MmkvUtils before building, so the dialog is already there right
 * after setup.
 */
package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ll.module_mine.mine.MineFragment;
import com.ll.module_mine.mine.MineViewModel;
import com.selvitec.zxc.timecalc.ui.home.HomeFragment;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_home.ui.WallpaperFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public final RouterReset routerReset = new RouterReset();

    /**
     * Takes the current item's id from the pager adapter and finds the fragment tagged "f" plus
     * that id, which is the page now shown.
     */
    private static Fragment page(MainActivity a) {
        long id = a.getBinding().viewPager.getAdapter().getItemId(a.getBinding().viewPager.getCurrentItem());
        return a.getSupportFragmentManager().findFragmentByTag("f" + id);
    }

    @Test
    public void startsWithThreePagesThatTheBottomNavigationSwitches() {
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no update switch saved, setup shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, a.getBinding().viewPager.getAdapter().getItemCount());
        assertTrue(page(a) instanceof WallpaperFragment);
        BottomNavigationView nav = a.getBinding().bottomNavigationView;
        Class<?>[] pages = {HomeFragment.class, MineFragment.class, WallpaperFragment.class};
        // Menu item i maps to pager page i. The walk starts away from page 0, which is already
        // shown, and ends back on it, so each step is a real switch.
        int[] items = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(items[i]).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(items[i], a.getBinding().viewPager.getCurrentItem());
            assertEquals(pages[i], page(a).getClass());
        }
        // The link also runs the other way: moving the pager selects the matching menu item.
        a.getBinding().viewPager.setCurrentItem(2, false);
        assertEquals(nav.getMenu().getItem(2).getItemId(), nav.getSelectedItemId());
    }

    /** Shows the page of a bottom-navigation item and returns it. */
    private static Fragment show(MainActivity a, int item) {
        a.getBinding().bottomNavigationView.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return page(a);
    }

    @Test
    public void pagesRecreatingTheirViewsShowTheirContentOnce() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = a.getSupportFragmentManager();
        Fragment wallpaper = page(a);
        Fragment home = show(a, R.id.navHome);
        Fragment mine = show(a, R.id.navMine);
        // Taken before the detach so the same LiveData can be checked while Mine has no view and
        // again after its view is rebuilt.
        LiveData<String> cache = new ViewModelProvider(mine).get(MineViewModel.class).getcache();
        // Detaching destroys a page's view while the fragment lives on; attaching makes a new one.
        fm.beginTransaction().detach(wallpaper).detach(home).detach(mine).commitNow();
        // The observer goes with the view: there is none while detached, and it is back once
        // attached.
        assertFalse(cache.hasObservers());
        fm.beginTransaction().attach(wallpaper).attach(home).attach(mine).commitNow();
        assertTrue(cache.hasObservers());
        RecyclerView rows = wallpaper.requireView().findViewById(com.zaltabex.module_home.R.id.rv_wallpapers);
        assertEquals(15, rows.getAdapter().getItemCount());
        RecyclerView tiles = home.requireView().findViewById(R.id.rclHome);
        // One decoration after a rebuild means re-creating the view did not stack a second one on
        // the grid.
        assertEquals(1, tiles.getItemDecorationCount());
    }

    @Test
    public void forcedUpdateDialogEndsTheAppEitherWay() {
        // Saved before setup so MainActivity finds the switch on creation and shows the update
        // dialog.
        MmkvUtils.save(SwitchKeyUtils.KEY_APP_UPDATE, true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        // Confirm opens the market page for this app's own package and still finishes the
        // activity.
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        assertTrue(a.isFinishing());

        // The saved switch still holds, so a second activity shows the dialog again for the cancel
        // path. Cancel starts nothing but also finishes.
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsCancel).performClick();
        assertNull(shadowOf(b).getNextStartedActivity());
        assertTrue(b.isFinishing());
    }
}
