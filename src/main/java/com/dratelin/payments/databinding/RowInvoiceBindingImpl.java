/*
 * Keeps one invoice row view tree in step with four inputs: an Invoice, an InvoicesHandler, a
 * position and an activeCpay flag. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the view groups whose inputs changed. Bit 0x10, set by invalidateAll, makes
 * every group rebind and is the only path that attaches the click listener. A click on the
 * due-amount container returns through _internalCallbackOnClick, which hands the current position
 * and invoice to the handler.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.payments.BR;
import com.dratelin.payments.R;

/**
 * Acting as the callback Listener lets mCallback10 route clicks back into _internalCallbackOnClick
 * with source id 1.
 */
public class RowInvoiceBindingImpl extends RowInvoiceBinding implements com.dratelin.payments.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no bound expression are found by id and placed in slots 14 to 23 of the
     * bindings array; slot 0 is the root and slots 1 to 13 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tax_amount_cl, 14);
        sViewsWithIds.put(R.id.row_invoice_tax_amount_title_txt_view, 15);
        sViewsWithIds.put(R.id.row_invoice_tax_amount_value_cl, 16);
        sViewsWithIds.put(R.id.discount_amount_cl, 17);
        sViewsWithIds.put(R.id.row_invoice_discount_amount_title_txt_view, 18);
        sViewsWithIds.put(R.id.row_invoice_discount_amount_value_cl, 19);
        sViewsWithIds.put(R.id.total_amount_cl, 20);
        sViewsWithIds.put(R.id.row_invoice_total_amount_title_txt_view, 21);
        sViewsWithIds.put(R.id.row_invoice_total_amount_value_cl, 22);
        sViewsWithIds.put(R.id.row_invoice_due_amount_title_txt_view, 23);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Scans root once and fills an array of 24 slots, one more than the highest index 23 used in
     * sViewsWithIds.
     */
    public RowInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // The casts must follow the superclass parameter order: a slot handed to a field of
        // another type fails with ClassCastException, and one of the same type silently binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Throws at construction unless the binding component supplies BindingAdapters, because
        // executeBindings needs it to set the card's stroke width.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags that mapBindings used to locate the bound views, so those tags are free
        // once binding is set up.
        this.appCompatTextView.setTag(null);
        this.rowInvoiceDateTxtView.setTag(null);
        this.rowInvoiceDueAmountValueCl.setTag(null);
        this.rowInvoiceDueAmountValueEditImgV.setTag(null);
        this.rowInvoiceDueAmountValueTxtView.setTag(null);
        this.rowInvoiceIdTxtView.setTag(null);
        this.rowInvoiceImageView.setTag(null);
        this.rowInvoiceNameTxtView.setTag(null);
        this.rowInvoiceStatusTxtView.setTag(null);
        this.rowInvoiceTotalAmountValueTxtView.setTag(null);
        this.rowInvoiceTotalDiscountValueTxtView.setTag(null);
        this.rowInvoiceTotalTaxValueTxtView.setTag(null);
        this.rowInvoiceTypeTxtView.setTag(null);
        // Slot 0 is the MaterialCardView at the root, whose stroke, clickable and focusable state
        // executeBindings sets.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.dratelin.payments.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 so the first executeBindings runs every branch, including attaching
        // mCallback10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every mask tested in executeBindings contains 0x10, so
                // this one bit already forces a full pass. It also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.activeCpay == variableId) {
            setActiveCpay((java.lang.Boolean) variable);
        }
        else if (BR.invoicesHandler == variableId) {
            setInvoicesHandler((com.dratelin.payments.invoices.InvoicesHandler) variable);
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
    public void setActiveCpay(@Nullable java.lang.Boolean ActiveCpay) {
        this.mActiveCpay = ActiveCpay;
        synchronized(this) {
            // Bit 0x1 feeds only the card's clickable and focusable state and the edit icon
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activeCpay);
        super.requestRebind();
    }
    @Override
    public void setInvoicesHandler(@Nullable com.dratelin.payments.invoices.InvoicesHandler InvoicesHandler) {
        this.mInvoicesHandler = InvoicesHandler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2 or 0x4, so changing the handler or the
            // position updates no view; the click callback reads both fields at click time
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.invoicesHandler);
        super.requestRebind();
    }
    @Override
    public void setMPosition(@Nullable java.lang.Integer MPosition) {
        this.mMPosition = MPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPosition);
        super.requestRebind();
    }
    @Override
    public void setInvoice(@Nullable com.dratelin.data.models.payment.Invoice Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // Bit 0x8 drives every invoice-derived text, color, drawable and stroke, plus the edit
            // icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the rest of
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so the whole pass uses one consistent set of values
        // even if a setter replaces a field meanwhile.
        java.lang.Boolean activeCpay = mActiveCpay;
        boolean activeCpayGetValue = false;
        java.lang.String invoiceVarStateLabel = null;
        boolean invoiceAmountEditable = false;
        com.dratelin.payments.invoices.InvoicesHandler invoicesHandler = mInvoicesHandler;
        java.lang.Integer mPosition = mMPosition;
        com.dratelin.data.models.payment.Invoice invoice = mInvoice;
        int invoiceExpiredViewVISIBLEViewGONE = 0;
        java.lang.String invoiceAmountDeuStringValueCurrency = null;
        int invoiceVarLabelColor = 0;
        java.lang.String invoiceDateInvoice = null;
        android.graphics.drawable.Drawable invoiceVarIsSelectedDrawable = null;
        java.lang.String invoiceToStringOrNullInvoiceVarTaxAmount = null;
        java.lang.String invoiceVarName = null;
        java.lang.String invoiceIdText = null;
        float strokeWidth = 0;
        java.lang.String invoiceToStringOrNullInvoiceVarDiscountAmount = null;
        int strokeColor = 0;
        int invoiceVarIsUnPaidColor = 0;
        int editImgVisibility = 0;

        // 0x11 means activeCpay changed or a full rebind. safeUnbox turns a null Boolean into
        // false, so a null activeCpay leaves the card unclickable.
        if ((dirtyFlags & 0x11L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(activeCpay)
            activeCpayGetValue = ViewDataBinding.safeUnbox(activeCpay);
        }

        // 0x19 covers every change that can affect the edit icon: activeCpay, invoice, or a full
        // rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            // Invoice-derived values are recomputed only for an invoice change or a full rebind;
            // an activeCpay-only change skips straight to amountEditable.
            if ((dirtyFlags & 0x18L) != 0) {
                java.lang.Double invoiceVarDiscountAmount = null;
                java.lang.Boolean invoiceVarExpired = null;
                java.lang.String invoiceAmountDeuStringValue = null;
                java.lang.String invoiceCurrency = null;
                java.lang.String invoiceVarInvoiceId = null;
                boolean invoiceVarIsSelected = false;
                boolean invoiceVarIsUnPaid = false;
                java.lang.Double invoiceVarTaxAmount = null;
                // With a null invoice every local keeps its default: null strings, color 0 and
                // false booleans. The type label is then tinted with color 0, while the state
                // label gets blueColor2 because isUnPaid stays false.
                if (invoice != null) {
                    // read invoice.stateLabel
                    invoiceVarStateLabel = invoice.getStateLabel();
                    // read invoice.discountAmount
                    invoiceVarDiscountAmount = invoice.getDiscountAmount();
                    // read invoice.dateInvoice
                    invoiceDateInvoice = invoice.getDateInvoice();
                    // read invoice.expired
                    invoiceVarExpired = invoice.getExpired();
                    // read invoice.amountDeuStringValue
                    invoiceAmountDeuStringValue = invoice.getAmountDeuStringValue();
                    // read invoice.currency
                    invoiceCurrency = invoice.getCurrency();
                    // read invoice.labelColor
                    invoiceVarLabelColor = invoice.getLabelColor();
                    // read invoice.name
                    invoiceVarName = invoice.getName();
                    // read invoice.invoiceId
                    invoiceVarInvoiceId = invoice.getInvoiceId();
                    // read invoice.isSelected
                    invoiceVarIsSelected = invoice.getSelected();
                    // read invoice.isUnPaid
                    invoiceVarIsUnPaid = invoice.isUnPaid();
                    // read invoice.taxAmount
                    invoiceVarTaxAmount = invoice.getTaxAmount();
                }


                if ((dirtyFlags & 0x18L) != 0) {
                    if(invoiceVarIsUnPaid) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                if ((dirtyFlags & 0x18L) != 0) {
                    if(invoiceVarIsSelected) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (invoice.taxAmount != null) ? invoice.taxAmount.toString() : null
                invoiceToStringOrNullInvoiceVarTaxAmount = (invoiceVarTaxAmount != null) ? invoiceVarTaxAmount.toString() : null;
                // read invoice.isUnPaid ? @color/gray_medium : @color/blueColor2
                invoiceVarIsUnPaidColor = getColorFromResource(appCompatTextView, invoiceVarIsUnPaid ? R.color.gray_medium : R.color.blueColor2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(invoice.expired)
                boolean invoiceExpired = ViewDataBinding.safeUnbox(invoiceVarExpired);
                // read (invoice.amountDeuStringValue) + (" ")
                java.lang.String invoiceAmountDeuStringValue2 = (invoiceAmountDeuStringValue) + (" ");
                // read invoice.isSelected ? @dimen/width_selected_dp : @dimen/width_unselected_dp
                strokeWidth = mboundView0.getResources().getDimension(invoiceVarIsSelected ? R.dimen.width_selected_dp : R.dimen.width_unselected_dp);
                // read invoice.isSelected ? @color/blueColor5 : @android:color/black
                strokeColor = getColorFromResource(mboundView0, invoiceVarIsSelected ? R.color.blueColor5 : android.R.color.black);
                // read invoice.isSelected ? @drawable/ic_invoice_selected : @drawable/ic_invoice_unselected
                if(invoiceVarIsSelected) {
                        // The icon, stroke color and stroke width all follow
                        // invoice.getSelected(). Selected gives ic_invoice_selected, blueColor5
                        // and width_selected_dp; otherwise the row gets ic_invoice_unselected,
                        // black and width_unselected_dp.
                        invoiceVarIsSelectedDrawable = AppCompatResources.getDrawable(rowInvoiceImageView.getContext(), R.drawable.ic_invoice_selected);
                }
                else {
                        invoiceVarIsSelectedDrawable = AppCompatResources.getDrawable(rowInvoiceImageView.getContext(), R.drawable.ic_invoice_unselected);
                }
                // read String.format(@string/invoice_id_label, invoice.invoiceId)
                invoiceIdText = java.lang.String.format(rowInvoiceIdTxtView.getResources().getString(R.string.invoice_id_label), invoiceVarInvoiceId);
                // Expired is unboxed with null mapped to false, so the status view is VISIBLE only
                // when getExpired() returns true, and GONE for false or null.
                if ((dirtyFlags & 0x18L) != 0) {
                    if(invoiceExpired) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(invoiceVarIsSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (invoice.discountAmount != null) ? invoice.discountAmount.toString() : null
                invoiceToStringOrNullInvoiceVarDiscountAmount = (invoiceVarDiscountAmount != null) ? invoiceVarDiscountAmount.toString() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(invoice.expired) ? View.VISIBLE : View.GONE
                invoiceExpiredViewVISIBLEViewGONE = invoiceExpired ? View.VISIBLE : View.GONE;
                // read ((invoice.amountDeuStringValue) + (" ")) + (invoice.currency)
                invoiceAmountDeuStringValueCurrency = invoiceAmountDeuStringValue2 + invoiceCurrency;
            }
            // amountEditable is read outside the 0x18 block because an activeCpay-only change
            // (0x1) must still re-evaluate the edit icon. With a null invoice it stays false.
            if (invoice != null) {
                // read invoice.amountEditable
                invoiceAmountEditable = invoice.isAmountEditable();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(invoiceAmountEditable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x40 is set just above when amountEditable is true. activeCpay is unboxed again here
        // because an invoice-only change (0x8) does not pass the 0x11 check at the top, yet the
        // edit icon still needs its value.
        if ((dirtyFlags & 0x40L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(activeCpay)
            activeCpayGetValue = ViewDataBinding.safeUnbox(activeCpay);
        }

// invoice.amountEditable ? (activeCpay) : false
        boolean activeCpayInvoiceVarAmountEditableJavaLangBooleanFalseActiveCpay = false;
        // The edit icon shows only when the invoice is editable and activeCpay is true. Editable
        // with a null activeCpay gives false and GONE; not editable gives GONE whatever activeCpay
        // is.
        if ((dirtyFlags & 0x19L) != 0) {
            if(invoiceAmountEditable) {
                    activeCpayInvoiceVarAmountEditableJavaLangBooleanFalseActiveCpay = activeCpayGetValue;
            }
            else {
                    activeCpayInvoiceVarAmountEditableJavaLangBooleanFalseActiveCpay = false;
            }
            if(activeCpayInvoiceVarAmountEditableJavaLangBooleanFalseActiveCpay) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read (invoice.amountEditable ? (activeCpay) : false) ? View.VISIBLE : View.GONE
            editImgVisibility = activeCpayInvoiceVarAmountEditableJavaLangBooleanFalseActiveCpay ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // setBackgroundTintList is called only on API 21 and later, so on older builds both
            // labels keep whatever tint they already had.
            if (getBuildSdkInt() >= 21) {
                // The state label is tinted gray_medium when the invoice is unpaid and blueColor2
                // otherwise.
                this.appCompatTextView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(invoiceVarIsUnPaidColor));
                this.rowInvoiceTypeTxtView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(invoiceVarLabelColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, invoiceVarStateLabel);
            this.mboundView0.setStrokeColor(strokeColor);
            // Stroke width goes through the component's BindingAdapters, which is why the
            // constructor insists on that component.
            this.mBindingComponent.getBindingAdapters().setStrokeWidth(this.mboundView0, strokeWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceDateTxtView, invoiceDateInvoice);
            // The due and total value views both show amountDeuStringValue, a space, then
            // currency: "12.50" and "EUR" give "12.50 EUR". With a null invoice both parts are
            // null and the text becomes "null null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceDueAmountValueTxtView, invoiceAmountDeuStringValueCurrency);
            // The invoice id is inserted into the invoice_id_label string with String.format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceIdTxtView, invoiceIdText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rowInvoiceImageView, invoiceVarIsSelectedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceNameTxtView, invoiceVarName);
            this.rowInvoiceStatusTxtView.setVisibility(invoiceExpiredViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTotalAmountValueTxtView, invoiceAmountDeuStringValueCurrency);
            // Discount and tax show Double.toString, so 10.0 shows "10.0" and 2.5 shows "2.5"; a
            // null amount passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTotalDiscountValueTxtView, invoiceToStringOrNullInvoiceVarDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTotalTaxValueTxtView, invoiceToStringOrNullInvoiceVarTaxAmount);
            // The type label shows the invoice name, the same text as the name view, and is tinted
            // with labelColor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTypeTxtView, invoiceVarName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Card clickability and focus follow activeCpay only, whatever the invoice holds.
            this.mboundView0.setClickable(activeCpayGetValue);
            this.mboundView0.setFocusable(activeCpayGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind: mCallback10 never changes, and the click path reads the
            // handler, position and invoice at click time rather than at bind time.
            this.rowInvoiceDueAmountValueCl.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.rowInvoiceDueAmountValueEditImgV.setVisibility(editImgVisibility);
        }
    }
    /**
     * sourceId is not checked because mCallback10 is the only callback. With no handler set the
     * click is dropped; position and invoice are passed as they are and may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // invoicesHandler
        com.dratelin.payments.invoices.InvoicesHandler invoicesHandler = mInvoicesHandler;
        // mPosition
        java.lang.Integer mPosition = mMPosition;
        // invoice
        com.dratelin.data.models.payment.Invoice invoice = mInvoice;
        // invoicesHandler != null
        boolean invoicesHandlerJavaLangObjectNull = false;



        invoicesHandlerJavaLangObjectNull = (invoicesHandler) != (null);
        if (invoicesHandlerJavaLangObjectNull) {



            invoicesHandler.onInvoiceEditClicked(mPosition, invoice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeCpay
        flag 1 (0x2L): invoicesHandler
        flag 2 (0x4L): mPosition
        flag 3 (0x8L): invoice
        flag 4 (0x10L): null
        flag 5 (0x20L): invoice.amountEditable ? (activeCpay) : false
        flag 6 (0x40L): invoice.amountEditable ? (activeCpay) : false
        flags 7-12 (0x80L-0x1000L): invoice.isSelected
        flag 13 (0x2000L): (invoice.amountEditable ? (activeCpay) : false) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (invoice.amountEditable ? (activeCpay) : false) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(invoice.expired) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(invoice.expired) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): invoice.isUnPaid ? @color/gray_medium : @color/blueColor2
        flag 18 (0x40000L): invoice.isUnPaid ? @color/gray_medium : @color/blueColor2
    flag mapping end*/
}
