/*
 * Provides a typed handle to the date bottom sheet layout. The calendar, the select image and the
 * title text are exposed as final view fields, and the bound DateBottomSheetFragment is held in a
 * protected field. Static factories either inflate fragment_date_bottom_sheet or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its overload
 * that takes one, passing DataBindingUtil's default component. The concrete subclass supplies the
 * setter and all rebinding logic.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView fragmentSelectDateCalendarView;

  @NonNull
  public final AppCompatImageView fragmentSelectDateImgViewSelect;

  @NonNull
  public final MaterialTextView fragmentSelectDateTxtViewTitle;

  /**
   * Bindable, so notifyPropertyChanged with its BR id reaches observers of this binding. It is
   * null until a fragment is set, and the implementation's click and date callbacks do nothing
   * while it is null.
   */
  @Bindable
  protected DateBottomSheetFragment mDateBottomSheetFragment;

  /**
   * The views arrive already located and are only stored here, so their non-null contract rests on
   * the caller.
   */
  protected FragmentDateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView fragmentSelectDateCalendarView, AppCompatImageView fragmentSelectDateImgViewSelect,
      MaterialTextView fragmentSelectDateTxtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSelectDateCalendarView = fragmentSelectDateCalendarView;
    this.fragmentSelectDateImgViewSelect = fragmentSelectDateImgViewSelect;
    this.fragmentSelectDateTxtViewTitle = fragmentSelectDateTxtViewTitle;
  }

  /**
   * Abstract so the implementation can store the fragment, mark its dirty bit and schedule a
   * rebind in one step.
   */
  public abstract void setDateBottomSheetFragment(@Nullable DateBottomSheetFragment dateBottomSheetFragment);

  @Nullable
  public DateBottomSheetFragment getDateBottomSheetFragment() {
    // Returns whatever the last setter call stored, or null before any call.
    return mDateBottomSheetFragment;
  }

  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root supplies
    // only layout parameters.
    return ViewDataBinding.<FragmentDateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_date_bottom_sheet, null, false, component);
  }

  public static FragmentDateBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class lookup returns a general binding; the cast narrows it to this layout's type.
    return (FragmentDateBottomSheetBinding)bind(component, view, R.layout.fragment_date_bottom_sheet);
  }
}
