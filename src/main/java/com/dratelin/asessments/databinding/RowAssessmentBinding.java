/*
 * Abstract binding for the row_assessment layout, holding one Assessment variable and exposing no
 * views. The subclass implements setAssessments and writes the row's text. The static inflate and
 * bind overloads all resolve to ViewDataBinding with R.layout.row_assessment, and those without a
 * component pass DataBindingUtil's default.
 */
package com.dratelin.asessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.R;
import com.dratelin.data.models.assessments.Assessment;

public abstract class RowAssessmentBinding extends ViewDataBinding {
  /**
   * Read by the subclass when bindings execute. Null is allowed and makes the row's texts null.
   */
  @Bindable
  protected Assessment mAssessments;

  protected RowAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind, rather than updating the views during
   * this call.
   */
  public abstract void setAssessments(@Nullable Assessment assessments);

  @Nullable
  public Assessment getAssessments() {
    return mAssessments;
  }

  @NonNull
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later. With true and a non-null root, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAssessmentBinding>inflateInternal(inflater, R.layout.row_assessment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // parent LayoutParams to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAssessmentBinding>inflateInternal(inflater, R.layout.row_assessment, null, false, component);
  }

  public static RowAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding attached to view was made for row_assessment.
    return (RowAssessmentBinding)bind(component, view, R.layout.row_assessment);
  }
}
