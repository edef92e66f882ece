/*
 * Binds one ClassVisit to a card row. The constructor maps the inflated views into twelve slots,
 * hands them to the base binding and schedules a first bind. setClassVisitItem stores the visit
 * and raises bit 0x1 in mDirtyFlags, and invalidateAll raises 0x2. executeBindings takes and
 * clears those bits under the lock, then pushes the visit's fields to the views.
 */
package com.dratelin.classvisits.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.classvisits.BR;
import com.dratelin.classvisits.R;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.classvisits.ClassVisit;

/**
 * Shows one class visit: the teacher's photo and name, the date, school, assessment form, time slot
 * and status.
 */
public class RowClassVisitBindingImpl extends RowClassVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions, placed in slots 8 to 11 after the bound slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.text_view_class_visit_row_assessment_title, 9);
        sViewsWithIds.put(R.id.text_view_class_visit_row_school_title, 10);
        sViewsWithIds.put(R.id.text_view_class_visit_row_time_slot_title, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowClassVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 the card root, 1 the avatar, 2 to 7 the bound texts and 8 to 11 the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowClassVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the casts follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (PublicProfileImageView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Layout tags are cleared once the views are mapped; setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.imageViewClassVisitRowAvatar.setTag(null);
        this.textViewClassVisitRowAssessmentTitleValue.setTag(null);
        this.textViewClassVisitRowDate.setTag(null);
        this.textViewClassVisitRowSchoolTitleValue.setTag(null);
        this.textViewClassVisitRowStatusTitle.setTag(null);
        this.textViewClassVisitRowTeacherName.setTag(null);
        this.textViewClassVisitRowTimeSlotTitleValue.setTag(null);
        setRootTag(root);
        // Schedules the first bind even before any visit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, the full-rebind bit, which covers the 0x1
                // work as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only classVisitItem is accepted and other ids return false; a value that is not a
        // ClassVisit under this id throws ClassCastException.
        if (BR.classVisitItem == variableId) {
            setClassVisitItem((ClassVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassVisitItem(@Nullable ClassVisit ClassVisitItem) {
        this.mClassVisitItem = ClassVisitItem;
        synchronized(this) {
            // OR keeps a pending 0x2, and a set during executeBindings marks the row again for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classVisitItem);
        // Only schedules; the adapter's executePendingBindings runs the bind at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together so a concurrent setter's bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassVisit classVisitItem = mClassVisitItem;
        String teacherImage = null;
        String teacherId = null;
        String teacherName = null;
        String date = null;
        String schoolTitle = null;
        String assessmentTitle = null;
        String timeSlotTitle = null;
        String status = null;

        // 0x3 covers both bits. Example: after only setClassVisitItem the flags are 0x1, 0x1 & 0x3
        // = 1, so the visit is read; with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null visit leaves every text empty.
                if (classVisitItem != null) {
                    teacherImage = classVisitItem.getTeacherImage();
                    teacherId = classVisitItem.getTeacherId();
                    teacherName = classVisitItem.getTeacherName();
                    date = classVisitItem.getDate();
                    schoolTitle = classVisitItem.getSchoolTitle();
                    assessmentTitle = classVisitItem.getAssessmentTitle();
                    timeSlotTitle = classVisitItem.getTimeSlotTitle();
                    status = classVisitItem.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is driven by the teacher id; with no visit it receives null.
            this.imageViewClassVisitRowAvatar.setUserId(teacherId);
            TextViewBindingAdapter.setText(this.textViewClassVisitRowTeacherName, teacherName);
            TextViewBindingAdapter.setText(this.textViewClassVisitRowDate, date);
            TextViewBindingAdapter.setText(this.textViewClassVisitRowSchoolTitleValue, schoolTitle);
            TextViewBindingAdapter.setText(this.textViewClassVisitRowAssessmentTitleValue, assessmentTitle);
            TextViewBindingAdapter.setText(this.textViewClassVisitRowTimeSlotTitleValue, timeSlotTitle);
            TextViewBindingAdapter.setText(this.textViewClassVisitRowStatusTitle, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
