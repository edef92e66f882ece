/*
 * Declares the bindable values of a row_week_day row: selected and current positions, plus
 * week-day and month-day strings. Getters return the stored fields, and the setters are left
 * abstract for a concrete subclass. inflate builds a new row from the layout and bind wraps an
 * existing view; the non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones. No view fields are exposed, so callers reach the row's views only through
 * getRoot().
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.R;

@SuppressWarnings("unused")
public abstract class RowWeekDayBinding extends ViewDataBinding {
  /**
   * Holds 0 until setSelectedPosition is called, like the other int field, mCurrentPosition.
   */
  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected int mCurrentPosition;

  /**
   * Text values that may be null; their getters return them as stored.
   */
  @Bindable
  protected String mWeekDay;

  @Bindable
  protected String mMonthDay;

  /**
   * Stores no views; it only passes the component, root and local field count up to
   * ViewDataBinding.
   */
  protected RowWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setWeekDay(@Nullable String weekDay);

  @Nullable
  public String getWeekDay() {
    return mWeekDay;
  }

  public abstract void setMonthDay(@Nullable String monthDay);

  @Nullable
  public String getMonthDay() {
    return mMonthDay;
  }

  /**
   * Inflates row_week_day using root for layout parameters, and adds the row to root when
   * attachToRoot is true.
   */
  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWeekDayBinding>inflateInternal(inflater, R.layout.row_week_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the row's root to a
   * container.
   */
  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWeekDayBinding>inflateInternal(inflater, R.layout.row_week_day, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_week_day; the cast in the deprecated overload presumes
   * that layout.
   */
  public static RowWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWeekDayBinding)bind(component, view, R.layout.row_week_day);
  }
}
