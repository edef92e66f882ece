/*
 * Declares the typed access point for the row_message_others_sender layout, exposing the media
 * container, the upload controls (remove button, error text, retry button) and the bound Message.
 * Factories without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component. Those pass the layout id to ViewDataBinding to obtain the concrete subclass.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

/**
 * The abstract binding for row_message_others_sender: a chat message row bound to a Message.
 */
public abstract class RowMessageOthersSenderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout viewMedia;
  /**
   * Button whose visibility the concrete binding ties to the Message's error state.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton removeUploadAttachment;
  /**
   * Text for the Message's error message, shown under the same error condition as the two buttons.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView attachmentErrorMsg;
  /**
   * Retry button, shown and hidden together with the remove button and error text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton retryUploadAttachment;

  @Bindable
  protected Message mMessage;

  /**
   * The four views are passed in by the concrete subclass after it has located them in the
   * inflated layout; this class only keeps them.
   */
  protected RowMessageOthersSenderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout viewMedia
      , androidx.appcompat.widget.AppCompatImageButton removeUploadAttachment
      , androidx.appcompat.widget.AppCompatTextView attachmentErrorMsg
      , androidx.appcompat.widget.AppCompatButton retryUploadAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMedia = viewMedia;
    this.removeUploadAttachment = removeUploadAttachment;
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.retryUploadAttachment = retryUploadAttachment;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageOthersSenderBinding>inflateInternal(inflater, R.layout.row_message_others_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageOthersSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageOthersSenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMessageOthersSenderBinding)bind(component, view, R.layout.row_message_others_sender);
  }
}
