/*
 * Concrete binding for row_assessment that writes an Assessment's title, created text and
 * assessment type title into two text views and a MaterialButton. setAssessments and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads the three strings once and sets all three texts together. Fields inside
 * the Assessment are not observed, so edits to the same object appear only after it is set again
 * or bindings are invalidated.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.BR;

public class RowAssessmentBindingImpl extends RowAssessmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because every view in this row, the root CardView included, is reached
        // through a binding tag, so none has to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;

    public RowAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: index 0 is the root CardView, and 1 to 3 are the views the
        // constructor casts from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all three texts even if setAssessments is never called,
        // which leaves them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.assessments. Other ids return false without changing state.
        if (BR.assessments == variableId) {
            setAssessments((com.dratelin.data.models.assessments.Assessment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies Observable listeners for BR.assessments and schedules a rebind. The
     * texts change only in the next executeBindings.
     */
    public void setAssessments(@Nullable com.dratelin.data.models.assessments.Assessment Assessments) {
        this.mAssessments = Assessments;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessments);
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
            // Zeroing the flags inside the lock means a setter that arrives during this pass
            // queues another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String assessmentsCreated = null;
        java.lang.String assessmentsTitle = null;
        com.dratelin.data.models.assessments.Assessment assessments = mAssessments;
        java.lang.String assessmentsAssessmentTypeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Assessment skips all the getters, so every text is set to null.
                if (assessments != null) {
                    // read assessments.assessmentTypeTitle
                    assessmentsAssessmentTypeTitle = assessments.getAssessmentTypeTitle();
                    // read assessments.created
                    assessmentsCreated = assessments.getCreated();
                    // read assessments.title
                    assessmentsTitle = assessments.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, assessmentsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assessmentsCreated);
            // The button's label is the assessment type title. created is shown as the raw string
            // the model returns, with no date formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, assessmentsAssessmentTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessments
        flag 1 (0x2L): null
    flag mapping end*/
}
