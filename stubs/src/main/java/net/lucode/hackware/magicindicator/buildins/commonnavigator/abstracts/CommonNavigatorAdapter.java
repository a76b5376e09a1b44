/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (not served by any registry here): the
 * tab count and each tab's title view.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abstracts;

import android.content.Context;
import android.view.View;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
