// Stand-in for PickerView (com.bigkoo.pickerview, not served by any registry here): the settings a
// builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** year, month, day, hour, minute, second wheels shown */
    public boolean[] type = {true, true, true, true, true, true};
    public String[] labels = new String[6];
    public String titleText = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int contentTextSize = 18;
    public int cancelColor = Color.GRAY;
    public int submitColor = Color.BLUE;
    public int textColorCenter = Color.BLACK;
    public int titleBgColor = Color.WHITE;
    public int bgColor = Color.WHITE;
    public float lineSpacingMultiplier = 1.6f;
    public int option1;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
