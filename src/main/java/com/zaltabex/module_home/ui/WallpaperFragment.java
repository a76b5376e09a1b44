/*
 * Shows the home wallpaper feed: a vertical list of rows, each holding a title and a short list of
 * wallpapers, and it routes taps either to a full list screen or to the wallpaper setting screen.
 * The rows live in homeBizhiEntityList, which is built once in initView and shared with the
 * adapter and the click handler. Tapping the title of the hot or latest row passes the rest of an
 * in-memory list to WallpaperListActivity. Tapping any other title reloads that category from the
 * bundled bizhi.json on a background thread before opening the list.
 */
package com.zaltabex.module_home.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.WallpaperAdapter;
import com.zaltabex.module_home.databinding.FragmentWallpaperBinding;
import com.zaltabex.module_home.model.HomeBizhiEntity;
import com.zaltabex.module_home.util.DataProvider;
import com.google.gson.reflect.TypeToken;
import com.zenvatro.module_wallpaper.db2.BizhiEntity;
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils;
import com.zenvatro.module_wallpaper.utils.WallpaperUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WallpaperFragment extends BaseFragment {

    private FragmentWallpaperBinding binding;
    private WallpaperAdapter wallpaperAdapter;
    /**
     * Backing list for the adapter; an index into it is the row index, and the click handler uses
     * it to find the tapped row's type.
     */
    private List<HomeBizhiEntity> homeBizhiEntityList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The given inflater and container are not used, and initView runs before the root is
        // returned, so the adapter and rows already exist when the view is attached.
        binding = FragmentWallpaperBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        wallpaperAdapter = new WallpaperAdapter(getActivity(), R.layout.item_wallpaper, homeBizhiEntityList, new WallpaperAdapter.OnItemClickListener() {
            @Override
            public void onClick(boolean isTitleClick, int position, int indexInItem) {
                // A title tap opens the full list for the row at indexInItem. A wallpaper tap goes
                // through the else branch to the setting screen with that row's type as category
                // and the tapped position.
                if (isTitleClick) {
                    if (indexInItem == 0) {
                        //跳转至最热壁纸预览列表界面
                        List<BizhiEntity> bizhiEntityList = WallpaperUtils.hotBizhiEntites;
                        // The home row already shows items 0–4 of the hot list, so the list screen
                        // gets index 5 onward; this needs at least five entries or subList throws.
                        // With 20 hot wallpapers, 15 are passed.
                        List<BizhiEntity> list = bizhiEntityList.subList(5, bizhiEntityList.size());
                        WallpaperListActivity.start(getActivity(), GsonUtils.toJson(list), "最热壁纸");
                    } else if (indexInItem == 1) {
                        //跳转至最新壁纸预览列表界面
                        List<BizhiEntity> bizhiEntityList = WallpaperUtils.latestBizhiEntites;
                        List<BizhiEntity> list = bizhiEntityList.subList(5, bizhiEntityList.size());
                        WallpaperListActivity.start(getActivity(), GsonUtils.toJson(list), "最新壁纸");
                    } else {
                        // Rows from index 2 on have no in-memory full list, so their entries are
                        // loaded from assets by the row's type.
                        loadWallpaperData(getActivity(), homeBizhiEntityList.get(indexInItem).getType());
                    }
                } else {
                    //跳转至壁纸设置界面
                    ARouter
                            .getInstance()
                            .build("/wallpaper/route/ACTIVITY_WALLPAPER_SETTING")
                            .withString("category", homeBizhiEntityList.get(indexInItem).getType())
                            .withInt("position", position)
                            .navigation();
                }
            }
        });
        binding.rvWallpapers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Only a new RecyclerView gets the spacing, the adapter and the rows; the rows are
        // rebuilt from an empty list, so a recreated view does not show them twice.
        if (binding.rvWallpapers.getItemDecorationCount() == 0) {
            binding.rvWallpapers.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Leaves a 24dp gap below every row.
                    outRect.bottom = SizeUtils.dp2px(24);
                }
            });
            // The adapter is attached while the list is still empty; the rows added below are
            // shown once setNewInstance is called.
            binding.rvWallpapers.setAdapter(wallpaperAdapter);

            //添加数据
            homeBizhiEntityList.clear();
            //添加最热壁纸
            homeBizhiEntityList.add(new HomeBizhiEntity("最热壁纸", WallpaperUtils.hotBizhiEntites.subList(0, 5)));
            //添加最新壁纸
            homeBizhiEntityList.add(new HomeBizhiEntity("最新壁纸", WallpaperUtils.latestBizhiEntites.subList(0, 5)));
            //添加纯色系列壁纸
            homeBizhiEntityList.add(new HomeBizhiEntity("纯色系列", DataProvider.getChunseBizhis()));
            //手绘系列
            homeBizhiEntityList.add(new HomeBizhiEntity("手绘系列", DataProvider.getShouhuiBizhis()));
            //王者荣耀
            homeBizhiEntityList.add(new HomeBizhiEntity("王者荣耀", DataProvider.getWangzheBizhis()));
            //内娱小生
            homeBizhiEntityList.add(new HomeBizhiEntity("内娱小生", DataProvider.getNeiyuBizhis()));
            //韩娱爱豆
            homeBizhiEntityList.add(new HomeBizhiEntity("韩娱爱豆", DataProvider.getHanyuBizhis()));
            //三丽鸥
            homeBizhiEntityList.add(new HomeBizhiEntity("三丽鸥", DataProvider.getSanliouBizhis()));
            //天空系列
            homeBizhiEntityList.add(new HomeBizhiEntity("天空系列", DataProvider.getTiankongBizhis()));
            //哆啦A梦
            homeBizhiEntityList.add(new HomeBizhiEntity("哆啦A梦", DataProvider.getDuolaiBizhis()));
            //街景
            homeBizhiEntityList.add(new HomeBizhiEntity("街景系列", DataProvider.getJiejingBizhis()));
            //风景系列
            homeBizhiEntityList.add(new HomeBizhiEntity("风景系列", DataProvider.getFengjingBizhis()));
            //动物系列
            homeBizhiEntityList.add(new HomeBizhiEntity("猫和老鼠", DataProvider.getMaoLaoshuBizhis()));
            //汽车系列
            homeBizhiEntityList.add(new HomeBizhiEntity("汽车系列", DataProvider.getQicheBizhis()));
            //动漫系列
            homeBizhiEntityList.add(new HomeBizhiEntity("动漫壁纸", DataProvider.getDongmanBizhis()));

            // Hands the adapter the same list instance the click handler reads, so a row index
            // means the same row in both.
            wallpaperAdapter.setNewInstance(homeBizhiEntityList);
        }
    }

    /**
     * Shows a loading dialog, filters the asset JSON by type on an io thread, then opens the list
     * screen on the main thread with that category's wallpapers. type must be non-null, since it
     * is the receiver of equals.
     */
    private void loadWallpaperData(Context context, String type) {
        showLoadingDialog("加载中...");
        Observable.create(new ObservableOnSubscribe<List<BizhiEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BizhiEntity>> emitter) throws Exception {

                List<BizhiEntity> list = new ArrayList<>();
                // Asset reading and JSON parsing run inside the Observable, and
                // subscribeOn(Schedulers.io()) keeps them off the main thread.
                String jsonStr;
                try (InputStream inputStream = context.getAssets().open("bizhi.json")) {
                    jsonStr = WallpaperModuleDataInitUtils.INSTANCE.convertStreamToString(inputStream);
                }
                List<BizhiEntity> bizhiEntities = GsonUtils.fromJson(jsonStr, new TypeToken<List<BizhiEntity>>() {
                }.getType());
                if (bizhiEntities.size() > 0) {
                    for (int i = 0; i < bizhiEntities.size(); i++) {
                        // Keeps only the entries whose getKind_scd exactly equals the row's type
                        // string; if none match, an empty list is emitted.
                        if (type.equals(bizhiEntities.get(i).getKind_scd())) {
                            list.add(bizhiEntities.get(i));
                        }
                    }
                }
                // Exactly one list is emitted; onError hides the dialog if opening or parsing the
                // asset throws.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BizhiEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<BizhiEntity> bizhiEntities) {
                        hideLoadingDialog();
                        List<BizhiEntity> list = new ArrayList<>();
                        // reverse changes the emitted list in place. The list screen then skips
                        // the first five entries of the reversed order, so a category needs at
                        // least five matches or subList throws. With 12 matches, 7 are passed on.
                        Collections.reverse(bizhiEntities);
                        list.addAll(bizhiEntities.subList(5, bizhiEntities.size()));
                        WallpaperListActivity.start(context, GsonUtils.toJson(list), type);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the dialog is dismissed; nothing is shown to the user and no screen
                        // is opened.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
