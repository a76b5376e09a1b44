/*
 * Keeps a reference to the single required image view of the item_profile layout. inflate builds
 * the layout and passes it to bind, which looks up the image by id. bind throws a
 * NullPointerException naming the id when the image is absent, and otherwise wraps the root
 * together with the image.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_wallpaper.R;

/**
 * A view binding for the file (item_profile.xml).
 */
@SuppressWarnings("unused")
public final class ItemProfileBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root view without checking its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewImg;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreviewImg) {
    this.rootView = rootView;
    this.ivPreviewImg = ivPreviewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so attaching happens only through addView below; the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id = R.id.ivPreviewImg;
    ImageView ivPreviewImg = (ImageView) rootView.findViewById(id);
    if (ivPreviewImg == null) {
      // The message gives the id's resource name rather than its number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemProfileBinding((ConstraintLayout) rootView, ivPreviewImg);
  }
}
