/*
 * Binds R.layout.app_module_activity_age_calculator. inflate builds the layout, and bind looks up
 * ten child views by id, in field order, before wrapping them with the LinearLayout root. The
 * first id that is absent stops the lookup and ends in a NullPointerException naming it, so an
 * instance exists only with every field set. Screens reach the back icon, the start-time row, the
 * TextViews and the two action TextViews through these public fields.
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

public final class AppModuleActivityAgeCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvZhouSui;

  @NonNull
  public final TextView tvXuSui;

  @NonNull
  public final TextView tvShuXiang;

  @NonNull
  public final TextView tvXingZuo;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCalc;

  private AppModuleActivityAgeCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ConstraintLayout clStartTime,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvDay,
      @NonNull TextView tvZhouSui,
      @NonNull TextView tvXuSui,
      @NonNull TextView tvShuXiang,
      @NonNull TextView tvXingZuo,
      @NonNull TextView btnClear,
      @NonNull TextView btnCalc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.clStartTime = clStartTime;
    this.tvStartTime = tvStartTime;
    this.tvDay = tvDay;
    this.tvZhouSui = tvZhouSui;
    this.tvXuSui = tvXuSui;
    this.tvShuXiang = tvShuXiang;
    this.tvXingZuo = tvXingZuo;
    this.btnClear = btnClear;
    this.btnCalc = btnCalc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleActivityAgeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; the
    // three-argument form takes them from a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleActivityAgeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, then added by hand, so bind gets the
    // layout's root rather than the parent. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.app_module_activity_age_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleActivityAgeCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks past the constructor to the error path, and id still holds the id
    // tried last.
    missingId: {
      id = R.id.ivBack;
      // findViewById searches the root and its descendants. A view with this id but of another
      // class throws ClassCastException instead of the missing-view error.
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

      id = R.id.tvDay;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvZhouSui;
      TextView tvZhouSui = (TextView) rootView.findViewById(id);
      if (tvZhouSui == null) {
        break missingId;
      }

      id = R.id.tvXuSui;
      TextView tvXuSui = (TextView) rootView.findViewById(id);
      if (tvXuSui == null) {
        break missingId;
      }

      id = R.id.tvShuXiang;
      TextView tvShuXiang = (TextView) rootView.findViewById(id);
      if (tvShuXiang == null) {
        break missingId;
      }

      id = R.id.tvXingZuo;
      TextView tvXingZuo = (TextView) rootView.findViewById(id);
      if (tvXingZuo == null) {
        break missingId;
      }

      // btnClear and btnCalc are cast to TextView, so the layout may use a plain TextView or any
      // subclass for them.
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

      // The root is cast to LinearLayout; a layout whose root is another class fails here.
      return new AppModuleActivityAgeCalculatorBinding((LinearLayout) rootView, ivBack, clStartTime, tvStartTime, tvDay, tvZhouSui, tvXuSui, tvShuXiang, tvXingZuo, btnClear, btnCalc);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
