/*
 * Gives typed access to the sixteen child views of R.layout.activity_open_vip, which include two
 * clickable rows with selection images, a RecyclerView, a ScrollView and several text labels.
 * Inflation always funnels into bind, which finds each child by id under one root, stops at the
 * first absent one and otherwise passes all of them to the private constructor. The finished
 * object only stores references; it never inflates again or changes which views it holds, so a new
 * binding is needed for each inflated tree.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPayWx;

  @NonNull
  public final ConstraintLayout clPayZfb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivPayWxSel;

  @NonNull
  public final ImageView ivPayZfbSel;

  /**
   * A RecyclerView needs a layout manager and an adapter set by the caller before it shows
   * anything; the binding only locates it.
   */
  @NonNull
  public final RecyclerView rvVipTypes;

  @NonNull
  public final ScrollView svVip;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View topbar;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayZfb;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind, which supplies every argument after confirming it is non-null.
   */
  private ActivityOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayWx, @NonNull ConstraintLayout clPayZfb,
      @NonNull ImageView ivClose, @NonNull ImageView ivDesc, @NonNull ImageView ivPayWxSel,
      @NonNull ImageView ivPayZfbSel, @NonNull RecyclerView rvVipTypes, @NonNull ScrollView svVip,
      @NonNull View topbar, @NonNull TextView tvOpenVip, @NonNull TextView tvPayWx,
      @NonNull TextView tvPayZfb, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clPayWx = clPayWx;
    this.clPayZfb = clPayZfb;
    this.ivClose = ivClose;
    this.ivDesc = ivDesc;
    this.ivPayWxSel = ivPayWxSel;
    this.ivPayZfbSel = ivPayZfbSel;
    this.rvVipTypes = rvVipTypes;
    this.svVip = svVip;
    this.topbar = topbar;
    this.tvOpenVip = tvOpenVip;
    this.tvPayWx = tvPayWx;
    this.tvPayZfb = tvPayZfb;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; attaching is done separately so the
    // returned root stays the layout's own root, as bind requires.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    // When true, parent must be non-null, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // The labeled block ends either in the return at its bottom or in a break; after a break, id
    // still holds the id of the lookup that returned null.
    missingId: {
      id = R.id.cl_pay_wx;
      // The generic findViewById casts the result to the declared type, so a view with this id but
      // another class would throw ClassCastException instead of breaking.
      ConstraintLayout clPayWx = rootView.findViewById(id);
      if (clPayWx == null) {
        break missingId;
      }

      id = R.id.cl_pay_zfb;
      ConstraintLayout clPayZfb = rootView.findViewById(id);
      if (clPayZfb == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx_sel;
      ImageView ivPayWxSel = rootView.findViewById(id);
      if (ivPayWxSel == null) {
        break missingId;
      }

      id = R.id.iv_pay_zfb_sel;
      ImageView ivPayZfbSel = rootView.findViewById(id);
      if (ivPayZfbSel == null) {
        break missingId;
      }

      id = R.id.rv_vip_types;
      RecyclerView rvVipTypes = rootView.findViewById(id);
      if (rvVipTypes == null) {
        break missingId;
      }

      id = R.id.sv_vip;
      ScrollView svVip = rootView.findViewById(id);
      if (svVip == null) {
        break missingId;
      }

      // Any view type is accepted here, since the local is declared as View.
      id = R.id.topbar;
      View topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_zfb;
      TextView tvPayZfb = rootView.findViewById(id);
      if (tvPayZfb == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityOpenVipBinding((ConstraintLayout) rootView, clPayWx, clPayZfb, ivClose,
          ivDesc, ivPayWxSel, ivPayZfbSel, rvVipTypes, svVip, topbar, tvOpenVip, tvPayWx, tvPayZfb,
          tvTitle1, tvTitle2, tvTitle3, tvUserName);
    }
    // Example: with cl_pay_wx present but cl_pay_zfb absent, the block breaks at the second check
    // and the message ends in id/cl_pay_zfb.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so the missing view can be identified without
    // mapping a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
