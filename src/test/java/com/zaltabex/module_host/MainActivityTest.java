package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ll.module_mine.mine.MineFragment;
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

    private static Fragment page(MainActivity a) {
        long id = a.getBinding().viewPager.getAdapter().getItemId(a.getBinding().viewPager.getCurrentItem());
        return a.getSupportFragmentManager().findFragmentByTag("f" + id);
    }

    @Test
    public void startsWithThreePagesThatTheBottomNavigationSwitches() {
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, a.getBinding().viewPager.getAdapter().getItemCount());
        assertTrue(page(a) instanceof WallpaperFragment);
        BottomNavigationView nav = a.getBinding().bottomNavigationView;
        Class<?>[] pages = {HomeFragment.class, MineFragment.class, WallpaperFragment.class};
        int[] items = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(items[i]).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(items[i], a.getBinding().viewPager.getCurrentItem());
            assertEquals(pages[i], page(a).getClass());
        }
        a.getBinding().viewPager.setCurrentItem(2, false);
        assertEquals(nav.getMenu().getItem(2).getItemId(), nav.getSelectedItemId());
    }

    @Test
    public void forcedUpdateDialogEndsTheAppEitherWay() {
        MmkvUtils.save(SwitchKeyUtils.KEY_APP_UPDATE, true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        assertTrue(a.isFinishing());

        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsCancel).performClick();
        assertNull(shadowOf(b).getNextStartedActivity());
        assertTrue(b.isFinishing());
    }
}
