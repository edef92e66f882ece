/*
 * Declares the view fields and factory methods of a sent-image chat row, leaving the binding of
 * its one Message to a subclass through setMessage. Besides the sender name and media container,
 * it exposes the error text, the remove and retry buttons, the upload progress bar and a plain
 * view. The inflate overloads build the row from row_message_image_sender, the bind overloads wrap
 * a view already inflated from it, and overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageImageSenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attachmentErrorMsg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progressBarRowMessageImageSender;

  @NonNull
  public final AppCompatImageButton removeUploadAttachment;

  @NonNull
  public final AppCompatButton retryUploadAttachment;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewMedia;

  @Bindable
  protected Message mMessage;

  /**
   * Takes the views in the order the subclass's view mapping supplies them; all seven fields are
   * final, so they are fixed for the binding's lifetime.
   */
  protected RowMessageImageSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView attachmentErrorMsg, AppCompatTextView name,
      ProgressBar progressBarRowMessageImageSender, AppCompatImageButton removeUploadAttachment,
      AppCompatButton retryUploadAttachment, View view, RelativeLayout viewMedia) {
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
   * Abstract because registering the message for change notices and marking views dirty are done
   * by the subclass.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageImageSenderBinding>inflateInternal(inflater, R.layout.row_message_image_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RowMessageImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached, as needed when a caller adds
    // it to a container itself.
    return ViewDataBinding.<RowMessageImageSenderBinding>inflateInternal(inflater, R.layout.row_message_image_sender, null, false, component);
  }

  public static RowMessageImageSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowMessageImageSenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from row_message_image_sender and casts the result to this
    // type.
    return (RowMessageImageSenderBinding)bind(component, view, R.layout.row_message_image_sender);
  }
}
