/*
 * Binds the partner library filter layout by finding its views once and handing them to the base
 * binding class. setVariable accepts and stores three variables: handlers, the filter and prefs.
 * executeBindings writes nothing to the views, so setting a variable changes no view. The dirty
 * flags still follow the rebind cycle: invalidateAll marks a full rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.dratelin.partnerscontentlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.BR;
import com.dratelin.partnerscontentlibrary.R;

/**
 * Binding of the partner library filter: its views are looked up by id only; the variables are
 * held for the fragment and have no expressions in the layout.
 */
public class FragmentPartnerLibraryFilterBindingImpl extends FragmentPartnerLibraryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. The root takes slot 0, so these start at 1;
        // the progress bar, for example, is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partner_library_grade_txt_input_layout, 1);
        sViewsWithIds.put(R.id.partner_library_grade_auto_complete_txt_view, 2);
        sViewsWithIds.put(R.id.partner_library_subject_txt_input_layout, 3);
        sViewsWithIds.put(R.id.partner_library_subject_auto_complete_txt_view, 4);
        sViewsWithIds.put(R.id.partner_library_chapter_txt_input_layout, 5);
        sViewsWithIds.put(R.id.partner_library_chapter_auto_complete_txt_view, 6);
        sViewsWithIds.put(R.id.partner_library_progress_bar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPartnerLibraryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerLibraryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The casts pick slots in
        // the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker once it has been matched; setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag tied to no variable, so it forces one pass of executeBindings
                // even when nothing has been set.
                mDirtyFlags = 0x8L;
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
        // An id this layout does not declare returns false, so the caller can tell the value was
        // ignored.
        if (BR.handlers == variableId) {
            setHandlers((com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterHandler) variable);
        }
        else if (BR.parentContentLibraryFilter == variableId) {
            setParentContentLibraryFilter((com.dratelin.data.models.parentlibrary.ParentLibraryFilter) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterHandler Handlers) {
        // The setters only store the value; they neither mark a dirty flag nor request a rebind.
        this.mHandlers = Handlers;
    }
    public void setParentContentLibraryFilter(@Nullable com.dratelin.data.models.parentlibrary.ParentLibraryFilter ParentContentLibraryFilter) {
        this.mParentContentLibraryFilter = ParentContentLibraryFilter;
    }
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): parentContentLibraryFilter
        flag 2 (0x4L): prefs
        flag 3 (0x8L): null
    flag mapping end*/
}
