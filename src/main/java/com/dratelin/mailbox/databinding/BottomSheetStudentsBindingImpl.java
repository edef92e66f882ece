/*
 * Routes clicks on the bottom sheet's OK button to the current BottomSheetHandler. The constructor
 * builds one OnClickListener wrapper with source id 1 that calls back into
 * _internalCallbackOnClick. executeBindings installs that wrapper on the button during the rebind
 * that follows invalidateAll. The wrapper reads mHandlers at click time, so setHandlers only has
 * to store the new value, and a swapped handler takes effect on the next click without rewiring.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class BottomSheetStudentsBindingImpl extends BottomSheetStudentsBinding implements com.dratelin.mailbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 (the root CardView) and slot 1 (the OK button) have no entries here; the
        // constructor clears tags on both, so only the three views used purely by reference are
        // listed.
        sViewsWithIds.put(R.id.image_view_bottom_sheet_close, 2);
        sViewsWithIds.put(R.id.bottom_sheet_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BottomSheetStudentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root, the OK button and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetStudentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[4]
            );
        // Clears the mapping tag on the button now that it has been captured in its slot.
        this.buttonBottomSheetOk.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and reused; id 1 comes back as sourceId, which the callback does not need
        // to check because it is the only one.
        mCallback1 = new com.dratelin.mailbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the listener wiring, and leaves flag 0 clear; executeBindings
                // tests flag 1, so this step gets the listener attached.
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
        // Only BR.handlers is accepted; the cast fails if a caller passes another type under that
        // id.
        if (BR.handlers == variableId) {
            setHandlers((com.dratelin.mailbox.details.BottomSheetHandler) variable);
        }
        else {
            // Other ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.dratelin.mailbox.details.BottomSheetHandler Handlers) {
        // The field is written before the flag is raised, so a rebind triggered by this call sees
        // the new handler.
        this.mHandlers = Handlers;
        synchronized(this) {
            // Flag 0 marks handlers as changed, but executeBindings only acts on flag 1, so the
            // rebind requested below changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setHandlers during the rebind
        // raises a fresh flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.mailbox.details.BottomSheetHandler handlers = mHandlers;
        // Runs only when flag 1 is set. For example, after a later setHandlers alone dirtyFlags is
        // 0x1, and 0x1 & 0x2 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBottomSheetOk.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same reference even if
        // setHandlers runs on another thread.
        com.dratelin.mailbox.details.BottomSheetHandler handlers = mHandlers;
        if (handlers != null) {
            // A null handler turns the click into a no-op; otherwise onCloseClicked receives the
            // clicked view.
            handlers.onCloseClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
