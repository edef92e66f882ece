/*
 * Holds typed references to the views of the row_stds_trips layout plus the Trip bound to the row,
 * and offers static ways to create such a holder. The inflate overloads inflate the layout and
 * bind it in one step, while bind wraps a root view that was already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Subclasses supply setTripItem, which must store the trip and schedule the views to be refreshed.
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
import com.dratelin.data.models.trip.Trip;

/**
 * Every view field is final and assigned once in the constructor, so a holder points at the same
 * views for its whole life and callers can read them directly.
 */
public abstract class RowStdsTripsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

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
  public final AppCompatImageView rowStdsTripsTripLogImageView;

  @NonNull
  public final AppCompatTextView rowStdsTripsTripNameTxtView;

  @NonNull
  public final ConstraintLayout rowStdsTripsTripTypeLinearLayout;

  @NonNull
  public final AppCompatImageView rowStdsTripsTripsFriendsImageView;

  @NonNull
  public final AppCompatImageView rowStudentListTripTypeImgView;

  /**
   * Last trip passed to setTripItem and returned by getTripItem; null until a trip is set, or
   * after null is passed.
   */
  @Bindable
  protected Trip mTripItem;

  /**
   * Receives views already located in the inflated layout, in a fixed parameter order that the
   * subclass constructor must follow, since views of the same type in the wrong order would land
   * in the wrong fields without any error.
   */
  protected RowStdsTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      ConstraintLayout constraintLayout, ImageView imageView,
      AppCompatTextView rowStdsTripsBusNumberTxtView,
      AppCompatTextView rowStdsTripsBusSupervisorNameTxtView,
      AppCompatImageView rowStdsTripsStdIconImgView, AppCompatTextView rowStdsTripsStdNameTxtView,
      AppCompatImageView rowStdsTripsTimeImgView, AppCompatTextView rowStdsTripsTimeTxtView,
      AppCompatImageView rowStdsTripsTripLogImageView,
      AppCompatTextView rowStdsTripsTripNameTxtView,
      ConstraintLayout rowStdsTripsTripTypeLinearLayout,
      AppCompatImageView rowStdsTripsTripsFriendsImageView,
      AppCompatImageView rowStudentListTripTypeImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.rowStdsTripsBusNumberTxtView = rowStdsTripsBusNumberTxtView;
    this.rowStdsTripsBusSupervisorNameTxtView = rowStdsTripsBusSupervisorNameTxtView;
    this.rowStdsTripsStdIconImgView = rowStdsTripsStdIconImgView;
    this.rowStdsTripsStdNameTxtView = rowStdsTripsStdNameTxtView;
    this.rowStdsTripsTimeImgView = rowStdsTripsTimeImgView;
    this.rowStdsTripsTimeTxtView = rowStdsTripsTimeTxtView;
    this.rowStdsTripsTripLogImageView = rowStdsTripsTripLogImageView;
    this.rowStdsTripsTripNameTxtView = rowStdsTripsTripNameTxtView;
    this.rowStdsTripsTripTypeLinearLayout = rowStdsTripsTripTypeLinearLayout;
    this.rowStdsTripsTripsFriendsImageView = rowStdsTripsTripsFriendsImageView;
    this.rowStudentListTripTypeImgView = rowStudentListTripTypeImgView;
  }

  /**
   * Accepts null, per the annotation; the implementation stores the value and marks the row for
   * rebinding.
   */
  public abstract void setTripItem(@Nullable Trip tripItem);

  @Nullable
  public Trip getTripItem() {
    return mTripItem;
  }

  @NonNull
  public static RowStdsTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil, and the row's
    // implementation constructor fails when it gets no component providing BindingAdapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStdsTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays unattached,
    // which is what a RecyclerView adapter needs.
    return ViewDataBinding.<RowStdsTripsBinding>inflateInternal(inflater, R.layout.row_stds_trips, root, attachToRoot, component);
  }

  @NonNull
  public static RowStdsTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStdsTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<RowStdsTripsBinding>inflateInternal(inflater, R.layout.row_stds_trips, null, false, component);
  }

  public static RowStdsTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStdsTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_stds_trips layout; the layout id lets the library
    // pick the matching binding class for that view.
    return (RowStdsTripsBinding)bind(component, view, R.layout.row_stds_trips);
  }
}
