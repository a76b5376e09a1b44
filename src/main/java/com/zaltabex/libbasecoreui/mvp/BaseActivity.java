/*
 * A base activity that owns one loading dialog per screen, created on first use. Each show call
 * reuses the dialog and changes only its text and mode. setDialogProgress does nothing before the
 * first show, and onDestroy hides the dialog before the activity goes away.
 */
package com.zaltabex.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/**
 * Base of the library's screens: one loading dialog per screen, shown with an optional progress
 * bar, and short toasts.
 */
public class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.base_loading));
    }

    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, false);
    }

    public void showLoadingDialog(String msg, boolean showProgress) {
        // A finishing activity can no longer show a window, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(msg, showProgress);
    }

    public void setDialogProgress(int percent) {
        if (loadingDialog != null) {
            loadingDialog.setProgress(percent);
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super runs so that its window does not outlive the
        // activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
