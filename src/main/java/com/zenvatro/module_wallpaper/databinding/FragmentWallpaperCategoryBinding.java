/*
 * Keeps direct references to the views of the fragment_wallpaper_category layout so callers need
 * not look them up again. An instance comes from inflate, which builds the layout and hands it to
 * bind, or from calling bind on a view that is already inflated. bind looks up each of the eleven
 * required child views in a fixed order and fails on the first one that is absent, so every public
 * field of a returned instance is non-null. The root is stored separately and exposed through
 * getRoot.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_wallpaper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for the file (fragment_wallpaper_category.xml).
 */
@SuppressWarnings("unused")
public final class FragmentWallpaperCategoryBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root view and would throw
   * ClassCastException for any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTabView;

  @NonNull
  public final RecyclerView indicatorList;

  @NonNull
  public final ImageView ivPreviewImg1;

  @NonNull
  public final ImageView ivPreviewImg2;

  @NonNull
  public final ImageView ivPreviewImg3;

  @NonNull
  public final ImageView ivPreviewImg4;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llWallpaper1;

  @NonNull
  public final LinearLayout llWallpaper2;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvWallpaperView;

  /**
   * Private, so an instance only comes from bind, which has already checked that every argument
   * was found.
   */
  private FragmentWallpaperCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTabView, @NonNull RecyclerView indicatorList,
      @NonNull ImageView ivPreviewImg1, @NonNull ImageView ivPreviewImg2,
      @NonNull ImageView ivPreviewImg3, @NonNull ImageView ivPreviewImg4,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llWallpaper1,
      @NonNull LinearLayout llWallpaper2, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvWallpaperView) {
    this.rootView = rootView;
    this.cvTabView = cvTabView;
    this.indicatorList = indicatorList;
    this.ivPreviewImg1 = ivPreviewImg1;
    this.ivPreviewImg2 = ivPreviewImg2;
    this.ivPreviewImg3 = ivPreviewImg3;
    this.ivPreviewImg4 = ivPreviewImg4;
    this.ivTitle = ivTitle;
    this.llWallpaper1 = llWallpaper1;
    this.llWallpaper2 = llWallpaper2;
    this.magicIndicator = magicIndicator;
    this.rvWallpaperView = rvWallpaperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params that fit that container. False is always
    // passed, so inflate returns the layout root itself, and attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_wallpaper_category, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the view
    // that was missing.
    int id;
    // The labeled block gives a single exit: any failed lookup breaks out past the return and
    // lands on the throw below.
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

      id = R.id.ivPreviewImg1;
      ImageView ivPreviewImg1 = (ImageView) rootView.findViewById(id);
      if (ivPreviewImg1 == null) {
        break missingId;
      }

      id = R.id.ivPreviewImg2;
      ImageView ivPreviewImg2 = (ImageView) rootView.findViewById(id);
      if (ivPreviewImg2 == null) {
        break missingId;
      }

      id = R.id.ivPreviewImg3;
      ImageView ivPreviewImg3 = (ImageView) rootView.findViewById(id);
      if (ivPreviewImg3 == null) {
        break missingId;
      }

      id = R.id.ivPreviewImg4;
      ImageView ivPreviewImg4 = (ImageView) rootView.findViewById(id);
      if (ivPreviewImg4 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_wallpaper_1;
      LinearLayout llWallpaper1 = (LinearLayout) rootView.findViewById(id);
      if (llWallpaper1 == null) {
        break missingId;
      }

      id = R.id.ll_wallpaper_2;
      LinearLayout llWallpaper2 = (LinearLayout) rootView.findViewById(id);
      if (llWallpaper2 == null) {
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

      // Reached only when all eleven lookups succeeded, in the order listed above.
      return new FragmentWallpaperCategoryBinding((ConstraintLayout) rootView, cvTabView,
          indicatorList, ivPreviewImg1, ivPreviewImg2, ivPreviewImg3, ivPreviewImg4, ivTitle,
          llWallpaper1, llWallpaper2, magicIndicator, rvWallpaperView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
