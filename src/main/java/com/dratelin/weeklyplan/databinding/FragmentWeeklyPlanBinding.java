/*
 * Abstract binding for the fragment_weekly_plan layout. inflate and bind hand back the concrete
 * class that ViewDataBinding resolves for this layout id through the default component, and that
 * subclass stores the plan in mPlan through setPlan. getPlan only reads the field, so it returns
 * whatever setPlan last stored, or null before any call.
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

import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper;
import com.dratelin.weeklyplan.R;

/**
 * Base for the fragment_weekly_plan layout; it holds the week shown (the screen finds its views
 * itself).
 */
public abstract class FragmentWeeklyPlanBinding extends ViewDataBinding {

  @Bindable
  protected WeeklyPlanWrapper mPlan;

  protected FragmentWeeklyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlan(@Nullable WeeklyPlanWrapper plan);

  @Nullable
  public WeeklyPlanWrapper getPlan() {
    return mPlan;
  }

  @NonNull
  public static FragmentWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWeeklyPlanBinding>inflateInternal(inflater, R.layout.fragment_weekly_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeeklyPlanBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_weekly_plan, since the layout id passed
    // decides which binding the mapper builds.
    return (FragmentWeeklyPlanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weekly_plan);
  }
}
