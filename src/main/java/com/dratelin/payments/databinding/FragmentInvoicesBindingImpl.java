/*
 * Binds an invoices screen layout to an invoices view model and a click handler through the
 * AndroidX data binding library. The constructor maps the layout's views into an array and clears
 * their tags. It then creates two click callbacks and calls invalidateAll, so the first
 * executeBindings pass sets every view. Setters and LiveData change callbacks OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * recomputes only the texts and visibility that depend on them, while clicks reach whichever
 * handler is current at click time.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.payments.BR;
import com.dratelin.payments.R;
import com.dratelin.payments.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so the two OnClickListener instances can call back into this
 * binding with their numeric source id.
 */
public class FragmentInvoicesBindingImpl extends FragmentInvoicesBinding implements com.dratelin.payments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids of views that carry no binding expression, each mapped to its slot in the
        // bindings array, so they fill slots 7 to 15 while slots 0 to 6 hold the bound views taken
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_invoices_filter_cl, 7);
        sViewsWithIds.put(R.id.fragment_invoices_filter_view, 8);
        sViewsWithIds.put(R.id.fragment_invoices_txtView_filter_text, 9);
        sViewsWithIds.put(R.id.fragment_invoices_constraint_layout_list, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout_fragment_invoices, 11);
        sViewsWithIds.put(R.id.recycler_view_fragment_invoices, 12);
        sViewsWithIds.put(R.id.error_view_fragment_invoices, 13);
        sViewsWithIds.put(R.id.progress_bar_fragment_invoices, 14);
        sViewsWithIds.put(R.id.row_invoice_total_amount_title_txt_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 for the invoice count LiveData and 1
        // for the total amount LiveData, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (com.dratelin.core.custom.views.ErrorView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dratelin.core.custom.views.QuickFilterView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        this.fragmentInvoicesButtonApply.setTag(null);
        this.fragmentInvoicesConstraintLayoutFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rowInvoiceCurrencyTxtView.setTag(null);
        this.rowInvoiceTotalAmountValueTxtView.setTag(null);
        this.rowInvoiceTotalInvoicesNumberTxtView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is contained in every mask tested in
                // executeBindings, so this one bit already forces every view to be recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including one from a LiveData change not yet bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.invoicesHandler == variableId) {
            setInvoicesHandler((com.dratelin.payments.invoices.InvoicesHandler) variable);
        }
        else if (BR.invoicesResponse == variableId) {
            setInvoicesResponse((com.dratelin.data.models.payment.InvoicesResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratelin.payments.invoices.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoicesHandler(@Nullable com.dratelin.payments.invoices.InvoicesHandler InvoicesHandler) {
        // The 0x4 bit set here is in no mask tested by executeBindings, because the handler is
        // read only inside _internalCallbackOnClick when a click happens.
        this.mInvoicesHandler = InvoicesHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoicesHandler);
        super.requestRebind();
    }
    @Override
    public void setInvoicesResponse(@Nullable com.dratelin.data.models.payment.InvoicesResponse InvoicesResponse) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings reads the response from the view model rather than from this field.
        this.mInvoicesResponse = InvoicesResponse;
    }
    @Override
    public void setViewModel(@Nullable com.dratelin.payments.invoices.InvoicesViewModel ViewModel) {
        // Setting 0x10 makes the next pass re-read every view model value, since 0x10 is in masks
        // 0x31, 0x32 and 0x30.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings;
        // returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoicesNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoicesTotalAmount((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoicesNumber(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInvoicesNumber, int fieldId) {
        // Only a whole-value change (BR._all) marks the count dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoicesTotalAmount(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelInvoicesTotalAmount, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change arriving while views are being
        // set raises fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoicesNumberString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInvoicesNumber = null;
        java.lang.Integer viewModelInvoicesNumberGetValue = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelInvoicesTotalAmount = null;
        int viewModelInvoicesResponseActiveCpayViewVISIBLEViewGONE = 0;
        com.dratelin.payments.invoices.InvoicesViewModel viewModel = mViewModel;
        java.lang.String viewModelInvoicesTotalAmountString = null;
        com.dratelin.payments.invoices.InvoicesHandler invoicesHandler = mInvoicesHandler;
        boolean viewModelInvoicesResponseActiveCpay = false;
        com.dratelin.data.models.payment.InvoicesResponse viewModelInvoicesResponse = null;
        java.math.BigDecimal viewModelInvoicesTotalAmountGetValue = null;
        java.lang.Boolean viewModelInvoicesResponseActiveCpayGetValue = null;
        java.lang.String viewModelInvoicesResponseCurrency = null;

        // 0x33 joins the bits of the three value blocks below; the click-listener block further
        // down is tested separately.
        if ((dirtyFlags & 0x33L) != 0) {


                // Runs when the count LiveData changed, the view model was replaced, or a full
                // rebind is due.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invoicesNumber
                            viewModelInvoicesNumber = viewModel.getInvoicesNumber();
                        }
                        // Re-registers slot 0 on the current LiveData so later value changes reach
                        // onFieldChange; with a null view model it passes null.
                        updateLiveDataRegistration(0, viewModelInvoicesNumber);

                        // read viewModel.invoicesNumber.getValue()
                        viewModelInvoicesNumberGetValue = viewModelInvoicesNumber != null ? viewModelInvoicesNumber.getValue() : null;

                        // Java string concatenation turns a null count into "null", so the text
                        // then starts "null " before the invoices resource string; a count of 3
                        // gives "3 " followed by that string.
                        viewModelInvoicesNumberString = viewModelInvoicesNumberGetValue + " ";
                        // (viewModel.invoicesNumber.getValue()) + " " + (rowInvoiceTotalInvoicesNumberTxtView.getResources().getString(R.string.invoices))
                        viewModelInvoicesNumberString = (viewModelInvoicesNumberString) + (rowInvoiceTotalInvoicesNumberTxtView.getResources().getString(R.string.invoices));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invoicesTotalAmount
                            viewModelInvoicesTotalAmount = viewModel.getInvoicesTotalAmount();
                        }
                        updateLiveDataRegistration(1, viewModelInvoicesTotalAmount);

                        // read viewModel.invoicesTotalAmount.getValue()
                        viewModelInvoicesTotalAmountGetValue = viewModelInvoicesTotalAmount != null ? viewModelInvoicesTotalAmount.getValue() : null;

                        // read viewModel.invoicesTotalAmount.getValue().toString()
                        viewModelInvoicesTotalAmountString = (viewModelInvoicesTotalAmountGetValue != null) ? viewModelInvoicesTotalAmountGetValue.toString() : null;
                }
            // Only a view model change or a full rebind refreshes the response fields, since the
            // response is a plain getter value with no observed slot.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invoicesResponse
                            viewModelInvoicesResponse = viewModel.getInvoicesResponse();
                        }

                        if (viewModelInvoicesResponse != null) {
                            // read viewModel.invoicesResponse.activeCpay
                            viewModelInvoicesResponseActiveCpayGetValue = viewModelInvoicesResponse.getActiveCpay();
                            // read viewModel.invoicesResponse.currency
                            viewModelInvoicesResponseCurrency = viewModelInvoicesResponse.getCurrency();
                        }
                        // A null response or a null activeCpay leaves the flag false, so the panel
                        // ends up hidden.
                        if(viewModelInvoicesResponseActiveCpayGetValue != null) {
                            // unbox viewModel.invoicesResponse.activeCpay
                            viewModelInvoicesResponseActiveCpay = viewModelInvoicesResponseActiveCpayGetValue;
                        }
                        if((dirtyFlags & 0x30L) != 0) {
                            if(viewModelInvoicesResponseActiveCpay) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // (viewModel.invoicesResponse.activeCpay) ? (View.VISIBLE) : (View.GONE)
                        viewModelInvoicesResponseActiveCpayViewVISIBLEViewGONE = ((viewModelInvoicesResponseActiveCpay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Listeners are attached only on a full rebind, which the constructor triggers, because
        // the handler is looked up at click time and the listeners never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fragmentInvoicesButtonApply.setOnClickListener(mCallback2);
            this.fragmentInvoicesConstraintLayoutFilter.setOnClickListener(mCallback1);
        }
        // Uses the same 0x30 mask as the response reads above, so the view is set only when its
        // value was actually recomputed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setVisibility(viewModelInvoicesResponseActiveCpayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceCurrencyTxtView, viewModelInvoicesResponseCurrency);
        }
        // Each view is set under the same mask that computed its value, otherwise the null
        // defaults declared above would overwrite the current text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTotalAmountValueTxtView, viewModelInvoicesTotalAmountString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowInvoiceTotalInvoicesNumberTxtView, viewModelInvoicesNumberString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler at click time, so a handler set after binding takes effect at once,
        // and a click before any handler is set does nothing.
        com.dratelin.payments.invoices.InvoicesHandler invoicesHandler = mInvoicesHandler;
        // invoicesHandler != null
        boolean invoicesHandlerJavaLangObjectNull = false;



        // Source id 1 is the filter layout's callback and 2 the apply button's, as created in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // invoicesHandler.onFilterClicked()
                invoicesHandlerJavaLangObjectNull = (invoicesHandler) != (null);
                if (invoicesHandlerJavaLangObjectNull) {


                    invoicesHandler.onFilterClicked();
                }
                break;
            }
            case 2: {
                // invoicesHandler.onContinueClicked()
                invoicesHandlerJavaLangObjectNull = (invoicesHandler) != (null);
                if (invoicesHandlerJavaLangObjectNull) {


                    invoicesHandler.onContinueClicked();
                }
                break;
            }
        }
    }
}
