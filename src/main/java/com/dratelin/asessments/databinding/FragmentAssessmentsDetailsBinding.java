/*
 * Abstract data-binding handle for the fragment_assessments_details layout. It exposes five views
 * by field and one AssessmentsDetails variable, while the concrete subclass supplies
 * setAssessmentDetails and the binding logic. The static inflate and bind methods all funnel into
 * ViewDataBinding with R.layout.fragment_assessments_details, and the overloads without a
 * component argument pass DataBindingUtil's default component. Callers inflate or bind once, then
 * set the details object to refresh the views.
 */
package com.dratelin.asessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.asessments.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.assessments.AssessmentsDetails;

public abstract class FragmentAssessmentsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFragmentAssessmentsDetailsPercentage;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentAssessmentsDetails;

  @NonNull
  public final ErrorView errorViewFragmentAssessment;

  @NonNull
  public final ProgressBar progressBarFragmentAssessments;

  @NonNull
  public final RecyclerView recyclerViewFragmentAssessmentsDetails;

  /**
   * Holds the current details object, which the subclass reads each time bindings run. Null is
   * allowed, and getAssessmentDetails returns it unchanged.
   */
  @Bindable
  protected AssessmentsDetails mAssessmentDetails;

  protected FragmentAssessmentsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewFragmentAssessmentsDetailsPercentage,
      ConstraintLayout constraintLayoutFragmentAssessmentsDetails, ErrorView errorViewFragmentAssessment,
      ProgressBar progressBarFragmentAssessments, RecyclerView recyclerViewFragmentAssessmentsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFragmentAssessmentsDetailsPercentage = cardViewFragmentAssessmentsDetailsPercentage;
    this.constraintLayoutFragmentAssessmentsDetails = constraintLayoutFragmentAssessmentsDetails;
    this.errorViewFragmentAssessment = errorViewFragmentAssessment;
    this.progressBarFragmentAssessments = progressBarFragmentAssessments;
    this.recyclerViewFragmentAssessmentsDetails = recyclerViewFragmentAssessmentsDetails;
  }

  /**
   * Implementations store the value and schedule a rebind. The views change only when the pending
   * bindings execute, not during this call.
   */
  public abstract void setAssessmentDetails(@Nullable AssessmentsDetails assessmentDetails);

  @Nullable
  public AssessmentsDetails getAssessmentDetails() {
    return mAssessmentDetails;
  }

  @NonNull
  public static FragmentAssessmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated layout to root.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssessmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the returned binding always
    // belongs to fragment_assessments_details.
    return ViewDataBinding.<FragmentAssessmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assessments_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssessmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAssessmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the inflated root has no parent LayoutParams to read
    // its layout_ attributes into, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentAssessmentsDetailsBinding>inflateInternal(inflater, R.layout.fragment_assessments_details, null, false, component);
  }

  public static FragmentAssessmentsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAssessmentsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for views already inflated from this layout. The cast assumes the binding found for
    // view was created for fragment_assessments_details.
    return (FragmentAssessmentsDetailsBinding)bind(component, view, R.layout.fragment_assessments_details);
  }
}
