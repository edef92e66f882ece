/*
 * Binds the fragment_add_vcr layout to typed Java fields. An inflate or bind factory yields an
 * instance whose constructor receives every view of that layout and keeps each one in a public
 * final field, so callers reach widgets directly instead of looking them up by id. Two bindable
 * variables, an AddVcrFragment and an AddVcrViewModel, sit in protected fields. Abstract setters
 * write them and plain getters read them back. The usual order is to obtain an instance from a
 * factory, then set both variables; until that happens the fields hold their Java default of null.
 */
package com.dratelin.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.vcr.R;
import com.dratelin.vcr.add.AddVcrFragment;
import com.dratelin.vcr.add.AddVcrViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setAddVcrFragment and setViewModel have no body here, so every instance is
 * really a concrete subclass that supplies them. The constructor is protected, so outside code
 * gets instances only through the static inflate and bind methods below, all of which name
 * R.layout.fragment_add_vcr.
 */
public abstract class FragmentAddVcrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  /**
   * The two auto-complete fields, for duration and sharing status, are typed as
   * AppCompatAutoCompleteTextView, so callers can set an adapter or read the chosen text straight
   * from the field.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrDuration;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrSharingStatus;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddVcrAllowLaunchVcr;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrLectures;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrStartingDate;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrStartingTime;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrTitle;

  /**
   * ErrorView comes from the shared core custom views package, so its behaviour is defined there
   * rather than in this binding.
   */
  @NonNull
  public final ErrorView errorViewFragmentAddVcr;

  @NonNull
  public final MaterialButton fragmentAddVcrButtonApply;

  /**
   * Fifteen ConstraintLayout fields follow, one per form row. Holding the row container lets a
   * caller show, hide or enable a whole row with one call instead of touching each child view.
   */
  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutDate;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutDuration;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutExternalLink;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutLectures;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutMinutesAccess;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutPasscode;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutRecurring;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutRepeatUntil;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutShareWith;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutStudentGroup;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutTime;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutTitle;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutVendor;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutWeeklyRepeat;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutZoomLink;

  /**
   * Each image view here pairs with one of the rows above by name; for example
   * fragmentAddVcrImgViewDate belongs with fragmentAddVcrConstraintLayoutDate.
   */
  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewDate;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewDuration;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewExternalLinkCancel;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewLecture;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewMinutesAccess;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewPasscodeCancel;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewRecurring;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewRepeatUntil;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewShareWith;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewStudentGroup;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewTime;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewTitleCancel;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewVendorEdit;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewVendorIcon;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewWeeklyRepeat;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewZoomLinkCancel;

  /**
   * The four TextInputEditText fields hold the typed text, and the TextInputLayout fields at 185
   * wrap them. Read or write text on the edit text, and set error or hint state on the layout.
   */
  @NonNull
  public final TextInputEditText fragmentAddVcrInputEditTextExternalLink;

  @NonNull
  public final TextInputEditText fragmentAddVcrInputEditTextPasscode;

  @NonNull
  public final TextInputEditText fragmentAddVcrInputEditTextTitle;

  @NonNull
  public final TextInputEditText fragmentAddVcrInputEditTextZoomLink;

  @NonNull
  public final TextInputLayout fragmentAddVcrInputTextExternalLink;

  @NonNull
  public final TextInputLayout fragmentAddVcrInputTextPasscode;

  @NonNull
  public final TextInputLayout fragmentAddVcrInputTextZoomLink;

  /**
   * fragmentAddVcrProgressBarApply is separate from progressBarFragmentAddVcr further down, so a
   * caller can show progress for the apply action on its own.
   */
  @NonNull
  public final ProgressBar fragmentAddVcrProgressBarApply;

  /**
   * The three SwitchMaterial fields expose their checked state through the standard CompoundButton
   * API, for example isChecked() and setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchMaterial fragmentAddVcrSwitchMinutesAccess;

  @NonNull
  public final SwitchMaterial fragmentAddVcrSwitchRecurring;

  @NonNull
  public final SwitchMaterial fragmentAddVcrSwitchWeeklyRepeat;

  @NonNull
  public final TextInputLayout fragmentAddVcrTxtInputTitle;

  /**
   * Most of the text views from here to 260 come as Key and Value pairs for one row, for example
   * fragmentAddVcrTxtViewDateKey and fragmentAddVcrTxtViewDateValue. The Key view labels the row
   * and the Value view shows the current choice.
   */
  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewDateKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewDateValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewDurationKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewDurationValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewLectureKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewLectureValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewMinutesAccessKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewRecurringKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewRepeatUntilKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewRepeatUntilValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewShareWithKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewShareWithValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewStudentGroupKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewStudentGroupValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewTimeKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewTimeValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewVendorName;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewWeeklyRepeatKey;

  /**
   * group2 is a ConstraintLayout Group, which applies a visibility or elevation change to all the
   * views it references at once.
   */
  @NonNull
  public final Group group2;

  /**
   * The outer LinearLayout is exposed like any other field; the binding's root view itself comes
   * from the base class through getRoot().
   */
  @NonNull
  public final LinearLayout linearLayoutFragmentAddVcrParent;

  @NonNull
  public final ProgressBar progressBarFragmentAddVcr;

  @NonNull
  public final TextInputLayout textInputFragmentAddVcrDuration;

  @NonNull
  public final TextInputLayout textInputFragmentAddVcrSharingStatus;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddVcrStartingDate;

  @Bindable
  protected AddVcrFragment mAddVcrFragment;

  /**
   * Holds the view model the same way as mAddVcrFragment: protected, bindable, null by default,
   * and read through getViewModel.
   */
  @Bindable
  protected AddVcrViewModel mViewModel;

  /**
   * Receives the binding component, the root view, the count of observed local fields and then one
   * argument per view field, in the same order as the field declarations. Several arguments share
   * a type, such as the many AppCompatImageView ones, so swapping two of them would still compile
   * but would point a field at the wrong widget.
   */
  protected FragmentAddVcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4,
      AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6,
      AppCompatImageView appCompatImageView8,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrDuration,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrSharingStatus,
      MaterialCheckBox checkboxFragmentAddVcrAllowLaunchVcr,
      TextInputEditText editTextFragmentAddVcrLectures,
      TextInputEditText editTextFragmentAddVcrStartingDate,
      TextInputEditText editTextFragmentAddVcrStartingTime,
      TextInputEditText editTextFragmentAddVcrTitle, ErrorView errorViewFragmentAddVcr,
      MaterialButton fragmentAddVcrButtonApply,
      ConstraintLayout fragmentAddVcrConstraintLayoutDate,
      ConstraintLayout fragmentAddVcrConstraintLayoutDuration,
      ConstraintLayout fragmentAddVcrConstraintLayoutExternalLink,
      ConstraintLayout fragmentAddVcrConstraintLayoutLectures,
      ConstraintLayout fragmentAddVcrConstraintLayoutMinutesAccess,
      ConstraintLayout fragmentAddVcrConstraintLayoutPasscode,
      ConstraintLayout fragmentAddVcrConstraintLayoutRecurring,
      ConstraintLayout fragmentAddVcrConstraintLayoutRepeatUntil,
      ConstraintLayout fragmentAddVcrConstraintLayoutShareWith,
      ConstraintLayout fragmentAddVcrConstraintLayoutStudentGroup,
      ConstraintLayout fragmentAddVcrConstraintLayoutTime,
      ConstraintLayout fragmentAddVcrConstraintLayoutTitle,
      ConstraintLayout fragmentAddVcrConstraintLayoutVendor,
      ConstraintLayout fragmentAddVcrConstraintLayoutWeeklyRepeat,
      ConstraintLayout fragmentAddVcrConstraintLayoutZoomLink,
      AppCompatImageView fragmentAddVcrImgViewDate,
      AppCompatImageView fragmentAddVcrImgViewDuration,
      AppCompatImageView fragmentAddVcrImgViewExternalLinkCancel,
      AppCompatImageView fragmentAddVcrImgViewLecture,
      AppCompatImageView fragmentAddVcrImgViewMinutesAccess,
      AppCompatImageView fragmentAddVcrImgViewPasscodeCancel,
      AppCompatImageView fragmentAddVcrImgViewRecurring,
      AppCompatImageView fragmentAddVcrImgViewRepeatUntil,
      AppCompatImageView fragmentAddVcrImgViewShareWith,
      AppCompatImageView fragmentAddVcrImgViewStudentGroup,
      AppCompatImageView fragmentAddVcrImgViewTime,
      AppCompatImageView fragmentAddVcrImgViewTitleCancel,
      AppCompatImageView fragmentAddVcrImgViewVendorEdit,
      AppCompatImageView fragmentAddVcrImgViewVendorIcon,
      AppCompatImageView fragmentAddVcrImgViewWeeklyRepeat,
      AppCompatImageView fragmentAddVcrImgViewZoomLinkCancel,
      TextInputEditText fragmentAddVcrInputEditTextExternalLink,
      TextInputEditText fragmentAddVcrInputEditTextPasscode,
      TextInputEditText fragmentAddVcrInputEditTextTitle,
      TextInputEditText fragmentAddVcrInputEditTextZoomLink,
      TextInputLayout fragmentAddVcrInputTextExternalLink,
      TextInputLayout fragmentAddVcrInputTextPasscode,
      TextInputLayout fragmentAddVcrInputTextZoomLink, ProgressBar fragmentAddVcrProgressBarApply,
      SwitchMaterial fragmentAddVcrSwitchMinutesAccess,
      SwitchMaterial fragmentAddVcrSwitchRecurring,
      SwitchMaterial fragmentAddVcrSwitchWeeklyRepeat, TextInputLayout fragmentAddVcrTxtInputTitle,
      AppCompatTextView fragmentAddVcrTxtViewDateKey,
      AppCompatTextView fragmentAddVcrTxtViewDateValue,
      AppCompatTextView fragmentAddVcrTxtViewDurationKey,
      AppCompatTextView fragmentAddVcrTxtViewDurationValue,
      AppCompatTextView fragmentAddVcrTxtViewLectureKey,
      AppCompatTextView fragmentAddVcrTxtViewLectureValue,
      AppCompatTextView fragmentAddVcrTxtViewMinutesAccessKey,
      AppCompatTextView fragmentAddVcrTxtViewRecurringKey,
      AppCompatTextView fragmentAddVcrTxtViewRepeatUntilKey,
      AppCompatTextView fragmentAddVcrTxtViewRepeatUntilValue,
      AppCompatTextView fragmentAddVcrTxtViewShareWithKey,
      AppCompatTextView fragmentAddVcrTxtViewShareWithValue,
      AppCompatTextView fragmentAddVcrTxtViewStudentGroupKey,
      AppCompatTextView fragmentAddVcrTxtViewStudentGroupValue,
      AppCompatTextView fragmentAddVcrTxtViewTimeKey, AppCompatTextView fragmentAddVcrTxtViewTimeValue,
      AppCompatTextView fragmentAddVcrTxtViewVendorName,
      AppCompatTextView fragmentAddVcrTxtViewWeeklyRepeatKey,
      Group group2, LinearLayout linearLayoutFragmentAddVcrParent,
      ProgressBar progressBarFragmentAddVcr,
      TextInputLayout textInputFragmentAddVcrDuration,
      TextInputLayout textInputFragmentAddVcrSharingStatus,
      TextInputLayout textInputLayoutFragmentAddVcrStartingDate) {
    // This must come first, as Java requires. ViewDataBinding keeps _root as the view returned by
    // getRoot() and uses _localFieldCount to size its array of weak listeners for observed local
    // fields, so that count has to match what the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks or cloning. The field then refers to the very
    // view object in the inflated hierarchy, and changes made through it show on screen.
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView8 = appCompatImageView8;
    // Fields and arguments share names, so the this. prefix is what makes the left side the field;
    // dropping it would leave the parameter assigned to itself and the field unset.
    this.autoCompleteTextViewFragmentAddVcrDuration = autoCompleteTextViewFragmentAddVcrDuration;
    this.autoCompleteTextViewFragmentAddVcrSharingStatus = autoCompleteTextViewFragmentAddVcrSharingStatus;
    this.checkboxFragmentAddVcrAllowLaunchVcr = checkboxFragmentAddVcrAllowLaunchVcr;
    this.editTextFragmentAddVcrLectures = editTextFragmentAddVcrLectures;
    this.editTextFragmentAddVcrStartingDate = editTextFragmentAddVcrStartingDate;
    this.editTextFragmentAddVcrStartingTime = editTextFragmentAddVcrStartingTime;
    this.editTextFragmentAddVcrTitle = editTextFragmentAddVcrTitle;
    this.errorViewFragmentAddVcr = errorViewFragmentAddVcr;
    this.fragmentAddVcrButtonApply = fragmentAddVcrButtonApply;
    // The row containers are stored before the image views and text views they hold, but order
    // does not matter here because each line is an independent assignment.
    this.fragmentAddVcrConstraintLayoutDate = fragmentAddVcrConstraintLayoutDate;
    this.fragmentAddVcrConstraintLayoutDuration = fragmentAddVcrConstraintLayoutDuration;
    this.fragmentAddVcrConstraintLayoutExternalLink = fragmentAddVcrConstraintLayoutExternalLink;
    this.fragmentAddVcrConstraintLayoutLectures = fragmentAddVcrConstraintLayoutLectures;
    this.fragmentAddVcrConstraintLayoutMinutesAccess = fragmentAddVcrConstraintLayoutMinutesAccess;
    this.fragmentAddVcrConstraintLayoutPasscode = fragmentAddVcrConstraintLayoutPasscode;
    this.fragmentAddVcrConstraintLayoutRecurring = fragmentAddVcrConstraintLayoutRecurring;
    this.fragmentAddVcrConstraintLayoutRepeatUntil = fragmentAddVcrConstraintLayoutRepeatUntil;
    this.fragmentAddVcrConstraintLayoutShareWith = fragmentAddVcrConstraintLayoutShareWith;
    this.fragmentAddVcrConstraintLayoutStudentGroup = fragmentAddVcrConstraintLayoutStudentGroup;
    this.fragmentAddVcrConstraintLayoutTime = fragmentAddVcrConstraintLayoutTime;
    this.fragmentAddVcrConstraintLayoutTitle = fragmentAddVcrConstraintLayoutTitle;
    this.fragmentAddVcrConstraintLayoutVendor = fragmentAddVcrConstraintLayoutVendor;
    this.fragmentAddVcrConstraintLayoutWeeklyRepeat = fragmentAddVcrConstraintLayoutWeeklyRepeat;
    this.fragmentAddVcrConstraintLayoutZoomLink = fragmentAddVcrConstraintLayoutZoomLink;
    this.fragmentAddVcrImgViewDate = fragmentAddVcrImgViewDate;
    this.fragmentAddVcrImgViewDuration = fragmentAddVcrImgViewDuration;
    this.fragmentAddVcrImgViewExternalLinkCancel = fragmentAddVcrImgViewExternalLinkCancel;
    this.fragmentAddVcrImgViewLecture = fragmentAddVcrImgViewLecture;
    this.fragmentAddVcrImgViewMinutesAccess = fragmentAddVcrImgViewMinutesAccess;
    this.fragmentAddVcrImgViewPasscodeCancel = fragmentAddVcrImgViewPasscodeCancel;
    this.fragmentAddVcrImgViewRecurring = fragmentAddVcrImgViewRecurring;
    this.fragmentAddVcrImgViewRepeatUntil = fragmentAddVcrImgViewRepeatUntil;
    this.fragmentAddVcrImgViewShareWith = fragmentAddVcrImgViewShareWith;
    this.fragmentAddVcrImgViewStudentGroup = fragmentAddVcrImgViewStudentGroup;
    this.fragmentAddVcrImgViewTime = fragmentAddVcrImgViewTime;
    this.fragmentAddVcrImgViewTitleCancel = fragmentAddVcrImgViewTitleCancel;
    this.fragmentAddVcrImgViewVendorEdit = fragmentAddVcrImgViewVendorEdit;
    this.fragmentAddVcrImgViewVendorIcon = fragmentAddVcrImgViewVendorIcon;
    this.fragmentAddVcrImgViewWeeklyRepeat = fragmentAddVcrImgViewWeeklyRepeat;
    this.fragmentAddVcrImgViewZoomLinkCancel = fragmentAddVcrImgViewZoomLinkCancel;
    this.fragmentAddVcrInputEditTextExternalLink = fragmentAddVcrInputEditTextExternalLink;
    this.fragmentAddVcrInputEditTextPasscode = fragmentAddVcrInputEditTextPasscode;
    this.fragmentAddVcrInputEditTextTitle = fragmentAddVcrInputEditTextTitle;
    this.fragmentAddVcrInputEditTextZoomLink = fragmentAddVcrInputEditTextZoomLink;
    this.fragmentAddVcrInputTextExternalLink = fragmentAddVcrInputTextExternalLink;
    this.fragmentAddVcrInputTextPasscode = fragmentAddVcrInputTextPasscode;
    this.fragmentAddVcrInputTextZoomLink = fragmentAddVcrInputTextZoomLink;
    this.fragmentAddVcrProgressBarApply = fragmentAddVcrProgressBarApply;
    this.fragmentAddVcrSwitchMinutesAccess = fragmentAddVcrSwitchMinutesAccess;
    this.fragmentAddVcrSwitchRecurring = fragmentAddVcrSwitchRecurring;
    this.fragmentAddVcrSwitchWeeklyRepeat = fragmentAddVcrSwitchWeeklyRepeat;
    this.fragmentAddVcrTxtInputTitle = fragmentAddVcrTxtInputTitle;
    this.fragmentAddVcrTxtViewDateKey = fragmentAddVcrTxtViewDateKey;
    this.fragmentAddVcrTxtViewDateValue = fragmentAddVcrTxtViewDateValue;
    this.fragmentAddVcrTxtViewDurationKey = fragmentAddVcrTxtViewDurationKey;
    this.fragmentAddVcrTxtViewDurationValue = fragmentAddVcrTxtViewDurationValue;
    this.fragmentAddVcrTxtViewLectureKey = fragmentAddVcrTxtViewLectureKey;
    this.fragmentAddVcrTxtViewLectureValue = fragmentAddVcrTxtViewLectureValue;
    this.fragmentAddVcrTxtViewMinutesAccessKey = fragmentAddVcrTxtViewMinutesAccessKey;
    this.fragmentAddVcrTxtViewRecurringKey = fragmentAddVcrTxtViewRecurringKey;
    this.fragmentAddVcrTxtViewRepeatUntilKey = fragmentAddVcrTxtViewRepeatUntilKey;
    this.fragmentAddVcrTxtViewRepeatUntilValue = fragmentAddVcrTxtViewRepeatUntilValue;
    this.fragmentAddVcrTxtViewShareWithKey = fragmentAddVcrTxtViewShareWithKey;
    this.fragmentAddVcrTxtViewShareWithValue = fragmentAddVcrTxtViewShareWithValue;
    this.fragmentAddVcrTxtViewStudentGroupKey = fragmentAddVcrTxtViewStudentGroupKey;
    this.fragmentAddVcrTxtViewStudentGroupValue = fragmentAddVcrTxtViewStudentGroupValue;
    this.fragmentAddVcrTxtViewTimeKey = fragmentAddVcrTxtViewTimeKey;
    this.fragmentAddVcrTxtViewTimeValue = fragmentAddVcrTxtViewTimeValue;
    this.fragmentAddVcrTxtViewVendorName = fragmentAddVcrTxtViewVendorName;
    this.fragmentAddVcrTxtViewWeeklyRepeatKey = fragmentAddVcrTxtViewWeeklyRepeatKey;
    // group2 is stored like the others; calling setVisibility on it changes its referenced views
    // only once the layout runs.
    this.group2 = group2;
    this.linearLayoutFragmentAddVcrParent = linearLayoutFragmentAddVcrParent;
    this.progressBarFragmentAddVcr = progressBarFragmentAddVcr;
    this.textInputFragmentAddVcrDuration = textInputFragmentAddVcrDuration;
    this.textInputFragmentAddVcrSharingStatus = textInputFragmentAddVcrSharingStatus;
    // After this last assignment every public field is set, so the object is fully usable as soon
    // as the subclass constructor returns.
    this.textInputLayoutFragmentAddVcrStartingDate = textInputLayoutFragmentAddVcrStartingDate;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is kept. getAddVcrFragment reads
   * mAddVcrFragment directly, so it reflects a call here only if the subclass stores into that
   * field. Passing null is allowed by the annotation.
   */
  public abstract void setAddVcrFragment(@Nullable AddVcrFragment addVcrFragment);

  @Nullable
  public AddVcrFragment getAddVcrFragment() {
    // Returns the field as it stands, which is null before any setter has stored a value.
    return mAddVcrFragment;
  }

  /**
   * Same arrangement as setAddVcrFragment: the body lives in the subclass, and getViewModel sees
   * the new value only if that body writes mViewModel.
   */
  public abstract void setViewModel(@Nullable AddVcrViewModel viewModel);

  @Nullable
  public AddVcrViewModel getViewModel() {
    // May return null, so callers must check before dereferencing; for example, calling
    // getViewModel() on a fresh binding before setViewModel yields null.
    return mViewModel;
  }

  /**
   * Standard entry point for a fragment's onCreateView. Pass the container as root and false as
   * attachToRoot, so the fragment manager adds the view itself.
   */
  @NonNull
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // whatever DataBindingUtil.setDefaultComponent last set, or null if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass an explicit binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_vcr through the given inflater and returns
    // the binding for its root. With attachToRoot true the new view is added to root. With false,
    // root only supplies layout parameters for the inflated top view.
    return ViewDataBinding.<FragmentAddVcrBinding>inflateInternal(inflater, R.layout.fragment_add_vcr, root, attachToRoot, component);
  }

  /**
   * Use this when there is no parent yet, for example for a dialog's content view. The caller must
   * attach the returned getRoot() view itself.
   */
  @NonNull
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which in turn fixes root to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater cannot resolve the top element's layout_ attributes against
    // a parent, so they are dropped until the view is added somewhere that supplies new
    // parameters.
    return ViewDataBinding.<FragmentAddVcrBinding>inflateInternal(inflater, R.layout.fragment_add_vcr, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated without data binding. Uses the default
   * component, just as the one-argument inflate does.
   */
  public static FragmentAddVcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddVcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from. The cast is needed
    // because the base class returns a general ViewDataBinding; for a fragment_add_vcr root it
    // holds, since that id maps to this class's concrete subclass.
    return (FragmentAddVcrBinding)bind(component, view, R.layout.fragment_add_vcr);
  }
}
