/*
 * Binds one Absences record to an attendance row card: course title, date, an excused or unexcused
 * label with a matching color, and an HTML comment block. setAttendanceItem stores the record,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under a lock, reads the record once, works out visibilities, text and color, and writes them to
 * the views. invalidateAll forces the same full pass, and the constructor calls it, so a fresh row
 * is bound before any record is set. The comment text is set through the binding component's
 * BindingAdapters, so a component must be supplied.
 */
package com.dratelin.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.BR;
import com.dratelin.attendance.R;
import com.dratelin.data.binding.BindingAdapters;

public class RowAttendanceBindingImpl extends RowAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the date label is looked up by id, into slot 6 of the bindings array; it receives
        // no bound value, and the other slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.date_label, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, indices 0 to 6, which the
        // private constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.dratelin.core.custom.views.HtmlTextView) bindings[1]
            );
        // Fails at construction when no binding component is given, rather than later in
        // executeBindings, where getBindingAdapters is called on it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the binding markers left in the view tags once the views have been mapped.
        this.commentLabel.setTag(null);
        this.commentLabelValue.setTag(null);
        this.dateLabelValue.setTag(null);
        this.labelAttendanceFragmentExcuseTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowAssignmentAssignCourseTitle.setTag(null);
        // Records this binding on the root view so that a later lookup from the root finds it.
        setRootTag(root);
        // With no record yet, the first pass hides both text blocks and shows the unexcused label
        // and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which does no harm: 0x2 alone passes the
                // 0x3 test in executeBindings and recomputes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the attendanceItem id is accepted. A matching id with a value that is not Absences
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (BR.attendanceItem == variableId) {
            setAttendanceItem((com.dratelin.data.models.attendance.Absences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendanceItem(@Nullable com.dratelin.data.models.attendance.Absences AttendanceItem) {
        this.mAttendanceItem = AttendanceItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll while marking the record as changed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the property changed first; requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(BR.attendanceItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no observed field ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dratelin.data.models.attendance.Absences AttendanceItem
        com.dratelin.data.models.attendance.Absences AttendanceItem = mAttendanceItem;
        // field com.dratelin.data.models.attendance.Absences.getCourseTitle()
        java.lang.String AttendanceItemCourseTitle = null;
        // field com.dratelin.data.models.attendance.Absences.getDate()
        java.lang.String AttendanceItemDate = null;
        // GONE: (null == AttendanceItem.comments || comments.isEmpty()) ? true : false
        int AttendanceItemCommentsAttendanceGONEAttendanceVISIBLEViewGONE = 0;
        // GONE: (null == AttendanceItem.courseTitle) ? true : false
        int AttendanceItemCourseTitleAttendanceGONEAttendanceVISIBLEViewGONE = 0;
        // safe unboxed AttendanceItem.excused
        boolean AttendanceItemExcused = false;
        // color from resource: excused ? label_attendance_fragment_excused_color : label_attendance_fragment_unexcused_color
        int AttendanceItemExcusedAttendanceHoloGreenDarkAttendanceHoloRedDark = 0;
        // String: excused ? "label_attendance_fragment_excused" : "label_attendance_fragment_unexcused"
        java.lang.String AttendanceItemExcusedAttendanceLabelAttendanceFragmentExcusedAttendanceLabelAttendanceFragmentUnexcused = null;
        // comments.isEmpty()
        boolean commentsIsEmpty = false;
        // comments
        java.lang.String comments = null;
        // null == AttendanceItem.comments
        boolean AttendanceItemCommentsBoolean1 = false;
        // null == AttendanceItem.courseTitle
        boolean AttendanceItemCourseTitleBoolean = false;
        // AttendanceItem.excused
        java.lang.Boolean AttendanceItemExcused1 = null;

        // Runs when the record changed (0x1) or a full pass was requested (0x2). With a null
        // record the reads are skipped and every value keeps its default: null texts and excused
        // false, so both null checks come out true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (AttendanceItem != null) {
                    // read AttendanceItem.comments
                    comments = AttendanceItem.getComments();
                    // read AttendanceItem.courseTitle
                    AttendanceItemCourseTitle = AttendanceItem.getCourseTitle();
                    // read AttendanceItem.date
                    AttendanceItemDate = AttendanceItem.getDate();
                    // read AttendanceItem.excused
                    AttendanceItemExcused1 = AttendanceItem.getExcused();
                }


                // read null == AttendanceItem.comments
                AttendanceItemCommentsBoolean1 = (comments) == (null);
                // read null == AttendanceItem.courseTitle
                AttendanceItemCourseTitleBoolean = (AttendanceItemCourseTitle) == (null);
                // read AttendanceItem.excused
                AttendanceItemExcused = androidx.databinding.ViewDataBinding.safeUnbox(AttendanceItemExcused1);
            // Bits from 0x4 upward exist only in this local copy and record which branch each
            // value took; 0x40, meaning the comment is not null, guards the isEmpty call below.
            if((dirtyFlags & 0x3L) != 0) {
                if(AttendanceItemCommentsBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(AttendanceItemCourseTitleBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Unboxing a null excused gives false, so an unknown state takes the unexcused label
            // and color.
            if((dirtyFlags & 0x3L) != 0) {
                if(AttendanceItemExcused) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read GONE: (null == AttendanceItem.courseTitle) ? true : false
                AttendanceItemCourseTitleAttendanceGONEAttendanceVISIBLEViewGONE = ((AttendanceItemCourseTitleBoolean) ? (0x8) : (0x0));
                // read excused ? label_attendance_fragment_excused_color : label_attendance_fragment_unexcused_color
                AttendanceItemExcusedAttendanceHoloGreenDarkAttendanceHoloRedDark = ((AttendanceItemExcused) ? (androidx.databinding.ViewDataBinding.getColorFromResource(labelAttendanceFragmentExcuseTitle, R.color.label_attendance_fragment_excused_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(labelAttendanceFragmentExcuseTitle, R.color.label_attendance_fragment_unexcused_color)));
                // read String: excused ? "label_attendance_fragment_excused" : "label_attendance_fragment_unexcused"
                AttendanceItemExcusedAttendanceLabelAttendanceFragmentExcusedAttendanceLabelAttendanceFragmentUnexcused = ((AttendanceItemExcused) ? (labelAttendanceFragmentExcuseTitle.getResources().getString(R.string.label_attendance_fragment_excused)) : (labelAttendanceFragmentExcuseTitle.getResources().getString(R.string.label_attendance_fragment_unexcused)));
        }
        // isEmpty runs only when 0x40 was set, meaning comments is non-null, so a null comment
        // never reaches the call.
        if (((dirtyFlags & 0x40L) != 0) && (comments != null)) {
                // read comments.isEmpty()
                commentsIsEmpty = comments.isEmpty();
        }
        // Example: comments "" gives a null check of false and isEmpty true, so 0x8 (View.GONE).
        // "Late bus" gives 0x0 (View.VISIBLE). Null gives GONE without isEmpty being called.
        if ((dirtyFlags & 0x3L) != 0) {
                // read GONE: (null == AttendanceItem.comments || comments.isEmpty()) ? true : false
                AttendanceItemCommentsAttendanceGONEAttendanceVISIBLEViewGONE = ((AttendanceItemCommentsBoolean1 || commentsIsEmpty) ? (0x8) : (0x0));
        }
        // Views are written only under the same 0x3 test, so a pass with no bits set touches
        // nothing. The two comment views share one visibility, so the label never shows without
        // its value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.commentLabel.setVisibility(AttendanceItemCommentsAttendanceGONEAttendanceVISIBLEViewGONE);
            this.commentLabelValue.setVisibility(AttendanceItemCommentsAttendanceGONEAttendanceVISIBLEViewGONE);
            // The comment is set through the component's setHtmlText instead of plain setText, and
            // a null comment is passed through unchanged.
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.commentLabelValue, comments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabelValue, AttendanceItemDate);
            // Label text and color both follow the excused flag and are resolved against the
            // excuse title view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAttendanceFragmentExcuseTitle, AttendanceItemExcusedAttendanceLabelAttendanceFragmentExcusedAttendanceLabelAttendanceFragmentUnexcused);
            this.labelAttendanceFragmentExcuseTitle.setTextColor(AttendanceItemExcusedAttendanceHoloGreenDarkAttendanceHoloRedDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAssignmentAssignCourseTitle, AttendanceItemCourseTitle);
            // The course title is hidden (0x8) only when it is null; an empty title stays visible.
            this.textViewRowAssignmentAssignCourseTitle.setVisibility(AttendanceItemCourseTitleAttendanceGONEAttendanceVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
