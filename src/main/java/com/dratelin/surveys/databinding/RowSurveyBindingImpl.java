/*
 * Change tracking uses one dirty-flag word: 0x1 is set when a survey is assigned and 0x2 on full
 * invalidation. executeBindings copies and clears the word under the lock, then writes all three
 * texts if either bit was set. The constructor maps the tagged views into a four-slot array,
 * clears their tags and invalidates, so the first pass shows the current survey. Setters and
 * invalidation only record bits and request a rebind; the text views change when pending bindings
 * run.
 */
package com.dratelin.surveys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.surveys.BR;

public class RowSurveyBindingImpl extends RowSurveyBinding  {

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

    public RowSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root CardView, 1 to 3 are the bound text views (binding_1..3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title is slot 1, date slot 2 and status slot 3, so the argument order differs from the
        // slot order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSurveyDate.setTag(null);
        this.textViewRowSurveyStatus.setTag(null);
        this.textViewRowSurveyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone passes the 0x3 test in
                // executeBindings, so all three texts are rewritten.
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
        // Any other id returns false, so a caller can tell the variable was not taken.
        if (BR.surveyItem == variableId) {
            setSurveyItem((com.dratelin.data.models.surveys.Survey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveyItem(@Nullable com.dratelin.data.models.surveys.Survey SurveyItem) {
        this.mSurveyItem = SurveyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new survey at once; the views update only when the
        // requested rebind runs.
        notifyPropertyChanged(BR.surveyItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means bits set after this
            // point stay in mDirtyFlags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveyItemTitle = null;
        java.lang.String surveyItemDates = null;
        java.lang.String surveyItemStatus = null;
        com.dratelin.data.models.surveys.Survey surveyItem = mSurveyItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null survey leaves all three strings null, which empties the text views.
                if (surveyItem != null) {
                    // read surveyItem.title, surveyItem.startDate - surveyItem.endDate, surveyItem.status
                    surveyItemTitle = surveyItem.getTitle();
                    // Java string concatenation turns a null start or end date into the text
                    // "null" on either side of " - ".
                    surveyItemDates = surveyItem.getStartDate() + " - " + surveyItem.getEndDate();
                    surveyItemStatus = surveyItem.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSurveyTitle, surveyItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSurveyDate, surveyItemDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSurveyStatus, surveyItemStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
