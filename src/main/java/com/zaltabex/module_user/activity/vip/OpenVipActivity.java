/*
 * Lets a logged-in user pick a membership product and pay for it through one of two channels, then
 * refreshes the user's account once payment is reported. initData builds the horizontal product
 * list and asks userViewModel for goods. The goodsList observer fills the adapter and preselects
 * the first item, and the adapter's click callback replaces currentGood. Pay clicks check that the
 * chosen channel's app is installed, then hand currentGood and payChannel to the view model.
 * Success arrives either as an EventBus PAY_SUCCESS event or as code 2 on otherStatusData, and
 * both go through handlerPaySuccess.
 */
package com.zaltabex.module_user.activity.vip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.model.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenVipActivity extends UserViewModelBaseActivity implements View.OnClickListener {

    private ActivityOpenVipBinding binding;

    private VipPriceAdapter vipPriceAdapter;
    private String token = "";
    int funType = 0;
    int parameterFrom = 0;
    private LinearLayoutManager linearLayoutManager;
    private List<GoodsEntity> goodsEntityList;
    /**
     * Product passed to every payment and refresh call; it stays null until the goods list
     * arrives, and onClick ignores every click while it is null.
     */
    private GoodsEntity currentGood;
    /**
     * Holds "-1" until a pay attempt passes its install check, then one of AppConfigInfo's channel
     * constants chosen in payToOpenVip.
     */
    private String payChannel = "-1";

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so event() receives PAY_ERROR and
        // PAY_SUCCESS only while the activity exists.
        EventBus.getDefault().register(this);
        // Observers go on before initData requests the goods list, so the reply reaches them.
        registerObserver();
        initData();
        if (userViewModel != null) {
            // Lets the view model act on a payment result carried by the launching intent;
            // onNewIntent passes later intents to the same handler.
            userViewModel.handlerZfbSubscribeResult(getIntent(), this, currentGood);
        }

    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // Only a logged-in user gets the list and a goods request; otherwise a short toast shows
        // and the activity finishes.
        if (UserInfoUtils.getInstance().isLogin()) {
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvVipTypes.setLayoutManager(linearLayoutManager);
            goodsEntityList = new ArrayList<>();
            // This decoration adds a 0 dp gap; the second decoration below gives each item its 12
            // dp left offset.
            CustomItemDecoration customItemDecoration = new CustomItemDecoration(this, ConvertUtils.dp2px(0));
            binding.rvVipTypes.addItemDecoration(customItemDecoration);
            vipPriceAdapter = new VipPriceAdapter(this, goodsEntityList);
            vipPriceAdapter.setOnItemClick(new OnListClickListener<GoodsEntity>() {
                @Override
                public void itemClick(int position, GoodsEntity goodsEntity) {
                    currentGood = goodsEntity;
                }
            });
            binding.rvVipTypes.setAdapter(vipPriceAdapter);
            binding.rvVipTypes.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.left = SizeUtils.dp2px(12.0f);

                }
            });
            token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();

            // The reply comes back asynchronously through the goodsList observer set up in
            // registerObserver.
            userViewModel.getGoodsList(this);
        } else {
            ToastUtils.showShort("未登录");
            finish();
        }
        binding.clPayZfb.setOnClickListener(this);
        binding.clPayWx.setOnClickListener(this);
        binding.tvOpenVip.setOnClickListener(this);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows a name stored in MMKV under the key "<user_name>_name", falling back to the raw
        // user_name when nothing is stored.
        binding.tvUserName.setText(MmkvUtils.get(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name() + "_name", UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name()));
        // The screen starts with the zfb option marked as selected.
        changePayStatus(false);
    }

    @Override
    public void onClick(View v) {
        // Taps inside QuickClickUtils' window are dropped, so one burst of taps cannot send
        // several payment requests.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (currentGood == null) {
            return;
        }
        if (v.getId() == R.id.cl_pay_zfb) {
            changePayStatus(false);
        } else if (v.getId() == R.id.cl_pay_wx) {
            changePayStatus(true);
        } else if (v.getId() == R.id.tv_open_vip) {
            // The chosen channel is read back from which check icon is visible, so that visibility
            // is the only record of the choice.
            payToOpenVip(binding.ivPayWxSel.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Exactly one of the two check icons is visible after each call; onClick relies on this to
     * tell which channel is selected.
     */
    private void changePayStatus(boolean isPayWx) {
        binding.ivPayWxSel.setVisibility(isPayWx ? View.VISIBLE : View.GONE);
        binding.ivPayZfbSel.setVisibility(isPayWx ? View.GONE : View.VISIBLE);
    }

    private void payToOpenVip(boolean isPayWx) {
        if (isPayWx) {
            // If the required app is missing, a toast shows and no request is sent; payChannel
            // keeps its earlier value.
            if (!CommonUtils.isWeixinAvilible(this)) {
                showToast("请先安装微信客户端！");
                return;
            } else {
                payChannel = AppConfigInfo.PAY_CHANNEL_WECHAT;
                checkUserIsSubscribeActive();

            }
        } else {
            //检查是否安装了支付宝
            if (!CommonUtils.checkAliPayInstalled(this)) {
                showToast("请先安装支付宝客户端！");
                return;
            } else {
                payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
                checkUserIsSubscribeActive();
            }
        }
    }

    /**
     * 检查用户是否订阅有效
     */
    private void checkUserIsSubscribeActive() {
        // A permanent member only sees a long toast, and no request is made.
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showLong("您已是永久会员，无须再开通！");
        } else {
            if (userViewModel != null) {
                // Both currentGood and payChannel must already be set, because the view model
                // receives them here.
                userViewModel.checkIsSubscribeZfbActive(this, currentGood, payChannel);
            }
        }
    }

    /**
     * A payment result can also arrive as a new intent to the running activity; it goes through
     * the same handler used in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (userViewModel != null) {
            userViewModel.handlerZfbSubscribeResult(intent, this, currentGood);
        }
    }

    /**
     * 支付结果：失败时关闭加载框，成功时刷新界面状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // A failure only hides the loading dialog, so the user can pick again.
        if (event.getCode() == EventBusConstants.PAY_ERROR) {
            hideLoadingDialog();
        }
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            handlerPaySuccess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading dialog still showing, for example one opened by handlerPaySuccess.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    private void registerObserver() {
        userViewModel.goodsList.observe(this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> goodsEntities) {
                goodsEntityList = goodsEntities;
                // The first entry is preselected, which matches the adapter's default
                // currentPosition of 0, so the highlighted card and currentGood agree. An empty
                // list leaves nothing selected, and onClick then ignores the pay buttons.
                currentGood = goodsEntityList.isEmpty() ? null : goodsEntityList.get(0);
                if (vipPriceAdapter != null) {
                    vipPriceAdapter.refreshData(goodsEntityList);
                }
            }
        });
        userViewModel.otherStatusData.observe(this, new Observer<OtherCodeData>() {
            @Override
            public void onChanged(OtherCodeData otherCodeData) {
                // Code 2 is handled as a successful payment, just like a PAY_SUCCESS event.
                if (otherCodeData.getCode() == 2) {
                    handlerPaySuccess();
                }
            }
        });
        userViewModel.signStatus.observe(this, new Observer<SignStatusEntity>() {
            @Override
            public void onChanged(SignStatusEntity signStatusEntity) {

            }
        });
    }

    private void handlerPaySuccess() {
        // Shows a loading dialog, then after a 1000 ms delay posted on the view asks the view
        // model to update user info for currentGood. This class hides the dialog only on PAY_ERROR
        // or in onDestroy.
        showLoadingDialog();
        binding.tvOpenVip.postDelayed(new Runnable() {
            @Override
            public void run() {
                userViewModel.updateUserInfo(OpenVipActivity.this, currentGood);
            }
        }, 1000);
    }

}
