/*
 * Holds typed references to the views of the acitvity_recipients layout, plus one bindable
 * UserRole variable. Every static inflate and bind method funnels into ViewDataBinding with
 * R.layout.acitvity_recipients. The forms without a component argument pass DataBindingUtil's
 * default component. The concrete subclass looks up the views, passes them to the constructor and
 * implements setUserRole.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.mailbox.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setUserRole has no body here; AcitvityRecipientsBindingImpl supplies it along
 * with the view lookup.
 */
public abstract class AcitvityRecipientsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivityRecipients;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivityRole;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivitySchool;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivityStudents;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivityStudentsGroup;

  @NonNull
  public final MaterialCheckBox checkboxRecipientsActivitySendStdGroup;

  /**
   * Typed as plain View, so a caller needs a cast before making toolbar-specific calls on it.
   */
  @NonNull
  public final View composeToolbar;

  @NonNull
  public final ErrorView errorViewActivityRecipient;

  @NonNull
  public final TextInputLayout inputLayoutRecipients;

  @NonNull
  public final TextInputLayout inputLayoutRole;

  @NonNull
  public final TextInputLayout inputLayoutSchool;

  @NonNull
  public final TextInputLayout inputLayoutStudents;

  @NonNull
  public final TextInputLayout inputLayoutStudentsGroup;

  @NonNull
  public final ProgressBar progressBarActivityRecipient;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Backing field read by getUserRole and written by the subclass's setUserRole; it may be null.
   */
  @Bindable
  protected UserRole mUserRole;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the fifteen
   * views are stored as given. Several arguments share a type, so passing them out of order would
   * compile yet wire the wrong views.
   */
  protected AcitvityRecipientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivityRecipients,
      AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivityRole,
      AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivitySchool,
      AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivityStudents,
      AppCompatAutoCompleteTextView autoCompleteTextviewRecipientsActivityStudentsGroup,
      MaterialCheckBox checkboxRecipientsActivitySendStdGroup, View composeToolbar,
      ErrorView errorViewActivityRecipient, TextInputLayout inputLayoutRecipients,
      TextInputLayout inputLayoutRole, TextInputLayout inputLayoutSchool,
      TextInputLayout inputLayoutStudents, TextInputLayout inputLayoutStudentsGroup,
      ProgressBar progressBarActivityRecipient, NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextviewRecipientsActivityRecipients = autoCompleteTextviewRecipientsActivityRecipients;
    this.autoCompleteTextviewRecipientsActivityRole = autoCompleteTextviewRecipientsActivityRole;
    this.autoCompleteTextviewRecipientsActivitySchool = autoCompleteTextviewRecipientsActivitySchool;
    this.autoCompleteTextviewRecipientsActivityStudents = autoCompleteTextviewRecipientsActivityStudents;
    this.autoCompleteTextviewRecipientsActivityStudentsGroup = autoCompleteTextviewRecipientsActivityStudentsGroup;
    this.checkboxRecipientsActivitySendStdGroup = checkboxRecipientsActivitySendStdGroup;
    this.composeToolbar = composeToolbar;
    this.errorViewActivityRecipient = errorViewActivityRecipient;
    this.inputLayoutRecipients = inputLayoutRecipients;
    this.inputLayoutRole = inputLayoutRole;
    this.inputLayoutSchool = inputLayoutSchool;
    this.inputLayoutStudents = inputLayoutStudents;
    this.inputLayoutStudentsGroup = inputLayoutStudentsGroup;
    this.progressBarActivityRecipient = progressBarActivityRecipient;
    this.scrollview = scrollview;
  }

  public abstract void setUserRole(@Nullable UserRole userRole);

  @Nullable
  public UserRole getUserRole() {
    // Returns the last role set, or null before any setUserRole call.
    return mUserRole;
  }

  @NonNull
  public static AcitvityRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitvityRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.acitvity_recipients and returns the result as this binding
    // type.
    return ViewDataBinding.<AcitvityRecipientsBinding>inflateInternal(inflater, R.layout.acitvity_recipients, root, attachToRoot, component);
  }

  @NonNull
  public static AcitvityRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitvityRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned binding's root view is not
    // attached to any parent.
    return ViewDataBinding.<AcitvityRecipientsBinding>inflateInternal(inflater, R.layout.acitvity_recipients, null, false, component);
  }

  public static AcitvityRecipientsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitvityRecipientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component, the view and the layout ID and returns a
    // ViewDataBinding, hence the cast to this class.
    return (AcitvityRecipientsBinding)bind(component, view, R.layout.acitvity_recipients);
  }
}
