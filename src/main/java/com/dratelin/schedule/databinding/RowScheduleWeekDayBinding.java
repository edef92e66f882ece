package com.dratelin.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.R;

public abstract class RowScheduleWeekDayBinding extends ViewDataBinding {
  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected int mCurrentPosition;

  @Bindable
  protected String mText;

  protected RowScheduleWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  @NonNull
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowScheduleWeekDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule_week_day,
        root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowScheduleWeekDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_schedule_week_day,
        null, false, component);
  }

  public static RowScheduleWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @Deprecated
  public static RowScheduleWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowScheduleWeekDayBinding)bind(component, view, R.layout.row_schedule_week_day);
  }
}
