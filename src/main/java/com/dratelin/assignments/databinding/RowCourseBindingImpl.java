/*
 * Binds a Course onto the row by parsing its title as HTML into the text view and copying its
 * selected flag onto the checkbox. setCourse sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the mask, then rewrites both views when either bit is
 * present.
 */
package com.dratelin.assignments.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowCourseBindingImpl extends RowCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The frame layout and the divider line have ids but no expressions, so they take slots 3
        // and 4; the bound views use 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_course_frameLayout_parent_checkBox, 3);
        sViewsWithIds.put(R.id.row_lecture_view_line, 4);
    }

    public RowCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the mapping tags on the three bound views once the array is built.
        this.ConstraintLayoutParent.setTag(null);
        this.rowCourseMaterialCheckBox.setTag(null);
        this.rowCourseTxtViewTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both views even before setCourse is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier bit, which is harmless because 0x2 alone passes
                // the 0x3 mask.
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
        // An unknown BR id returns false and leaves the course unchanged; a non-Course value fails
        // at the cast.
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((com.dratelin.data.models.courses.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.dratelin.data.models.courses.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets a concurrent setCourse set a bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean courseSelected = false;
        com.dratelin.data.models.courses.Course course = mCourse;
        java.lang.String courseCourseTitle = null;
        java.lang.CharSequence convertHtmlCourseCourseTitleInt0 = null;

        // The title goes through Html.fromHtml, so markup becomes styled text; for example
        // "<b>Math</b>" shows Math in bold.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null course, the title stays null and selected stays false, leaving the
                // checkbox unchecked.
                if (course != null) {
                    // read course.courseTitle
                    courseCourseTitle = course.getCourseTitle();
                    // read course.selected
                    courseSelected = course.getSelected();
                }

                // read Html.fromHtml(course.courseTitle)
                convertHtmlCourseCourseTitleInt0 = Html.fromHtml(courseCourseTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter calls setChecked only when the checkbox's current state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowCourseMaterialCheckBox, courseSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowCourseTxtViewTitle, convertHtmlCourseCourseTitleInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
