/*
 * Holds typed references to the views of the edit-amount bottom sheet, plus two bindable
 * variables: an Invoice and an InvoicesEditAmountHandler. A subclass implements the setters and
 * renders those variables into the views. Every inflate and bind overload ends in ViewDataBinding
 * with the layout bottom_sheet_invoices_edit_amount and either a passed component or
 * DataBindingUtil's default one. The getters only return the protected fields, so they show the
 * last setter call whether or not bindings have run.
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.payment.Invoice;
import com.dratelin.payments.R;
import com.dratelin.payments.edit.InvoicesEditAmountHandler;
import com.google.android.material.card.MaterialCardView;

public abstract class BottomSheetInvoicesEditAmountBinding extends androidx.databinding.ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a binding points at the same
   * view objects for its whole life.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountCurrencyTxtV;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText amountEdtV;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fragmentSelectDateImgViewSelect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewBottomSheetClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView maxMinTxtV;

  @NonNull
  public final com.google.android.material.card.MaterialCardView parentCardView;

  /**
   * Typed as plain View, so only View methods are reachable on the divider without a cast.
   */
  @NonNull
  public final View rowInvoiceLineDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTv;

  @Bindable
  protected InvoicesEditAmountHandler mHandlers;

  @Bindable
  protected Invoice mInvoice;

  /**
   * Several arguments share a type, for example three AppCompatTextView, so a swapped argument
   * still compiles but wires the wrong view to a field.
   */
  protected BottomSheetInvoicesEditAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amountCurrencyTxtV, AppCompatEditText amountEdtV,
      AppCompatImageView fragmentSelectDateImgViewSelect, AppCompatImageView imageViewBottomSheetClose,
      AppCompatTextView maxMinTxtV, MaterialCardView parentCardView, View rowInvoiceLineDivider,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCurrencyTxtV = amountCurrencyTxtV;
    this.amountEdtV = amountEdtV;
    this.fragmentSelectDateImgViewSelect = fragmentSelectDateImgViewSelect;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.maxMinTxtV = maxMinTxtV;
    this.parentCardView = parentCardView;
    this.rowInvoiceLineDivider = rowInvoiceLineDivider;
    this.titleTv = titleTv;
  }

  public abstract void setHandlers(@Nullable InvoicesEditAmountHandler handlers);

  @Nullable
  public InvoicesEditAmountHandler getHandlers() {
    return mHandlers;
  }

  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  @NonNull
  public static BottomSheetInvoicesEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInvoicesEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInvoicesEditAmountBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoices_edit_amount, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInvoicesEditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInvoicesEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInvoicesEditAmountBinding>inflateInternal(inflater, R.layout.bottom_sheet_invoices_edit_amount, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetInvoicesEditAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInvoicesEditAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subtype of this class.
    return (BottomSheetInvoicesEditAmountBinding)bind(component, view, R.layout.bottom_sheet_invoices_edit_amount);
  }
}
