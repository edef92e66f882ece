/*
 * Concrete binding for fragment_assessments_details that copies one AssessmentsDetails object into
 * the views: the mark and student mark text, a percentage string with a trailing percent sign, red
 * or green text colours, and GONE or VISIBLE for the percentage card and a LinearLayout.
 * setAssessmentDetails and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the views
 * once. Nothing inside the details object is observed, so a changed field shows only after the
 * variable is set again or all bindings are invalidated.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.BR;
import com.dratelin.asessments.R;

public class FragmentAssessmentsDetailsBindingImpl extends FragmentAssessmentsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 6, 7 and 8 of the
        // bindings array, while the bound views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_fragment_assessments_details, 6);
        sViewsWithIds.put(R.id.progress_bar_fragment_assessments, 7);
        sViewsWithIds.put(R.id.error_view_fragment_assessment, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public FragmentAssessmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-slot array, matching the indices 0 to 8
        // used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAssessmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, the binding registers no observers on the model, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratelin.core.custom.views.ErrorView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // once the binding holds its reference.
        this.cardViewFragmentAssessmentsDetailsPercentage.setTag(null);
        this.constraintLayoutFragmentAssessmentsDetails.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag lets a later bind call on the root view find this existing binding.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before any details object is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already makes the 0x3 test in
                // executeBindings pass, so any earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new variable or a full invalidation, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.assessmentDetails is accepted. Any other id returns false and changes nothing,
        // which lets generic callers tell an unknown variable apart.
        if (BR.assessmentDetails == variableId) {
            // The cast throws ClassCastException if variable is some other type, while null passes
            // through.
            setAssessmentDetails((com.dratelin.data.models.assessments.AssessmentsDetails) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setAssessmentDetails(@Nullable com.dratelin.data.models.assessments.AssessmentsDetails AssessmentDetails) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        // executeBindings reads the field after taking its snapshot of the flags.
        this.mAssessmentDetails = AssessmentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies Observable listeners of this binding, then schedules the rebind that applies
        // the new value.
        notifyPropertyChanged(BR.assessmentDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields were registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass marks fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assessmentDetailsStudentMark = null;
        int assessmentDetailsPercentageGreaterThanFiftyViewMboundView5AndroidColorColorRedViewMboundView5AndroidColorColorGreen = 0;
        java.lang.String assessmentDetailsPercentageJavaLangDoubleToStringAssessmentDetailsPercentageSafeUnbox = null;
        int assessmentDetailsStudentMarkGreaterThanFiftyViewMboundView4AndroidColorColorRedViewMboundView4AndroidColorColorGreen = 0;
        boolean assessmentDetailsPercentageGreaterThanFifty = false;
        com.dratelin.data.models.assessments.AssessmentsDetails assessmentDetails = mAssessmentDetails;
        java.lang.String assessmentDetailsPercentageJavaLangDoubleToStringAssessmentDetailsPercentageSafeUnboxPercentSign = null;
        java.lang.Double assessmentDetailsStudentMark1 = null;
        int cardViewFragmentAssessmentsDetailsPercentageAndroidViewVisibleCardViewFragmentAssessmentsDetailsPercentageAndroidViewGone = 0;
        java.lang.String assessmentDetailsMark = null;
        java.lang.Double assessmentDetailsPercentage = null;
        int mboundView2AndroidViewVisibleMboundView2AndroidViewGone = 0;
        boolean assessmentDetailsPercentageHidden = false;
        boolean assessmentDetailsStudentMarkGreaterThanFifty = false;

        // The 0x3 mask covers both a new details object (0x1) and a full invalidation (0x2). With
        // neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null details object every read is skipped. Both comparison booleans and
                // the hidden flag stay false, the mark text is null, and both numbers fall back to
                // the string 0.0. The screen then shows 0.0 and 0.0% in red, with the percentage
                // views visible.
                if (assessmentDetails != null) {
                    // read assessmentDetails.percentageHidden
                    assessmentDetailsPercentageHidden = assessmentDetails.isPercentageHidden();
                    // read assessmentDetails.percentageGreaterThanFifty
                    assessmentDetailsPercentageGreaterThanFifty = assessmentDetails.isPercentageGreaterThanFifty();
                    // read assessmentDetails.studentMarkGreaterThanFifty
                    assessmentDetailsStudentMarkGreaterThanFifty = assessmentDetails.isStudentMarkGreaterThanFifty();
                    // read assessmentDetails.percentage
                    assessmentDetailsPercentage = assessmentDetails.getPercentage();
                    // read assessmentDetails.mark
                    assessmentDetailsMark = assessmentDetails.getMark();
                    // read assessmentDetails.studentMark
                    assessmentDetailsStudentMark1 = assessmentDetails.getStudentMark();
                }
            // These bits only record, on the local copy, which side of each condition was taken;
            // they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(assessmentDetailsPercentageHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(assessmentDetailsPercentageGreaterThanFifty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(assessmentDetailsStudentMarkGreaterThanFifty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read assessmentDetails.studentMark == null ? 0.0 : assessmentDetails.studentMark
                assessmentDetailsStudentMark = (assessmentDetailsStudentMark1) == null ? "0.0" : java.lang.Double.toString(safeUnbox(assessmentDetailsStudentMark1));
                // read assessmentDetails.percentage == null ? 0.0 : assessmentDetails.percentage
                assessmentDetailsPercentageJavaLangDoubleToStringAssessmentDetailsPercentageSafeUnbox = (assessmentDetailsPercentage) == null ? "0.0" : java.lang.Double.toString(safeUnbox(assessmentDetailsPercentage));

            // batch finished
            if ((dirtyFlags & 0x3L) != 0) {
                    // api target 1

                assessmentDetailsPercentageJavaLangDoubleToStringAssessmentDetailsPercentageSafeUnboxPercentSign = assessmentDetailsPercentageJavaLangDoubleToStringAssessmentDetailsPercentageSafeUnbox + "%";
            }
            // A hidden percentage hides two views together: the percentage card and the
            // LinearLayout both become GONE, otherwise both are VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                    // api target 1

                cardViewFragmentAssessmentsDetailsPercentageAndroidViewVisibleCardViewFragmentAssessmentsDetailsPercentageAndroidViewGone = assessmentDetailsPercentageHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                mboundView2AndroidViewVisibleMboundView2AndroidViewGone = assessmentDetailsPercentageHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                // mboundView5 shows the percentage text, for example 72.5 as 72.5%, or 50 as 50.0%
                // because Double.toString keeps a decimal part. Its colour is green when
                // isPercentageGreaterThanFifty is true and red otherwise, resolved through the
                // view's own context.
                assessmentDetailsPercentageGreaterThanFiftyViewMboundView5AndroidColorColorRedViewMboundView5AndroidColorColorGreen = getColorFromResource(this.mboundView5, assessmentDetailsPercentageGreaterThanFifty ? R.color.colorGreen : R.color.colorRed);
                // The student mark colour follows the same rule from
                // isStudentMarkGreaterThanFifty. The flag comes from the model method, not from
                // the numbers read above.
                assessmentDetailsStudentMarkGreaterThanFiftyViewMboundView4AndroidColorColorRedViewMboundView4AndroidColorColorGreen = getColorFromResource(this.mboundView4, assessmentDetailsStudentMarkGreaterThanFifty ? R.color.colorGreen : R.color.colorRed);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.cardViewFragmentAssessmentsDetailsPercentage.setVisibility(cardViewFragmentAssessmentsDetailsPercentageAndroidViewVisibleCardViewFragmentAssessmentsDetailsPercentageAndroidViewGone);
            this.mboundView2.setVisibility(mboundView2AndroidViewVisibleMboundView2AndroidViewGone);
            // mboundView3 receives the mark string exactly as returned, including null, while
            // mboundView4 gets the student mark converted with Double.toString, so 64.0 shows as
            // 64.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, assessmentDetailsMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, assessmentDetailsStudentMark);
            // Colours are set after the text. Both were already resolved to colour ints above, so
            // no resource lookup happens here.
            this.mboundView4.setTextColor(assessmentDetailsStudentMarkGreaterThanFiftyViewMboundView4AndroidColorColorRedViewMboundView4AndroidColorColorGreen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, assessmentDetailsPercentageJavaLangDoubleToStringAssessmentDetailsPercentageSafeUnboxPercentSign);
            this.mboundView5.setTextColor(assessmentDetailsPercentageGreaterThanFiftyViewMboundView5AndroidColorColorRedViewMboundView5AndroidColorColorGreen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessmentDetails
        flag 1 (0x2L): null
        flag 2 (0x3L): assessmentDetails.percentageGreaterThanFifty ? 0x8L : 0x4L
        flag 3 (0x4L): assessmentDetails.percentageGreaterThanFifty ? 0x8L : 0x4L
        flag 4 (0x5L): assessmentDetails.studentMarkGreaterThanFifty ? 0x20L : 0x10L
        flag 5 (0x6L): assessmentDetails.studentMarkGreaterThanFifty ? 0x20L : 0x10L
        flag 6 (0x7L): assessmentDetails.percentageHidden ? 0x80L : 0x40L
        flag 7 (0x8L): assessmentDetails.percentageHidden ? 0x80L : 0x40L
    flag mapping end*/
}
