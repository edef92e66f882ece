/*
 * Holds the views of the hour/minute/second time bottom sheet layout and the fragment variable
 * bound to it, and gives static factories that build an instance either by inflating the layout or
 * by binding an already inflated view. Each factory that takes no component passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands this layout's
 * resource id to ViewDataBinding, which returns the concrete subclass. The view fields are final
 * and are filled once by the constructor. The setter is abstract, so the concrete binding decides
 * how a new fragment marks the views for refresh.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTimeHourMinuteSecondBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fragmentSelectTimeImgViewSelect;

  /**
   * Typed as a ConstraintLayout, unlike fragmentSelectTimeTimePickerTo, which is a TimePicker, so
   * casting this field to a picker would fail at runtime.
   */
  @NonNull
  public final ConstraintLayout fragmentSelectTimeTimePickerFrom;

  @NonNull
  public final TimePicker fragmentSelectTimeTimePickerTo;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewFrom;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewTitle;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewTo;

  @NonNull
  public final View fragmentSelectTimeViewLine;

  /**
   * The hours, minutes and seconds pickers are separate NumberPickers, each with its own
   * LinearLayout container field, so their ranges and values are set one picker at a time.
   */
  @NonNull
  public final NumberPicker hours;

  @NonNull
  public final LinearLayout hoursContainer;

  @NonNull
  public final NumberPicker minutes;

  @NonNull
  public final LinearLayout minutesContainer;

  @NonNull
  public final NumberPicker seconds;

  @NonNull
  public final LinearLayout secondsContainer;

  /**
   * The fragment the layout reads its title from and sends select clicks to; it is null until the
   * setter runs, and while it is null the title stays empty and clicks do nothing.
   */
  @Bindable
  protected TimeHourMinuteSecondBottomSheetFragment mTimeHourMinuteSecondBottomSheetFragment;

  /**
   * Parameter order must match the order in which the subclass passes its cast views;
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0.
   */
  protected FragmentTimeHourMinuteSecondBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView fragmentSelectTimeImgViewSelect,
      ConstraintLayout fragmentSelectTimeTimePickerFrom, TimePicker fragmentSelectTimeTimePickerTo,
      MaterialTextView fragmentSelectTimeTxtViewFrom,
      MaterialTextView fragmentSelectTimeTxtViewTitle,
      MaterialTextView fragmentSelectTimeTxtViewTo, View fragmentSelectTimeViewLine,
      NumberPicker hours, LinearLayout hoursContainer, NumberPicker minutes,
      LinearLayout minutesContainer, NumberPicker seconds, LinearLayout secondsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSelectTimeImgViewSelect = fragmentSelectTimeImgViewSelect;
    this.fragmentSelectTimeTimePickerFrom = fragmentSelectTimeTimePickerFrom;
    this.fragmentSelectTimeTimePickerTo = fragmentSelectTimeTimePickerTo;
    this.fragmentSelectTimeTxtViewFrom = fragmentSelectTimeTxtViewFrom;
    this.fragmentSelectTimeTxtViewTitle = fragmentSelectTimeTxtViewTitle;
    this.fragmentSelectTimeTxtViewTo = fragmentSelectTimeTxtViewTo;
    this.fragmentSelectTimeViewLine = fragmentSelectTimeViewLine;
    this.hours = hours;
    this.hoursContainer = hoursContainer;
    this.minutes = minutes;
    this.minutesContainer = minutesContainer;
    this.seconds = seconds;
    this.secondsContainer = secondsContainer;
  }

  /**
   * Implementations store the fragment, mark it dirty and schedule a rebind rather than updating
   * the views at once.
   */
  public abstract void setTimeHourMinuteSecondBottomSheetFragment(
      @Nullable TimeHourMinuteSecondBottomSheetFragment timeHourMinuteSecondBottomSheetFragment);

  /**
   * Returns the last value given to the setter, or null if none was set.
   */
  @Nullable
  public TimeHourMinuteSecondBottomSheetFragment getTimeHourMinuteSecondBottomSheetFragment() {
    return mTimeHourMinuteSecondBottomSheetFragment;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTimeHourMinuteSecondBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeHourMinuteSecondBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<FragmentTimeHourMinuteSecondBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_hour_minute_second_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeHourMinuteSecondBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root view's layout_ attributes have nothing to resolve against, so the
    // caller must size the view when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTimeHourMinuteSecondBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the view is built detached, matching the
    // single-argument overload.
    return ViewDataBinding.<FragmentTimeHourMinuteSecondBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_hour_minute_second_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of this layout, otherwise no matching binding can be created for it.
   */
  public static FragmentTimeHourMinuteSecondBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTimeHourMinuteSecondBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class mapped to this layout
    // id.
    return (FragmentTimeHourMinuteSecondBottomSheetBinding)bind(component, view, R.layout.fragment_time_hour_minute_second_bottom_sheet);
  }
}
