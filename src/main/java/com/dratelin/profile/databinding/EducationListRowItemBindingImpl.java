/*
 * Fills an education card from one Education. Field of study, school, city, country and
 * description go to their own text views, and the from and to years are joined with a dash into
 * educationYear. The dash view and the edit image are found by id and otherwise left alone.
 * setEducation and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads the Education once and sets all six texts.
 * Edits inside an Education already set are not observed.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;
import com.dratelin.profile.R;

public class EducationListRowItemBindingImpl extends EducationListRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_education_list_row_item_dash, 7);
        sViewsWithIds.put(R.id.profile_skill_edit, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // bit 0: education changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public EducationListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root card, six bound text views and the two views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EducationListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the layout's tag numbering, not the parameter order: year is
        // slot 1, field 2, school 3, description 4, country 5 and city 6. Changing one side means
        // checking the other.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only tagged views have their tag cleared. The dash and edit views were found by id, so
        // their tags are left as they are.
        this.educationField.setTag(null);
        this.educationSchool.setTag(null);
        this.educationYear.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewEducationListRowItemCity.setTag(null);
        this.textViewEducationListRowItemCountry.setTag(null);
        this.textViewEducationListRowItemDescription.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every text even if setEducation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly bit 1; any pending bit 0 can be dropped because the
                // bind mask covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after each
            // setEducation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the education variable belongs to this layout; any other id returns false. A
        // non-Education value under BR.education throws ClassCastException at the cast.
        if (BR.education == variableId) {
            setEducation((com.dratelin.data.models.profile.Education) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEducation(@Nullable com.dratelin.data.models.profile.Education Education) {
        this.mEducation = Education;
        synchronized(this) {
            // The bit is set before requesting the rebind so that the scheduled pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.education);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setEducation during this pass gets its
            // own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = null;
        java.lang.String stringValueOfStartYearToEndYear = null;
        java.lang.String countryName = null;
        java.lang.String fieldOfStudy = null;
        java.lang.String description = null;
        java.lang.String school = null;
        // Reads the field once, so every value in this pass comes from the same object even if
        // setEducation runs meanwhile.
        com.dratelin.data.models.profile.Education education = mEducation;
        java.lang.String stringValueOfStartYearEndYear = null;
        java.lang.String endYear = null;
        java.lang.String startYear = null;

        // Example: after setEducation, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all six
        // texts are rewritten. A full rebind (0x2) does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null education, every value read here stays null.
                if (education != null) {
                    // read education.school
                    school = education.getSchool();
                    // read education.cityName
                    cityName = education.getCityName();
                    // read education.fromYear
                    startYear = education.getFromYear();
                    // read education.toYear
                    endYear = education.getToYear();
                    // read education.fieldOfStudy
                    fieldOfStudy = education.getFieldOfStudy();
                    // read education.description
                    description = education.getDescription();
                    // read education.countryName
                    countryName = education.getCountryName();
                }


                // read (education.fromYear + "-")
                stringValueOfStartYearEndYear = (startYear) + ("-");
                // read ((education.fromYear + "-") + education.toYear)
                stringValueOfStartYearToEndYear = (stringValueOfStartYearEndYear) + (endYear);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, fieldOfStudy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationSchool, school);
            // The years are plain strings joined as fromYear, then a dash, then toYear. For
            // example, a fromYear of "X" and a toYear of "Y" show as "X-Y".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationYear, stringValueOfStartYearToEndYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemCity, cityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemCountry, countryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemDescription, description);
        }
    }
}
