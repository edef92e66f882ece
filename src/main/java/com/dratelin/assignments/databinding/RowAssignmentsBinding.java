/*
 * Gives typed access to the views of the row_assignments layout and holds the three bindable
 * inputs a subclass turns into view state: the user role, the assignment and the prefs. Each
 * static inflate or bind factory ends in a ViewDataBinding call keyed on R.layout.row_assignments.
 * The overloads without a component pass DataBindingUtil's default component. Callers first obtain
 * an instance from a factory, then call the setters. The getters only return whatever the setters
 * last stored, and return null before any setter runs.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.data.prefs.Prefs;
import com.google.android.material.button.MaterialButton;

public abstract class RowAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRowAssignmentsLabels;

  @NonNull
  public final MaterialButton buttonRowAssignmentAction;

  @NonNull
  public final MaterialButton buttonRowAssignmentSecondAction;

  @NonNull
  public final AppCompatImageView imageViewRowAssignmentDetailsMenu;

  @NonNull
  public final LinearLayout linearLayoutCoTeacher;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentAssignTitle;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentCourseTitle;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentCourseTitleValue;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentDueDate;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentDueDateValue;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentStartDate;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentStartDateValue;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentTeacherName;

  @NonNull
  public final AppCompatTextView textViewRowAssignmentTeacherNameValue;

  /**
   * Stored by the subclass's setCurrentRole and read during binding to decide whether the main
   * action button is shown.
   */
  @Bindable
  protected UserRole mCurrentRole;

  /**
   * Source of every text on the row and of the course title, co-teacher and second-button
   * visibilities.
   */
  @Bindable
  protected Assignment mAssignmentsItem;

  /**
   * Only consulted for the main action button, through its isPreviousContent flag.
   */
  @Bindable
  protected Prefs mPrefs;

  /**
   * Receives views that the subclass has already located and stores them in final fields, so they
   * are fixed for the life of the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected RowAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRowAssignmentsLabels, MaterialButton buttonRowAssignmentAction,
      MaterialButton buttonRowAssignmentSecondAction,
      AppCompatImageView imageViewRowAssignmentDetailsMenu, LinearLayout linearLayoutCoTeacher,
      AppCompatTextView textViewRowAssignmentAssignTitle,
      AppCompatTextView textViewRowAssignmentCourseTitle,
      AppCompatTextView textViewRowAssignmentCourseTitleValue,
      AppCompatTextView textViewRowAssignmentDueDate,
      AppCompatTextView textViewRowAssignmentDueDateValue,
      AppCompatTextView textViewRowAssignmentStartDate,
      AppCompatTextView textViewRowAssignmentStartDateValue,
      AppCompatTextView textViewRowAssignmentTeacherName,
      AppCompatTextView textViewRowAssignmentTeacherNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRowAssignmentsLabels = barrierRowAssignmentsLabels;
    this.buttonRowAssignmentAction = buttonRowAssignmentAction;
    this.buttonRowAssignmentSecondAction = buttonRowAssignmentSecondAction;
    this.imageViewRowAssignmentDetailsMenu = imageViewRowAssignmentDetailsMenu;
    this.linearLayoutCoTeacher = linearLayoutCoTeacher;
    this.textViewRowAssignmentAssignTitle = textViewRowAssignmentAssignTitle;
    this.textViewRowAssignmentCourseTitle = textViewRowAssignmentCourseTitle;
    this.textViewRowAssignmentCourseTitleValue = textViewRowAssignmentCourseTitleValue;
    this.textViewRowAssignmentDueDate = textViewRowAssignmentDueDate;
    this.textViewRowAssignmentDueDateValue = textViewRowAssignmentDueDateValue;
    this.textViewRowAssignmentStartDate = textViewRowAssignmentStartDate;
    this.textViewRowAssignmentStartDateValue = textViewRowAssignmentStartDateValue;
    this.textViewRowAssignmentTeacherName = textViewRowAssignmentTeacherName;
    this.textViewRowAssignmentTeacherNameValue = textViewRowAssignmentTeacherNameValue;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setCurrentRole(@Nullable UserRole currentRole);

  public abstract void setAssignmentsItem(@Nullable Assignment assignmentsItem);

  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public UserRole getCurrentRole() {
    return mCurrentRole;
  }

  @Nullable
  public Assignment getAssignmentsItem() {
    return mAssignmentsItem;
  }

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only to build layout params and does not add
   * the row to it.
   */
  @NonNull
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAssignmentsBinding>inflateInternal(inflater, R.layout.row_assignments, root, attachToRoot, component);
  }

  /**
   * Passes a null root, so the row's layout params are not resolved against any parent.
   */
  @NonNull
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAssignmentsBinding>inflateInternal(inflater, R.layout.row_assignments, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below assumes the view came
   * from row_assignments.
   */
  @NonNull
  public static RowAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAssignmentsBinding)bind(component, view, R.layout.row_assignments);
  }
}
