/*
 * Gives typed access to the education row layout. The static inflate and bind methods create or
 * attach a binding for R.layout.education_list_row_item. The constructor keeps eight view
 * references, seven text views and one image view, as public fields, and the Education being shown
 * is held in mEducation. Subclasses implement setEducation, which stores the value there and
 * schedules the refresh, so getEducation reflects the last value set.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.Education;
import com.dratelin.profile.R;

public abstract class EducationListRowItemBinding extends ViewDataBinding {

    public final AppCompatTextView educationField;

    public final AppCompatTextView educationSchool;

    public final AppCompatTextView educationYear;

    /**
     * The implementation below never writes to this image view or to the dash text view. Callers
     * reach them only through these fields.
     */
    public final AppCompatImageView profileSkillEdit;

    public final AppCompatTextView textViewEducationListRowItemCity;

    public final AppCompatTextView textViewEducationListRowItemCountry;

    public final AppCompatTextView textViewEducationListRowItemDash;

    public final AppCompatTextView textViewEducationListRowItemDescription;

    @Bindable
    protected Education mEducation;

    /**
     * Receives views already located in the inflated layout. _localFieldCount is the number of
     * observable fields the binding tracks, and the implementation passes zero.
     */
    protected EducationListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView educationField, AppCompatTextView educationSchool, AppCompatTextView educationYear, AppCompatImageView profileSkillEdit, AppCompatTextView textViewEducationListRowItemCity, AppCompatTextView textViewEducationListRowItemCountry, AppCompatTextView textViewEducationListRowItemDash, AppCompatTextView textViewEducationListRowItemDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.educationField = educationField;
        this.educationSchool = educationSchool;
        this.educationYear = educationYear;
        this.profileSkillEdit = profileSkillEdit;
        this.textViewEducationListRowItemCity = textViewEducationListRowItemCity;
        this.textViewEducationListRowItemCountry = textViewEducationListRowItemCountry;
        this.textViewEducationListRowItemDash = textViewEducationListRowItemDash;
        this.textViewEducationListRowItemDescription = textViewEducationListRowItemDescription;
    }

    public abstract void setEducation(@Nullable Education education);

    @Nullable
    public Education getEducation() {
        return mEducation;
    }

    @NonNull
    public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout params; the row is not
        // added to it.
        return ViewDataBinding.<EducationListRowItemBinding>inflateInternal(inflater, R.layout.education_list_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and has no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EducationListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EducationListRowItemBinding>inflateInternal(inflater, R.layout.education_list_row_item, null, false, component);
    }

    public static EducationListRowItemBinding bind(@NonNull View view) {
        // Binds over a view already inflated from education_list_row_item, such as a recycled row,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EducationListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Routes through the component-taking bind with this layout's id, then casts the result to
        // this type.
        return (EducationListRowItemBinding)bind(component, view, R.layout.education_list_row_item);
    }
}
