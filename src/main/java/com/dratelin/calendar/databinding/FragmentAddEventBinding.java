/*
 * Exposes the event form's views as typed fields plus one bindable event variable. The static
 * inflate and bind methods hand R.layout.fragment_add_event to ViewDataBinding, which gets the
 * concrete binding from this module's mapper. That subclass fills the fields through the protected
 * constructor and implements setEvent, while getEvent returns the mEvent field, which only
 * subclasses can write.
 */
package com.dratelin.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.calendar.R;

/**
 * Binding of the event form (fragment_add_event): the fields of the event being created or edited.
 */
public abstract class FragmentAddEventBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonFragmentAddEventCreate;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextFragmentAddEventEndDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextFragmentAddEventEndTime;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventLectures;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextFragmentAddEventStartDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTextFragmentAddEventStartTime;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventTitle;

    @NonNull
    public final com.dratelin.core.custom.views.ErrorView errorViewFragmentAddEvent;

    @NonNull
    public final android.widget.LinearLayout linearLayoutFragmentAddEventParent;

    @NonNull
    public final android.widget.ProgressBar progressBarFragmentAddEvent;

    @NonNull
    public final android.widget.ProgressBar progressBarFragmentAddEventSave;

    @NonNull
    public final android.widget.Switch switchFragmentAddEventAllDay;

    @NonNull
    public final android.widget.Switch switchFragmentAddEventSendToAll;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputFragmentAddEventLectures;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentAddEventMainTitle;

    @Bindable
    protected com.dratelin.data.models.calendar.AcademicCalendarEvent mEvent;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the view parameters
     * follow the field order above, and swapping two of the same type would still compile.
     */
    protected FragmentAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonFragmentAddEventCreate
        , com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventDescription
        , androidx.appcompat.widget.AppCompatEditText editTextFragmentAddEventEndDate
        , androidx.appcompat.widget.AppCompatEditText editTextFragmentAddEventEndTime
        , com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventLectures
        , androidx.appcompat.widget.AppCompatEditText editTextFragmentAddEventStartDate
        , androidx.appcompat.widget.AppCompatEditText editTextFragmentAddEventStartTime
        , com.google.android.material.textfield.TextInputEditText editTextFragmentAddEventTitle
        , com.dratelin.core.custom.views.ErrorView errorViewFragmentAddEvent
        , android.widget.LinearLayout linearLayoutFragmentAddEventParent
        , android.widget.ProgressBar progressBarFragmentAddEvent
        , android.widget.ProgressBar progressBarFragmentAddEventSave
        , android.widget.Switch switchFragmentAddEventAllDay
        , android.widget.Switch switchFragmentAddEventSendToAll
        , com.google.android.material.textfield.TextInputLayout textInputFragmentAddEventLectures
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentAddEventMainTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFragmentAddEventCreate = buttonFragmentAddEventCreate;
        this.editTextFragmentAddEventDescription = editTextFragmentAddEventDescription;
        this.editTextFragmentAddEventEndDate = editTextFragmentAddEventEndDate;
        this.editTextFragmentAddEventEndTime = editTextFragmentAddEventEndTime;
        this.editTextFragmentAddEventLectures = editTextFragmentAddEventLectures;
        this.editTextFragmentAddEventStartDate = editTextFragmentAddEventStartDate;
        this.editTextFragmentAddEventStartTime = editTextFragmentAddEventStartTime;
        this.editTextFragmentAddEventTitle = editTextFragmentAddEventTitle;
        this.errorViewFragmentAddEvent = errorViewFragmentAddEvent;
        this.linearLayoutFragmentAddEventParent = linearLayoutFragmentAddEventParent;
        this.progressBarFragmentAddEvent = progressBarFragmentAddEvent;
        this.progressBarFragmentAddEventSave = progressBarFragmentAddEventSave;
        this.switchFragmentAddEventAllDay = switchFragmentAddEventAllDay;
        this.switchFragmentAddEventSendToAll = switchFragmentAddEventSendToAll;
        this.textInputFragmentAddEventLectures = textInputFragmentAddEventLectures;
        this.textViewFragmentAddEventMainTitle = textViewFragmentAddEventMainTitle;
    }

    /**
     * Abstract here: the concrete binding decides how a new event reaches the views, and null is
     * allowed.
     */
    public abstract void setEvent(@Nullable com.dratelin.data.models.calendar.AcademicCalendarEvent event);

    /**
     * Null until a subclass stores an event in mEvent.
     */
    @Nullable
    public com.dratelin.data.models.calendar.AcademicCalendarEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot keeps
     * LayoutInflater's meaning, where true adds the new view to root.
     */
    @NonNull
    public static FragmentAddEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; inflateInternal inflates the layout
     * and returns the binding created for its root tag.
     */
    @NonNull
    @Deprecated
    public static FragmentAddEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the inflated root's tag is not "layout/fragment_add_event_0", the calendar mapper
        // throws IllegalArgumentException here.
        return androidx.databinding.ViewDataBinding.<FragmentAddEventBinding>inflateInternal(inflater, R.layout.fragment_add_event, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated, such as a fragment's root, using the default
     * component.
     */
    @NonNull
    public static FragmentAddEventBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because, for this layout id, the calendar mapper either builds
        // FragmentAddEventBindingImpl or throws on a wrong tag.
        return (FragmentAddEventBinding) bind(component, view, R.layout.fragment_add_event);
    }
}
