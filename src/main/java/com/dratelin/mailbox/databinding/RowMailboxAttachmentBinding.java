/*
 * Gives typed access to the views of a mailbox attachment row and holds the Attachment it belongs
 * to. The row has a preview section with an image and a text, and a download section with a
 * progress-showing download button. Instances come from the inflate or bind factories, all keyed
 * by R.layout.row_mailbox_attachment. Overloads without a component pass DataBindingUtil's default
 * component. setAttachment is left to a concrete subclass, which stores the model in mAttachment.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.R;
import com.dratelin.mailbox.attachmentdialog.Attachment;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

public abstract class RowMailboxAttachmentBinding extends ViewDataBinding {
  /**
   * Download control from the buttonprogress library; the name sets it apart from the preview
   * widgets.
   */
  @NonNull
  public final DownloadButtonProgress buttonActivityMailboxAttachmentDetailsDownload;

  /**
   * Preview picture, grouped with textViewMailboxAttachmentDetalisPreview inside the preview
   * section.
   */
  @NonNull
  public final AppCompatImageView imgMailboxAttachmentDetailsPreview;

  /**
   * Container for the download part of the row, separate from the preview container.
   */
  @NonNull
  public final LinearLayout linearLayoutRowMailboxDownload;

  /**
   * Container for the preview image and its text.
   */
  @NonNull
  public final LinearLayout linearLayoutRowMailboxPreview;

  @NonNull
  public final AppCompatTextView textViewMailboxAttachmentDetalisPreview;

  @Bindable
  protected Attachment mAttachment;

  /**
   * Receives the five views already found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowMailboxAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      DownloadButtonProgress buttonActivityMailboxAttachmentDetailsDownload,
      AppCompatImageView imgMailboxAttachmentDetailsPreview,
      LinearLayout linearLayoutRowMailboxDownload, LinearLayout linearLayoutRowMailboxPreview,
      AppCompatTextView textViewMailboxAttachmentDetalisPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityMailboxAttachmentDetailsDownload = buttonActivityMailboxAttachmentDetailsDownload;
    this.imgMailboxAttachmentDetailsPreview = imgMailboxAttachmentDetailsPreview;
    this.linearLayoutRowMailboxDownload = linearLayoutRowMailboxDownload;
    this.linearLayoutRowMailboxPreview = linearLayoutRowMailboxPreview;
    this.textViewMailboxAttachmentDetalisPreview = textViewMailboxAttachmentDetalisPreview;
  }

  /**
   * Implementations must keep the value in mAttachment, because getAttachment returns that field.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_mailbox_attachment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RowMailboxAttachmentBinding>inflateInternal(inflater, R.layout.row_mailbox_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_mailbox_attachment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowMailboxAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without a container's layout parameters.
    return ViewDataBinding.<RowMailboxAttachmentBinding>inflateInternal(inflater, R.layout.row_mailbox_attachment, null, false, component);
  }

  public static RowMailboxAttachmentBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowMailboxAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast only succeeds if the view came from this
    // layout.
    return (RowMailboxAttachmentBinding)bind(component, view, R.layout.row_mailbox_attachment);
  }
}
