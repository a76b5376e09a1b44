/*
 * Keeps direct references to the five required views of the fragment_wallpaper_tx layout. inflate
 * builds the layout and passes it to bind, which looks up each view by id in a fixed order. bind
 * stops at the first one that is absent and throws a NullPointerException naming it; otherwise it
 * wraps them all in a new instance, so every public field is non-null.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_wallpaper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for the file (fragment_wallpaper_tx.xml).
 */
@SuppressWarnings("unused")
public final class FragmentWallpaperTxBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root and any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTabView;

  @NonNull
  public final RecyclerView indicatorList;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvWallpaperView;

  /**
   * Private, so instances only come from bind once every view has been found.
   */
  private FragmentWallpaperTxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTabView, @NonNull RecyclerView indicatorList, @NonNull ImageView ivTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvWallpaperView) {
    this.rootView = rootView;
    this.cvTabView = cvTabView;
    this.indicatorList = indicatorList;
    this.ivTitle = ivTitle;
    this.magicIndicator = magicIndicator;
    this.rvWallpaperView = rvWallpaperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflated root is returned and attached only by the explicit
    // addView below; the parent just supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wallpaper_tx, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperTxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies exactly which view was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.cvTabView;
      CardView cvTabView = (CardView) rootView.findViewById(id);
      if (cvTabView == null) {
        break missingId;
      }

      id = R.id.indicatorList;
      RecyclerView indicatorList = (RecyclerView) rootView.findViewById(id);
      if (indicatorList == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rvWallpaperView;
      RecyclerView rvWallpaperView = (RecyclerView) rootView.findViewById(id);
      if (rvWallpaperView == null) {
        break missingId;
      }

      return new FragmentWallpaperTxBinding((ConstraintLayout) rootView, cvTabView, indicatorList,
          ivTitle, magicIndicator, rvWallpaperView);
    }
    // The resource name gives a readable package:type/name in place of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
