/*
 * Keeps the row's check icon and title in step with the two bound values through a bit mask of
 * pending changes. Each setter stores its value, sets its bit (0x1 for the selected id, 0x2 for
 * the semester) and requests a rebind. invalidateAll sets 0x4 to force a full pass.
 * executeBindings then takes and clears the mask under the lock and rewrites only the views whose
 * inputs changed.
 */
package com.dratelin.switchsemester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.switchsemester.BR;

public class RowSwitchSemstersBindingImpl extends RowSwitchSemstersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public RowSwitchSemstersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views into an array: index 0 is the card, 1 the title
        // and 2 the icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSwitchSemstersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewRowSwitchRolesTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets both the icon visibility and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes both the 0x7 and the 0x6 tests in
                // executeBindings, so both views are rewritten.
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
        if (BR.selectedSemesterId == variableId) {
            setSelectedSemesterId((java.lang.String) variable);
        }
        else if (BR.switchSemesterItem == variableId) {
            setSwitchSemesterItem((com.dratelin.data.models.switchsemester.Semester) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedSemesterId(@Nullable String SelectedSemesterId) {
        this.mSelectedSemesterId = SelectedSemesterId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedSemesterId);
        super.requestRebind();
    }
    @Override
    public void setSwitchSemesterItem(@Nullable com.dratelin.data.models.switchsemester.Semester SwitchSemesterItem) {
        this.mSwitchSemesterItem = SwitchSemesterItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchSemesterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so only the two setters
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedSemesterId = mSelectedSemesterId;
        com.dratelin.data.models.switchsemester.Semester switchSemesterItem = mSwitchSemesterItem;

        int mboundView2Visibility = 0;
        java.lang.String mSwitchSemesterItemSemesterId = null;
        java.lang.String mSwitchSemesterItemSemesterIdToLowerCase = null;
        boolean isSelectedSemester = false;
        java.lang.String mSwitchSemesterItemTitle = null;

        // Worked case: only the selected id changed, so the mask is 0x1. The 0x7 test passes and
        // the 0x6 test fails, so the title is not read. The semester id is still read, because the
        // icon depends on both values.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (switchSemesterItem != null) {
                        // read data.switchSemesterItem.title
                        mSwitchSemesterItemTitle = switchSemesterItem.getTitle();
                    }
            }
                if (switchSemesterItem != null) {
                    // read data.switchSemesterItem.semesterId
                    mSwitchSemesterItemSemesterId = switchSemesterItem.getSemesterId();
                }


                if (mSwitchSemesterItemSemesterId != null) {
                    // read data.switchSemesterItem.semesterId.toLowerCase()
                    mSwitchSemesterItemSemesterIdToLowerCase = mSwitchSemesterItemSemesterId.toLowerCase();
                }


                if (selectedSemesterId != null) {
                    // read selectedSemesterId.equalsIgnoreCase(data.switchSemesterItem.semesterId.toLowerCase())
                    isSelectedSemester = selectedSemesterId.equalsIgnoreCase(mSwitchSemesterItemSemesterIdToLowerCase);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isSelectedSemester) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the check icon is only shown on the selected semester
            mboundView2Visibility = ((isSelectedSemester) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for 0x2 or 0x4. A null semester leaves the title variable null, and that
            // null is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSwitchRolesTitle, mSwitchSemesterItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedSemesterId
        flag 1 (0x2L): switchSemesterItem
        flag 2 (0x4L): null
    flag mapping end*/
}
