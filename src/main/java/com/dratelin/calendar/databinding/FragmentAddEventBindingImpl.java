/*
 * Fills the add/edit event form from an AcademicCalendarEvent and switches the form between create
 * and edit mode depending on whether an event is set. setEvent, a whole-object change on the
 * observed event, or invalidateAll sets bits in mDirtyFlags and requests a rebind. The later
 * executeBindings pass reads and clears those bits and writes event values into the views. Bit 0x1
 * means the event changed and 0x2 means a full refresh; every view write is gated on either one
 * (mask 0x3). mDirtyFlags is only touched under the object's lock, so a bit set during a pass is
 * kept for the next pass rather than lost.
 */
package com.dratelin.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.calendar.BR;
import com.dratelin.calendar.R;

/**
 * The form views are held by the superclass; this class adds only the root RelativeLayout and the
 * LinearLayout at slot 7, which the create/edit switch shows or hides.
 */
public class FragmentAddEventBindingImpl extends FragmentAddEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, with their slots 11–17 in the
        // bindings array, so mapBindings can place them; slots 0–10 are the views the bindings
        // write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_add_event_parent, 11);
        sViewsWithIds.put(R.id.text_input_fragment_add_event_lectures, 12);
        sViewsWithIds.put(R.id.edit_text_fragment_add_event_lectures, 13);
        sViewsWithIds.put(R.id.switch_fragment_add_event_send_to_all, 14);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_event_save, 15);
        sViewsWithIds.put(R.id.error_view_fragment_add_event, 16);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_event, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentAddEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 18 slots, which must be larger than the
        // highest slot index used (17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the event, registered as local field 0. The
        // casts from bindings[] must follow the superclass constructor's parameter order, or views
        // end up in the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.dratelin.core.custom.views.ErrorView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Bound views are cleared of the tags that were used to find them during mapping.
        this.buttonFragmentAddEventCreate.setTag(null);
        this.editTextFragmentAddEventDescription.setTag(null);
        this.editTextFragmentAddEventEndDate.setTag(null);
        this.editTextFragmentAddEventEndTime.setTag(null);
        this.editTextFragmentAddEventStartDate.setTag(null);
        this.editTextFragmentAddEventStartTime.setTag(null);
        this.editTextFragmentAddEventTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.switchFragmentAddEventAllDay.setTag(null);
        this.textViewFragmentAddEventMainTitle.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it instead of
        // mapping the tree again.
        setRootTag(root);
        // Forces the first pass to write every view, so the form starts in create mode even if
        // setEvent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-refresh bit; since every write is gated on
                // 0x3, that still refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.event, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.dratelin.data.models.calendar.AcademicCalendarEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dratelin.data.models.calendar.AcademicCalendarEvent Event) {
        // Moves the change listener from the previous event to the new one as local field 0, so
        // that event's notifications reach onFieldChange.
        updateRegistration(0, Event);
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the event variable changed, and then a rebind is
        // scheduled to run executeBindings.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvent((com.dratelin.data.models.calendar.AcademicCalendarEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvent(com.dratelin.data.models.calendar.AcademicCalendarEvent Event, int fieldId) {
        // Only a whole-object notification (BR._all) marks the form dirty; a notification for a
        // single property returns false and leaves the fields as they are until the next setEvent
        // or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so this pass works on a snapshot and any
        // new change sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventStartDate = null;
        java.lang.String buttonFragmentAddEventCreateText = null;
        com.dratelin.data.models.calendar.AcademicCalendarEvent event = mEvent;
        java.lang.String eventDescription = null;
        java.lang.String eventEndDate = null;
        java.lang.String eventEndTime = null;
        int mboundView7Visibility = 0;
        java.lang.String eventTitle = null;
        java.lang.String androidStringTitleFragmentAddCalenderEventCreateEventToStringAddCalenderEventCreate = null;
        boolean eventIsAllDay = false;
        java.lang.String eventStartTime = null;
        java.lang.Boolean eventIsAllDayJavaLangObjectNull = null;
        boolean eventEmpty = false;

        // Either bit 0x1 or 0x2 recomputes all values. With a null event the strings stay null, so
        // setText empties the fields.
        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.startDate
                    eventStartDate = event.getStartDate();
                    // read event.description
                    eventDescription = event.getDescription();
                    // read event.isAllDay
                    eventIsAllDayJavaLangObjectNull = event.isAllDay();
                    // read event.endTime
                    eventEndTime = event.getEndTime();
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.startTime
                    eventStartTime = event.getStartTime();
                    // read event.endDate
                    eventEndDate = event.getEndDate();
                }

                // event == null
                eventEmpty = (event) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(eventEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // val eventEmpty ? R.string.button_fragment_add_event_create : R.string.button_fragment_add_event_save
                buttonFragmentAddEventCreateText = ((eventEmpty) ? (buttonFragmentAddEventCreate.getResources().getString(R.string.button_fragment_add_event_create)) : (buttonFragmentAddEventCreate.getResources().getString(R.string.button_fragment_add_event_save)));
                // val eventEmpty ? View.VISIBLE : View.GONE
                mboundView7Visibility = ((eventEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // val textViewFragmentAddEventMainTitle.getResources().getString((eventEmpty) ? R.string.title_fragment_add_calender_event_create : R.string.title_fragment_add_calender_event_edit)
                androidStringTitleFragmentAddCalenderEventCreateEventToStringAddCalenderEventCreate = textViewFragmentAddEventMainTitle.getResources().getString(((eventEmpty)) ? (R.string.title_fragment_add_calender_event_create) : (R.string.title_fragment_add_calender_event_edit));

                // read safeUnbox(eventIsAllDay)
                eventIsAllDay = androidx.databinding.ViewDataBinding.safeUnbox(eventIsAllDayJavaLangObjectNull);
            if((dirtyFlags & 0x3L) != 0) {
                if(eventIsAllDay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }


        // Worked case: an event titled "Exam" whose isAllDay is null. The title field shows Exam,
        // the button shows the save string, the title text shows the edit string and the
        // LinearLayout is GONE. safeUnbox turns the null into false, so the all-day switch is off.
        // With no event, the button shows the create string and the LinearLayout is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFragmentAddEventCreate, buttonFragmentAddEventCreateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventDescription, eventDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventEndDate, eventEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventEndTime, eventEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventStartDate, eventStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventStartTime, eventStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddEventTitle, eventTitle);
            // Visible only in create mode, when no event is bound.
            this.mboundView7.setVisibility(mboundView7Visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFragmentAddEventAllDay, eventIsAllDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAddEventMainTitle, androidStringTitleFragmentAddCalenderEventCreateEventToStringAddCalenderEventCreate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
