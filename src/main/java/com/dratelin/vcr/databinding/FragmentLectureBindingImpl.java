/*
 * Implements the fragment_lecture binding: it locates nine views, attaches two click listeners and
 * forwards each click to the current LectureHandlers. The constructor maps the views, creates both
 * callback listeners, then calls invalidateAll, which schedules the executeBindings pass that
 * attaches them. mDirtyFlags, guarded by synchronized(this), is the shared state: bit 0x1 tracks
 * the handler variable and bit 0x2 the listener wiring. The callbacks read mLectureHandlers at
 * click time, so replacing the handler affects the next click without rewiring any view.
 */
package com.dratelin.vcr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.vcr.BR;
import com.dratelin.vcr.R;

public class FragmentLectureBindingImpl extends FragmentLectureBinding implements com.dratelin.vcr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 to 2 (root, select-all row, start
        // button) are absent here because mapBindings finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_lecture_checkbox_select_all, 3);
        sViewsWithIds.put(R.id.fragment_lecture_txtView_select_all, 4);
        sViewsWithIds.put(R.id.fragment_lecture_constraintLayout_parent_list, 5);
        sViewsWithIds.put(R.id.fragment_lecture_recycler_view, 6);
        sViewsWithIds.put(R.id.fragment_lecture_error_view, 7);
        sViewsWithIds.put(R.id.fragment_lecture_progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * mCallback12 carries id 1 and serves the select-all row; mCallback13 carries id 2 and serves
     * the start button. _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false. Each cast takes a view from its slot; for example, slot 1 is the
        // select-all ConstraintLayout and slot 2 the start button.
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
        this.fragmentLectureButtonStart.setTag(null);
        this.fragmentLectureConstraintLayoutSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 2);
        // This call has to come after the callbacks exist, because the rebind it schedules passes
        // mCallback12 and mCallback13 to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also drops a pending 0x1 bit that
                // executeBindings would ignore. mDirtyFlags starts at -1L, so all bits are set
                // until this runs.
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
        // Only BR.lectureHandlers is accepted; other ids return false and leave the value alone. A
        // value of another type makes the cast throw ClassCastException.
        if (BR.lectureHandlers == variableId) {
            setLectureHandlers((com.dratelin.vcr.lecturefragment.LectureHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLectureHandlers(@Nullable com.dratelin.vcr.lecturefragment.LectureHandlers LectureHandlers) {
        this.mLectureHandlers = LectureHandlers;
        synchronized(this) {
            // ORing keeps a 0x2 bit that the first bind has not consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lectureHandlers);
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
            // Reading and clearing happen in one locked step, so a change made during the view
            // updates sets a fresh bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.vcr.lecturefragment.LectureHandlers lectureHandlers = mLectureHandlers;

        // Listeners are attached only when 0x2 is set, that is on the first pass and after
        // invalidateAll, never for a handler change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentLectureButtonStart.setOnClickListener(mCallback13);
            this.fragmentLectureConstraintLayoutSelectAll.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // lectureHandlers != null
        boolean lectureHandlersJavaLangObjectNull = false;
        // lectureHandlers
        com.dratelin.vcr.lecturefragment.LectureHandlers lectureHandlers = mLectureHandlers;



        // The handler was read once into a local, so a concurrent setLectureHandlers(null) cannot
        // clear it between the null check and the call. With no handler the click is dropped, and
        // an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // lectureHandlers != null
                lectureHandlersJavaLangObjectNull = (lectureHandlers) != (null);
                // lectureHandlers.onSelectAllClicked(callbackArg_0)
                if (lectureHandlersJavaLangObjectNull) {
                    lectureHandlers.onSelectAllClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // lectureHandlers != null
                lectureHandlersJavaLangObjectNull = (lectureHandlers) != (null);
                // lectureHandlers.onApplyButtonClicked()
                if (lectureHandlersJavaLangObjectNull) {
                    lectureHandlers.onApplyButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): lectureHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
