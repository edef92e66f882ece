/*
 * Concrete binding for the report card details layout: it locates the three child views and the
 * root RelativeLayout, then passes them to the abstract parent. Its report variable is stored but
 * no view reads it, so executeBindings only clears the dirty flags. The flag word still drives the
 * ViewDataBinding rebind schedule that runs once after construction.
 */
package com.dratelin.reportcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.reportcards.BR;
import com.dratelin.reportcards.R;

public class FragmentReportCardDetailsBindingImpl extends FragmentReportCardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child ID to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_fragment_report_card_details_content, 1);
        sViewsWithIds.put(R.id.error_view_fragment_report_card_details, 2);
        sViewsWithIds.put(R.id.progress_bar_fragment_report_card_details, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReportCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReportCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.ErrorView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then records this binding on the root so
        // later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 has no variable, so assigning it marks the whole binding stale without
                // marking report. It also replaces the all-ones value set by the field
                // initializer.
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
        // Returns false for any other variable ID so callers can tell this layout has no such
        // variable.
        if (BR.report == variableId) {
            setReport((com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(@Nullable com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails Report) {
        this.mReport = Report;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole job, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
