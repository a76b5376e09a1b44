/*
 * Shows a two-column grid of wallpapers passed in as a JSON string, titled with the type extra,
 * and opens the setting screen when one is tapped. Callers go through start, which puts the JSON
 * and the title into the Intent; onCreate decodes them in initView. Every list it receives has its
 * first five entries removed by the caller, so a tapped position is shifted by five before it is
 * sent to the setting screen.
 */
package com.zaltabex.module_home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.WallpaperListAdapter;
import com.zaltabex.module_home.databinding.ActivityWallpaperListBinding;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvatro.module_wallpaper.db2.BizhiEntity;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListActivity extends BaseActivity {

    private ActivityWallpaperListBinding binding;
    private WallpaperListAdapter wallpaperListAdapter;
    private List<BizhiEntity> bizhiEntityList = new ArrayList<>();

    /**
     * The extra keys "bizhiEntityStr" and "type" must match the ones initView reads. The list is
     * sent as JSON text rather than as objects.
     */
    public static void start(Context context, String bizhiEntityStr, String type) {
        Intent intent = new Intent(context, WallpaperListActivity.class);
        intent.putExtra("bizhiEntityStr", bizhiEntityStr);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityWallpaperListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        String bizhiEntityStr = getIntent().getStringExtra("bizhiEntityStr");
        String type = getIntent().getStringExtra("type");
        // Decodes the JSON back into BizhiEntity objects and copies them into the field list,
        // which is the list the adapter is given below.
        List<BizhiEntity> bizhiEntityList = GsonUtils.fromJson(bizhiEntityStr, new TypeToken<List<BizhiEntity>>() {
        }.getType());
        this.bizhiEntityList.addAll(bizhiEntityList);

        // type is both the screen title and the category sent to the setting screen, so in this
        // screen each title doubles as a category key.
        binding.myActionBar.setTitle(type);
        binding.myActionBar.setLeftIconClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                finish();
            }
        });
        wallpaperListAdapter = new WallpaperListAdapter(this, R.layout.item_wallpaper_1, this.bizhiEntityList);
        // Two columns; the decoration below relies on this, since it uses position parity to tell
        // the columns apart.
        binding.rvWallpapers.setLayoutManager(new GridLayoutManager(this, 2));
        if (binding.rvWallpapers.getItemDecorationCount() == 0) {
            binding.rvWallpapers.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Even positions sit in the left column and odd ones in the right. This gives
                    // 12dp at each outer edge and 6+6=12dp between the columns; for example,
                    // position 3 is odd, so it gets left 6 and right 12.
                    if (parent.getChildLayoutPosition(view) % 2 == 0) {
                        outRect.left = SizeUtils.dp2px(12);
                        outRect.right = SizeUtils.dp2px(6);
                    } else {
                        outRect.left = SizeUtils.dp2px(6);
                        outRect.right = SizeUtils.dp2px(12);
                    }
                    outRect.bottom = SizeUtils.dp2px(12);
                    // No top inset, so vertical spacing comes only from the 12dp bottom of each
                    // cell.
                    outRect.top = 0;
                }
            });
        }
        binding.rvWallpapers.setAdapter(wallpaperListAdapter);
        // The grid starts at the sixth wallpaper of the full category, so 5 is added back to the
        // position. Tapping grid item 0 sends position 5 with the category taken from type.
        wallpaperListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳转至壁纸设置界面
                ARouter
                        .getInstance()
                        .build("/wallpaper/route/ACTIVITY_WALLPAPER_SETTING")
                        .withString("category", type)
                        .withInt("position", position + 5)
                        .navigation();
            }
        });
    }

}
