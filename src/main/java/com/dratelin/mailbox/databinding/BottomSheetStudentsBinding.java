/*
 * Wraps the bottom_sheet_students layout, holding its title, OK button, close image and list, plus
 * one bindable BottomSheetHandler variable. setHandlers is abstract: the implementing class stores
 * the handler in mHandlers, and getHandlers reads that field back. The static inflate and bind
 * overloads follow the same pattern as the compose binding. Overloads without a component add
 * DataBindingUtil's default one, and the rest pass R.layout.bottom_sheet_students to
 * ViewDataBinding.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.mailbox.R;
import com.dratelin.mailbox.details.BottomSheetHandler;

public abstract class BottomSheetStudentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatButton buttonBottomSheetOk;

  @NonNull
  public final AppCompatImageView imageViewBottomSheetClose;

  /**
   * Typed as BaseRecyclerView, so callers get that class's API without casting.
   */
  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * The four views are stored as given; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  protected BottomSheetStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView bottomSheetTitle,
                                       AppCompatButton buttonBottomSheetOk,
                                       AppCompatImageView imageViewBottomSheetClose,
                                       BaseRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.buttonBottomSheetOk = buttonBottomSheetOk;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation must write the argument to mHandlers, because getHandlers returns that field
   * directly.
   */
  public abstract void setHandlers(@Nullable BottomSheetHandler handlers);

  @Nullable
  public BottomSheetHandler getHandlers() {
    return mHandlers;
  }

  @Bindable
  @Nullable
  protected BottomSheetHandler mHandlers;

  @NonNull
  public static BottomSheetStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom sheet layout with the given component; the type argument fixes the
    // static return type.
    return ViewDataBinding.<BottomSheetStudentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_students, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the hierarchy detached, with unresolved root
    // layout params.
    return ViewDataBinding.<BottomSheetStudentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_students, null, false, component);
  }

  /**
   * Expects a view inflated from bottom_sheet_students; the default component is filled in.
   */
  public static BottomSheetStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetStudentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetStudentsBinding)bind(component, view, R.layout.bottom_sheet_students);
  }
}
