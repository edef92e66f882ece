package com.dratelin.weeklyplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

public class BottomSheetTimeslotsBindingImpl extends BottomSheetTimeslotsBinding implements com.dratelin.weeklyplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views the binding only holds are listed with their slot in the bindings array; slot 0 is
        // the root and slot 1 the OK button, found through its tag.
        sViewsWithIds.put(R.id.image_view_bottom_sheet_close, 2);
        sViewsWithIds.put(R.id.comments_bottom_sheet_icon, 3);
        sViewsWithIds.put(R.id.bottom_sheet_comments_title, 4);
        sViewsWithIds.put(R.id.recycler_view_weekly_attachments, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public BottomSheetTimeslotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, OK button and the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetTimeslotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[5]
            );
        // The tags used to find bound views during mapping are cleared once the views are found.
        this.buttonBottomSheetOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratelin.weeklyplan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the one executeBindings checks before attaching the
                // listener.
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
            // Flag 0x1 marks the handler change; the listener already attached reads
            // mPlansHandlers at click time, so it needs no re-attaching.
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
        // Flags are copied and cleared under the lock, so a change made while bindings run is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.weeklyplan.PlansHandlers plansHandlers = mPlansHandlers;

        // Runs only after invalidateAll; a handler change alone sets 0x1 and does not reattach the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonBottomSheetOk.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations

    // Callback #3
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratelin.weeklyplan.PlansHandlers plansHandlers = mPlansHandlers;
        // plansHandlers != null
        boolean plansHandlersJavaLangObjectNull = false;



        // The handler is read once into a local, so the check and the call use the same object;
        // with none set the click does nothing.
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
