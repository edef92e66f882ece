/*
 * Binds a Timeslot to a row layout by copying its time string into the row's text view. Calling
 * setTimeslot or setVariable stores the value, sets a dirty bit and requests a rebind;
 * executeBindings later reads and clears the bits and updates the view. mDirtyFlags uses two bits:
 * 0x1 for a timeslot change and 0x2 for a full invalidation, which the constructor sets. The flags
 * are only read or written while holding the object's lock.
 */
package com.dratelin.weeklyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.models.weeklyplan.Timeslot;
import com.dratelin.weeklyplan.BR;

public class RowWeeklyTimeslotBindingImpl extends RowWeeklyTimeslotBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll in the
     * constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowWeeklyTimeslotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 2 views: index 0 is the root ConstraintLayout and index 1 is
        // the time text view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowWeeklyTimeslotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text view is filled even if setTimeslot is never called; it
        // then shows null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x2 already makes executeBindings
                // refresh everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than timeslot returns false, which tells the caller this binding
        // does not hold that variable.
        boolean variableSet = true;
        if (BR.timeslot == variableId) {
            setTimeslot((com.dratelin.data.models.weeklyplan.Timeslot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeslot(com.dratelin.data.models.weeklyplan.Timeslot Timeslot) {
        this.mTimeslot = Timeslot;
        synchronized(this) {
            // Sets the bit under the lock before the rebind is requested, so a binding pass on
            // another thread sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeslot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock; a change that arrives during
            // binding sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeslotTimeSlot = null;
        com.dratelin.data.models.weeklyplan.Timeslot timeslot = mTimeslot;

        // The mask 0x3 matches either bit: 0x2 after construction or 0x1 after setTimeslot both
        // refresh the text, and 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null timeslot leaves timeslotTimeSlot null, so the text view is cleared
                // instead of throwing.
                if (timeslot != null) {
                    // read timeslot.timeSlot
                    timeslotTimeSlot = timeslot.getTimeSlot();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, timeslotTimeSlot);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): timeslot
//   flag 1 (0x2L): null
