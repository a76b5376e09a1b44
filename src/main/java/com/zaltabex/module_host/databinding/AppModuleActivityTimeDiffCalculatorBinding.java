/*
 * Binds R.layout.app_module_activity_time_diff_calculator. inflate builds the layout and passes
 * its root to bind. bind looks up twelve views by id, in field order: the back icon, start and end
 * rows with their TextViews, five further TextViews and two action TextViews. The first missing id
 * ends in a NullPointerException naming it, so each field of a built instance is set.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zaltabex.module_host.R;

public final class AppModuleActivityTimeDiffCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTimeDiff;

  @NonNull
  public final TextView tvDayDiff;

  @NonNull
  public final TextView tvHourDiff;

  @NonNull
  public final TextView tvMinuteDiff;

  @NonNull
  public final TextView tvSecondDiff;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCalc;

  /**
   * Private; bind calls it only after all twelve lookups have returned views.
   */
  private AppModuleActivityTimeDiffCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ConstraintLayout clStartTime,
      @NonNull TextView tvStartTime,
      @NonNull ConstraintLayout clEndTime,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvTimeDiff,
      @NonNull TextView tvDayDiff,
      @NonNull TextView tvHourDiff,
      @NonNull TextView tvMinuteDiff,
      @NonNull TextView tvSecondDiff,
      @NonNull TextView btnClear,
      @NonNull TextView btnCalc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.clStartTime = clStartTime;
    this.tvStartTime = tvStartTime;
    this.clEndTime = clEndTime;
    this.tvEndTime = tvEndTime;
    this.tvTimeDiff = tvTimeDiff;
    this.tvDayDiff = tvDayDiff;
    this.tvHourDiff = tvHourDiff;
    this.tvMinuteDiff = tvMinuteDiff;
    this.tvSecondDiff = tvSecondDiff;
    this.btnClear = btnClear;
    this.btnCalc = btnCalc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleActivityTimeDiffCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleActivityTimeDiffCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind sees the layout's root; the code adds it to
    // parent itself. This needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_module_activity_time_diff_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleActivityTimeDiffCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the constructor, and id still names the view
    // tried last.
    missingId: {
      id = R.id.ivBack;
      // findViewById searches the root and all its descendants. A view with this id but of another
      // class throws ClassCastException, not the missing-view error.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.clStartTime;
      ConstraintLayout clStartTime = (ConstraintLayout) rootView.findViewById(id);
      if (clStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.clEndTime;
      ConstraintLayout clEndTime = (ConstraintLayout) rootView.findViewById(id);
      if (clEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // tvTimeDiff and the four TextViews after it each have their own id, and each one is
      // required.
      id = R.id.tvTimeDiff;
      TextView tvTimeDiff = (TextView) rootView.findViewById(id);
      if (tvTimeDiff == null) {
        break missingId;
      }

      id = R.id.tvDayDiff;
      TextView tvDayDiff = (TextView) rootView.findViewById(id);
      if (tvDayDiff == null) {
        break missingId;
      }

      id = R.id.tvHourDiff;
      TextView tvHourDiff = (TextView) rootView.findViewById(id);
      if (tvHourDiff == null) {
        break missingId;
      }

      id = R.id.tvMinuteDiff;
      TextView tvMinuteDiff = (TextView) rootView.findViewById(id);
      if (tvMinuteDiff == null) {
        break missingId;
      }

      id = R.id.tvSecondDiff;
      TextView tvSecondDiff = (TextView) rootView.findViewById(id);
      if (tvSecondDiff == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = (TextView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnCalc;
      TextView btnCalc = (TextView) rootView.findViewById(id);
      if (btnCalc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root class fails here.
      return new AppModuleActivityTimeDiffCalculatorBinding((LinearLayout) rootView, ivBack, clStartTime, tvStartTime, clEndTime, tvEndTime, tvTimeDiff, tvDayDiff, tvHourDiff, tvMinuteDiff, tvSecondDiff, btnClear, btnCalc);
    }
    // Only reached through a break; getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
