/*
 * Builds ARouter's route index by hand. registerAll hands arouter-api's root and provider indexes,
 * then an AppRoutes instance, to RouteRegistrar. AppRoutes.loadInto maps each of the five group
 * names to Table, and Table.loadInto puts all ten path-to-class routes into the atlas. Each
 * route's group is cut from its own path, so a path's first segment must also appear in GROUPS for
 * ARouter to reach its group.
 */
package com.zaltabex.module_host;

import com.alibaba.android.arouter.core.RouteRegistrar;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.ll.module_mine.mine.MineFragment;
import com.zaltabex.libbasecoreui.ui.PrivacySettingActivity;
import com.zaltabex.module_home.ui.WallpaperFragment;
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;
import com.zaltabex.module_user.activity.info.UserInfoActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zenvatro.module_wallpaper.ui.WallpaperDownloadActivity;
import com.zenvatro.module_wallpaper.ui.WallpaperSettingActivity;

import java.util.Map;

/**
 * The app's route table, written by hand in the form arouter-compiler generates: every route the
 * modules navigate to, each group served by {@link Table}.
 */
public final class AppRoutes implements IRouteRoot {
    /**
     * Names must equal the first path segment of Table's routes, including case, since add derives
     * each route's group from its path.
     */
    private static final String[] GROUPS = {"home", "mine", "usermodule", "wallpaper", "PermissionCenter"};

    /**
     * Puts arouter-api's own services and this table into ARouter's index; call before ARouter.init().
     */
    public static void registerAll() {
        RouteRegistrar.register(new ARouter$$Root$$arouterapi());
        RouteRegistrar.register(new ARouter$$Providers$$arouterapi());
        // Registered as an IRouteRoot, so its loadInto below fills the group index.
        RouteRegistrar.register(new AppRoutes());
    }

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Every group points at the same Table class, so whichever group ARouter loads first
        // brings in all ten routes at once.
        for (String group : GROUPS) {
            routes.put(group, Table.class);
        }
    }

    public static final class Table implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // FRAGMENT routes make navigation return a fragment instance instead of starting an
            // activity.
            add(atlas, RouteType.FRAGMENT, WallpaperFragment.class, "/home/route/WALLPAPER_PAGE");
            add(atlas, RouteType.FRAGMENT, MineFragment.class, "/mine/route/MINE_PAGE");
            add(atlas, RouteType.ACTIVITY, LoginActivity.class, "/usermodule/route/USER_LOGIN");
            add(atlas, RouteType.ACTIVITY, RegisterActivity.class, "/usermodule/route/USER_REGISTER");
            add(atlas, RouteType.ACTIVITY, ForgetPasswordActivity.class, "/usermodule/route/USER_FORGET_PASSWORD");
            add(atlas, RouteType.ACTIVITY, UserInfoActivity.class, "/usermodule/route/USER_INFO_ACTIVITY");
            add(atlas, RouteType.ACTIVITY, OpenVipActivity.class, "/usermodule/route/USER_OPEN_VIP_ACTIVITY");
            add(atlas, RouteType.ACTIVITY, WallpaperSettingActivity.class, "/wallpaper/route/ACTIVITY_WALLPAPER_SETTING");
            add(atlas, RouteType.ACTIVITY, WallpaperDownloadActivity.class, "/wallpaper/route/ACTIVITY_WALLPAPER_DOWNLOAD");
            add(atlas, RouteType.ACTIVITY, PrivacySettingActivity.class, "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY");
        }

        private static void add(Map<String, RouteMeta> atlas, RouteType type, Class<?> destination, String path) {
            // The text between the leading slash and the next one: "/home/route/WALLPAPER_PAGE"
            // gives "home". A path without a second slash makes indexOf return -1, and substring
            // then throws.
            String group = path.substring(1, path.indexOf('/', 1));
            // Keyed by path, so a repeated path replaces the earlier entry. No parameter types are
            // recorded. -1 and Integer.MIN_VALUE fill the priority and extra arguments.
            atlas.put(path, RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE));
        }
    }
}
