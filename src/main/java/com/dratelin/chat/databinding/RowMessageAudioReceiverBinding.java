/*
 * Base binding for the row_message_audio_receiver layout. It exposes two views by id as public
 * final fields and holds the Message passed to the concrete subclass's setMessage. It also offers
 * static inflate and bind factories for this layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageAudioReceiverBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so code outside the binding can reach
   * these views directly.
   */
  @NonNull
  public final ProgressBar progressBarRowMessageSoundSender;
  @NonNull
  public final RelativeLayout relativeLayoutRowMessageAudioPlay;
  @Bindable
  protected Message mMessage;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the two views arrive
   * already located in the inflated tree.
   */
  protected RowMessageAudioReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarRowMessageSoundSender, RelativeLayout relativeLayoutRowMessageAudioPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarRowMessageSoundSender = progressBarRowMessageSoundSender;
    this.relativeLayoutRowMessageAudioPlay = relativeLayoutRowMessageAudioPlay;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, and it
    // may be null. RowMessageAudioReceiverBindingImpl's constructor fails without a component that
    // supplies BindingAdapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageAudioReceiverBinding>inflateInternal(inflater, R.layout.row_message_audio_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the inflated row detached and without layout
    // parameters from a container.
    return ViewDataBinding.<RowMessageAudioReceiverBinding>inflateInternal(inflater, R.layout.row_message_audio_receiver, null, false, component);
  }

  @NonNull
  public static RowMessageAudioReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowMessageAudioReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from row_message_audio_receiver, the layout
    // id passed here.
    return (RowMessageAudioReceiverBinding)bind(component, view, R.layout.row_message_audio_receiver);
  }
}
