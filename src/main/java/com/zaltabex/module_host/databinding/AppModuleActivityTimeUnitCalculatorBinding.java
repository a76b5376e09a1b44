/*
 * Binds the views of the time unit calculator layout: inflate builds the view tree and bind finds
 * the back icon, the input field, two unit labels, the output label and two buttons by ID,
 * returning them as final fields. Both inflate overloads end in bind. A layout that lacks any of
 * the seven IDs fails at once with a NullPointerException naming the missing resource, so a
 * binding with a null field is never returned.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zaltabex.module_host.R;

public final class AppModuleActivityTimeUnitCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextView tvInputUnit;

  @NonNull
  public final TextView tvOuput;

  @NonNull
  public final TextView tvOutputUnit;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCalc;

  private AppModuleActivityTimeUnitCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull EditText edtInput,
      @NonNull TextView tvInputUnit,
      @NonNull TextView tvOuput,
      @NonNull TextView tvOutputUnit,
      @NonNull TextView btnClear,
      @NonNull TextView btnCalc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.edtInput = edtInput;
    this.tvInputUnit = tvInputUnit;
    this.tvOuput = tvOuput;
    this.tvOutputUnit = tvOutputUnit;
    this.btnClear = btnClear;
    this.btnCalc = btnCalc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleActivityTimeUnitCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleActivityTimeUnitCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout parameters.
    // Attaching happens on the next line, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_module_activity_time_unit_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleActivityTimeUnitCalculatorBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup, so after any break it names the view that was not
    // found. The lookups run in a fixed order, and the first missing view ends the search.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = (EditText) rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tvInputUnit;
      TextView tvInputUnit = (TextView) rootView.findViewById(id);
      if (tvInputUnit == null) {
        break missingId;
      }

      id = R.id.tvOuput;
      TextView tvOuput = (TextView) rootView.findViewById(id);
      if (tvOuput == null) {
        break missingId;
      }

      id = R.id.tvOutputUnit;
      TextView tvOutputUnit = (TextView) rootView.findViewById(id);
      if (tvOutputUnit == null) {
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

      // The root is cast to LinearLayout, so bind expects the layout's own top view rather than a
      // child or another container; getRoot later returns this same view.
      return new AppModuleActivityTimeUnitCalculatorBinding((LinearLayout) rootView, ivBack, edtInput, tvInputUnit, tvOuput, tvOutputUnit, btnClear, btnCalc);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message says
    // which view the layout lacks, for example the one with ID tvOuput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
