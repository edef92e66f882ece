/*
 * Gives typed access to the views of the fragment_mailbox_details layout and declares six bindable
 * variables for it. The views include the WebView body, the sender, recipient, date and student
 * text rows, an attachment download button, an ErrorView and a ProgressBar. Each variable pairs a
 * protected @Bindable field with a public getter here and an abstract setter that the implementing
 * class must supply. This class fixes that contract, and the subclass decides how each change
 * reaches the views. The static inflate and bind overloads follow the same pattern as the other
 * bindings and differ only in the layout id.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.mailbox.InboxDetailsResponse;
import com.dratelin.data.models.mailbox.OutboxMessageDetails;
import com.dratelin.data.models.user.User;
import com.dratelin.mailbox.R;
import com.dratelin.mailbox.details.MailboxDetailsFragmentArgs;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMailboxDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonMailboxDetailsDownloadAttachmentButton;

  @NonNull
  public final ErrorView errorViewFragmentMailboxDetails;

  /**
   * The message body is shown in a WebView rather than a text view, so its content is loaded, not
   * assigned as text.
   */
  @NonNull
  public final WebView mailboxDetailsBody;

  @NonNull
  public final RelativeLayout mailboxDetailsContent;

  @NonNull
  public final AppCompatTextView mailboxDetailsDate;

  @NonNull
  public final AppCompatTextView mailboxDetailsDateDetails;

  @NonNull
  public final AppCompatTextView mailboxDetailsFrom;

  @NonNull
  public final AppCompatTextView mailboxDetailsFromDetails;

  @NonNull
  public final AppCompatImageView mailboxDetailsImage;

  @NonNull
  public final AppCompatImageView mailboxDetailsReply;

  @NonNull
  public final AppCompatTextView mailboxDetailsStudent;

  @NonNull
  public final AppCompatTextView mailboxDetailsStudentDetails;

  @NonNull
  public final AppCompatTextView mailboxDetailsStudentLevel;

  @NonNull
  public final AppCompatButton mailboxDetailsStudentMore;

  @NonNull
  public final AppCompatTextView mailboxDetailsStudentSection;

  @NonNull
  public final AppCompatTextView mailboxDetailsTitle;

  @NonNull
  public final AppCompatTextView mailboxDetailsTo;

  @NonNull
  public final AppCompatTextView mailboxDetailsToDetails;

  @NonNull
  public final ProgressBar progressBarFragmentMailboxDetails;

  /**
   * Holds the MailboxDetailsFragmentArgs given to setArgs; it stays null until a setter runs.
   */
  @Bindable
  protected MailboxDetailsFragmentArgs mArgs;

  /**
   * A primitive field, so it reads false before setHasAttachment is called, while the object
   * variables start as null.
   */
  @Bindable
  protected boolean mHasAttachment;

  /**
   * The inbox and outbox messages are separate variables, and this class places no rule on setting
   * one, both or neither.
   */
  @Bindable
  protected InboxDetailsResponse mInbox;

  @Bindable
  protected OutboxMessageDetails mOutbox;

  /**
   * A plain String; any joining of several recipients into it happens before setRecipients is
   * called.
   */
  @Bindable
  protected String mRecipients;

  @Bindable
  protected User mUser;

  /**
   * Stores nineteen views as given, in parameter order. That order is the contract with the
   * subclass, so adding a view means changing both the signature and the caller.
   */
  protected FragmentMailboxDetailsBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount,
                                          MaterialButton buttonMailboxDetailsDownloadAttachmentButton,
                                          ErrorView errorViewFragmentMailboxDetails,
                                          WebView mailboxDetailsBody, RelativeLayout mailboxDetailsContent,
                                          AppCompatTextView mailboxDetailsDate,
                                          AppCompatTextView mailboxDetailsDateDetails,
                                          AppCompatTextView mailboxDetailsFrom,
                                          AppCompatTextView mailboxDetailsFromDetails,
                                          AppCompatImageView mailboxDetailsImage,
                                          AppCompatImageView mailboxDetailsReply,
                                          AppCompatTextView mailboxDetailsStudent,
                                          AppCompatTextView mailboxDetailsStudentDetails,
                                          AppCompatTextView mailboxDetailsStudentLevel,
                                          AppCompatButton mailboxDetailsStudentMore,
                                          AppCompatTextView mailboxDetailsStudentSection,
                                          AppCompatTextView mailboxDetailsTitle,
                                          AppCompatTextView mailboxDetailsTo,
                                          AppCompatTextView mailboxDetailsToDetails,
                                          ProgressBar progressBarFragmentMailboxDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMailboxDetailsDownloadAttachmentButton = buttonMailboxDetailsDownloadAttachmentButton;
    this.errorViewFragmentMailboxDetails = errorViewFragmentMailboxDetails;
    this.mailboxDetailsBody = mailboxDetailsBody;
    this.mailboxDetailsContent = mailboxDetailsContent;
    this.mailboxDetailsDate = mailboxDetailsDate;
    this.mailboxDetailsDateDetails = mailboxDetailsDateDetails;
    this.mailboxDetailsFrom = mailboxDetailsFrom;
    this.mailboxDetailsFromDetails = mailboxDetailsFromDetails;
    this.mailboxDetailsImage = mailboxDetailsImage;
    this.mailboxDetailsReply = mailboxDetailsReply;
    this.mailboxDetailsStudent = mailboxDetailsStudent;
    this.mailboxDetailsStudentDetails = mailboxDetailsStudentDetails;
    this.mailboxDetailsStudentLevel = mailboxDetailsStudentLevel;
    this.mailboxDetailsStudentMore = mailboxDetailsStudentMore;
    this.mailboxDetailsStudentSection = mailboxDetailsStudentSection;
    this.mailboxDetailsTitle = mailboxDetailsTitle;
    this.mailboxDetailsTo = mailboxDetailsTo;
    this.mailboxDetailsToDetails = mailboxDetailsToDetails;
    this.progressBarFragmentMailboxDetails = progressBarFragmentMailboxDetails;
  }

  /**
   * The getters return the field as last stored by the matching setter, with no copy and no null
   * check.
   */
  public InboxDetailsResponse getInbox() {
    return mInbox;
  }

  public OutboxMessageDetails getOutbox() {
    return mOutbox;
  }

  public User getUser() {
    return mUser;
  }

  public String getRecipients() {
    return mRecipients;
  }

  public MailboxDetailsFragmentArgs getArgs() {
    return mArgs;
  }

  public boolean getHasAttachment() {
    return mHasAttachment;
  }

  /**
   * Abstract: the implementation must store into mInbox, or getInbox keeps returning the old
   * value.
   */
  public abstract void setInbox(@Nullable InboxDetailsResponse mailbox);

  /**
   * Same contract for mOutbox; the parameter carries the name mailbox here too.
   */
  public abstract void setOutbox(@Nullable OutboxMessageDetails mailbox);

  public abstract void setUser(@Nullable User user);

  public abstract void setRecipients(@Nullable String recipients);

  public abstract void setArgs(@Nullable MailboxDetailsFragmentArgs args);

  /**
   * Takes a primitive boolean, so the attachment flag has no null state.
   */
  public abstract void setHasAttachment(boolean hasAttachment);

  @NonNull
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mailbox_details with the given component; the type argument fixes the
    // static return type.
    return ViewDataBinding.<FragmentMailboxDetailsBinding>inflateInternal(inflater, R.layout.fragment_mailbox_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the hierarchy detached, with unresolved root
    // layout params.
    return ViewDataBinding.<FragmentMailboxDetailsBinding>inflateInternal(inflater, R.layout.fragment_mailbox_details, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_mailbox_details; the default component is filled in.
   */
  public static FragmentMailboxDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailboxDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type because the layout id picks the
    // binding class.
    return (FragmentMailboxDetailsBinding)bind(component, view, R.layout.fragment_mailbox_details);
  }
}
