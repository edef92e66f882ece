/*
 * Holds typed references to the views of the invoice filter bottom sheet. It also declares two
 * bindable variables, an InvoiceFilter and an InvoicesFilterHandler, whose setters a subclass
 * implements. The constructor stores each view argument, in parameter order, into a final field.
 * The inflate and bind factories all route to ViewDataBinding with the layout
 * bottom_sheet_invoices_filter and either a given component or DataBindingUtil's default one.
 * Getters return the protected fields as last set, so both are null until their setters run.
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.core.custom.views.QuickFilterView;
import com.dratelin.data.models.payment.InvoiceFilter;
import com.dratelin.payments.R;
import com.dratelin.payments.filter.InvoicesFilterHandler;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Adds no behaviour of its own beyond storing views and variables; rendering and listener wiring
 * depend on the subclass's setters.
 */
public abstract class BottomSheetInvoicesFilterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * appCompatImageView2 and appCompatImageView4 are typed only as image views; nothing here
   * assigns them a further role.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View border2;

  /**
   * Each date row is exposed as a ConstraintLayout container plus separate icon, key and value
   * views. A caller can attach a listener to the whole row or change one text without touching the
   * rest.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetInvoicesFilterFromDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bottomSheetInvoicesFilterImgViewFromDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bottomSheetInvoicesFilterImgViewToDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetInvoicesFilterToDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bottomSheetInvoicesFilterTxtViewFromDateKey;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bottomSheetInvoicesFilterTxtViewToDateKey;

  /**
   * clearAll is a text view, not a button, so any click behaviour has to be attached to it from
   * outside.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView clearAll;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParentList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView courses;

  /**
   * ErrorView and QuickFilterView are project views; anything beyond the View methods is whatever
   * those classes declare.
   */
  @NonNull
  public final com.dratelin.core.custom.views.ErrorView errorViewCourses;

  @NonNull
  public final com.dratelin.core.custom.views.QuickFilterView filterViewWorkType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView filters;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fragmentAddVcrTxtViewFromDateValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fragmentAddVcrTxtViewToDateValue;

  /**
   * The apply button and its progress bar are separate fields, so showing one and hiding the other
   * is up to the caller.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton fragmentInvoicesButtonApply;

  @NonNull
  public final ProgressBar fragmentInvoicesProgressBarApply;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewBottomSheetClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewBottomSheetReset;

  /**
   * linearLayoutReset and linearLayoutWorkType are held as LinearLayout, so their child
   * arrangement can be changed without a cast.
   */
  @NonNull
  public final LinearLayout linearLayoutReset;

  @NonNull
  public final LinearLayout linearLayoutWorkType;

  @NonNull
  public final com.google.android.material.card.MaterialCardView parentCardView;

  /**
   * progressBarCourses, errorViewCourses and recyclerViewInvoices are independent fields; which of
   * them is visible at a time is not managed here.
   */
  @NonNull
  public final ProgressBar progressBarCourses;

  @NonNull
  public final RecyclerView recyclerViewInvoices;

  @Bindable
  protected InvoiceFilter mInvoiceFilter;

  @Bindable
  protected InvoicesFilterHandler mHandlers;

  /**
   * The order of the view arguments must match the field assignments below. Many share a type: six
   * AppCompatImageView, seven AppCompatTextView and three ConstraintLayout. Swapping two of the
   * same type still compiles but binds the wrong view.
   */
  protected BottomSheetInvoicesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView4, View border2,
      ConstraintLayout bottomSheetInvoicesFilterFromDate,
      AppCompatImageView bottomSheetInvoicesFilterImgViewFromDate,
      AppCompatImageView bottomSheetInvoicesFilterImgViewToDate,
      ConstraintLayout bottomSheetInvoicesFilterToDate,
      AppCompatTextView bottomSheetInvoicesFilterTxtViewFromDateKey,
      AppCompatTextView bottomSheetInvoicesFilterTxtViewToDateKey, AppCompatTextView clearAll,
      ConstraintLayout constraintLayoutParentList, AppCompatTextView courses,
      ErrorView errorViewCourses, QuickFilterView filterViewWorkType, AppCompatTextView filters,
      AppCompatTextView fragmentAddVcrTxtViewFromDateValue,
      AppCompatTextView fragmentAddVcrTxtViewToDateValue,
      MaterialButton fragmentInvoicesButtonApply, ProgressBar fragmentInvoicesProgressBarApply,
      AppCompatImageView imageViewBottomSheetClose, AppCompatImageView imageViewBottomSheetReset,
      LinearLayout linearLayoutReset, LinearLayout linearLayoutWorkType,
      MaterialCardView parentCardView, ProgressBar progressBarCourses,
      RecyclerView recyclerViewInvoices) {
    // _localFieldCount is passed to the base class unchanged; this class does not use it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView4 = appCompatImageView4;
    this.border2 = border2;
    this.bottomSheetInvoicesFilterFromDate = bottomSheetInvoicesFilterFromDate;
    this.bottomSheetInvoicesFilterImgViewFromDate = bottomSheetInvoicesFilterImgViewFromDate;
    this.bottomSheetInvoicesFilterImgViewToDate = bottomSheetInvoicesFilterImgViewToDate;
    this.bottomSheetInvoicesFilterToDate = bottomSheetInvoicesFilterToDate;
    this.bottomSheetInvoicesFilterTxtViewFromDateKey = bottomSheetInvoicesFilterTxtViewFromDateKey;
    this.bottomSheetInvoicesFilterTxtViewToDateKey = bottomSheetInvoicesFilterTxtViewToDateKey;
    this.clearAll = clearAll;
    this.constraintLayoutParentList = constraintLayoutParentList;
    this.courses = courses;
    this.errorViewCourses = errorViewCourses;
    this.filterViewWorkType = filterViewWorkType;
    this.filters = filters;
    this.fragmentAddVcrTxtViewFromDateValue = fragmentAddVcrTxtViewFromDateValue;
    this.fragmentAddVcrTxtViewToDateValue = fragmentAddVcrTxtViewToDateValue;
    this.fragmentInvoicesButtonApply = fragmentInvoicesButtonApply;
    this.fragmentInvoicesProgressBarApply = fragmentInvoicesProgressBarApply;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.imageViewBottomSheetReset = imageViewBottomSheetReset;
    this.linearLayoutReset = linearLayoutReset;
    this.linearLayoutWorkType = linearLayoutWorkType;
    this.parentCardView = parentCardView;
    this.progressBarCourses = progressBarCourses;
    this.recyclerViewInvoices = recyclerViewInvoices;
  }

  /**
   * Abstract: the implementation decides which views react to a new filter and when.
   */
  public abstract void setInvoiceFilter(@Nullable InvoiceFilter invoiceFilter);

  @Nullable
  public InvoiceFilter getInvoiceFilter() {
    return mInvoiceFilter;
  }

  /**
   * Accepts null, so an implementation must cope with no handler being set.
   */
  public abstract void setHandlers(@Nullable InvoicesFilterHandler handlers);

  @Nullable
  public InvoicesFilterHandler getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static BottomSheetInvoicesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInvoicesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInvoicesFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoices_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInvoicesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInvoicesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<BottomSheetInvoicesFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoices_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static BottomSheetInvoicesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInvoicesFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for this layout id is a subtype of this class.
    return (BottomSheetInvoicesFilterBinding)bind(component, view, R.layout.bottom_sheet_invoices_filter);
  }
}
