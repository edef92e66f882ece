/*
 * Builds the concrete compose binding. A static id table tells mapBindings which views to collect
 * into an 18-slot array, and the private constructor casts each slot to the field type the parent
 * expects. The layout has no variables or expressions, so the dirty state is a single bit.
 * invalidateAll sets that bit and requests a rebind, and the rebind runs executeBindings, which
 * only resets the flags to zero.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mailbox.R;

public class ActivityComposeBindingImpl extends ActivityComposeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root
        // RelativeLayout, which has no entry here, so the numbers run from 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_toolbar, 1);
        sViewsWithIds.put(R.id.compose_to, 2);
        sViewsWithIds.put(R.id.text_input_layout_activity_compose_recipients, 3);
        sViewsWithIds.put(R.id.edit_text_activity_compose_recipients, 4);
        sViewsWithIds.put(R.id.compose_chip_group_scroll_view, 5);
        sViewsWithIds.put(R.id.compose_chip_group, 6);
        sViewsWithIds.put(R.id.compose_add_recipient, 7);
        sViewsWithIds.put(R.id.compose_divider_to, 8);
        sViewsWithIds.put(R.id.compose_priority, 9);
        sViewsWithIds.put(R.id.compose_priority_switch, 10);
        sViewsWithIds.put(R.id.compose_divider_priority, 11);
        sViewsWithIds.put(R.id.text_input_layout_activity_compose_subject, 12);
        sViewsWithIds.put(R.id.compose_subject_edit_text, 13);
        sViewsWithIds.put(R.id.divider_attachment, 14);
        sViewsWithIds.put(R.id.compose_message_edit_text, 15);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_file, 16);
        sViewsWithIds.put(R.id.text_view_fragment_compose_message_file_name, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids listed above. A new id with a slot at 18
        // or higher would index past the array unless this number grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are tracked. Slot order differs from parameter
        // order, for example composeAddRecipient comes from slot 7 and composeToolbar from slot 1,
        // so each index must match the id table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Slot 0 is the root view, cast to RelativeLayout; a different root element type in the
        // layout would fail this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located the root during mapping, then setRootTag records this
        // binding on root so the same view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so assigning it replaces the whole set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The field starts as all ones, so
        // this is true from construction until the first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the method stores nothing and reports true for
        // whatever id it receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags under the lock is the whole
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
