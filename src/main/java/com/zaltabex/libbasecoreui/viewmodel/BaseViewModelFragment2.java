/*
 * Fragment base over a view model and a view binding: onCreateView creates both, then calls
 * initView with the binding's root and initData, and returns the root.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;

public abstract class BaseViewModelFragment2<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment {
    protected VM viewModel;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        binding = createViewBinding();
        View root = binding.getRoot();
        initView(root);
        initData();
        return root;
    }
}
