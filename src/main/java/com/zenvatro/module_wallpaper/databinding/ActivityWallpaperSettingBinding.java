/*
 * Ties the views of the wallpaper setting layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up the button, action bar, position text and pager by ID and
 * returns them together with the ConstraintLayout root. bind can also be used on its own for a
 * view inflated elsewhere. If any of the four views is not found, the lookup stops and throws with
 * the missing ID's name, so a binding only exists with all fields non-null.
 */
package com.zenvatro.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zenvatro.module_wallpaper.R;

/**
 * A view binding for the file (activity_wallpaper_setting.xml).
 */
@SuppressWarnings("unused")
public final class ActivityWallpaperSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSetWallpaper;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager2 wallpaperViewPager;

  private ActivityWallpaperSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSetWallpaper, @NonNull MyActionBar myActionBar,
      @NonNull TextView tvPosition, @NonNull ViewPager2 wallpaperViewPager) {
    this.rootView = rootView;
    this.btnSetWallpaper = btnSetWallpaper;
    this.myActionBar = myActionBar;
    this.tvPosition = tvPosition;
    this.wallpaperViewPager = wallpaperViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so its root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the root still receives
    // the parent's layout params. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error below. id
    // then holds the last ID tried, which is the missing one.
    missingId: {
      id = R.id.btn_set_wallpaper;
      TextView btnSetWallpaper = rootView.findViewById(id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.wallpaperViewPager;
      ViewPager2 wallpaperViewPager = rootView.findViewById(id);
      if (wallpaperViewPager == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivityWallpaperSettingBinding((ConstraintLayout) rootView, btnSetWallpaper,
          myActionBar, tvPosition, wallpaperViewPager);
    }
    // Turns the numeric ID into its full resource name, such as package:id/tv_position, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
