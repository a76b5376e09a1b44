/*
 * Runs the account flows of the user screens against AccountServer: phone, one-key and WeChat
 * login, registration with a code countdown, password reset, purchases checked by the server, and
 * profile changes. Most server calls return a Reply whose ok flag is checked first; on failure its
 * msg is shown on the passed activity and the flow stops. Results reach the screens through the
 * public LiveData fields or by finishing the activity. The countdown timer and the one-key SDK are
 * owned here and released in onCleared.
 */
package com.zaltabex.module_user.model;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.stub.sdk.OneKeyLoginSdk;
import com.zaltabex.stub.sdk.PaySdk;
import com.zaltabex.stub.server.AccountServer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Account and membership actions of the user screens, over the account/payment server.
 */
public class UserViewModel extends BaseViewModel {
    /** Extra of a payment-return intent: the order to look up. */
    public static final String EXTRA_ORDER_NO = "order_no";
    /**
     * Only this type value sends a successful login on to the VIP page before the login screen
     * closes.
     */
    private static final String NEED_TO_VIP = "needToVip";
    /**
     * This is the start of the code countdown; countDown subtracts one each second.
     */
    private static final int CODE_SECONDS = 60;

    /**
     * Receives the one-key token through postValue, which may be called from any thread, unlike
     * setValue.
     */
    public final MutableLiveData<String> oneKeyLoginAuthSuccess = new MutableLiveData<>();
    /** True when the checked phone has an account. */
    public final MutableLiveData<Boolean> phoneIsRegister = new MutableLiveData<>();
    /** Seconds left before another code may be sent; 0 when it may. */
    public final MutableLiveData<Integer> verificationCodeTime = new MutableLiveData<>();
    public final MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    /** Payment result: code 2 paid, 1 unpaid. */
    public final MutableLiveData<OtherCodeData> otherStatusData = new MutableLiveData<>();
    public final MutableLiveData<SignStatusEntity> signStatus = new MutableLiveData<>();

    /**
     * Bound to the main looper, so countDown runs on the main thread, where LiveData.setValue is
     * allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;
    /**
     * Ticks once per second, so 60 becomes 59 after the first second, and so on. The tick that
     * reaches 0 publishes 0 and schedules nothing more, so the countdown lasts 60 seconds and ends
     * with the button enabled.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            verificationCodeTime.setValue(secondsLeft);
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * This is null until initOneKeyLogin runs and again after destroyOneKeyLogin; the check and
     * release methods do nothing while it is null.
     */
    private OneKeyLoginSdk oneKeyLoginSdk;

    /**
     * 手机号密码登录
     */
    public void loginByPhone(BaseActivity activity, String type, String phone, String password) {
        // Empty fields are rejected locally, phone before password, so the server is asked only
        // when both are filled.
        if (TextUtils.isEmpty(phone)) {
            activity.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            activity.showToast("请输入密码");
            return;
        }
        onLogin(activity, type, AccountServer.login(phone, password));
    }

    /**
     * 一键登录token换取登录信息
     */
    public void loginByAccessToken(BaseActivity activity, String accessToken, String type) {
        onLogin(activity, type, AccountServer.loginByAccessToken(accessToken));
    }

    /**
     * Shared tail of both login paths. The account is saved before the toast and the optional VIP
     * routing, and the activity is finished in every success case.
     */
    private void onLogin(BaseActivity activity, String type, AccountServer.Reply<UserInfoEntity> reply) {
        if (!reply.ok) {
            activity.showToast(reply.msg);
            return;
        }
        UserInfoUtils.getInstance().saveUserInfoEntity(reply.data);
        activity.showToast("登录成功");
        if (NEED_TO_VIP.equals(type)) {
            RouteUtils.routeToOpenVip();
        }
        activity.finish();
    }

    public void initOneKeyLogin(Application application, String key, boolean debug) {
        oneKeyLoginSdk = new OneKeyLoginSdk(application, new OneKeyLoginSdk.TokenListener() {
            @Override
            public void onTokenSuccess(String token) {
                oneKeyLoginAuthSuccess.postValue(token);
            }

            @Override
            public void onTokenFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
        oneKeyLoginSdk.setAuthSDKInfo(key);
    }

    /**
     * 检查一键登录环境，可用时取token（结果回到oneKeyLoginAuthSuccess）
     */
    public void checkOneKeyLoginEnv() {
        if (oneKeyLoginSdk != null) {
            oneKeyLoginSdk.checkEnvAndGetToken();
        }
    }

    public void destroyOneKeyLogin() {
        if (oneKeyLoginSdk != null) {
            // Clearing the field after release turns a second call, for example from onCleared,
            // into a no-op.
            oneKeyLoginSdk.release();
            oneKeyLoginSdk = null;
        }
    }

    /**
     * 微信登录
     */
    public void wxLogin(BaseActivity activity, String type) {
        if (!CommonUtils.isWeixinAvilible(activity)) {
            activity.showToast("请先安装微信客户端！");
            return;
        }
        if (!PaySdk.weChatAuth(activity, AppConfigInfo.WECHAT_APP_ID)) {
            activity.showToast("微信登录失败，请使用手机号登录");
        }
    }

    /**
     * 检查手机号是否注册，结果见phoneIsRegister
     */
    public void checkPhoneIsRegister(BaseActivity activity, String phone) {
        AccountServer.Reply<Boolean> reply = AccountServer.isRegistered(phone);
        if (!reply.ok) {
            activity.showToast(reply.msg);
            return;
        }
        // Only an ok reply sets phoneIsRegister, so a failed check shows the error and never
        // triggers the observer's code request.
        phoneIsRegister.setValue(reply.data);
    }

    /**
     * 发送验证码，并开始倒计时
     */
    public void getVerificationCode(BaseActivity activity, String phone) {
        AccountServer.Reply<Boolean> reply = AccountServer.sendCode(phone);
        if (!reply.ok) {
            activity.showToast(reply.msg);
            return;
        }
        // Removing any pending tick first keeps two countdowns from running at once when a new
        // code is sent mid-countdown.
        handler.removeCallbacks(countDown);
        secondsLeft = CODE_SECONDS;
        // Publishing 60 right away disables the send button before the first tick, one second
        // later.
        verificationCodeTime.setValue(secondsLeft);
        handler.postDelayed(countDown, 1000);
    }

    /**
     * 注册：成功后登录新账号并通知登录页关闭
     */
    public void register(BaseActivity activity, String phone, String password, String code) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            activity.showToast("请填写手机号、密码和验证码");
            return;
        }
        AccountServer.Reply<Boolean> reply = AccountServer.register(phone, password, code);
        if (!reply.ok) {
            activity.showToast(reply.msg);
            return;
        }
        // The account already exists at this point, so a failed follow-up login is ignored and the
        // flow still reports success, posts the event and finishes.
        AccountServer.Reply<UserInfoEntity> login = AccountServer.login(phone, password);
        if (login.ok) {
            UserInfoUtils.getInstance().saveUserInfoEntity(login.data);
        }
        activity.showToast("注册成功");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        activity.finish();
    }

    /**
     * 重置密码
     */
    public void editPassWord(BaseActivity activity, String phone, String password, String confirmPassword, String code) {
        // Only the two passwords are compared locally; the phone and code go to the server
        // unchecked.
        if (!password.equals(confirmPassword)) {
            activity.showToast("两次输入的密码不一致");
            return;
        }
        AccountServer.Reply<Boolean> reply = AccountServer.resetPassword(phone, password, code);
        if (!reply.ok) {
            activity.showToast(reply.msg);
            return;
        }
        activity.showToast("密码修改成功");
        activity.finish();
    }

    public void getGoodsList(BaseActivity activity) {
        goodsList.setValue(AccountServer.goodsList());
    }

    /**
     * 下单并拉起所选渠道支付，再向服务器查询订单结果
     */
    public void checkIsSubscribeZfbActive(BaseActivity activity, GoodsEntity good, String payChannel) {
        String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
        activity.showLoadingDialog();
        AccountServer.Reply<String> order = AccountServer.createOrder(token, good.getId(), payChannel);
        if (!order.ok) {
            payFailed(activity, order.msg);
            return;
        }
        // Any channel other than the WeChat constant falls through to Alipay. The client's result
        // string is used only in the unpaid message.
        String clientResult = AppConfigInfo.PAY_CHANNEL_WECHAT.equals(payChannel)
                ? PaySdk.weChatPay(activity, AppConfigInfo.WECHAT_APP_ID, order.data)
                : PaySdk.aliPay(activity, order.data);
        queryPayResult(activity, token, order.data, clientResult);
    }

    /**
     * 支付返回本页时（intent带订单号）查询订单结果
     */
    public void handlerZfbSubscribeResult(Intent intent, BaseActivity activity, GoodsEntity good) {
        // A null intent, a missing order number or no login ends the method before the loading
        // dialog is shown.
        String orderNo = intent == null ? null : intent.getStringExtra(EXTRA_ORDER_NO);
        if (TextUtils.isEmpty(orderNo) || !UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        activity.showLoadingDialog();
        queryPayResult(activity, UserInfoUtils.getInstance().getUserInfoEntity().getToken(), orderNo, "");
    }

    /** The server decides: the client's own result is only shown when the order is unpaid. */
    private void queryPayResult(BaseActivity activity, String token, String orderNo, String clientResult) {
        AccountServer.Reply<SignStatusEntity> reply = AccountServer.queryOrder(token, orderNo);
        if (!reply.ok) {
            payFailed(activity, reply.msg);
            return;
        }
        // signStatus is set for paid and unpaid orders alike; only otherStatusData and the toast
        // differ. On the paid path nothing here hides the loading dialog, while updateUserInfo
        // does hide it.
        signStatus.setValue(reply.data);
        if (reply.data.isPaid()) {
            otherStatusData.setValue(new OtherCodeData(2));
        } else {
            otherStatusData.setValue(new OtherCodeData(1));
            // A non-empty client result is appended after the colon; an empty one, as from
            // handlerZfbSubscribeResult, gives the plain message.
            payFailed(activity, TextUtils.isEmpty(clientResult) ? "支付未完成" : "支付未完成：" + clientResult);
        }
    }

    private void payFailed(BaseActivity activity, String msg) {
        activity.hideLoadingDialog();
        activity.showToast(msg);
        // Both order and query failures end here, so PAY_ERROR is posted on the default EventBus
        // once per failed attempt.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR));
    }

    /**
     * 支付成功后从服务器刷新用户信息
     */
    public void updateUserInfo(BaseActivity activity, GoodsEntity good) {
        AccountServer.Reply<UserInfoEntity> reply = AccountServer.userInfo(UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        // The dialog is hidden as soon as the reply arrives, before ok is checked, so both
        // outcomes close it.
        activity.hideLoadingDialog();
        if (!reply.ok) {
            activity.showToast(reply.msg);
            return;
        }
        UserInfoUtils.getInstance().saveUserInfoEntity(reply.data);
        // Success is judged by the refreshed VIP flag, not by the reply alone. A saved profile
        // without VIP keeps the screen open with a hint to refresh later.
        if (UserInfoUtils.getInstance().isVip()) {
            activity.showToast(good.getGoods_name() + "开通成功");
            activity.finish();
        } else {
            activity.showToast("会员尚未开通，请稍后刷新");
        }
    }

    /**
     * 保存昵称（本地，键为"<user_name>_name"）
     */
    public void saveDisplayName(BaseActivity activity, String name) {
        if (TextUtils.isEmpty(name)) {
            activity.showToast("请输入昵称");
            return;
        }
        // The key matches the one UserInfoActivity reads, the user name plus "_name", so each
        // account has its own saved name.
        MmkvUtils.save(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name() + "_name", name);
        activity.showToast("保存成功");
    }

    public void logout(BaseActivity activity) {
        UserInfoUtils.getInstance().logout();
        activity.showToast("已退出登录");
        activity.finish();
    }

    /**
     * 注销账号：服务器删除账号后退出登录
     */
    public void deleteAccount(BaseActivity activity) {
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        AccountServer.Reply<Boolean> reply = AccountServer.deleteAccount(entity.getToken());
        if (!reply.ok) {
            activity.showToast(reply.msg);
            return;
        }
        // The saved name is removed before logout while the user name is still at hand. A failed
        // delete keeps both the name and the login.
        MmkvUtils.remove(entity.getUserInfo().getUser_name() + "_name");
        UserInfoUtils.getInstance().logout();
        activity.showToast("账号已注销");
        activity.finish();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This runs when the owning activity's ViewModelStore is cleared: a pending tick is
        // dropped and the one-key SDK is released, so neither outlives the screen.
        handler.removeCallbacks(countDown);
        destroyOneKeyLogin();
    }
}
