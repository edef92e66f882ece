/*
 * Declares the binding type for the row_weekly_exam layout. It has the same shape as the
 * assignment row: a public attachment icon view, an Assignment variable, and static inflate and
 * bind factories keyed to R.layout.row_weekly_exam. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.weeklyplan.R;

public abstract class RowWeeklyExamBinding extends ViewDataBinding {
  /**
   * Looked up by id by the implementing class and passed in through the constructor.
   */
  @NonNull
  public final AppCompatImageView rowAttachmentIcon;

  /**
   * The last value given to setAssignment; it stays null until one is set.
   */
  @Bindable
  protected Assignment mAssignment;

  protected RowWeeklyExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowAttachmentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAttachmentIcon = rowAttachmentIcon;
  }

  /**
   * Implementations store the assignment and schedule the rebind that shows its title.
   */
  public abstract void setAssignment(@Nullable Assignment assignment);

  @Nullable
  public Assignment getAssignment() {
    return mAssignment;
  }

  @NonNull
  public static RowWeeklyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_weekly_exam and returns its binding.
    return ViewDataBinding.<RowWeeklyExamBinding>inflateInternal(inflater, R.layout.row_weekly_exam, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeeklyExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add the returned root view.
    return ViewDataBinding.<RowWeeklyExamBinding>inflateInternal(inflater, R.layout.row_weekly_exam, null, false, component);
  }

  public static RowWeeklyExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeeklyExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of a row_weekly_exam layout.
    return (RowWeeklyExamBinding)bind(component, view, R.layout.row_weekly_exam);
  }
}
