/*
 * Concrete binding for bottom_sheet_edit_attendance that finds its views by id and binds no
 * expressions. The static sViewsWithIds table maps each view id to a slot from 1 to 13 in the
 * array that mapBindings fills, and slot 0 is the root NestedScrollView. The private constructor
 * casts those slots into the base-class fields. Dirty-flag handling schedules a pass and clears a
 * single flag, because executeBindings writes nothing to the views.
 */
package com.dratelin.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BottomSheetEditAttendanceBindingImpl extends BottomSheetEditAttendanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array; the mapping is filled once
     * when the class loads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the close image view's id maps to 1, so bindings[1] later becomes
        // imageViewBottomSheetClose.
        sViewsWithIds.put(R.id.image_view_bottom_sheet_close, 1);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_title_text_view, 2);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_time_til, 3);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_time_edit_text, 4);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_name_til, 5);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_name_edit_text, 6);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_reason_til, 7);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_reason_edit_text, 8);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_sms_check_box, 9);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_attachment_layout, 10);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_attachment_image_view, 11);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_attachment_name_text_view, 12);
        sViewsWithIds.put(R.id.bottom_sheet_attendance_save_button, 13);
    }
    /**
     * The layout's root view, kept privately because the base class exposes no field for it.
     */
    private final NestedScrollView mboundView0;

    public BottomSheetEditAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the array length: the root at index 0 plus the 13 id slots. A new entry in
        // sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's parameter order, not slot order; for example, the
        // first view argument, the attachment image view, is bindings[11].
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (AppCompatButton) bindings[13]
            , (AppCompatCheckBox) bindings[9]
            , (AppCompatEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's tag has already served mapBindings, so it is cleared; setRootTag then links
        // this binding to root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, even though that pass only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; assigning it replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag so hasPendingBindings reports false; no view property is set.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first so the binding counts as pending, and invalidateAll in the
     * constructor narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
