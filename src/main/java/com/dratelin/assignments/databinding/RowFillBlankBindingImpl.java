/*
 * Fills a fill-in-the-blank row: the question text goes into an HtmlView, and the student's stored
 * answer goes into a TextInputEditText, both inside a LinearLayout root. Each setter stores a
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, and rewrites both views when the question bit 0x2 or the full-invalidate bit 0x4 is
 * set. Nothing is observed, so the views change only after setQuestion or invalidateAll.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowFillBlankBindingImpl extends RowFillBlankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    public RowFillBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are gathered: the root at index 0, then the question view and the
        // answer field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFillBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.HtmlView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet 0x4 & 0x6 is nonzero, so the next pass rewrites both views.
                mDirtyFlags = 0x4L;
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

    public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String questionText = null;
        java.lang.String questionStudentAnswer = null;
        com.dratelin.data.models.assignments.Question question = mQuestion;

        // For example, setPosition alone leaves the flags at 0x1, and 0x1 & 0x6 is 0, so neither
        // text view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null question leaves the row empty.
                if (question != null) {
                    // read question.text
                    questionText = question.getText();
                    // read question.studentAnswer
                    questionStudentAnswer = question.getStudentAnswer();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setText(questionText);
            // TextViewBindingAdapter.setText skips the write when the field already holds the same
            // text, so a rebind does not reset the cursor while the student is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, questionStudentAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): question
        flag 2 (0x4L): null
    flag mapping end*/
}
