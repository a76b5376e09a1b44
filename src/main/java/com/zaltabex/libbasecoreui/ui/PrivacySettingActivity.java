/*
 * Privacy settings page (route /PermissionCenter/route/PRIVACY_SETTING_ACTIVITY): rows that open
 * the user agreement and the privacy policy.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * A two-row menu in which each row opens the same document viewer with a different document type.
 */
public class PrivacySettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        // The back view simply finishes the page.
        findViewById(R.id.tvPrivacySettingBack).setOnClickListener(v -> finish());
        // Both rows pass this activity as the context, so the viewer opens in the same task
        // without the new-task flag.
        findViewById(R.id.tvUserProtocol).setOnClickListener(v ->
                PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL));
        findViewById(R.id.tvPrivacyPolicy).setOnClickListener(v ->
                PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY));
    }
}
