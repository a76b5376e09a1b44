/*
 * User info screen: shows the account (id, display name, VIP level and expiry), saves a display
 * name kept locally under "<user_name>_name", opens the VIP page, logs out and deletes the account
 * (both after a confirm dialog).
 */
package com.zaltabex.module_user.activity.info;

import android.os.Bundle;
import android.view.View;

import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityUserInfoBinding;
import com.zaltabex.module_user.model.UserViewModel;

/**
 * The UserViewModel is created with the activity and handed to the base class through
 * setBaseViewModel, so every click handler here uses that same instance.
 */
public class UserInfoActivity extends UserViewModelBaseActivity {
    ActivityUserInfoBinding binding;
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myActionBar.setTitle("个人信息");
        binding.myActionBar.setLeftIconClick(integer -> finish());
        // The login check runs after setContentView but before any listener is set. Without a
        // login the screen finishes and returns, so no handler can reach user info that is not
        // there.
        if (!UserInfoUtils.getInstance().isLogin()) {
            showToast("未登录");
            finish();
            return;
        }
        binding.tvSaveUserInfo.setOnClickListener(v -> userViewModel.saveDisplayName(this, binding.etUserName.getText().toString().trim()));
        binding.tvOpenVip.setOnClickListener(v -> RouteUtils.routeToOpenVip());
        binding.btnLoginOut.setOnClickListener(v -> confirm("确定退出登录吗？", () -> userViewModel.logout(this)));
        binding.btnDeleteUser.setOnClickListener(v -> confirm("注销后账号将被删除且无法恢复，确定注销吗？", () -> userViewModel.deleteAccount(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume redraws the account each time the screen comes back, for example after
        // returning from the VIP page. The guard keeps showUser from running when no one is logged
        // in.
        if (UserInfoUtils.getInstance().isLogin()) {
            showUser();
        }
    }

    private void showUser() {
        UserInfoEntity.UserInfo info = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
        String userName = info.getUser_name();
        binding.tvShardId.setText("ID：" + userName);
        // The saved display name is read under the user name plus "_name". With no name saved, the
        // field shows the user name itself.
        binding.etUserName.setText(MmkvUtils.get(userName + "_name", userName));
        boolean vip = UserInfoUtils.getInstance().isVip();
        boolean forever = UserInfoUtils.getInstance().isForeverVip();
        // Permanent membership is checked first, so a user for whom both flags hold is shown as
        // permanent. The expiry row appears only for a time-limited member, for example vip true
        // and forever false.
        binding.tvVipLevel.setText(forever ? "永久会员" : vip ? "会员" : "普通用户");
        binding.vipDayContainer.setVisibility(vip && !forever ? View.VISIBLE : View.GONE);
        binding.tvVipDay.setText(info.getVip_expire_time());
        binding.tvOpenVip.setVisibility(forever ? View.GONE : View.VISIBLE);
        binding.tvTips.setText(vip ? "感谢您的支持" : "开通会员，解锁全部功能");
    }

    private void confirm(String message, Runnable onConfirm) {
        CommonTipsDialog dialog = new CommonTipsDialog(this, message, "取消", "确定");
        // onConfirm runs only from the dialog's confirm listener, so logout and account deletion
        // both need an explicit confirm.
        dialog.setConfirmListener(v -> onConfirm.run());
        dialog.show();
    }
}
