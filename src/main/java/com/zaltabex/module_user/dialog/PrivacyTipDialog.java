/*
 * Shows the terms and privacy prompt as a dialog with no title and reports which of its two
 * buttons was pressed through OnButtonClickListener. The listener is read only at click time, so
 * it may be set before or after show.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.zaltabex.module_user.R;

/**
 * 用户协议与隐私政策提示：左键不同意，右键同意；两键都关闭对话框后再回调。
 */
public class PrivacyTipDialog extends Dialog {

    public interface OnButtonClickListener {
        void onRightButtonClick();

        void onLeftButtonClick();
    }

    /**
     * This listener may be null; it is checked on every click.
     */
    private OnButtonClickListener onButtonClickListener;

    public PrivacyTipDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView adds content to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_tip);
        findViewById(R.id.tvPrivacyTipLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closing when the callback runs,
                // even if the callback opens another screen.
                dismiss();
                // With no listener set, a click only closes the dialog.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onLeftButtonClick();
                }
            }
        });
        findViewById(R.id.tvPrivacyTipRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onRightButtonClick();
                }
            }
        });
    }
}
