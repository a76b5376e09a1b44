package com.zaltabex.module_user.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;

/**
 * Base of the user screens: each screen hands over its view model, which is kept in this
 * activity's ViewModelStore so that it is cleared (its timers stopped) when the screen is
 * destroyed. Loading dialog and toasts come from BaseActivity.
 */
public abstract class UserViewModelBaseActivity extends BaseActivity {

    public abstract BaseViewModel setBaseViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BaseViewModel viewModel = setBaseViewModel();
        if (viewModel != null) {
            new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T) viewModel;
                }
            }).get(String.valueOf(System.identityHashCode(viewModel)), viewModel.getClass());
        }
    }
}
