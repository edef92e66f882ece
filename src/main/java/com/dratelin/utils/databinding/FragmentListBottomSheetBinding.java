/*
 * Provides a typed handle to the list bottom sheet layout. A progress bar, a recycler view and a
 * title text are exposed as final fields, and one bindable String holds the title. Static
 * factories inflate fragment_list_bottom_sheet or bind a view already inflated from it. Overloads
 * without a component argument forward with DataBindingUtil's default component. The subclass
 * implements setTitle and pushes the value into the title text.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.utils.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fragmentListBottomProgressBar;

  @NonNull
  public final RecyclerView fragmentListBottomRecyclerView;

  @NonNull
  public final MaterialTextView fragmentListBottomSheetTxtViewTitle;

  /**
   * Null until setTitle runs. Being bindable lets notifyPropertyChanged with BR.title reach
   * observers.
   */
  @Bindable
  protected String mTitle;

  /**
   * The implementation binds only the title view. The progress bar and recycler view are exposed
   * for direct use, and no binding code writes to them.
   */
  protected FragmentListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fragmentListBottomProgressBar, RecyclerView fragmentListBottomRecyclerView,
      MaterialTextView fragmentListBottomSheetTxtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentListBottomProgressBar = fragmentListBottomProgressBar;
    this.fragmentListBottomRecyclerView = fragmentListBottomRecyclerView;
    this.fragmentListBottomSheetTxtViewTitle = fragmentListBottomSheetTxtViewTitle;
  }

  /**
   * Abstract so the implementation can store the title, mark it dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last title set, or null before any set.
    return mTitle;
  }

  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root supplies
    // only layout parameters.
    return ViewDataBinding.<FragmentListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_list_bottom_sheet, null, false, component);
  }

  public static FragmentListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class lookup result to this layout's binding type.
    return (FragmentListBottomSheetBinding)bind(component, view, R.layout.fragment_list_bottom_sheet);
  }
}
