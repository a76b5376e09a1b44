/*
 * Fills WallpaperSettingActivity's routed fields (and those of its subclasses) from the intent
 * extras, as ARouter.inject expects: "category" and "position".
 */
package com.zenvatro.module_wallpaper.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class WallpaperSettingActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        WallpaperSettingActivity substitute = (WallpaperSettingActivity) target;
        Bundle extras = substitute.getIntent().getExtras();
        if (extras != null) {
            substitute.category = extras.getString("category", substitute.category);
            substitute.position = extras.getInt("position", substitute.position);
        }
    }
}
