/*
 * Declares the typed binding for the student-status row layout. It exposes the row's five views as
 * final fields and holds one bindable StudentStatus, while a concrete subclass supplies
 * setStudentStatus and turns that value into view state. Callers get an instance in one of two
 * ways: inflate builds the view tree from R.layout.row_student_status, and bind wraps a view of
 * that layout that is already inflated. In both paths, the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.R;
import com.dratelin.data.models.trip.StudentStatus;

public abstract class RowStudentStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatTextView rowStudentStatusStatusTextView;

  @NonNull
  public final AppCompatTextView rowStudentStatusTimeTxtView;

  @NonNull
  public final AppCompatImageView rowStudentStatusTripTimeImgView;

  @NonNull
  public final AppCompatTextView tvAbsentType;

  /**
   * Holds the last value passed to setStudentStatus and may be null; getStudentStatus returns this
   * same reference.
   */
  @Bindable
  protected StudentStatus mStudentStatus;

  /**
   * Protected so only a subclass builds it; the view arguments arrive already resolved from the
   * layout, and _localFieldCount tells the base class how many observable fields it must track.
   */
  protected RowStudentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivComment, AppCompatTextView rowStudentStatusStatusTextView,
      AppCompatTextView rowStudentStatusTimeTxtView,
      AppCompatImageView rowStudentStatusTripTimeImgView, AppCompatTextView tvAbsentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.rowStudentStatusStatusTextView = rowStudentStatusStatusTextView;
    this.rowStudentStatusTimeTxtView = rowStudentStatusTimeTxtView;
    this.rowStudentStatusTripTimeImgView = rowStudentStatusTripTimeImgView;
    this.tvAbsentType = tvAbsentType;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setStudentStatus(@Nullable StudentStatus studentStatus);

  @Nullable
  public StudentStatus getStudentStatus() {
    return mStudentStatus;
  }

  @NonNull
  public static RowStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStudentStatusBinding>inflateInternal(inflater, R.layout.row_student_status, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the inflated row has no container layout params until
    // something such as a list adds it.
    return ViewDataBinding.<RowStudentStatusBinding>inflateInternal(inflater, R.layout.row_student_status, null, false, component);
  }

  @NonNull
  public static RowStudentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowStudentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_student_status layout for this cast to match.
    return (RowStudentStatusBinding)bind(component, view, R.layout.row_student_status);
  }
}
