/*
 * Binds one EPortfolio to a card row: its title goes into educationField and its brief into
 * educationSchool. setEport and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the portfolio once and sets
 * both texts. Fields inside an EPortfolio already set are not observed, so changing them has no
 * effect until setEport or invalidateAll runs again.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;

public class EportListRowItemBindingImpl extends EportListRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // bit 0: eport changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public EportListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views (the card and two text views) fill array slots 0 to 2. No includes or
        // id-only views exist, hence the null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EportListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views.
        this.educationField.setTag(null);
        this.educationSchool.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass writes both texts even without a setEport call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 alone; executeBindings treats it the same as bit 0.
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
        // Only the eport variable belongs to this layout; other ids return false. A non-EPortfolio
        // value under BR.eport throws ClassCastException.
        if (BR.eport == variableId) {
            setEport((com.dratelin.data.models.profile.EPortfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEport(@Nullable com.dratelin.data.models.profile.EPortfolio Eport) {
        this.mEport = Eport;
        synchronized(this) {
            // The bit is set before the rebind request so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eport);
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
            // Clearing under the lock lets a setEport made during this pass schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eportTitle = null;
        java.lang.String eportBrief = null;
        com.dratelin.data.models.profile.EPortfolio eport = mEport;

        // Example: after setEport, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both texts are
        // rewritten. A null eport leaves both values null, and they are still applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eport != null) {
                    // read eport.title
                    eportTitle = eport.getTitle();
                    // read eport.brief
                    eportBrief = eport.getBrief();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, eportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationSchool, eportBrief);
        }
    }
}
