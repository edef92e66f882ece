/*
 * Keeps the invoices cart screen's views in step with an InvoicesCartViewModel and passes taps on
 * the apply button to an InvoicesCartHandler. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the object lock and redraws only the texts whose bits are set. The invoice count and the total
 * with its currency come from two LiveData objects held in observer slots 0 and 1, and each pass
 * that touches them registers them again. The click handler is read at tap time, so a handler set
 * after binding still takes effect.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.payments.BR;
import com.dratelin.payments.R;

/**
 * Implements the Listener interface so the single OnClickListener instance can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentInvoicesCartBindingImpl extends FragmentInvoicesCartBinding implements com.dratelin.payments.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that only need lookup to their slot in the bindings array; slots 4 to 12
     * follow 0 to 3, which hold the root and the other views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_invoices_title_cl, 4);
        sViewsWithIds.put(R.id.row_invoice_payment_details_txt_view, 5);
        sViewsWithIds.put(R.id.row_invoice_total_invoices_number_2_txt_view, 6);
        sViewsWithIds.put(R.id.fragment_invoices_constraint_layout_list, 7);
        sViewsWithIds.put(R.id.recycler_view_fragment_invoices, 8);
        sViewsWithIds.put(R.id.error_view_fragment_invoices, 9);
        sViewsWithIds.put(R.id.progress_bar_fragment_invoices, 10);
        sViewsWithIds.put(R.id.row_invoice_total_amount_title_txt_view, 11);
        sViewsWithIds.put(R.id.row_invoice_total_taxes_txt_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentInvoicesCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 13 slots, one for each
        // index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 in onFieldChange
        // and updateLiveDataRegistration; each cast index must match the view in that slot, or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.dratelin.core.custom.views.ErrorView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Tags are cleared on the bound views once they have been found and stored.
        this.fragmentInvoicesButtonApply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowInvoiceTotalAmountValueTxtView.setTag(null);
        this.rowInvoiceTotalInvoicesNumberTxtView.setTag(null);
        // Links the root view back to this binding so the binding can be fetched later from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dratelin.payments.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone passes every mask executeBindings tests
                // (0x33, 0x31, 0x32, 0x20), so other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 from the handler setter, even though no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type throws from the cast.
        boolean variableSet = true;
        if (BR.invoicesCartHandler == variableId) {
            setInvoicesCartHandler((com.dratelin.payments.invoicescarts.InvoicesCartHandler) variable);
        }
        else if (BR.invoicesResponse == variableId) {
            setInvoicesResponse((com.dratelin.data.models.payment.InvoicesResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratelin.payments.invoicescarts.InvoicesCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoicesCartHandler(@Nullable com.dratelin.payments.invoicescarts.InvoicesCartHandler InvoicesCartHandler) {
        this.mInvoicesCartHandler = InvoicesCartHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new handler redraws
            // nothing; the tap path reads mInvoicesCartHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoicesCartHandler);
        super.requestRebind();
    }
    @Override
    public void setInvoicesResponse(@Nullable com.dratelin.data.models.payment.InvoicesResponse InvoicesResponse) {
        // Stores the field only, with no flag and no rebind; the currency shown is read from
        // viewModel.getInvoicesResponse(), not from this field.
        this.mInvoicesResponse = InvoicesResponse;
    }
    @Override
    public void setViewModel(@Nullable com.dratelin.payments.invoicescarts.InvoicesCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both text masks, so a new view model rebuilds both texts and moves both
            // observer slots to its own LiveData objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the count, 1
        // for the total; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoicesNumber(((androidx.lifecycle.LiveData<java.lang.Integer>) object), fieldId);
            case 1 :
                return onChangeViewModelInvoicesTotalAmount(((androidx.lifecycle.LiveData<java.math.BigDecimal>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoicesNumber(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInvoicesNumber, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoicesTotalAmount(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelInvoicesTotalAmount, int fieldId) {
        // Same rule as for the count, setting bit 0x2 for the total.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // updating sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.payments.invoicescarts.InvoicesCartHandler invoicesCartHandler = mInvoicesCartHandler;
        com.dratelin.payments.invoicescarts.InvoicesCartViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInvoicesNumber = null;
        java.lang.Integer viewModelInvoicesNumberGetValue = null;
        java.lang.String viewModelInvoicesNumberGetValueJavaLangStringInvoices = null;
        com.dratelin.data.models.payment.InvoicesResponse invoicesResponse = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelInvoicesTotalAmount = null;
        java.lang.String invoicesResponseCurrency = null;
        java.math.BigDecimal viewModelInvoicesTotalAmountGetValue = null;
        java.lang.String viewModelInvoicesTotalAmountGetValueJavaLangStringCurrency = null;

        // 0x33 covers the count, total, view model and invalidate-all bits; a handler-only change
        // (0x4) skips all text work.
        if ((dirtyFlags & 0x33L) != 0) {


                // Example: the count LiveData fires and sets 0x1; 0x1 & 0x31 is nonzero and 0x1 &
                // 0x32 is zero, so only the count text is rebuilt.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invoicesNumber
                            viewModelInvoicesNumber = viewModel.getInvoicesNumber();
                        }
                        // Runs even when the LiveData is null, which empties slot 0 so a previous
                        // view model's LiveData stops reaching onFieldChange; registration comes
                        // before the value is read.
                        updateLiveDataRegistration(0, viewModelInvoicesNumber);


                        if (viewModelInvoicesNumber != null) {
                            // read viewModel.invoicesNumber.getValue()
                            viewModelInvoicesNumberGetValue = viewModelInvoicesNumber.getValue();
                        }


                        // read (viewModel.invoicesNumber.getValue()) + (" ")
                        viewModelInvoicesNumberGetValueJavaLangStringInvoices = (viewModelInvoicesNumberGetValue) + (" ");


                        // read ((viewModel.invoicesNumber.getValue()) + (" ")) + (@string/invoices)
                        viewModelInvoicesNumberGetValueJavaLangStringInvoices = (viewModelInvoicesNumberGetValueJavaLangStringInvoices) + (rowInvoiceTotalInvoicesNumberTxtView.getResources().getString(R.string.invoices));
                }

                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invoicesResponse
                            invoicesResponse = viewModel.getInvoicesResponse();
                            // read viewModel.invoicesTotalAmount
                            viewModelInvoicesTotalAmount = viewModel.getInvoicesTotalAmount();
                        }
                        // Same registration step for slot 1, even when viewModel is null.
                        updateLiveDataRegistration(1, viewModelInvoicesTotalAmount);


                        // The currency stays null when either viewModel or its invoicesResponse is
                        // null, and concatenation then appends "null".
                        if (invoicesResponse != null) {
                            // read viewModel.invoicesResponse.currency
                            invoicesResponseCurrency = invoicesResponse.getCurrency();
                        }
                        if (viewModelInvoicesTotalAmount != null) {
                            // read viewModel.invoicesTotalAmount.getValue()
                            viewModelInvoicesTotalAmountGetValue = viewModelInvoicesTotalAmount.getValue();
                        }


                        // read (viewModel.invoicesTotalAmount.getValue()) + (" ")
                        viewModelInvoicesTotalAmountGetValueJavaLangStringCurrency = (viewModelInvoicesTotalAmountGetValue) + (" ");


                        // read ((viewModel.invoicesTotalAmount.getValue()) + (" ")) + (viewModel.invoicesResponse.currency)
                        viewModelInvoicesTotalAmountGetValueJavaLangStringCurrency = (viewModelInvoicesTotalAmountGetValueJavaLangStringCurrency) + (invoicesResponseCurrency);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on invalidate-all, because mCallback11 is final and never needs to be
            // attached again.
            this.fragmentInvoicesButtonApply.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Guarded by the same mask that built the string, so a pass that skipped the
            // computation does not overwrite the text with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTotalAmountValueTxtView, viewModelInvoicesTotalAmountGetValueJavaLangStringCurrency);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Guarded by 0x31 for the same reason, leaving the count text alone when only the
            // total changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTotalInvoicesNumberTxtView, viewModelInvoicesNumberGetValueJavaLangStringInvoices);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratelin.payments.invoicescarts.InvoicesCartHandler invoicesCartHandler = mInvoicesCartHandler;


        boolean invoicesCartHandlerJavaLangObjectNull = false;



        // The field is copied into a local first so one value is used for both the check and the
        // call; with no handler set, the tap does nothing.
        invoicesCartHandlerJavaLangObjectNull = (invoicesCartHandler) != (null);
        if (invoicesCartHandlerJavaLangObjectNull) {


            // Runs whatever the source id, since only one click callback is wired.
            invoicesCartHandler.onPayNowClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.invoicesNumber
        0x2L: viewModel.invoicesTotalAmount
        0x4L: invoicesCartHandler
        0x10L: viewModel
        0x20L: invalidate all
    flag mapping end*/
}
