/*
 * Keeps a filter row's title and check icon in step with its filterable and selected values. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose inputs changed. Bit
 * 0x4 stands for a full rebind and is set by invalidateAll.
 */
package com.dratelin.filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.filter.BR;
import com.dratelin.filter.R;

public class RowFilterBindingImpl extends RowFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id-to-slot map, so mapBindings finds the three views by their binding tags:
        // the root in slot 0, the title in slot 1 and the icon in slot 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rowFilterImgViewSelect.setTag(null);
        this.rowFilterTxtViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any starting bits with 0x4, which both checks in executeBindings
                // include, so the first pass sets both the title and the icon.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filterable == variableId) {
            setFilterable((com.dratelin.data.models.filter.Filterable) variable);
        }
        else if (BR.selected == variableId) {
            // Unboxes the value, so a null passed for selected throws NullPointerException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterable(@Nullable com.dratelin.data.models.filter.Filterable Filterable) {
        this.mFilterable = Filterable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterable);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes inside a Filterable object appear only after
     * setFilterable is called again.
     */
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
            // Reading and clearing under the lock means a setter called during binding leaves its
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.filter.Filterable filterable = mFilterable;
        boolean selected = mSelected;
        java.lang.String filterableTitle = null;
        int selectedViewVISIBLEViewINVISIBLE = 0;

        // The title is worked out only when bit 0x1 or 0x4 is set. A setSelected on its own (0x2)
        // therefore leaves the title untouched and updates only the icon.
        if ((dirtyFlags & 0x5L) != 0) {
                // read filterable != null ? filterable.filterTitle : @string/row_filter_all
                filterableTitle = ((filterable) != (null)) ? (filterable.getFilterTitle()) : (rowFilterTxtViewTitle.getResources().getString(R.string.row_filter_all));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read selected ? View.VISIBLE : View.INVISIBLE
                selectedViewVISIBLEViewINVISIBLE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.rowFilterImgViewSelect.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
        // Using INVISIBLE rather than GONE for the icon keeps its space in the row.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowFilterTxtViewTitle, filterableTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterable
        flag 1 (0x2L): selected
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
