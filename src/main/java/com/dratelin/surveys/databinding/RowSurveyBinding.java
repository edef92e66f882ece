/*
 * Holds the row's three text views and the survey shown in them, and leaves setSurveyItem to the
 * concrete binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_survey. Both bind overloads go through the mapper lookup keyed by that same id, so
 * the view must carry the row_survey tag.
 */
package com.dratelin.surveys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.surveys.Survey;
import com.dratelin.surveys.R;

/**
 * Binding for the row_survey layout: the survey's title, dates and status.
 */
public abstract class RowSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowSurveyDate;

  @NonNull
  public final AppCompatTextView textViewRowSurveyStatus;

  @NonNull
  public final AppCompatTextView textViewRowSurveyTitle;

  /**
   * Written by the concrete setSurveyItem, and read back by getSurveyItem and when the texts are
   * bound.
   */
  @Bindable
  protected Survey mSurveyItem;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the concrete
   * subclass passes 0.
   */
  protected RowSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowSurveyDate, AppCompatTextView textViewRowSurveyStatus,
      AppCompatTextView textViewRowSurveyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSurveyDate = textViewRowSurveyDate;
    this.textViewRowSurveyStatus = textViewRowSurveyStatus;
    this.textViewRowSurveyTitle = textViewRowSurveyTitle;
  }

  public abstract void setSurveyItem(@Nullable Survey surveyItem);

  @Nullable
  public Survey getSurveyItem() {
    return mSurveyItem;
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSurveyBinding>inflateInternal(inflater, R.layout.row_survey, root, attachToRoot, component);
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not resolved against a container and
    // the view is not attached.
    return ViewDataBinding.<RowSurveyBinding>inflateInternal(inflater, R.layout.row_survey, null, false, component);
  }

  @NonNull
  public static RowSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the registered mappers; a root whose tag does not match row_survey
    // makes the mapper throw.
    return (RowSurveyBinding)bind(component, view, R.layout.row_survey);
  }
}
