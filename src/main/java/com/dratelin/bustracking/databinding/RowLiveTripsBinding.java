/*
 * Holds the views of the row_live_trips layout as typed final fields plus one bindable Trip, the
 * only value the row displays. The inflate and bind factories pass R.layout.row_live_trips to
 * ViewDataBinding and return the binding cast to this type. They use DataBindingUtil's default
 * component unless one is given. Setting the trip through the abstract setter makes the subclass
 * schedule a rebind that fills the text and image views from it.
 */
package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class RowLiveTripsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView rowStdsTripsBusNumberTxtView;

  @NonNull
  public final AppCompatTextView rowStdsTripsBusSupervisorNameTxtView;

  @NonNull
  public final AppCompatImageView rowStdsTripsStdIconImgView;

  @NonNull
  public final AppCompatTextView rowStdsTripsStdNameTxtView;

  @NonNull
  public final AppCompatImageView rowStdsTripsTimeImgView;

  @NonNull
  public final AppCompatTextView rowStdsTripsTimeTxtView;

  @NonNull
  public final AppCompatTextView rowStdsTripsTripNameTxtView;

  @NonNull
  public final LinearLayout rowStdsTripsTripTypeLinearLayout;

  @NonNull
  public final AppCompatImageView rowStdsTripsTripsFriendsImageView;

  @NonNull
  public final AppCompatImageView rowStudentListTripTypeImgView;

  /**
   * Null until setTripItem is called; the subclass then fills the views with null values rather
   * than failing.
   */
  @Bindable
  protected Trip mTripItem;

  /**
   * The views arrive in field order. The subclass passes mapped array slots in exactly this order,
   * so reordering the parameters would assign views to the wrong fields.
   */
  protected RowLiveTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatTextView rowStdsTripsBusNumberTxtView,
      AppCompatTextView rowStdsTripsBusSupervisorNameTxtView,
      AppCompatImageView rowStdsTripsStdIconImgView, AppCompatTextView rowStdsTripsStdNameTxtView,
      AppCompatImageView rowStdsTripsTimeImgView, AppCompatTextView rowStdsTripsTimeTxtView,
      AppCompatTextView rowStdsTripsTripNameTxtView,
      LinearLayout rowStdsTripsTripTypeLinearLayout,
      AppCompatImageView rowStdsTripsTripsFriendsImageView,
      AppCompatImageView rowStudentListTripTypeImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.rowStdsTripsBusNumberTxtView = rowStdsTripsBusNumberTxtView;
    this.rowStdsTripsBusSupervisorNameTxtView = rowStdsTripsBusSupervisorNameTxtView;
    this.rowStdsTripsStdIconImgView = rowStdsTripsStdIconImgView;
    this.rowStdsTripsStdNameTxtView = rowStdsTripsStdNameTxtView;
    this.rowStdsTripsTimeImgView = rowStdsTripsTimeImgView;
    this.rowStdsTripsTimeTxtView = rowStdsTripsTimeTxtView;
    this.rowStdsTripsTripNameTxtView = rowStdsTripsTripNameTxtView;
    this.rowStdsTripsTripTypeLinearLayout = rowStdsTripsTripTypeLinearLayout;
    this.rowStdsTripsTripsFriendsImageView = rowStdsTripsTripsFriendsImageView;
    this.rowStudentListTripTypeImgView = rowStudentListTripTypeImgView;
  }

  /**
   * Null is accepted; the row then shows no trip data.
   */
  public abstract void setTripItem(@Nullable Trip tripItem);

  @Nullable
  public Trip getTripItem() {
    // Returns the last value passed to setTripItem, or null.
    return mTripItem;
  }

  @NonNull
  public static RowLiveTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated row to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its views in one step.
    return ViewDataBinding.<RowLiveTripsBinding>inflateInternal(inflater, R.layout.row_live_trips, root, attachToRoot, component);
  }

  @NonNull
  public static RowLiveTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLiveTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row gets no layout parameters from a container.
    return ViewDataBinding.<RowLiveTripsBinding>inflateInternal(inflater, R.layout.row_live_trips, null, false, component);
  }

  public static RowLiveTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLiveTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view hierarchy of this layout instead of inflating one.
    return (RowLiveTripsBinding)bind(component, view, R.layout.row_live_trips);
  }
}
