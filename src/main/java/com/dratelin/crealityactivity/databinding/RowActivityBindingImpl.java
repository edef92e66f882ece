/*
 * Fills the row_activity text views from an Activity. setActivity stores the activity, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * lock, reads the activity's title, course title, date and time, full mark and button text, and
 * writes each one to its text view.
 */
package com.dratelin.crealityactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratelin.crealityactivity.BR;

/**
 * Shows an activity's title, course, date, mark (user mark / mark) and its action label.
 */
public class RowActivityBindingImpl extends RowActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from the inflated tree into an array: index 0 is the root
        // LinearLayout, and 1 to 5 are the title, course, date, mark and action text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes action, course, date, mark, title in that order, so the array is
        // read as 5, 2, 3, 4, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate the views, so they are cleared; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.textViewRowActivityAction.setTag(null);
        this.textViewRowActivityCourse.setTag(null);
        this.textViewRowActivityDate.setTag(null);
        this.textViewRowActivityMark.setTag(null);
        this.textViewRowActivityTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind writes the texts even before an activity
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means a new activity.
                // executeBindings tests 0x3, so either bit rewrites all five texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is handled; any other id returns false to tell the caller it was not
        // set here.
        if (BR.activity == variableId) {
            setActivity((com.dratelin.data.models.activity.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dratelin.data.models.activity.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so a
            // change arriving mid-rebind leaves a bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the activity property, then schedules a rebind instead of writing
        // the views now.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.activity.Activity activity = mActivity;
        java.lang.String activityTitle = null;
        java.lang.String activityCourseTitle = null;
        java.lang.String activityGetDateAndTime = null;
        java.lang.String activityGetFullMark = null;
        java.lang.String activityGetButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the five strings stay null, so every text is cleared.
                if (activity != null) {
                    // read activity.title
                    activityTitle = activity.getTitle();
                    // read activity.courseTitle
                    activityCourseTitle = activity.getCourseTitle();
                    // read activity.getDateAndTime()
                    activityGetDateAndTime = activity.getDateAndTime();
                    // read activity.getFullMark()
                    activityGetFullMark = activity.getFullMark();
                    // read activity.getButtonText(getRoot().getContext())
                    activityGetButtonText = activity.getButtonText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowActivityTitle, activityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowActivityCourse, activityCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowActivityDate, activityGetDateAndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowActivityMark, activityGetFullMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowActivityAction, activityGetButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
