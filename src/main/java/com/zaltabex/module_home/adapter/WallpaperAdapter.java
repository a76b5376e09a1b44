/*
 * Binds one home-screen row per HomeBizhiEntity: a title taken from its type, and five preview
 * images loaded with Glide from the first five entries of its wallpaper list. Clicks are not
 * handled here but forwarded to the OnItemClickListener given at construction. The listener
 * receives whether the title was hit, the image slot 0 to 4 (or -1 for the title), and the row's
 * adapter position.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;
import android.view.View;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.libbasecoreui.widget.RoundImageView;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.model.HomeBizhiEntity;

import java.util.List;

public class WallpaperAdapter extends BaseQuickAdapter<HomeBizhiEntity, BaseViewHolder> {
    /**
     * Passed to Glide.with for every image load, so the requests follow this context's lifecycle.
     */
    private Context context;

    public interface OnItemClickListener {
        /**
         * isTitle is true only for the title view, and then position is -1; itemPosition is the
         * row's adapter position, read at the moment of the click.
         */
        void onClick(boolean isTitle, int position, int itemPosition);
    }

    private OnItemClickListener listener;

    /**
     * listener must be non-null, since every click calls it directly.
     */
    public WallpaperAdapter(Context context, int layoutResId, List<HomeBizhiEntity> data, OnItemClickListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBizhiEntity homeBizhiEntity) {
        SuperTextView st_title = baseViewHolder.getView(R.id.st_title);
        st_title.setLeftString(homeBizhiEntity.getType());
        RoundImageView roundImageView1 = baseViewHolder.getView(R.id.riv_wallpaper_1);
        RoundImageView roundImageView2 = baseViewHolder.getView(R.id.riv_wallpaper_2);
        RoundImageView roundImageView3 = baseViewHolder.getView(R.id.riv_wallpaper_3);
        RoundImageView roundImageView4 = baseViewHolder.getView(R.id.riv_wallpaper_4);
        RoundImageView roundImageView5 = baseViewHolder.getView(R.id.riv_wallpaper_5);

        // Indexes 0 to 4 are read without a check, so every row's list must hold at least five
        // items; oss_file is the image source handed to Glide.
        Glide.with(context).load(homeBizhiEntity.getBizhiEntityList().get(0).oss_file).into(roundImageView1);
        Glide.with(context).load(homeBizhiEntity.getBizhiEntityList().get(1).oss_file).into(roundImageView2);
        Glide.with(context).load(homeBizhiEntity.getBizhiEntityList().get(2).oss_file).into(roundImageView3);
        Glide.with(context).load(homeBizhiEntity.getBizhiEntityList().get(3).oss_file).into(roundImageView4);
        Glide.with(context).load(homeBizhiEntity.getBizhiEntityList().get(4).oss_file).into(roundImageView5);

        // Click listeners are set again on every bind and replace those left from the view's
        // previous item. getAdapterPosition is called inside the click rather than captured now,
        // so a row that has moved reports its current position.
        baseViewHolder.getView(R.id.st_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(true, -1, baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.getView(R.id.riv_wallpaper_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false, 0, baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.getView(R.id.riv_wallpaper_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false, 1, baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.getView(R.id.riv_wallpaper_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false, 2, baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.getView(R.id.riv_wallpaper_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false, 3, baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.getView(R.id.riv_wallpaper_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false, 4, baseViewHolder.getAdapterPosition());
            }
        });
    }
}
