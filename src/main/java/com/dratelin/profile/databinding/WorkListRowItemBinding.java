/*
 * Declares the binding type for the work_list_row_item layout. It exposes three text views and one
 * bindable WorkExperience whose setter the implementing class supplies. The static factories
 * inflate or bind that layout through the base class, using either the default binding component
 * or one the caller supplies. The shorter overloads delegate to the longer ones.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.WorkExperience;
import com.dratelin.profile.R;

@SuppressWarnings("unused")
public abstract class WorkListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView educationField;

  @NonNull
  public final AppCompatTextView educationSchool;

  @NonNull
  public final AppCompatTextView educationYear;

  /**
   * The current work entry. getWorkexp returns it exactly as it was set, including null.
   */
  @Bindable
  protected WorkExperience mWorkexp;

  /**
   * Stores the three views that the subclass resolved. Despite their education names, they show
   * the company name, the job title and the date range.
   */
  protected WorkListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField, AppCompatTextView educationSchool,
      AppCompatTextView educationYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
    this.educationSchool = educationSchool;
    this.educationYear = educationYear;
  }

  public abstract void setWorkexp(@Nullable WorkExperience workexp);

  @Nullable
  public WorkExperience getWorkexp() {
    return mWorkexp;
  }

  @NonNull
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkListRowItemBinding>inflateInternal(inflater, R.layout.work_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the row.
    return ViewDataBinding.<WorkListRowItemBinding>inflateInternal(inflater, R.layout.work_list_row_item, null, false, component);
  }

  public static WorkListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkListRowItemBinding)bind(component, view, R.layout.work_list_row_item);
  }
}
