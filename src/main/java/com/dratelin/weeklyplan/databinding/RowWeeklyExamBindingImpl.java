/*
 * Implements the exam row binding. A constraint layout shows the assignment title in one text view
 * and holds an attachment icon found by id. The setter records bit 0x1 and requests a rebind.
 * executeBindings consumes the flags and writes the title, or null when no assignment is set. Bit
 * 0x2 means everything is stale; the constructor sets it so the first pass fills the text.
 */
package com.dratelin.weeklyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class RowWeeklyExamBindingImpl extends RowWeeklyExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression, so its id is mapped to slot 2 for mapBindings to
        // capture it.
        sViewsWithIds.put(R.id.rowAttachmentIcon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public RowWeeklyExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: root at 0, title view at 1, icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowWeeklyExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon in slot 2 becomes the base class's rowAttachmentIcon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Drops the tag that only served to locate the view during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks every binding stale so the title is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit; it matches mask 0x3 below.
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
        // Only BR.assignment is accepted; for other ids the method returns false without changing
        // anything.
        if (BR.assignment == variableId) {
            setAssignment((Assignment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignment(@Nullable Assignment Assignment) {
        this.mAssignment = Assignment;
        synchronized(this) {
            // Bit 0x1 says the assignment changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assignment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock, so bits set by a setter while binding runs survive until the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assignments.Assignment assignment = mAssignment;
        java.lang.String assignmentTitle = null;

        // Runs when the assignment changed or on full invalidation; a null assignment gives a null
        // title.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read assignment.title
                    assignmentTitle = (assignment) == (null) ? (null) : assignment.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // Sets the title text; a null title leaves the view empty.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, assignmentTitle);
        }
    }
}
