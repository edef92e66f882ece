/*
 * Gives typed access to the views of the fragment_add_assignment layout and to one bindable
 * AssignmentDetails value. Each static inflate or bind overload ends in a ViewDataBinding call
 * keyed by R.layout.fragment_add_assignment. A concrete subclass such as
 * FragmentAddAssignmentBindingImpl then passes the located views to the protected constructor,
 * which stores them in public final fields. Callers read those fields directly and hand data in
 * through setAssignmentDetails, which is abstract so the subclass can record the change and
 * schedule a rebind; getAssignmentDetails only returns what was last stored.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.assignments.AssignmentDetails;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so the view lookup and text binding live in a subclass; the constructor is protected,
 * so instances come from the static factories below.
 */
public abstract class FragmentAddAssignmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentCourse;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentMoreOptions;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPreparation;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPublishTo;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPublishToEntries;

  @NonNull
  public final MaterialButton buttonFragmentAddAssignmentCreate;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentAllowMultipleSubmission;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentOtherOption;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentPublishLater;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentQuestionDuration;

  @NonNull
  public final MaterialCheckBox checkBoxFragmentAddAssignmentSetTotalMark;

  /**
   * Receives the assignment's time limit string whenever the subclass rebinds after
   * setAssignmentDetails or invalidateAll.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentAssignmentDuration;

  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentNumberOfSubmissions;

  /**
   * Receives the assignment's passing percentage string on each rebind.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentPassingPercentage;

  /**
   * Receives the assignment's publishing datetime string on each rebind.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentPublishDate;

  /**
   * Receives the assignment's title on each rebind; other edit fields such as the total mark and
   * number of submissions get no text from the binding at all.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentTitle;

  @NonNull
  public final TextInputEditText editTextFragmentAddAssignmentTotalMark;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextFragmentAddAssignmentType;

  @NonNull
  public final ErrorView errorViewAddAssignment;

  @NonNull
  public final TextInputLayout inputTextLayoutFragmentAddAssignmentTotalMark;

  /**
   * A TextInputEditText that receives the assignment's due datetime string on each rebind.
   */
  @NonNull
  public final TextInputEditText labelFragmentAddAssignmentDuoDate;

  @NonNull
  public final LinearLayoutCompat linearLayoutFragmentAddAssignmentOtherOptionsContainer;

  @NonNull
  public final ProgressBar progressBarAddAssignment;

  @NonNull
  public final ScrollView scrollViewAddAssignment;

  @NonNull
  public final TextInputLayout textInputFragmentAddAssignmentMoreOptions;

  @NonNull
  public final TextInputLayout textInputFragmentAddAssignmentPublishToEntries;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddAssignmentAssignmentDuration;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddAssignmentNumberOfSubmissions;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAssignmentDuoDate;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAssignmentPublishDate;
  @Bindable
  protected AssignmentDetails mAssignmentDetails;

  /**
   * Views arrive positionally, so a subclass must pass them in exactly this order; swapping two
   * arguments of the same type, such as two TextInputEditText values, would still compile but fill
   * the wrong fields.
   */
  protected FragmentAddAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentCourse,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentMoreOptions,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPreparation,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPublishTo,
      AppCompatAutoCompleteTextView autoCompleteTextFragmentAddAssignmentPublishToEntries,
      MaterialButton buttonFragmentAddAssignmentCreate,
      MaterialCheckBox checkBoxFragmentAddAssignmentAllowMultipleSubmission,
      MaterialCheckBox checkBoxFragmentAddAssignmentOtherOption,
      MaterialCheckBox checkBoxFragmentAddAssignmentPublishLater,
      MaterialCheckBox checkBoxFragmentAddAssignmentQuestionDuration,
      MaterialCheckBox checkBoxFragmentAddAssignmentSetTotalMark,
      TextInputEditText editTextFragmentAddAssignmentAssignmentDuration,
      TextInputEditText editTextFragmentAddAssignmentNumberOfSubmissions,
      TextInputEditText editTextFragmentAddAssignmentPassingPercentage,
      TextInputEditText editTextFragmentAddAssignmentPublishDate,
      TextInputEditText editTextFragmentAddAssignmentTitle,
      TextInputEditText editTextFragmentAddAssignmentTotalMark,
      AppCompatAutoCompleteTextView editTextFragmentAddAssignmentType,
      ErrorView errorViewAddAssignment, TextInputLayout inputTextLayoutFragmentAddAssignmentTotalMark,
      TextInputEditText labelFragmentAddAssignmentDuoDate,
      LinearLayoutCompat linearLayoutFragmentAddAssignmentOtherOptionsContainer,
      ProgressBar progressBarAddAssignment, ScrollView scrollViewAddAssignment,
      TextInputLayout textInputFragmentAddAssignmentMoreOptions,
      TextInputLayout textInputFragmentAddAssignmentPublishToEntries,
      TextInputLayout textInputLayoutFragmentAddAssignmentAssignmentDuration,
      TextInputLayout textInputLayoutFragmentAddAssignmentNumberOfSubmissions,
      TextInputLayout textInputLayoutFragmentAssignmentDuoDate,
      TextInputLayout textInputLayoutFragmentAssignmentPublishDate) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextFragmentAddAssignmentCourse = autoCompleteTextFragmentAddAssignmentCourse;
    this.autoCompleteTextFragmentAddAssignmentMoreOptions = autoCompleteTextFragmentAddAssignmentMoreOptions;
    this.autoCompleteTextFragmentAddAssignmentPreparation = autoCompleteTextFragmentAddAssignmentPreparation;
    this.autoCompleteTextFragmentAddAssignmentPublishTo = autoCompleteTextFragmentAddAssignmentPublishTo;
    this.autoCompleteTextFragmentAddAssignmentPublishToEntries = autoCompleteTextFragmentAddAssignmentPublishToEntries;
    this.buttonFragmentAddAssignmentCreate = buttonFragmentAddAssignmentCreate;
    this.checkBoxFragmentAddAssignmentAllowMultipleSubmission = checkBoxFragmentAddAssignmentAllowMultipleSubmission;
    this.checkBoxFragmentAddAssignmentOtherOption = checkBoxFragmentAddAssignmentOtherOption;
    this.checkBoxFragmentAddAssignmentPublishLater = checkBoxFragmentAddAssignmentPublishLater;
    this.checkBoxFragmentAddAssignmentQuestionDuration = checkBoxFragmentAddAssignmentQuestionDuration;
    this.checkBoxFragmentAddAssignmentSetTotalMark = checkBoxFragmentAddAssignmentSetTotalMark;
    this.editTextFragmentAddAssignmentAssignmentDuration = editTextFragmentAddAssignmentAssignmentDuration;
    this.editTextFragmentAddAssignmentNumberOfSubmissions = editTextFragmentAddAssignmentNumberOfSubmissions;
    this.editTextFragmentAddAssignmentPassingPercentage = editTextFragmentAddAssignmentPassingPercentage;
    this.editTextFragmentAddAssignmentPublishDate = editTextFragmentAddAssignmentPublishDate;
    this.editTextFragmentAddAssignmentTitle = editTextFragmentAddAssignmentTitle;
    this.editTextFragmentAddAssignmentTotalMark = editTextFragmentAddAssignmentTotalMark;
    this.editTextFragmentAddAssignmentType = editTextFragmentAddAssignmentType;
    this.errorViewAddAssignment = errorViewAddAssignment;
    this.inputTextLayoutFragmentAddAssignmentTotalMark = inputTextLayoutFragmentAddAssignmentTotalMark;
    this.labelFragmentAddAssignmentDuoDate = labelFragmentAddAssignmentDuoDate;
    this.linearLayoutFragmentAddAssignmentOtherOptionsContainer = linearLayoutFragmentAddAssignmentOtherOptionsContainer;
    this.progressBarAddAssignment = progressBarAddAssignment;
    this.scrollViewAddAssignment = scrollViewAddAssignment;
    this.textInputFragmentAddAssignmentMoreOptions = textInputFragmentAddAssignmentMoreOptions;
    this.textInputFragmentAddAssignmentPublishToEntries = textInputFragmentAddAssignmentPublishToEntries;
    this.textInputLayoutFragmentAddAssignmentAssignmentDuration = textInputLayoutFragmentAddAssignmentAssignmentDuration;
    this.textInputLayoutFragmentAddAssignmentNumberOfSubmissions = textInputLayoutFragmentAddAssignmentNumberOfSubmissions;
    this.textInputLayoutFragmentAssignmentDuoDate = textInputLayoutFragmentAssignmentDuoDate;
    this.textInputLayoutFragmentAssignmentPublishDate = textInputLayoutFragmentAssignmentPublishDate;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and request a rebind; null is
   * accepted, and the rebind then passes null text to each bound field.
   */
  public abstract void setAssignmentDetails(@Nullable AssignmentDetails assignmentDetails);

  @Nullable
  public AssignmentDetails getAssignmentDetails() {
    // Returns the stored reference as is, which is null before the first set call or after null
    // was set.
    return mAssignmentDetails;
  }

  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload, so both
    // root-taking inflates end in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, and component may be null.
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the resulting view tree to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false yields a view that is not in any hierarchy and gets no
    // layout params from a parent at inflation.
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, null, false, component);
  }

  public static FragmentAddAssignmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAssignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_add_assignment, the layout id the base
    // bind is keyed by.
    return (FragmentAddAssignmentBinding)bind(component, view, R.layout.fragment_add_assignment);
  }
}
