/*
 * Gives typed access to the experiences row layout. The static inflate and bind methods create or
 * attach a binding for R.layout.experiences_list_row_item. The constructor keeps six text views
 * and one image view as public fields, and the Experiences being shown is held in mExperiences.
 * Subclasses implement setExperiences, which must store the value there so that getExperiences
 * returns it.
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

import com.dratelin.data.models.profile.Experiences;
import com.dratelin.profile.R;

public abstract class ExperiencesListRowItemBinding extends ViewDataBinding {

    public final AppCompatTextView experiencesListRowItemCompanyName;

    public final AppCompatTextView experiencesListRowItemDescription;

    public final AppCompatTextView experiencesListRowItemEndDate;

    public final AppCompatTextView experiencesListRowItemJobTitle;

    public final AppCompatTextView experiencesListRowItemJobType;

    public final AppCompatTextView experiencesListRowItemStartDate;

    /**
     * The one image view in the row. Callers reach it through this field like the text views.
     */
    public final AppCompatImageView imageViewExperiencesListRowItemEdit;

    @Bindable
    protected Experiences mExperiences;

    /**
     * Takes views already located in the inflated layout. _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected ExperiencesListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView experiencesListRowItemCompanyName, AppCompatTextView experiencesListRowItemDescription, AppCompatTextView experiencesListRowItemEndDate, AppCompatTextView experiencesListRowItemJobTitle, AppCompatTextView experiencesListRowItemJobType, AppCompatTextView experiencesListRowItemStartDate, AppCompatImageView imageViewExperiencesListRowItemEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.experiencesListRowItemCompanyName = experiencesListRowItemCompanyName;
        this.experiencesListRowItemDescription = experiencesListRowItemDescription;
        this.experiencesListRowItemEndDate = experiencesListRowItemEndDate;
        this.experiencesListRowItemJobTitle = experiencesListRowItemJobTitle;
        this.experiencesListRowItemJobType = experiencesListRowItemJobType;
        this.experiencesListRowItemStartDate = experiencesListRowItemStartDate;
        this.imageViewExperiencesListRowItemEdit = imageViewExperiencesListRowItemEdit;
    }

    /**
     * Implementations decide how the seven views are filled from the given Experiences, which may
     * be null.
     */
    public abstract void setExperiences(@Nullable Experiences experiences);

    @Nullable
    public Experiences getExperiences() {
        return mExperiences;
    }

    @NonNull
    public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, so most callers use this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: when attachToRoot is false, a non-null root only supplies
        // layout params and the row is not added to it.
        return ViewDataBinding.<ExperiencesListRowItemBinding>inflateInternal(inflater, R.layout.experiences_list_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExperiencesListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view is detached and has no layout params
        // from a container.
        return ViewDataBinding.<ExperiencesListRowItemBinding>inflateInternal(inflater, R.layout.experiences_list_row_item, null, false, component);
    }

    public static ExperiencesListRowItemBinding bind(@NonNull View view) {
        // Binds over a view already inflated from experiences_list_row_item, such as a recycled
        // row, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExperiencesListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Routes through ViewDataBinding's bind with this layout's id, then casts the result to
        // this type.
        return (ExperiencesListRowItemBinding)bind(component, view, R.layout.experiences_list_row_item);
    }
}
