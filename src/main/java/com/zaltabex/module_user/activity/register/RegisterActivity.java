/*
 * Register screen: phone, password and a verification code. Send-code first checks the phone: a
 * registered phone gets a toast, a new one gets a code and the countdown. A successful register
 * logs the new account in and posts REGISTER_SUCCESS, which also closes the login screen.
 */
package com.zaltabex.module_user.activity.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityRegisterBinding;
import com.zaltabex.module_user.model.UserViewModel;

public class RegisterActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        // The registration check and the code request are chained through phoneIsRegister: a click
        // only calls checkPhoneIsRegister. When the answer is false, this observer sends the code
        // to the phone number that is in the field at that moment.
        userViewModel.phoneIsRegister.observe(this, isRegistered -> {
            if (isRegistered) {
                showToast("该手机号已注册，请直接登录");
            } else {
                userViewModel.getVerificationCode(this, text(binding.etInputPhone));
            }
        });
        // verificationCodeTime drives the send button. Any nonzero value disables it and shows the
        // seconds, for example 42 shows "42s", and 0 enables it again with its normal label.
        userViewModel.verificationCodeTime.observe(this, seconds -> {
            binding.tvSendCode.setEnabled(seconds == 0);
            binding.tvSendCode.setText(seconds == 0 ? "获取验证码" : seconds + "s");
        });
    }

    /**
     * Every input is trimmed, so a field holding only spaces counts as empty here and in the view
     * model's checks.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            finish();
        } else if (v.getId() == R.id.tvSendCode) {
            // An empty phone is rejected before any server call, so checkPhoneIsRegister never
            // gets blank input from this screen.
            if (TextUtils.isEmpty(text(binding.etInputPhone))) {
                showToast("请先输入手机号");
                return;
            }
            userViewModel.checkPhoneIsRegister(this, text(binding.etInputPhone));
        } else if (v.getId() == R.id.btnRegister) {
            // register checks the three fields itself and finishes this screen on success.
            userViewModel.register(this, text(binding.etInputPhone), text(binding.etInputPassword), text(binding.etInputCode));
        }
    }
}
