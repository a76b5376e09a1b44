/*
 * Title bar: a back icon on the left, the title, and an icon on the right that shows once a
 * screen gives it a click handler. Clicks report the icon's view id.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;

public class MyActionBar extends RelativeLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final ImageView ivRight;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.my_action_bar, this);
        ivLeft = findViewById(R.id.iv_action_left);
        tvTitle = findViewById(R.id.tv_action_title);
        ivRight = findViewById(R.id.iv_action_right);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setLeftIconClick(OnBaseClick<Integer> click) {
        ivLeft.setOnClickListener(v -> click.onClick(v.getId()));
    }

    public void setRightIconClick(OnBaseClick<Integer> click) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(v -> click.onClick(v.getId()));
    }
}
