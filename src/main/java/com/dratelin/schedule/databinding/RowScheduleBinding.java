package com.dratelin.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.data.models.schedule.local.LocalSchedule;
import com.dratelin.schedule.R;

/**
 * Binding for one schedule row: a title, an empty-state label and a nested list of slots.
 */
public abstract class RowScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRowSchedule;

  @Bindable
  protected LocalSchedule mSchedule;

  protected RowScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewRowSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRowSchedule = recyclerViewRowSchedule;
  }

  /**
   * Null is accepted by the implementation; the row then renders as empty with no name.
   */
  public abstract void setSchedule(LocalSchedule schedule);

  public LocalSchedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while row_schedule is a data binding layout mapped to this class.
    return (RowScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule, root,
        attachToRoot, component);
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule, null,
        false, component);
  }

  /**
   * The view must be the root of row_schedule, or the cast fails.
   */
  public static RowScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @Deprecated
  public static RowScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowScheduleBinding)bind(component, view, R.layout.row_schedule);
  }
}
