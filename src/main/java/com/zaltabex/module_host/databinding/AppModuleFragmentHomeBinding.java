/*
 * Binds the home fragment layout, whose single required child is the RecyclerView rclHome under a
 * LinearLayout root. inflate always builds the tree detached and attaches it only when asked, and
 * both paths go through bind. If rclHome is absent, bind throws a NullPointerException carrying
 * that ID's resource name.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zaltabex.module_host.R;

public final class AppModuleFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclHome;

  private AppModuleFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclHome) {
    this.rootView = rootView;
    this.rclHome = rclHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The inflater itself never attaches, so the view
    // is added to the parent exactly once.
    View root = inflater.inflate(R.layout.app_module_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rclHome;
      RecyclerView rclHome = (RecyclerView) rootView.findViewById(id);
      if (rclHome == null) {
        break missingId;
      }

      // rootView must be the LinearLayout itself, as the cast requires.
      return new AppModuleFragmentHomeBinding((LinearLayout) rootView, rclHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
