/*
 * Declares the typed binding for the row_take_attendance layout: four status radio buttons
 * (present, absent, late, excused) in one group, with a course name and a User as bindable
 * variables. It has the same shape as RowEditAttendanceBinding but lacks the left-with-permission
 * button. The static inflate and bind methods pass row_take_attendance to the library's
 * ViewDataBinding helpers. Subclasses implement the two setters and decide how each variable
 * reaches the views.
 */
package com.dratelin.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowTakeAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceAbsent;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceExcused;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceLate;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendancePresent;
    @NonNull
    public final android.widget.RadioGroup radioGroupRowTakeAttendance;
    @Bindable
    protected java.lang.String mCourseName;
    @Bindable
    protected com.dratelin.data.models.user.User mUser;

    /**
     * A subclass must pass its found views in this order: absent, excused, late, present, then the
     * radio group.
     */
    protected RowTakeAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceAbsent
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceExcused
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceLate
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendancePresent
        , android.widget.RadioGroup radioGroupRowTakeAttendance
    ) {
        // The count passed here is how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonRowTakeAttendanceAbsent = radioButtonRowTakeAttendanceAbsent;
        this.radioButtonRowTakeAttendanceExcused = radioButtonRowTakeAttendanceExcused;
        this.radioButtonRowTakeAttendanceLate = radioButtonRowTakeAttendanceLate;
        this.radioButtonRowTakeAttendancePresent = radioButtonRowTakeAttendancePresent;
        this.radioGroupRowTakeAttendance = radioGroupRowTakeAttendance;
    }
    /**
     * The abstract setters leave dirty marking and rebinding to the subclass; the getters only
     * return the stored field.
     */
    public abstract void setCourseName(@Nullable java.lang.String courseName);
    @Nullable
    public java.lang.String getCourseName() {
        return mCourseName;
    }
    public abstract void setUser(@Nullable com.dratelin.data.models.user.User user);
    @Nullable
    public com.dratelin.data.models.user.User getUser() {
        return mUser;
    }
    @NonNull
    public static RowTakeAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default component, which must suit whatever adapters the
        // subclass needs.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTakeAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the card is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<RowTakeAttendanceBinding>inflateInternal(inflater, com.dratelin.attendance.R.layout.row_take_attendance, root, attachToRoot, component);
    }
    @NonNull
    public static RowTakeAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTakeAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<RowTakeAttendanceBinding>inflateInternal(inflater, com.dratelin.attendance.R.layout.row_take_attendance, null, false, component);
    }
    @NonNull
    public static RowTakeAttendanceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTakeAttendanceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view inflated from row_take_attendance instead of inflating a new one.
        return (RowTakeAttendanceBinding)bind(component, view, com.dratelin.attendance.R.layout.row_take_attendance);
    }
}
