/*
 * Declares the binding for the row_trip_log layout: eight view references and three bindable
 * variables, a Trip, a TripLog and Prefs. A subclass supplies their setters. The static inflate
 * and bind methods create the binding or attach it to an existing view through ViewDataBinding,
 * using the default binding component unless a caller passes one.
 */
package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.R;
import com.dratelin.data.models.trip.Trip;
import com.dratelin.data.models.trip.TripLog;
import com.dratelin.data.prefs.Prefs;

/**
 * Each getter returns whatever its matching setter last stored, and null before any call.
 */
public abstract class RowTripLogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageViewRowTripLogStudents;

  @NonNull
  public final AppCompatImageView rowTripLogGradeImgView;

  @NonNull
  public final AppCompatTextView rowTripLogGradeTxtView;

  @NonNull
  public final AppCompatImageView rowTripLogStdIconImgView;

  @NonNull
  public final AppCompatTextView rowTripLogStudentStatusTxtView;

  @NonNull
  public final AppCompatImageView rowTripLogTimeImgView;

  @NonNull
  public final AppCompatTextView rowTripLogTimeTxtView;

  @Bindable
  protected Trip mTrip;

  @Bindable
  protected TripLog mTripLog;

  @Bindable
  protected Prefs mPrefs;

  /**
   * The subclass passes the views already cast from its bindings array. _localFieldCount is the
   * number of observable fields the subclass registers.
   */
  protected RowTripLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatImageView imageViewRowTripLogStudents,
      AppCompatImageView rowTripLogGradeImgView, AppCompatTextView rowTripLogGradeTxtView,
      AppCompatImageView rowTripLogStdIconImgView, AppCompatTextView rowTripLogStudentStatusTxtView,
      AppCompatImageView rowTripLogTimeImgView, AppCompatTextView rowTripLogTimeTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
      this.constraintLayout = constraintLayout;
      this.imageViewRowTripLogStudents = imageViewRowTripLogStudents;
      this.rowTripLogGradeImgView = rowTripLogGradeImgView;
      this.rowTripLogGradeTxtView = rowTripLogGradeTxtView;
      this.rowTripLogStdIconImgView = rowTripLogStdIconImgView;
      this.rowTripLogStudentStatusTxtView = rowTripLogStudentStatusTxtView;
      this.rowTripLogTimeImgView = rowTripLogTimeImgView;
      this.rowTripLogTimeTxtView = rowTripLogTimeTxtView;
  }

  /**
   * Left to the subclass. The getter below only returns the stored field.
   */
  public abstract void setTrip(@Nullable Trip Trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setTripLog(@Nullable TripLog TripLog);

  @Nullable
  public TripLog getTripLog() {
    return mTripLog;
  }

  public abstract void setPrefs(@Nullable Prefs Prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * Inflates row_trip_log under root with the default component. With attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static RowTripLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, using the
    // component passed here.
    return ViewDataBinding.<RowTripLogBinding>inflateInternal(inflater, R.layout.row_trip_log, root, attachToRoot, component);
  }

  @NonNull
  public static RowTripLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTripLogBinding>inflateInternal(inflater, R.layout.row_trip_log, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_trip_log. The cast below holds only for a view of that
   * layout.
   */
  public static RowTripLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTripLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTripLogBinding)bind(component, view, R.layout.row_trip_log);
  }
}
