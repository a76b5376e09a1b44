/*
 * Provides typed references to the five children of R.layout.dialog_vip_pay_way: two
 * ConstraintLayout rows, two ImageViews and a plain View. Inflation passes the new root to bind,
 * which resolves each child by id and throws if any is missing, so every field of a finished
 * binding is non-null.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class DialogVipPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPayWx;

  @NonNull
  public final ConstraintLayout clPayZfb;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final ImageView ivPayZfb;

  /**
   * Plain View, reachable only through View methods.
   */
  @NonNull
  public final View line;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private DialogVipPayWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayWx, @NonNull ConstraintLayout clPayZfb,
      @NonNull ImageView ivPayWx, @NonNull ImageView ivPayZfb, @NonNull View line) {
    this.rootView = rootView;
    this.clPayWx = clPayWx;
    this.clPayZfb = clPayZfb;
    this.ivPayWx = ivPayWx;
    this.ivPayZfb = ivPayZfb;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is a separate step so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_vip_pay_way, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPayWayBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // id tracks the current lookup, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.cl_pay_wx;
      ConstraintLayout clPayWx = rootView.findViewById(id);
      if (clPayWx == null) {
        break missingId;
      }

      id = R.id.cl_pay_zfb;
      ConstraintLayout clPayZfb = rootView.findViewById(id);
      if (clPayZfb == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx;
      ImageView ivPayWx = rootView.findViewById(id);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.iv_pay_zfb;
      ImageView ivPayZfb = rootView.findViewById(id);
      if (ivPayZfb == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a ConstraintLayout.
      return new DialogVipPayWayBinding((ConstraintLayout) rootView, clPayWx, clPayZfb, ivPayWx,
          ivPayZfb, line);
    }
    // Example: if iv_pay_wx is absent, the first two lookups pass, the third breaks, and the
    // message ends in id/iv_pay_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
