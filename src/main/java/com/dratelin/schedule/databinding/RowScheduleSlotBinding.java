package com.dratelin.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.schedule.ScheduleSlot;
import com.dratelin.schedule.R;

/**
 * Binding for one slot cell. It has no views with ids, so nothing is exposed beyond the slot
 * variable.
 */
public abstract class RowScheduleSlotBinding extends ViewDataBinding {
  @Bindable
  protected ScheduleSlot mSlot;

  protected RowScheduleSlotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation accepts null; the cell then shows no title and a null color.
   */
  public abstract void setSlot(ScheduleSlot slot);

  public ScheduleSlot getSlot() {
    return mSlot;
  }

  @NonNull
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while row_schedule_slot is a data binding layout mapped to this class.
    return (RowScheduleSlotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule_slot, root,
        attachToRoot, component);
  }

  @NonNull
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static RowScheduleSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowScheduleSlotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule_slot, null,
        false, component);
  }

  /**
   * The view must be the root of row_schedule_slot, or the cast fails.
   */
  public static RowScheduleSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @Deprecated
  public static RowScheduleSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowScheduleSlotBinding)bind(component, view, R.layout.row_schedule_slot);
  }
}
