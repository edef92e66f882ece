/*
 * Holds the five view references of the recipient_sms_list_row_item layout and two bindable
 * values, a role string and a Recipient, with static entry points that inflate the layout or bind
 * an existing view. The constructor stores the views in argument order. The getters return the
 * stored values, while the setters are abstract, so a subclass decides how storing a value leads
 * to a rebind. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package com.dratelin.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.sms.recipient.Recipient;
import com.dratelin.sms.R;

public abstract class RecipientSmsListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView recipientName;

  @NonNull
  public final AppCompatTextView recipientNameOriginal;

  @NonNull
  public final AppCompatTextView recipientRole;

  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Both variables start null; getRole and getRecipient return null until the matching setter
   * runs.
   */
  @Bindable
  protected String mRole;

  @Bindable
  protected Recipient mRecipient;

  /**
   * Views are assigned by position, so passing the three text views in a different order would
   * compile but bind the wrong view.
   */
  protected RecipientSmsListRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatTextView recipientName, AppCompatTextView recipientNameOriginal,
      AppCompatTextView recipientRole, ConstraintLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.recipientName = recipientName;
    this.recipientNameOriginal = recipientNameOriginal;
    this.recipientRole = recipientRole;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setRole(@Nullable String role);

  @Nullable
  public String getRole() {
    return mRole;
  }

  public abstract void setRecipient(@Nullable Recipient recipient);

  @Nullable
  public Recipient getRecipient() {
    return mRecipient;
  }

  @NonNull
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipientSmsListRowItemBinding>inflateInternal(inflater, R.layout.recipient_sms_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientSmsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipientSmsListRowItemBinding>inflateInternal(inflater, R.layout.recipient_sms_list_row_item, null, false, component);
  }

  public static RecipientSmsListRowItemBinding bind(@NonNull View view) {
    // Binds a row view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipientSmsListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipientSmsListRowItemBinding)bind(component, view, R.layout.recipient_sms_list_row_item);
  }
}
