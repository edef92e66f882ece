/*
 * Writes an AcademicCalendarEvent into one list row. It sets the title, description and start-date
 * label, tints the status icon by whether the event is finished, and by the deleting flag swaps
 * the "more" icon for a progress bar. Bits in mDirtyFlags choose what the next pass recomputes:
 * 0x1 event replaced or changed as a whole, 0x2 the deleting property changed, 0x4 full refresh.
 * Text and tint depend on mask 0x5 and the two visibilities on mask 0x7. A deleting-only
 * notification therefore updates just the visibilities and leaves text and tint untouched.
 */
package com.dratelin.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.calendar.BR;
import com.dratelin.calendar.R;

public class RowAcademicCalendarEventBindingImpl extends RowAcademicCalendarEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RelativeLayout at slot 7 has an id but no binding; slots 1–6 are bound views.
        sViewsWithIds.put(R.id.relative_layout_row_academic_calender_more, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    public RowAcademicCalendarEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0–7, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowAcademicCalendarEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.imageViewRowAcademicCalenderEventStatus.setTag(null);
        this.imageViewRowAcademicCalenderMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewRowAcademicCalendarDate.setTag(null);
        this.textViewRowAcademicCalendarDescription.setTag(null);
        this.textViewRowAcademicCalendarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which falls in both masks 0x5 and 0x7, so all
                // views are rewritten.
                mDirtyFlags = 0x4L;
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
        // Registers the new event as local field 0 so its deleting and whole-object notifications
        // reach onChangeEvent.
        updateRegistration(0, Event);
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // A whole-object change sets 0x1 (all values), BR.deleting sets 0x2 (visibilities only),
        // and any other property notification is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and zeroed under the lock; bits set while this runs wait for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the resolved tint color for the status icon.
        int event_Finished_imageViewRowAcademicCalenderEventStatusAndroidColorHoloRedDarkInt_eventFinished_imageViewRowAcademicCalenderEventStatusAndroidColorDarkerGrayInt = 0;
        java.lang.String eventStartDateLabel = null;
        java.lang.String eventDescription = null;
        boolean eventFinished = false;
        int imageViewRowAcademicCalenderMoreVisibility = 0;
        com.dratelin.data.models.calendar.AcademicCalendarEvent event = mEvent;
        java.lang.String eventTitle = null;
        int mboundView6Visibility = 0;
        boolean eventDeleting = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Skipped when only 0x2 is set. The fields keep their defaults then, but the write
            // block under the same mask is skipped as well, so the row keeps its earlier text and
            // tint.
            if ((dirtyFlags & 0x5L) != 0) {

                if (event != null) {
                    // read event.startDateLabel
                    eventStartDateLabel = event.getStartDateLabel();
                    // read event.description
                    eventDescription = event.getDescription();
                    // read event.finished
                    eventFinished = event.isFinished();
                    // read event.title
                    eventTitle = event.getTitle();
                }
                if(eventFinished) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // val event.finished ? @android:color/darker_gray : @android:color/holo_red_dark
                event_Finished_imageViewRowAcademicCalenderEventStatusAndroidColorHoloRedDarkInt_eventFinished_imageViewRowAcademicCalenderEventStatusAndroidColorDarkerGrayInt = ((eventFinished) ? (getColorFromResource(imageViewRowAcademicCalenderEventStatus, android.R.color.darker_gray)) : (getColorFromResource(imageViewRowAcademicCalenderEventStatus, android.R.color.holo_red_dark)));
            }
                // Read on any of the three bits. A null event leaves deleting false, so the more
                // icon stays visible and the progress bar hidden.
                if (event != null) {
                    // read event.deleting
                    eventDeleting = event.getDeleting();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(eventDeleting) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // val event.deleting ? View.INVISIBLE : View.VISIBLE
                imageViewRowAcademicCalenderMoreVisibility = ((eventDeleting) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // val event.deleting ? View.VISIBLE : View.GONE
                mboundView6Visibility = ((eventDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setBackgroundTintList exists only from API 21; older builds keep the icon's default
            // tint. Example: finished true gives darker_gray, false gives holo_red_dark.
            if (getBuildSdkInt() >= 21) {
                this.imageViewRowAcademicCalenderEventStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(event_Finished_imageViewRowAcademicCalenderEventStatusAndroidColorHoloRedDarkInt_eventFinished_imageViewRowAcademicCalenderEventStatusAndroidColorDarkerGrayInt));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarDate, eventStartDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarDescription, eventDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAcademicCalendarTitle, eventTitle);
        }
        // When deleting is true the more icon turns INVISIBLE, keeping its space so the row layout
        // does not shift, and the progress bar shows. When false the icon shows and the progress
        // bar is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageViewRowAcademicCalenderMore.setVisibility(imageViewRowAcademicCalenderMoreVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
