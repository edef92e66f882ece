/*
 * Binds one Selectable to a list row: its title goes into the text view, and its selected flag
 * makes the image view VISIBLE or INVISIBLE, so the image keeps its space either way.
 * setSelectable and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock and pushes the values to the views. The
 * Selectable is never registered as an observable, so changes inside it appear only after
 * setSelectable is called again.
 */
package com.dratelin.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.vcr.BR;

public class RowTeacherListBindingImpl extends RowTeacherListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowTeacherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array: index 0 is the root
        // ConstraintLayout, 1 the image view and 2 the text view, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTeacherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared, so they are free for
        // other use once the views are stored.
        this.mboundView0.setTag(null);
        this.rowListImgViewSelect.setTag(null);
        this.rowListTxtViewItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-refresh bit, so the first
        // executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
        // Only the selectable id is handled, and any other id returns false. A value that is not a
        // Selectable makes the cast throw ClassCastException.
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
        // The views are not touched here; requestRebind schedules executeBindings, which reads
        // mSelectable then.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this class registers no observable through updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectableImgSelectionVisibleInvisible = 0;
        java.lang.String selectableTitle = null;
        boolean selectableSelected = false;
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Selectable leaves selected false and title null, so the image becomes
                // INVISIBLE and the text is set to null.
                if (selectable != null) {
                    // read selectable.selected
                    selectableSelected = selectable.getSelected();
                    // read selectable.title
                    selectableTitle = selectable.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectableSelected) {
                        // These bits go only into the local copy and are not read again in this
                        // method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read selectable.selected ? View.VISIBLE : View.INVISIBLE
                selectableImgSelectionVisibleInvisible = ((selectableSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rowListImgViewSelect.setVisibility(selectableImgSelectionVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, selectableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectable
        flag 1 (0x2L): null
        flag 2 (0x4L): selectable.selected ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): selectable.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
