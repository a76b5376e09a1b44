/*
 * STAND-IN for the account and payment server (the real sign-in and billing service is not part
 * of this build). It really keeps accounts, passwords, verification codes, sessions and orders in
 * the app's local storage (SharedPreferences "stub_account_server") and checks them: unknown
 * phones and wrong passwords are rejected, each code is a fresh random 6-digit number that must
 * match and is used once. No payment ever reaches it, so every order stays unpaid and no account
 * ever becomes VIP.
 *
 * How the verification code is delivered: as the "SMS" this stand-in sends, shown to the person
 * as a long toast "【短信】<phone> 验证码：123456" and kept in an inbox that readSms(phone) returns
 * (what a test reads).
 */
package com.zaltabex.stub.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class AccountServer {

    /** A server answer: ok with data, or an error message. */
    public static final class Reply<T> {
        public final boolean ok;
        public final String msg;
        public final T data;

        private Reply(boolean ok, String msg, T data) {
            this.ok = ok;
            this.msg = msg;
            this.data = data;
        }

        static <T> Reply<T> ok(T data) {
            return new Reply<>(true, "", data);
        }

        static <T> Reply<T> error(String msg) {
            return new Reply<>(false, msg, null);
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("stub_account_server", Context.MODE_PRIVATE);
    }

    private static boolean badPhone(String phone) {
        return phone == null || !phone.matches("1\\d{10}");
    }

    public static Reply<Boolean> isRegistered(String phone) {
        if (badPhone(phone)) return Reply.error("手机号格式不正确");
        return Reply.ok(sp().contains("pwd_" + phone));
    }

    /** Sends a new random code to the phone's inbox (see the top of the file). */
    public static Reply<Boolean> sendCode(String phone) {
        if (badPhone(phone)) return Reply.error("手机号格式不正确");
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        String sms = "【短信】" + phone + " 验证码：" + code;
        sp().edit().putString("code_" + phone, code).putString("sms_" + phone, sms).apply();
        Toast.makeText(Utils.getApp(), sms, Toast.LENGTH_LONG).show();
        return Reply.ok(true);
    }

    /** The last SMS sent to the phone, or null. */
    public static String readSms(String phone) {
        return sp().getString("sms_" + phone, null);
    }

    private static boolean takeCode(String phone, String code) {
        String sent = sp().getString("code_" + phone, null);
        if (sent == null || !sent.equals(code)) return false;
        sp().edit().remove("code_" + phone).apply();
        return true;
    }

    public static Reply<Boolean> register(String phone, String password, String code) {
        if (badPhone(phone)) return Reply.error("手机号格式不正确");
        if (sp().contains("pwd_" + phone)) return Reply.error("该手机号已注册");
        if (TextUtils.isEmpty(password)) return Reply.error("请设置密码");
        if (!takeCode(phone, code)) return Reply.error("验证码错误");
        sp().edit().putString("pwd_" + phone, password).apply();
        return Reply.ok(true);
    }

    public static Reply<Boolean> resetPassword(String phone, String password, String code) {
        if (!sp().contains("pwd_" + phone)) return Reply.error("该手机号未注册！");
        if (TextUtils.isEmpty(password)) return Reply.error("请设置密码");
        if (!takeCode(phone, code)) return Reply.error("验证码错误");
        sp().edit().putString("pwd_" + phone, password).apply();
        return Reply.ok(true);
    }

    public static Reply<UserInfoEntity> login(String phone, String password) {
        String saved = sp().getString("pwd_" + phone, null);
        if (saved == null) return Reply.error("该手机号未注册！");
        if (!saved.equals(password)) return Reply.error("密码错误");
        String token = UUID.randomUUID().toString();
        sp().edit().putString("token_" + token, phone).apply();
        return userInfo(token);
    }

    /**
     * Exchanges a one-key login token for a session. Only the carrier gateway could tell the
     * phone behind such a token, and none is reachable here, so every token is refused.
     */
    public static Reply<UserInfoEntity> loginByAccessToken(String accessToken) {
        return Reply.error("一键登录服务不可用，请使用手机号登录");
    }

    /** The account behind a session token; never VIP, since no payment ever arrives. */
    public static Reply<UserInfoEntity> userInfo(String token) {
        String phone = sp().getString("token_" + token, null);
        if (phone == null || !sp().contains("pwd_" + phone)) return Reply.error("登录已失效，请重新登录");
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken(token);
        UserInfoEntity.UserInfo info = new UserInfoEntity.UserInfo();
        info.setUser_name(phone);
        info.setVip(0);
        entity.setUserInfo(info);
        return Reply.ok(entity);
    }

    public static Reply<Boolean> deleteAccount(String token) {
        String phone = sp().getString("token_" + token, null);
        if (phone == null) return Reply.error("登录已失效，请重新登录");
        sp().edit().remove("pwd_" + phone).remove("token_" + token).apply();
        return Reply.ok(true);
    }

    /** The products on sale. */
    public static List<GoodsEntity> goodsList() {
        List<GoodsEntity> list = new ArrayList<>();
        list.add(new GoodsEntity(1, "月度会员", "30", "18"));
        list.add(new GoodsEntity(2, "年度会员", "198", "98"));
        list.add(new GoodsEntity(3, "永久会员", "398", "198"));
        return list;
    }

    /** Opens an unpaid order and returns its number. */
    public static Reply<String> createOrder(String token, int goodsId, String channel) {
        if (!userInfo(token).ok) return Reply.error("登录已失效，请重新登录");
        String orderNo = channel + "_" + goodsId + "_" + UUID.randomUUID();
        sp().edit().putString("order_" + orderNo, token).apply();
        return Reply.ok(orderNo);
    }

    /** An order's state: known orders are unpaid, since no payment ever reaches this stand-in. */
    public static Reply<SignStatusEntity> queryOrder(String token, String orderNo) {
        if (!token.equals(sp().getString("order_" + orderNo, null))) return Reply.error("订单不存在");
        return Reply.ok(new SignStatusEntity(orderNo, false));
    }
}
