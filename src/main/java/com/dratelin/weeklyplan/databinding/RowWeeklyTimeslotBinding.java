/*
 * Declares the binding type for the row_weekly_timeslot layout, exposing a text view and a
 * Timeslot variable. Static inflate and bind factories resolve the layout through
 * R.layout.row_weekly_timeslot, and the overloads without a component pass DataBindingUtil's
 * default one. setTimeslot is abstract and is left to an implementing class.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.weeklyplan.Timeslot;
import com.dratelin.weeklyplan.R;

public abstract class RowWeeklyTimeslotBinding extends ViewDataBinding {
  /**
   * Passed in by the implementing class's constructor; callers can reach the view directly through
   * it.
   */
  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * The last Timeslot given to setTimeslot; it is null until one is set.
   */
  @Bindable
  protected Timeslot mTimeslot;

  protected RowWeeklyTimeslotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTextView = timeTextView;
  }

  /**
   * Implementations are expected to store the value and update the row's views.
   */
  public abstract void setTimeslot(@Nullable Timeslot timeslot);

  @Nullable
  public Timeslot getTimeslot() {
    return mTimeslot;
  }

  @NonNull
  public static RowWeeklyTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot behaves as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_weekly_timeslot and returns its binding.
    return ViewDataBinding.<RowWeeklyTimeslotBinding>inflateInternal(inflater, R.layout.row_weekly_timeslot, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeeklyTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklyTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<RowWeeklyTimeslotBinding>inflateInternal(inflater, R.layout.row_weekly_timeslot, null, false, component);
  }

  public static RowWeeklyTimeslotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeeklyTimeslotBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of a row_weekly_timeslot layout.
    return (RowWeeklyTimeslotBinding)bind(component, view, R.layout.row_weekly_timeslot);
  }
}
