/*
 * Declares the typed binding for the report card details layout. It exposes the error view,
 * content frame and progress bar as fields, along with one bindable ReportCardDetails variable.
 * Callers get an instance from an inflate overload when creating the view, or from bind when the
 * layout is already inflated; every path ends in ViewDataBinding with
 * R.layout.fragment_report_card_details. The concrete subclass supplies setReport and the binding
 * work.
 */
package com.dratelin.reportcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails;
import com.dratelin.reportcards.R;

public abstract class FragmentReportCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorViewFragmentReportCardDetails;

  @NonNull
  public final FrameLayout frameLayoutFragmentReportCardDetailsContent;

  @NonNull
  public final ProgressBar progressBarFragmentReportCardDetails;

  /**
   * Holds the last value passed to setReport and is returned by getReport; it stays null until
   * set.
   */
  @Bindable
  protected ReportCardDetails mReport;

  protected FragmentReportCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorViewFragmentReportCardDetails,
      FrameLayout frameLayoutFragmentReportCardDetailsContent,
      ProgressBar progressBarFragmentReportCardDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewFragmentReportCardDetails = errorViewFragmentReportCardDetails;
    this.frameLayoutFragmentReportCardDetailsContent = frameLayoutFragmentReportCardDetailsContent;
    this.progressBarFragmentReportCardDetails = progressBarFragmentReportCardDetails;
  }

  /**
   * Implemented by the concrete binding, whose setVariable also routes the report variable ID
   * here.
   */
  public abstract void setReport(@Nullable ReportCardDetails report);

  @Nullable
  public ReportCardDetails getReport() {
    return mReport;
  }

  @NonNull
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup only supplies layout parameters and the view is
    // not added to it.
    return ViewDataBinding.<FragmentReportCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the inflated root gets no layout parameters from
    // a container until it is added to one.
    return ViewDataBinding.<FragmentReportCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_card_details, null, false, component);
  }

  public static FragmentReportCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReportCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_report_card_details, the same layout ID
    // the inflate overloads use.
    return (FragmentReportCardDetailsBinding)bind(component, view, R.layout.fragment_report_card_details);
  }
}
