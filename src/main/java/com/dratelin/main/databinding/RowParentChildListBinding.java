/*
 * Abstract data-binding class for one row of a parent's child list: an avatar image and two text
 * views that display a single ParentChildWrapper held in mChild. The implementation class provides
 * setChild, which stores the row's item and schedules a rebind that refreshes the views from it.
 * The static inflate and bind overloads all resolve to the row_parent_child_list layout, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dratelin.main.databinding;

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

import com.dratelin.data.models.parent.ParentChildWrapper;
import com.dratelin.main.R;

public abstract class RowParentChildListBinding extends ViewDataBinding {
  public final AppCompatImageView imageViewRowDigitalLibraryAvatar;

  public final AppCompatTextView textViewRowDigitalLibraryDate;

  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  /**
   * Null until setChild runs; the implementation then binds null values to all three views instead
   * of throwing.
   */
  @Bindable
  protected ParentChildWrapper mChild;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected RowParentChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowDigitalLibraryAvatar,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
  }

  public abstract void setChild(ParentChildWrapper Child);

  public ParentChildWrapper getChild() {
    return mChild;
  }

  @NonNull
  public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a row into root, attaching only when attachToRoot is true; the three-argument form
    // relies on the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowParentChildListBinding>inflateInternal(inflater, R.layout.row_parent_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave adding the row's root view to a parent to the caller.
    return ViewDataBinding.<RowParentChildListBinding>inflateInternal(inflater, R.layout.row_parent_child_list, null, false, component);
  }

  public static RowParentChildListBinding bind(@NonNull View view) {
    // For a view already inflated from row_parent_child_list, creates a binding for it instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowParentChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this layout's binding class for the given
    // resource id.
    return (RowParentChildListBinding)bind(component, view, R.layout.row_parent_child_list);
  }
}
