/*
 * Defines the abstract binding for one academic calendar event list row. It holds the row's six
 * named views and the bound event, and leaves setEvent to a subclass that writes the event into
 * those views. The inflate overloads all create the row from R.layout.row_academic_calendar_event
 * through inflateInternal. The bind overloads instead attach a binding to a row view that already
 * exists. Overloads without a component argument pass the DataBindingUtil default component.
 */
package com.dratelin.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.calendar.R;

/**
 * Each view field is final and set once by the constructor; callers read them directly to attach
 * listeners.
 */
public abstract class RowAcademicCalendarEventBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowAcademicCalenderEventStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowAcademicCalenderMore;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutRowAcademicCalenderMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowAcademicCalendarDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowAcademicCalendarDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowAcademicCalendarTitle;
    /**
     * The bound event, null until setEvent stores one; getEvent returns it as is.
     */
    @Bindable
    protected com.dratelin.data.models.calendar.AcademicCalendarEvent mEvent;

    /**
     * _localFieldCount is the number of observed objects the subclass registers. The views must
     * arrive in this parameter order.
     */
    protected RowAcademicCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewRowAcademicCalenderEventStatus
        , androidx.appcompat.widget.AppCompatImageView imageViewRowAcademicCalenderMore
        , android.widget.RelativeLayout relativeLayoutRowAcademicCalenderMore
        , androidx.appcompat.widget.AppCompatTextView textViewRowAcademicCalendarDate
        , androidx.appcompat.widget.AppCompatTextView textViewRowAcademicCalendarDescription
        , androidx.appcompat.widget.AppCompatTextView textViewRowAcademicCalendarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowAcademicCalenderEventStatus = imageViewRowAcademicCalenderEventStatus;
        this.imageViewRowAcademicCalenderMore = imageViewRowAcademicCalenderMore;
        this.relativeLayoutRowAcademicCalenderMore = relativeLayoutRowAcademicCalenderMore;
        this.textViewRowAcademicCalendarDate = textViewRowAcademicCalendarDate;
        this.textViewRowAcademicCalendarDescription = textViewRowAcademicCalendarDescription;
        this.textViewRowAcademicCalendarTitle = textViewRowAcademicCalendarTitle;
    }
    public abstract void setEvent(@Nullable com.dratelin.data.models.calendar.AcademicCalendarEvent Event);
    @Nullable
    public com.dratelin.data.models.calendar.AcademicCalendarEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static RowAcademicCalendarEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAcademicCalendarEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout's binding is always this type's subclass.
        return (RowAcademicCalendarEventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_academic_calendar_event, root, attachToRoot, component);
    }
    @NonNull
    public static RowAcademicCalendarEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the row is neither attached nor given parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAcademicCalendarEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RowAcademicCalendarEventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_academic_calendar_event, null, false, component);
    }
    /**
     * The view must come from row_academic_calendar_event, or the cast in the two-argument
     * overload fails.
     */
    public static RowAcademicCalendarEventBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowAcademicCalendarEventBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RowAcademicCalendarEventBinding)bind(component, view, R.layout.row_academic_calendar_event);
    }
}
