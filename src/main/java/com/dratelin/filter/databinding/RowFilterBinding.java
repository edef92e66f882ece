/*
 * Declares the filter row binding: the check icon and title views, the filterable and selected
 * values with their getters, and the ways to inflate or bind a row_filter layout. The setters are
 * abstract, and RowFilterBindingImpl stores the values and updates the views. The inflate and bind
 * overloads without a component use the default component from DataBindingUtil and pass through to
 * the deprecated overloads.
 */
package com.dratelin.filter.databinding;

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

import com.dratelin.data.models.filter.Filterable;
import com.dratelin.filter.R;

/**
 * Row binding for the filter list: the filter's title (or "All" for no filter) and a check mark
 * when selected.
 */
public abstract class RowFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowFilterImgViewSelect;

  @NonNull
  public final AppCompatTextView rowFilterTxtViewTitle;

  /**
   * These backing fields are written by the subclass setters and start as null and false.
   */
  @Bindable
  protected Filterable mFilterable;

  @Bindable
  protected boolean mSelected;

  protected RowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowFilterImgViewSelect, AppCompatTextView rowFilterTxtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowFilterImgViewSelect = rowFilterImgViewSelect;
    this.rowFilterTxtViewTitle = rowFilterTxtViewTitle;
  }

  /**
   * With null, the row shows the row_filter_all string as its title.
   */
  public abstract void setFilterable(@Nullable Filterable filterable);

  @Nullable
  public Filterable getFilterable() {
    return mFilterable;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  /**
   * With a parent and attachToRoot false, the row gets layout params from the parent but is not
   * added to it, which is how FilterActivity inflates rows for its RecyclerView.
   */
  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, null, false, component);
  }

  /**
   * The view must be the root of a row_filter layout.
   */
  public static RowFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilterBinding)bind(component, view, R.layout.row_filter);
  }
}
