/*
 * Binds one invoice row inside a MaterialCardView. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later copies the invoice's fields into the
 * row's text views and label tint. Two click listeners are built once in the constructor and route
 * taps on the image view and on the total-amount layout to the handler through
 * _internalCallbackOnClick, which reads the fields at click time. The dirty bits are 0x1 for the
 * handler, 0x2 for the position, 0x4 for the invoice and 0x8 for a full refresh, and mDirtyFlags
 * is read and changed only under the instance lock.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.payments.BR;
import com.dratelin.payments.R;

/**
 * Implements the callback Listener so that both OnClickListener instances call back into
 * _internalCallbackOnClick with their own source id.
 */
public class RowInvoiceCartBindingImpl extends RowInvoiceCartBinding implements com.dratelin.payments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and stored at the given index of the bindings
        // array; mapBindings fills the lower indexes from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_invoice_status_txt_view, 8);
        sViewsWithIds.put(R.id.row_invoice_line_divider, 9);
        sViewsWithIds.put(R.id.row_invoice_total_amount_title_txt_view, 10);
        sViewsWithIds.put(R.id.row_invoice_total_amount_value_edit_img_v, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RowInvoiceCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowInvoiceCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, which matches onFieldChange never reporting a
        // change. Each cast takes the slot for the matching view field of the base class, so the
        // slot order must match the layout's indexes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root card, which is kept only in this class.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding tag on each bound view now that mapBindings has placed it in the
        // array.
        this.mboundView0.setTag(null);
        this.rowInvoiceDateTxtView.setTag(null);
        this.rowInvoiceIdTxtView.setTag(null);
        this.rowInvoiceImageView.setTag(null);
        this.rowInvoiceNameTxtView.setTag(null);
        this.rowInvoiceTotalAmountValueCl.setTag(null);
        this.rowInvoiceTotalAmountValueTxtView.setTag(null);
        this.rowInvoiceTypeTxtView.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.dratelin.payments.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        // executeBindings attaches id 1 to the image view and id 2 to the total-amount layout.
        mCallback12 = new com.dratelin.payments.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 bit so that the first executeBindings fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the field's all-ones starting value. 0x8
                // alone is enough because every branch of executeBindings tests for it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell that the variable does not belong to this
        // layout. A value of the wrong type for a known id fails with a ClassCastException at the
        // cast.
        if (BR.invoicesCartHandler == variableId) {
            setInvoicesCartHandler((com.dratelin.payments.invoicescarts.InvoicesCartHandler) variable);
        }
        else if (BR.mPosition == variableId) {
            setMPosition((java.lang.Integer) variable);
        }
        else if (BR.invoice == variableId) {
            setInvoice((com.dratelin.data.models.payment.Invoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoicesCartHandler(@Nullable com.dratelin.payments.invoicescarts.InvoicesCartHandler InvoicesCartHandler) {
        // No view shows the handler, so its bit 0x1 lies outside the mask 0xc that executeBindings
        // tests; the click callbacks read the field when a tap happens.
        this.mInvoicesCartHandler = InvoicesCartHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the change before a rebind is scheduled.
        notifyPropertyChanged(BR.invoicesCartHandler);
        super.requestRebind();
    }
    @Override
    public void setMPosition(@Nullable java.lang.Integer MPosition) {
        // As with the handler, bit 0x2 triggers no view update; only the next click sees the new
        // position.
        this.mMPosition = MPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPosition);
        super.requestRebind();
    }
    @Override
    public void setInvoice(@Nullable com.dratelin.data.models.payment.Invoice Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // 0x4 is the bit that executeBindings tests with mask 0xc, so this is the one setter
            // whose change redraws the row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass works from a consistent snapshot.
        com.dratelin.payments.invoicescarts.InvoicesCartHandler invoicesCartHandler = mInvoicesCartHandler;
        java.lang.Integer position = mMPosition;
        com.dratelin.data.models.payment.Invoice invoice = mInvoice;
        java.lang.String rowInvoiceIdTxtViewAndroidStringInvoiceIdLabelInvoiceId = null;
        java.lang.String rowInvoiceDateTxtViewDateInvoiceJavaLangObjectNullDateInvoice = null;
        java.lang.String rowInvoiceTotalAmountValueTxtViewAndroidStringInvoiceTotalValueLabelInvoiceAmountDeuStringValueInvoiceCurrency = null;
        java.lang.String invoiceAmountDeuStringValue = null;
        int invoiceLabelColor = 0;
        java.lang.String invoiceCurrency = null;
        java.lang.String invoiceDateInvoice = null;
        java.lang.String androidStringInvoiceTotalValueLabelInvoiceAmountDeuStringValue = null;
        java.lang.String invoiceName = null;
        java.lang.String invoiceInvoiceId = null;

        // 0xc covers the invoice bit 0x4 and the full-refresh bit 0x8. Example: after setInvoice
        // alone the flags are 0x4; 0x4 & 0xc = 0x4, so the texts are recomputed, while 0x4 & 0x8 =
        // 0 skips the listener branch.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null invoice every text stays null and invoiceLabelColor stays 0.
                if (invoice != null) {
                    // read invoice.labelColor
                    invoiceLabelColor = invoice.getLabelColor();
                    // read invoice.dateInvoice
                    invoiceDateInvoice = invoice.getDateInvoice();
                    // read invoice.name
                    invoiceName = invoice.getName();
                    // read invoice.amountDeuStringValue
                    invoiceAmountDeuStringValue = invoice.getAmountDeuStringValue();
                    // read invoice.currency
                    invoiceCurrency = invoice.getCurrency();
                    // read invoice.invoiceId
                    invoiceInvoiceId = invoice.getInvoiceId();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(invoice != null) {
                        // read invoice.dateInvoice
                        rowInvoiceDateTxtViewDateInvoiceJavaLangObjectNullDateInvoice = invoiceDateInvoice;
                    }
                }
                // String concatenation turns a null amount into the text "null" followed by the
                // space.
                if((dirtyFlags & 0xcL) != 0) {
                    // read invoice.amountDeuStringValue + " "
                    androidStringInvoiceTotalValueLabelInvoiceAmountDeuStringValue = invoiceAmountDeuStringValue + " ";
                }
                // The id label string is used as a format pattern with the invoice id as its one
                // argument; a null invoice passes null.
                if((dirtyFlags & 0xcL) != 0) {
                    // read String.format(@string/invoice_id_label, invoice.invoiceId)
                    rowInvoiceIdTxtViewAndroidStringInvoiceIdLabelInvoiceId = java.lang.String.format(rowInvoiceIdTxtView.getResources().getString(R.string.invoice_id_label), invoiceInvoiceId);
                }
                // Example: the amount "12,50" and the currency "EUR" give "12,50 EUR", while a
                // null invoice gives "null null".
                if((dirtyFlags & 0xcL) != 0) {
                    // read invoice.amountDeuStringValue + " " + invoice.currency
                    rowInvoiceTotalAmountValueTxtViewAndroidStringInvoiceTotalValueLabelInvoiceAmountDeuStringValueInvoiceCurrency = androidStringInvoiceTotalValueLabelInvoiceAmountDeuStringValue + (invoiceCurrency);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceDateTxtView, rowInvoiceDateTxtViewDateInvoiceJavaLangObjectNullDateInvoice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceIdTxtView, rowInvoiceIdTxtViewAndroidStringInvoiceIdLabelInvoiceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceNameTxtView, invoiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTotalAmountValueTxtView, rowInvoiceTotalAmountValueTxtViewAndroidStringInvoiceTotalValueLabelInvoiceAmountDeuStringValueInvoiceCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTypeTxtView, invoiceName);
            // setBackgroundTintList exists on View only from API 21, so older devices keep their
            // default background tint.
            if(getBuildSdkInt() >= 21) {

                // Converts the int color into a ColorStateList that is used as the tint.
                this.rowInvoiceTypeTxtView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(invoiceLabelColor));
            }
        }
        // The listeners never change, so they are attached only on a full refresh (0x8) and not on
        // each invoice change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rowInvoiceImageView.setOnClickListener(mCallback12);
            this.rowInvoiceTotalAmountValueCl.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the three fields at click time. A click after setMPosition or setInvoice
        // therefore sees the new values even though no view was rebound.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // invoicesCartHandler != null
                boolean invoicesCartHandlerJavaLangObjectNull = false;
                // invoicesCartHandler
                com.dratelin.payments.invoicescarts.InvoicesCartHandler invoicesCartHandler = mInvoicesCartHandler;
                // position
                java.lang.Integer position = mMPosition;
                // invoice
                com.dratelin.data.models.payment.Invoice invoice = mInvoice;

                invoicesCartHandlerJavaLangObjectNull = (invoicesCartHandler) != (null);
                // A null handler makes the tap do nothing; the position and the invoice are passed
                // on even when they are null.
                if (invoicesCartHandlerJavaLangObjectNull) {




                    // sourceId 1 comes from the listener on the image view.
                    invoicesCartHandler.onCloseClicked(position, invoice);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // invoicesCartHandler != null
                boolean invoicesCartHandlerJavaLangObjectNull = false;
                // invoicesCartHandler
                com.dratelin.payments.invoicescarts.InvoicesCartHandler invoicesCartHandler = mInvoicesCartHandler;
                // position
                java.lang.Integer position = mMPosition;
                // invoice
                com.dratelin.data.models.payment.Invoice invoice = mInvoice;

                invoicesCartHandlerJavaLangObjectNull = (invoicesCartHandler) != (null);
                if (invoicesCartHandlerJavaLangObjectNull) {




                    // sourceId 2 comes from the listener on the total-amount layout.
                    invoicesCartHandler.onInvoiceEditClicked(position, invoice);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
