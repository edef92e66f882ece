/*
 * Declares the two views and the single Vendor variable of the row_vendor layout, and leaves
 * setVendor to a subclass. A subclass constructor hands the views in once, and they are kept in
 * public final fields. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.row_vendor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.dratelin.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.vcr.vendor.Vendor;
import com.dratelin.vcr.R;

public abstract class RowVendorBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowVcrImgViewVendorIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewVendorNew;
    @Bindable
    protected Vendor mVendor;

    /**
     * _localFieldCount is forwarded unchanged to the base class, which sizes its observable slots
     * from it. The two views are assigned by position.
     */
    protected RowVendorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView rowVcrImgViewVendorIcon
        , androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewVendorNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowVcrImgViewVendorIcon = rowVcrImgViewVendorIcon;
        this.rowVcrTxtViewVendorNew = rowVcrTxtViewVendorNew;
    }

    public abstract void setVendor(@Nullable Vendor vendor);

    @Nullable
    public Vendor getVendor() {
        return mVendor;
    }

    @NonNull
    public static RowVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root, and with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowVendorBinding>inflateInternal(inflater, R.layout.row_vendor, root, attachToRoot, component);
    }
    @NonNull
    public static RowVendorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached row that has no parent layout
        // parameters.
        return ViewDataBinding.<RowVendorBinding>inflateInternal(inflater, R.layout.row_vendor, null, false, component);
    }
    public static RowVendorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowVendorBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses R.layout.row_vendor to pick the binding for a view that was already inflated.
        return (RowVendorBinding) bind(component, view, R.layout.row_vendor);
    }
}
