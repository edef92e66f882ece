/*
 * Shows one ScheduleSlot as a card, writing its course title into an HtmlTextView and its color as
 * the background of a plain View. setSlot marks dirty bit 0x1 and invalidateAll marks 0x2, each
 * requesting a rebind. executeBindings takes and clears the bits under the lock and, if either is
 * set, rewrites both views from the current slot.
 */
package com.dratelin.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratelin.schedule.BR;

public class RowScheduleSlotBindingImpl extends RowScheduleSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id entry; slots 0 to 2 are filled for the card, the HtmlTextView and the
     * color view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public RowScheduleSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowScheduleSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.HtmlTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs before any slot is set, giving a null title and color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.slot == variableId) {
            setSlot((com.dratelin.data.models.schedule.ScheduleSlot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlot(@Nullable com.dratelin.data.models.schedule.ScheduleSlot Slot) {
        // Any value, including null, marks 0x1 and schedules a rebind that rewrites both views.
        this.mSlot = Slot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next rebind.
            mDirtyFlags = 0;
        }
        java.lang.Integer scheduleColor = null;
        // The local is named schedule but holds the bound ScheduleSlot, copied once for the whole
        // pass.
        com.dratelin.data.models.schedule.ScheduleSlot schedule = mSlot;
        java.lang.String scheduleCourseTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null slot leaves both title and color null.
                if (schedule != null) {
                    // read schedule.color
                    scheduleColor = schedule.getColor();
                    // read schedule.courseTitle
                    scheduleCourseTitle = schedule.getCourseTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scheduleCourseTitle);
            // safeUnbox turns a null color into 0, which as an ARGB int is fully transparent.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(scheduleColor)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slot
        flag 1 (0x2L): null
    flag mapping end*/
}
