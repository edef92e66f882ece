/*
 * Binds a Selectable to a list row. A selected item shows the select icon, an unselected or null
 * one hides it while keeping its space, and the text view shows the title. The constructor maps
 * three views from their binding tags, clears those tags and schedules a full bind. setSelectable
 * marks bit 0x1 and requests a rebind, and executeBindings consumes the bits and updates both
 * views. mDirtyFlags is read and written only under the instance lock.
 */
package com.dratelin.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratelin.vcr.BR;

public class RowListTeacherBindingImpl extends RowListTeacherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three slots come from binding tags: the root in slot 0, the image in
        // 1 and the text in 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public RowListTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.rowListImgViewSelect.setTag(null);
        this.rowListTxtViewItem.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the row starts unselected and with no title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind. It overwrites the flags, and the value still
                // falls under the 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding does not own that
        // variable.
        if (BR.selectable == variableId) {
            setSelectable((com.dratelin.data.models.selection.Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectable(@Nullable com.dratelin.data.models.selection.Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            // Bit 0x1 records that the selectable changed. It is ORed in so pending bits survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectable);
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
            // The flags are copied and cleared in one locked step, so a change made during binding
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectableSelected = false;
        java.lang.String selectableTitle = null;
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;
        int selectableSelectedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null selectable leaves the title null and selected false.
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
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when the
        // selection changes. For example, selected true gives VISIBLE, while false or a null
        // selectable gives INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rowListImgViewSelect.setVisibility(selectableSelectedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, selectableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
