/*
 * Holds typed references to the views of the fragment_add_eportfolio layout, so fragment code can
 * reach them without findViewById lookups. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which builds the concrete binding.
 * The constructor only stores the views it is given. No bindable variables are declared, so this
 * binding exposes views only.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.eportfolio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddEportfolioBinding extends ViewDataBinding {
  /**
   * The three auto-complete fields back the courses, sharing-level and type inputs; they are
   * listed alphabetically, which differs from their binding slots (10, 12, 11 in the Impl).
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportCourses;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportSharingLevel;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportType;

  @NonNull
  public final AppCompatButton buttonFragmentEportUpload;

  /**
   * coursesLayout is the only TextInputLayout referenced here; the title, post, details and
   * publish-date inputs are exposed only as their TextInputEditText children.
   */
  @NonNull
  public final TextInputLayout coursesLayout;

  @NonNull
  public final TextInputEditText editTextFragmentEportDetails;

  @NonNull
  public final TextInputEditText editTextFragmentEportPost;

  @NonNull
  public final TextInputEditText editTextFragmentEportPublishDate;

  @NonNull
  public final TextInputEditText editTextFragmentEportTitle;

  /**
   * ErrorView is the core module's own view class, not a platform or AppCompat widget.
   */
  @NonNull
  public final ErrorView errorViewFragmentEport;

  @NonNull
  public final AppCompatImageView imageViewFragmentEportAttachCoverImage;

  @NonNull
  public final AppCompatImageView imageViewFragmentEportAttachFile;

  /**
   * The two LinearLayouts and the two image views are separate fields, so the attach-file and
   * cover-image areas can each be reached as a whole or by their icon.
   */
  @NonNull
  public final LinearLayout layoutFragmentEportAttachFile;

  @NonNull
  public final LinearLayout layoutFragmentEportCoverImage;

  @NonNull
  public final LinearLayout linearLayoutFragmentEportParent;

  /**
   * Attachment and upload each have their own ProgressBar, so either can be shown or hidden
   * without affecting the other.
   */
  @NonNull
  public final ProgressBar progressBarFragmentAttachment;

  @NonNull
  public final ProgressBar progressBarFragmentEportUpload;

  /**
   * The two text views are the only fields for showing the chosen cover and file names; nothing in
   * this class writes to them.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentEportCoverName;

  @NonNull
  public final AppCompatTextView textViewFragmentEportFileName;

  /**
   * Receives views already looked up by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the concrete Impl passes 0.
   */
  protected FragmentAddEportfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportCourses,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportSharingLevel,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportType,
      AppCompatButton buttonFragmentEportUpload, TextInputLayout coursesLayout,
      TextInputEditText editTextFragmentEportDetails, TextInputEditText editTextFragmentEportPost,
      TextInputEditText editTextFragmentEportPublishDate, TextInputEditText editTextFragmentEportTitle,
      ErrorView errorViewFragmentEport, AppCompatImageView imageViewFragmentEportAttachCoverImage,
      AppCompatImageView imageViewFragmentEportAttachFile,
      LinearLayout layoutFragmentEportAttachFile, LinearLayout layoutFragmentEportCoverImage,
      LinearLayout linearLayoutFragmentEportParent, ProgressBar progressBarFragmentAttachment,
      ProgressBar progressBarFragmentEportUpload, AppCompatTextView textViewFragmentEportCoverName,
      AppCompatTextView textViewFragmentEportFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewFragmentEportCourses = autoCompleteTextViewFragmentEportCourses;
    this.autoCompleteTextViewFragmentEportSharingLevel = autoCompleteTextViewFragmentEportSharingLevel;
    this.autoCompleteTextViewFragmentEportType = autoCompleteTextViewFragmentEportType;
    this.buttonFragmentEportUpload = buttonFragmentEportUpload;
    this.coursesLayout = coursesLayout;
    this.editTextFragmentEportDetails = editTextFragmentEportDetails;
    this.editTextFragmentEportPost = editTextFragmentEportPost;
    this.editTextFragmentEportPublishDate = editTextFragmentEportPublishDate;
    this.editTextFragmentEportTitle = editTextFragmentEportTitle;
    this.errorViewFragmentEport = errorViewFragmentEport;
    this.imageViewFragmentEportAttachCoverImage = imageViewFragmentEportAttachCoverImage;
    this.imageViewFragmentEportAttachFile = imageViewFragmentEportAttachFile;
    this.layoutFragmentEportAttachFile = layoutFragmentEportAttachFile;
    this.layoutFragmentEportCoverImage = layoutFragmentEportCoverImage;
    this.linearLayoutFragmentEportParent = linearLayoutFragmentEportParent;
    this.progressBarFragmentAttachment = progressBarFragmentAttachment;
    this.progressBarFragmentEportUpload = progressBarFragmentEportUpload;
    this.textViewFragmentEportCoverName = textViewFragmentEportCoverName;
    this.textViewFragmentEportFileName = textViewFragmentEportFileName;
  }

  @NonNull
  public static FragmentAddEportfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's process-wide default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_eportfolio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEportfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_eportfolio; following LayoutInflater's rules, root supplies
    // layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddEportfolioBinding>inflateInternal(inflater, R.layout.fragment_add_eportfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEportfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_eportfolio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddEportfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent layout params, so the caller has
    // to add it to a container.
    return ViewDataBinding.<FragmentAddEportfolioBinding>inflateInternal(inflater, R.layout.fragment_add_eportfolio, null, false, component);
  }

  public static FragmentAddEportfolioBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddEportfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy rather than inflating one; the view must come from
    // fragment_add_eportfolio for the cast to this type to hold.
    return (FragmentAddEportfolioBinding)bind(component, view, R.layout.fragment_add_eportfolio);
  }
}
