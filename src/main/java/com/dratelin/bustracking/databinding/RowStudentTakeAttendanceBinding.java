/*
 * Declares the typed binding for the take-attendance row layout. It exposes the row's views as
 * final fields and holds two bindable variables, a Trip and a Student, whose setters a concrete
 * subclass implements. Instances come from one of two paths: inflate builds the view tree from
 * R.layout.row_student_take_attendance, and bind wraps an existing view of that layout. The
 * overloads without a component delegate to their deprecated twins with DataBindingUtil's default
 * component, so every path ends in inflateInternal or the base bind with the same layout id.
 */
package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeLayout;
import com.dratelin.bustracking.R;
import com.dratelin.data.models.trip.Student;
import com.dratelin.data.models.trip.Trip;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowStudentTakeAttendanceBinding extends ViewDataBinding {
  /**
   * Four CardView fields are exposed: absent, onboard, arrivedHome and arrivedSchool. This class
   * only stores them, so any click handling is attached by whoever holds the binding.
   */
  @NonNull
  public final CardView absent;

  /**
   * Field names such as this one and appCompatTextView2 follow the view ids in the layout, so
   * renaming an id there renames the field and breaks callers that use it.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final CardView arrivedHome;

  @NonNull
  public final CardView arrivedSchool;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewRowStudentsDots;

  @NonNull
  public final AppCompatImageView imageViewRowStudentsLogs;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final CardView onboard;

  @NonNull
  public final AppCompatTextView rowStudentListStdSchoolTxtView;

  @NonNull
  public final AppCompatTextView rowStudentTakeAttendanceStatusTextView;

  /**
   * CircularImageView comes from a third-party library, so this field type ties the binding to
   * that dependency.
   */
  @NonNull
  public final CircularImageView rowStudentTakeAttendanceStdIconImgView;

  @NonNull
  public final AppCompatTextView rowStudentTakeAttendanceStdLevelSectionTxtView;

  @NonNull
  public final AppCompatTextView rowStudentTakeAttendanceStdNameTxtView;

  /**
   * The swipe container for the row. It is a library SwipeLayout rather than a platform view, so
   * code that opens or closes the swipe works through this field.
   */
  @NonNull
  public final SwipeLayout rowStudentTakeAttendanceSwipeLayout;

  @NonNull
  public final AppCompatImageView rowStudentTakeAttendanceTimeImgView;

  @NonNull
  public final AppCompatTextView rowStudentTakeAttendanceTimeTxtView;

  @NonNull
  public final AppCompatImageView rowStudentTakeAttendanceTripTypeImgView;

  @NonNull
  public final ConstraintLayout rowStudentTakeAttendanceTripTypeLinearLayout;

  @NonNull
  public final AppCompatTextView tvAbsentType;

  /**
   * mTrip and mStudent are separate fields; either may be null, and each getter returns whatever
   * was last stored in its field.
   */
  @Bindable
  protected Trip mTrip;

  @Bindable
  protected Student mStudent;

  /**
   * Each view argument is stored in a final field exactly once. Several arguments share a type, so
   * the subclass must pass them in this exact order; a swap would still compile but wire the wrong
   * view.
   */
  protected RowStudentTakeAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView absent, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, CardView arrivedHome, CardView arrivedSchool,
      ConstraintLayout constraintLayout, ImageView imageView,
      AppCompatImageView imageViewRowStudentsDots, AppCompatImageView imageViewRowStudentsLogs,
      AppCompatImageView ivComment, CardView onboard,
      AppCompatTextView rowStudentListStdSchoolTxtView,
      AppCompatTextView rowStudentTakeAttendanceStatusTextView,
      CircularImageView rowStudentTakeAttendanceStdIconImgView,
      AppCompatTextView rowStudentTakeAttendanceStdLevelSectionTxtView,
      AppCompatTextView rowStudentTakeAttendanceStdNameTxtView,
      SwipeLayout rowStudentTakeAttendanceSwipeLayout,
      AppCompatImageView rowStudentTakeAttendanceTimeImgView,
      AppCompatTextView rowStudentTakeAttendanceTimeTxtView,
      AppCompatImageView rowStudentTakeAttendanceTripTypeImgView,
      ConstraintLayout rowStudentTakeAttendanceTripTypeLinearLayout,
      AppCompatTextView tvAbsentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absent = absent;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.arrivedHome = arrivedHome;
    this.arrivedSchool = arrivedSchool;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewRowStudentsDots = imageViewRowStudentsDots;
    this.imageViewRowStudentsLogs = imageViewRowStudentsLogs;
    this.ivComment = ivComment;
    this.onboard = onboard;
    this.rowStudentListStdSchoolTxtView = rowStudentListStdSchoolTxtView;
    this.rowStudentTakeAttendanceStatusTextView = rowStudentTakeAttendanceStatusTextView;
    this.rowStudentTakeAttendanceStdIconImgView = rowStudentTakeAttendanceStdIconImgView;
    this.rowStudentTakeAttendanceStdLevelSectionTxtView = rowStudentTakeAttendanceStdLevelSectionTxtView;
    this.rowStudentTakeAttendanceStdNameTxtView = rowStudentTakeAttendanceStdNameTxtView;
    this.rowStudentTakeAttendanceSwipeLayout = rowStudentTakeAttendanceSwipeLayout;
    this.rowStudentTakeAttendanceTimeImgView = rowStudentTakeAttendanceTimeImgView;
    this.rowStudentTakeAttendanceTimeTxtView = rowStudentTakeAttendanceTimeTxtView;
    this.rowStudentTakeAttendanceTripTypeImgView = rowStudentTakeAttendanceTripTypeImgView;
    this.rowStudentTakeAttendanceTripTypeLinearLayout = rowStudentTakeAttendanceTripTypeLinearLayout;
    this.tvAbsentType = tvAbsentType;
  }

  /**
   * Abstract so the subclass can mark the trip as changed and schedule a rebind; calling it
   * through this type dispatches to that implementation.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Same contract as setTrip for the Student variable; getStudent reads back the stored mStudent
   * field.
   */
  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  @NonNull
  public static RowStudentTakeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // provides layout parameters, which is what a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowStudentTakeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding matches row_student_take_attendance.
    return ViewDataBinding.<RowStudentTakeAttendanceBinding>inflateInternal(inflater, R.layout.row_student_take_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentTakeAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowStudentTakeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no container layout params until a
    // container adds it.
    return ViewDataBinding.<RowStudentTakeAttendanceBinding>inflateInternal(inflater, R.layout.row_student_take_attendance, null, false, component);
  }

  @NonNull
  public static RowStudentTakeAttendanceBinding bind(@NonNull View view) {
    // Use this when the view was already inflated elsewhere and only needs its binding object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowStudentTakeAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a row_student_take_attendance layout.
    return (RowStudentTakeAttendanceBinding)bind(component, view, R.layout.row_student_take_attendance);
  }
}
