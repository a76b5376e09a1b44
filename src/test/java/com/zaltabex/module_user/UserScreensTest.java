/*
 * Drives the login, register, forgotten-password, VIP and user-info screens end to end against the
 * AccountServer stub. Each flow starts from MainActivity's mine tab. A row is tapped, and the
 * intent it starts is read from the Application's shadow and built into the expected activity.
 * Later screens are reached the same way. Accounts are made on the server by sending a code,
 * reading the SMS back and registering. The signed-in state lives in the UserInfoUtils singleton,
 * and it decides whether the same mine row opens login or user info.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.RouterReset;
import com.zaltabex.module_host.TestUtil;
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;
import com.zaltabex.module_user.activity.info.UserInfoActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.stub.server.AccountServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    @Rule public final RouterReset routerReset = new RouterReset();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The one phone number every account in these tests is made with.
     */
    private static final String PHONE = "13912345678";

    /** QuickClickUtils keeps the last tap in a static field, which outlives a test while the clock starts again. */
    @Before
    public void forgetLastTap() throws Exception {
        // The field is static, so setLong takes null for the instance; setting it to 0 lets the
        // first tap of each test through.
        Field last = QuickClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Launches the app, opens the mine tab and taps one of its rows; returns the screen it opened. */
    private <T extends Activity> T fromMine(int row, Class<T> expected) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.getBinding().bottomNavigationView;
        // Menu item 2 is the mine page; clicking its item view goes through the navigation as a
        // user would.
        nav.findViewById(nav.getMenu().getItem(2).getItemId()).performClick();
        // The mine page's views exist only after its fragment is shown, so the test turns the
        // looper for up to 5 s until the row is found.
        TestUtil.idleUntil(() -> main.findViewById(row) != null, 5000);
        // Takes every activity started during launch off the queue, so next() reads the intent the
        // row tap starts and nothing older.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        main.findViewById(row).performClick();
        return next(expected);
    }

    private <T extends Activity> T next(Class<T> expected) {
        // Runs what the tap posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent that was started, so its extras reach it as
        // they would on a device.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** A tap as a person makes it: some time after the last one (fast repeat taps are dropped). */
    private static void tap(Activity a, int id) {
        // Lets 600 ms of looper time pass first so this tap is not taken as a repeat of the one
        // before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText runs the field's TextWatchers, which is what turns the complete button on and off in
     * the forgotten-password test.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    private static String smsCode(String phone) {
        String sms = AccountServer.readSms(phone);
        // The code is the last six characters of the stored SMS.
        return sms.substring(sms.length() - 6);
    }

    /** An account on the server, signed in (the way the login screen saves it). */
    private static void signedInAccount(String password) {
        // A code must be sent before register accepts it. The session saved is the entity the
        // server's login returns.
        AccountServer.sendCode(PHONE);
        assertTrue(AccountServer.register(PHONE, password, smsCode(PHONE)).ok);
        UserInfoUtils.getInstance().saveUserInfoEntity(AccountServer.login(PHONE, password).data);
    }

    private static void agree() {
        // Stores the agreement flag up front, so actions go on without the tip dialog in tests
        // that are not about it.
        MmkvUtils.save(LoginActivity.KEY_APPLY_PRIVACY, true);
    }

    @Test
    public void loginWithPhoneAndPassword() {
        // The account exists but the session is cleared, so the mine row opens the login screen.
        signedInAccount("secret1");
        UserInfoUtils.getInstance().logout();
        LoginActivity login = fromMine(com.ll.module_mine.R.id.cl_to_login, LoginActivity.class);
        // Only phone-and-password login is offered: the other-way row and the ivWxLogin icon are
        // hidden.
        assertEquals(View.GONE, login.findViewById(R.id.ll_login_other_way).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ivWxLogin).getVisibility());
        tap(login, R.id.ivAgreenment);
        assertTrue(login.findViewById(R.id.ivAgreenment).isSelected());
        // One-key login does nothing but toast.
        tap(login, R.id.clOneKeyLogin);
        TestUtil.awaitToast("一键登录未配置，请使用手机号登录");
        type(login, R.id.etInputPhone, PHONE);
        type(login, R.id.etInputPassword, "secret2");
        // A wrong password toasts and leaves no session saved.
        tap(login, R.id.btnLogin1);
        TestUtil.awaitToast("密码错误");
        assertFalse(UserInfoUtils.getInstance().isLogin());
        type(login, R.id.etInputPassword, "secret1");
        tap(login, R.id.btnLogin1);
        TestUtil.awaitToast("登录成功");
        assertTrue(login.isFinishing());
        assertEquals(PHONE, UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name());
        // A fresh account is signed in under its phone number as a non-VIP.
        assertFalse(UserInfoUtils.getInstance().isVip());
    }

    @Test
    public void agreementGateHoldsEveryActionUntilAgreed() {
        LoginActivity login = fromMine(com.ll.module_mine.R.id.cl_to_login, LoginActivity.class);
        Spanned tip = (Spanned) ((TextView) login.findViewById(R.id.tvAgreementTip)).getText();
        // The tip holds two links; the second opens the privacy page.
        ClickableSpan[] links = tip.getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(login.findViewById(R.id.tvAgreementTip));
        assertEquals(PrivacyWebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Tapping register before agreeing shows the tip dialog instead of a screen.
        tap(login, R.id.tvRegister);
        Dialog tipDialog = ShadowDialog.getLatestDialog();
        assertTrue(tipDialog.isShowing());
        // The left button closes the dialog, starts nothing and leaves the box unticked.
        tipDialog.findViewById(R.id.tvPrivacyTipLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tipDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.findViewById(R.id.ivAgreenment).isSelected());

        tap(login, R.id.tvForgetPassword);
        // The right button ticks the box and carries the held action on, so the forgotten-password
        // screen still opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPrivacyTipRight).performClick();
        assertTrue(login.findViewById(R.id.ivAgreenment).isSelected());
        next(ForgetPasswordActivity.class);
    }

    @Test
    public void registerLogsTheNewUserInAndClosesLogin() {
        LoginActivity login = fromMine(com.ll.module_mine.R.id.cl_to_login, LoginActivity.class);
        // Agreed before any action here, so the register tap goes straight to its screen.
        agree();
        tap(login, R.id.tvRegister);
        RegisterActivity reg = next(RegisterActivity.class);
        type(reg, R.id.etInputPhone, PHONE);
        tap(reg, R.id.tvSendCode);
        // Sending a code starts a 60 s countdown on the button and disables it.
        assertEquals("60s", text(reg, R.id.tvSendCode));
        assertFalse(reg.findViewById(R.id.tvSendCode).isEnabled());
        String code = smsCode(PHONE);
        type(reg, R.id.etInputPassword, "pass123");
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000, else
        // 000000.
        type(reg, R.id.etInputCode, code.equals("000000") ? "111111" : "000000");
        tap(reg, R.id.btnRegister);
        TestUtil.awaitToast("验证码错误");
        assertFalse(UserInfoUtils.getInstance().isLogin());
        type(reg, R.id.etInputCode, code);
        tap(reg, R.id.btnRegister);
        TestUtil.awaitToast("注册成功");
        assertTrue(reg.isFinishing());
        // Registering both signs the user in and closes the login screen beneath it.
        assertTrue(login.isFinishing());
        assertEquals(PHONE, UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name());
        // The password typed at register is the one the server now holds.
        assertTrue(AccountServer.login(PHONE, "pass123").ok);
    }

    @Test
    public void forgetPasswordNeedsAllThreeFieldsAndARegisteredPhone() {
        signedInAccount("oldpass");
        UserInfoUtils.getInstance().logout();
        LoginActivity login = fromMine(com.ll.module_mine.R.id.cl_to_login, LoginActivity.class);
        agree();
        tap(login, R.id.tvForgetPassword);
        ForgetPasswordActivity f = next(ForgetPasswordActivity.class);
        View complete = f.findViewById(R.id.btnComplete);
        // Complete starts off disabled while all three fields are empty.
        assertFalse(complete.isEnabled());
        type(f, R.id.etInputPhone, "13900000000");
        tap(f, R.id.tvSendCode);
        // An unregistered phone gets a toast, no SMS is stored for it, and the button stays
        // enabled.
        TestUtil.awaitToast("该手机号未注册！");
        assertNull(AccountServer.readSms("13900000000"));
        assertTrue(f.findViewById(R.id.tvSendCode).isEnabled());

        type(f, R.id.etInputPhone, PHONE);
        tap(f, R.id.tvSendCode);
        assertEquals("60s", text(f, R.id.tvSendCode));
        // 61 s of looper time runs the 60 s countdown out, giving the button back its label and
        // enabled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(f, R.id.tvSendCode));
        assertTrue(f.findViewById(R.id.tvSendCode).isEnabled());
        type(f, R.id.etInputPassword, "newpass");
        // Phone and password alone are not enough; the code makes three and turns complete on.
        assertFalse(complete.isEnabled());
        type(f, R.id.etInputCode, smsCode(PHONE));
        assertTrue(complete.isEnabled());
        // A password of only spaces counts as empty and turns complete off again.
        type(f, R.id.etInputPassword, "  ");
        assertFalse(complete.isEnabled());
        type(f, R.id.etInputPassword, "newpass");
        tap(f, R.id.btnComplete);
        TestUtil.awaitToast("密码修改成功");
        assertTrue(f.isFinishing());
        // The old password stops working and the new one works.
        assertFalse(AccountServer.login(PHONE, "oldpass").ok);
        assertTrue(AccountServer.login(PHONE, "newpass").ok);
    }

    @Test
    public void openVipPaymentAnswersUnpaid() throws Exception {
        signedInAccount("vippass");
        OpenVipActivity vip = fromMine(com.ll.module_mine.R.id.cl_vip_center, OpenVipActivity.class);
        assertEquals(PHONE, text(vip, R.id.tvUserName));
        RecyclerView list = vip.findViewById(R.id.rv_vip_types);
        // Measuring and laying out the list gives it child views, so getChildAt can reach the
        // cards.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("月度会员", ((TextView) list.getChildAt(0).findViewById(R.id.tvVipName)).getText().toString());
        // iv_pay_zfb_sel shows before any choice, and with no payment app installed the pay tap
        // only toasts.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.iv_pay_zfb_sel).getVisibility());
        tap(vip, R.id.tv_open_vip);
        TestUtil.awaitToast("请先安装支付宝客户端！");

        // Installing a package under the Alipay name in the shadow package manager gets the pay
        // call past the install check. With nothing answering, it toasts unpaid and neither grants
        // VIP nor closes the screen.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        // Picks the second card before paying.
        list.getChildAt(1).findViewById(R.id.itemContainer).performClick();
        tap(vip, R.id.tv_open_vip);
        TestUtil.awaitToast("支付未完成：支付宝未响应");
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(vip.isFinishing());

        // Choosing cl_pay_wx moves the mark from one method to the other, and that method's
        // missing app is toasted.
        tap(vip, R.id.cl_pay_wx);
        assertEquals(View.VISIBLE, vip.findViewById(R.id.iv_pay_wx_sel).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.iv_pay_zfb_sel).getVisibility());
        tap(vip, R.id.tv_open_vip);
        TestUtil.awaitToast("请先安装微信客户端！");
        assertFalse(UserInfoUtils.getInstance().isVip());

        // A server with nothing on sale: no card is chosen and the pay button does nothing.
        Field model = OpenVipActivity.class.getDeclaredField("userViewModel");
        // Reaches the private userViewModel by reflection and posts an empty goods list, as a
        // server with nothing on sale would return.
        model.setAccessible(true);
        ((UserViewModel) model.get(vip)).goodsList.setValue(new ArrayList<>());
        assertEquals(0, list.getAdapter().getItemCount());
        // Comparing the toast count before and after the tap shows the tap put up nothing.
        int toasts = ShadowToast.shownToastCount();
        tap(vip, R.id.tv_open_vip);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void userInfoSavesNameLogsOutAndDeletes() {
        signedInAccount("infopass");
        // Signed in, so the same mine row now opens user info instead of login.
        UserInfoActivity info = fromMine(com.ll.module_mine.R.id.cl_to_login, UserInfoActivity.class);
        assertEquals("ID：" + PHONE, text(info, R.id.tvShardId));
        assertEquals("普通用户", text(info, R.id.tvVipLevel));
        // A name of one space is rejected as empty.
        type(info, R.id.etUserName, " ");
        tap(info, R.id.tvSaveUserInfo);
        TestUtil.awaitToast("请输入昵称");
        type(info, R.id.etUserName, "小明");
        tap(info, R.id.tvSaveUserInfo);
        TestUtil.awaitToast("保存成功");
        tap(info, R.id.tvOpenVip);
        // The saved name is what the VIP screen shows as the user's name.
        assertEquals("小明", text(next(OpenVipActivity.class), R.id.tvUserName));

        tap(info, R.id.btnLoginOut);
        // Confirming the dialog logs out, toasts and closes the screen.
        ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
        TestUtil.awaitToast("已退出登录");
        assertTrue(info.isFinishing());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        // Signs back in with the server's login data, the same way signedInAccount does.
        UserInfoUtils.getInstance().saveUserInfoEntity(AccountServer.login(PHONE, "infopass").data);
        UserInfoActivity again = fromMine(com.ll.module_mine.R.id.cl_to_login, UserInfoActivity.class);
        tap(again, R.id.btnDeleteUser);
        ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
        TestUtil.awaitToast("账号已注销");
        assertFalse(UserInfoUtils.getInstance().isLogin());
        // After deleting, the server no longer knows the phone, so login fails with the
        // unregistered message.
        assertEquals("该手机号未注册！", AccountServer.login(PHONE, "infopass").msg);
    }
}
