/*
 * Declares the view references and the single bindable variable for the time-picker sheet layout,
 * plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, using
 * R.layout.fragment_time_hour_minute_am_pm_bottom_sheet. The overloads without a component fill in
 * DataBindingUtil's default component. A subclass supplies
 * setTimeHourMinuteAMPMBottomSheetFragment and fills the fields through the protected constructor.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;

public abstract class FragmentTimeHourMinuteAmPmBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fragmentSelectTimeImgViewSelect;
    /**
     * Picker for the start time; the implementation forwards its time changes to the fragment.
     */
    @NonNull
    public final android.widget.TimePicker fragmentSelectTimeTimePickerFrom;
    /**
     * Picker for the end time; the implementation binds no listener or value to it, so callers
     * read it directly.
     */
    @NonNull
    public final android.widget.TimePicker fragmentSelectTimeTimePickerTo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fragmentSelectTimeTxtViewFrom;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fragmentSelectTimeTxtViewTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fragmentSelectTimeTxtViewTo;
    @NonNull
    public final android.view.View fragmentSelectTimeViewLine;
    /**
     * Only the subclass setter writes this field, so the getter returns the last value set, or
     * null before any set.
     */
    @Bindable
    protected com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment mTimeHourMinuteAMPMBottomSheetFragment;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
     * the order the subclass pulls them from its mapped array.
     */
    protected FragmentTimeHourMinuteAmPmBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView fragmentSelectTimeImgViewSelect
        , android.widget.TimePicker fragmentSelectTimeTimePickerFrom
        , android.widget.TimePicker fragmentSelectTimeTimePickerTo
        , com.google.android.material.textview.MaterialTextView fragmentSelectTimeTxtViewFrom
        , com.google.android.material.textview.MaterialTextView fragmentSelectTimeTxtViewTitle
        , com.google.android.material.textview.MaterialTextView fragmentSelectTimeTxtViewTo
        , android.view.View fragmentSelectTimeViewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentSelectTimeImgViewSelect = fragmentSelectTimeImgViewSelect;
        this.fragmentSelectTimeTimePickerFrom = fragmentSelectTimeTimePickerFrom;
        this.fragmentSelectTimeTimePickerTo = fragmentSelectTimeTimePickerTo;
        this.fragmentSelectTimeTxtViewFrom = fragmentSelectTimeTxtViewFrom;
        this.fragmentSelectTimeTxtViewTitle = fragmentSelectTimeTxtViewTitle;
        this.fragmentSelectTimeTxtViewTo = fragmentSelectTimeTxtViewTo;
        this.fragmentSelectTimeViewLine = fragmentSelectTimeViewLine;
    }
    public abstract void setTimeHourMinuteAMPMBottomSheetFragment(@Nullable com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment timeHourMinuteAMPMBottomSheetFragment);
    @Nullable
    public com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment getTimeHourMinuteAMPMBottomSheetFragment() {
        return mTimeHourMinuteAMPMBottomSheetFragment;
    }
    @NonNull
    public static FragmentTimeHourMinuteAmPmBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimeHourMinuteAmPmBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The component is passed through unchanged to inflateInternal.
        return ViewDataBinding.<FragmentTimeHourMinuteAmPmBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_hour_minute_am_pm_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTimeHourMinuteAmPmBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimeHourMinuteAmPmBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and no attach, layout params that a parent would supply are not applied
        // until the caller adds the root view somewhere.
        return ViewDataBinding.<FragmentTimeHourMinuteAmPmBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_time_hour_minute_am_pm_bottom_sheet, null, false, component);
    }
    @NonNull
    public static FragmentTimeHourMinuteAmPmBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimeHourMinuteAmPmBottomSheetBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (FragmentTimeHourMinuteAmPmBottomSheetBinding)bind(component, view, R.layout.fragment_time_hour_minute_am_pm_bottom_sheet);
    }
}
