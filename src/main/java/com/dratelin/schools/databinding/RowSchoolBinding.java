package com.dratelin.schools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.switchschools.School;
import com.dratelin.schools.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding base for row_school, exposing the sub-schools button and the school icon plus two
 * bindable variables: the selected school id and the school shown in the row.
 */
public abstract class RowSchoolBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRowSchoolSubSchools;

  @NonNull
  public final AppCompatImageView imageViewRowSwitchSchoolIcon;

  /**
   * Stored here but only the generated subclass sets it and schedules a rebind.
   */
  @Bindable
  protected String mSelectedSchoolId;

  @Bindable
  protected School mSwitchSchoolsItem;

  protected RowSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRowSchoolSubSchools, AppCompatImageView imageViewRowSwitchSchoolIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowSchoolSubSchools = buttonRowSchoolSubSchools;
    this.imageViewRowSwitchSchoolIcon = imageViewRowSwitchSchoolIcon;
  }

  public abstract void setSelectedSchoolId(@Nullable String selectedSchoolId);

  @Nullable
  public String getSelectedSchoolId() {
    return mSelectedSchoolId;
  }

  public abstract void setSwitchSchoolsItem(@Nullable School switchSchoolsItem);

  @Nullable
  public School getSwitchSchoolsItem() {
    return mSwitchSchoolsItem;
  }

  @NonNull
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the root and attach flag follow
    // LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method if you don't need to provide any custom component.
   */
  @NonNull
  @Deprecated
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.row_school; a layout file with a different root tag or ids
    // would break the casts in the generated subclass.
    return ViewDataBinding.<RowSchoolBinding>inflateInternal(inflater, R.layout.row_school, root, attachToRoot, component);
  }

  @NonNull
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method if you don't need to provide any custom component.
   */
  @NonNull
  @Deprecated
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<RowSchoolBinding>inflateInternal(inflater, R.layout.row_school, null, false, component);
  }

  @NonNull
  public static RowSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method if you don't need to provide any custom component.
   */
  @NonNull
  @Deprecated
  public static RowSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from row_school, otherwise the binding lookup fails or the
    // cast throws.
    return (RowSchoolBinding)bind(component, view, R.layout.row_school);
  }
}
