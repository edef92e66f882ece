/*
 * Declares the view fields and factory methods of a received-image chat row, leaving the binding
 * of its one Message to a subclass through setMessage. The inflate overloads create the row from
 * row_message_image_receiver and the bind overloads attach to an already inflated view; the
 * overloads without a component argument pass DataBindingUtil's default component. mMessage is
 * protected and @Bindable, so the subclass stores it and getMessage reads it back.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageImageReceiverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout viewMedia;

  @Bindable
  protected Message mMessage;

  /**
   * Stores the two views supplied by the subclass's view mapping; both fields are final, so they
   * cannot be swapped after construction.
   */
  protected RowMessageImageReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, RelativeLayout viewMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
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
  public static RowMessageImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false the root only supplies
    // layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RowMessageImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMessageImageReceiverBinding>inflateInternal(inflater, R.layout.row_message_image_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessageImageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RowMessageImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<RowMessageImageReceiverBinding>inflateInternal(inflater, R.layout.row_message_image_receiver, null, false, component);
  }

  public static RowMessageImageReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowMessageImageReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from row_message_image_receiver and casts the result to
    // this type.
    return (RowMessageImageReceiverBinding)bind(component, view, R.layout.row_message_image_receiver);
  }
}
