/*
 * Binds the "mine" screen layout to typed view references so callers avoid repeated lookups.
 * Callers obtain an instance either by inflating the layout through one of the inflate methods,
 * which then hands the new root to bind, or by passing an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order and builds the instance only when all
 * of them exist. Otherwise it throws, naming the first id it could not find. The instance holds no
 * state beyond these final references and never changes after construction.
 */
package com.ll.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ll.module_mine.R;

/**
 * 我的界面视图绑定类
 * 负责绑定fragment_mine.xml布局文件，提供对所有视图组件的访问
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * bind casts the root it receives to ConstraintLayout, so the layout's top element must be a
     * ConstraintLayout, or bind fails with a ClassCastException after all lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and assigned once, by the constructor. Callers may read
     * these fields but never reassign them.
     */
    @NonNull
    public final FrameLayout banner; // 横幅容器

    @NonNull
    public final ConstraintLayout clAboutUs; // "关于我们"功能区域

    @NonNull
    public final ConstraintLayout clAgreement; // "用户协议"功能区域

    @NonNull
    public final ConstraintLayout clCacheClear; // "清除缓存"功能区域

    @NonNull
    public final ConstraintLayout clComment; // "评论"功能区域

    @NonNull
    public final ConstraintLayout clContactUs; // "联系我们"功能区域

    @NonNull
    public final ConstraintLayout clFeedBack; // "反馈"功能区域

    @NonNull
    public final ConstraintLayout clToLogin; // "去登录"区域

    @NonNull
    public final ConstraintLayout clVipCenter; // "VIP中心"功能区域

    @NonNull
    public final ImageView ivTitle; // 标题图片

    @NonNull
    public final TextView tvCacheClear; // 清除缓存文本

    @NonNull
    public final TextView tvUserName; // 用户名显示

    /**
     * Private, so bind is the only path to an instance. bind calls it only after every lookup
     * returned non-null, which keeps all fields non-null as annotated.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
                                @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clAgreement,
                                @NonNull ConstraintLayout clCacheClear, @NonNull ConstraintLayout clComment,
                                @NonNull ConstraintLayout clContactUs, @NonNull ConstraintLayout clFeedBack,
                                @NonNull ConstraintLayout clToLogin, @NonNull ConstraintLayout clVipCenter,
                                @NonNull ImageView ivTitle, @NonNull TextView tvCacheClear,
                                @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.banner = banner;
        this.clAboutUs = clAboutUs;
        this.clAgreement = clAgreement;
        this.clCacheClear = clCacheClear;
        this.clComment = clComment;
        this.clContactUs = clContactUs;
        this.clFeedBack = clFeedBack;
        this.clToLogin = clToLogin;
        this.clVipCenter = clVipCenter;
        this.ivTitle = ivTitle;
        this.tvCacheClear = tvCacheClear;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, not a parent it may have been added to.
        return rootView;
    }

    /**
     * 填充布局文件，创建绑定类实例
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // the view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局文件，创建绑定类实例
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the view manually afterwards.
        // LayoutInflater returns the parent when asked to attach, and bind needs the layout's own
        // root instead.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局视图，获取各组件实例
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // 记录当前查找的视图ID，找不到时用于报错
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the view that
        // was missing. The only way past this block is a break, because the success path returns
        // from inside it.
        missingId: {
            // 横幅容器
            id = R.id.banner;
            // findViewById searches the root and all of its descendants. The lookup order decides
            // which id is reported when several views are missing, because the first missing one
            // ends the search.
            FrameLayout banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // 关于我们区域
            id = R.id.cl_about_us;
            ConstraintLayout clAboutUs = rootView.findViewById(id);
            if (clAboutUs == null) {
                break missingId;
            }

            // 用户协议区域
            id = R.id.cl_agreement;
            ConstraintLayout clAgreement = rootView.findViewById(id);
            if (clAgreement == null) {
                break missingId;
            }

            // 清除缓存区域
            id = R.id.cl_cache_clear;
            ConstraintLayout clCacheClear = rootView.findViewById(id);
            if (clCacheClear == null) {
                break missingId;
            }

            // 评论区域
            id = R.id.cl_comment;
            ConstraintLayout clComment = rootView.findViewById(id);
            if (clComment == null) {
                break missingId;
            }

            // 联系我们区域
            id = R.id.cl_contact_us;
            ConstraintLayout clContactUs = rootView.findViewById(id);
            if (clContactUs == null) {
                break missingId;
            }

            // 反馈区域
            id = R.id.cl_feed_back;
            ConstraintLayout clFeedBack = rootView.findViewById(id);
            if (clFeedBack == null) {
                break missingId;
            }

            // 去登录区域
            id = R.id.cl_to_login;
            ConstraintLayout clToLogin = rootView.findViewById(id);
            if (clToLogin == null) {
                break missingId;
            }

            // VIP中心区域
            id = R.id.cl_vip_center;
            ConstraintLayout clVipCenter = rootView.findViewById(id);
            if (clVipCenter == null) {
                break missingId;
            }

            // 标题图片
            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            // 清除缓存文本
            id = R.id.tv_cache_clear;
            TextView tvCacheClear = rootView.findViewById(id);
            if (tvCacheClear == null) {
                break missingId;
            }

            // 用户名文本
            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // 创建绑定类实例并返回
            return new FragmentMineBinding((ConstraintLayout) rootView, banner, clAboutUs, clAgreement, clCacheClear,
                    clComment, clContactUs, clFeedBack, clToLogin, clVipCenter, ivTitle, tvCacheClear, tvUserName);
        }
        // 如果有视图未找到，抛出空指针异常
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full package, type and entry name. For
        // example, a missing tv_cache_clear produces a message that ends in "id/tv_cache_clear".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
