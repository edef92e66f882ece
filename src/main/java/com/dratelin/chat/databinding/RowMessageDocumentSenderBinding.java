/*
 * Declares the binding type for the sent-document row layout. It exposes the sender name, the
 * upload progress bar, the error text with remove and retry controls, a generic view and the media
 * container. It holds the bound Message and offers static factories that inflate
 * row_message_document_sender or wrap a view already inflated from it. A subclass supplies
 * setMessage and the logic that writes message values into the views.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageDocumentSenderBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attachmentErrorMsg;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;
  @NonNull
  public final android.widget.ProgressBar progressBarRowMessageImageSender;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton removeUploadAttachment;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton retryUploadAttachment;
  @NonNull
  public final View view;
  @NonNull
  public final RelativeLayout viewMedia;
  // variables
  @Bindable
  protected Message mMessage;

  /**
   * Stores the views a subclass has already located. _localFieldCount is how many observable
   * objects that subclass watches.
   */
  protected RowMessageDocumentSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView attachmentErrorMsg,
      androidx.appcompat.widget.AppCompatTextView name,
      android.widget.ProgressBar progressBarRowMessageImageSender,
      androidx.appcompat.widget.AppCompatImageButton removeUploadAttachment,
      androidx.appcompat.widget.AppCompatButton retryUploadAttachment, View view,
      RelativeLayout viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.name = name;
    this.progressBarRowMessageImageSender = progressBarRowMessageImageSender;
    this.removeUploadAttachment = removeUploadAttachment;
    this.retryUploadAttachment = retryUploadAttachment;
    this.view = view;
    this.viewMedia = viewMedia;
  }

  /**
   * Implementations must store the message in mMessage and schedule a rebind so the views refresh.
   */
  public abstract void setMessage(@Nullable Message Message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, and attaches to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowMessageDocumentSenderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_message_document_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (RowMessageDocumentSenderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_message_document_sender, null, false, component);
  }

  /**
   * Wraps an existing view inflated from row_message_document_sender instead of inflating a new
   * one.
   */
  public static RowMessageDocumentSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageDocumentSenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowMessageDocumentSenderBinding) bind(component, view,
        R.layout.row_message_document_sender);
  }
}
