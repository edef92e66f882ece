/*
 * Declares the binding for the row_multi_selection_tree layout, holding its RecyclerView and two
 * bindable values, a School and a SubTreeAdapter, which a subclass stores through the abstract
 * setters. The static inflate and bind methods build an instance from an inflater or from an
 * already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.data.models.mailbox.School;
import com.dratelin.mailbox.R;
import com.dratelin.mailbox.multiselectiontree.SubTreeAdapter;

public abstract class RowMultiSelectionTreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewActivityFilter;

  /**
   * Read by RowMultiSelectionTreeBindingImpl.executeBindings for the checkbox title and checked
   * state; getSchool returns null until a school is set.
   */
  @Bindable
  protected School mSchool;

  /**
   * Set on recyclerViewActivityFilter when the subclass rebinds; getAdapter returns null until an
   * adapter is set.
   */
  @Bindable
  protected SubTreeAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * RowMultiSelectionTreeBindingImpl passes 0.
   */
  protected RowMultiSelectionTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewActivityFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewActivityFilter = recyclerViewActivityFilter;
  }

  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    return mSchool;
  }

  public abstract void setAdapter(@Nullable SubTreeAdapter adapter);

  @Nullable
  public SubTreeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RowMultiSelectionTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowMultiSelectionTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMultiSelectionTreeBinding>inflateInternal(inflater, R.layout.row_multi_selection_tree, root, attachToRoot, component);
  }

  @NonNull
  public static RowMultiSelectionTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowMultiSelectionTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<RowMultiSelectionTreeBinding>inflateInternal(inflater, R.layout.row_multi_selection_tree, null, false, component);
  }

  @NonNull
  public static RowMultiSelectionTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowMultiSelectionTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from row_multi_selection_tree; the cast relies on that layout id.
    return (RowMultiSelectionTreeBinding)bind(component, view, R.layout.row_multi_selection_tree);
  }
}
