/*
 * A two-button dialog whose texts are fixed at construction and whose listeners can be set at any
 * time before a click. onCreate inflates the layout, fills the three text views and wires both
 * buttons. Each button dismisses the dialog first and then calls its listener if one is set, so a
 * listener that opens another dialog does so after this one is gone.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * A message with a cancel and a confirm button. Either button closes the dialog, then runs its
 * listener.
 */
public class CommonTipsDialog extends Dialog {
    private final String message;
    private final String cancelText;
    private final String confirmText;
    /**
     * Both listeners are optional; a button with no listener just closes the dialog.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public CommonTipsDialog(Context context, String message, String cancelText, String confirmText) {
        super(context);
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tips);
        ((TextView) findViewById(R.id.tvTipsMessage)).setText(message);
        TextView cancel = findViewById(R.id.tvTipsCancel);
        TextView confirm = findViewById(R.id.tvTipsConfirm);
        cancel.setText(cancelText);
        confirm.setText(confirmText);
        cancel.setOnClickListener(v -> {
            dismiss();
            // The clicked view is passed on, so a single listener can serve both buttons by
            // checking the view's id.
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }
}
