/*
 * Binds one Experiences record onto a card row by copying its job title, company name, start and
 * end dates, job type and description into six text views. Setting the record or invalidating sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, then pushes the getters' values into the views. The image view in slot 7 is only
 * held for callers and never receives data here.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.profile.BR;

public class ExperiencesListRowItemBindingImpl extends ExperiencesListRowItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view gets an id entry, which places it in slot 7 of the eight-slot
        // bindings array; the other slots are filled without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratelin.profile.R.id.image_view_experiences_list_row_item_edit, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    public ExperiencesListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 views, slots 0 to 7, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExperiencesListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; each bindings index must line up with the parameter position it is cast
        // into.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Tags are cleared once each view has been captured in the bindings array.
        this.experiencesListRowItemCompanyName.setTag(null);
        this.experiencesListRowItemDescription.setTag(null);
        this.experiencesListRowItemEndDate.setTag(null);
        this.experiencesListRowItemJobTitle.setTag(null);
        this.experiencesListRowItemJobType.setTag(null);
        this.experiencesListRowItemStartDate.setTag(null);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        // Links root to this binding so later lookups from the view return this instance;
        // invalidateAll then schedules the first bind with bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones start value with just the
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, for example after setExperiences and before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the experiences id is accepted and any other id returns false; a value that is not
        // an Experiences makes the cast throw ClassCastException.
        if (BR.experiences == variableId) {
            setExperiences((com.dratelin.data.models.profile.Experiences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperiences(@Nullable com.dratelin.data.models.profile.Experiences Experiences) {
        this.mExperiences = Experiences;
        synchronized(this) {
            // Setting bit 0x1 under the lock pairs with the read-and-clear in executeBindings, so
            // a value set during a binding pass still marks the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.experiences);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock lets changes that arrive during this
        // pass wait for the following one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String experiencesJobTitle = null;
        java.lang.String experiencesDescription = null;
        java.lang.String experiencesJobType = null;
        java.lang.String experiencesStartDate = null;
        java.lang.String experiencesCompanyName = null;
        java.lang.String experiencesEndDate = null;
        com.dratelin.data.models.profile.Experiences experiences = mExperiences;

        // Mask 0x3 covers both bits: after setExperiences the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2; either way all six views are
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every local stays null, so all six text views are set to null
                // text.
                if (experiences != null) {
                    // read experiences.jobTitle
                    experiencesJobTitle = experiences.getJobTitle();
                    // read experiences.description
                    experiencesDescription = experiences.getDescription();
                    // read experiences.jobType
                    experiencesJobType = experiences.getJobType();
                    // read experiences.startDate
                    experiencesStartDate = experiences.getStartDate();
                    // read experiences.companyName
                    experiencesCompanyName = experiences.getCompanyName();
                    // read experiences.endDate
                    experiencesEndDate = experiences.getEndDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemCompanyName, experiencesCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemDescription, experiencesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemEndDate, experiencesEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemJobTitle, experiencesJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemJobType, experiencesJobType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experiencesListRowItemStartDate, experiencesStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experiences
        flag 1 (0x2L): null
        flag mapping end*/
}
