/*
 * Gives typed access to the views of the fragment_add_class_visit layout. These are auto-complete
 * fields for teachers, lecture, time slot and assessment, a date field, three switches with their
 * container rows, a submit button, two progress bars and an ErrorView. The static inflate and bind
 * methods hand the layout resource to ViewDataBinding, which creates a concrete subclass such as
 * FragmentAddClassVisitBindingImpl. That subclass passes each located view into the protected
 * constructor, where it is kept in a public final field. The overloads without a component fill in
 * DataBindingUtil's default component before delegating.
 */
package com.dratelin.classvisits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.classvisits.R;
import com.dratelin.core.custom.views.ErrorView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddClassVisitBinding extends ViewDataBinding {
  /**
   * Each view field is declared non-null, so the layout must contain a view with every matching
   * id; the subclass casts these from the array it builds from the inflated tree.
   */
  @NonNull
  public final LinearLayout allowTeacherFeedback;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassTeachers;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassVisitLecture;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassVisitTimeSlot;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVisitAssessment;

  @NonNull
  public final AppCompatButton buttonFragmentAddVisitSubmit;

  @NonNull
  public final TextInputEditText editTextFragmentAddClassVisitDate;

  @NonNull
  public final ErrorView errorViewFragmentAddVisit;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddVisitParent;

  @NonNull
  public final ProgressBar progressBarFragmentAddVisit;

  @NonNull
  public final ProgressBar progressBarFragmentAddVisitSubmit;

  @NonNull
  public final LinearLayout showToTeacher;

  @NonNull
  public final Switch switchFragmentAddAllowTeacherFeedback;

  @NonNull
  public final Switch switchFragmentAddShowToTeacher;

  @NonNull
  public final Switch switchFragmentAddVisitPrivate;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddClassVisitDate;

  @NonNull
  public final TextInputLayout textInputLayoutViewFragmentAddClassVisitLecture;

  /**
   * _localFieldCount is the number of observable objects ViewDataBinding tracks for this binding.
   * FragmentAddClassVisitBindingImpl passes 0.
   */
  protected FragmentAddClassVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allowTeacherFeedback,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassTeachers,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassVisitLecture,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddClassVisitTimeSlot,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVisitAssessment,
      AppCompatButton buttonFragmentAddVisitSubmit,
      TextInputEditText editTextFragmentAddClassVisitDate, ErrorView errorViewFragmentAddVisit,
      LinearLayout linearLayoutFragmentAddVisitParent, ProgressBar progressBarFragmentAddVisit,
      ProgressBar progressBarFragmentAddVisitSubmit, LinearLayout showToTeacher,
      Switch switchFragmentAddAllowTeacherFeedback, Switch switchFragmentAddShowToTeacher,
      Switch switchFragmentAddVisitPrivate, TextInputLayout textInputLayoutFragmentAddClassVisitDate,
      TextInputLayout textInputLayoutViewFragmentAddClassVisitLecture) {
    // The superclass stores the binding component and root view before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowTeacherFeedback = allowTeacherFeedback;
    this.autoCompleteTextViewFragmentAddClassTeachers = autoCompleteTextViewFragmentAddClassTeachers;
    this.autoCompleteTextViewFragmentAddClassVisitLecture = autoCompleteTextViewFragmentAddClassVisitLecture;
    this.autoCompleteTextViewFragmentAddClassVisitTimeSlot = autoCompleteTextViewFragmentAddClassVisitTimeSlot;
    this.autoCompleteTextViewFragmentAddVisitAssessment = autoCompleteTextViewFragmentAddVisitAssessment;
    this.buttonFragmentAddVisitSubmit = buttonFragmentAddVisitSubmit;
    this.editTextFragmentAddClassVisitDate = editTextFragmentAddClassVisitDate;
    this.errorViewFragmentAddVisit = errorViewFragmentAddVisit;
    this.linearLayoutFragmentAddVisitParent = linearLayoutFragmentAddVisitParent;
    this.progressBarFragmentAddVisit = progressBarFragmentAddVisit;
    this.progressBarFragmentAddVisitSubmit = progressBarFragmentAddVisitSubmit;
    this.showToTeacher = showToTeacher;
    this.switchFragmentAddAllowTeacherFeedback = switchFragmentAddAllowTeacherFeedback;
    this.switchFragmentAddShowToTeacher = switchFragmentAddShowToTeacher;
    this.switchFragmentAddVisitPrivate = switchFragmentAddVisitPrivate;
    this.textInputLayoutFragmentAddClassVisitDate = textInputLayoutFragmentAddClassVisitDate;
    this.textInputLayoutViewFragmentAddClassVisitLecture = textInputLayoutViewFragmentAddClassVisitLecture;
  }

  @NonNull
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so the result matches calling the
    // four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, when root is non-null and attachToRoot is true the inflated
    // view is added to root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAddClassVisitBinding>inflateInternal(inflater, R.layout.fragment_add_class_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent-derived
    // layout parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentAddClassVisitBinding>inflateInternal(inflater, R.layout.fragment_add_class_visit, null, false, component);
  }

  public static FragmentAddClassVisitBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddClassVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_class_visit; a view from another
    // layout yields a different binding type and the cast fails.
    return (FragmentAddClassVisitBinding)bind(component, view, R.layout.fragment_add_class_visit);
  }
}
