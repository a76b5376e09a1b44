/*
 * Shows one agreement document, the user agreement or the privacy policy, from the app's assets.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.FileUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;

public class PrivacyWebActivity extends BaseActivity {
    /**
     * The document type travels as the enum constant's name() string and is compared back to that
     * string in onCreate.
     */
    private static final String KEY_TYPE = "protocol_type";

    /**
     * 打开协议页面
     */
    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(KEY_TYPE, type.name());
        // An activity started from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        String name = getIntent().getStringExtra(KEY_TYPE);
        // Only the exact PRIVACY name selects the privacy policy. Any other value, including a
        // missing extra that reads as null, falls back to the user agreement.
        boolean privacy = PrivacyConstantsUtils.ProtocolType.PRIVACY.name().equals(name);
        ((TextView) findViewById(R.id.tvProtocolTitle)).setText(privacy ? R.string.mine_privacy_policy : R.string.mine_user_protocol);
        // The asset file follows the same choice as the title, so PRIVACY loads privacy.html. A
        // null result shows empty text; otherwise the HTML is rendered as styled text in legacy
        // mode.
        String text = FileUtils.getFileTextFromAssets(this, privacy ? "privacy.html" : "user_protocol.html");
        ((TextView) findViewById(R.id.tvProtocolContent)).setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        findViewById(R.id.tvProtocolBack).setOnClickListener(v -> finish());
    }
}
