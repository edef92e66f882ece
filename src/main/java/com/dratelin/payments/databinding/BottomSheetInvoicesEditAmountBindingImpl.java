/*
 * Implements the edit-amount binding by tracking changed inputs in a dirty-flag bitmask. On each
 * rebind it copies the invoice's amount, currency and min/max message into three text views and
 * attaches two click listeners. Setters OR in a flag bit and request a rebind; executeBindings
 * snapshots and clears the mask under the object's lock, then writes only the views whose bits are
 * set. Clicks come back through _internalCallbackOnClick with source id 1 (close icon) or 2
 * (select-date icon) and go to the current handler if there is one.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.payments.BR;
import com.dratelin.payments.R;

public class BottomSheetInvoicesEditAmountBindingImpl extends BottomSheetInvoicesEditAmountBinding implements com.dratelin.payments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Views located by resource id: title_tv fills slot 6 and the divider slot 7 of the
        // bindings array, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.row_invoice_line_divider, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public BottomSheetInvoicesEditAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, one per view field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetInvoicesEditAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, which is why onFieldChange
        // always returns false. Slot 0 is the root card view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The six views filled from slots 0 to 5 have their tags cleared after mapping; setRootTag
        // then ties this binding to the root view.
        this.amountCurrencyTxtV.setTag(null);
        this.amountEdtV.setTag(null);
        this.fragmentSelectDateImgViewSelect.setTag(null);
        this.imageViewBottomSheetClose.setTag(null);
        this.maxMinTxtV.setTag(null);
        this.parentCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratelin.payments.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dratelin.payments.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone passes both the 0x6 and the 0x4 tests in
                // executeBindings, so texts and listeners are all rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.dratelin.payments.edit.InvoicesEditAmountHandler) variable);
        }
        else if (BR.invoice == variableId) {
            setInvoice((com.dratelin.data.models.payment.Invoice) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.dratelin.payments.edit.InvoicesEditAmountHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone; the click callback reads mHandlers at
            // click time, so a new handler takes effect without rewriting views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setInvoice(@Nullable com.dratelin.data.models.payment.Invoice Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // Bit 0x2 drives the three text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile sets bits for the next
        // pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.payments.edit.InvoicesEditAmountHandler handlers = mHandlers;
        com.dratelin.data.models.payment.Invoice invoice = mInvoice;
        java.lang.String invoiceAmountDeuStringValue = null;
        java.lang.String invoiceCurrency = null;
        java.lang.String invoiceMinMaxMessage = null;

        // 0x6 matches an invoice change or a full refresh; a mask of only 0x1 skips both text
        // reads and writes.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null invoice the three strings stay null, and the text views are set to
                // null text.
                if (invoice != null) {
                    // read invoice.amountDeuStringValue
                    invoiceAmountDeuStringValue = invoice.getAmountDeuStringValue();
                    // read invoice.currency
                    invoiceCurrency = invoice.getCurrency();
                    // read invoice.getMinMaxMessage(context)
                    invoiceMinMaxMessage = invoice.getMinMaxMessage(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountCurrencyTxtV, invoiceCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdtV, invoiceAmountDeuStringValue);
            // getMinMaxMessage needs a Context, and the root view's context is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxMinTxtV, invoiceMinMaxMessage);
        }
        // Listeners go on only during a full refresh, since both callbacks are final and never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentSelectDateImgViewSelect.setOnClickListener(mCallback4);
            this.imageViewBottomSheetClose.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratelin.payments.edit.InvoicesEditAmountHandler handlers = mHandlers;
        // Reading mHandlers once means a setHandlers call between the null check and the call
        // cannot swap the object used.
        boolean handlersNotNull = false;



        // Ids match the constructor: 1 is mCallback3 on the close icon, 2 is mCallback4 on the
        // select-date icon.
        if (sourceId == 1) {
            // handlers.onCloseClicked()
            handlersNotNull = (handlers) != (null);
            if (handlersNotNull) {




                handlers.onCloseClicked();
            }
        }
        else if (sourceId == 2) {
            // handlers.onApplyButtonClicked()
            handlersNotNull = (handlers) != (null);
            if (handlersNotNull) {




                handlers.onApplyButtonClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): invoice
        flag 2 (0x4L): null
    flag mapping end*/
}
