/*
 * Declares the binding type for the row_weekly_assignment layout, exposing its attachment icon
 * view and an Assignment variable. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The default-component overloads
 * forward to the component-taking ones. Concrete rebinding is left to setAssignment in the
 * implementing class.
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

public abstract class RowWeeklyAssignmentBinding extends ViewDataBinding {
  /**
   * Found by id rather than by a binding expression; callers set its state directly.
   */
  @NonNull
  public final AppCompatImageView rowAttachmentIcon;

  /**
   * Holds whatever setAssignment last stored; it is null until a value is set.
   */
  @Bindable
  protected Assignment mAssignment;

  protected RowWeeklyAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowAttachmentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowAttachmentIcon = rowAttachmentIcon;
  }

  /**
   * Implementations store the value and schedule a rebind that pushes the title into the row.
   */
  public abstract void setAssignment(@Nullable Assignment assignment);

  @Nullable
  public Assignment getAssignment() {
    return mAssignment;
  }

  @NonNull
  public static RowWeeklyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot follows LayoutInflater's rule for
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_weekly_assignment and returns the binding attached to the new view tree.
    return ViewDataBinding.<RowWeeklyAssignmentBinding>inflateInternal(inflater, R.layout.row_weekly_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeeklyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<RowWeeklyAssignmentBinding>inflateInternal(inflater, R.layout.row_weekly_assignment, null, false, component);
  }

  public static RowWeeklyAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeeklyAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_weekly_assignment layout for the cast to succeed.
    return (RowWeeklyAssignmentBinding)bind(component, view, R.layout.row_weekly_assignment);
  }
}
