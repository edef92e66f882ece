/*
 * Binds one Assignment to the assignment details screen. Each optional field fills a text view and
 * shows or hides the row around it; the score drives a score row, a congratulation text and an
 * animation; the rate drives a rating bar. The constructor maps the inflated views into a 34-slot
 * array, keeps the bound ones in fields and calls invalidateAll so a first pass runs.
 * setAssignment or setVariable stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the shared mDirtyFlags under a lock, derives every text
 * and visibility, and writes them to the views in one pass.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

/**
 * Each mboundViewN is the view at slot N of the mapped array. Slots 26 to 28 are the text view,
 * rating bar and animation view handed to the parent constructor, and slots 29 to 33 hold views
 * that carry only an id.
 */
public class FragmentAssignmentDetailsBindingImpl extends FragmentAssignmentDetailsBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to the array slot mapBindings should
     * fill with it; these slots continue after the bound views, from 29 up to 33, the last slot of
     * the 34-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_assignment_details_content, 29);
        sViewsWithIds.put(R.id.linear_layout_fragment_assignment_details_rating, 30);
        sViewsWithIds.put(R.id.button_fragment_assignment_details_action, 31);
        sViewsWithIds.put(R.id.error_view_fragment_assignment_details, 32);
        sViewsWithIds.put(R.id.progress_bar_fragment_assignment_details, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 is hidden only when the duration is null, while mboundView2 and mboundView3 also
     * hide when the duration is zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    /**
     * mboundView2 never gets text, only a visibility that it shares with mboundView3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * Walks the inflated root once with mapBindings, which returns an array of 34 slots indexed by
     * each view's binding position, then hands that array to the private constructor that unpacks
     * it.
     */
    public FragmentAssignmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives zero observable local fields, which matches onFieldChange watching
        // nothing, plus the named views it exposes.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (com.dratelin.core.custom.views.ErrorView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Each view's tag is cleared once the view has been mapped into its slot.
        this.animationViewFragmentAssignmentDetails.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingBarFragmentAssignmentDetailsRating.setTag(null);
        this.textViewFragmentAssignmentDetailsCongrats.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first bind pass is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2, the invalidate-all bit, instead of OR-ing it in.
     * executeBindings tests the mask 0x3, so this alone redraws every view. With no assignment
     * set, that pass hides every row and gives the rating bar 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags, since it has no included bindings to ask.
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

    /**
     * Accepts only the assignment variable id and returns false for any other id, so the caller
     * learns this layout has no such variable; a value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.assignment == variableId) {
            setAssignment((com.dratelin.data.models.assignments.Assignment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignment(@Nullable com.dratelin.data.models.assignments.Assignment Assignment) {
        this.mAssignment = Assignment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assignment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the shared flags in one locked step. A setAssignment arriving mid-pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one assignment even if it is
        // replaced meanwhile.
        com.dratelin.data.models.assignments.Assignment assignment = mAssignment;
        java.lang.String assignmentDueDatetime = null;
        java.lang.String assignmentTeacherName = null;
        java.lang.String assignmentCourseTitle = null;
        java.lang.Float assignmentRate = null;
        java.lang.Double assignmentSectionAverage = null;
        java.lang.String assignmentPublishingDatetime = null;
        java.lang.Integer assignmentStudentSubmissions = null;
        java.lang.String assignmentComments = null;
        java.lang.String assignmentMaxSubmissions = null;
        java.lang.Long assignmentDuration = null;
        java.lang.Boolean assignmentMultipleSubmissions = null;
        // The score is a primitive starting at 0, unlike the boxed fields, so a null assignment
        // counts as a score of zero.
        float assignmentScore = 0.0f;
        java.lang.String assignmentTotalMark = null;
        java.lang.Double assignmentStudentAverage = null;
        float assignmentRateSafeUnbox = 0.0f;
        java.lang.String assignmentScoreString = null;
        java.lang.String assignmentSectionAverageString = null;
        java.lang.String assignmentStudentAverageString = null;
        java.lang.String assignmentMultipleSubmissionsString = null;
        java.lang.String submissionsText = null;
        java.lang.String durationText = null;
        java.lang.String congratsText = null;
        // Every visibility starts at 0, which is View.VISIBLE, but reaches a view only on a pass
        // that has recomputed it.
        int dueDatetimeVisibility = 0;
        int teacherNameVisibility = 0;
        int courseTitleVisibility = 0;
        int sectionAverageVisibility = 0;
        int publishingDatetimeVisibility = 0;
        int studentSubmissionsVisibility = 0;
        int commentsVisibility = 0;
        int durationLayoutVisibility = 0;
        int durationTextVisibility = 0;
        int multipleSubmissionsVisibility = 0;
        int scoreVisibility = 0;
        int congratsVisibility = 0;
        int totalMarkVisibility = 0;
        int studentAverageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null assignment every getter is skipped and each value stays null or 0.
                // The rules below turn that into hidden rows and a rating of 0.
                if (assignment != null) {
                    assignmentDueDatetime = assignment.getDueDatetime();
                    assignmentTeacherName = assignment.getTeacherName();
                    assignmentCourseTitle = assignment.getCourseTitle();
                    assignmentRate = assignment.getRate();
                    assignmentSectionAverage = assignment.getSectionAverage();
                    assignmentPublishingDatetime = assignment.getPublishingDatetime();
                    assignmentStudentSubmissions = assignment.getStudentSubmissions();
                    assignmentComments = assignment.getComments();
                    assignmentMaxSubmissions = assignment.getMaxSubmissions();
                    assignmentDuration = assignment.getDuration();
                    assignmentMultipleSubmissions = assignment.getMultipleSubmissions();
                    assignmentScore = assignment.getScore();
                    assignmentTotalMark = assignment.getTotalMark();
                    assignmentStudentAverage = assignment.getStudentAverage();
                }

                boolean assignmentDueDatetimeNull = (assignmentDueDatetime) == (null);
                boolean assignmentTeacherNameNull = (assignmentTeacherName) == (null);
                boolean assignmentCourseTitleNull = (assignmentCourseTitle) == (null);
                // safeUnbox turns a null rate into 0f, so the rating bar always receives a number.
                assignmentRateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(assignmentRate);
                boolean assignmentSectionAverageNull = (assignmentSectionAverage) == (null);
                boolean assignmentPublishingDatetimeNull = (assignmentPublishingDatetime) == (null);
                boolean assignmentStudentSubmissionsNull = (assignmentStudentSubmissions) == (null);
                boolean assignmentCommentsNull = (assignmentComments) == (null);
                // Formats the label with the submissions made and the maximum allowed, in that
                // order; it is built even when its row will be hidden.
                submissionsText = getRoot().getContext().getString(R.string.label_fragment_assignment_details_maximum_number_of_submissions_value, assignmentStudentSubmissions, assignmentMaxSubmissions);
                boolean assignmentDurationNull = (assignmentDuration) == (null);
                // A null duration unboxes to 0L, so it counts as zero for the duration texts as
                // well as null for the duration layout.
                long assignmentDurationSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(assignmentDuration);
                // The boxed duration, not the unboxed one, is what the format receives.
                durationText = getRoot().getContext().getString(R.string.label_fragment_assignment_details_duration_value, assignmentDuration);
                boolean assignmentMultipleSubmissionsNull = (assignmentMultipleSubmissions) == (null);
                // Example: a score of 87.5f becomes the text "87.5", and 90f becomes "90.0".
                assignmentScoreString = java.lang.String.valueOf(assignmentScore);
                boolean assignmentScoreZero = (assignmentScore) == (0.0f);
                congratsText = getRoot().getContext().getString(R.string.label_fragment_assignment_details_congrats, assignmentScore);
                // A negative score is neither zero nor positive, so the score row shows while the
                // congratulation views stay hidden. A score of 0 hides both, and 85 shows both.
                boolean assignmentScorePositive = (assignmentScore) > (0.0f);
                boolean assignmentTotalMarkNull = (assignmentTotalMark) == (null);
                boolean assignmentStudentAverageNull = (assignmentStudentAverage) == (null);

            // Records in the local flag copy which branch each condition took, using the flag
            // mapping at the end of the class. In each pair the higher bit means true: a null due
            // date sets 0x80000 (flag 19), and a present one sets 0x40000 (flag 18).
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentDueDatetimeNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentTeacherNameNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentCourseTitleNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentSectionAverageNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentPublishingDatetimeNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentStudentSubmissionsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentCommentsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentDurationNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentMultipleSubmissionsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The score tests follow the same pairing. A score of exactly 0 sets 0x2000000 and any
            // other score sets 0x1000000; a positive score sets 0x20000000, while zero or negative
            // sets 0x10000000.
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentScoreZero) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentScorePositive) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentTotalMarkNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentStudentAverageNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // Null averages and null multiple-submission values stay null rather than becoming
                // the text "null". A Double such as 3.5 shows as "3.5", and the Boolean shows as
                // "true" or "false".
                assignmentSectionAverageString = (assignmentSectionAverage) != (null) ? assignmentSectionAverage.toString() : null;
                assignmentMultipleSubmissionsString = (assignmentMultipleSubmissions) != (null) ? assignmentMultipleSubmissions.toString() : null;
                assignmentStudentAverageString = (assignmentStudentAverage) != (null) ? assignmentStudentAverage.toString() : null;
                // Each optional row follows one rule: GONE when its value is null, VISIBLE
                // otherwise.
                dueDatetimeVisibility = (assignmentDueDatetimeNull) ? (View.GONE) : (View.VISIBLE);
                teacherNameVisibility = (assignmentTeacherNameNull) ? (View.GONE) : (View.VISIBLE);
                courseTitleVisibility = (assignmentCourseTitleNull) ? (View.GONE) : (View.VISIBLE);
                sectionAverageVisibility = (assignmentSectionAverageNull) ? (View.GONE) : (View.VISIBLE);
                publishingDatetimeVisibility = (assignmentPublishingDatetimeNull) ? (View.GONE) : (View.VISIBLE);
                studentSubmissionsVisibility = (assignmentStudentSubmissionsNull) ? (View.GONE) : (View.VISIBLE);
                commentsVisibility = (assignmentCommentsNull) ? (View.GONE) : (View.VISIBLE);
                // Duration uses two rules: the layout hides only for a null duration, while the
                // texts hide for null or zero. For example, null hides all three views, 0 keeps
                // the layout but hides both texts, and 45 shows all three.
                durationLayoutVisibility = (assignmentDurationNull) ? (View.GONE) : (View.VISIBLE);
                boolean assignmentDurationNonZero = (assignmentDurationSafeUnbox) != (0L);
                multipleSubmissionsVisibility = (assignmentMultipleSubmissionsNull) ? (View.GONE) : (View.VISIBLE);
                scoreVisibility = (assignmentScoreZero) ? (View.GONE) : (View.VISIBLE);
                // the congratulation views show only for a positive score
                congratsVisibility = (assignmentScorePositive) ? (View.VISIBLE) : (View.GONE);
                totalMarkVisibility = (assignmentTotalMarkNull) ? (View.GONE) : (View.VISIBLE);
                studentAverageVisibility = (assignmentStudentAverageNull) ? (View.GONE) : (View.VISIBLE);

            // This branch record sits after the visibility rules because the nonzero test it reads
            // is computed just above.
            if ((dirtyFlags & 0x3L) != 0) {
                if(assignmentDurationNonZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                durationTextVisibility = (assignmentDurationNonZero) ? (View.VISIBLE) : (View.GONE);
        }

        // Views are written only on a pass whose flags hold 0x1 or 0x2; a rebind with neither bit
        // leaves every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // The animation and the congratulation text share one visibility, so they always
            // appear or hide together.
            this.animationViewFragmentAssignmentDetails.setVisibility(congratsVisibility);
            this.mboundView1.setVisibility(durationLayoutVisibility);
            this.mboundView10.setVisibility(dueDatetimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, assignmentDueDatetime);
            this.mboundView12.setVisibility(scoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, assignmentScoreString);
            this.mboundView14.setVisibility(totalMarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, assignmentTotalMark);
            this.mboundView16.setVisibility(studentAverageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, assignmentStudentAverageString);
            this.mboundView18.setVisibility(sectionAverageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, assignmentSectionAverageString);
            this.mboundView2.setVisibility(durationTextVisibility);
            this.mboundView20.setVisibility(multipleSubmissionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, assignmentMultipleSubmissionsString);
            this.mboundView22.setVisibility(studentSubmissionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, submissionsText);
            this.mboundView24.setVisibility(teacherNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, assignmentTeacherName);
            // mboundView3 carries the formatted duration and hides together with mboundView2 when
            // the duration is zero or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, durationText);
            this.mboundView3.setVisibility(durationTextVisibility);
            this.mboundView4.setVisibility(commentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, assignmentComments);
            this.mboundView6.setVisibility(courseTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, assignmentCourseTitle);
            this.mboundView8.setVisibility(publishingDatetimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, assignmentPublishingDatetime);
            // A null rate reaches the rating bar as 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBarFragmentAssignmentDetailsRating, assignmentRateSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAssignmentDetailsCongrats, congratsText);
            this.textViewFragmentAssignmentDetailsCongrats.setVisibility(congratsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignment
        flag 1 (0x2L): null
        flag 2 (0x4L): assignment.duration != 0 ? true : false
        flag 3 (0x8L): assignment.duration != 0 ? true : false
        flag 4 (0x10L): assignment.comments == null ? true : false
        flag 5 (0x20L): assignment.comments == null ? true : false
        flag 6 (0x40L): assignment.duration == null ? true : false
        flag 7 (0x80L): assignment.duration == null ? true : false
        flag 8 (0x100L): assignment.studentSubmissions == null ? true : false
        flag 9 (0x200L): assignment.studentSubmissions == null ? true : false
        flag 10 (0x400L): assignment.totalMark == null ? true : false
        flag 11 (0x800L): assignment.totalMark == null ? true : false
        flag 12 (0x1000L): assignment.teacherName == null ? true : false
        flag 13 (0x2000L): assignment.teacherName == null ? true : false
        flag 14 (0x4000L): assignment.multipleSubmissions == null ? true : false
        flag 15 (0x8000L): assignment.multipleSubmissions == null ? true : false
        flag 16 (0x10000L): assignment.courseTitle == null ? true : false
        flag 17 (0x20000L): assignment.courseTitle == null ? true : false
        flag 18 (0x40000L): assignment.dueDatetime == null ? true : false
        flag 19 (0x80000L): assignment.dueDatetime == null ? true : false
        flag 20 (0x100000L): assignment.sectionAverage == null ? true : false
        flag 21 (0x200000L): assignment.sectionAverage == null ? true : false
        flag 22 (0x400000L): assignment.publishingDatetime == null ? true : false
        flag 23 (0x800000L): assignment.publishingDatetime == null ? true : false
        flag 24 (0x1000000L): assignment.score == 0 ? true : false
        flag 25 (0x2000000L): assignment.score == 0 ? true : false
        flag 26 (0x4000000L): assignment.studentAverage == null ? true : false
        flag 27 (0x8000000L): assignment.studentAverage == null ? true : false
        flag 28 (0x10000000L): assignment.score > 0 ? true : false
        flag 29 (0x20000000L): assignment.score > 0 ? true : false
    flag mapping end*/
}
