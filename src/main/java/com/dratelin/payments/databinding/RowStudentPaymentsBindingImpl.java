/*
 * Fills one student card from a ParentChildWrapper. setStudent stores the value, sets dirty bit
 * 0x1 and requests a rebind; executeBindings then reads the id, name, school, position text and
 * picture URL into the card's views. The picture goes through a BindingAdapters instance taken
 * from the DataBindingComponent, which the constructor requires. Bit 0x2 marks a full refresh, and
 * because both bits fall in mask 0x3, every pass that sees either bit redraws all five bound
 * views.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.payments.BR;
import com.dratelin.payments.R;

public class RowStudentPaymentsBindingImpl extends RowStudentPaymentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are looked up by id into slots 6 and 7; slots 0 to 5 hold the root card
        // and the bound views.
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.row_vcr_img_view_co_teacher, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RowStudentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowStudentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Fails at construction when no DataBindingComponent was supplied, instead of later at the
        // setCircleImageUrl call in executeBindings.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Slot 0 is the root card, which is kept privately.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rowStudentPaymentsIdTxtView.setTag(null);
        this.rowStudentPaymentsImageView.setTag(null);
        this.rowStudentPaymentsNameTxtView.setTag(null);
        this.rowStudentPaymentsSchoolNameTxtView.setTag(null);
        this.rowStudentPaymentsStageLevelSectionTxtView.setTag(null);
        setRootTag(root);
        // Starts with 0x2 so that the first pass fills every view even before a student is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the field's all-ones starting value with the single
                // full-refresh bit.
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
        // Any id other than student returns false; a value of another type fails at the cast.
        if (BR.student == variableId) {
            setStudent((com.dratelin.data.models.parent.ParentChildWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable com.dratelin.data.models.parent.ParentChildWrapper Student) {
        this.mStudent = Student;
        synchronized(this) {
            // 0x1 lies within mask 0x3, so each new student redraws the whole card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.parent.ParentChildWrapper student = mStudent;
        java.lang.String studentId = null;
        java.lang.String studentProfilePicture = null;
        java.lang.String rowStudentPaymentsIdTxtViewAndroidStringStudentIdLabelStudentId = null;
        java.lang.String studentSchoolName = null;
        java.lang.String studentName = null;
        java.lang.String studentFullPosition = null;

        // 0x3 matches a new student (0x1) or a full refresh (0x2). The id label is then built by
        // using the student_id_label string as a format pattern with the student id as its one
        // argument, even when the id is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null student leaves every text and the picture URL null.
                if (student != null) {
                    // read student.id
                    studentId = student.getId();
                    // read student.profilePicture
                    studentProfilePicture = student.getProfilePicture();
                    // read student.schoolName
                    studentSchoolName = student.getSchoolName();
                    // read student.name
                    studentName = student.getName();
                    // read student.fullPosition
                    studentFullPosition = student.getFullPosition();
                }


                // read String.format(@string/student_id_label, student.id)
                rowStudentPaymentsIdTxtViewAndroidStringStudentIdLabelStudentId = java.lang.String.format(rowStudentPaymentsIdTxtView.getResources().getString(R.string.student_id_label), studentId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentPaymentsIdTxtView, rowStudentPaymentsIdTxtViewAndroidStringStudentIdLabelStudentId);
            // The profile picture URL goes to setCircleImageUrl on the component's
            // BindingAdapters, the dependency checked in the constructor; a null URL is passed on
            // as it is.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.rowStudentPaymentsImageView, studentProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentPaymentsNameTxtView, studentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentPaymentsSchoolNameTxtView, studentSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentPaymentsStageLevelSectionTxtView, studentFullPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
