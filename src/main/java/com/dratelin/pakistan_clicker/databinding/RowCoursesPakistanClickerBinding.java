/*
 * Declares the typed binding for the row_courses_pakistan_clicker layout. It exposes the progress
 * bar and holds two variables, a Course and a Prefs, which the subclass stores. Instances come
 * from the static inflate and bind methods, which name the layout resource and hand creation to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component.
 */
package com.dratelin.pakistan_clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.courses.Course;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.pakistan_clicker.R;

public abstract class RowCoursesPakistanClickerBinding extends ViewDataBinding {
  /**
   * The only id-bearing view in the layout. The subclass sets its progress from the course.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set through setCourse, which marks the binding dirty and triggers a rebind.
   */
  @Bindable
  protected Course mCourse;

  /**
   * setPrefs in the subclass only stores this value and does not request a rebind, so changing it
   * alone does not refresh the row.
   */
  @Bindable
  protected Prefs mPrefs;

  protected RowCoursesPakistanClickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public Course getCourse() {
    return mCourse;
  }

  public abstract void setCourse(@Nullable Course course);

  public Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * Implementations may just keep the value. Callers should not expect the views to update from
   * this call.
   */
  public abstract void setPrefs(@Nullable Prefs prefs);

  @NonNull
  public static RowCoursesPakistanClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCoursesPakistanClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowCoursesPakistanClickerBinding>inflateInternal(inflater, R.layout.row_courses_pakistan_clicker, root, attachToRoot, component);
  }

  @NonNull
  public static RowCoursesPakistanClickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCoursesPakistanClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RowCoursesPakistanClickerBinding>inflateInternal(inflater, R.layout.row_courses_pakistan_clicker, null, false, component);
  }

  public static RowCoursesPakistanClickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCoursesPakistanClickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (RowCoursesPakistanClickerBinding)bind(component, view, R.layout.row_courses_pakistan_clicker);
  }
}
