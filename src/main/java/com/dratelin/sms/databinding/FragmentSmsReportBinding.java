/*
 * Declares typed references to the views of the fragment_sms_report layout and a bindable
 * SmsReportHandlers variable, plus static entry points that inflate that layout or bind an
 * existing view tree. Each view field is final and is set once, from constructor arguments that a
 * subclass passes in a fixed order. The handler is read through getSmsReportHandlers, while
 * setting it is left to the abstract setSmsReportHandlers; FragmentSmsReportBindingImpl implements
 * that setter to store the value and request a rebind. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sms_report, using
 * DataBindingUtil's default component unless one is supplied.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.R;

public abstract class FragmentSmsReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentSmsReportConstraintLayoutParentList;

  @NonNull
  public final com.dratelin.core.custom.views.ErrorView fragmentSmsReportErrorView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fragmentSmsReportFilterAdvancedArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentSmsReportFilterAdvancedParent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fragmentSmsReportFilterAdvancedTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fragmentSmsReportFilterArrow;

  @NonNull
  public final com.google.android.material.chip.ChipGroup fragmentSmsReportFilterChipGroup;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentSmsReportFilterParent;

  @NonNull
  public final android.widget.HorizontalScrollView fragmentSmsReportFilterScrollView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentSmsReportFilterStatusParent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fragmentSmsReportFilterTextView;

  @NonNull
  public final android.widget.ProgressBar fragmentSmsReportProgressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentSmsReportRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fragmentSmsReportSelectAllImgView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentSmsReportSwipeToRefresh;

  @NonNull
  public final android.view.View line;

  @Bindable
  protected com.dratelin.sms.smsreport.SmsReportHandlers mSmsReportHandlers;

  /**
   * Arguments are assigned by position, so a caller must pass the views in exactly this order;
   * swapping two views of the same type still compiles but binds the wrong view. _localFieldCount
   * is the number of observable fields to track, and FragmentSmsReportBindingImpl passes 0.
   */
  protected FragmentSmsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout7,
      androidx.constraintlayout.widget.ConstraintLayout fragmentSmsReportConstraintLayoutParentList,
      com.dratelin.core.custom.views.ErrorView fragmentSmsReportErrorView,
      androidx.appcompat.widget.AppCompatImageView fragmentSmsReportFilterAdvancedArrow,
      androidx.constraintlayout.widget.ConstraintLayout fragmentSmsReportFilterAdvancedParent,
      androidx.appcompat.widget.AppCompatTextView fragmentSmsReportFilterAdvancedTextView,
      androidx.appcompat.widget.AppCompatImageView fragmentSmsReportFilterArrow,
      com.google.android.material.chip.ChipGroup fragmentSmsReportFilterChipGroup,
      androidx.constraintlayout.widget.ConstraintLayout fragmentSmsReportFilterParent,
      android.widget.HorizontalScrollView fragmentSmsReportFilterScrollView,
      androidx.constraintlayout.widget.ConstraintLayout fragmentSmsReportFilterStatusParent,
      androidx.appcompat.widget.AppCompatTextView fragmentSmsReportFilterTextView,
      android.widget.ProgressBar fragmentSmsReportProgressBar,
      androidx.recyclerview.widget.RecyclerView fragmentSmsReportRecyclerView,
      androidx.appcompat.widget.AppCompatImageView fragmentSmsReportSelectAllImgView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout fragmentSmsReportSwipeToRefresh,
      android.view.View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.fragmentSmsReportConstraintLayoutParentList = fragmentSmsReportConstraintLayoutParentList;
    this.fragmentSmsReportErrorView = fragmentSmsReportErrorView;
    this.fragmentSmsReportFilterAdvancedArrow = fragmentSmsReportFilterAdvancedArrow;
    this.fragmentSmsReportFilterAdvancedParent = fragmentSmsReportFilterAdvancedParent;
    this.fragmentSmsReportFilterAdvancedTextView = fragmentSmsReportFilterAdvancedTextView;
    this.fragmentSmsReportFilterArrow = fragmentSmsReportFilterArrow;
    this.fragmentSmsReportFilterChipGroup = fragmentSmsReportFilterChipGroup;
    this.fragmentSmsReportFilterParent = fragmentSmsReportFilterParent;
    this.fragmentSmsReportFilterScrollView = fragmentSmsReportFilterScrollView;
    this.fragmentSmsReportFilterStatusParent = fragmentSmsReportFilterStatusParent;
    this.fragmentSmsReportFilterTextView = fragmentSmsReportFilterTextView;
    this.fragmentSmsReportProgressBar = fragmentSmsReportProgressBar;
    this.fragmentSmsReportRecyclerView = fragmentSmsReportRecyclerView;
    this.fragmentSmsReportSelectAllImgView = fragmentSmsReportSelectAllImgView;
    this.fragmentSmsReportSwipeToRefresh = fragmentSmsReportSwipeToRefresh;
    this.line = line;
  }

  /**
   * Implementations store the handler and request a rebind; null is allowed.
   */
  public abstract void setSmsReportHandlers(@Nullable com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers);

  @Nullable
  public com.dratelin.sms.smsreport.SmsReportHandlers getSmsReportHandlers() {
    // Returns null until a handler has been set.
    return mSmsReportHandlers;
  }

  @NonNull
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // inflated tree is added to root; with false, root only supplies layout parameters and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Although marked deprecated, this is the path the non-deprecated overload above takes.
    return ViewDataBinding.<FragmentSmsReportBinding>inflateInternal(inflater, R.layout.fragment_sms_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsReportBinding>inflateInternal(inflater, R.layout.fragment_sms_report, null, false, component);
  }

  public static FragmentSmsReportBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating one; view is expected to be the
    // root of a fragment_sms_report inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (FragmentSmsReportBinding)bind(component, view, R.layout.fragment_sms_report);
  }
}
