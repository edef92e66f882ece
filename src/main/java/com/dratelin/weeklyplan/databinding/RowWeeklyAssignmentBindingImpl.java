/*
 * Implements the assignment row binding: a constraint layout whose text view shows the assignment
 * title, plus an attachment icon picked out by id. setAssignment stores the value, marks bit 0x1
 * and requests a rebind. executeBindings then reads the title, treating a null assignment as a
 * null title, and writes it to the text view. Bit 0x2 stands for a full invalidation, which the
 * constructor triggers so the first pass writes the view.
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

public class RowWeeklyAssignmentBindingImpl extends RowWeeklyAssignmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the icon's id to slot 2 so mapBindings captures it even though no expression binds
        // it.
        sViewsWithIds.put(R.id.rowAttachmentIcon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public RowWeeklyAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 title text view, 2 attachment icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowWeeklyAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the base class as the public rowAttachmentIcon field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the title even if no assignment was ever passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; mask 0x3 in executeBindings includes it.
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
        // Returns false for any id but BR.assignment, so callers can tell the variable is not part
        // of this layout.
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
            // 0x1 marks the assignment as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assignment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the same lock the setters use, so a concurrent set is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.assignments.Assignment assignment = mAssignment;
        java.lang.String assignmentTitle = null;

        // Both 0x1 and 0x2 trigger the title read; a null assignment yields a null title, which
        // clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read assignment.title
                    assignmentTitle = (assignment) == (null) ? (null) : assignment.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // Writes the title through the TextView binding adapter.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, assignmentTitle);
        }
    }
}
