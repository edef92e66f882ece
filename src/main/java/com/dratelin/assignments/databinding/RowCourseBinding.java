/*
 * Gives typed access to the row_course views and holds one bindable Course. A subclass implements
 * setCourse to push the course's title and selection onto these views. Each static inflate or bind
 * factory ends in a ViewDataBinding call keyed on R.layout.row_course, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.courses.Course;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowCourseBinding extends ViewDataBinding {
  /**
   * The row's root layout, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutParent;

  @NonNull
  public final FrameLayout rowCourseFrameLayoutParentCheckBox;

  @NonNull
  public final MaterialCheckBox rowCourseMaterialCheckBox;

  @NonNull
  public final AppCompatTextView rowCourseTxtViewTitle;

  /**
   * Held as a plain View, since only the base View type is used.
   */
  @NonNull
  public final View rowLectureViewLine;

  /**
   * Null until setCourse runs; the getter returns it unchanged.
   */
  @Bindable
  protected Course mCourse;

  /**
   * Stores the views that the subclass has already located; all five are final for the life of the
   * binding.
   */
  protected RowCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutParent,
      FrameLayout rowCourseFrameLayoutParentCheckBox,
      MaterialCheckBox rowCourseMaterialCheckBox,
      AppCompatTextView rowCourseTxtViewTitle, View rowLectureViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutParent = ConstraintLayoutParent;
    this.rowCourseFrameLayoutParentCheckBox = rowCourseFrameLayoutParentCheckBox;
    this.rowCourseMaterialCheckBox = rowCourseMaterialCheckBox;
    this.rowCourseTxtViewTitle = rowCourseTxtViewTitle;
    this.rowLectureViewLine = rowLectureViewLine;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * With attachToRoot false the row takes layout params from root but is not added to it.
   */
  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCourseBinding>inflateInternal(inflater, R.layout.row_course, root, attachToRoot, component);
  }

  @NonNull
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCourseBinding>inflateInternal(inflater, R.layout.row_course, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from row_course.
   */
  @NonNull
  public static RowCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCourseBinding)bind(component, view, R.layout.row_course);
  }
}
