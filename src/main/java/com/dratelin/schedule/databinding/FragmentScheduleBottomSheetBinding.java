/*
 * Gives typed access to the views of the schedule bottom sheet layout and to one bindable handler
 * variable. Each view is a final field set once by the constructor, which a subclass calls with
 * the views it found. The inflate and bind methods that take no component fetch DataBindingUtil's
 * default component. They then delegate to the deprecated Object-taking overloads, which pass
 * R.layout.fragment_schedule_bottom_sheet to ViewDataBinding and cast the result. Setting the
 * handler is left to the subclass; this class only stores it in mScheduleBottomSheetHandler and
 * returns it from the getter.
 */
package com.dratelin.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.R;
import com.dratelin.schedule.filter.ScheduleBottomSheetHandler;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per view the binding exposes, so callers reach views without lookups;
 * the references never change for the life of the binding.
 */
public abstract class FragmentScheduleBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView editTextBottomSheetLevel;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextBottomSheetSection;

  @NonNull
  public final AppCompatImageView fragmentSelectTimeImgViewSelect;

  @NonNull
  public final MaterialTextView fragmentSelectTimeTxtViewTitle;

  @NonNull
  public final MaterialCheckBox hideEmptyTimeSlotsCheckBox;

  @NonNull
  public final TextInputLayout textInputLayoutBottomSheetLevel;

  @NonNull
  public final TextInputLayout textInputLayoutBottomSheetSection;

  /**
   * Starts null; subclasses read it when a bound callback fires, so a null value must be tolerated
   * there.
   */
  @Bindable
  protected ScheduleBottomSheetHandler mScheduleBottomSheetHandler;

  /**
   * Subclasses pass views in the same order as the fields; _localFieldCount is the number of
   * observable fields the binding tracks, which the shown subclass sets to 0.
   */
  protected FragmentScheduleBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView editTextBottomSheetLevel,
      AppCompatAutoCompleteTextView editTextBottomSheetSection,
      AppCompatImageView fragmentSelectTimeImgViewSelect,
      MaterialTextView fragmentSelectTimeTxtViewTitle, MaterialCheckBox hideEmptyTimeSlotsCheckBox,
      TextInputLayout textInputLayoutBottomSheetLevel,
      TextInputLayout textInputLayoutBottomSheetSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextBottomSheetLevel = editTextBottomSheetLevel;
    this.editTextBottomSheetSection = editTextBottomSheetSection;
    this.fragmentSelectTimeImgViewSelect = fragmentSelectTimeImgViewSelect;
    this.fragmentSelectTimeTxtViewTitle = fragmentSelectTimeTxtViewTitle;
    this.hideEmptyTimeSlotsCheckBox = hideEmptyTimeSlotsCheckBox;
    this.textInputLayoutBottomSheetLevel = textInputLayoutBottomSheetLevel;
    this.textInputLayoutBottomSheetSection = textInputLayoutBottomSheetSection;
  }

  public abstract void setScheduleBottomSheetHandler(ScheduleBottomSheetHandler scheduleBottomSheetHandler);

  public ScheduleBottomSheetHandler getScheduleBottomSheetHandler() {
    return mScheduleBottomSheetHandler;
  }

  @NonNull
  public static FragmentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflater can use root for layout parameters without adding the
    // new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id naming this binding's own layout.
    return (FragmentScheduleBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_schedule_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (FragmentScheduleBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_schedule_bottom_sheet, null, false, component);
  }

  public static FragmentScheduleBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to retrieve the default component.
   */
  @Deprecated
  public static FragmentScheduleBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects which binding the lookup builds
    // for it.
    return (FragmentScheduleBottomSheetBinding)bind(component, view, R.layout.fragment_schedule_bottom_sheet);
  }
}
