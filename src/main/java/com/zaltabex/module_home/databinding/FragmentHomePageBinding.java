/*
 * Binds the fragment_home_page layout, a LinearLayout root with five ImageViews, to final fields.
 * The inflate overloads inflate the layout and delegate to bind, which resolves each child in a
 * fixed order and builds the instance only when all five are present. getRoot returns the
 * LinearLayout to hand to the fragment.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBushu;

  @NonNull
  public final ImageView btnClock;

  @NonNull
  public final ImageView btnDaoshu;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView ivTitle;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBushu,
      @NonNull ImageView btnClock, @NonNull ImageView btnDaoshu, @NonNull ImageView btnPhoto,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.btnBushu = btnBushu;
    this.btnClock = btnClock;
    this.btnDaoshu = btnDaoshu;
    this.btnPhoto = btnPhoto;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, so the root gets layout parameters from it. With
    // attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: btn_bushu, btn_clock, btn_daoshu, btn_photo, iv_title. If
    // btn_clock and iv_title are both absent, id stops at btn_clock and only that name reaches the
    // message.
    missingId: {
      id = R.id.btn_bushu;
      ImageView btnBushu = (ImageView) rootView.findViewById(id);
      if (btnBushu == null) {
        break missingId;
      }

      id = R.id.btn_clock;
      ImageView btnClock = (ImageView) rootView.findViewById(id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btn_daoshu;
      ImageView btnDaoshu = (ImageView) rootView.findViewById(id);
      if (btnDaoshu == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = (ImageView) rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      return new FragmentHomePageBinding((LinearLayout) rootView, btnBushu, btnClock, btnDaoshu,
          btnPhoto, ivTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the thrown
    // NullPointerException identifies which layout view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
