/*
 * Declares the view references and bindable variables for the invoices cart layout and offers
 * static inflate and bind factories that hand the layout id to the AndroidX data binding library.
 * The constructor only stores the views it is given. The variable setters are abstract, so a
 * subclass decides how setting the view model, response or handler updates the views, while the
 * getters return the stored fields. The non-deprecated factories pass the default component from
 * DataBindingUtil to the deprecated overloads, which do the work.
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.payment.InvoicesResponse;
import com.dratelin.payments.R;
import com.dratelin.payments.invoicescarts.InvoicesCartHandler;
import com.dratelin.payments.invoicescarts.InvoicesCartViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentInvoicesCartBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorViewFragmentInvoices;

  @NonNull
  public final MaterialButton fragmentInvoicesButtonApply;

  @NonNull
  public final ConstraintLayout fragmentInvoicesConstraintLayoutList;

  @NonNull
  public final ConstraintLayout fragmentInvoicesTitleCl;

  @NonNull
  public final ProgressBar progressBarFragmentInvoices;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentInvoices;

  @NonNull
  public final AppCompatTextView rowInvoicePaymentDetailsTxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceTotalAmountTitleTxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceTotalAmountValueTxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceTotalInvoicesNumber2TxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceTotalInvoicesNumberTxtView;

  @NonNull
  public final AppCompatTextView rowInvoiceTotalTaxesTxtView;

  @Bindable
  protected InvoicesCartViewModel mViewModel;

  @Bindable
  protected InvoicesResponse mInvoicesResponse;

  @Bindable
  protected InvoicesCartHandler mInvoicesCartHandler;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * register; every view argument is stored as given.
   */
  protected FragmentInvoicesCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorViewFragmentInvoices, MaterialButton fragmentInvoicesButtonApply,
      ConstraintLayout fragmentInvoicesConstraintLayoutList,
      ConstraintLayout fragmentInvoicesTitleCl, ProgressBar progressBarFragmentInvoices,
      BaseRecyclerView recyclerViewFragmentInvoices,
      AppCompatTextView rowInvoicePaymentDetailsTxtView,
      AppCompatTextView rowInvoiceTotalAmountTitleTxtView,
      AppCompatTextView rowInvoiceTotalAmountValueTxtView,
      AppCompatTextView rowInvoiceTotalInvoicesNumber2TxtView,
      AppCompatTextView rowInvoiceTotalInvoicesNumberTxtView,
      AppCompatTextView rowInvoiceTotalTaxesTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewFragmentInvoices = errorViewFragmentInvoices;
    this.fragmentInvoicesButtonApply = fragmentInvoicesButtonApply;
    this.fragmentInvoicesConstraintLayoutList = fragmentInvoicesConstraintLayoutList;
    this.fragmentInvoicesTitleCl = fragmentInvoicesTitleCl;
    this.progressBarFragmentInvoices = progressBarFragmentInvoices;
    this.recyclerViewFragmentInvoices = recyclerViewFragmentInvoices;
    this.rowInvoicePaymentDetailsTxtView = rowInvoicePaymentDetailsTxtView;
    this.rowInvoiceTotalAmountTitleTxtView = rowInvoiceTotalAmountTitleTxtView;
    this.rowInvoiceTotalAmountValueTxtView = rowInvoiceTotalAmountValueTxtView;
    this.rowInvoiceTotalInvoicesNumber2TxtView = rowInvoiceTotalInvoicesNumber2TxtView;
    this.rowInvoiceTotalInvoicesNumberTxtView = rowInvoiceTotalInvoicesNumberTxtView;
    this.rowInvoiceTotalTaxesTxtView = rowInvoiceTotalTaxesTxtView;
  }

  /**
   * Abstract so the subclass can both store the value and mark the bindings that read it for a
   * rebind.
   */
  public abstract void setViewModel(InvoicesCartViewModel viewModel);

  /**
   * Returns whatever was last stored, which is null until a setter runs.
   */
  public InvoicesCartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInvoicesResponse(InvoicesResponse invoicesResponse);

  public InvoicesResponse getInvoicesResponse() {
    return mInvoicesResponse;
  }

  public abstract void setInvoicesCartHandler(InvoicesCartHandler invoicesCartHandler);

  public InvoicesCartHandler getInvoicesCartHandler() {
    return mInvoicesCartHandler;
  }

  /**
   * Uses the default component, so any component set through DataBindingUtil applies to this
   * inflation.
   */
  @NonNull
  public static FragmentInvoicesCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invoices_cart and returns its binding;
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentInvoicesCartBinding>inflateInternal(inflater, R.layout.fragment_invoices_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicesCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own, and the caller must
    // add the root view to a hierarchy itself.
    return ViewDataBinding.<FragmentInvoicesCartBinding>inflateInternal(inflater, R.layout.fragment_invoices_cart, null, false, component);
  }

  @NonNull
  public static FragmentInvoicesCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_invoices_cart; the cast assumes the view really
    // comes from that layout.
    return (FragmentInvoicesCartBinding)bind(component, view, R.layout.fragment_invoices_cart);
  }
}
