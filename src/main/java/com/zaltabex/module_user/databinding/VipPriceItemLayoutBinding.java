/*
 * Binds the list-item layout R.layout.vip_price_item_layout, whose root is a RelativeLayout, to
 * typed fields for one container and four TextViews. Both inflate methods route through bind,
 * which resolves every child by id and builds the binding only when all five are present. One
 * binding serves one inflated item; its fields never change after construction.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class VipPriceItemLayoutBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate child found by id, not the root; bind requires both to exist.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvYuan;

  /**
   * Called only from bind once all five children are confirmed present.
   */
  private VipPriceItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContainer, @NonNull TextView tvFirstPrice,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvVipName, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvFirstPrice = tvFirstPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvVipName = tvVipName;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are discarded, which matters when the item is
    // later placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the item root get layout parameters suited to the parent's
    // type while the caller, not the inflater, decides whether to attach.
    View root = inflater.inflate(R.layout.vip_price_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPriceItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // A break exits with id equal to the first child that was not found; later lookups are
    // skipped.
    missingId: {
      id = R.id.itemContainer;
      RelativeLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice;
      TextView tvFirstPrice = rootView.findViewById(id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a RelativeLayout, so
      // it must be this item's root.
      return new VipPriceItemLayoutBinding((RelativeLayout) rootView, itemContainer, tvFirstPrice,
          tvOriginPrice, tvVipName, tvYuan);
    }
    // Example: if tvOriginPrice is absent, itemContainer and tvFirstPrice are found, the third
    // check breaks, and the message ends in id/tvOriginPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
