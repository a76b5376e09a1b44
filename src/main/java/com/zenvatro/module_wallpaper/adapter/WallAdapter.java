/*
 * Displays the names from a list of WallBean as a row of selectable labels and reports which one
 * the user taps. The selection lives in each bean's select flag rather than in the adapter, so the
 * caller's list is changed in place. A tap on a label sets the flag to 1 on that bean and to 0 on
 * all others, redraws every row, and then passes the tapped position to the registered
 * onItemClickListener.
 */
package com.zenvatro.module_wallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.module_wallpaper.R;
import com.zenvatro.module_wallpaper.entity.WallBean;

import java.util.List;

public class WallAdapter extends RecyclerView.Adapter<WallAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Shared with the caller rather than copied, and mutated on every tap; a null list simply
     * shows no rows.
     */
    private List<WallBean> mList;
    /**
     * Optional; both click paths check it for null before calling it.
     */
    private WallAdapter.onItemClickListener mItemClickListener;
    private Context context;

    public WallAdapter(Context context, List<WallBean> list) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setonItemClickListener(WallAdapter.onItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wall, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.tv_title.setText(mList.get(i).getName());
        // The selected bean gets host_black text at size 18 and the others get text_nor at 14.
        // Both branches must set colour and size, because a recycled holder keeps the styling of
        // the row it showed before.
        if (mList.get(i).getSelect() == 1) {
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.host_black));
            viewHolder.tv_title.setTextSize(18);
        } else {
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_nor));
            viewHolder.tv_title.setTextSize(14);
        }
        viewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three beans and a tap on i = 1, the flags become 0, 1, 0, so
                // exactly one label is drawn large.
                for (int j = 0; j < mList.size(); j++) {
                    if (j == i) {
                        mList.get(j).setSelect(1);
                    } else {
                        mList.get(j).setSelect(0);
                    }
                }
                // A full refresh is needed because the previously selected row, which may be
                // anywhere in the list, must be restyled as well.
                notifyDataSetChanged();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        LinearLayout layout;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_fenlei);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

}
