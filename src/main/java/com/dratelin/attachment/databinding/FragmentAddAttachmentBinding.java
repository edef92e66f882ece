/*
 * Holds typed references to the views of the fragment_add_attachment layout, plus the static entry
 * points that inflate that layout or attach to an existing copy of it. A caller goes through
 * inflate or bind. Both end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_attachment and a binding component, and get back an instance of this type.
 * Its constructor stores each view once in a public final field, so the fields can be read only
 * after one of those calls returns. The only state beyond these view references is whatever
 * ViewDataBinding keeps from the constructor's first three arguments.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.core.custom.views.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract and its constructor is protected, so callers never construct it directly.
 * Instances come only from the static inflate and bind methods, which cast or type the returned
 * binding as this class. There are 108 view fields, each public and final, and each is assigned
 * exactly once in the constructor.
 */
public abstract class FragmentAddAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * Both auto-complete fields are AppCompatAutoCompleteTextView rather than plain edit texts, so
   * code that fills them works through setAdapter and the dropdown, not just setText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddAttachmentPreparations;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddAttachmentSharingLevel;

  /**
   * Five of the buttons are MaterialButton: AddTag, AddGoogleDriveLinks, AddMoreVideos,
   * AddOneDriveLinks, AddVimeoLinks and AddYoutubeLinks, minus AddMoreVideos counted separately
   * below. The Upload button is the only AppCompatButton, so styling calls specific to
   * MaterialButton apply to the others only.
   */
  @NonNull
  public final MaterialButton buttonFragmentAddAttachmentAddTag;

  /**
   * This is the only field typed AppCompatButton. Code that casts all buttons to MaterialButton
   * would fail on this one with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonFragmentAddAttachmentUpload;

  /**
   * AddGoogleDriveLinks, AddOneDriveLinks, AddVimeoLinks and AddYoutubeLinks line up with the four
   * link groups of edit texts and layouts further down. AddMoreVideos has no matching group of its
   * own.
   */
  @NonNull
  public final MaterialButton buttonFragmentAddGoogleDriveLinks;

  @NonNull
  public final MaterialButton buttonFragmentAddMoreVideos;

  @NonNull
  public final MaterialButton buttonFragmentAddOneDriveLinks;

  @NonNull
  public final MaterialButton buttonFragmentAddVimeoLinks;

  @NonNull
  public final MaterialButton buttonFragmentAddYoutubeLinks;

  /**
   * Three fields are MaterialCheckBox: AllowDownload, AllowDownloadVideos and ShareOnTimeline.
   * Each holds an independent checked state.
   */
  @NonNull
  public final MaterialCheckBox checkboxFragmentAddAttachmentAllowDownload;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddAttachmentAllowDownloadVideos;

  /**
   * GoogleDrive, LocalFile, OneDrive, Viemo and Youtube carry the checkbox prefix but are typed
   * RadioButton, not MaterialCheckBox. Code must treat them through RadioButton and CompoundButton
   * APIs such as isChecked and setOnCheckedChangeListener.
   */
  @NonNull
  public final RadioButton checkboxFragmentAddAttachmentGoogleDrive;

  @NonNull
  public final RadioButton checkboxFragmentAddAttachmentLocalFile;

  @NonNull
  public final RadioButton checkboxFragmentAddAttachmentOneDrive;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddAttachmentShareOnTimeline;

  @NonNull
  public final RadioButton checkboxFragmentAddAttachmentViemo;

  @NonNull
  public final RadioButton checkboxFragmentAddAttachmentYoutube;

  /**
   * The ChipGroup holds the tag chips. Chips are added at runtime by other code, so this reference
   * is only the container that code writes into.
   */
  @NonNull
  public final ChipGroup chipGroupFragmentAddAttachmentTags;

  /**
   * The AddTag edit text pairs with buttonFragmentAddAttachmentAddTag and
   * chipGroupFragmentAddAttachmentTags above. Together the three form the tag-entry controls.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentAddTag;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentDescription;

  /**
   * The GoogleDriveLink edit texts come as a base field plus suffixes 1 to 4, which makes five
   * fields. OneDriveLink, VimeoLink and YoutubeLink follow the same pattern, giving four groups of
   * five, or 20 edit texts. Each group has a matching set of five TextInputLayout fields, so index
   * n of an edit text pairs with index n of its layout.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink1;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink2;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink3;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink4;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentLecture;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentOneDriveLink;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentOneDriveLink1;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentOneDriveLink2;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentOneDriveLink3;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentOneDriveLink4;

  /**
   * PublishDate and PublishTime are AppCompatEditText, not TextInputEditText like the other text
   * inputs. They have no wrapping TextInputLayout field here, so error or hint calls on a
   * TextInputLayout do not apply to them.
   */
  @NonNull
  public final AppCompatEditText editTextFragmentAddAttachmentPublishDate;

  @NonNull
  public final AppCompatEditText editTextFragmentAddAttachmentPublishTime;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentSharingToCustomLibrary;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentStudent;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentTitle;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentVimeoLink;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentVimeoLink1;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentVimeoLink2;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentVimeoLink3;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentVimeoLink4;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentYoutubeLink;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentYoutubeLink1;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentYoutubeLink2;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentYoutubeLink3;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentYoutubeLink4;

  /**
   * ErrorView is a custom view from the core module. This field is its only reference in this
   * binding.
   */
  @NonNull
  public final ErrorView errorViewFragmentAddAttachment;

  /**
   * The three VideoReadProgress views, an image and two text views labelled Key and Value, sit
   * beside the ConstraintLayout field textInputFragmentAddAttachmentVideoReadProgress further
   * down.
   */
  @NonNull
  public final AppCompatImageView fragmentAddAttachmentImgViewVideoReadProgress;

  @NonNull
  public final AppCompatTextView fragmentAddAttachmentTextViewVideoReadProgressKey;

  @NonNull
  public final AppCompatTextView fragmentAddAttachmentTextViewVideoReadProgressValue;

  /**
   * The AttachCoverImage image views are a base field plus suffixes 1 to 4, five in all. They
   * match the five AttachImage LinearLayout fields and the five ImageName text views by suffix.
   */
  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage1;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage2;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage3;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage4;

  /**
   * AttachFile is a single image view. It matches layoutFragmentAddAttachmentAttachFile and
   * textViewFragmentAddAttachmentFileName.
   */
  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachFile;

  /**
   * The Fmaterial image views start at suffix 1 and run to 4, with no base field. That makes four,
   * matched by suffix to the four FmaterialName text views.
   */
  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachFmaterial1;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachFmaterial2;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachFmaterial3;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachFmaterial4;

  /**
   * This LinearLayout pairs with the AttachFile image view above.
   */
  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachFile;

  /**
   * The AttachImage layouts are a base field plus suffixes 1 to 4. Index n lines up with
   * AttachCoverImage n and ImageName n.
   */
  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachImage;

  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachImage1;

  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachImage2;

  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachImage3;

  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachImage4;

  /**
   * GoogleDriveLink layouts with suffixes 0 to 4 wrap the edit texts of the same suffix. Errors
   * and hints for a link are set on the layout, not on the edit text.
   */
  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink1;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink2;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink3;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink4;

  /**
   * The Lecture and Student layouts each wrap the TextInputEditText field of the same name.
   */
  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentLecture;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentOneDriveLink;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentOneDriveLink1;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentOneDriveLink2;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentOneDriveLink3;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentOneDriveLink4;

  /**
   * The Preparations layout pairs with autoCompleteTextViewFragmentAddAttachmentPreparations, not
   * with an edit text.
   */
  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentPreparations;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentStudent;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentVimeoLink;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentVimeoLink1;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentVimeoLink2;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentVimeoLink3;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentVimeoLink4;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentYoutubeLink;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentYoutubeLink1;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentYoutubeLink2;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentYoutubeLink3;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentYoutubeLink4;

  /**
   * This is a LinearLayout inside the hierarchy. The binding's own root is the separate view
   * passed to the constructor as _root and read through getRoot().
   */
  @NonNull
  public final LinearLayout linearLayoutFragmentAddAttachmentParent;

  /**
   * llTags is a LinearLayout kept under its name as it stands.
   */
  @NonNull
  public final LinearLayout llTags;

  /**
   * There are two separate ProgressBar fields, Upload and Attachment, and their visibility is set
   * independently.
   */
  @NonNull
  public final ProgressBar progressBarFragmentAddAttachmentUpload;

  @NonNull
  public final ProgressBar progressBarFragmentAttachment;

  /**
   * This RadioGroup is the only group field here. Which RadioButton fields it contains is fixed by
   * the layout resource, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroupFragmentAddAttachmentVideoUrls;

  /**
   * Despite its textInput prefix, this field is a ConstraintLayout. It is the container type for
   * the VideoReadProgress views declared above.
   */
  @NonNull
  public final ConstraintLayout textInputFragmentAddAttachmentVideoReadProgress;

  /**
   * This TextInputLayout wraps editTextFragmentAddAttachmentSharingToCustomLibrary.
   */
  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddAttachmentSharingToCustomLibrary;

  /**
   * FileName and FileNames are two distinct text views that differ only by the trailing s. Take
   * care not to swap them.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentFileName;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentFileNames;

  /**
   * The FmaterialName text views run 1 to 4, matching the Fmaterial image views by suffix.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentFmaterialName1;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentFmaterialName2;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentFmaterialName3;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentFmaterialName4;

  /**
   * The ImageName text views are a base field plus suffixes 1 to 4, five in all, matching
   * AttachCoverImage and AttachImage by suffix.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentImageName;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentImageName1;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentImageName2;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentImageName3;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentImageName4;

  /**
   * Takes the binding component, the root view and the local field count first, then one argument
   * per field in the same order as the declarations. The argument lists are positional and several
   * share a type; there are 20 TextInputEditText link fields alone. Inserting or reordering a view
   * therefore needs the field, the parameter and the assignment changed together, or views get
   * silently cross-wired without any compile error.
   */
  protected FragmentAddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddAttachmentPreparations,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddAttachmentSharingLevel,
      MaterialButton buttonFragmentAddAttachmentAddTag,
      AppCompatButton buttonFragmentAddAttachmentUpload,
      MaterialButton buttonFragmentAddGoogleDriveLinks,
      MaterialButton buttonFragmentAddMoreVideos,
      MaterialButton buttonFragmentAddOneDriveLinks,
      MaterialButton buttonFragmentAddVimeoLinks,
      MaterialButton buttonFragmentAddYoutubeLinks,
      MaterialCheckBox checkboxFragmentAddAttachmentAllowDownload,
      MaterialCheckBox checkboxFragmentAddAttachmentAllowDownloadVideos,
      RadioButton checkboxFragmentAddAttachmentGoogleDrive,
      RadioButton checkboxFragmentAddAttachmentLocalFile,
      RadioButton checkboxFragmentAddAttachmentOneDrive,
      MaterialCheckBox checkboxFragmentAddAttachmentShareOnTimeline,
      RadioButton checkboxFragmentAddAttachmentViemo,
      RadioButton checkboxFragmentAddAttachmentYoutube,
      ChipGroup chipGroupFragmentAddAttachmentTags,
      TextInputEditText editTextFragmentAddAttachmentAddTag,
      TextInputEditText editTextFragmentAddAttachmentDescription,
      TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink,
      TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink1,
      TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink2,
      TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink3,
      TextInputEditText editTextFragmentAddAttachmentGoogleDriveLink4,
      TextInputEditText editTextFragmentAddAttachmentLecture,
      TextInputEditText editTextFragmentAddAttachmentOneDriveLink,
      TextInputEditText editTextFragmentAddAttachmentOneDriveLink1,
      TextInputEditText editTextFragmentAddAttachmentOneDriveLink2,
      TextInputEditText editTextFragmentAddAttachmentOneDriveLink3,
      TextInputEditText editTextFragmentAddAttachmentOneDriveLink4,
      AppCompatEditText editTextFragmentAddAttachmentPublishDate,
      AppCompatEditText editTextFragmentAddAttachmentPublishTime,
      TextInputEditText editTextFragmentAddAttachmentSharingToCustomLibrary,
      TextInputEditText editTextFragmentAddAttachmentStudent,
      TextInputEditText editTextFragmentAddAttachmentTitle,
      TextInputEditText editTextFragmentAddAttachmentVimeoLink,
      TextInputEditText editTextFragmentAddAttachmentVimeoLink1,
      TextInputEditText editTextFragmentAddAttachmentVimeoLink2,
      TextInputEditText editTextFragmentAddAttachmentVimeoLink3,
      TextInputEditText editTextFragmentAddAttachmentVimeoLink4,
      TextInputEditText editTextFragmentAddAttachmentYoutubeLink,
      TextInputEditText editTextFragmentAddAttachmentYoutubeLink1,
      TextInputEditText editTextFragmentAddAttachmentYoutubeLink2,
      TextInputEditText editTextFragmentAddAttachmentYoutubeLink3,
      TextInputEditText editTextFragmentAddAttachmentYoutubeLink4,
      ErrorView errorViewFragmentAddAttachment,
      AppCompatImageView fragmentAddAttachmentImgViewVideoReadProgress,
      AppCompatTextView fragmentAddAttachmentTextViewVideoReadProgressKey,
      AppCompatTextView fragmentAddAttachmentTextViewVideoReadProgressValue,
      AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage,
      AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage1,
      AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage2,
      AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage3,
      AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage4,
      AppCompatImageView imageViewFragmentAddAttachmentAttachFile,
      AppCompatImageView imageViewFragmentAddAttachmentAttachFmaterial1,
      AppCompatImageView imageViewFragmentAddAttachmentAttachFmaterial2,
      AppCompatImageView imageViewFragmentAddAttachmentAttachFmaterial3,
      AppCompatImageView imageViewFragmentAddAttachmentAttachFmaterial4,
      LinearLayout layoutFragmentAddAttachmentAttachFile,
      LinearLayout layoutFragmentAddAttachmentAttachImage,
      LinearLayout layoutFragmentAddAttachmentAttachImage1,
      LinearLayout layoutFragmentAddAttachmentAttachImage2,
      LinearLayout layoutFragmentAddAttachmentAttachImage3,
      LinearLayout layoutFragmentAddAttachmentAttachImage4,
      TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink,
      TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink1,
      TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink2,
      TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink3,
      TextInputLayout layoutFragmentAddAttachmentGoogleDriveLink4,
      TextInputLayout layoutFragmentAddAttachmentLecture,
      TextInputLayout layoutFragmentAddAttachmentOneDriveLink,
      TextInputLayout layoutFragmentAddAttachmentOneDriveLink1,
      TextInputLayout layoutFragmentAddAttachmentOneDriveLink2,
      TextInputLayout layoutFragmentAddAttachmentOneDriveLink3,
      TextInputLayout layoutFragmentAddAttachmentOneDriveLink4,
      TextInputLayout layoutFragmentAddAttachmentPreparations,
      TextInputLayout layoutFragmentAddAttachmentStudent,
      TextInputLayout layoutFragmentAddAttachmentVimeoLink,
      TextInputLayout layoutFragmentAddAttachmentVimeoLink1,
      TextInputLayout layoutFragmentAddAttachmentVimeoLink2,
      TextInputLayout layoutFragmentAddAttachmentVimeoLink3,
      TextInputLayout layoutFragmentAddAttachmentVimeoLink4,
      TextInputLayout layoutFragmentAddAttachmentYoutubeLink,
      TextInputLayout layoutFragmentAddAttachmentYoutubeLink1,
      TextInputLayout layoutFragmentAddAttachmentYoutubeLink2,
      TextInputLayout layoutFragmentAddAttachmentYoutubeLink3,
      TextInputLayout layoutFragmentAddAttachmentYoutubeLink4,
      LinearLayout linearLayoutFragmentAddAttachmentParent, LinearLayout llTags,
      ProgressBar progressBarFragmentAddAttachmentUpload,
      ProgressBar progressBarFragmentAttachment,
      RadioGroup radioGroupFragmentAddAttachmentVideoUrls,
      ConstraintLayout textInputFragmentAddAttachmentVideoReadProgress,
      TextInputLayout textInputLayoutFragmentAddAttachmentSharingToCustomLibrary,
      AppCompatTextView textViewFragmentAddAttachmentFileName,
      AppCompatTextView textViewFragmentAddAttachmentFileNames,
      AppCompatTextView textViewFragmentAddAttachmentFmaterialName1,
      AppCompatTextView textViewFragmentAddAttachmentFmaterialName2,
      AppCompatTextView textViewFragmentAddAttachmentFmaterialName3,
      AppCompatTextView textViewFragmentAddAttachmentFmaterialName4,
      AppCompatTextView textViewFragmentAddAttachmentImageName,
      AppCompatTextView textViewFragmentAddAttachmentImageName1,
      AppCompatTextView textViewFragmentAddAttachmentImageName2,
      AppCompatTextView textViewFragmentAddAttachmentImageName3,
      AppCompatTextView textViewFragmentAddAttachmentImageName4) {
    // Java requires super to run first. It hands the component, the root view and the count of
    // observed local fields to ViewDataBinding, which keeps them for its own binding logic.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on each argument is stored in the field of the same name, once, in parameter
    // order. The fields are final, so none of them can be reassigned later.
    this.appCompatImageView5 = appCompatImageView5;
    this.autoCompleteTextViewFragmentAddAttachmentPreparations = autoCompleteTextViewFragmentAddAttachmentPreparations;
    this.autoCompleteTextViewFragmentAddAttachmentSharingLevel = autoCompleteTextViewFragmentAddAttachmentSharingLevel;
    this.buttonFragmentAddAttachmentAddTag = buttonFragmentAddAttachmentAddTag;
    this.buttonFragmentAddAttachmentUpload = buttonFragmentAddAttachmentUpload;
    this.buttonFragmentAddGoogleDriveLinks = buttonFragmentAddGoogleDriveLinks;
    this.buttonFragmentAddMoreVideos = buttonFragmentAddMoreVideos;
    this.buttonFragmentAddOneDriveLinks = buttonFragmentAddOneDriveLinks;
    this.buttonFragmentAddVimeoLinks = buttonFragmentAddVimeoLinks;
    this.buttonFragmentAddYoutubeLinks = buttonFragmentAddYoutubeLinks;
    this.checkboxFragmentAddAttachmentAllowDownload = checkboxFragmentAddAttachmentAllowDownload;
    this.checkboxFragmentAddAttachmentAllowDownloadVideos = checkboxFragmentAddAttachmentAllowDownloadVideos;
    this.checkboxFragmentAddAttachmentGoogleDrive = checkboxFragmentAddAttachmentGoogleDrive;
    this.checkboxFragmentAddAttachmentLocalFile = checkboxFragmentAddAttachmentLocalFile;
    this.checkboxFragmentAddAttachmentOneDrive = checkboxFragmentAddAttachmentOneDrive;
    this.checkboxFragmentAddAttachmentShareOnTimeline = checkboxFragmentAddAttachmentShareOnTimeline;
    this.checkboxFragmentAddAttachmentViemo = checkboxFragmentAddAttachmentViemo;
    this.checkboxFragmentAddAttachmentYoutube = checkboxFragmentAddAttachmentYoutube;
    this.chipGroupFragmentAddAttachmentTags = chipGroupFragmentAddAttachmentTags;
    this.editTextFragmentAddAttachmentAddTag = editTextFragmentAddAttachmentAddTag;
    this.editTextFragmentAddAttachmentDescription = editTextFragmentAddAttachmentDescription;
    // These five GoogleDriveLink assignments keep the base field and suffixes 1 to 4 apart. A slip
    // between, for example, Link1 and Link2 here would still compile, because both are
    // TextInputEditText.
    this.editTextFragmentAddAttachmentGoogleDriveLink = editTextFragmentAddAttachmentGoogleDriveLink;
    this.editTextFragmentAddAttachmentGoogleDriveLink1 = editTextFragmentAddAttachmentGoogleDriveLink1;
    this.editTextFragmentAddAttachmentGoogleDriveLink2 = editTextFragmentAddAttachmentGoogleDriveLink2;
    this.editTextFragmentAddAttachmentGoogleDriveLink3 = editTextFragmentAddAttachmentGoogleDriveLink3;
    this.editTextFragmentAddAttachmentGoogleDriveLink4 = editTextFragmentAddAttachmentGoogleDriveLink4;
    this.editTextFragmentAddAttachmentLecture = editTextFragmentAddAttachmentLecture;
    this.editTextFragmentAddAttachmentOneDriveLink = editTextFragmentAddAttachmentOneDriveLink;
    this.editTextFragmentAddAttachmentOneDriveLink1 = editTextFragmentAddAttachmentOneDriveLink1;
    this.editTextFragmentAddAttachmentOneDriveLink2 = editTextFragmentAddAttachmentOneDriveLink2;
    this.editTextFragmentAddAttachmentOneDriveLink3 = editTextFragmentAddAttachmentOneDriveLink3;
    this.editTextFragmentAddAttachmentOneDriveLink4 = editTextFragmentAddAttachmentOneDriveLink4;
    this.editTextFragmentAddAttachmentPublishDate = editTextFragmentAddAttachmentPublishDate;
    this.editTextFragmentAddAttachmentPublishTime = editTextFragmentAddAttachmentPublishTime;
    this.editTextFragmentAddAttachmentSharingToCustomLibrary = editTextFragmentAddAttachmentSharingToCustomLibrary;
    this.editTextFragmentAddAttachmentStudent = editTextFragmentAddAttachmentStudent;
    this.editTextFragmentAddAttachmentTitle = editTextFragmentAddAttachmentTitle;
    this.editTextFragmentAddAttachmentVimeoLink = editTextFragmentAddAttachmentVimeoLink;
    this.editTextFragmentAddAttachmentVimeoLink1 = editTextFragmentAddAttachmentVimeoLink1;
    this.editTextFragmentAddAttachmentVimeoLink2 = editTextFragmentAddAttachmentVimeoLink2;
    this.editTextFragmentAddAttachmentVimeoLink3 = editTextFragmentAddAttachmentVimeoLink3;
    this.editTextFragmentAddAttachmentVimeoLink4 = editTextFragmentAddAttachmentVimeoLink4;
    this.editTextFragmentAddAttachmentYoutubeLink = editTextFragmentAddAttachmentYoutubeLink;
    this.editTextFragmentAddAttachmentYoutubeLink1 = editTextFragmentAddAttachmentYoutubeLink1;
    this.editTextFragmentAddAttachmentYoutubeLink2 = editTextFragmentAddAttachmentYoutubeLink2;
    this.editTextFragmentAddAttachmentYoutubeLink3 = editTextFragmentAddAttachmentYoutubeLink3;
    this.editTextFragmentAddAttachmentYoutubeLink4 = editTextFragmentAddAttachmentYoutubeLink4;
    this.errorViewFragmentAddAttachment = errorViewFragmentAddAttachment;
    this.fragmentAddAttachmentImgViewVideoReadProgress = fragmentAddAttachmentImgViewVideoReadProgress;
    this.fragmentAddAttachmentTextViewVideoReadProgressKey = fragmentAddAttachmentTextViewVideoReadProgressKey;
    this.fragmentAddAttachmentTextViewVideoReadProgressValue = fragmentAddAttachmentTextViewVideoReadProgressValue;
    // The five cover-image assignments must keep their suffixes aligned with the AttachImage
    // layouts and ImageName text views assigned further down.
    this.imageViewFragmentAddAttachmentAttachCoverImage = imageViewFragmentAddAttachmentAttachCoverImage;
    this.imageViewFragmentAddAttachmentAttachCoverImage1 = imageViewFragmentAddAttachmentAttachCoverImage1;
    this.imageViewFragmentAddAttachmentAttachCoverImage2 = imageViewFragmentAddAttachmentAttachCoverImage2;
    this.imageViewFragmentAddAttachmentAttachCoverImage3 = imageViewFragmentAddAttachmentAttachCoverImage3;
    this.imageViewFragmentAddAttachmentAttachCoverImage4 = imageViewFragmentAddAttachmentAttachCoverImage4;
    this.imageViewFragmentAddAttachmentAttachFile = imageViewFragmentAddAttachmentAttachFile;
    this.imageViewFragmentAddAttachmentAttachFmaterial1 = imageViewFragmentAddAttachmentAttachFmaterial1;
    this.imageViewFragmentAddAttachmentAttachFmaterial2 = imageViewFragmentAddAttachmentAttachFmaterial2;
    this.imageViewFragmentAddAttachmentAttachFmaterial3 = imageViewFragmentAddAttachmentAttachFmaterial3;
    this.imageViewFragmentAddAttachmentAttachFmaterial4 = imageViewFragmentAddAttachmentAttachFmaterial4;
    this.layoutFragmentAddAttachmentAttachFile = layoutFragmentAddAttachmentAttachFile;
    this.layoutFragmentAddAttachmentAttachImage = layoutFragmentAddAttachmentAttachImage;
    this.layoutFragmentAddAttachmentAttachImage1 = layoutFragmentAddAttachmentAttachImage1;
    this.layoutFragmentAddAttachmentAttachImage2 = layoutFragmentAddAttachmentAttachImage2;
    this.layoutFragmentAddAttachmentAttachImage3 = layoutFragmentAddAttachmentAttachImage3;
    this.layoutFragmentAddAttachmentAttachImage4 = layoutFragmentAddAttachmentAttachImage4;
    this.layoutFragmentAddAttachmentGoogleDriveLink = layoutFragmentAddAttachmentGoogleDriveLink;
    this.layoutFragmentAddAttachmentGoogleDriveLink1 = layoutFragmentAddAttachmentGoogleDriveLink1;
    this.layoutFragmentAddAttachmentGoogleDriveLink2 = layoutFragmentAddAttachmentGoogleDriveLink2;
    this.layoutFragmentAddAttachmentGoogleDriveLink3 = layoutFragmentAddAttachmentGoogleDriveLink3;
    this.layoutFragmentAddAttachmentGoogleDriveLink4 = layoutFragmentAddAttachmentGoogleDriveLink4;
    this.layoutFragmentAddAttachmentLecture = layoutFragmentAddAttachmentLecture;
    this.layoutFragmentAddAttachmentOneDriveLink = layoutFragmentAddAttachmentOneDriveLink;
    this.layoutFragmentAddAttachmentOneDriveLink1 = layoutFragmentAddAttachmentOneDriveLink1;
    this.layoutFragmentAddAttachmentOneDriveLink2 = layoutFragmentAddAttachmentOneDriveLink2;
    this.layoutFragmentAddAttachmentOneDriveLink3 = layoutFragmentAddAttachmentOneDriveLink3;
    this.layoutFragmentAddAttachmentOneDriveLink4 = layoutFragmentAddAttachmentOneDriveLink4;
    this.layoutFragmentAddAttachmentPreparations = layoutFragmentAddAttachmentPreparations;
    this.layoutFragmentAddAttachmentStudent = layoutFragmentAddAttachmentStudent;
    this.layoutFragmentAddAttachmentVimeoLink = layoutFragmentAddAttachmentVimeoLink;
    this.layoutFragmentAddAttachmentVimeoLink1 = layoutFragmentAddAttachmentVimeoLink1;
    this.layoutFragmentAddAttachmentVimeoLink2 = layoutFragmentAddAttachmentVimeoLink2;
    this.layoutFragmentAddAttachmentVimeoLink3 = layoutFragmentAddAttachmentVimeoLink3;
    this.layoutFragmentAddAttachmentVimeoLink4 = layoutFragmentAddAttachmentVimeoLink4;
    this.layoutFragmentAddAttachmentYoutubeLink = layoutFragmentAddAttachmentYoutubeLink;
    this.layoutFragmentAddAttachmentYoutubeLink1 = layoutFragmentAddAttachmentYoutubeLink1;
    this.layoutFragmentAddAttachmentYoutubeLink2 = layoutFragmentAddAttachmentYoutubeLink2;
    this.layoutFragmentAddAttachmentYoutubeLink3 = layoutFragmentAddAttachmentYoutubeLink3;
    this.layoutFragmentAddAttachmentYoutubeLink4 = layoutFragmentAddAttachmentYoutubeLink4;
    this.linearLayoutFragmentAddAttachmentParent = linearLayoutFragmentAddAttachmentParent;
    // llTags comes from the same constructor parameter line as
    // linearLayoutFragmentAddAttachmentParent. The two are still stored separately.
    this.llTags = llTags;
    this.progressBarFragmentAddAttachmentUpload = progressBarFragmentAddAttachmentUpload;
    this.progressBarFragmentAttachment = progressBarFragmentAttachment;
    this.radioGroupFragmentAddAttachmentVideoUrls = radioGroupFragmentAddAttachmentVideoUrls;
    this.textInputFragmentAddAttachmentVideoReadProgress = textInputFragmentAddAttachmentVideoReadProgress;
    this.textInputLayoutFragmentAddAttachmentSharingToCustomLibrary = textInputLayoutFragmentAddAttachmentSharingToCustomLibrary;
    this.textViewFragmentAddAttachmentFileName = textViewFragmentAddAttachmentFileName;
    this.textViewFragmentAddAttachmentFileNames = textViewFragmentAddAttachmentFileNames;
    this.textViewFragmentAddAttachmentFmaterialName1 = textViewFragmentAddAttachmentFmaterialName1;
    this.textViewFragmentAddAttachmentFmaterialName2 = textViewFragmentAddAttachmentFmaterialName2;
    this.textViewFragmentAddAttachmentFmaterialName3 = textViewFragmentAddAttachmentFmaterialName3;
    this.textViewFragmentAddAttachmentFmaterialName4 = textViewFragmentAddAttachmentFmaterialName4;
    this.textViewFragmentAddAttachmentImageName = textViewFragmentAddAttachmentImageName;
    this.textViewFragmentAddAttachmentImageName1 = textViewFragmentAddAttachmentImageName1;
    this.textViewFragmentAddAttachmentImageName2 = textViewFragmentAddAttachmentImageName2;
    this.textViewFragmentAddAttachmentImageName3 = textViewFragmentAddAttachmentImageName3;
    // This is the last of the 108 assignments. Once the constructor returns, every field refers to
    // a view passed in by the caller of the constructor.
    this.textViewFragmentAddAttachmentImageName4 = textViewFragmentAddAttachmentImageName4;
  }

  /**
   * This is the usual entry point for a fragment's onCreateView. Passing the container as root
   * with attachToRoot false lets the layout take its layout parameters from the parent without
   * adding it to the parent.
   */
  @NonNull
  public static FragmentAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It fills in DataBindingUtil.getDefaultComponent() so callers need not supply a component.
    // The call then delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated and takes an explicit binding component. Callers should
   * prefer the overload without the component, which supplies the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.fragment_add_attachment with the given
    // root and attachToRoot flag. It returns the binding typed as FragmentAddAttachmentBinding
    // through the explicit type argument.
    return ViewDataBinding.<FragmentAddAttachmentBinding>inflateInternal(inflater, R.layout.fragment_add_attachment, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent. Use it when the view is attached by hand or set as a
   * whole content view.
   */
  @NonNull
  public static FragmentAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // It supplies the default component and delegates to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated form of the parentless inflate, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes null as root and false for attachToRoot. With no parent, LayoutInflater ignores
    // the layout parameters declared on the layout's root element, so the caller must set them if
    // they matter.
    return ViewDataBinding.<FragmentAddAttachmentBinding>inflateInternal(inflater, R.layout.fragment_add_attachment, null, false, component);
  }

  /**
   * Attaches a binding to a view that already shows fragment_add_attachment, for example one
   * inflated without this class. Unlike inflate it creates no views of its own.
   */
  public static FragmentAddAttachmentBinding bind(@NonNull View view) {
    // It supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated bind that takes an explicit component.
   */
  @Deprecated
  public static FragmentAddAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // It calls ViewDataBinding's static bind with the component, the view and
    // R.layout.fragment_add_attachment. The result is cast to this class, so the view must be the
    // root of that same layout for the cast to match.
    return (FragmentAddAttachmentBinding)bind(component, view, R.layout.fragment_add_attachment);
  }
}
