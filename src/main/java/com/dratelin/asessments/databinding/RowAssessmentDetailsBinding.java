/*
 * Abstract binding for the row_assessment_details layout carrying two variables, an Assessment and
 * an AssessmentsDetails, each with a getter here and an abstract setter for the subclass. It
 * exposes no views by field. Every static inflate and bind overload resolves to ViewDataBinding
 * with R.layout.row_assessment_details, and the ones without a component argument pass
 * DataBindingUtil's default.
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
import com.dratelin.data.models.assessments.AssessmentsDetails;

public abstract class RowAssessmentDetailsBinding extends ViewDataBinding {
  @Bindable
  protected Assessment mAssessment;

  /**
   * Held independently of mAssessment. Either may be null, and setting one does not touch the
   * other here.
   */
  @Bindable
  protected AssessmentsDetails mAssessmentDetails;

  protected RowAssessmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the subclass, which decides how the value reaches the views.
   */
  public abstract void setAssessment(@Nullable Assessment assessment);

  @Nullable
  public Assessment getAssessment() {
    return mAssessment;
  }

  public abstract void setAssessmentDetails(@Nullable AssessmentsDetails assessmentDetails);

  @Nullable
  public AssessmentsDetails getAssessmentDetails() {
    return mAssessmentDetails;
  }

  @NonNull
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the row is added to root now or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAssessmentDetailsBinding>inflateInternal(inflater, R.layout.row_assessment_details, root, attachToRoot, component);
  }

  @NonNull
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAssessmentDetailsBinding>inflateInternal(inflater, R.layout.row_assessment_details, null, false, component);
  }

  public static RowAssessmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowAssessmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for view was made for row_assessment_details.
    return (RowAssessmentDetailsBinding)bind(component, view, R.layout.row_assessment_details);
  }
}
