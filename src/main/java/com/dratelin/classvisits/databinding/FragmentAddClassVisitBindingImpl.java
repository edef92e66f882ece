/*
 * Concrete binding for fragment_add_class_visit that finds the layout's views once and hands them
 * to FragmentAddClassVisitBinding. The static sViewsWithIds table maps each view id to a slot in
 * the bindings array. mapBindings fills that array by walking the inflated tree, and the private
 * constructor casts each slot into the matching field. The layout binds no variables and no
 * observable fields, so the dirty flags only record that an initial pass is pending, and
 * executeBindings clears them.
 */
package com.dratelin.classvisits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.classvisits.R;

public class FragmentAddClassVisitBindingImpl extends FragmentAddClassVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included bound layouts exist, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_add_visit_parent, 1);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_class_teachers, 2);
        sViewsWithIds.put(R.id.text_input_layout_view_fragment_add_class_visit_lecture, 3);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_class_visit_lecture, 4);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_class_visit_date, 5);
        sViewsWithIds.put(R.id.edit_text_fragment_add_class_visit_date, 6);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_class_visit_time_slot, 7);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_visit_assessment, 8);
        sViewsWithIds.put(R.id.switch_fragment_add_visit_private, 9);
        sViewsWithIds.put(R.id.show_to_teacher, 10);
        sViewsWithIds.put(R.id.switch_fragment_add_show_to_teacher, 11);
        sViewsWithIds.put(R.id.allow_teacher_feedback, 12);
        sViewsWithIds.put(R.id.switch_fragment_add_allow_teacher_feedback, 13);
        sViewsWithIds.put(R.id.button_fragment_add_visit_submit, 14);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_visit_submit, 15);
        sViewsWithIds.put(R.id.error_view_fragment_add_visit, 16);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_visit, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddClassVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root RelativeLayout at index 0 plus the 17 id entries in
        // sViewsWithIds, numbered 1 to 17. Adding a view with an id means adding a table entry and
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddClassVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not the slot numbers;
        // for example allowTeacherFeedback comes first but reads slot 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.dratelin.core.custom.views.ErrorView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once mapBindings has used the layout tags, the root's tag is cleared and setRootTag
        // stores this binding on the root view, so the view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs before the view
        // is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets; a non-zero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the id and value are ignored and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this is never asked to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; nothing is written to the views because the layout has no
            // binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
