/*
 * Gives one row layout typed access without any view fields; it has only one bindable
 * TopScoresSchoolGroup variable. Its text views are reached through the binding rather than
 * through public fields. A row is created with inflate or attached to an existing root with bind,
 * and its value is supplied through setTopScoresSchoolGroup.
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
 * Generated binding for row_all_school_active_user: one of the most active users across all schools.
 */
public abstract class RowAllSchoolActiveUserBinding extends ViewDataBinding {
    /**
     * Written by the concrete setter and returned by the getter. It is null until the first set.
     */
    @Bindable
    protected com.dratelin.data.models.home.admin.TopScoresSchoolGroup mTopScoresSchoolGroup;

    /**
     * Takes no view parameters because no view in this layout is exposed as a field.
     */
    protected RowAllSchoolActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * RowAllSchoolActiveUserBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setTopScoresSchoolGroup(@Nullable com.dratelin.data.models.home.admin.TopScoresSchoolGroup TopScoresSchoolGroup);
    @Nullable
    public com.dratelin.data.models.home.admin.TopScoresSchoolGroup getTopScoresSchoolGroup() {
        return mTopScoresSchoolGroup;
    }
    @NonNull
    public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_all_school_active_user and builds the binding registered for that id, which
        // is why the result can be typed as this class.
        return androidx.databinding.ViewDataBinding.<RowAllSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_all_school_active_user, root, attachToRoot, component);
    }
    @NonNull
    public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the row view to a
        // tree.
        return androidx.databinding.ViewDataBinding.<RowAllSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_all_school_active_user, null, false, component);
    }
    public static RowAllSchoolActiveUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowAllSchoolActiveUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_all_school_active_user for the cast to hold.
        return (RowAllSchoolActiveUserBinding)bind(component, view, R.layout.row_all_school_active_user);
    }
}
