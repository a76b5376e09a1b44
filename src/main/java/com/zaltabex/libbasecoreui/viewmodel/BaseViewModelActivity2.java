/*
 * Activity base over a view model and a view binding: onCreate creates both, shows the binding's
 * root, lets ARouter fill the routed extras and then calls initView and initData.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

public abstract class BaseViewModelActivity2<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity {
    protected VM viewModel;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    /**
     * Runs after initView; screens that load data override it.
     */
    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        binding = createViewBinding();
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }
}
