/*
 * Concrete binding for fragment_weekly_plan that tracks the plan in a dirty-flag word but writes
 * it into no view. setPlan and invalidateAll set a bit and request a rebind. executeBindings then
 * only clears the bits, so hasPendingBindings turns false once a pass has run.
 */
package com.dratelin.weeklyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper;
import com.dratelin.weeklyplan.BR;

/**
 * Keeps the week shown; no view of the layout is bound to it.
 */
public class FragmentWeeklyPlanBindingImpl extends FragmentWeeklyPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks the plan as set and 0x2 a full rebind. Starting at -1 sets every bit, so the
     * binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentWeeklyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: index 0, the root RelativeLayout. No ids or includes are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag used to find the root; setRootTag then ties the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.plan == variableId) {
            setPlan((WeeklyPlanWrapper) variable);
        }
        else {
            // Any other variable id is left unset and reported with false, so callers can tell it
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable WeeklyPlanWrapper Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
