/*
 * Binds a School and a SubTreeAdapter to a row: the school's title and selected flag go into a
 * MaterialCheckBox, and the adapter is set on the nested RecyclerView through myAdapter. Neither
 * value is observed, so only setSchool, setAdapter or invalidateAll set bits in mDirtyFlags.
 * executeBindings reads those bits once and updates only the views they cover. A changed title or
 * selected flag on the same School reaches the checkbox only when setSchool or invalidateAll runs
 * again.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.BR;

public class RowMultiSelectionTreeBindingImpl extends RowMultiSelectionTreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView1;

    public RowMultiSelectionTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the bindings array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMultiSelectionTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notifications, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerViewActivityFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both masks, 0x6 and 0x5, so it forces both the checkbox and
                // the RecyclerView to update.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than adapter or school, which tells the caller the
        // variable does not belong to this layout.
        if (BR.adapter == variableId) {
            setAdapter((com.dratelin.mailbox.multiselectiontree.SubTreeAdapter) variable);
        }
        else if (BR.school == variableId) {
            setSchool((com.dratelin.data.models.mailbox.School) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dratelin.mailbox.multiselectiontree.SubTreeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0 only feeds mask 0x5, so setting a new adapter leaves the checkbox untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setSchool(@Nullable com.dratelin.data.models.mailbox.School School) {
        this.mSchool = School;
        synchronized(this) {
            // Bit 1 only feeds mask 0x6. For example, after setSchool alone dirtyFlags is 0x2: 0x2
            // & 0x6 updates the checkbox, and 0x2 & 0x5 is zero, so the adapter is not reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.school);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.mailbox.multiselectiontree.SubTreeAdapter adapter = mAdapter;
        java.lang.String schoolTitle = null;
        boolean schoolSelected = false;
        com.dratelin.data.models.mailbox.School school = mSchool;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null school the title stays null and selected stays false, so the
                // checkbox is cleared and unchecked.
                if (school != null) {
                    // read school.title
                    schoolTitle = school.getTitle();
                    // read school.selected
                    schoolSelected = school.getSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The checked state and the text come from the same snapshot of the school, taken once
            // above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, schoolSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, schoolTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when the adapter bit or the invalidateAll bit is set; it passes null if no
            // adapter was ever set.
            com.dratelin.core.adapter.RecyclerViewExtensionsKt.myAdapter(this.recyclerViewActivityFilter, adapter, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): school
        flag 2 (0x4L): null
    flag mapping end*/
}
