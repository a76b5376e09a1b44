/*
 * Password-reset screen: three text watchers keep one flag per field and enable the complete
 * button only while phone, new password and verification code are all non-blank. Tapping send-code
 * does not request a code directly; it asks the view model to check the phone first, and the
 * phoneIsRegister observer then decides whether to call getVerificationCode. The
 * verificationCodeTime countdown drives the send-code label's text and enabled state. The complete
 * button checks the fields again and passes the trimmed values to editPassWord.
 */
package com.zaltabex.module_user.activity.forget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityForgetPasswordBinding;
import com.zaltabex.module_user.model.UserViewModel;

public class ForgetPasswordActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityForgetPasswordBinding binding;
    /**
     * These flags are written only by the watchers and read only by changeButtonStatus, so the
     * button's state before the first edit comes from the layout.
     */
    private boolean phoneIsInputComplete = false;
    private boolean passwordIsInputComplete = false;
    private boolean vertificationCodeIsInputComplete = false;

    /**
     * The same instance is returned from setBaseViewModel, so the base activity and the observers
     * registered below share one view model.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        observerDataChange();
        binding.btnComplete.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);

    }

    /**
     * 监听数据变化
     */
    private void observerDataChange() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a whitespace-only entry such as "   " count as empty, which keeps
                // the flag false and the button disabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();

            }
        });
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();

            }
        });
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    vertificationCodeIsInputComplete = false;
                } else {
                    vertificationCodeIsInputComplete = true;
                }
                changeButtonStatus();

            }
        });
        // A true result (the phone is registered) triggers the code request, with the phone read
        // and trimmed again from the field at that moment. A false result shows a toast and
        // requests nothing.
        userViewModel.phoneIsRegister.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    userViewModel.getVerificationCode(ForgetPasswordActivity.this, binding.etInputPhone.getText().toString().trim());
                } else {
                    ToastUtils.showShort("该手机号未注册！");
                }
            }
        });
        userViewModel.verificationCodeTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Every tick shows a value such as "59s" and disables the label. Only the tick
                // with 0 re-enables it and restores the prompt text, so any countdown that stops
                // above zero leaves the label disabled.
                binding.tvSendCode.setText(integer + "s");
                binding.tvSendCode.setEnabled(false);
                if (integer == 0) {
                    binding.tvSendCode.setEnabled(true);
                    binding.tvSendCode.setText("获取验证码");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            finish();
        } else if (v.getId() == R.id.btnComplete) {
            changePwd();
        } else if (v.getId() == R.id.tvSendCode) {
            // The phone is sent to the registration check rather than to the code request, so a
            // code is only requested after the observer above receives the result.
            checkPhone(binding.etInputPhone.getText().toString().trim());
        }
    }

    /**
     * 校验手机号
     */
    private void checkPhone(String phone) {
        // An empty phone stops here with a toast, before any view model call.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请先输入手机号");
            return;
        }
        if (userViewModel != null) {
            userViewModel.checkPhoneIsRegister(ForgetPasswordActivity.this, phone);
        }
    }

    /**
     * 修改密码
     */
    private void changePwd() {
        // The checks run in the order phone, password, code, so only the first blank field is
        // reported.
        if (TextUtils.isEmpty(binding.etInputPhone.getText().toString().trim())) {
            ToastUtils.showShort("请先输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etInputPassword.getText().toString().trim())) {
            ToastUtils.showShort("请先设置密码");
            return;
        }
        if (TextUtils.isEmpty(binding.etInputCode.getText().toString().trim())) {
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        if (userViewModel != null) {
            // The arguments are the phone, the password field's text twice, and the code, each
            // read from the views and trimmed at click time.
            userViewModel.editPassWord(ForgetPasswordActivity.this
                    , binding.etInputPhone.getText().toString().trim()
                    , binding.etInputPassword.getText().toString().trim()
                    , binding.etInputPassword.getText().toString().trim()
                    , binding.etInputCode.getText().toString().trim());
        }
    }

    /**
     * 改变button状态
     */
    private void changeButtonStatus() {
        // The button is enabled only when all three watchers last saw non-blank text; clearing any
        // one field disables it again.
        if (phoneIsInputComplete && passwordIsInputComplete && vertificationCodeIsInputComplete) {
            binding.btnComplete.setEnabled(true);
        } else {
            binding.btnComplete.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
