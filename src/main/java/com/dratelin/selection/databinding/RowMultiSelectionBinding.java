/*
 * Base binding for the row_multi_selection layout: it holds the row's check box and the Selectable
 * the row shows, and offers the inflate and bind entry points. RowMultiSelectionBindingImpl
 * supplies setSelectable and the code that copies the item onto the check box. Every inflate
 * overload ends in inflateInternal with this layout. bind goes through ViewDataBinding's bind,
 * which relies on the data binding mappers to pick the class.
 */
package com.dratelin.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.selection.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Row binding for the multi-selection list: one check box showing the item's title and flag.
 */
public abstract class RowMultiSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox rowMultiSelectionCheckBox;

  @Bindable
  protected Selectable mSelectable;

  protected RowMultiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox rowMultiSelectionCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowMultiSelectionCheckBox = rowMultiSelectionCheckBox;
  }

  public abstract void setSelectable(@Nullable Selectable selectable);

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }

  @NonNull
  public static RowMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil; the Object overload below takes a
    // component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMultiSelectionBinding>inflateInternal(inflater, R.layout.row_multi_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated unattached, so no parent layout params are applied to its
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMultiSelectionBinding>inflateInternal(inflater, R.layout.row_multi_selection, null, false, component);
  }

  public static RowMultiSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMultiSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's root tag must be one the selection DataBinderMapperImpl accepts, or that mapper
    // throws.
    return (RowMultiSelectionBinding)bind(component, view, R.layout.row_multi_selection);
  }
}
