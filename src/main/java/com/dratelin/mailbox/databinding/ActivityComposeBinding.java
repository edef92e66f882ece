/*
 * Exposes the views of the compose screen layout as public final fields and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component argument forwards to its sibling with DataBindingUtil's
 * default component. The component overloads pass R.layout.activity_compose to
 * ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding.bind with the same layout
 * id. A subclass supplies the concrete view instances through the protected constructor, which
 * only stores them. No bindable variables are declared, so the class offers typed view access and
 * nothing else.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityComposeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView composeAddRecipient;

  @NonNull
  public final ChipGroup composeChipGroup;

  @NonNull
  public final HorizontalScrollView composeChipGroupScrollView;

  /**
   * The two divider views and the toolbar further down are typed as plain View, so code that needs
   * widget-specific methods on them has to cast.
   */
  @NonNull
  public final View composeDividerPriority;

  @NonNull
  public final View composeDividerTo;

  @NonNull
  public final TextInputEditText composeMessageEditText;

  @NonNull
  public final AppCompatTextView composePriority;

  @NonNull
  public final SwitchMaterial composePrioritySwitch;

  @NonNull
  public final TextInputEditText composeSubjectEditText;

  @NonNull
  public final AppCompatTextView composeTo;

  /**
   * Holds whatever view carries the compose_toolbar id; only the View API is available through
   * this field.
   */
  @NonNull
  public final View composeToolbar;

  @NonNull
  public final View dividerAttachment;

  @NonNull
  public final TextInputEditText editTextActivityComposeRecipients;

  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachFile;

  @NonNull
  public final TextInputLayout textInputLayoutActivityComposeRecipients;

  @NonNull
  public final TextInputLayout textInputLayoutActivityComposeSubject;

  @NonNull
  public final AppCompatTextView textViewFragmentComposeMessageFileName;

  /**
   * Every view argument is stored unchanged in a final field, so the references cannot be replaced
   * after construction. _localFieldCount goes straight to ViewDataBinding, and the subclass
   * decides how many observable fields are tracked.
   */
  protected ActivityComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView composeAddRecipient, ChipGroup composeChipGroup,
                                   HorizontalScrollView composeChipGroupScrollView,
                                   View composeDividerPriority, View composeDividerTo,
                                   TextInputEditText composeMessageEditText,
                                   AppCompatTextView composePriority, SwitchMaterial composePrioritySwitch,
                                   TextInputEditText composeSubjectEditText,
                                   AppCompatTextView composeTo, View composeToolbar,
                                   View dividerAttachment,
                                   TextInputEditText editTextActivityComposeRecipients,
                                   LinearLayout layoutFragmentAddAttachmentAttachFile,
                                   TextInputLayout textInputLayoutActivityComposeRecipients,
                                   TextInputLayout textInputLayoutActivityComposeSubject,
                                   AppCompatTextView textViewFragmentComposeMessageFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeAddRecipient = composeAddRecipient;
    this.composeChipGroup = composeChipGroup;
    this.composeChipGroupScrollView = composeChipGroupScrollView;
    this.composeDividerPriority = composeDividerPriority;
    this.composeDividerTo = composeDividerTo;
    this.composeMessageEditText = composeMessageEditText;
    this.composePriority = composePriority;
    this.composePrioritySwitch = composePrioritySwitch;
    this.composeSubjectEditText = composeSubjectEditText;
    this.composeTo = composeTo;
    this.composeToolbar = composeToolbar;
    this.dividerAttachment = dividerAttachment;
    this.editTextActivityComposeRecipients = editTextActivityComposeRecipients;
    this.layoutFragmentAddAttachmentAttachFile = layoutFragmentAddAttachmentAttachFile;
    this.textInputLayoutActivityComposeRecipients = textInputLayoutActivityComposeRecipients;
    this.textInputLayoutActivityComposeSubject = textInputLayoutActivityComposeSubject;
    this.textViewFragmentComposeMessageFileName = textViewFragmentComposeMessageFileName;
  }

  /**
   * The layout is inflated against root so its layout params resolve, and it is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_compose layout with the given component; the type
    // argument fixes the static return type for callers.
    return ViewDataBinding.<ActivityComposeBinding>inflateInternal(inflater, R.layout.activity_compose, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so layout params declared on the root element are not resolved
   * against a container; use the root overload when the parent is known.
   */
  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the new hierarchy is returned detached.
    return ViewDataBinding.<ActivityComposeBinding>inflateInternal(inflater, R.layout.activity_compose, null, false, component);
  }

  /**
   * Expects a view whose hierarchy came from activity_compose; the default component is filled in
   * the same way as for inflate.
   */
  public static ActivityComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type because the layout id picks the
    // binding class.
    return (ActivityComposeBinding)bind(component, view, R.layout.activity_compose);
  }
}
