/*
 * Fills a card row from a TopSectionScore: the title goes in unchanged, while the stage title and
 * the average are each inserted into a string resource through String.format. All four views, the
 * root card and three text views, carry binding tags, so no ID map is needed and mapBindings fills
 * a 4-slot array. The setter sets dirty bit 0x1 and invalidateAll writes 0x2. executeBindings
 * takes and clears them under the lock and recomputes all three texts when either bit is set.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowSchoolActiveSectionBindingImpl extends RowSchoolActiveSectionBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this binding finds every view it touches by its tag, none by ID alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Target of the stage label, formatted from a string resource.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Target of the average label, formatted from a string resource.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowSchoolActiveSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root card at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSchoolActiveSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card is slot 0 and is passed up as the public field, which makes the card both
        // the root and a named view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The root's tag is cleared as well, since mapBindings found it by tag like its children.
        this.cardViewRowContentStatistic.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later lookup on the view returns it.
        setRootTag(root);
        // Makes sure the first pass runs and formats both labels even if setActiveSection is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing, which is harmless because both bits fall inside
                // the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.activeSection returns false without touching state.
        if (BR.activeSection == variableId) {
            setActiveSection((com.dratelin.data.models.home.admin.TopSectionScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveSection(@Nullable com.dratelin.data.models.home.admin.TopSectionScore ActiveSection) {
        // The new value is read by the next executeBindings, not applied here.
        this.mActiveSection = ActiveSection;
        synchronized(this) {
            // OR keeps a pending 0x2, so repeated sets before a pass still lead to a single
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners; this does not redraw the row by itself.
        notifyPropertyChanged(BR.activeSection);
        // Schedules the binding pass in which the three texts are rewritten.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so updates made during the pass set new bits and
        // trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activeSectionTitle = null;
        java.lang.String activeSectionStageTitle = null;
        java.lang.Integer activeSectionAverage = null;
        com.dratelin.data.models.home.admin.TopSectionScore activeSection = mActiveSection;
        java.lang.String activeSectionAverageToString = null;
        java.lang.String stringFormatMboundView2AndroidStringLabelAdminHomeStageActiveSectionStageTitle = null;
        java.lang.String stringFormatMboundView3AndroidStringLabelAdminHomeAverageActiveSectionAverageToString = null;

        // When either bit is set, this block reads the fields and formats both labels, with
        // String.format using the default locale. The formatting runs even when activeSection is
        // null and then receives a null argument.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activeSection the title, stage title and average all stay null.
                if (activeSection != null) {
                    // read activeSection.title
                    activeSectionTitle = activeSection.getTitle();
                    // read activeSection.stageTitle
                    activeSectionStageTitle = activeSection.getStageTitle();
                    // read activeSection.average
                    activeSectionAverage = activeSection.getAverage();
                }


                // average is a boxed Integer that may be null; toString runs only on a non-null
                // value, so for example 87 reaches the format as "87".
                if (activeSectionAverage != null) {
                    // read activeSection.average.toString()
                    activeSectionAverageToString = activeSectionAverage.toString();
                }

                // read String.format(@string/label_admin_home_stage, activeSection.stageTitle)
                stringFormatMboundView2AndroidStringLabelAdminHomeStageActiveSectionStageTitle = java.lang.String.format(mboundView2.getResources().getString(R.string.label_admin_home_stage), activeSectionStageTitle);
                // read String.format(@string/label_admin_home_average, activeSection.average.toString())
                stringFormatMboundView3AndroidStringLabelAdminHomeAverageActiveSectionAverageToString = java.lang.String.format(mboundView3.getResources().getString(R.string.label_admin_home_average), activeSectionAverageToString);
        }
        // Same mask as above; with no dirty bits none of the three views is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is set raw, with no resource text around it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activeSectionTitle);
            // The label string is resolved from mboundView2's own resources, so it follows that
            // view's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatMboundView2AndroidStringLabelAdminHomeStageActiveSectionStageTitle);
            // Holds the average label built above, which includes the resource text even when the
            // average is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatMboundView3AndroidStringLabelAdminHomeAverageActiveSectionAverageToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeSection
        flag 1 (0x2L): null
    flag mapping end*/
}
