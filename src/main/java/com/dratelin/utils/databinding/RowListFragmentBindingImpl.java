/*
 * Shows one Selectable as a row: its title goes into the text view and its selected flag decides
 * whether the image is visible. setSelectable stores the item and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings redraws both views when either bit is present.
 * Changes made inside the Selectable after it is set are not observed, so the row refreshes only
 * when the item is set again or the binding is invalidated.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.BR;

/**
 * Has no view ids, so mapBindings finds views only by their binding tags, in slots 0 to 2.
 */
public class RowListFragmentBindingImpl extends RowListFragmentBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the ConstraintLayout root, 1 the image, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used for mapping are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rowListImgViewSelect.setTag(null);
        this.rowListTxtViewItem.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough to make executeBindings redraw both views on the next pass.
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
        // Any other id returns false and leaves the item unchanged.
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No tracked fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and zeroed under the lock; a change arriving during the bind sets them
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;
        int selectableSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String selectableTitle = null;
        boolean selectableSelected = false;

        // Example: an item with selected false and title "Math" leaves the image INVISIBLE,
        // keeping its space, and sets the text to "Math".
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item reads as not selected with a null title, which hides the image and
                // clears the text.
                if (selectable != null) {
                    // read selectable.selected
                    selectableSelected = selectable.getSelected();
                    // read selectable.title
                    selectableTitle = selectable.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectableSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read selectable.selected ? View.VISIBLE : View.INVISIBLE
                selectableSelectedViewVISIBLEViewINVISIBLE = ((selectableSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rowListImgViewSelect.setVisibility(selectableSelectedViewVISIBLEViewINVISIBLE);
            // The binding adapter's setText skips the set when the text is unchanged, avoiding a
            // needless layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, selectableTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectable
        flag 1 (0x2L): null
        flag 2 (0x3L): selectable.selected ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x4L): selectable.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    //end
}
