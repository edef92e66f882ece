/*
 * Declares the typed view holder for the bottom_sheet_single_filteration layout: eight views
 * exposed as final fields and two bindable variables, the fragment's args and the filter click
 * handlers. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The setters are abstract so the subclass decides whether a change schedules
 * a rebind. The getters just read the protected fields that those setters write.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.R;
import com.dratelin.discussionrooms.filter.DiscussionRoomFilterHandlers;
import com.dratelin.discussionrooms.filter.SingleFiltrationBottomSheetFragmentArgs;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetSingleFilterationBinding extends ViewDataBinding {
  /**
   * View references are non-null, fixed in the constructor and never reassigned for the life of
   * this binding.
   */
  @NonNull
  public final View border3;

  @NonNull
  public final AppCompatButton bottomSheetApplyButton;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final ImageButton imageViewBottomSheetClose;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final RadioGroup rgFiltersOptions;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvFilterTitle;

  /**
   * Protected so the subclass setters can write them; both stay null until setArgs or
   * setFilterHandlers is called.
   */
  @Bindable
  protected SingleFiltrationBottomSheetFragmentArgs mArgs;

  @Bindable
  protected DiscussionRoomFilterHandlers mFilterHandlers;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding along with the component and root.
   */
  protected BottomSheetSingleFilterationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border3, AppCompatButton bottomSheetApplyButton,
      MaterialButton btnReset, ImageButton imageViewBottomSheetClose,
      ConstraintLayout parentConstraintLayout, RadioGroup rgFiltersOptions, ScrollView scrollView,
      AppCompatTextView tvFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border3 = border3;
    this.bottomSheetApplyButton = bottomSheetApplyButton;
    this.btnReset = btnReset;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.parentConstraintLayout = parentConstraintLayout;
    this.rgFiltersOptions = rgFiltersOptions;
    this.scrollView = scrollView;
    this.tvFilterTitle = tvFilterTitle;
  }

  /**
   * Abstract so the subclass can decide whether storing args also schedules a rebind.
   */
  public abstract void setArgs(@Nullable SingleFiltrationBottomSheetFragmentArgs args);

  @Nullable
  public DiscussionRoomFilterHandlers getFilterHandlers() {
    return mFilterHandlers;
  }

  public abstract void setFilterHandlers(@Nullable DiscussionRoomFilterHandlers filterHandlers);

  @Nullable
  public SingleFiltrationBottomSheetFragmentArgs getArgs() {
    return mArgs;
  }

  @NonNull
  public static BottomSheetSingleFilterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSingleFilterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; the binding is returned
    // either way.
    return ViewDataBinding.<BottomSheetSingleFilterationBinding>inflateInternal(inflater, R.layout.bottom_sheet_single_filteration, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSingleFilterationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout params are not applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSingleFilterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSingleFilterationBinding>inflateInternal(inflater, R.layout.bottom_sheet_single_filteration, null, false, component);
  }

  @NonNull
  public static BottomSheetSingleFilterationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSingleFilterationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottom_sheet_single_filteration layout for the lookup by layout
    // id and the cast to succeed.
    return (BottomSheetSingleFilterationBinding)bind(component, view, R.layout.bottom_sheet_single_filteration);
  }
}
