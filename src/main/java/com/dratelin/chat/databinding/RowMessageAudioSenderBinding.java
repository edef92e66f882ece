/*
 * Base binding for the row_message_audio_sender layout. It holds the Message handed to the
 * concrete subclass's setMessage and exposes five views by id as public final fields: a text view,
 * a progress bar, a relative layout, an image button and a button. Instances come from the static
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants, which call ViewDataBinding.inflateInternal or bind with
 * this layout id.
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

public abstract class RowMessageAudioSenderBinding extends ViewDataBinding {
  /**
   * Each of these view fields is assigned once in the constructor and never changed, so code
   * outside the binding can use them for as long as the binding lives.
   */
  @NonNull
  public final AppCompatTextView attachmentErrorMsg;
  @NonNull
  public final ProgressBar progressBarRowMessageSoundSender;
  @NonNull
  public final RelativeLayout relativeLayoutRowMessageAudioPlay;
  @NonNull
  public final AppCompatImageButton removeUploadAttachment;
  @NonNull
  public final AppCompatButton retryUploadAttachment;
  @Bindable
  protected Message mMessage;

  /**
   * The subclass locates the five views in the inflated tree and passes them in declaration order.
   * _localFieldCount is how many observable objects it tracks.
   */
  protected RowMessageAudioSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attachmentErrorMsg, ProgressBar progressBarRowMessageSoundSender,
      RelativeLayout relativeLayoutRowMessageAudioPlay, AppCompatImageButton removeUploadAttachment,
      AppCompatButton retryUploadAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentErrorMsg = attachmentErrorMsg;
    this.progressBarRowMessageSoundSender = progressBarRowMessageSoundSender;
    this.relativeLayoutRowMessageAudioPlay = relativeLayoutRowMessageAudioPlay;
    this.removeUploadAttachment = removeUploadAttachment;
    this.retryUploadAttachment = retryUploadAttachment;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    // Returns null until a message has been stored in mMessage.
    return mMessage;
  }

  @NonNull
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RowMessageAudioSenderBinding>inflateInternal(inflater, R.layout.row_message_audio_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without layout parameters from a container.
    return ViewDataBinding.<RowMessageAudioSenderBinding>inflateInternal(inflater, R.layout.row_message_audio_sender, null, false, component);
  }

  @NonNull
  public static RowMessageAudioSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_message_audio_sender, the layout
    // id passed here.
    return (RowMessageAudioSenderBinding)bind(component, view, R.layout.row_message_audio_sender);
  }
}
