/*
 * Binds the fourteen children of R.layout.activity_user_info, including two buttons, an editable
 * name field, a MyActionBar from the libbasecoreui widget package and four RelativeLayout
 * containers, to typed final fields. inflate creates the tree and passes its root to bind, which
 * looks each child up by id in a fixed order and constructs the binding only when all are present.
 * Callers then read the fields directly; the object keeps no state of its own and is tied to the
 * one tree it was built from.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and set once from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteUser;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivProfile;

  /**
   * The runtime view with id myActionBar must be a MyActionBar or a subclass, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyActionBar myActionBar;

  /**
   * Despite its prefix, this is a RelativeLayout, so only layout and View methods apply.
   */
  @NonNull
  public final RelativeLayout rvUserName;

  /**
   * Despite its prefix, this is a RelativeLayout rather than a TextView, so setText and other
   * TextView calls are not available on it.
   */
  @NonNull
  public final RelativeLayout tvOpenVip;

  @NonNull
  public final TextView tvSaveUserInfo;

  @NonNull
  public final TextView tvShardId;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipDay;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final RelativeLayout vipDayContainer;

  @NonNull
  public final RelativeLayout vipLevelContainer;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteUser, @NonNull Button btnLoginOut, @NonNull EditText etUserName,
      @NonNull ImageView ivProfile, @NonNull MyActionBar myActionBar,
      @NonNull RelativeLayout rvUserName, @NonNull RelativeLayout tvOpenVip,
      @NonNull TextView tvSaveUserInfo, @NonNull TextView tvShardId, @NonNull TextView tvTips,
      @NonNull TextView tvVipDay, @NonNull TextView tvVipLevel,
      @NonNull RelativeLayout vipDayContainer, @NonNull RelativeLayout vipLevelContainer) {
    this.rootView = rootView;
    this.btnDeleteUser = btnDeleteUser;
    this.btnLoginOut = btnLoginOut;
    this.etUserName = etUserName;
    this.ivProfile = ivProfile;
    this.myActionBar = myActionBar;
    this.rvUserName = rvUserName;
    this.tvOpenVip = tvOpenVip;
    this.tvSaveUserInfo = tvSaveUserInfo;
    this.tvShardId = tvShardId;
    this.tvTips = tvTips;
    this.tvVipDay = tvVipDay;
    this.tvVipLevel = tvVipLevel;
    this.vipDayContainer = vipDayContainer;
    this.vipLevelContainer = vipLevelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false builds matching layout parameters while keeping the
    // layout's own root as the result; attachment follows only if requested.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's id,
    // and later views are never checked.
    missingId: {
      id = R.id.btnDeleteUser;
      Button btnDeleteUser = rootView.findViewById(id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      Button btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      // If the view found under this id is not a MyActionBar, the assignment throws
      // ClassCastException rather than breaking out.
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rvUserName;
      RelativeLayout rvUserName = rootView.findViewById(id);
      if (rvUserName == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      // The local type must match the view's class in the XML; here a RelativeLayout is expected.
      RelativeLayout tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvSaveUserInfo;
      TextView tvSaveUserInfo = rootView.findViewById(id);
      if (tvSaveUserInfo == null) {
        break missingId;
      }

      id = R.id.tvShardId;
      TextView tvShardId = rootView.findViewById(id);
      if (tvShardId == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVipDay;
      TextView tvVipDay = rootView.findViewById(id);
      if (tvVipDay == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      TextView tvVipLevel = rootView.findViewById(id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.vipDayContainer;
      RelativeLayout vipDayContainer = rootView.findViewById(id);
      if (vipDayContainer == null) {
        break missingId;
      }

      id = R.id.vipLevelContainer;
      RelativeLayout vipLevelContainer = rootView.findViewById(id);
      if (vipLevelContainer == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, so bind must be given the root of this layout,
      // not a child.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnDeleteUser, btnLoginOut,
          etUserName, ivProfile, myActionBar, rvUserName, tvOpenVip, tvSaveUserInfo, tvShardId,
          tvTips, tvVipDay, tvVipLevel, vipDayContainer, vipLevelContainer);
    }
    // Example: if every lookup succeeds through tvVipDay but tvVipLevel is null, id is
    // R.id.tvVipLevel and the message ends in id/tvVipLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
