/*
 * Binds the fragment_student_status layout: it locates the views once, keeps the card root and a
 * click callback, and forwards clicks on the button to the handler's onOKButtonClicked. A
 * dirty-flag mask records pending work. The setter and invalidateAll set bits and request a
 * rebind, and executeBindings clears the mask and attaches the click listener only when bit 0x2 is
 * set. The click path reads the handler at click time, so swapping the handler needs no listener
 * change.
 */
package com.dratelin.bustracking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;
import com.dratelin.bustracking.generated.callback.OnClickListener;

public class FragmentStudentStatusBindingImpl extends FragmentStudentStatusBinding implements com.dratelin.bustracking.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null and mapBindings has no child bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 4 are found through view ids. Slots 0 and 1, the card and the button,
        // are not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_student_status_txt_view_select_from, 2);
        sViewsWithIds.put(R.id.fragment_student_status_progress_bar, 3);
        sViewsWithIds.put(R.id.fragment_student_status_recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentStudentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4, which is the highest index this class uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStudentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags mapping relied on, once the views are held in fields.
        this.fragmentStudentStatusButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask field starts with every bit set; assigning 0x2 here, rather than ORing,
                // replaces all pending bits with that one bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so only this mask decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.studentTripStatusBottomSheetHandler == variableId) {
            setStudentTripStatusBottomSheetHandler((com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentTripStatusBottomSheetHandler(@Nullable com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetHandler StudentTripStatusBottomSheetHandler) {
        this.mStudentTripStatusBottomSheetHandler = StudentTripStatusBottomSheetHandler;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit triggers a pass that changes no view.
            // The new handler takes effect on the next click because the click path reads the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the handler property changed.
        notifyPropertyChanged(BR.studentTripStatusBottomSheetHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so this always returns false and no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter running during binding leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetHandler studentTripStatusBottomSheetHandler = mStudentTripStatusBottomSheetHandler;

        // Example: after construction the mask is 0x2 and the listener is attached; a later setter
        // call alone gives 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentStudentStatusButton.setOnClickListener(mCallback1);
        }
    }

    /**
     * Receives sourceId 1 from the single callback made in the constructor and does not use it.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // studentTripStatusBottomSheetHandler != null
        boolean studentTripStatusBottomSheetHandlerJavaLangObjectNull = false;
        // studentTripStatusBottomSheetHandler
        com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetHandler studentTripStatusBottomSheetHandler = mStudentTripStatusBottomSheetHandler;


        // A click before any handler is set, or after setting null, does nothing.
        studentTripStatusBottomSheetHandlerJavaLangObjectNull = (studentTripStatusBottomSheetHandler) != (null);
        if (studentTripStatusBottomSheetHandlerJavaLangObjectNull) {



            studentTripStatusBottomSheetHandler.onOKButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentTripStatusBottomSheetHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
