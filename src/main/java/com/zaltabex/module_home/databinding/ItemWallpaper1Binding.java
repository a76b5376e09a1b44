/*
 * Binds item_wallpaper_1, a layout whose root is itself a RoundImageView. The binding has no
 * children to look up, so bind only casts the root.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.RoundImageView;
import com.zaltabex.module_home.R;

public final class ItemWallpaper1Binding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView rivWallpaper;

  private ItemWallpaper1Binding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView rivWallpaper) {
    this.rootView = rootView;
    this.rivWallpaper = rivWallpaper;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaper1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaper1Binding bind(@NonNull View rootView) {
    // There is no findViewById here that could fail, so this explicit check is what rejects a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rivWallpaper and the value returned by getRoot are the same object. A root of another class
    // throws ClassCastException here.
    RoundImageView rivWallpaper = (RoundImageView) rootView;

    return new ItemWallpaper1Binding((RoundImageView) rootView, rivWallpaper);
  }
}
