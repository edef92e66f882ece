/*
 * Backs the fragment_student_group binding by locating its nine views, putting a click listener on
 * the select-all row and the start button, and routing those clicks to the current
 * StudentGroupHandlers. Construction maps the views, builds both callback listeners and then calls
 * invalidateAll, whose scheduled executeBindings pass attaches the listeners. The shared state is
 * mDirtyFlags, read or written under synchronized(this) in every method, with 0x1 for the handler
 * variable and 0x2 for the listener wiring. The handler is looked up only when a click arrives, so
 * swapping it needs no view update.
 */
package com.dratelin.vcr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.vcr.BR;
import com.dratelin.vcr.R;

public class FragmentStudentGroupBindingImpl extends FragmentStudentGroupBinding implements com.dratelin.vcr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for mapBindings. The root, the select-all row and the start button
        // occupy slots 0, 1 and 2 and are missing here, since mapBindings locates them by binding
        // tags.
        sViewsWithIds.put(R.id.fragment_student_group_checkbox_select_all, 3);
        sViewsWithIds.put(R.id.fragment_student_group_txtView_select_all, 4);
        sViewsWithIds.put(R.id.fragment_student_group_constraintLayout_parent_list, 5);
        sViewsWithIds.put(R.id.fragment_student_group_recycler_view, 6);
        sViewsWithIds.put(R.id.fragment_student_group_error_view, 7);
        sViewsWithIds.put(R.id.fragment_student_group_progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * mCallback14 carries id 1 for the select-all row and mCallback15 carries id 2 for the start
     * button. These are the sourceId values handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentStudentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStudentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable local fields, which is why onFieldChange returns false. The casts
        // read views by slot; for example, slot 5 becomes
        // fragmentStudentGroupConstraintLayoutParentList and slot 6 the RecyclerView.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dratelin.core.custom.views.ErrorView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.fragmentStudentGroupButtonStart.setTag(null);
        this.fragmentStudentGroupConstraintLayoutSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 2);
        // Placed after the callbacks are built, since the rebind it schedules hands mCallback14
        // and mCallback15 to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is discarded; executeBindings
                // does nothing with that bit anyway. Before the first call the flags are -1L, with
                // every bit set.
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
        // Accepts only BR.studentGroupHandlers and returns false for other ids without storing
        // anything. A value of the wrong type throws ClassCastException at the cast.
        if (BR.studentGroupHandlers == variableId) {
            setStudentGroupHandlers((com.dratelin.vcr.studentgroupfragment.StudentGroupHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentGroupHandlers(@Nullable com.dratelin.vcr.studentgroupfragment.StudentGroupHandlers StudentGroupHandlers) {
        this.mStudentGroupHandlers = StudentGroupHandlers;
        synchronized(this) {
            // ORing preserves a 0x2 bit that the first bind has not consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studentGroupHandlers);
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
            // Snapshot and reset happen under one lock, so a flag set while views are being
            // updated schedules another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.vcr.studentgroupfragment.StudentGroupHandlers studentGroupHandlers = mStudentGroupHandlers;

        // Listeners are set only when 0x2 is present: on the first pass and after invalidateAll,
        // but not for a handler change by itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentStudentGroupButtonStart.setOnClickListener(mCallback15);
            this.fragmentStudentGroupConstraintLayoutSelectAll.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // studentGroupHandlers
        com.dratelin.vcr.studentgroupfragment.StudentGroupHandlers studentGroupHandlers = mStudentGroupHandlers;
        // studentGroupHandlers != null
        boolean studentGroupHandlersJavaLangObjectNull = false;



        // The handler was copied into a local before the switch, so a concurrent
        // setStudentGroupHandlers(null) cannot null it between check and call. A null handler
        // drops the click, and ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // studentGroupHandlers != null
                studentGroupHandlersJavaLangObjectNull = (studentGroupHandlers) != (null);
                // studentGroupHandlers.onSelectAllClicked(callbackArg_0)
                if (studentGroupHandlersJavaLangObjectNull) {
                    studentGroupHandlers.onSelectAllClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // studentGroupHandlers != null
                studentGroupHandlersJavaLangObjectNull = (studentGroupHandlers) != (null);
                // studentGroupHandlers.onApplyButtonClicked()
                if (studentGroupHandlersJavaLangObjectNull) {
                    studentGroupHandlers.onApplyButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): studentGroupHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
