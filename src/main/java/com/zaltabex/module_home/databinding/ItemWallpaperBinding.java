/*
 * Binds the item_wallpaper layout, a ConstraintLayout holding five RoundImageViews and a
 * SuperTextView, to final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the six children in declaration order and constructs the binding only when
 * every one is found, so all public fields are non-null for the object's lifetime. getRoot returns
 * the ConstraintLayout that a caller adds to a list or parent.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.zaltabex.libbasecoreui.widget.RoundImageView;
import com.zaltabex.module_home.R;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivWallpaper1;

  @NonNull
  public final RoundImageView rivWallpaper2;

  @NonNull
  public final RoundImageView rivWallpaper3;

  @NonNull
  public final RoundImageView rivWallpaper4;

  @NonNull
  public final RoundImageView rivWallpaper5;

  @NonNull
  public final SuperTextView stTitle;

  /**
   * Private so that instances come only from bind, after each of the seven references has been
   * checked.
   */
  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivWallpaper1, @NonNull RoundImageView rivWallpaper2,
      @NonNull RoundImageView rivWallpaper3, @NonNull RoundImageView rivWallpaper4,
      @NonNull RoundImageView rivWallpaper5, @NonNull SuperTextView stTitle) {
    this.rootView = rootView;
    this.rivWallpaper1 = rivWallpaper1;
    this.rivWallpaper2 = rivWallpaper2;
    this.rivWallpaper3 = rivWallpaper3;
    this.rivWallpaper4 = rivWallpaper4;
    this.rivWallpaper5 = rivWallpaper5;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that layout parameters come from the parent without adding the view
    // twice. The optional addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view skip straight to the exception. id is reassigned
    // before every lookup, so if riv_wallpaper_3 is absent the message names riv_wallpaper_3 even
    // when st_title is also absent.
    missingId: {
      id = R.id.riv_wallpaper_1;
      RoundImageView rivWallpaper1 = (RoundImageView) rootView.findViewById(id);
      if (rivWallpaper1 == null) {
        break missingId;
      }

      id = R.id.riv_wallpaper_2;
      RoundImageView rivWallpaper2 = (RoundImageView) rootView.findViewById(id);
      if (rivWallpaper2 == null) {
        break missingId;
      }

      id = R.id.riv_wallpaper_3;
      RoundImageView rivWallpaper3 = (RoundImageView) rootView.findViewById(id);
      if (rivWallpaper3 == null) {
        break missingId;
      }

      id = R.id.riv_wallpaper_4;
      RoundImageView rivWallpaper4 = (RoundImageView) rootView.findViewById(id);
      if (rivWallpaper4 == null) {
        break missingId;
      }

      id = R.id.riv_wallpaper_5;
      RoundImageView rivWallpaper5 = (RoundImageView) rootView.findViewById(id);
      if (rivWallpaper5 == null) {
        break missingId;
      }

      id = R.id.st_title;
      SuperTextView stTitle = (SuperTextView) rootView.findViewById(id);
      if (stTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root with every
      // child present throws ClassCastException here.
      return new ItemWallpaperBinding((ConstraintLayout) rootView, rivWallpaper1, rivWallpaper2,
          rivWallpaper3, rivWallpaper4, rivWallpaper5, stTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
