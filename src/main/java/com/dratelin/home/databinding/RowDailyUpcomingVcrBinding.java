/*
 * Declares the abstract binding for the row_daily_upcoming_vcr layout: public final fields expose
 * each view, and the constructor fills them once from its arguments. The VcrResponse item lives in
 * mVcrItem; the getter reads it here, while setVcrItem has no body in this class. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_daily_upcoming_vcr. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import com.dratelin.data.models.vcr.VcrResponse;
import com.dratelin.home.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RowDailyUpcomingVcrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingVcrClJoin;

  @NonNull
  public final ConstraintLayout rowDailyUpcomingVcrClTimeDate;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrClassTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrCourseTitleTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrDateTxtView;

  @NonNull
  public final CircularImageView rowDailyUpcomingVcrProfileImageView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrStatusTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrTeacherNameTxtView;

  @NonNull
  public final AppCompatTextView rowDailyUpcomingVcrTimeTxtView;

  @NonNull
  public final AppCompatImageView vcrStatusIcon;

  @NonNull
  public final View view2;

  @Bindable
  protected VcrResponse mVcrItem;

  /**
   * A subclass passes the views in this exact parameter order, each already cast to the declared
   * type; _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected RowDailyUpcomingVcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3,
      CardView cardView, ConstraintLayout constraintLayout, Guideline guideline,
      LinearLayout linearLayout, ConstraintLayout rowDailyUpcomingVcrClJoin,
      ConstraintLayout rowDailyUpcomingVcrClTimeDate,
      AppCompatTextView rowDailyUpcomingVcrClassTitleTxtView,
      AppCompatTextView rowDailyUpcomingVcrCourseTitleTxtView,
      AppCompatTextView rowDailyUpcomingVcrDateTxtView,
      CircularImageView rowDailyUpcomingVcrProfileImageView,
      AppCompatTextView rowDailyUpcomingVcrStatusTxtView,
      AppCompatTextView rowDailyUpcomingVcrTeacherNameTxtView,
      AppCompatTextView rowDailyUpcomingVcrTimeTxtView, AppCompatImageView vcrStatusIcon,
      View view2) {
    // The superclass gets the component, root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.rowDailyUpcomingVcrClJoin = rowDailyUpcomingVcrClJoin;
    this.rowDailyUpcomingVcrClTimeDate = rowDailyUpcomingVcrClTimeDate;
    this.rowDailyUpcomingVcrClassTitleTxtView = rowDailyUpcomingVcrClassTitleTxtView;
    this.rowDailyUpcomingVcrCourseTitleTxtView = rowDailyUpcomingVcrCourseTitleTxtView;
    this.rowDailyUpcomingVcrDateTxtView = rowDailyUpcomingVcrDateTxtView;
    this.rowDailyUpcomingVcrProfileImageView = rowDailyUpcomingVcrProfileImageView;
    this.rowDailyUpcomingVcrStatusTxtView = rowDailyUpcomingVcrStatusTxtView;
    this.rowDailyUpcomingVcrTeacherNameTxtView = rowDailyUpcomingVcrTeacherNameTxtView;
    this.rowDailyUpcomingVcrTimeTxtView = rowDailyUpcomingVcrTimeTxtView;
    this.vcrStatusIcon = vcrStatusIcon;
    this.view2 = view2;
  }

  /**
   * This method returns the value of {@link #mVcrItem}.
   * @return The data value associated with this binding.
   */
  @Nullable
  public VcrResponse getVcrItem() {
    // Returns null until an item has been stored.
    return mVcrItem;
  }

  /**
   * The body comes from a subclass; this class only declares the contract and the field it fills.
   */
  public abstract void setVcrItem(@Nullable VcrResponse vcrItem);

  @NonNull
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the vcr row layout and returns its binding typed as this class, using the given
    // component for binding adapters.
    return ViewDataBinding.<RowDailyUpcomingVcrBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_vcr, root, attachToRoot, component);
  }

  @NonNull
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowDailyUpcomingVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the row's root layout parameters are not resolved
    // against a parent until it is added to one.
    return ViewDataBinding.<RowDailyUpcomingVcrBinding>inflateInternal(inflater, R.layout.row_daily_upcoming_vcr, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, with the default component.
   */
  public static RowDailyUpcomingVcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowDailyUpcomingVcrBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the vcr row layout id and casts the result to this
    // class.
    return (RowDailyUpcomingVcrBinding)bind(component, view, R.layout.row_daily_upcoming_vcr);
  }
}
