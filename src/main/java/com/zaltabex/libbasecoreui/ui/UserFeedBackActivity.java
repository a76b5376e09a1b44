/*
 * Feedback page: the user types a message and submits it; an empty message is refused.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.EditText;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

public class UserFeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feedback);
        EditText etFeedback = findViewById(R.id.etFeedback);
        findViewById(R.id.tvFeedbackBack).setOnClickListener(v -> finish());
        // The text is trimmed, so input made only of spaces counts as empty and the page stays
        // open.
        findViewById(R.id.btnFeedbackSubmit).setOnClickListener(v -> {
            if (etFeedback.getText().toString().trim().isEmpty()) {
                showToast(getString(R.string.mine_feedback_empty));
            } else {
                // A non-empty message shows the thanks toast and then closes the page.
                showToast(getString(R.string.mine_feedback_thanks));
                finish();
            }
        });
    }
}
