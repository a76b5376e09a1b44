/*
 * Contact page: shows how to reach customer service.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

public class CustomerServiceActivity extends BaseActivity {

    /**
     * The page content is static layout, and its only behavior is the back view closing the
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        // Tapping back only finishes this activity.
        findViewById(R.id.tvServiceBack).setOnClickListener(v -> finish());
    }
}
