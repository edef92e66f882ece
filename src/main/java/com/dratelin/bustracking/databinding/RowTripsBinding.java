/*
 * Declares the binding type for the row_trips layout: public final references to its views, the
 * Trip and UserRole variables, and factory methods that inflate the layout or attach to a view
 * that is already inflated. The setters are abstract; RowTripsBindingImpl implements them by
 * storing the value and scheduling a rebind, so callers can hold this type and not the concrete
 * class. The constructor only records the views it is given, so the order of its view parameters
 * must match what the subclass passes.
 */
package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.R;
import com.dratelin.data.models.trip.Trip;
import com.dratelin.data.models.user.UserRole;

public abstract class RowTripsBinding extends ViewDataBinding {
  /**
   * Shows the home or school label, depending on the trip's type, while appCompatTextView2 shows
   * the other one.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * RowTripsBindingImpl hides this when the user role is STUDENT and shows it otherwise.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewRowTripsFriends;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewRowTripsLogs;

  /**
   * Shows the bus supervisor's name and is hidden when that name is null.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rowStudentListBusSupervisorNameTxtView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rowStudentListSchoolTxtView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rowStudentListStdIconImgView;

  /**
   * Shows the bus-number title followed by the trip's bus number.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rowStudentListStdLevelSectionTxtView;

  /**
   * Shows the trip's title.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rowStudentListStdNameTxtView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rowStudentListTimeImgView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rowStudentListTimeTxtView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rowStudentListTripTypeImgView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rowStudentListTripTypeLinearLayout;

  /**
   * These fields are read by the subclass's executeBindings; they change only through the abstract
   * setters, so every change is flagged for a rebind.
   */
  @Bindable
  protected UserRole mUserRole;

  @Bindable
  protected Trip mTrip;

  protected RowTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView2,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView,
      androidx.appcompat.widget.AppCompatImageView imageViewRowTripsFriends,
      androidx.appcompat.widget.AppCompatImageView imageViewRowTripsLogs,
      androidx.appcompat.widget.AppCompatTextView rowStudentListBusSupervisorNameTxtView,
      androidx.appcompat.widget.AppCompatTextView rowStudentListSchoolTxtView,
      androidx.appcompat.widget.AppCompatImageView rowStudentListStdIconImgView,
      androidx.appcompat.widget.AppCompatTextView rowStudentListStdLevelSectionTxtView,
      androidx.appcompat.widget.AppCompatTextView rowStudentListStdNameTxtView,
      androidx.appcompat.widget.AppCompatImageView rowStudentListTimeImgView,
      androidx.appcompat.widget.AppCompatTextView rowStudentListTimeTxtView,
      androidx.appcompat.widget.AppCompatImageView rowStudentListTripTypeImgView,
      androidx.constraintlayout.widget.ConstraintLayout rowStudentListTripTypeLinearLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewRowTripsFriends = imageViewRowTripsFriends;
    this.imageViewRowTripsLogs = imageViewRowTripsLogs;
    this.rowStudentListBusSupervisorNameTxtView = rowStudentListBusSupervisorNameTxtView;
    this.rowStudentListSchoolTxtView = rowStudentListSchoolTxtView;
    this.rowStudentListStdIconImgView = rowStudentListStdIconImgView;
    this.rowStudentListStdLevelSectionTxtView = rowStudentListStdLevelSectionTxtView;
    this.rowStudentListStdNameTxtView = rowStudentListStdNameTxtView;
    this.rowStudentListTimeImgView = rowStudentListTimeImgView;
    this.rowStudentListTimeTxtView = rowStudentListTimeTxtView;
    this.rowStudentListTripTypeImgView = rowStudentListTripTypeImgView;
    this.rowStudentListTripTypeLinearLayout = rowStudentListTripTypeLinearLayout;
  }

  public abstract void setTrip(@Nullable Trip Trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public UserRole getUserRole() {
    return mUserRole;
  }

  /**
   * Uses the default component installed through DataBindingUtil, if any; with attachToRoot true
   * the row is added to root.
   */
  public static RowTripsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.row_trips and builds the binding registered for that
    // layout, which is returned as this type.
    return ViewDataBinding.<RowTripsBinding>inflateInternal(inflater, R.layout.row_trips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving layout params to whoever adds the row.
   */
  public static RowTripsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowTripsBinding>inflateInternal(inflater, R.layout.row_trips, null, false, component);
  }

  /**
   * For a view already inflated from row_trips, such as an item view being reused.
   */
  public static RowTripsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripsBinding bind(View view, Object component) {
    // Builds the binding for the view through the row_trips layout id; the cast relies on that id
    // yielding this type.
    return (RowTripsBinding) bind(component, view, R.layout.row_trips);
  }

  public abstract void setUserRole(@Nullable UserRole UserRole);
}
