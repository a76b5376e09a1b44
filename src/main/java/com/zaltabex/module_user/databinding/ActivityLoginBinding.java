/*
 * Wraps the inflated login layout so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Both inflate methods build the tree from
 * R.layout.activity_login and pass its root to bind, which resolves every child by id once and
 * hands them all to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. The object holds nothing but these references, and each field is non-null once it
 * exists, because bind throws before construction if any view is absent.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the view it received to
   * ConstraintLayout, so this is always that same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin1;

  @NonNull
  public final ConstraintLayout clOneKeyLogin;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivAgreenment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llLoginOtherWay;

  @NonNull
  public final TextView tvAgreementTip;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind, which ensures every argument was found under the
   * same root.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin1,
      @NonNull ConstraintLayout clOneKeyLogin, @NonNull EditText etInputPassword,
      @NonNull EditText etInputPhone, @NonNull ImageView ivAgreenment, @NonNull ImageView ivClose,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llLoginOtherWay,
      @NonNull TextView tvAgreementTip, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin1 = btnLogin1;
    this.clOneKeyLogin = clOneKeyLogin;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.ivAgreenment = ivAgreenment;
    this.ivClose = ivClose;
    this.ivWxLogin = ivWxLogin;
    this.llLoginOtherWay = llLoginOtherWay;
    this.tvAgreementTip = tvAgreementTip;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes from the XML are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout parameters of the parent's
    // type without attaching; inflating with true would return the parent rather than the root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it names exactly the view that
    // was missing; lookups run in field order and only the first gap is reported.
    missingId: {
      id = R.id.btnLogin1;
      // findViewById searches rootView and all of its descendants, so a required view may sit at
      // any depth in the layout.
      Button btnLogin1 = rootView.findViewById(id);
      if (btnLogin1 == null) {
        break missingId;
      }

      id = R.id.clOneKeyLogin;
      ConstraintLayout clOneKeyLogin = rootView.findViewById(id);
      if (clOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.etInputPassword;
      EditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.ivAgreenment;
      ImageView ivAgreenment = rootView.findViewById(id);
      if (ivAgreenment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_other_way;
      LinearLayout llLoginOtherWay = rootView.findViewById(id);
      if (llLoginOtherWay == null) {
        break missingId;
      }

      id = R.id.tvAgreementTip;
      TextView tvAgreementTip = rootView.findViewById(id);
      if (tvAgreementTip == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must
      // receive the root of this layout, not a child of it.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin1, clOneKeyLogin,
          etInputPassword, etInputPhone, ivAgreenment, ivClose, ivWxLogin, llLoginOtherWay,
          tvAgreementTip, tvForgetPassword, tvRegister);
    }
    // Example: if btnLogin1 through etInputPassword are found but etInputPhone is null, id equals
    // R.id.etInputPhone here and the message ends in id/etInputPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception, never as a null field, so callers cannot receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
