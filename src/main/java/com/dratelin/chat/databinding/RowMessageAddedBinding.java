/*
 * Ties the row_message_added layout to a Message. Callers create an instance through the static
 * inflate or bind factories, then hand it a Message through setMessage, which the concrete
 * subclass implements. The overloads without a component argument pass DataBindingUtil's default
 * component on to their deprecated counterparts, and those call ViewDataBinding's inflateInternal
 * or bind with this layout id. getMessage returns whatever is stored in mMessage, which is null
 * until a message is set.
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

public abstract class RowMessageAddedBinding extends ViewDataBinding {
  @Bindable
  protected Message mMessage;

  protected RowMessageAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters and the new row is not added to it.
    return ViewDataBinding.<RowMessageAddedBinding>inflateInternal(inflater, R.layout.row_message_added, root, attachToRoot, component);
  }

  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowMessageAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no layout parameters from a container.
    return ViewDataBinding.<RowMessageAddedBinding>inflateInternal(inflater, R.layout.row_message_added, null, false, component);
  }

  public static RowMessageAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowMessageAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_message_added, the layout id
    // passed here.
    return (RowMessageAddedBinding)bind(component, view, R.layout.row_message_added);
  }
}
