/*
 * Typed holder for the views of the add-support-ticket layout, exposed as public final fields. Its
 * static inflate and bind methods create an instance for that one layout or attach one to an
 * existing view. The constructor takes one view per field plus the binding component, root view
 * and local field count, and hands the last three to ViewDataBinding.
 * FragmentAddSupportTicketBindingImpl is the subclass that looks up the actual views and passes
 * them in. The overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one.
 */
package com.dratelin.support.databinding;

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
import com.dratelin.support.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddSupportTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketModule;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketPriority;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketSchoolsList;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketType;

  @NonNull
  public final AppCompatButton buttonFragmentAddTicketUpload;

  /**
   * These two checkboxes are independent MaterialCheckBox fields. This class holds no logic that
   * links their checked states.
   */
  @NonNull
  public final MaterialCheckBox checkboxFragmentAddSupportTicketGeneralProblem;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddSupportTicketRelatedToSchool;

  @NonNull
  public final TextInputEditText editTextFragmentAddSupportTicketDescription;

  @NonNull
  public final TextInputEditText editTextFragmentAddSupportTicketProblemLink;

  @NonNull
  public final TextInputEditText editTextFragmentAddSupportTicketTitle;

  /**
   * ErrorView is a project view type. This class only holds the reference to it.
   */
  @NonNull
  public final ErrorView errorViewFragmentAddTicket;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddTicketAttachFile;

  @NonNull
  public final LinearLayout layoutFragmentAddTicketAttachFile;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddTicketParent;

  @NonNull
  public final TextInputLayout moduleLayout;

  @NonNull
  public final TextInputLayout priorityLayout;

  /**
   * Two separate progress bars are exposed: one is named for the upload and one for the
   * attachment. This class does not control their visibility.
   */
  @NonNull
  public final ProgressBar progressBarFragmentAddTicketUpload;

  @NonNull
  public final ProgressBar progressBarFragmentAttachment;

  @NonNull
  public final TextInputLayout schoolsLayout;

  @NonNull
  public final AppCompatTextView textViewFragmentAddTicketFileName;

  @NonNull
  public final TextInputLayout typeLayout;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in exactly this order. Swapping two views of the same type would compile but wire the wrong
   * widget to a field.
   */
  protected FragmentAddSupportTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketModule,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketPriority,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketSchoolsList,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddTicketType,
      AppCompatButton buttonFragmentAddTicketUpload,
      MaterialCheckBox checkboxFragmentAddSupportTicketGeneralProblem,
      MaterialCheckBox checkboxFragmentAddSupportTicketRelatedToSchool,
      TextInputEditText editTextFragmentAddSupportTicketDescription,
      TextInputEditText editTextFragmentAddSupportTicketProblemLink,
      TextInputEditText editTextFragmentAddSupportTicketTitle, ErrorView errorViewFragmentAddTicket,
      AppCompatImageView imageViewFragmentAddTicketAttachFile,
      LinearLayout layoutFragmentAddTicketAttachFile,
      LinearLayout linearLayoutFragmentAddTicketParent, TextInputLayout moduleLayout,
      TextInputLayout priorityLayout, ProgressBar progressBarFragmentAddTicketUpload,
      ProgressBar progressBarFragmentAttachment, TextInputLayout schoolsLayout,
      AppCompatTextView textViewFragmentAddTicketFileName, TextInputLayout typeLayout) {
    // _localFieldCount is the number of observable fields the binding watches.
    // FragmentAddSupportTicketBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewFragmentAddTicketModule = autoCompleteTextViewFragmentAddTicketModule;
    this.autoCompleteTextViewFragmentAddTicketPriority = autoCompleteTextViewFragmentAddTicketPriority;
    this.autoCompleteTextViewFragmentAddTicketSchoolsList = autoCompleteTextViewFragmentAddTicketSchoolsList;
    this.autoCompleteTextViewFragmentAddTicketType = autoCompleteTextViewFragmentAddTicketType;
    this.buttonFragmentAddTicketUpload = buttonFragmentAddTicketUpload;
    this.checkboxFragmentAddSupportTicketGeneralProblem = checkboxFragmentAddSupportTicketGeneralProblem;
    this.checkboxFragmentAddSupportTicketRelatedToSchool = checkboxFragmentAddSupportTicketRelatedToSchool;
    this.editTextFragmentAddSupportTicketDescription = editTextFragmentAddSupportTicketDescription;
    this.editTextFragmentAddSupportTicketProblemLink = editTextFragmentAddSupportTicketProblemLink;
    this.editTextFragmentAddSupportTicketTitle = editTextFragmentAddSupportTicketTitle;
    this.errorViewFragmentAddTicket = errorViewFragmentAddTicket;
    this.imageViewFragmentAddTicketAttachFile = imageViewFragmentAddTicketAttachFile;
    this.layoutFragmentAddTicketAttachFile = layoutFragmentAddTicketAttachFile;
    this.linearLayoutFragmentAddTicketParent = linearLayoutFragmentAddTicketParent;
    this.moduleLayout = moduleLayout;
    this.priorityLayout = priorityLayout;
    this.progressBarFragmentAddTicketUpload = progressBarFragmentAddTicketUpload;
    this.progressBarFragmentAttachment = progressBarFragmentAttachment;
    this.schoolsLayout = schoolsLayout;
    this.textViewFragmentAddTicketFileName = textViewFragmentAddTicketFileName;
    this.typeLayout = typeLayout;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true the
   * inflated layout is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. This overload is deprecated and is called by the non-deprecated one
   * above with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this class's fixed layout resource and returns the binding for it,
    // cast to this type.
    return ViewDataBinding.<FragmentAddSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_add_support_ticket, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the layout is inflated with a null root and attachToRoot false.
   * The root element's layout parameters are therefore not resolved against any container.
   */
  @NonNull
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_add_support_ticket, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddSupportTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSupportTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (FragmentAddSupportTicketBinding)bind(component, view, R.layout.fragment_add_support_ticket);
  }
}
