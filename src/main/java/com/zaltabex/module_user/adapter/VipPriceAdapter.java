/*
 * Binds membership products into cards that show the name, a struck-through original price and the
 * current price, and highlights one card as selected. currentPosition holds the selection and
 * starts at 0. Tapping a card sets it, redraws every card through notifyDataSetChanged, then
 * reports the position and product to the listener. refreshData swaps in a new list but leaves
 * currentPosition unchanged.
 */
package com.zaltabex.module_user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodsEntity> goodsEntityList;
    private SpannableString spannableString;
    private StrikethroughSpan strikethroughSpan;
    /**
     * Index of the highlighted card; it starts at 0 to match the caller preselecting the first
     * product.
     */
    private int currentPosition = 0;

    public VipPriceAdapter(Context mContext, List<GoodsEntity> goodsEntityList) {
        this.mContext = mContext;
        this.goodsEntityList = goodsEntityList;
        // One StrikethroughSpan is created here and applied to every row in onBindViewHolder.
        strikethroughSpan = new StrikethroughSpan();
    }

    @Override
    public VipPriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_price_item_layout, parent, false);
        return new ViewHolder(view);
    }

    private OnListClickListener<GoodsEntity> onItemClick;

    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VipPriceAdapter.ViewHolder holder, int position) {
        GoodsEntity goodsEntity = goodsEntityList.get(position);
        holder.tvVipName.setText(goodsEntity.getGoods_name());
        // For example, an original price of 30 gives the text "原价30", which is struck through from
        // index 0 to its full length.
        String OriginStr = "原价" + goodsEntity.getOriginal_price();
        spannableString = new SpannableString(OriginStr);
        spannableString.setSpan(strikethroughSpan, 0, OriginStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvOriginPrice.setText(spannableString);
        // Appending "" turns the price into a String, so the String overload of setText is used
        // whatever type the price has.
        holder.tvFirstPrice.setText(goodsEntity.getGoods_price()+"");
        // Exactly one row, the one at currentPosition, gets the selected background; all other
        // rows get the normal one.
        if (currentPosition == position) {
            holder.itemContainer.setBackgroundResource(R.mipmap.icon_vip_type_bg_sel);
        } else {
            holder.itemContainer.setBackgroundResource(R.mipmap.icon_vip_type_bg_nor);
        }
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the listener runs, so the highlight moves even
                // when no listener is set.
                setCurrentPosition(position);
                if (onItemClick != null) {
                    onItemClick.itemClick(position, goodsEntity);
                }
            }
        });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Rebinds every row so that both the old and the new selected card change background.
        notifyDataSetChanged();
    }

    public void refreshData(List<GoodsEntity> goodsEntityList) {
        this.goodsEntityList = goodsEntityList;
        // currentPosition is not reset, so the same index stays highlighted in the new list.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return goodsEntityList.size();
    }

    /**
     * Holds the four views looked up once from vip_price_item_layout, so binding does not search
     * the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemContainer;
        public TextView tvVipName;
        public TextView tvFirstPrice;
        public TextView tvOriginPrice;

        public ViewHolder(View view) {
            super(view);

            itemContainer = view.findViewById(R.id.itemContainer);
            tvVipName = view.findViewById(R.id.tvVipName);
            tvFirstPrice = view.findViewById(R.id.tvFirstPrice);
            tvOriginPrice = view.findViewById(R.id.tvOriginPrice);


        }

    }

}
