/*
 * Declares the data-binding class for the row_quick_filter layout. It holds three bindable values:
 * a selected position, a current position and a label text. The subclass setters write these
 * protected fields, and the getters here only read them. The static factories come in pairs, and
 * each short form forwards to its deprecated twin with DataBindingUtil's default component. Every
 * path therefore ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.dratelin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.R;

public abstract class RowQuickFilterBinding extends ViewDataBinding {
  /**
   * The implementation compares this with mCurrentPosition to pick the row's text and tint
   * colours, so setting either one refreshes both colours.
   */
  @Bindable
  protected int mSelectedPosition;

  @Bindable
  protected int mCurrentPosition;

  @Bindable
  protected String mText;

  protected RowQuickFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mSelectedPosition, set its dirty bit and request a rebind,
   * so getSelectedPosition returns the new value at once.
   */
  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  @NonNull
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters, as LayoutInflater defines.
    return ViewDataBinding.<RowQuickFilterBinding>inflateInternal(inflater, R.layout.row_quick_filter, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static RowQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passes a null parent and false, so the inflated row is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<RowQuickFilterBinding>inflateInternal(inflater, R.layout.row_quick_filter, null, false, dataBindingComponent);
  }

  public static RowQuickFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowQuickFilterBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Wraps a view that is already inflated by looking it up against the row_quick_filter layout
    // id.
    return (RowQuickFilterBinding)bind(dataBindingComponent, view, R.layout.row_quick_filter);
  }
}
