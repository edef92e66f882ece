/*
 * Declares the typed binding for the row_edit_attendance layout: five status radio buttons in one
 * radio group, plus a course name and a User as bindable variables. The static inflate and bind
 * methods pass this layout id to the library's ViewDataBinding helpers and return the binding the
 * library builds for it. Subclasses implement setCourseName and setUser and decide which views
 * each variable drives. The getters simply return the last stored value.
 */
package com.dratelin.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowEditAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowEditAttendanceLeftWithPermission;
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
     * Receives views the subclass has already found and keeps them in the public final fields. The
     * subclass's casts of its bindings array must follow this parameter order.
     */
    protected RowEditAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowEditAttendanceLeftWithPermission
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceAbsent
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceExcused
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendanceLate
        , com.google.android.material.radiobutton.MaterialRadioButton radioButtonRowTakeAttendancePresent
        , android.widget.RadioGroup radioGroupRowTakeAttendance
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // RowEditAttendanceBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonRowEditAttendanceLeftWithPermission = radioButtonRowEditAttendanceLeftWithPermission;
        this.radioButtonRowTakeAttendanceAbsent = radioButtonRowTakeAttendanceAbsent;
        this.radioButtonRowTakeAttendanceExcused = radioButtonRowTakeAttendanceExcused;
        this.radioButtonRowTakeAttendanceLate = radioButtonRowTakeAttendanceLate;
        this.radioButtonRowTakeAttendancePresent = radioButtonRowTakeAttendancePresent;
        this.radioGroupRowTakeAttendance = radioGroupRowTakeAttendance;
    }
    /**
     * Implementations choose whether a new value marks the binding dirty;
     * RowEditAttendanceBindingImpl does so for user but not for courseName.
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
    public static RowEditAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. RowEditAttendanceBindingImpl needs a component
        // that provides BindingAdapters, so that default must be set before inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEditAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<RowEditAttendanceBinding>inflateInternal(inflater, com.dratelin.attendance.R.layout.row_edit_attendance, root, attachToRoot, component);
    }
    @NonNull
    public static RowEditAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEditAttendanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return androidx.databinding.ViewDataBinding.<RowEditAttendanceBinding>inflateInternal(inflater, com.dratelin.attendance.R.layout.row_edit_attendance, null, false, component);
    }
    @NonNull
    public static RowEditAttendanceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEditAttendanceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from row_edit_attendance instead of inflating a new one.
        return (RowEditAttendanceBinding)bind(component, view, com.dratelin.attendance.R.layout.row_edit_attendance);
    }
}
