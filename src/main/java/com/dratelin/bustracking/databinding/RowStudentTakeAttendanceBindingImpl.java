/*
 * Binds one row of the attendance list. It puts the trip's two direction titles and its time into
 * the row, along with the student's name, school, grade, status, photo and four per-status names.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later
 * takes the bits under the lock, reads every needed value into locals, and then writes only the
 * views whose inputs changed. Trip and student results meet in one place: the visibility of the
 * comment icon and the absence label needs both.
 */
package com.dratelin.bustracking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;
import com.dratelin.data.binding.BindingAdapters;

/**
 * The superclass holds the public view fields and the mTrip and mStudent variables that this class
 * fills in and reads back during each binding pass.
 */
public class RowStudentTakeAttendanceBindingImpl extends RowStudentTakeAttendanceBinding {

    /**
     * Passed as null to mapBindings, so no included sub-layouts are expanded into the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 15 through 25 of the 26-slot bindings array, for views that are
        // reachable by id but carry no bound expression. Slots 0 to 14 hold the views that do
        // carry bindings, with slot 0 the swipe layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.absent, 15);
        sViewsWithIds.put(R.id.arrived_school, 16);
        sViewsWithIds.put(R.id.arrived_home, 17);
        sViewsWithIds.put(R.id.onboard, 18);
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(R.id.image_view_row_students_logs, 20);
        sViewsWithIds.put(R.id.image_view_row_students_dots, 21);
        sViewsWithIds.put(R.id.row_student_take_attendance_time_img_view, 22);
        sViewsWithIds.put(R.id.row_student_take_attendance_trip_type_img_view, 23);
        sViewsWithIds.put(R.id.row_student_take_attendance_trip_type_linear_layout, 24);
        sViewsWithIds.put(R.id.imageView, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView absentNameTextView;
    /**
     * Like absentNameTextView above, these name views are private to this class and are taken from
     * bindings slots 1 to 4 in the constructor.
     */
    @NonNull
    private final android.widget.TextView arrivedHomeTextView;
    @NonNull
    private final android.widget.TextView arrivedSchoolTextView;
    @NonNull
    private final android.widget.TextView onBoardTextView;

    /**
     * mapBindings walks the root and collects the 26 views into an array indexed by slot, which
     * the private constructor then unpacks.
     */
    public RowStudentTakeAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in that slot of the layout, or construction fails. The 0
     * passed to super means no observable fields are registered.
     */
    private RowStudentTakeAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.aitsuki.swipe.SwipeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Fails at construction if the binding component cannot supply BindingAdapters, because
        // executeBindings loads the student photo through mBindingComponent.getBindingAdapters().
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clearing the tag of each bound view removes the binding marker that mapBindings used to
        // find it.
        this.appCompatTextView.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.ivComment.setTag(null);
        // The four name views are read from slots 1 to 4 here because they are not passed to the
        // superclass.
        this.absentNameTextView = (android.widget.TextView) bindings[1];
        this.absentNameTextView.setTag(null);
        this.arrivedSchoolTextView = (android.widget.TextView) bindings[2];
        this.arrivedSchoolTextView.setTag(null);
        this.arrivedHomeTextView = (android.widget.TextView) bindings[3];
        this.arrivedHomeTextView.setTag(null);
        this.onBoardTextView = (android.widget.TextView) bindings[4];
        this.onBoardTextView.setTag(null);
        this.rowStudentListStdSchoolTxtView.setTag(null);
        this.rowStudentTakeAttendanceStatusTextView.setTag(null);
        this.rowStudentTakeAttendanceStdIconImgView.setTag(null);
        this.rowStudentTakeAttendanceStdLevelSectionTxtView.setTag(null);
        this.rowStudentTakeAttendanceStdNameTxtView.setTag(null);
        this.rowStudentTakeAttendanceSwipeLayout.setTag(null);
        this.rowStudentTakeAttendanceTimeTxtView.setTag(null);
        this.tvAbsentType.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone matches the 0x5, 0x6 and 0x7 masks in
                // executeBindings, so every value is recomputed and every view rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, when a setter or invalidateAll has run since the
            // last executeBindings took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not have. A value of the wrong class
        // fails in the cast instead.
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.dratelin.data.models.trip.Trip) variable);
        }
        else if (BR.student == variableId) {
            setStudent((com.dratelin.data.models.trip.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.dratelin.data.models.trip.Trip Trip) {
        // The field is written before the bit, so the next pass reads the new trip. Bit 0x1 reruns
        // the 0x5 and 0x7 blocks but not the student-only 0x6 blocks.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    @Override
    public void setStudent(@Nullable com.dratelin.data.models.trip.Student Student) {
        // Bit 0x2 reruns the 0x6 and 0x7 blocks. The trip text views written under the 0x5 mask
        // keep their text.
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a Trip or Student never triggers
        // a rebind; only calling the setters again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripTimeValue = null;
        java.lang.String tripTitleLeft = null;
        java.lang.String tripTitleRight = null;
        android.graphics.drawable.Drawable studentStatusBackground = null;
        java.lang.String studentArrivedHomeName = null;
        java.lang.String studentArrivedSchoolName = null;
        java.lang.String studentAbsentName = null;
        java.lang.String studentOnBoardName = null;
        java.lang.Boolean tripTypeValue = null;
        java.lang.String studentImageUrl = null;
        // Both variables are read once into locals, so the whole pass works on one pair even if a
        // setter replaces a field meanwhile.
        com.dratelin.data.models.trip.Trip mTrip = this.mTrip;
        boolean tripIsHome = false;
        java.lang.String studentAbsentTypeTitle_studentCommentNotNullStringNoComme = null;
        int studentCommentVisibili = 0;
        java.lang.String studentSchoolName = null;
        int studentCommentInteger = 0;
        java.lang.String studentComment = null;
        java.lang.String studentStatusName = null;
        java.lang.String studentAbsentTypeTitle = null;
        java.lang.String studentGradeSection = null;
        int studentStatusColor = 0;
        boolean studentAbsent = false;
        com.dratelin.data.models.trip.Student mStudent = this.mStudent;
        java.lang.String studentName = null;

        // Runs for student-only changes too (mask 0x7), because trip.type feeds the visibility
        // computed further down.
        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x5L) != 0)) {
                    if (mTrip != null) {
                        // read trip.timeValue
                        tripTimeValue = mTrip.getTimeValue();
                    }
            }
            if (mTrip != null) {
                // read trip.type
                tripTypeValue = mTrip.getType();
            }


            // read boolean.safeUnbox(trip.type)
            tripIsHome = androidx.databinding.ViewDataBinding.safeUnbox(tripTypeValue);
            // Bits 0x8 through 0x1000 live only in this local copy and record which branch each
            // conditional took. They are never written back to mDirtyFlags.
            if (((dirtyFlags & 0x5L) != 0)) {
                // Example: with trip.type true, 0x10 and 0x400 are set here and 0x1000 below. A
                // null trip or a null type unboxes to false and takes the 0x8 and 0x200 branch.
                if (tripIsHome) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


            // Example: type true puts the title_trip_home string in the left view and school in
            // the right. False or null swaps them.
            if (((dirtyFlags & 0x5L) != 0)) {
                // read boolean.safeUnbox(trip.type) ? R.string.title_trip_home : R.string.school
                tripTitleLeft = ((androidx.databinding.ViewDataBinding.safeUnbox(tripTypeValue)) ? (this.appCompatTextView.getResources().getString(R.string.title_trip_home)) : (this.appCompatTextView.getResources().getString(R.string.school)));
                // read boolean.safeUnbox(trip.type) ? R.string.school : R.string.title_trip_home
                tripTitleRight = ((androidx.databinding.ViewDataBinding.safeUnbox(tripTypeValue)) ? (this.appCompatTextView2.getResources().getString(R.string.school)) : (this.appCompatTextView2.getResources().getString(R.string.title_trip_home)));
            }
            // 0x1000 marks trip.type as true, which is the only case in which student.isAbsent is
            // read below.
            if ((dirtyFlags & 0x7L) != 0) {
                if (((tripIsHome))) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // With a null student every value here stays null, 0 or false, so the views are set from
        // those empty values. That includes text colour 0.
        if ((dirtyFlags & 0x6L) != 0) {


            if (mStudent != null) {
                // read student.onBoardName
                studentOnBoardName = mStudent.getOnBoardName();
                // read student.gradeSection
                studentGradeSection = mStudent.getGradeSection();
                // read student.arrivedSchoolName
                studentArrivedSchoolName = mStudent.getArrivedSchoolName();
                // read student.absentName
                studentAbsentName = mStudent.getAbsentName();
                // read student.name
                studentName = mStudent.getName();
            }
            if (mStudent != null) {
                // read student.getStatusBackground(context)
                studentStatusBackground = mStudent.getStatusBackground(getRoot().getContext());
                // read student.arrivedHomeName
                studentArrivedHomeName = mStudent.getArrivedHomeName();
                // read student.imageUrl
                studentImageUrl = mStudent.getImageUrl();
                // read student.comment
                studentComment = mStudent.getComment();
                // read student.statusName
                studentStatusName = mStudent.getStatusName();
                // read student.getStatusColor(context)
                studentStatusColor = mStudent.getStatusColor(getRoot().getContext());
                // read student.schoolName
                studentSchoolName = mStudent.getSchoolName();
            }


            // read (student.comment) != null


            if (studentComment != null) {
                // Only nullness matters here, so an empty comment still counts as present.
                studentCommentInteger = 1;
            } else {
                studentCommentInteger = 0;
            }
            // 0x40 marks a non-null comment and gates the absentTypeTitle read. 0x20 marks the
            // no_comment case.
            if ((dirtyFlags & 0x6L) != 0) {
                if(studentCommentInteger != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x1040 combines the two branch bits, so this block runs only when the comment is
        // non-null or trip.type is true. Otherwise absentTypeTitle stays null and studentAbsent
        // stays false.
        if ((dirtyFlags & 0x1040L) != 0) {

                if (((dirtyFlags & 0x40L) != 0)) {
                        if (mStudent != null) {
                            // read student.absentTypeTitle
                            studentAbsentTypeTitle = mStudent.getAbsentTypeTitle();
                        }
                }
                if (((dirtyFlags & 0x1000L) != 0)) {
                        if (mStudent != null) {
                            // read student.isAbsent
                            studentAbsent = mStudent.isAbsent();
                        }
                }
        }

        // A non-null comment shows the student's absentTypeTitle, which may itself be null. A null
        // comment shows the no_comment string whatever the absent type.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (student.comment) != null ? student.absentTypeTitle : R.string.no_comment
                studentAbsentTypeTitle_studentCommentNotNullStringNoComme = ((studentCommentInteger) != 0) ? (studentAbsentTypeTitle) : (this.tvAbsentType.getResources().getString(R.string.no_comment));
        }
        // Runs when either variable changes, because the result depends on both. studentAbsent
        // reaches here true only if trip.type was true and student.isAbsent returned true.
        if ((dirtyFlags & 0x7L) != 0) {

                // absence only counts when trip.type is set
                if (!tripIsHome) {
                        studentAbsent = false;
                }
                if (studentAbsent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read student.isAbsent() ? 0 : View.GONE
                studentCommentVisibili = (((studentAbsent)) ? (0) : (View.GONE));
        }
        // Trip-only outputs, skipped when only the student changed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, tripTitleLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, tripTitleRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentTakeAttendanceTimeTxtView, tripTimeValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: type true and isAbsent true make the icon and the label visible (0). Any
            // other combination hides them with GONE, so they take no layout space.
            this.ivComment.setVisibility(studentCommentVisibili);
            this.tvAbsentType.setVisibility(studentCommentVisibili);
        }
        // Status background, text and colour all come from the same student. The photo goes
        // through the component's BindingAdapters, which the constructor checked is present.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.absentNameTextView, studentAbsentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivedSchoolTextView, studentArrivedSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivedHomeTextView, studentArrivedHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onBoardTextView, studentOnBoardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentListStdSchoolTxtView, studentSchoolName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowStudentTakeAttendanceStatusTextView, studentStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentTakeAttendanceStatusTextView, studentStatusName);
            this.rowStudentTakeAttendanceStatusTextView.setTextColor(studentStatusColor);
            mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowStudentTakeAttendanceStdIconImgView, studentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentTakeAttendanceStdLevelSectionTxtView, studentGradeSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowStudentTakeAttendanceStdNameTxtView, studentName);
            // The absence label gets its text even while hidden, so it is already current when a
            // trip change makes it visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbsentType, studentAbsentTypeTitle_studentCommentNotNullStringNoComme);
        }
    }
    // dirty flag: 0x1 trip, 0x2 student, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
