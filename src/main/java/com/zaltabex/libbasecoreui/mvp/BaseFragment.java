/*
 * A base fragment with one loading dialog, built on the host activity and hidden when the
 * fragment's view is destroyed. Unlike the activity base, it shows only the spinner mode.
 */
package com.zaltabex.libbasecoreui.mvp;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/**
 * Base of the library's pages: a loading dialog over the hosting activity, and short toasts.
 */
public class BaseFragment extends Fragment {
    private LoadingDialog loadingDialog;

    public void showLoadingDialog(String msg) {
        // A detached fragment has no activity to host the dialog, so the call is dropped.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        loadingDialog.show(msg, false);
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
    public void onDestroyView() {
        hideLoadingDialog();
        super.onDestroyView();
    }
}
