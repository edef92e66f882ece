/*
 * Declares the data-binding class for the row_daily_upcoming_trips layout, holding a final
 * reference to each of its views and the bound Trip. The constructor only copies each view
 * argument into the field of the same name, so a subclass must pass them in the declared order.
 * setTrip is abstract and left to a subclass, while getTrip returns the stored value. The static
 * inflate and bind overloads mirror each other: those without a component forward with
 * DataBindingUtil's default one, and the others hand the layout id to ViewDataBinding.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.trip.Trip;
import com.dratelin.home.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowDailyUpcomingTripsBinding extends ViewDataBinding {
  /**
   * Field types match the view classes in the layout, so callers can use widget-specific methods
   * without casting.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * Plain android.widget Button and ImageView, unlike the AppCompat types used for most other
   * views here.
   */
  @NonNull
  public final Button rowDailyTripButton;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingTripBackground;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingTripClJoin;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingTripClTimeDate;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripClassTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripCourseTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripDateTxtView;

  /**
   * Comes from the circularimageview library rather than from the platform or AndroidX.
   */
  @NonNull
  public final CircularImageView rowDailyUpcomingTripProfileImageView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripSchoolTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripStatusTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripTeacherNameTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripTimeTxt;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingTripTimeTxtView;

  @NonNull
  public final AppCompatImageView rowTripImgLocation;

  @NonNull
  public final AppCompatImageView rowTripImgViewTime;

  @NonNull
  public final ConstraintLayout rowTripLocationCl;

  @NonNull
  public final ConstraintLayout rowTripRoadLocation;

  @NonNull
  public final ConstraintLayout rowTripTimeCl;

  @NonNull
  public final AppCompatImageView vcrStatusIcon;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Read by getTrip; only a subclass's setTrip can write it, since it is protected and this class
   * never assigns it.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; every view reference is final and set only
   * here.
   */
  protected RowDailyUpcomingTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CardView cardView,
      ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView,
      Button rowDailyTripButton, ConstraintLayout rowDailyUpcomingTripBackground,
      ConstraintLayout rowDailyUpcomingTripClJoin, ConstraintLayout rowDailyUpcomingTripClTimeDate,
      AppCompatTextView rowDailyUpcomingTripClassTitleTxtView,
      AppCompatTextView rowDailyUpcomingTripCourseTitleTxtView,
      AppCompatTextView rowDailyUpcomingTripDateTxtView,
      CircularImageView rowDailyUpcomingTripProfileImageView,
      AppCompatTextView rowDailyUpcomingTripSchoolTxtView,
      AppCompatTextView rowDailyUpcomingTripStatusTxtView,
      AppCompatTextView rowDailyUpcomingTripTeacherNameTxtView,
      AppCompatTextView rowDailyUpcomingTripTimeTxt,
      AppCompatTextView rowDailyUpcomingTripTimeTxtView, AppCompatImageView rowTripImgLocation,
      AppCompatImageView rowTripImgViewTime, ConstraintLayout rowTripLocationCl,
      ConstraintLayout rowTripRoadLocation, ConstraintLayout rowTripTimeCl,
      AppCompatImageView vcrStatusIcon, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.rowDailyTripButton = rowDailyTripButton;
    this.rowDailyUpcomingTripBackground = rowDailyUpcomingTripBackground;
    this.rowDailyUpcomingTripClJoin = rowDailyUpcomingTripClJoin;
    this.rowDailyUpcomingTripClTimeDate = rowDailyUpcomingTripClTimeDate;
    this.rowDailyUpcomingTripClassTitleTxtView = rowDailyUpcomingTripClassTitleTxtView;
    this.rowDailyUpcomingTripCourseTitleTxtView = rowDailyUpcomingTripCourseTitleTxtView;
    this.rowDailyUpcomingTripDateTxtView = rowDailyUpcomingTripDateTxtView;
    this.rowDailyUpcomingTripProfileImageView = rowDailyUpcomingTripProfileImageView;
    this.rowDailyUpcomingTripSchoolTxtView = rowDailyUpcomingTripSchoolTxtView;
    this.rowDailyUpcomingTripStatusTxtView = rowDailyUpcomingTripStatusTxtView;
    this.rowDailyUpcomingTripTeacherNameTxtView = rowDailyUpcomingTripTeacherNameTxtView;
    this.rowDailyUpcomingTripTimeTxt = rowDailyUpcomingTripTimeTxt;
    this.rowDailyUpcomingTripTimeTxtView = rowDailyUpcomingTripTimeTxtView;
    this.rowTripImgLocation = rowTripImgLocation;
    this.rowTripImgViewTime = rowTripImgViewTime;
    this.rowTripLocationCl = rowTripLocationCl;
    this.rowTripRoadLocation = rowTripRoadLocation;
    this.rowTripTimeCl = rowTripTimeCl;
    this.vcrStatusIcon = vcrStatusIcon;
    this.view2 = view2;
  }

  /**
   * Abstract here, so how a Trip reaches the views depends entirely on the subclass.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  @NonNull
  public static RowDailyUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<RowDailyUpcomingTripsBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_trips, root, attachToRoot, component);
  }

  @NonNull
  public static RowDailyUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyUpcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the row is inflated detached, for a caller that adds it to
    // a hierarchy itself.
    return ViewDataBinding.<RowDailyUpcomingTripsBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_trips, null, false, component);
  }

  public static RowDailyUpcomingTripsBinding bind(@NonNull View view) {
    // The view must already be the inflated root of row_daily_upcoming_trips; bind attaches a
    // binding to that existing hierarchy instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDailyUpcomingTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is cast to this type, relying on the layout id passed
    // alongside.
    return (RowDailyUpcomingTripsBinding)bind(component, view, R.layout.row_daily_upcoming_trips);
  }
}
