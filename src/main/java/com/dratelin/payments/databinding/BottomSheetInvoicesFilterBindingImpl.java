/*
 * Binds an invoice filter object and a click handler to the views of a bottom-sheet filter layout.
 * The setters store a value, set a dirty bit and request a rebind. executeBindings later reads and
 * clears those bits under a lock, then writes date texts, clickability and reset colours into the
 * views. Bit 0x1 marks the filter, 0x2 the handler and 0x4 a full refresh. The five click
 * listeners all route into one callback method, which uses a source id to pick the handler method
 * to call.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.payments.BR;
import com.dratelin.payments.R;

public class BottomSheetInvoicesFilterBindingImpl extends BottomSheetInvoicesFilterBinding implements com.dratelin.payments.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 10 to 26 of the bindings array, which the private constructor
     * casts and passes to the superclass in parameter order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentCardView, 10);
        sViewsWithIds.put(R.id.filters, 11);
        sViewsWithIds.put(R.id.linear_layout_work_type, 12);
        sViewsWithIds.put(R.id.filter_view_work_type, 13);
        sViewsWithIds.put(R.id.border2, 14);
        sViewsWithIds.put(R.id.bottom_sheet_invoices_filter_img_view_from_date, 15);
        sViewsWithIds.put(R.id.bottom_sheet_invoices_filter_txt_view_from_date_key, 16);
        sViewsWithIds.put(R.id.appCompatImageView2, 17);
        sViewsWithIds.put(R.id.bottom_sheet_invoices_filter_img_view_to_date, 18);
        sViewsWithIds.put(R.id.bottom_sheet_invoices_filter_txt_view_to_date_key, 19);
        sViewsWithIds.put(R.id.appCompatImageView4, 20);
        sViewsWithIds.put(R.id.courses, 21);
        sViewsWithIds.put(R.id.constraintLayout_parent_list, 22);
        sViewsWithIds.put(R.id.recycler_view_invoices, 23);
        sViewsWithIds.put(R.id.error_view_courses, 24);
        sViewsWithIds.put(R.id.progressBar_courses, 25);
        sViewsWithIds.put(R.id.fragment_invoices_progress_bar_apply, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener forwards its clicks to _internalCallbackOnClick with its own source id:
     * mCallback5 sends 1, mCallback6 sends 2, up to mCallback9 sending 5. So the field number is
     * always the source id plus four.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 27 slots, indices 0 to 26. The id table above places views
     * into slots 10 to 26, and slots 0 to 9 hold the views whose tags the private constructor
     * clears.
     */
    public BottomSheetInvoicesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must already be filled in slot order, because each cast and its position
     * in the super call decide which view becomes which field.
     */
    private BottomSheetInvoicesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.dratelin.core.custom.views.ErrorView) bindings[24]
            , (com.dratelin.core.custom.views.QuickFilterView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // These are the views that executeBindings writes to or gives listeners, plus the root in
        // slot 0.
        this.bottomSheetInvoicesFilterFromDate.setTag(null);
        this.bottomSheetInvoicesFilterToDate.setTag(null);
        this.clearAll.setTag(null);
        this.fragmentAddVcrTxtViewFromDateValue.setTag(null);
        this.fragmentAddVcrTxtViewToDateValue.setTag(null);
        this.fragmentInvoicesButtonApply.setTag(null);
        this.imageViewBottomSheetClose.setTag(null);
        this.imageViewBottomSheetReset.setTag(null);
        this.linearLayoutReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dratelin.payments.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dratelin.payments.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.dratelin.payments.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dratelin.payments.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.dratelin.payments.generated.callback.OnClickListener(this, 3);
        // Runs last, after all five listeners exist, so the first binding pass never attaches a
        // null listener.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. Because executeBindings tests 0x4 within its 0x5 mask,
     * this alone refreshes every bound view and also re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than invoiceFilter and handlers, so the caller can tell the
     * variable was ignored. A value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.invoiceFilter == variableId) {
            setInvoiceFilter((com.dratelin.data.models.payment.InvoiceFilter) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.dratelin.payments.filter.InvoicesFilterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the pass that sees bit 0x1 reads the new
     * filter. The rebind is only requested here; the views change later, in executeBindings.
     */
    @Override
    public void setInvoiceFilter(@Nullable com.dratelin.data.models.payment.InvoiceFilter InvoiceFilter) {
        this.mInvoiceFilter = InvoiceFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoiceFilter);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so setting only the handler changes no view. The
     * listeners read mHandlers at click time, so a new handler takes effect from the next click.
     */
    @Override
    public void setHandlers(@Nullable com.dratelin.payments.filter.InvoicesFilterHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A setter called during this pass therefore
     * sets fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.payment.InvoiceFilter invoiceFilter = mInvoiceFilter;
        java.lang.String invoiceFilterToDate = null;
        com.dratelin.payments.filter.InvoicesFilterHandler handlers = mHandlers;
        java.lang.String invoiceFilterFromDate = null;
        com.dratelin.data.models.payment.InvoiceType invoiceFilterInvoiceType = null;
        boolean invoiceFilterInvoiceTypeNotNull = false;
        int invoiceFilterFromDateLength = 0;
        int invoiceFilterToDateLength = 0;
        boolean invoiceFilterFromDateNotEmpty = false;
        boolean invoiceFilterToDateNotEmpty = false;
        int imageViewBottomSheetResetTintColor = 0;
        int clearAllTextColor = 0;
        boolean fromDateValueClickable = false;
        boolean toDateValueClickable = false;

        // Runs when the filter changed (0x1) or on a full refresh (0x4). For a null filter, the
        // texts stay null, both lengths stay 0, both date views end up clickable and both reset
        // colours become gray.
        if ((dirtyFlags & 0x5L) != 0) {
                if (invoiceFilter != null) {
                    // read invoiceFilter.fromDate
                    invoiceFilterFromDate = invoiceFilter.getFromDate();
                    // read invoiceFilter.toDate
                    invoiceFilterToDate = invoiceFilter.getToDate();
                    // read invoiceFilter.invoiceType
                    invoiceFilterInvoiceType = invoiceFilter.getInvoiceType();
                }


                // A null date and an empty date both leave the length at 0, so both count as
                // empty.
                if (invoiceFilterFromDate != null) {
                    // read invoiceFilter.fromDate.length()
                    invoiceFilterFromDateLength = invoiceFilterFromDate.length();
                }
                if (invoiceFilterToDate != null) {
                    // read invoiceFilter.toDate.length()
                    invoiceFilterToDateLength = invoiceFilterToDate.length();
                }
                // read invoiceFilter.invoiceType != null
                invoiceFilterInvoiceTypeNotNull = invoiceFilterInvoiceType != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(invoiceFilterInvoiceTypeNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // For example, a fromDate of length 10 gives true here, which turns off clicks on
                // the from-date value view. Separately, any non-null invoice type turns both the
                // reset icon tint and the clear-all text red.
                invoiceFilterFromDateNotEmpty = invoiceFilterFromDateLength != 0;
                invoiceFilterToDateNotEmpty = invoiceFilterToDateLength != 0;

                // read invoiceFilter.invoiceType != null ? @color/colorRed : @color/colorGrayLight
                imageViewBottomSheetResetTintColor = invoiceFilterInvoiceTypeNotNull ? getColorFromResource(imageViewBottomSheetReset, R.color.colorRed) : getColorFromResource(imageViewBottomSheetReset, R.color.colorGrayLight);
                // read invoiceFilter.invoiceType != null ? @color/colorRed : @color/colorGrayLight
                clearAllTextColor = invoiceFilterInvoiceTypeNotNull ? getColorFromResource(clearAll, R.color.colorRed) : getColorFromResource(clearAll, R.color.colorGrayLight);
            if((dirtyFlags & 0x5L) != 0) {
                if(invoiceFilterFromDateNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(invoiceFilterToDateNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the date value views are clickable only while the date is empty
                fromDateValueClickable = !invoiceFilterFromDateNotEmpty;
                // Same rule for the to-date: a null or zero-length toDate leaves its value view
                // clickable.
                toDateValueClickable = !invoiceFilterToDateNotEmpty;
        }
        // The clear-all colour is reapplied whenever the filter changes or all bindings are
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clearAll.setTextColor(clearAllTextColor);
        }
        // Listeners are attached only on a full refresh, so setting a new filter or handler does
        // not touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottomSheetInvoicesFilterFromDate.setOnClickListener(mCallback7);
            this.bottomSheetInvoicesFilterToDate.setOnClickListener(mCallback8);
            this.fragmentInvoicesButtonApply.setOnClickListener(mCallback9);
            this.imageViewBottomSheetClose.setOnClickListener(mCallback5);
            this.linearLayoutReset.setOnClickListener(mCallback6);
        }
        // Texts are set to the raw date strings, so a null filter or null date passes null as the
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.fragmentAddVcrTxtViewFromDateValue.setClickable(fromDateValueClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewFromDateValue, invoiceFilterFromDate);
            this.fragmentAddVcrTxtViewToDateValue.setClickable(toDateValueClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewToDateValue, invoiceFilterToDate);
            // setImageTintList exists only from API 21, so on older builds the reset icon keeps
            // whatever tint it already had.
            if(getBuildSdkInt() >= 21) {
                this.imageViewBottomSheetReset.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageViewBottomSheetResetTintColor));
            }
        }
    }

    /**
     * Dispatches each click by the listener's source id. mHandlers is read once into a local, so
     * clearing it from another thread between the null check and the call cannot cause a
     * NullPointerException. With no handler set, clicks are ignored, and an unknown id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dratelin.payments.filter.InvoicesFilterHandler handlers = mHandlers;
                if(handlers != null) {
                    // Only the close action receives the clicked view; the other four handler
                    // methods take no arguments.
                    handlers.onCloseClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dratelin.payments.filter.InvoicesFilterHandler handlers = mHandlers;
                if(handlers != null) {
                    handlers.onResetClicked();
                }
                break;
            }
            case 3: {
                com.dratelin.payments.filter.InvoicesFilterHandler handlers = mHandlers;
                if(handlers != null) {
                    handlers.onFromDateClicked();
                }
                break;
            }
            case 4: {
                com.dratelin.payments.filter.InvoicesFilterHandler handlers = mHandlers;
                if(handlers != null) {
                    handlers.onToDateClicked();
                }
                break;
            }
            case 5: {
                com.dratelin.payments.filter.InvoicesFilterHandler handlers = mHandlers;
                if(handlers != null) {
                    handlers.onApplyButtonClicked();
                }
                break;
            }
        }
    }
}
