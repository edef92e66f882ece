/*
 * Binds a StudentGroup to its row. The checkbox follows the group's selected state, the text views
 * receive the group's title, and the main title view gets it parsed as HTML. The constructor maps
 * nine slots, clears the tags of the five views it takes from binding tags and schedules a full
 * bind. setStudentGroup and setVariable mark bit 0x1, and executeBindings consumes the bits and
 * updates the views. mDirtyFlags is shared by these calls and is guarded by the instance lock.
 */
package com.dratelin.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratelin.vcr.BR;
import com.dratelin.vcr.R;

public class RowStudentGroupBindingImpl extends RowStudentGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card, the checkbox frame, the details block and the divider are found by id into
        // slots 5 to 8, and executeBindings never writes to them. Slots 1 to 4 come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_lecture_cardView, 5);
        sViewsWithIds.put(R.id.row_lecture_frameLayout_parent_checkBox, 6);
        sViewsWithIds.put(R.id.row_lecture_constraintLayout_details, 7);
        sViewsWithIds.put(R.id.row_lecture_view_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public RowStudentGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowStudentGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the checkbox, 2 the title, 3 the timeslot text and 4 the preparation text, in
        // the order the base-class parameters expect.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the views taken from binding tags have their tags cleared.
        this.rootConstraintLayout.setTag(null);
        this.rowLectureMaterialCheckBox.setTag(null);
        this.rowLectureTxtViewPreparation.setTag(null);
        this.rowLectureTxtViewTimeSlot.setTag(null);
        this.rowLectureTxtViewTitle.setTag(null);
        setRootTag(root);
        // The first bind starts here, so the row shows its defaults before any group is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind overwrites the flags with 0x2.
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
        // Other ids return false, and a value of the wrong type fails the cast.
        if (BR.studentGroup == variableId) {
            setStudentGroup((com.dratelin.data.models.vcr.StudentGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentGroup(@Nullable com.dratelin.data.models.vcr.StudentGroup StudentGroup) {
        this.mStudentGroup = StudentGroup;
        synchronized(this) {
            // ORing in bit 0x1 keeps a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studentGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during binding sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentGroupTitle = null;
        boolean studentGroupSelected = false;
        com.dratelin.data.models.vcr.StudentGroup studentGroup = mStudentGroup;
        android.text.Spanned textViewTitleTextTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves the title null and the checkbox unchecked.
                if (studentGroup != null) {
                    // read studentGroup.title
                    studentGroupTitle = studentGroup.getTitle();
                    // read studentGroup.selected
                    studentGroupSelected = studentGroup.getSelected();
                }


                // read android.text.Html.fromHtml(studentGroup.title)
                textViewTitleTextTitle = android.text.Html.fromHtml(studentGroupTitle);
        }
        // For example, after setStudentGroup on a new binding the flags hold 0x3, both bits match
        // the mask, and all four bound views are written in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowLectureMaterialCheckBox, studentGroupSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewPreparation, studentGroupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewTimeSlot, studentGroupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowLectureTxtViewTitle, textViewTitleTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
