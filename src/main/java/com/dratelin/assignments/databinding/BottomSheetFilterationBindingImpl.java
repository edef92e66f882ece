/*
 * Binds the filteration bottom sheet. On construction it locates the layout's 24 views, clears
 * their lookup tags, creates three click callbacks and marks every binding dirty. Setting the
 * handlers or the args records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the object lock, applies course-section visibility from args,
 * and attaches the click listeners on a full rebind. Clicks are routed by callback id through
 * _internalCallbackOnClick to whichever handlers object is current at click time, so the handlers
 * can be swapped without reattaching any listener.
 */
package com.dratelin.assignments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;
import com.dratelin.assignments.generated.callback.OnClickListener;

public class BottomSheetFilterationBindingImpl extends BottomSheetFilterationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contributes no included bound layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentCardView, 10);
        sViewsWithIds.put(R.id.filters, 11);
        sViewsWithIds.put(R.id.linearLayoutReset, 12);
        sViewsWithIds.put(R.id.clear_all, 13);
        sViewsWithIds.put(R.id.image_view_bottom_sheet_reset, 14);
        sViewsWithIds.put(R.id.filter_view_course_type, 15);
        sViewsWithIds.put(R.id.linear_layout_work_type, 16);
        sViewsWithIds.put(R.id.filter_view_work_type, 17);
        sViewsWithIds.put(R.id.checkbox_select_all, 18);
        sViewsWithIds.put(R.id.txtView_select_all, 19);
        sViewsWithIds.put(R.id.border3, 20);
        sViewsWithIds.put(R.id.constraintLayout_parent_list, 21);
        sViewsWithIds.put(R.id.recycler_view_courses, 22);
        sViewsWithIds.put(R.id.error_view_courses, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public BottomSheetFilterationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is one more than the highest slot used, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dratelin.core.custom.views.ErrorView) bindings[23]
            , (com.dratelin.core.custom.views.QuickFilterView) bindings[15]
            , (com.dratelin.core.custom.views.QuickFilterView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free for
        // other uses.
        this.border1.setTag(null);
        this.border2.setTag(null);
        this.bottomSheetApplyButton.setTag(null);
        this.constraintLayoutSelectAll.setTag(null);
        this.constraintLayoutSelectCourse.setTag(null);
        this.courses.setTag(null);
        this.imageViewBottomSheetClose.setTag(null);
        this.linearLayoutCourseType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarCourses.setTag(null);
        // Stores this binding on the root so a later lookup by the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Ensures the first executeBindings applies both the visibility and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own passes both the 0x6 test and the 0x4
                // test in executeBindings, so every binding step runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that a setter called during a pass adds, means a rebind
            // is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR. An unknown id returns false so the caller can tell that this
        // layout has no such variable.
        if (BR.coursesHandlers == variableId) {
            setCoursesHandlers((com.dratelin.teacher.filtrationbottomsheet.CoursesHandlers) variable);
        }
        else if (BR.args == variableId) {
            setArgs((com.dratelin.teacher.filtrationbottomsheet.FiltrationBottomSheetFragmentArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoursesHandlers(@Nullable com.dratelin.teacher.filtrationbottomsheet.CoursesHandlers CoursesHandlers) {
        this.mCoursesHandlers = CoursesHandlers;
        synchronized(this) {
            // No step in executeBindings is keyed only to bit 0x1, because the click callbacks
            // read mCoursesHandlers when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.coursesHandlers);
        super.requestRebind();
    }
    public void setArgs(@Nullable com.dratelin.teacher.filtrationbottomsheet.FiltrationBottomSheetFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the course-section visibility is recomputed on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock together, so a setter running during
        // this pass sets fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.teacher.filtrationbottomsheet.CoursesHandlers coursesHandlers = mCoursesHandlers;
        com.dratelin.teacher.filtrationbottomsheet.FiltrationBottomSheetFragmentArgs args = mArgs;

        int argsIsFromCourseGoneConstraintLayoutSelectCoursePvVISIBLE = 0;
        boolean argsIsFromCourse = false;

        // The mask 0x6 covers a changed args (0x2) or a full invalidation (0x4). For example,
        // setArgs on its own gives 0x2, and 0x2 & 0x6 is non-zero, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null args leaves argsIsFromCourse false, which makes the views VISIBLE.
                if (args != null) {
                    // read args.isFromCourse
                    argsIsFromCourse = args.isFromCourse();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(argsIsFromCourse) {
                        // Records in the local copy which branch was taken, matching flags 3 and 4
                        // in the flag mapping.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read args.isFromCourse ? View.GONE : View.VISIBLE
                argsIsFromCourseGoneConstraintLayoutSelectCoursePvVISIBLE = ((argsIsFromCourse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, isFromCourse true gives View.GONE, which hides both borders, the course
            // selector, the courses title, the course-type row and the progress bar together.
            this.border1.setVisibility(argsIsFromCourseGoneConstraintLayoutSelectCoursePvVISIBLE);
            this.border2.setVisibility(argsIsFromCourseGoneConstraintLayoutSelectCoursePvVISIBLE);
            this.constraintLayoutSelectCourse.setVisibility(argsIsFromCourseGoneConstraintLayoutSelectCoursePvVISIBLE);
            this.courses.setVisibility(argsIsFromCourseGoneConstraintLayoutSelectCoursePvVISIBLE);
            this.linearLayoutCourseType.setVisibility(argsIsFromCourseGoneConstraintLayoutSelectCoursePvVISIBLE);
            this.progressBarCourses.setVisibility(argsIsFromCourseGoneConstraintLayoutSelectCoursePvVISIBLE);
        }
        // Runs only on a full invalidation. A later setArgs gives 0x2 & 0x4 = 0, so the listeners
        // are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottomSheetApplyButton.setOnClickListener(mCallback3);
            this.constraintLayoutSelectAll.setOnClickListener(mCallback2);
            this.imageViewBottomSheetClose.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.dratelin.teacher.filtrationbottomsheet.CoursesHandlers coursesHandlers = mCoursesHandlers;
                // coursesHandlers != null
                boolean coursesHandlersJavaLangObjectNull = false;



                coursesHandlersJavaLangObjectNull = (coursesHandlers) != (null);
                // With no handlers set, the select-all click is ignored.
                if (coursesHandlersJavaLangObjectNull) {




                    coursesHandlers.onSelectAllClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.dratelin.teacher.filtrationbottomsheet.CoursesHandlers coursesHandlers = mCoursesHandlers;
                // coursesHandlers != null
                boolean coursesHandlersJavaLangObjectNull = false;



                coursesHandlersJavaLangObjectNull = (coursesHandlers) != (null);
                if (coursesHandlersJavaLangObjectNull) {




                    // Unlike the other two callbacks, apply passes no view to the handler.
                    coursesHandlers.onApplyButtonClicked();
                }
                break;
            }
            case 1: {
                com.dratelin.teacher.filtrationbottomsheet.CoursesHandlers coursesHandlers = mCoursesHandlers;
                // coursesHandlers != null
                boolean coursesHandlersJavaLangObjectNull = false;



                coursesHandlersJavaLangObjectNull = (coursesHandlers) != (null);
                // With no handlers set, the close click is ignored.
                if (coursesHandlersJavaLangObjectNull) {




                    coursesHandlers.onCloseClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursesHandlers
        flag 1 (0x2L): args
        flag 2 (0x4L): null
        flag 3 (0x8L): args.isFromCourse ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): args.isFromCourse ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
