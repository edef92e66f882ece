/*
 * Concrete binding for bottom_sheet_assignments that locates its views once, wires the OK button
 * to a click callback and forwards each click to the current PlansHandlers. The constructor maps
 * the view tree into an array, passes the views to the parent, clears their binding tags and calls
 * invalidateAll, which sets the full-rebind bit so the next executeBindings attaches the listener.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between setters that record
 * changes and executeBindings that consumes them. The handler is read on every click, so replacing
 * it takes effect without a rebind.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class BottomSheetAssignmentsBindingImpl extends BottomSheetAssignmentsBinding implements com.dratelin.weeklyplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
    private final View.OnClickListener mCallback5;

    public BottomSheetAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, button and the four ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[5]
            );
        // Removes the binding tag through which mapBindings located the button.
        this.buttonBottomSheetOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dratelin.weeklyplan.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings; without it the button would never receive its
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by just the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.plansHandlers == variableId) {
            setPlansHandlers((com.dratelin.weeklyplan.PlansHandlers) variable);
        }
        else {
            // Unknown variable IDs return false so the caller knows this layout does not declare
            // them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlansHandlers(@Nullable com.dratelin.weeklyplan.PlansHandlers PlansHandlers) {
        this.mPlansHandlers = PlansHandlers;
        synchronized(this) {
            // Bit 0x1 records the handler change, although executeBindings only acts on bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plansHandlers);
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
            // Swapping the flags out under the lock means setter calls made during binding land in
            // a fresh set for the next pass.
            mDirtyFlags = 0;
        }
        com.dratelin.weeklyplan.PlansHandlers plansHandlers = mPlansHandlers;
        // Example: after construction the flags are 0x2, 0x2 & 0x2 is non-zero and the listener is
        // set; after only setPlansHandlers they are 0x1, 0x1 & 0x2 is 0 and the button is left
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonBottomSheetOk.setOnClickListener(mCallback5);
        }
    }
    /**
     * sourceId is not checked because this binding creates one click callback only, with ID 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean plansHandlersJavaLangObjectNull = false;
        // The local copy makes the null check and the call use the same reference even if
        // mPlansHandlers is replaced meanwhile.
        com.dratelin.weeklyplan.PlansHandlers plansHandlers = mPlansHandlers;



        plansHandlersJavaLangObjectNull = (plansHandlers) != (null);
        // With no handler set, a click does nothing.
        if (plansHandlersJavaLangObjectNull) {




            plansHandlers.onCloseClicked(callbackArg_0);
        }
    }
    // dirty flag: 0x1L plansHandlers, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
