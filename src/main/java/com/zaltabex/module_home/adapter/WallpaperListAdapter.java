/*
 * Binds a flat list of BizhiEntity items, one rounded image per row, loading each item's oss_file
 * through Glide with the context passed at construction.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.libbasecoreui.widget.RoundImageView;
import com.zaltabex.module_home.R;
import com.zenvatro.module_wallpaper.db2.BizhiEntity;

import java.util.List;

public class WallpaperListAdapter extends BaseQuickAdapter<BizhiEntity, BaseViewHolder> {
    private Context context;

    public WallpaperListAdapter(Context context, int layoutResId, List<BizhiEntity> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BizhiEntity bean) {
        RoundImageView roundImageView = baseViewHolder.getView(R.id.riv_wallpaper);
        // Glide loads asynchronously; calling into on a recycled view replaces that view's earlier
        // request, so the row shows the current item's image.
        Glide.with(context).load(bean.oss_file).into(roundImageView);
    }
}
