/*
 * Declares the typed binding for the school ambassador row. It holds the single bindable value, a
 * TopScoresSchool, and offers static ways to get a binding, either by inflating
 * row_school_ambassador or by wrapping a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with that layout id, and that helper returns
 * the concrete subclass. Callers pass the row's data through setSchoolAmbassador, which the
 * subclass implements.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.R;

/**
 * Generated binding for row_school_ambassador: one ambassador of the school.
 */
public abstract class RowSchoolAmbassadorBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setSchoolAmbassador. The getter and the concrete binding both
     * read it. It is null until set, or after null is set.
     */
    @Bindable
    protected com.dratelin.data.models.home.admin.TopScoresSchool mSchoolAmbassador;

    protected RowSchoolAmbassadorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSchoolAmbassador(@Nullable com.dratelin.data.models.home.admin.TopScoresSchool SchoolAmbassador);
    @Nullable
    public com.dratelin.data.models.home.admin.TopScoresSchool getSchoolAmbassador() {
        return mSchoolAmbassador;
    }
    /**
     * Uses the default component. With attachToRoot false, the parent only supplies layout params,
     * which suits a list row.
     */
    @NonNull
    public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowSchoolAmbassadorBinding>inflateInternal(inflater, R.layout.row_school_ambassador, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is left unattached and gets no parent layout
     * params.
     */
    @NonNull
    public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowSchoolAmbassadorBinding>inflateInternal(inflater, R.layout.row_school_ambassador, null, false, component);
    }
    /**
     * Wraps an existing view. The cast holds only for a view inflated from row_school_ambassador.
     */
    public static RowSchoolAmbassadorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSchoolAmbassadorBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSchoolAmbassadorBinding)bind(component, view, R.layout.row_school_ambassador);
    }
}
