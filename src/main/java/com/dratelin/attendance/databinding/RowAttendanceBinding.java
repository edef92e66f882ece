/*
 * Data-binding base class for the row_attendance layout, holding one row's labelled views and a
 * bindable Absences item. Callers supply the row's data through setAttendanceItem, which the
 * concrete binding implements, and read it back with getAttendanceItem. The static inflate and
 * bind overloads create or attach the binding, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.R;
import com.dratelin.core.custom.views.HtmlTextView;
import com.dratelin.data.models.attendance.Absences;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowAttendanceBinding extends ViewDataBinding {
  public final AppCompatTextView commentLabel;

  public final MaterialTextView commentLabelValue;

  public final AppCompatTextView dateLabel;

  public final AppCompatTextView dateLabelValue;

  public final AppCompatTextView labelAttendanceFragmentExcuseTitle;

  public final HtmlTextView textViewRowAssignmentAssignCourseTitle;

  @Bindable
  protected Absences mAttendanceItem;

  /**
   * Views must be passed in field order; four of the six are AppCompatTextView, so swapping two of
   * them still compiles.
   */
  protected RowAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commentLabel, MaterialTextView commentLabelValue,
      AppCompatTextView dateLabel, AppCompatTextView dateLabelValue,
      AppCompatTextView labelAttendanceFragmentExcuseTitle,
      HtmlTextView textViewRowAssignmentAssignCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLabel = commentLabel;
    this.commentLabelValue = commentLabelValue;
    this.dateLabel = dateLabel;
    this.dateLabelValue = dateLabelValue;
    this.labelAttendanceFragmentExcuseTitle = labelAttendanceFragmentExcuseTitle;
    this.textViewRowAssignmentAssignCourseTitle = textViewRowAssignmentAssignCourseTitle;
  }

  /**
   * Abstract here; the concrete binding class supplies the storing and the rebinding.
   */
  public abstract void setAttendanceItem(Absences attendanceItem);

  /**
   * Returns the field as it is, so the result is null before any item has been set.
   */
  public Absences getAttendanceItem() {
    return mAttendanceItem;
  }

  public static RowAttendanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttendanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the runtime creating the binding registered for R.layout.row_attendance.
    return (RowAttendanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_attendance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the row view, for example into a list.
   */
  public static RowAttendanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttendanceBinding inflate(LayoutInflater inflater,
      Object component) {
    return (RowAttendanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_attendance, null, false, component);
  }

  /**
   * Expects a view inflated from row_attendance and uses the default component.
   */
  public static RowAttendanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttendanceBinding bind(View view, Object component) {
    return (RowAttendanceBinding)bind(component, view, R.layout.row_attendance);
  }
}
