/*
 * Keeps one TopScoresSchoolGroup and writes its full name, school name and score into the row's
 * three text views. Setting the model or calling invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then swaps the flags out under the lock and, when either bit
 * is present, reads the model once and writes all three views. The constructor maps the card and
 * text views by binding tag and finishes with invalidateAll, so the first pass always writes the
 * views.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

/**
 * Binds the topScoresSchoolGroup of row_school_group_active_user to its text views.
 */
public class RowSchoolGroupActiveUserBindingImpl extends RowSchoolGroupActiveUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays empty because no view id needs exposing, so the four views are found only through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowSchoolGroupActiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the tagged views: the card at index 0 and the text views at 1 to 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSchoolGroupActiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared once each view has been picked up, because they are only needed for
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones. This call narrows it to the invalidate-all bit and
        // schedules the first pass.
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
        // Only this variable id is accepted. Any other id returns false so the caller knows
        // nothing was set, and a value of another type fails the cast.
        if (BR.topScoresSchoolGroup == variableId) {
            setTopScoresSchoolGroup((com.dratelin.data.models.home.admin.TopScoresSchoolGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopScoresSchoolGroup(@Nullable com.dratelin.data.models.home.admin.TopScoresSchoolGroup TopScoresSchoolGroup) {
        this.mTopScoresSchoolGroup = TopScoresSchoolGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topScoresSchoolGroup);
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
            // Taking and zeroing the flags in one locked step means a set during this pass raises
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.admin.TopScoresSchoolGroup topScoresSchoolGroup = mTopScoresSchoolGroup;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;

        // For example, a set right after construction gives 0x1 | 0x2 = 0x3, which passes the 0x3
        // mask, so all three getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three strings stay null and the text views are blanked.
                if (topScoresSchoolGroup != null) {
                    text1 = topScoresSchoolGroup.getFullName();
                    text2 = topScoresSchoolGroup.getSchoolName();
                    text3 = topScoresSchoolGroup.getScore();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topScoresSchoolGroup
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
