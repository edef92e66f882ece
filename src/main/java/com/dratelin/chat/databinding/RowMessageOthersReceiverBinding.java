/*
 * Declares the typed access point for the row_message_others_receiver layout: the media container
 * view, the bound Message and static factories. The inflate and bind overloads without a component
 * argument forward to the deprecated forms with DataBindingUtil's default component. Those forms
 * hand the layout id to ViewDataBinding, which builds the concrete subclass for that layout.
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
 * The abstract binding for row_message_others_receiver: a chat message row bound to a Message.
 */
public abstract class RowMessageOthersReceiverBinding extends ViewDataBinding {
  /**
   * Media container of the row; final, so it stays fixed to the view found when the binding is
   * built.
   */
  @NonNull
  public final android.widget.RelativeLayout viewMedia;

  /**
   * Holds whatever setMessage last stored, read back by getMessage.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageOthersReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMedia = viewMedia;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageOthersReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageOthersReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the matching concrete binding is created for the new views.
    return ViewDataBinding.<RowMessageOthersReceiverBinding>inflateInternal(inflater, R.layout.row_message_others_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageOthersReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageOthersReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMessageOthersReceiverBinding)bind(component, view, R.layout.row_message_others_receiver);
  }
}
