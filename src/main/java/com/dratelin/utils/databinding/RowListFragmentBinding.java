/*
 * Holds the two views of a list-row layout (a selection mark image and a text label) and the
 * Selectable item bound to them. Static factories build an instance by inflating
 * R.layout.row_list_fragment or by binding an existing view. Each overload that takes no component
 * passes DataBindingUtil's default component to its deprecated twin, which calls ViewDataBinding
 * with this layout id. The setter is abstract and left to a concrete subclass.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.utils.R;

public abstract class RowListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowListImgViewSelect;

  @NonNull
  public final AppCompatTextView rowListTxtViewItem;

  /**
   * The bound item; it is null until setSelectable is called.
   */
  @Bindable
  protected Selectable mSelectable;

  /**
   * View parameters must arrive in the order the fields are declared; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowListImgViewSelect = rowListImgViewSelect;
    this.rowListTxtViewItem = rowListTxtViewItem;
  }

  public abstract void setSelectable(@Nullable Selectable selectable);

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }

  @NonNull
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListFragmentBinding>inflateInternal(inflater, R.layout.row_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the row and size it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListFragmentBinding>inflateInternal(inflater, R.layout.row_list_fragment, null, false, component);
  }

  public static RowListFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a row_list_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class mapped to this layout
    // id.
    return (RowListFragmentBinding)bind(component, view, R.layout.row_list_fragment);
  }
}
