/*
 * Binds one assessment row to its views: an Assessment supplies the item title, indicator title,
 * level, level title and comment, and an AssessmentsDetails supplies the type id that shows or
 * hides two more views. Each setter stores its object, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, recomputes only the groups of values
 * whose inputs changed, and writes them to the views. The methods here read and write mDirtyFlags
 * only inside synchronized(this). The constructor ends with invalidateAll so that the first pass
 * fills every view even if no setter has run.
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.BR;

public class RowAssessmentDetailsBindingImpl extends RowAssessmentDetailsBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds the bound views only through their binding tags.
     */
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
    /**
     * Each mboundViewN field holds the view at index N of the array from mapBindings; index 0 is
     * the root CardView.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView9;

    public RowAssessmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of bound views, matching indices 0 to 9 in the bindings array
        // unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowAssessmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's binding tag is cleared once the view has been found, so the tags do not stay
        // on the views after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dratelin.core.custom.views.HtmlView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because the rebind it requests reads all of the
        // view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it is in both masks that executeBindings tests (0x4
                // & 0x5 and 0x4 & 0x6 are both non-zero), so one call recomputes both the details
                // group and the assessment group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no child bindings, so any non-zero bit in mDirtyFlags is the whole
        // answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than assessmentDetails or assessment, so the
        // caller can tell the layout does not declare that variable.
        boolean variableSet = true;
        if (BR.assessmentDetails == variableId) {
            setAssessmentDetails((com.dratelin.data.models.assessments.AssessmentsDetails) variable);
        }
        else if (BR.assessment == variableId) {
            setAssessment((com.dratelin.data.models.assessments.Assessment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssessmentDetails(@Nullable com.dratelin.data.models.assessments.AssessmentsDetails AssessmentDetails) {
        // The object is stored before the bit is set, so the rebind triggered below sees the new
        // value; 0x1 selects only the type-id visibility work in executeBindings.
        this.mAssessmentDetails = AssessmentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessmentDetails);
        super.requestRebind();
    }
    @Override
    public void setAssessment(@Nullable com.dratelin.data.models.assessments.Assessment Assessment) {
        // Bit 0x2 selects the text and visibility work for views 1 to 6 and 9, leaving views 7 and
        // 8 alone unless 0x1 or 0x4 is also set.
        this.mAssessment = Assessment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assessment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the flags and clears them in one locked step, so a setter that runs while views are
     * being written sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assessmentAssessmentLevelTitle = null;
        // Both model fields are read once into locals so that the whole pass works from one
        // consistent pair of objects.
        com.dratelin.data.models.assessments.AssessmentsDetails assessmentDetails = mAssessmentDetails;
        java.lang.Double assessmentAssessmentTypeId = null;
        boolean assessmentDetailsAssessmentTypeId4Dot0 = false;
        int assessmentDetailsAssessmentTypeMfourVISIBLEGONE = 0;
        com.dratelin.data.models.assessments.Assessment assessment = mAssessment;
        java.lang.String assessmentComment = null;
        boolean assessmentAssessmentLevelTitleJavaLangObjectNull = false;
        boolean assessmentIndicatorTitleJavaLangObjectNull = false;
        java.lang.String assessmentIndicatorTitle = null;
        int assessmentAssessmentLevelTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int assessmentIndicatorTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String assessmentAssessmentItemTitle = null;
        java.lang.String assessmentLevel = null;

        // Mask 0x5 is assessmentDetails changed (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                    // When assessmentDetails is null the type id stays null, safeUnbox turns that
                    // into 0.0, and the comparison with 4 is false.
                    if (assessmentDetails != null) {
                        // read assessmentDetails.assessmentTypeId
                        assessmentAssessmentTypeId = assessmentDetails.getAssessmentTypeId();
                    }


                    // read (assessmentDetails.assessmentTypeId) == (4d)
                    assessmentDetailsAssessmentTypeId4Dot0 = androidx.databinding.ViewDataBinding.safeUnbox(assessmentAssessmentTypeId) == (4d);
                if((dirtyFlags & 0x5L) != 0) {
                    if(assessmentDetailsAssessmentTypeId4Dot0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (assessmentDetails.assessmentTypeId) == (4d) ? View.VISIBLE : View.GONE
                    assessmentDetailsAssessmentTypeMfourVISIBLEGONE = ((assessmentDetailsAssessmentTypeId4Dot0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x6 is assessment changed (0x2) or a full refresh (0x4).
            if ((dirtyFlags & 0x6L) != 0) {



                    // With a null assessment every string stays null, so both title rows become
                    // GONE and the text views are set to null.
                    if (assessment != null) {
                        // read assessment.level
                        assessmentLevel = assessment.getLevel();
                        // read assessment.assessmentItemTitle
                        assessmentAssessmentItemTitle = assessment.getAssessmentItemTitle();
                        // read assessment.comment
                        assessmentComment = assessment.getComment();
                        // read assessment.indicatorTitle
                        assessmentIndicatorTitle = assessment.getIndicatorTitle();
                        // read assessment.assessmentLevelTitle
                        assessmentAssessmentLevelTitle = assessment.getAssessmentLevelTitle();
                    }


                    // read (assessment.indicatorTitle) == (null)
                    assessmentIndicatorTitleJavaLangObjectNull = (assessmentIndicatorTitle) == (null);
                    // read (assessment.assessmentLevelTitle) == (null)
                    assessmentAssessmentLevelTitleJavaLangObjectNull = (assessmentAssessmentLevelTitle) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(assessmentIndicatorTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(assessmentAssessmentLevelTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (assessment.assessmentLevelTitle) == (null) ? View.GONE : View.VISIBLE
                    assessmentAssessmentLevelTitleJavaLangObjectNullViewGONEViewVISIBLE = ((assessmentAssessmentLevelTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (assessment.indicatorTitle) == (null) ? View.GONE : View.VISIBLE
                    assessmentIndicatorTitleJavaLangObjectNullViewGONEViewVISIBLE = ((assessmentIndicatorTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // The writes use the same mask as the computation above, so views are touched only when
        // their values were recomputed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, assessmentAssessmentItemTitle);
            // Container 2 holds text view 3, so the indicator title and its container are shown or
            // hidden together; container 5 and text view 6 pair the same way for the level title.
            this.mboundView2.setVisibility(assessmentIndicatorTitleJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, assessmentIndicatorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, assessmentLevel);
            this.mboundView5.setVisibility(assessmentAssessmentLevelTitleJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, assessmentAssessmentLevelTitle);
            // The comment goes through the HtmlView's own setText rather than the TextView adapter
            // used for the other texts.
            this.mboundView9.setText(assessmentComment);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views 7 and 8 share one visibility value, so both appear only when the type id is
            // exactly 4.0.
            this.mboundView7.setVisibility(assessmentDetailsAssessmentTypeMfourVISIBLEGONE);
            this.mboundView8.setVisibility(assessmentDetailsAssessmentTypeMfourVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: assessmentDetails
        0x2L: assessment
        0x4L: null
        0x8L: assessmentDetails.assessmentTypeId == 4d ? View.VISIBLE : View.GONE
        0x10L: assessmentDetails.assessmentTypeId == 4d ? View.VISIBLE : View.GONE
        0x20L: assessment.assessmentLevelTitle == null ? View.GONE : View.VISIBLE
        0x40L: assessment.assessmentLevelTitle == null ? View.GONE : View.VISIBLE
        0x80L: assessment.indicatorTitle == null ? View.GONE : View.VISIBLE
        0x100L: assessment.indicatorTitle == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
