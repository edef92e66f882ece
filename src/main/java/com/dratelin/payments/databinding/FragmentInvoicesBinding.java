/*
 * Declares the binding for the invoices list layout. It holds final references to that layout's
 * views and three bindable variables: a view model, an invoices response and an invoices handler.
 * It also offers static factories that inflate the layout or attach to an existing view. Each
 * variable has a getter here, while its setter is left abstract for the implementing subclass.
 * That subclass is expected to store the value and trigger a rebind.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratelin.data.models.payment.InvoicesResponse;
import com.dratelin.payments.R;
import com.dratelin.payments.invoices.InvoicesHandler;
import com.dratelin.payments.invoices.InvoicesViewModel;

/**
 * Views are public and final, fixed once at construction. The variables are protected so the
 * implementing subclass can read them while binding.
 */
public abstract class FragmentInvoicesBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.dratelin.core.custom.views.ErrorView errorViewFragmentInvoices;
    @NonNull
    public final com.google.android.material.button.MaterialButton fragmentInvoicesButtonApply;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentInvoicesConstraintLayoutFilter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentInvoicesConstraintLayoutList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentInvoicesFilterCl;
    @NonNull
    public final com.dratelin.core.custom.views.QuickFilterView fragmentInvoicesFilterView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fragmentInvoicesTxtViewFilterText;
    @NonNull
    public final android.widget.ProgressBar progressBarFragmentInvoices;
    @NonNull
    public final com.dratelin.core.custom.views.BaseRecyclerView recyclerViewFragmentInvoices;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceCurrencyTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountTitleTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountValueTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalInvoicesNumberTxtView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutFragmentInvoices;
    /**
     * Each of these is null until its setter is called, and the matching getter returns it
     * unchanged.
     */
    @Bindable
    protected InvoicesViewModel mViewModel;
    @Bindable
    protected InvoicesResponse mInvoicesResponse;
    @Bindable
    protected InvoicesHandler mInvoicesHandler;

    /**
     * The implementing subclass passes the views in exactly this parameter order. _localFieldCount
     * is handed unchanged to ViewDataBinding.
     */
    protected FragmentInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratelin.core.custom.views.ErrorView errorViewFragmentInvoices
        , com.google.android.material.button.MaterialButton fragmentInvoicesButtonApply
        , androidx.constraintlayout.widget.ConstraintLayout fragmentInvoicesConstraintLayoutFilter
        , androidx.constraintlayout.widget.ConstraintLayout fragmentInvoicesConstraintLayoutList
        , androidx.constraintlayout.widget.ConstraintLayout fragmentInvoicesFilterCl
        , com.dratelin.core.custom.views.QuickFilterView fragmentInvoicesFilterView
        , androidx.appcompat.widget.AppCompatTextView fragmentInvoicesTxtViewFilterText
        , android.widget.ProgressBar progressBarFragmentInvoices
        , com.dratelin.core.custom.views.BaseRecyclerView recyclerViewFragmentInvoices
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceCurrencyTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountTitleTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalAmountValueTxtView
        , androidx.appcompat.widget.AppCompatTextView rowInvoiceTotalInvoicesNumberTxtView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutFragmentInvoices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorViewFragmentInvoices = errorViewFragmentInvoices;
        this.fragmentInvoicesButtonApply = fragmentInvoicesButtonApply;
        this.fragmentInvoicesConstraintLayoutFilter = fragmentInvoicesConstraintLayoutFilter;
        this.fragmentInvoicesConstraintLayoutList = fragmentInvoicesConstraintLayoutList;
        this.fragmentInvoicesFilterCl = fragmentInvoicesFilterCl;
        this.fragmentInvoicesFilterView = fragmentInvoicesFilterView;
        this.fragmentInvoicesTxtViewFilterText = fragmentInvoicesTxtViewFilterText;
        this.progressBarFragmentInvoices = progressBarFragmentInvoices;
        this.recyclerViewFragmentInvoices = recyclerViewFragmentInvoices;
        this.rowInvoiceCurrencyTxtView = rowInvoiceCurrencyTxtView;
        this.rowInvoiceTotalAmountTitleTxtView = rowInvoiceTotalAmountTitleTxtView;
        this.rowInvoiceTotalAmountValueTxtView = rowInvoiceTotalAmountValueTxtView;
        this.rowInvoiceTotalInvoicesNumberTxtView = rowInvoiceTotalInvoicesNumberTxtView;
        this.swipeRefreshLayoutFragmentInvoices = swipeRefreshLayoutFragmentInvoices;
    }

    /**
     * Abstract so the subclass can mark this variable dirty and schedule a rebind when it is set.
     */
    public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);
    @Nullable
    public InvoicesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setInvoicesResponse(@Nullable InvoicesResponse invoicesResponse);
    @Nullable
    public InvoicesResponse getInvoicesResponse() {
        return mInvoicesResponse;
    }

    public abstract void setInvoicesHandler(@Nullable InvoicesHandler invoicesHandler);
    @Nullable
    public InvoicesHandler getInvoicesHandler() {
        return mInvoicesHandler;
    }

    /**
     * Uses the default binding component from DataBindingUtil. The root and attachToRoot arguments
     * behave as they do in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.fragment_invoices and returns it as this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentInvoicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the layout is returned detached.
     */
    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the inflater has no parent to build the root's layout
        // parameters from.
        return androidx.databinding.ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, null, false, component);
    }
    /**
     * Binds to a view that is already inflated, using the default binding component.
     */
    @NonNull
    public static FragmentInvoicesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoicesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, and the layout id passed to bind is always
        // R.layout.fragment_invoices.
        return (FragmentInvoicesBinding)bind(component, view, R.layout.fragment_invoices);
    }
}
