/*
 * Puts the guardian student row on screen by locating the layout's views once and then copying
 * fields of the bound ParentChildWrapper into them whenever a rebind runs. The constructor fills a
 * 19-slot array from the view tree, hands the views to the parent and calls invalidateAll so the
 * first pass binds everything. Setting the variable sets dirty bit 0x1 and invalidateAll writes
 * bit 0x2; both then call requestRebind. executeBindings later takes and clears the bits under the
 * object's lock and updates the name, level, score and picture views. The picture goes through the
 * BindingAdapters instance from the binding component, so that component must be non-null.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowGuardianStudentHomeBindingImpl extends RowGuardianStudentHomeBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has only an ID to a fixed slot from 5 to 18 in the array that
        // mapBindings fills; slots 0 to 4 are for the root and the four views with binding
        // expressions, which are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.row_student_list_status_txt_view, 9);
        sViewsWithIds.put(R.id.vcrStatusIcon, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.row_student_list_view_profile, 12);
        sViewsWithIds.put(R.id.appCompatTextView4, 13);
        sViewsWithIds.put(R.id.row_student_list_cl_time_date, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.appCompatImageView3, 16);
        sViewsWithIds.put(R.id.row_student_list_time_txt_view, 17);
        sViewsWithIds.put(R.id.row_student_list_date_txt_view, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowGuardianStudentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the 5 tagged views at 0 to 4 plus the 14 IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match its slot: bindings[1] is the name, bindings[2] the grade, bindings[3]
     * the score and bindings[4] the profile image, which are the views executeBindings writes.
     */
    private RowGuardianStudentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Fails at construction rather than at the first bind, because executeBindings calls
        // mBindingComponent.getBindingAdapters() for the profile image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views; only the root and the
        // four expression views, slots 0 to 4, carry such tags.
        this.mboundView0.setTag(null);
        this.rowStudentListGradeTextView.setTag(null);
        this.rowStudentListNameTextView.setTag(null);
        this.rowStudentListProfileImageView.setTag(null);
        this.rowStudentListScoreTextView.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns the same binding.
        setRootTag(root);
        // Makes the first executeBindings write every bound view even if setParentChild is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any pending 0x1 bit is dropped; nothing is lost,
                // because executeBindings tests both bits with the single 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the setter or invalidateAll, means executeBindings has not run
            // since; the constructor's invalidateAll makes a new instance report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set the variable by its BR id; any other id returns false and leaves
        // the state unchanged.
        if (BR.parentChild == variableId) {
            setParentChild((com.dratelin.data.models.parent.ParentChildWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentChild(@Nullable com.dratelin.data.models.parent.ParentChildWrapper ParentChild) {
        this.mParentChild = ParentChild;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so several calls before one pass still
            // lead to a single rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that parentChild changed; this is separate from
        // rebinding this row's own views.
        notifyPropertyChanged(BR.parentChild);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.parent.ParentChildWrapper parentChild = mParentChild;
        java.lang.String parentChildScoreUserScore = null;
        java.lang.String parentChildName = null;
        com.dratelin.data.models.parent.Score parentChildScore = null;
        java.lang.String parentChildLevel = null;
        java.lang.String parentChildProfilePicture = null;

        // Either bit passes the 0x3 mask, so a variable change (0x1 & 0x3 = 1) or an invalidateAll
        // (0x2 & 0x3 = 2) recomputes all four values together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null parentChild every local stays null, so the text views get null text
                // and the image adapter gets a null URL.
                if (parentChild != null) {
                    // read parentChild.score
                    parentChildScore = parentChild.getScore();
                    // read parentChild.name
                    parentChildName = parentChild.getName();
                    // read parentChild.profilePicture
                    parentChildProfilePicture = parentChild.getProfilePicture();
                    // read parentChild.level
                    parentChildLevel = parentChild.getLevel();
                }


                // A missing score object leaves the score text null instead of throwing.
                if (parentChildScore != null) {
                    // read parentChild.score.userScore
                    parentChildScoreUserScore = parentChildScore.getUserScore();
                }
        }
        // Same mask as above; with no dirty bits the method writes to no view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListGradeTextView, parentChildLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListNameTextView, parentChildName);
            // Unlike the text setters, which are static, the image goes through the component's
            // adapter instance; this is why the constructor checks the component.
            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowStudentListProfileImageView, parentChildProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListScoreTextView, parentChildScoreUserScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentChild
        flag 1 (0x2L): null
    flag mapping end*/
}
