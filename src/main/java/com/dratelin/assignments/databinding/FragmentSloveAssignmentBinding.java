/*
 * Declares the binding for the fragment_slove_assignment layout. It holds the settings variable
 * and offers inflate and bind entry points, which route through the default binding component to
 * ViewDataBinding. The concrete subclass sets the variable and refreshes the views.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.AssignmentSettings;

public abstract class FragmentSloveAssignmentBinding extends ViewDataBinding {
  /**
   * Bindable, so setSettings can announce changes under BR.settings.
   */
  @Bindable
  protected AssignmentSettings mSettings;

  protected FragmentSloveAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettings(@Nullable AssignmentSettings settings);

  @Nullable
  public AssignmentSettings getSettings() {
    return mSettings;
  }

  @NonNull
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSloveAssignmentBinding>inflateInternal(inflater, R.layout.fragment_slove_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSloveAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSloveAssignmentBinding>inflateInternal(inflater, R.layout.fragment_slove_assignment, null, false, component);
  }

  public static FragmentSloveAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSloveAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root view of this layout.
    return (FragmentSloveAssignmentBinding)bind(component, view, R.layout.fragment_slove_assignment);
  }
}
