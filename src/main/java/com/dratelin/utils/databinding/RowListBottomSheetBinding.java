/*
 * Holds the three views of a selectable list-row layout (a picture, a selection mark and a text
 * label) and the Selectable item bound to them. Static factories build an instance by inflating
 * R.layout.row_list_bottom_sheet or by binding an existing view. Each overload that takes no
 * component passes DataBindingUtil's default component to its deprecated twin. The concrete
 * subclass implements the setter and decides how the item's fields reach the views.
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

public abstract class RowListBottomSheetBinding extends ViewDataBinding {
  /**
   * The picture view; the concrete binding sets its image URL from the item's icon or logo.
   */
  @NonNull
  public final AppCompatImageView rowListImgViewImage;

  /**
   * The selection mark; the concrete binding shows it only when the item is selected.
   */
  @NonNull
  public final AppCompatImageView rowListImgViewSelect;

  @NonNull
  public final AppCompatTextView rowListTxtViewItem;

  /**
   * The row's item; it is null until setSelectable runs, and a null item leaves the text empty and
   * both images hidden.
   */
  @Bindable
  protected Selectable mSelectable;

  /**
   * Passes _localFieldCount up to ViewDataBinding, then stores the views in the same order as the
   * parameters.
   */
  protected RowListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowListImgViewImage, AppCompatImageView rowListImgViewSelect,
      AppCompatTextView rowListTxtViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowListImgViewImage = rowListImgViewImage;
    this.rowListImgViewSelect = rowListImgViewSelect;
    this.rowListTxtViewItem = rowListTxtViewItem;
  }

  public abstract void setSelectable(@Nullable Selectable selectable);

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }

  @NonNull
  public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListBottomSheetBinding>inflateInternal(inflater, R.layout.row_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits callers that add the row to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowListBottomSheetBinding>inflateInternal(inflater, R.layout.row_list_bottom_sheet, null, false, component);
  }

  public static RowListBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root of a row_list_bottom_sheet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowListBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowListBottomSheetBinding)bind(component, view, R.layout.row_list_bottom_sheet);
  }
}
