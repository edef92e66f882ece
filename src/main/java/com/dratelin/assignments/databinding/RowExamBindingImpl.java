/*
 * Shows a one-based question number in a text view, and marks it selected and colored when its
 * position equals the selected position. setPosition, setSelectedPosition and setQuestion each
 * store a value, set their own dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock. Its mask 0xf covers every bit, so a change to any of the three,
 * or a call to invalidateAll, recomputes and rewrites the text, the selected state and the color.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowExamBindingImpl extends RowExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public RowExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single tagged view, the number text view, lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields: no bound value is watched for its own changes, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and 0x8 & 0xf is nonzero, so the next pass
                // redraws the number, the selection and the color.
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.Question) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }

    public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any bit set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Integer selectedPosition = mSelectedPosition;
        java.lang.String positionNumber = null;
        boolean positionSelected = false;

        // For example, position 2 with selectedPosition 2 gives "3", selected, in colorPrimary,
        // while position 2 with selectedPosition 0 gives "3" in colorGrayLight. safeUnbox reads a
        // null Integer as 0, so with both values null the row shows "1" and counts as selected.
        if ((dirtyFlags & 0xfL) != 0) {
                // read position + 1, the number shown
                positionNumber = java.lang.String.valueOf(safeUnbox(position) + 1);
                // read position == selectedPosition
                positionSelected = safeUnbox(position) == safeUnbox(selectedPosition);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, positionNumber);
            this.mboundView0.setSelected(positionSelected);
            // The text color follows the same comparison as the selected state, so the two always
            // agree.
            this.mboundView0.setTextColor(positionSelected ? getColorFromResource(this.mboundView0, R.color.colorPrimary) : getColorFromResource(this.mboundView0, R.color.colorGrayLight));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): selectedPosition
        flag 2 (0x4L): question
        flag 3 (0x8L): null
    flag mapping end*/
}
