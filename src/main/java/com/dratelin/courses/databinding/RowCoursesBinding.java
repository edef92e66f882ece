/*
 * Exposes a binding for the course row layout: callers obtain it through inflate or bind, then set
 * the course, preferences and user role, and a subclass pushes those values into the row's views.
 * The layout's progress bar is held as a public field so callers can reach it directly.
 */
package com.dratelin.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.courses.R;
import com.dratelin.data.models.courses.Course;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.data.prefs.Prefs;

/**
 * Getters return the last values passed to the setters; the abstract setters are where a subclass
 * records what changed and schedules a rebind.
 */
public abstract class RowCoursesBinding extends ViewDataBinding {
  @Bindable
  protected Course mCourse;

  @Bindable
  protected Prefs mPrefs;

  @Bindable
  protected UserRole mUserRole;

  public final ProgressBar progressBar;

  protected RowCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setCourse(Course course);

  public Course getCourse() {
    return mCourse;
  }

  public abstract void setPrefs(Prefs prefs);

  public Prefs getPrefs() {
    return mPrefs;
  }

  public abstract void setUserRole(UserRole userRole);

  public UserRole getUserRole() {
    return mUserRole;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot false
   * the parent only supplies layout parameters and the caller adds the row itself.
   */
  @NonNull
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCoursesBinding>inflateInternal(inflater, R.layout.row_courses, root, attachToRoot, component);
  }

  @NonNull
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<RowCoursesBinding>inflateInternal(inflater, R.layout.row_courses, null, false, component);
  }

  public static RowCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_courses, the layout id passed along with it.
    return (RowCoursesBinding)bind(component, view, R.layout.row_courses);
  }
}
