/*
 * Base type of the row_activity binding. It exposes the row's five text views and the bound
 * activity, and creates bindings either by inflating the layout or by binding an already inflated
 * view. RowActivityBindingImpl writes the texts. The static methods go through the data binding
 * runtime, which uses the layout id and the view's tag to pick that class.
 */
package com.dratelin.crealityactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.crealityactivity.R;
import com.dratelin.data.models.activity.Activity;

/**
 * Binding of the row_activity layout: an activity's title, course, date, mark and action label.
 */
public abstract class RowActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewRowActivityAction;

    @NonNull
    public final TextView textViewRowActivityCourse;

    @NonNull
    public final TextView textViewRowActivityDate;

    @NonNull
    public final TextView textViewRowActivityMark;

    @NonNull
    public final TextView textViewRowActivityTitle;

    /**
     * Written by setActivity in the subclass and read by getActivity; null until an activity is
     * set.
     */
    @Bindable
    protected Activity mActivity;

    /**
     * The text views arrive already found in the inflated layout; _localFieldCount is how many
     * observable fields the subclass tracks, and RowActivityBindingImpl passes 0.
     */
    protected RowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textViewRowActivityAction, TextView textViewRowActivityCourse, TextView textViewRowActivityDate,
        TextView textViewRowActivityMark, TextView textViewRowActivityTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewRowActivityAction = textViewRowActivityAction;
        this.textViewRowActivityCourse = textViewRowActivityCourse;
        this.textViewRowActivityDate = textViewRowActivityDate;
        this.textViewRowActivityMark = textViewRowActivityMark;
        this.textViewRowActivityTitle = textViewRowActivityTitle;
    }

    public abstract void setActivity(@Nullable Activity activity);

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    @NonNull
    public static RowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so the binding adapters it carries
        // apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowActivityBinding>inflateInternal(inflater, R.layout.row_activity, root, attachToRoot, component);
    }

    public static RowActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the row_activity layout id so the runtime can check the view's tag and build the
        // row binding.
        return (RowActivityBinding) bind(component, view, R.layout.row_activity);
    }
}
