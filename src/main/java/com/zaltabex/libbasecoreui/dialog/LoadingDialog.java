/*
 * A modal loading dialog built in code and reused across shows. show switches between a spinner
 * and a horizontal bar running from 0 to 100, and it resets the bar each time. setProgress moves
 * the bar and replaces the message with the percentage. Calling show while the dialog is already
 * visible only updates its contents.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * Modal loading dialog: a spinner or, in progress mode, a horizontal bar with a percentage, above a
 * message. It cannot be cancelled by the user; the screen that opened it hides it.
 */
public class LoadingDialog extends Dialog {
    private final ProgressBar spinner;
    private final ProgressBar bar;
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 24 dp converted to pixels, for example 72 at density 3; the bar's width is eight times
        // this value.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        spinner = new ProgressBar(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        message = new TextView(context);
        message.setId(R.id.tvLoadingMessage);
        message.setGravity(Gravity.CENTER);
        root.addView(spinner);
        root.addView(bar, new LinearLayout.LayoutParams(pad * 8, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(message);
        setContentView(root);
        // The back key and touches outside the dialog cannot close it, so only dismiss does.
        setCancelable(false);
    }

    public void show(String text, boolean showProgress) {
        message.setText(text);
        spinner.setVisibility(showProgress ? android.view.View.GONE : android.view.View.VISIBLE);
        bar.setVisibility(showProgress ? android.view.View.VISIBLE : android.view.View.GONE);
        // When the dialog is reused, the bar starts again from zero on every show.
        bar.setProgress(0);
        if (!isShowing()) {
            show();
        }
    }

    public void setProgress(int percent) {
        bar.setProgress(percent);
        // The text shows the raw value, so 40 gives "40%". The bar limits values to 0–100, but the
        // text shows out-of-range values as they are.
        message.setText(percent + "%");
    }
}
