/*
 * Concrete binding for row_multi_selection: it keeps the row's Selectable and, on each binding
 * pass, writes its selected flag and title to the check box. Setters and invalidateAll record work
 * as bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and applies the values.
 */
package com.dratelin.selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.selection.BR;

public class RowMultiSelectionBindingImpl extends RowMultiSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMultiSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views, the root layout at index 0 and the check box
        // at index 1; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMultiSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves the views untagged, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.rowMultiSelectionCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which drops a pending 0x1, since 0x2 alone
                // already makes the next pass read everything.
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
        // Only the selectable variable is known; any other id returns false and changes nothing.
        if (BR.selectable == variableId) {
            setSelectable((com.dratelin.data.models.selection.Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(@Nullable com.dratelin.data.models.selection.Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectable);
        // Notifies observers of the selectable property, then schedules a pass rather than binding
        // at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The layout observes no fields, so no field change triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter called during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;
        java.lang.String selectableTitle = null;
        boolean selectableSelected = false;

        // The 0x3 mask covers both flags. A null Selectable leaves the title null and the box
        // unchecked. For example, a Selectable titled "Math" with selected true shows a checked
        // box labelled Math.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectable != null) {
                    // read selectable.title
                    selectableTitle = selectable.getTitle();
                    // read selectable.selected
                    selectableSelected = selectable.getSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowMultiSelectionCheckBox, selectableSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowMultiSelectionCheckBox, selectableTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectable
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
