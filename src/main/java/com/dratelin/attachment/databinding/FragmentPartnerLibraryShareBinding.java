/*
 * Declares typed references to the views of the partner library share layout and two bindable
 * variables, an Attachment and a PartnerLibraryShareHandler. Their setters are abstract, so a
 * subclass decides how a new value updates the views; the getters return whatever that subclass
 * stored. The static inflate and bind methods hand R.layout.fragment_partner_library_share to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor does no lookups and only stores the
 * views it is given, so a caller must pass them in the declared parameter order.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.attachment.share.PartnerLibraryShareHandler;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPartnerLibraryShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView partnerLibraryCourseAutoCompleteTxtView;

  @NonNull
  public final TextInputLayout partnerLibraryCourseTxtInputLayout;

  @NonNull
  public final ConstraintLayout partnerLibraryDescriptionCl;

  @NonNull
  public final TextInputEditText partnerLibraryDescriptionEditTxtTitle;

  @NonNull
  public final TextInputLayout partnerLibraryDescriptionTxtInputLayout;

  @NonNull
  public final TextInputEditText partnerLibraryEditTxtTitle;

  @NonNull
  public final ProgressBar partnerLibraryProgressBar;

  @NonNull
  public final ConstraintLayout partnerLibraryPublishDateCl;

  @NonNull
  public final TextInputEditText partnerLibraryPublishDateEditTxtTitle;

  @NonNull
  public final TextInputLayout partnerLibraryPublishDateTxtInputLayout;

  @NonNull
  public final MaterialButton partnerLibraryShareButton;

  @NonNull
  public final ProgressBar partnerLibraryShareButtonProgressBar;

  @NonNull
  public final ConstraintLayout partnerLibraryTitleCl;

  @NonNull
  public final TextInputLayout partnerLibraryTitleTxtInputLayout;

  @Bindable
  protected Attachment mAttachment;

  /**
   * Stored by the subclass's setHandlers and read by getHandlers; the handler receives text
   * changes and clicks from the layout.
   */
  @Bindable
  protected PartnerLibraryShareHandler mHandlers;

  /**
   * _localFieldCount goes to the superclass unchanged and is the number of observable fields the
   * subclass tracks; the other parameters are the views in the same order as the fields below.
   */
  protected FragmentPartnerLibraryShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView partnerLibraryCourseAutoCompleteTxtView,
      TextInputLayout partnerLibraryCourseTxtInputLayout,
      ConstraintLayout partnerLibraryDescriptionCl,
      TextInputEditText partnerLibraryDescriptionEditTxtTitle,
      TextInputLayout partnerLibraryDescriptionTxtInputLayout,
      TextInputEditText partnerLibraryEditTxtTitle, ProgressBar partnerLibraryProgressBar,
      ConstraintLayout partnerLibraryPublishDateCl,
      TextInputEditText partnerLibraryPublishDateEditTxtTitle,
      TextInputLayout partnerLibraryPublishDateTxtInputLayout,
      MaterialButton partnerLibraryShareButton, ProgressBar partnerLibraryShareButtonProgressBar,
      ConstraintLayout partnerLibraryTitleCl, TextInputLayout partnerLibraryTitleTxtInputLayout) {
    // The superclass is initialised first so the base binding state exists before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerLibraryCourseAutoCompleteTxtView = partnerLibraryCourseAutoCompleteTxtView;
    this.partnerLibraryCourseTxtInputLayout = partnerLibraryCourseTxtInputLayout;
    this.partnerLibraryDescriptionCl = partnerLibraryDescriptionCl;
    this.partnerLibraryDescriptionEditTxtTitle = partnerLibraryDescriptionEditTxtTitle;
    this.partnerLibraryDescriptionTxtInputLayout = partnerLibraryDescriptionTxtInputLayout;
    this.partnerLibraryEditTxtTitle = partnerLibraryEditTxtTitle;
    this.partnerLibraryProgressBar = partnerLibraryProgressBar;
    this.partnerLibraryPublishDateCl = partnerLibraryPublishDateCl;
    this.partnerLibraryPublishDateEditTxtTitle = partnerLibraryPublishDateEditTxtTitle;
    this.partnerLibraryPublishDateTxtInputLayout = partnerLibraryPublishDateTxtInputLayout;
    this.partnerLibraryShareButton = partnerLibraryShareButton;
    this.partnerLibraryShareButtonProgressBar = partnerLibraryShareButtonProgressBar;
    this.partnerLibraryTitleCl = partnerLibraryTitleCl;
    this.partnerLibraryTitleTxtInputLayout = partnerLibraryTitleTxtInputLayout;
  }

  /**
   * Left abstract so the implementation can also mark the variable as changed and request a rebind
   * rather than only storing it.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    // Null until setAttachment has been called with a value.
    return mAttachment;
  }

  /**
   * Left abstract for the same reason as setAttachment: storing the handler also has to schedule
   * the view listeners to be rebound.
   */
  public abstract void setHandlers(@Nullable PartnerLibraryShareHandler handlers);

  @Nullable
  public PartnerLibraryShareHandler getHandlers() {
    // Null until setHandlers has been called with a value.
    return mHandlers;
  }

  @NonNull
  public static FragmentPartnerLibraryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerLibraryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for the inflated tree.
    return ViewDataBinding.<FragmentPartnerLibraryShareBinding>inflateInternal(inflater, R.layout.fragment_partner_library_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerLibraryShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerLibraryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the layout is inflated standalone, so no parent
    // layout parameters are applied to its root.
    return ViewDataBinding.<FragmentPartnerLibraryShareBinding>inflateInternal(inflater, R.layout.fragment_partner_library_share, null, false, component);
  }

  public static FragmentPartnerLibraryShareBinding bind(@NonNull View view) {
    // Delegates to the component overload with the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerLibraryShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from this layout; the result of the base bind
    // is cast to this type.
    return (FragmentPartnerLibraryShareBinding)bind(component, view, R.layout.fragment_partner_library_share);
  }
}
