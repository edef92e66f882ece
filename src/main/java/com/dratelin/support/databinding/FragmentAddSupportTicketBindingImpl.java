/*
 * Concrete binding for the add-support-ticket layout. A static table maps each view id to a slot
 * index, mapBindings fills a 22-slot array from the root view, and the constructor passes those
 * slots to the parent constructor in its parameter order. setVariable stores nothing and
 * executeBindings only clears flags, so the binding state comes down to one dirty-flag word.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.R;

public class FragmentAddSupportTicketBindingImpl extends FragmentAddSupportTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 through 21. Slot 0 is the root RelativeLayout, which has no entry here,
     * and sIncludes is null because no included layouts are listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_add_ticket_parent, 1);
        sViewsWithIds.put(R.id.type_layout, 2);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_ticket_type, 3);
        sViewsWithIds.put(R.id.module_layout, 4);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_ticket_module, 5);
        sViewsWithIds.put(R.id.priority_layout, 6);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_ticket_priority, 7);
        sViewsWithIds.put(R.id.checkbox_fragment_add_support_ticket_general_problem, 8);
        sViewsWithIds.put(R.id.checkbox_fragment_add_support_ticket_related_to_school, 9);
        sViewsWithIds.put(R.id.schools_layout, 10);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_ticket_schools_list, 11);
        sViewsWithIds.put(R.id.edit_text_fragment_add_support_ticket_title, 12);
        sViewsWithIds.put(R.id.edit_text_fragment_add_support_ticket_description, 13);
        sViewsWithIds.put(R.id.edit_text_fragment_add_support_ticket_problem_link, 14);
        sViewsWithIds.put(R.id.layout_fragment_add_ticket_attach_file, 15);
        sViewsWithIds.put(R.id.image_view_fragment_add_ticket_attach_file, 16);
        sViewsWithIds.put(R.id.text_view_fragment_add_ticket_file_name, 17);
        sViewsWithIds.put(R.id.button_fragment_add_ticket_upload, 18);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_ticket_upload, 19);
        sViewsWithIds.put(R.id.error_view_fragment_add_ticket, 20);
        sViewsWithIds.put(R.id.progress_bar_fragment_attachment, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddSupportTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root at index 0 plus the 21 indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddSupportTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence 0. Each cast pairs a slot with the matching
        // parent parameter. For example, the module id is put at index 5, and bindings[5] is
        // passed first as the module AutoCompleteTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.dratelin.core.custom.views.ErrorView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root view's tag is cleared first. setRootTag then stores this binding on the root so
        // a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules a rebind, so the first pass runs without any
        // caller request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used. It replaces whatever value was there, including
                // the initial all-ones value.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass. After
            // it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
