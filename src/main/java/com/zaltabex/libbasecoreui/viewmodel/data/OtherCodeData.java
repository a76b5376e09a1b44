package com.zaltabex.libbasecoreui.viewmodel.data;

/**
 * A status code a view model hands to its screen (for payment: 1 unpaid, 2 paid).
 */
public class OtherCodeData {
    private final int code;

    public OtherCodeData(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
