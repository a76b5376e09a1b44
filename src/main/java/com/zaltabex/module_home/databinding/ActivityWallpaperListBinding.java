/*
 * Binds the activity_wallpaper_list layout to typed fields: a MyActionBar and a RecyclerView under
 * a ConstraintLayout root. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each child by ID once and keeps the references, so callers read views from the
 * fields instead of repeating findViewById.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_home.R;

public final class ActivityWallpaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvWallpapers;

  private ActivityWallpaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView rvWallpapers) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rvWallpapers = rvWallpapers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching is
    // done on the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so on any break the exception below names the first
    // view that was not found. The root is cast to ConstraintLayout only after all children exist.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = (MyActionBar) rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rv_wallpapers;
      RecyclerView rvWallpapers = (RecyclerView) rootView.findViewById(id);
      if (rvWallpapers == null) {
        break missingId;
      }

      return new ActivityWallpaperListBinding((ConstraintLayout) rootView, myActionBar,
          rvWallpapers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
