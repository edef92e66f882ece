/*
 * Holds typed references to the views of the row_student_bus_tracking layout, including a
 * CircularImageView for the student icon, plus two bindable values: a Trip and a separate Student.
 * The static inflate overloads inflate the layout and bind it in one step, bind wraps a root view
 * that was already inflated, and overloads without a component argument use DataBindingUtil's
 * default component. Subclasses implement setTrip and setTripStudent to store each value and
 * refresh the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.R;
import com.dratelin.data.models.trip.Student;
import com.dratelin.data.models.trip.Trip;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Every view field is final and assigned once in the constructor, so a holder points at the same
 * views for its whole life and callers can read them directly.
 */
public abstract class RowStudentBusTrackingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewRowStudentsFriends;

  @NonNull
  public final AppCompatImageView imageViewRowStudentsLogs;

  @NonNull
  public final AppCompatTextView rowStudentListStatusTextView;

  /**
   * Typed as the library's CircularImageView rather than an AppCompat view, so code reading this
   * field depends on that library.
   */
  @NonNull
  public final CircularImageView rowStudentListStdIconImgView;

  @NonNull
  public final AppCompatTextView rowStudentListStdLevelSectionTxtView;

  @NonNull
  public final AppCompatTextView rowStudentListStdNameTxtView;

  @NonNull
  public final AppCompatTextView rowStudentListStdSchoolTxtView;

  @NonNull
  public final AppCompatImageView rowStudentListTimeImgView;

  @NonNull
  public final AppCompatTextView rowStudentListTimeTxtView;

  @NonNull
  public final AppCompatImageView rowStudentListTripTypeImgView;

  @NonNull
  public final ConstraintLayout rowStudentListTripTypeLinearLayout;

  /**
   * Last trip given to setTrip and returned by getTrip; null until one is set.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Kept in its own field apart from mTrip, so getTripStudent returns this value and not the
   * student the trip carries; null until setTripStudent is called.
   */
  @Bindable
  protected Student mTripStudent;

  /**
   * Parameter order fixes which located view lands in which field; a subclass passing views in
   * another order would fill the wrong fields without any error as long as the types match.
   */
  protected RowStudentBusTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, ImageView imageView,
      AppCompatImageView imageViewRowStudentsFriends, AppCompatImageView imageViewRowStudentsLogs,
      AppCompatTextView rowStudentListStatusTextView,
      CircularImageView rowStudentListStdIconImgView,
      AppCompatTextView rowStudentListStdLevelSectionTxtView,
      AppCompatTextView rowStudentListStdNameTxtView,
      AppCompatTextView rowStudentListStdSchoolTxtView,
      AppCompatImageView rowStudentListTimeImgView, AppCompatTextView rowStudentListTimeTxtView,
      AppCompatImageView rowStudentListTripTypeImgView,
      ConstraintLayout rowStudentListTripTypeLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewRowStudentsFriends = imageViewRowStudentsFriends;
    this.imageViewRowStudentsLogs = imageViewRowStudentsLogs;
    this.rowStudentListStatusTextView = rowStudentListStatusTextView;
    this.rowStudentListStdIconImgView = rowStudentListStdIconImgView;
    this.rowStudentListStdLevelSectionTxtView = rowStudentListStdLevelSectionTxtView;
    this.rowStudentListStdNameTxtView = rowStudentListStdNameTxtView;
    this.rowStudentListStdSchoolTxtView = rowStudentListStdSchoolTxtView;
    this.rowStudentListTimeImgView = rowStudentListTimeImgView;
    this.rowStudentListTimeTxtView = rowStudentListTimeTxtView;
    this.rowStudentListTripTypeImgView = rowStudentListTripTypeImgView;
    this.rowStudentListTripTypeLinearLayout = rowStudentListTripTypeLinearLayout;
  }

  /**
   * Accepts null, per the annotation; the implementation decides how the views show a missing
   * trip.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Accepts null, per the annotation, and is set separately from the trip.
   */
  public abstract void setTripStudent(@Nullable Student tripStudent);

  @Nullable
  public Student getTripStudent() {
    return mTripStudent;
  }

  @NonNull
  public static RowStudentBusTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentBusTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays unattached,
    // which is what a RecyclerView adapter needs.
    return ViewDataBinding.<RowStudentBusTrackingBinding>inflateInternal(inflater, R.layout.row_student_bus_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentBusTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentBusTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<RowStudentBusTrackingBinding>inflateInternal(inflater, R.layout.row_student_bus_tracking, null, false, component);
  }

  public static RowStudentBusTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStudentBusTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_student_bus_tracking layout; the layout id lets
    // the library pick the matching binding class for that view.
    return (RowStudentBusTrackingBinding)bind(component, view, R.layout.row_student_bus_tracking);
  }
}
