/*
 * Binds one weekly-plan preparation row: it fills course, lesson and section text from a
 * preparation record, and it shows or hides parts of the row from a wrapper's lists and from the
 * stored user role. Each of the three setters that trigger a rebind sets its own dirty bit and
 * schedules a rebind. executeBindings later takes a snapshot of the bits and clears them, then
 * recomputes only the sections whose mask overlaps the snapshot. Bit 0x10 appears in every mask
 * (0x11, 0x12, 0x14), so invalidateAll makes all three sections run. The course image goes through
 * the BindingAdapters supplied by the binding component, which the constructor requires to be
 * present.
 */
package com.dratelin.weeklyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.data.models.weeklyplan.Timeslot;
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation;
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparationWrapper;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

import java.util.List;

/**
 * Concrete binding for row_preparation that keeps the pending-change state in mDirtyFlags, guarded
 * by synchronized(this).
 */
public class RowPreparationBindingImpl extends RowPreparationBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views with no binding expression to slots 16, 17 and 18 of the
     * bindings array, so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courseLayout, 16);
        sViewsWithIds.put(R.id.timeSlotImageView, 17);
        sViewsWithIds.put(R.id.lessonImageView, 18);
    }
    /**
     * Root card of the row, in slot 0; it has no public field of its own.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Container in slot 4 that is shown or hidden by the teacher-visibility rule.
     */
    @NonNull
    private final ConstraintLayout mboundView4;

    /**
     * mapBindings walks the view tree under root and returns a 19-slot array, in which each view
     * sits at the index that the private constructor reads.
     */
    public RowPreparationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type of the superclass field it fills. The slot numbers must
     * stay in step with the layout and with sViewsWithIds.
     */
    private RowPreparationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[15]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[16]
            , (LinearLayoutCompat) bindings[13]
            , (AppCompatImageView) bindings[18]
            , (AppCompatTextView) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[17]
            , (AppCompatButton) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // Fails at once if the binding component supplies no BindingAdapters, because
        // executeBindings calls getBindingAdapters() on it for the course image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags that mapBindings used to find these views, freeing each view's tag after
        // lookup.
        this.assignmentsLayout.setTag(null);
        this.attachmentsLayout.setTag(null);
        this.commentsLayout.setTag(null);
        this.courseImageView.setTag(null);
        this.examsLayout.setTag(null);
        this.lessonTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.objectivesLayout.setTag(null);
        this.rowVcrTxtViewTitleNew.setTag(null);
        this.sectionsImageView.setTag(null);
        this.sectionsTextView1.setTag(null);
        this.timeSlotMoreThanThree.setTag(null);
        this.timeSlotTextView1.setTag(null);
        this.timeSlotTextView2.setTag(null);
        this.timeSlotTextView3.setTag(null);
        // Links the root view to this binding, so later lookups from the view find this instance.
        setRootTag(root);
        // Sets the all-sections bit, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 alone. That value ANDed with each section mask is non-zero
     * (0x10 & 0x14 = 0x10), so every section is recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidation until executeBindings takes the flags and zeroes
     * them.
     */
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
        if (BR.preparation == variableId) {
            setPreparation((WeeklyPlanPreparation) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((Prefs) variable);
        }
        else if (BR.weeklyPlanPreparation == variableId) {
            setWeeklyPlanPreparation((WeeklyPlanPreparationWrapper) variable);
        }
        else if (BR.userRole == variableId) {
            setUserRole((UserRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreparation(@Nullable WeeklyPlanPreparation Preparation) {
        this.mPreparation = Preparation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preparation);
        super.requestRebind();
    }
    @Override
    public void setPrefs(@Nullable Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    @Override
    public void setWeeklyPlanPreparation(@Nullable WeeklyPlanPreparationWrapper WeeklyPlanPreparation) {
        this.mWeeklyPlanPreparation = WeeklyPlanPreparation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.weeklyPlanPreparation);
        super.requestRebind();
    }
    @Override
    public void setUserRole(@Nullable UserRole UserRole) {
        this.mUserRole = UserRole;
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
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that one pass sees a single set of values even if a
        // setter runs meanwhile.
        WeeklyPlanPreparation preparation = mPreparation;
        Prefs prefs = mPrefs;
        WeeklyPlanPreparationWrapper weeklyPlanPreparation = mWeeklyPlanPreparation;
        String preparationCourseImg = null;
        String preparationComments = null;
        String preparationCourseTitle = null;
        String preparationSectionTitle = null;
        String preparationTitle = null;
        boolean preparationCommentsNull = false;
        boolean preparationSectionTitleNotNull = false;
        int commentsVisibility = 0;
        int sectionTitleVisibility = 0;
        UserRole prefsUserRole = null;
        boolean prefsUserRoleTeacher = false;
        int teacherVisibility = 0;
        List<Timeslot> weeklyPlanPreparationTimeslot = null;
        List<Attachment> weeklyPlanPreparationAttachments = null;
        List<Assignment> weeklyPlanPreparationHomeworkAssignments = null;
        List<Assignment> weeklyPlanPreparationExams = null;
        int timeslotSize = 0;
        int attachmentsSize = 0;
        int homeworkAssignmentsSize = 0;
        int examsSize = 0;
        boolean timeslotSizeAtLeastTwo = false;
        boolean timeslotSizeThree = false;
        boolean timeslotSizeAtLeastOne = false;
        boolean timeslotSizeMoreThanThree = false;
        boolean attachmentsEmpty = false;
        boolean homeworkAssignmentsEmpty = false;
        boolean examsEmpty = false;
        int timeSlotMoreThanThreeVisibility = 0;
        int attachmentsVisibility = 0;
        int assignmentsVisibility = 0;
        int examsVisibility = 0;
        int timeSlotTextView2Visibility = 0;
        int timeSlotTextView3Visibility = 0;
        int timeSlotTextView1Visibility = 0;
        Timeslot timeslotItem = null;
        String timeSlotText1 = null;
        String timeSlotText2 = null;
        String timeSlotText3 = null;

        // Preparation section. If preparation is null, every string stays null, so both the
        // comments layout and the section title end up GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                if (preparation != null) {
                    preparationCourseImg = preparation.getCourseImg();
                    preparationComments = preparation.getComments();
                    preparationCourseTitle = preparation.getCourseTitle();
                    preparationSectionTitle = preparation.getSectionTitle();
                    preparationTitle = preparation.getTitle();
                }

                preparationCommentsNull = (preparationComments) == (null);
                preparationSectionTitleNotNull = (preparationSectionTitle) != (null);
            // The bits added to the local dirtyFlags record which branch each test took. Of all
            // these branch bits, only the true-branch bits of the three time-slot count tests gate
            // reads further down.
            if((dirtyFlags & 0x11L) != 0) {
                if(preparationCommentsNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(preparationSectionTitleNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // preparation.comments == null ? View.GONE : View.VISIBLE
                commentsVisibility = ((preparationCommentsNull) ? (View.GONE) : (View.VISIBLE));
                // preparation.sectionTitle != null ? View.VISIBLE : View.GONE
                sectionTitleVisibility = ((preparationSectionTitleNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Prefs section. If prefs is null, or it holds no role, the role is not TEACHER and the
        // teacher-only views get GONE.
        if ((dirtyFlags & 0x12L) != 0) {
                if (prefs != null) {
                    prefsUserRole = prefs.getUserRole();
                }

                prefsUserRoleTeacher = (prefsUserRole) == (UserRole.TEACHER);
            if((dirtyFlags & 0x12L) != 0) {
                if(prefsUserRoleTeacher) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // teacher-only views are hidden for every other role
                teacherVisibility = ((prefsUserRoleTeacher) ? (View.VISIBLE) : (View.GONE));
        }
        // Wrapper section. A null wrapper or a null list counts as size 0, so the matching layout
        // is hidden instead of throwing.
        if ((dirtyFlags & 0x14L) != 0) {
                if (weeklyPlanPreparation != null) {
                    weeklyPlanPreparationTimeslot = weeklyPlanPreparation.getTimeslot();
                    weeklyPlanPreparationAttachments = weeklyPlanPreparation.getAttachments();
                    weeklyPlanPreparationHomeworkAssignments = weeklyPlanPreparation.getHomeworkAssignments();
                    weeklyPlanPreparationExams = weeklyPlanPreparation.getExams();
                }

                timeslotSize = ((weeklyPlanPreparationTimeslot != null) ? (weeklyPlanPreparationTimeslot.size()) : (0));
                attachmentsSize = ((weeklyPlanPreparationAttachments != null) ? (weeklyPlanPreparationAttachments.size()) : (0));
                homeworkAssignmentsSize = ((weeklyPlanPreparationHomeworkAssignments != null) ? (weeklyPlanPreparationHomeworkAssignments.size()) : (0));
                examsSize = ((weeklyPlanPreparationExams != null) ? (weeklyPlanPreparationExams.size()) : (0));
                // The time-slot count decides which slot views show. With 4 slots, views 1 and 2
                // show, view 3 is hidden because the count is not exactly 3, and the
                // more-than-three button shows. With exactly 3 slots, all three views show and the
                // button is hidden.
                timeslotSizeAtLeastTwo = (timeslotSize) >= (2);
                timeslotSizeThree = (timeslotSize) == (3);
                timeslotSizeAtLeastOne = (timeslotSize) >= (1);
                timeslotSizeMoreThanThree = (timeslotSize) > (3);
                attachmentsEmpty = (attachmentsSize) == (0);
                homeworkAssignmentsEmpty = (homeworkAssignmentsSize) == (0);
                examsEmpty = (examsSize) == (0);
            // Bits 0x4000000, 0x400000 and 0x40000000 are set only on the true branches of the "at
            // least two", "exactly three" and "at least one" tests. This lets the reads below
            // index the list only when that index exists.
            if((dirtyFlags & 0x14L) != 0) {
                if(timeslotSizeAtLeastTwo) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(timeslotSizeThree) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(timeslotSizeAtLeastOne) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(timeslotSizeMoreThanThree) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(attachmentsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(homeworkAssignmentsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(examsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // Each list layout is hidden when its list is empty or null. For example, 0 exams
                // gives examsLayout GONE.
                timeSlotMoreThanThreeVisibility = ((timeslotSizeMoreThanThree) ? (View.VISIBLE) : (View.GONE));
                attachmentsVisibility = ((attachmentsEmpty) ? (View.GONE) : (View.VISIBLE));
                assignmentsVisibility = ((homeworkAssignmentsEmpty) ? (View.GONE) : (View.VISIBLE));
                examsVisibility = ((examsEmpty) ? (View.GONE) : (View.VISIBLE));
                timeSlotTextView2Visibility = ((timeslotSizeAtLeastTwo) ? (View.VISIBLE) : (View.GONE));
                timeSlotTextView3Visibility = ((timeslotSizeThree) ? (View.VISIBLE) : (View.GONE));
                timeSlotTextView1Visibility = ((timeslotSizeAtLeastOne) ? (View.VISIBLE) : (View.GONE));
        }
        // the third time slot is only read when there are exactly three
        if ((dirtyFlags & 0x400000L) != 0) {
                timeslotItem = null;
                if (weeklyPlanPreparationTimeslot != null) {
                    timeslotItem = weeklyPlanPreparationTimeslot.get(2);
                }
                // A null slot element leaves the text null instead of throwing.
                if (timeslotItem != null) {
                    timeSlotText3 = timeslotItem.getTimeSlot();
                }
        }
        // Runs only when there are at least two slots, so index 1 exists.
        if ((dirtyFlags & 0x4000000L) != 0) {
                timeslotItem = null;
                if (weeklyPlanPreparationTimeslot != null) {
                    timeslotItem = weeklyPlanPreparationTimeslot.get(1);
                }
                if (timeslotItem != null) {
                    timeSlotText2 = timeslotItem.getTimeSlot();
                }
        }
        // Runs only when there is at least one slot, so index 0 exists.
        if ((dirtyFlags & 0x40000000L) != 0) {
                timeslotItem = null;
                if (weeklyPlanPreparationTimeslot != null) {
                    timeslotItem = weeklyPlanPreparationTimeslot.get(0);
                }
                if (timeslotItem != null) {
                    timeSlotText1 = timeslotItem.getTimeSlot();
                }
        }
        // For every slot view that the count hides, the text is set to the empty string resource,
        // so a GONE view keeps no slot text from an earlier binding.
        if ((dirtyFlags & 0x14L) != 0) {
                if (!timeslotSizeThree) {
                        timeSlotText3 = timeSlotTextView3.getResources().getString(R.string.empty);
                }
                if (!timeslotSizeAtLeastTwo) {
                        timeSlotText2 = timeSlotTextView2.getResources().getString(R.string.empty);
                }
                if (!timeslotSizeAtLeastOne) {
                        timeSlotText1 = timeSlotTextView1.getResources().getString(R.string.empty);
                }
        }
        else {
                timeSlotText1 = null;
                timeSlotText2 = null;
                timeSlotText3 = null;
        }
        // Applies the wrapper results. Each slot's text and its visibility are set together, so
        // the two stay in agreement.
        if ((dirtyFlags & 0x14L) != 0) {
            this.assignmentsLayout.setVisibility(assignmentsVisibility);
            this.attachmentsLayout.setVisibility(attachmentsVisibility);
            this.examsLayout.setVisibility(examsVisibility);
            this.timeSlotMoreThanThree.setVisibility(timeSlotMoreThanThreeVisibility);
            TextViewBindingAdapter.setText(this.timeSlotTextView1, timeSlotText1);
            this.timeSlotTextView1.setVisibility(timeSlotTextView1Visibility);
            TextViewBindingAdapter.setText(this.timeSlotTextView2, timeSlotText2);
            this.timeSlotTextView2.setVisibility(timeSlotTextView2Visibility);
            TextViewBindingAdapter.setText(this.timeSlotTextView3, timeSlotText3);
            this.timeSlotTextView3.setVisibility(timeSlotTextView3Visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.commentsLayout.setVisibility(commentsVisibility);
            // Loads the course image through the component's BindingAdapters, which the
            // constructor required to be present.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.courseImageView, preparationCourseImg);
            TextViewBindingAdapter.setText(this.lessonTextView, preparationTitle);
            TextViewBindingAdapter.setText(this.rowVcrTxtViewTitleNew, preparationCourseTitle);
            TextViewBindingAdapter.setText(this.sectionsTextView1, preparationSectionTitle);
            this.sectionsTextView1.setVisibility(sectionTitleVisibility);
        }
        // One teacher flag drives all three views, so they always show or hide together.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setVisibility(teacherVisibility);
            this.objectivesLayout.setVisibility(teacherVisibility);
            this.sectionsImageView.setVisibility(teacherVisibility);
        }
    }
    /**
     * Starts with every bit set. The field is initialised before the constructor body runs, and
     * the constructor's invalidateAll then narrows it to 0x10 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
