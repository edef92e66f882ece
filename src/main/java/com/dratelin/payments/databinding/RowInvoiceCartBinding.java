/*
 * Declares the typed view fields and bindable variables for the row_invoice_cart layout and leaves
 * the variable setters to a subclass. Eleven views arrive through the constructor in a fixed order
 * and are stored as public final fields. The invoice, cart handler and position sit in protected
 * fields that the getters return. Every static inflate and bind method resolves
 * R.layout.row_invoice_cart through ViewDataBinding and casts the result. When no component is
 * given, they use DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.payments.R;

/**
 * Instances come from the static inflate and bind methods below, which return the binding that
 * ViewDataBinding creates for the layout.
 */
public abstract class RowInvoiceCartBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceDateTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceIdTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowInvoiceImageView;
    @NonNull
    public final View rowInvoiceLineDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceNameTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceStatusTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountTitleTxtView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowInvoiceTotalAmountValueCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowInvoiceTotalAmountValueEditImgV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountValueTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTypeTxtView;
    // variables
    @Bindable
    protected com.dratelin.data.models.payment.Invoice mInvoice;
    @Bindable
    protected com.dratelin.payments.invoicescarts.InvoicesCartHandler mInvoicesCartHandler;
    @Bindable
    protected Integer mMPosition;

    /**
     * Callers must pass the views in this exact parameter order; swapping two views of the same
     * type would bind them to the wrong fields without any error.
     */
    protected RowInvoiceCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceDateTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceIdTxtView
        , androidx.appcompat.widget.AppCompatImageView rowInvoiceImageView
        , View rowInvoiceLineDivider
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceNameTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceStatusTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountTitleTxtView
        , androidx.constraintlayout.widget.ConstraintLayout rowInvoiceTotalAmountValueCl
        , androidx.appcompat.widget.AppCompatImageView rowInvoiceTotalAmountValueEditImgV
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountValueTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTypeTxtView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowInvoiceDateTxtView = rowInvoiceDateTxtView;
        this.rowInvoiceIdTxtView = rowInvoiceIdTxtView;
        this.rowInvoiceImageView = rowInvoiceImageView;
        this.rowInvoiceLineDivider = rowInvoiceLineDivider;
        this.rowInvoiceNameTxtView = rowInvoiceNameTxtView;
        this.rowInvoiceStatusTxtView = rowInvoiceStatusTxtView;
        this.rowInvoiceTotalAmountTitleTxtView = rowInvoiceTotalAmountTitleTxtView;
        this.rowInvoiceTotalAmountValueCl = rowInvoiceTotalAmountValueCl;
        this.rowInvoiceTotalAmountValueEditImgV = rowInvoiceTotalAmountValueEditImgV;
        this.rowInvoiceTotalAmountValueTxtView = rowInvoiceTotalAmountValueTxtView;
        this.rowInvoiceTypeTxtView = rowInvoiceTypeTxtView;
    }
    /**
     * Storing the value and scheduling a rebind are left to the concrete class; getInvoice just
     * returns mInvoice.
     */
    public abstract void setInvoice(@Nullable com.dratelin.data.models.payment.Invoice Invoice);
    @Nullable
    public com.dratelin.data.models.payment.Invoice getInvoice() {
        return mInvoice;
    }
    public abstract void setInvoicesCartHandler(@Nullable com.dratelin.payments.invoicescarts.InvoicesCartHandler InvoicesCartHandler);
    @Nullable
    public com.dratelin.payments.invoicescarts.InvoicesCartHandler getInvoicesCartHandler() {
        return mInvoicesCartHandler;
    }
    public abstract void setMPosition(@Nullable Integer MPosition);
    @Nullable
    public Integer getMPosition() {
        return mMPosition;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated row is not
     * added to it.
     */
    @NonNull
    public static RowInvoiceCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInvoiceCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // row_invoice_cart.
        return (RowInvoiceCartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_invoice_cart, root, attachToRoot, component);
    }
    @NonNull
    public static RowInvoiceCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout attributes have no container to
        // produce layout parameters from.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInvoiceCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RowInvoiceCartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_invoice_cart, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static RowInvoiceCartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowInvoiceCartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for row_invoice_cart.
        return (RowInvoiceCartBinding)bind(component, view, R.layout.row_invoice_cart);
    }
}
