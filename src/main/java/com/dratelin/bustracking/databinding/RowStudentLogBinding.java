/*
 * Holds the four views of a student log row and three bindable variables: a student, a trip and a
 * trip log. Their setters are left to the subclass. inflate builds the row_student_log layout and
 * bind wraps an existing one; both use the default binding component and the library's lookup by
 * layout id.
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
import com.dratelin.data.models.trip.Student;
import com.dratelin.data.models.trip.Trip;
import com.dratelin.data.models.trip.TripLog;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowStudentLogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowStudentsStatusLogs;

  @NonNull
  public final CircularImageView rowStudentLogStdIconImgView;

  @NonNull
  public final AppCompatTextView rowStudentLogStdNameTxtView;

  @NonNull
  public final AppCompatTextView rowStudentLogStatusTxtView;

  /**
   * The getters return each variable as last stored; what a set value changes on screen depends on
   * the subclass's setter.
   */
  @Bindable
  protected Student mTripStudent;

  @Bindable
  protected Trip mTrip;

  @Bindable
  protected TripLog mTripLog;

  /**
   * The views arrive already found, so each public field is set once here and never changes.
   */
  protected RowStudentLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowStudentsStatusLogs, CircularImageView rowStudentLogStdIconImgView,
      AppCompatTextView rowStudentLogStdNameTxtView, AppCompatTextView rowStudentLogStatusTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowStudentsStatusLogs = imageViewRowStudentsStatusLogs;
    this.rowStudentLogStdIconImgView = rowStudentLogStdIconImgView;
    this.rowStudentLogStdNameTxtView = rowStudentLogStdNameTxtView;
    this.rowStudentLogStatusTxtView = rowStudentLogStatusTxtView;
  }

  public abstract void setTripStudent(@Nullable Student tripStudent);

  @Nullable
  public Student getTripStudent() {
    return mTripStudent;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setTripLog(@Nullable TripLog tripLog);

  @Nullable
  public TripLog getTripLog() {
    return mTripLog;
  }

  @NonNull
  public static RowStudentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowStudentLogBinding>inflateInternal(inflater, R.layout.row_student_log, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStudentLogBinding bind(@NonNull View view) {
    // view must be the root of an inflated row_student_log layout, because the lookup is by that
    // layout id and the result is cast without a check.
    return (RowStudentLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_student_log);
  }
}
