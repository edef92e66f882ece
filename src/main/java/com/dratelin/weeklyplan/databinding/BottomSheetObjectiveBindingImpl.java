/*
 * Connects the objective sheet's OK button to PlansHandlers.onCloseClicked and tracks pending
 * rebinds. The constructor collects seven views into an array, passes them to the superclass and
 * calls invalidateAll, which sets the setup flag 0x4 and schedules executeBindings. That pass
 * installs one click listener, and its callback reads mPlansHandlers at each click. setObjective
 * only stores its value, setting no flag and scheduling no rebind. The setters and executeBindings
 * share mDirtyFlags under a lock on this.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class BottomSheetObjectiveBindingImpl extends BottomSheetObjectiveBinding implements com.dratelin.weeklyplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 2 to 6. As the constructor's casts show, slot 0 is the
     * CardView root and slot 1 is the OK button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_bottom_sheet_close, 2);
        sViewsWithIds.put(R.id.comments_bottom_sheet_icon, 3);
        sViewsWithIds.put(R.id.bottom_sheet_comments_title, 4);
        sViewsWithIds.put(R.id.bottom_sheet_comments_layout, 5);
        sViewsWithIds.put(R.id.bottom_sheet_comments, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public BottomSheetObjectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, matching the highest index 6 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetObjectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.buttonBottomSheetOk.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a bind call on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dratelin.weeklyplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the setup flag is 0x4 rather than 0x2; the assignment also clears the
                // all-ones start value.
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
        // Two variables are recognised. Any other id returns false, and a value of the wrong type
        // fails its cast.
        if (BR.plansHandlers == variableId) {
            setPlansHandlers((com.dratelin.weeklyplan.PlansHandlers) variable);
        }
        else if (BR.objective == variableId) {
            setObjective((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlansHandlers(@Nullable com.dratelin.weeklyplan.PlansHandlers PlansHandlers) {
        this.mPlansHandlers = PlansHandlers;
        synchronized(this) {
            // Marks the handler flag. executeBindings tests only 0x4, so no listener work follows,
            // and the callback picks up the new handler on its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plansHandlers);
        super.requestRebind();
    }
    public void setObjective(@Nullable java.lang.String Objective) {
        // Only the field changes; the dirty flags stay as they are, so no rebind is requested and
        // no property change is announced.
        this.mObjective = Objective;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag set during this pass waits for the next
            // one. Example: construction gives 0x4 and setPlansHandlers adds 0x1, making 0x5; 0x5
            // & 0x4 is nonzero, so the listener is set. A later setPlansHandlers leaves 0x1, and
            // 0x1 & 0x4 is zero.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.weeklyplan.PlansHandlers plansHandlers = mPlansHandlers;

        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonBottomSheetOk.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations

    // Callback #7
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratelin.weeklyplan.PlansHandlers plansHandlers = mPlansHandlers;
        // plansHandlers != null
        boolean plansHandlersJavaLangObjectNull = false;



        // The handler is copied to a local once, so it cannot become null between the check and
        // the call; with no handler set, the click is ignored.
        plansHandlersJavaLangObjectNull = (plansHandlers) != (null);
        if (plansHandlersJavaLangObjectNull) {




            plansHandlers.onCloseClicked(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plansHandlers
        flag 2 (0x4L): null
    flag mapping end*/
}
