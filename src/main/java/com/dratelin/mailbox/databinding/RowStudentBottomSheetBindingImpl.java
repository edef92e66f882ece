/*
 * Binds a Student to a bottom-sheet row by writing its name, level and section into three text
 * views; the title, level and section label views are held but never written. setStudent sets bit
 * 0 and invalidateAll sets bit 1. executeBindings copies and clears mDirtyFlags under the lock,
 * then updates the three text views when either bit is set. The student is not observed, so edits
 * to its fields show only after setStudent or invalidateAll runs again.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class RowStudentBottomSheetBindingImpl extends RowStudentBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id and placed in slots 4 to 6; slots 0 to 3 are the root
        // and the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.level, 5);
        sViewsWithIds.put(R.id.section, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowStudentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowStudentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on the views that executeBindings writes.
        this.studentLevel.setTag(null);
        this.studentName.setTag(null);
        this.studentSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is inside mask 0x3, so the first binding pass writes all three texts even
                // when no student has been set.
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
        if (BR.student == variableId) {
            setStudent((com.dratelin.data.models.mailbox.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable com.dratelin.data.models.mailbox.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0 is also inside 0x3, so any setStudent call, even with the same object,
            // rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.Student student = mStudent;
        java.lang.String studentName = null;
        java.lang.String studentLevel = null;
        java.lang.String studentSectionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null student the three strings stay null, and the text views are set to
                // null text.
                if (student != null) {
                    // read student.name
                    studentName = student.getName();
                    // read student.level
                    studentLevel = student.getLevel();
                    // read student.section
                    studentSectionName = student.getSection();
                }
        }
        // A single mask covers both bits, so the three setText calls always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentLevel, studentLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, studentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentSection, studentSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): null
    flag mapping end*/
}
