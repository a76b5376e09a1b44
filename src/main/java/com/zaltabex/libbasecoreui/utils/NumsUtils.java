/*
 * Number formatting helpers.
 */
package com.zaltabex.libbasecoreui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumsUtils {
    /**
     * Rounds half up to two decimals, e.g. 0.256 gives 0.26.
     */
    public static double formatTwoDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
