/*
 * Declares the typed access point for the row_message_text_receiver layout, exposing only the
 * bound Message and no view fields. Component-free inflate and bind forward to the deprecated
 * forms with DataBindingUtil's default component. Those pass the layout id to ViewDataBinding to
 * build the concrete subclass.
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
 * The abstract binding for row_message_text_receiver: a chat message row bound to a Message.
 */
public abstract class RowMessageTextReceiverBinding extends ViewDataBinding {

  /**
   * Read back by getMessage; the concrete setter writes it.
   */
  @Bindable
  protected Message mMessage;

  protected RowMessageTextReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the value and also observes it for changes.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageTextReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageTextReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root; root is nullable.
    return ViewDataBinding.<RowMessageTextReceiverBinding>inflateInternal(inflater, R.layout.row_message_text_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageTextReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageTextReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowMessageTextReceiverBinding)bind(component, view, R.layout.row_message_text_receiver);
  }
}
