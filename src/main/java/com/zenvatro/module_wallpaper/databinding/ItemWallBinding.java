/*
 * Keeps a reference to the text view of item_wall, the same row layout that WallAdapter inflates
 * for each label. inflate builds the layout and hands it to bind, which finds the text view by id,
 * throws a NullPointerException naming the id if it is absent, and otherwise wraps it with the
 * root.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_wallpaper.R;

/**
 * A view binding for the file (item_wall.xml).
 */
@SuppressWarnings("unused")
public final class ItemWallBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFenlei;

  private ItemWallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFenlei) {
    this.rootView = rootView;
    this.tvFenlei = tvFenlei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so attaching happens only via addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallBinding bind(@NonNull View rootView) {
    // This is the same id that WallAdapter.ViewHolder looks up directly, so renaming it in the
    // layout affects both.
    int id = R.id.tv_fenlei;
    TextView tvFenlei = (TextView) rootView.findViewById(id);
    if (tvFenlei == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemWallBinding((LinearLayout) rootView, tvFenlei);
  }
}
