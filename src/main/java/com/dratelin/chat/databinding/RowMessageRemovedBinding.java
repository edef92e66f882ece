/*
 * Declares the typed access point for the row_message_removed layout; unlike the other rows it
 * exposes no view fields, only the bound Message. Component-free factories forward to the
 * deprecated ones with DataBindingUtil's default component. Those pass the layout id to
 * ViewDataBinding to obtain the concrete subclass.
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
 * The abstract binding for row_message_removed: a chat message row bound to a Message.
 */
public abstract class RowMessageRemovedBinding extends ViewDataBinding {

  @Bindable
  protected Message mMessage;

  /**
   * No views are passed here, as the layout's bound views are kept private by the concrete
   * subclass.
   */
  protected RowMessageRemovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageRemovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageRemovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageRemovedBinding>inflateInternal(inflater, R.layout.row_message_removed, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageRemovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessageRemovedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from row_message_removed, by layout id, instead of inflating a
    // new one.
    return (RowMessageRemovedBinding)bind(component, view, R.layout.row_message_removed);
  }
}
