/*
 * Hooks the sections sheet's OK button up to PlansHandlers.onCloseClicked and records when a
 * rebind is pending. The constructor maps six views into an array, gives them to the superclass
 * and calls invalidateAll, which sets setup flag 0x2 and schedules executeBindings. That pass sets
 * one click listener, whose callback reads mPlansHandlers each time the button is clicked.
 * mDirtyFlags is shared between the setter and executeBindings, with access synchronized on this.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class BottomSheetSectionsBindingImpl extends BottomSheetSectionsBinding implements com.dratelin.weeklyplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 2 to 5. Slot 0 holds the ConstraintLayout root and slot 1 the
     * OK button, as the private constructor's casts show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_bottom_sheet_close, 2);
        sViewsWithIds.put(R.id.comments_bottom_sheet_icon, 3);
        sViewsWithIds.put(R.id.bottom_sheet_comments_title, 4);
        sViewsWithIds.put(R.id.recycler_view_weekly_attachments, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public BottomSheetSectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5, one per view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetSectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[5]
            );
        this.buttonBottomSheetOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dratelin.weeklyplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value so that only setup flag 0x2 is pending.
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
        // Only plansHandlers is recognised; other ids return false, and a value of another type
        // fails the cast.
        if (BR.plansHandlers == variableId) {
            setPlansHandlers((com.dratelin.weeklyplan.PlansHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlansHandlers(@Nullable com.dratelin.weeklyplan.PlansHandlers PlansHandlers) {
        this.mPlansHandlers = PlansHandlers;
        synchronized(this) {
            // Sets flag 0x1. executeBindings checks only 0x2, so the listener is left alone, and
            // the callback reads the new handler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plansHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a flag set mid-pass survives to the
            // next pass. Example: constructor 0x2 plus setPlansHandlers 0x1 gives 0x3; 0x3 & 0x2
            // is nonzero, so the listener is attached once. A later setPlansHandlers gives 0x1,
            // and 0x1 & 0x2 is zero.
            mDirtyFlags = 0;
        }
        com.dratelin.weeklyplan.PlansHandlers plansHandlers = mPlansHandlers;

        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonBottomSheetOk.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations

    // Callback #4
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratelin.weeklyplan.PlansHandlers plansHandlers = mPlansHandlers;
        // plansHandlers != null
        boolean plansHandlersJavaLangObjectNull = false;



        // The handler is copied to a local once, so a concurrent setter cannot null it between
        // test and call; with no handler, the click is ignored.
        plansHandlersJavaLangObjectNull = (plansHandlers) != (null);
        if (plansHandlersJavaLangObjectNull) {




            plansHandlers.onCloseClicked(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plansHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
