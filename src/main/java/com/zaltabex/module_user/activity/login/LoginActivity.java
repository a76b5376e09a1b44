/*
 * Login screen where every login, register and forgot-password action is gated by an agreement
 * flag stored in MMKV, and the first agreement also initializes the one-key login SDK once per
 * activity instance. Phone-and-password, WeChat and one-key login all go through UserViewModel; a
 * token published on oneKeyLoginAuthSuccess is exchanged through loginByAccessToken. EventBus is
 * registered in onCreate and unregistered in onDestroy so that a register-success event can close
 * the screen, first routing to the VIP page when type equals "needToVip". onActivityResult
 * forwards results to UMShareAPI for the WeChat flow.
 */
package com.zaltabex.module_user.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityLoginBinding;
import com.zaltabex.module_user.dialog.PrivacyTipDialog;
import com.zaltabex.module_user.model.UserViewModel;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityLoginBinding binding;
    private boolean pwdIsShow = false;//密码是否显示
    /**
     * Passed unchanged to every login call and compared with NEED_TO_VIP when a register-success
     * event arrives.
     */
    String type = "";
    int funType = 0;
    private final UserViewModel userViewModel = new UserViewModel();
    /**
     * Guard shared by checkAgree and saveAgreeStatus, so initOneKeyLogin runs at most once per
     * activity instance whichever path reaches it first.
     */
    private boolean initOnekeySdk = false;
    private static final String NEED_TO_VIP = "needToVip";

    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";//用户协议与隐私政策

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must stay paired with the unregister call in onDestroy, or the bus keeps a reference to
        // a finished activity.
        EventBus.getDefault().register(this);
        initPrivacy();
        initClick();
        // A null or empty token is ignored, so no access-token login is attempted.
        userViewModel.oneKeyLoginAuthSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String token) {
                if (!TextUtils.isEmpty(token)) {
                    userViewModel.loginByAccessToken(LoginActivity.this, token, type);
                }
            }
        });
        // If either WeChat config value starts with "xxxx", both the other-way row and the WeChat
        // button are hidden, so wxLogin cannot be reached from the UI.
        if (AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx") || AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")){
        //隐藏微信登录按钮
            binding.llLoginOtherWay.setVisibility(View.GONE);
            binding.ivWxLogin.setVisibility(View.GONE);
        }
    }

    private void initClick() {
        binding.btnLogin1.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.ivWxLogin.setOnClickListener(this);
        binding.clOneKeyLogin.setOnClickListener(this);
        binding.ivAgreenment.setOnClickListener(this);
        // Calling checkAgree here also initializes the one-key SDK when agreement was stored in an
        // earlier session.
        binding.ivAgreenment.setSelected(checkAgree());
        // Enlarges the checkbox's tap area by 150dp on every side.
        expendTouchArea(binding.ivAgreenment, ConvertUtils.dp2px(150));
    }

    private void initPrivacy() {
        //设置隐私政策点击事件
        String tip = "阅读并同意 " + "《用户协议》" + "和" + "《隐私政策》";
        SpannableString spannableString = new SpannableString(tip);
        // In the tip string, indices 6 to 12 (end exclusive) cover the six characters of the first
        // bracketed title, and 13 to the end (length 19) cover the second. Index 12 is the joining
        // character and stays plain, so changing the tip text requires recomputing these offsets.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);

            }
        }, 13, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreementTip.setText(spannableString);
        // A transparent highlight prevents a coloured background from flashing over a tapped link.
        binding.tvAgreementTip.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
        binding.tvAgreementTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped for every button, close and checkbox included.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Close and the checkbox itself are exempt from the gate; every other action waits for the
        // dialog when agreement is missing.
        if ((id == R.id.btnLogin1 || id == R.id.tvRegister || id == R.id.tvForgetPassword
                || id == R.id.ivWxLogin || id == R.id.clOneKeyLogin) && !checkAgree()) { //其他按钮，需要先同意协议与隐私政策
            showPrivacyTipDialog(id);
            return;
        }
        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.ivAgreenment) { //同意协议与隐私政策
            // The toggle writes the opposite of the stored value, then reads it back so the
            // checkbox always mirrors storage.
            saveAgreeStatus(!checkAgree());
            binding.ivAgreenment.setSelected(checkAgree());
        } else {
            checkFunctionClick(id);
        }
    }

    private void checkFunctionClick(int id) {
        if (id == R.id.btnLogin1) {
            UmEventUtils.onEvent("login_count");
            login();
        } else if (id == R.id.tvRegister) {
            ARouter.getInstance().build("/usermodule/route/USER_REGISTER").navigation();
        } else if (id == R.id.tvForgetPassword) {
            //跳转到忘记密码页面
            ARouter.getInstance().build("/usermodule/route/USER_FORGET_PASSWORD").navigation();
        } else if (id == R.id.ivWxLogin) {
            wxLogin();
        } else if (id == R.id.clOneKeyLogin) {
            userViewModel.checkOneKeyLoginEnv();
        }
    }

    /**
     * Agreeing saves the flag, updates the checkbox and replays the action that was blocked,
     * identified by its view id; the left button leaves the action dropped.
     */
    private void showPrivacyTipDialog(int finalId) {
        PrivacyTipDialog privacyTipDialog = new PrivacyTipDialog(this);
        privacyTipDialog.setOnButtonClickListener(new PrivacyTipDialog.OnButtonClickListener() {
            @Override
            public void onRightButtonClick() { //隐私政策同意
                saveAgreeStatus(true);
                binding.ivAgreenment.setSelected(checkAgree());
                checkFunctionClick(finalId);
            }

            @Override
            public void onLeftButtonClick() {
            }
        });
        privacyTipDialog.show();
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        if (userViewModel != null) {
            userViewModel.wxLogin(this, type);
        }
    }

    /**
     * 登录
     */
    private void login() {
        if (userViewModel != null) {
            userViewModel.loginByPhone(this
                    , type
                    , binding.etInputPhone.getText().toString().trim()
                    , binding.etInputPassword.getText().toString().trim());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // Other event codes are ignored, so only a successful registration closes this screen.
        if (eventEntity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            if (!TextUtils.isEmpty(type) && NEED_TO_VIP.equals(type)) {
                RouteUtils.routeToOpenVip();
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //微信登录
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userViewModel != null) {
            // Releases the one-key login resources before the activity unregisters from the bus.
            userViewModel.destroyOneKeyLogin();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 保存是否同意隐私政策
     */
    public void saveAgreeStatus(boolean isAgree) {
        //第一次同意隐私政策时，同意才初始化一键登录sdk
        if (isAgree && !initOnekeySdk) {
            initOnekeySdk = true;
            //初始化一键登录
            userViewModel.initOneKeyLogin(getApplication(), AppConfigInfo.ALI_LOGIN_KEY, false);
        }
        // Saving false only stores the flag; an SDK that was already initialized is not undone.
        MmkvUtils.save(KEY_APPLY_PRIVACY, isAgree);
    }

    /**
     * 检查是否同意隐私政策
     */
    public boolean checkAgree() {
        // Defaults to false when nothing has been stored yet.
        boolean isAgree = MmkvUtils.get(KEY_APPLY_PRIVACY, false);
        //本地已经同意，但是未初始化一键登录sdk
        if (isAgree && !initOnekeySdk) {
            initOnekeySdk = true;
            //初始化一键登录
            userViewModel.initOneKeyLogin(getApplication(), AppConfigInfo.ALI_LOGIN_KEY, false);
        }
        return isAgree;
    }

    /**
     * 该方法实现增加View的可点击区域
     */
    public void expendTouchArea(final View view, final int expendSize) {
        if (view != null) {
            final View parentView = (View) view.getParent();
            // Posting to the parent defers the work until after layout, when getHitRect returns
            // real bounds. With 150dp, a 24dp square grows to 324dp across. The parent holds a
            // single TouchDelegate, so this replaces any delegate it had before.
            parentView.post(() -> {
                final Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.left -= expendSize;
                bounds.top -= expendSize;
                bounds.right += expendSize;
                bounds.bottom += expendSize;

                parentView.setTouchDelegate(new TouchDelegate(bounds, view));
            });
        }
    }
}
