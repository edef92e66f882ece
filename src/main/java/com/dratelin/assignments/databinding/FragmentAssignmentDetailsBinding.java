/*
 * Gives typed access to the eight views of the fragment_assignment_details layout and holds one
 * bindable Assignment. The inflate overloads fill in the default binding component when none is
 * given and end in ViewDataBinding.inflateInternal with R.layout.fragment_assignment_details. The
 * bind overloads wrap an existing view through the base bind, keyed by the same layout id. A
 * subclass supplies setAssignment and passes the located views to the protected constructor, which
 * stores them in public final fields for callers to read.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.assignments.Assignment;

public abstract class FragmentAssignmentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationViewFragmentAssignmentDetails;

  @NonNull
  public final AppCompatButton buttonFragmentAssignmentDetailsAction;

  @NonNull
  public final ErrorView errorViewFragmentAssignmentDetails;

  @NonNull
  public final LinearLayout linearLayoutFragmentAssignmentDetailsContent;

  @NonNull
  public final LinearLayout linearLayoutFragmentAssignmentDetailsRating;

  @NonNull
  public final ProgressBar progressBarFragmentAssignmentDetails;

  @NonNull
  public final AppCompatRatingBar ratingBarFragmentAssignmentDetailsRating;

  @NonNull
  public final AppCompatTextView textViewFragmentAssignmentDetailsCongrats;
  /**
   * Last Assignment handed to setAssignment, or null before that; getAssignment returns it
   * unchanged.
   */
  @Bindable
  protected Assignment mAssignment;

  /**
   * Views are passed positionally, so a subclass must supply them in exactly this order; the two
   * LinearLayout parameters sit side by side and could be swapped without a compile error.
   */
  protected FragmentAssignmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationViewFragmentAssignmentDetails,
      AppCompatButton buttonFragmentAssignmentDetailsAction,
      ErrorView errorViewFragmentAssignmentDetails,
      LinearLayout linearLayoutFragmentAssignmentDetailsContent,
      LinearLayout linearLayoutFragmentAssignmentDetailsRating,
      ProgressBar progressBarFragmentAssignmentDetails,
      AppCompatRatingBar ratingBarFragmentAssignmentDetailsRating,
      AppCompatTextView textViewFragmentAssignmentDetailsCongrats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewFragmentAssignmentDetails = animationViewFragmentAssignmentDetails;
    this.buttonFragmentAssignmentDetailsAction = buttonFragmentAssignmentDetailsAction;
    this.errorViewFragmentAssignmentDetails = errorViewFragmentAssignmentDetails;
    this.linearLayoutFragmentAssignmentDetailsContent = linearLayoutFragmentAssignmentDetailsContent;
    this.linearLayoutFragmentAssignmentDetailsRating = linearLayoutFragmentAssignmentDetailsRating;
    this.progressBarFragmentAssignmentDetails = progressBarFragmentAssignmentDetails;
    this.ratingBarFragmentAssignmentDetailsRating = ratingBarFragmentAssignmentDetailsRating;
    this.textViewFragmentAssignmentDetailsCongrats = textViewFragmentAssignmentDetailsCongrats;
  }

  /**
   * Abstract, so the subclass decides how storing the value leads to a rebind.
   */
  public abstract void setAssignment(@Nullable Assignment assignment);

  @Nullable
  public Assignment getAssignment() {
    return mAssignment;
  }

  @NonNull
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, and component may be null.
    return ViewDataBinding.<FragmentAssignmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a view that is not yet in any hierarchy.
    return ViewDataBinding.<FragmentAssignmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_assignment_details, null, false, component);
  }

  public static FragmentAssignmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from R.layout.fragment_assignment_details, the layout id
    // the base bind is keyed by.
    return (FragmentAssignmentDetailsBinding)bind(component, view, R.layout.fragment_assignment_details);
  }
}
