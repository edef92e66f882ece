/*
 * Implements the list bottom sheet binding. It maps the card root, the title, the recycler view
 * and the progress bar, and keeps the title text in step with the title variable. setTitle sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the mask under the lock and
 * writes the title when either bit is present.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.BR;
import com.dratelin.utils.R;

public class FragmentListBottomSheetBindingImpl extends FragmentListBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view and progress bar have ids but no expressions, so they are mapped by id
        // into slots 2 and 3. The root and title take slots 0 and 1 without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_list_bottom_recycler_view, 2);
        sViewsWithIds.put(R.id.fragment_list_bottom_progress_bar, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the title, 2 the recycler view and 3 the progress bar,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.fragmentListBottomSheetTxtViewTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation. Because 0x2 & 0x3 is nonzero, the next pass rewrites the
                // title even if setTitle was never called.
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
        // Any other variable id returns false, so the caller knows it was not handled.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after a pass the mask is 0; setTitle makes it 0x1, and the next
            // executeBindings sees 0x1 & 0x3 = 0x1 and sets the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps bits set during the update for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the lock is released. A setTitle that arrives during the pass
        // stores its value and sets a fresh bit, so a later pass still picks it up.
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentListBottomSheetTxtViewTitle, title);
        }
    }
}
