/*
 * Gives typed access to the e-portfolio row layout. The static inflate and bind methods create or
 * attach a binding for R.layout.eport_list_row_item. The constructor keeps two text views as
 * public fields, and the EPortfolio being shown is held in mEport. Subclasses implement setEport,
 * which stores the value there and schedules the refresh read by getEport.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.EPortfolio;
import com.dratelin.profile.R;

public abstract class EportListRowItemBinding extends ViewDataBinding {

    public final AppCompatTextView educationField;

    public final AppCompatTextView educationSchool;

    @Bindable
    protected EPortfolio mEport;

    /**
     * Takes the two text views already located in the inflated layout; the implementation passes
     * zero tracked observable fields.
     */
    protected EportListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView educationField, AppCompatTextView educationSchool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.educationField = educationField;
        this.educationSchool = educationSchool;
    }

    public abstract void setEport(@Nullable EPortfolio eport);

    @Nullable
    public EPortfolio getEport() {
        return mEport;
    }

    @NonNull
    public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout params and the row is
        // not added to it.
        return ViewDataBinding.<EportListRowItemBinding>inflateInternal(inflater, R.layout.eport_list_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EportListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is detached.
        return ViewDataBinding.<EportListRowItemBinding>inflateInternal(inflater, R.layout.eport_list_row_item, null, false, component);
    }

    public static EportListRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EportListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds over a view already inflated from eport_list_row_item, such as a recycled row,
        // rather than inflating a new one.
        return (EportListRowItemBinding)bind(component, view, R.layout.eport_list_row_item);
    }
}
