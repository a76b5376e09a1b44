/*
 * Binds R.layout.app_module_activity_date_calculator. bind looks up fourteen views in field order,
 * among them an EditText, a ConstraintLayout Group, a plain View and a RecyclerView, and keeps
 * them with the LinearLayout root. The first id not found ends the lookup with a
 * NullPointerException that names it, so every field of a built instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zaltabex.module_host.R;

public final class AppModuleActivityDateCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText edtDiffDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of the views it references.
   */
  @NonNull
  public final Group groupWorkDay;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RecyclerView rclDate;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCalc;

  /**
   * Private; reached only from bind once all fourteen lookups have returned views.
   */
  private AppModuleActivityDateCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout clStartTime,
      @NonNull TextView tvStartTime,
      @NonNull TextView textView,
      @NonNull EditText edtDiffDay,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvWeek,
      @NonNull Group groupWorkDay,
      @NonNull View viewLine,
      @NonNull RecyclerView rclDate,
      @NonNull TextView btnClear,
      @NonNull TextView btnCalc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.constraintLayout2 = constraintLayout2;
    this.clStartTime = clStartTime;
    this.tvStartTime = tvStartTime;
    this.textView = textView;
    this.edtDiffDay = edtDiffDay;
    this.tvEndTime = tvEndTime;
    this.tvWeek = tvWeek;
    this.groupWorkDay = groupWorkDay;
    this.viewLine = viewLine;
    this.rclDate = rclDate;
    this.btnClear = btnClear;
    this.btnCalc = btnCalc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleActivityDateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleActivityDateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the view passed to bind is always the layout's root. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.app_module_activity_date_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleActivityDateCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor; id keeps the last id tried for
    // the message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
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

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.edtDiffDay;
      // Requires the view with this id to be an EditText or a subclass; any other class throws
      // ClassCastException.
      EditText edtDiffDay = (EditText) rootView.findViewById(id);
      if (edtDiffDay == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.groupWorkDay;
      // Group is a helper view in the hierarchy, so findViewById finds it like any other child.
      Group groupWorkDay = (Group) rootView.findViewById(id);
      if (groupWorkDay == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast here: the field is typed View, so a view of any class with this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.rclDate;
      // A RecyclerView, found like the others; the cast fails if the layout uses another class
      // under this id.
      RecyclerView rclDate = (RecyclerView) rootView.findViewById(id);
      if (rclDate == null) {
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

      // The root must be a LinearLayout, or this cast throws.
      return new AppModuleActivityDateCalculatorBinding((LinearLayout) rootView, ivBack, tvTitle, constraintLayout2, clStartTime, tvStartTime, textView, edtDiffDay, tvEndTime, tvWeek, groupWorkDay, viewLine, rclDate, btnClear, btnCalc);
    }
    // Reached only by a break; the message carries the package:type/entry name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
