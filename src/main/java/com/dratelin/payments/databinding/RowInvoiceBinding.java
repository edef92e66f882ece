/*
 * Declares the binding for the row_invoice layout: final references to the row's views, passed in
 * through the constructor, and four bindable variables (invoice, invoices handler, position and
 * active flag) whose setters a subclass supplies. Static inflate and bind methods create a binding
 * from a layout inflater or attach one to an already inflated view. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Getters only return the stored field, so they show whatever the subclass's setter
 * last stored.
 */
package com.dratelin.payments.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratelin.payments.R;

/**
 * Abstract so a subclass supplies the variable setters and the binding logic; ViewDataBinding
 * provides rebind scheduling and LiveData observer slots.
 */
public abstract class RowInvoiceBinding extends androidx.databinding.ViewDataBinding {

    // fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discountAmountCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceDateTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceDiscountAmountTitleTxtView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowInvoiceDiscountAmountValueCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceDueAmountTitleTxtView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowInvoiceDueAmountValueCl;
    /**
     * An image view, unlike the text views around it, so text binding adapters do not apply to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowInvoiceDueAmountValueEditImgV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceDueAmountValueTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceIdTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowInvoiceImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceNameTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceStatusTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTaxAmountTitleTxtView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowInvoiceTaxAmountValueCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountTitleTxtView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowInvoiceTotalAmountValueCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountValueTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalDiscountValueTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalTaxValueTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTypeTxtView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taxAmountCl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout totalAmountCl;
    // variables
    @Bindable
    protected com.dratelin.data.models.payment.Invoice mInvoice;
    @Bindable
    protected com.dratelin.payments.invoices.InvoicesHandler mInvoicesHandler;
    /**
     * A boxed Integer, so it is null until a position is set and unboxing it without a check
     * throws NullPointerException.
     */
    @Bindable
    protected java.lang.Integer mMPosition;
    /**
     * Also boxed, so it has three states: null, true and false.
     */
    @Bindable
    protected java.lang.Boolean mActiveCpay;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed on
     * unchanged to ViewDataBinding.
     */
    protected RowInvoiceBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView
        , androidx.constraintlayout.widget.ConstraintLayout discountAmountCl
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceDateTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceDiscountAmountTitleTxtView
        , androidx.constraintlayout.widget.ConstraintLayout rowInvoiceDiscountAmountValueCl
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceDueAmountTitleTxtView
        , androidx.constraintlayout.widget.ConstraintLayout rowInvoiceDueAmountValueCl
        , androidx.appcompat.widget.AppCompatImageView rowInvoiceDueAmountValueEditImgV
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceDueAmountValueTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceIdTxtView
        , androidx.appcompat.widget.AppCompatImageView rowInvoiceImageView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceNameTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceStatusTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTaxAmountTitleTxtView
        , androidx.constraintlayout.widget.ConstraintLayout rowInvoiceTaxAmountValueCl
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountTitleTxtView
        , androidx.constraintlayout.widget.ConstraintLayout rowInvoiceTotalAmountValueCl
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountValueTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalDiscountValueTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalTaxValueTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTypeTxtView
        , androidx.constraintlayout.widget.ConstraintLayout taxAmountCl
        , androidx.constraintlayout.widget.ConstraintLayout totalAmountCl
        ) {
        // The superclass constructor must run first; the assignments after it only store the given
        // views and do no lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.discountAmountCl = discountAmountCl;
        this.rowInvoiceDateTxtView = rowInvoiceDateTxtView;
        this.rowInvoiceDiscountAmountTitleTxtView = rowInvoiceDiscountAmountTitleTxtView;
        this.rowInvoiceDiscountAmountValueCl = rowInvoiceDiscountAmountValueCl;
        this.rowInvoiceDueAmountTitleTxtView = rowInvoiceDueAmountTitleTxtView;
        this.rowInvoiceDueAmountValueCl = rowInvoiceDueAmountValueCl;
        this.rowInvoiceDueAmountValueEditImgV = rowInvoiceDueAmountValueEditImgV;
        this.rowInvoiceDueAmountValueTxtView = rowInvoiceDueAmountValueTxtView;
        this.rowInvoiceIdTxtView = rowInvoiceIdTxtView;
        this.rowInvoiceImageView = rowInvoiceImageView;
        this.rowInvoiceNameTxtView = rowInvoiceNameTxtView;
        this.rowInvoiceStatusTxtView = rowInvoiceStatusTxtView;
        this.rowInvoiceTaxAmountTitleTxtView = rowInvoiceTaxAmountTitleTxtView;
        this.rowInvoiceTaxAmountValueCl = rowInvoiceTaxAmountValueCl;
        this.rowInvoiceTotalAmountTitleTxtView = rowInvoiceTotalAmountTitleTxtView;
        this.rowInvoiceTotalAmountValueCl = rowInvoiceTotalAmountValueCl;
        this.rowInvoiceTotalAmountValueTxtView = rowInvoiceTotalAmountValueTxtView;
        this.rowInvoiceTotalDiscountValueTxtView = rowInvoiceTotalDiscountValueTxtView;
        this.rowInvoiceTotalTaxValueTxtView = rowInvoiceTotalTaxValueTxtView;
        this.rowInvoiceTypeTxtView = rowInvoiceTypeTxtView;
        this.taxAmountCl = taxAmountCl;
        this.totalAmountCl = totalAmountCl;
    }
    /**
     * Abstract: the subclass decides whether setting the invoice marks flags and schedules a
     * rebind.
     */
    public abstract void setInvoice(@Nullable com.dratelin.data.models.payment.Invoice invoice);
    /**
     * Returns the stored field without binding anything; null before the first set.
     */
    @Nullable
    public com.dratelin.data.models.payment.Invoice getInvoice() {
        return mInvoice;
    }
    public abstract void setInvoicesHandler(@Nullable com.dratelin.payments.invoices.InvoicesHandler invoicesHandler);
    @Nullable
    public com.dratelin.payments.invoices.InvoicesHandler getInvoicesHandler() {
        return mInvoicesHandler;
    }
    /**
     * The setter name keeps the M of mMPosition as given, so the BR id and layout variable follow
     * that spelling.
     */
    public abstract void setMPosition(@Nullable java.lang.Integer mPosition);
    @Nullable
    public java.lang.Integer getMPosition() {
        return mMPosition;
    }
    /**
     * Abstract like the others; the stored value is read back through getActiveCpay.
     */
    public abstract void setActiveCpay(@Nullable java.lang.Boolean activeCpay);
    @Nullable
    public java.lang.Boolean getActiveCpay() {
        return mActiveCpay;
    }
    @NonNull
    public static RowInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless the app set one, and
        // delegates to the overload that takes it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.row_invoice into root and binds it; with attachToRoot
        // true the row is also added to root.
        return androidx.databinding.ViewDataBinding.<RowInvoiceBinding>inflateInternal(inflater, R.layout.row_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static RowInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so layout attributes of the row's root view are not resolved against
        // a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false for attachToRoot, so the caller must add the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<RowInvoiceBinding>inflateInternal(inflater, R.layout.row_invoice, null, false, component);
    }
    @NonNull
    public static RowInvoiceBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated, for example one recycled by a list, with the
        // default component filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowInvoiceBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base bind finds or creates the binding for R.layout.row_invoice on this view; the
        // cast narrows the result to this type.
        return (RowInvoiceBinding)bind(component, view, R.layout.row_invoice);
    }
}
