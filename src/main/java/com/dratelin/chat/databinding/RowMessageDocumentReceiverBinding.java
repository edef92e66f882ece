/*
 * Declares the binding type for the received-document row layout. It exposes the sender name text
 * view and the media container, holds the bound Message, and offers static factories that inflate
 * row_message_document_receiver or wrap a view already inflated from it.
 * RowMessageDocumentReceiverBindingImpl supplies setMessage and the logic that writes message
 * values into the views.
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

public abstract class RowMessageDocumentReceiverBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;
  @NonNull
  public final RelativeLayout viewMedia;
  // variables
  @Bindable
  protected Message mMessage;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable
   * objects the subclass watches.
   */
  protected RowMessageDocumentReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView name,
      RelativeLayout viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.viewMedia = viewMedia;
  }

  /**
   * Implementations must store the message in mMessage and schedule a rebind.
   */
  public abstract void setMessage(@Nullable Message Message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowMessageDocumentReceiverBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_message_document_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return (RowMessageDocumentReceiverBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_message_document_receiver, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static RowMessageDocumentReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessageDocumentReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowMessageDocumentReceiverBinding) bind(component, view,
        R.layout.row_message_document_receiver);
  }
}
