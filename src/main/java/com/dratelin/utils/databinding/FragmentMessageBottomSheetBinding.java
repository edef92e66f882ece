/*
 * Provides a typed handle to the message bottom sheet layout. A constraint layout, two buttons, an
 * image and two text views are exposed as final fields. Two bindable variables are held: a
 * MessageBottomSheetHandler and a MessageBottomSheetFragmentArgs. Subclasses implement both
 * setters, and the getters return whatever was last stored there, or null before any set. Static
 * factories inflate fragment_message_bottom_sheet or bind a view already inflated from it.
 * Overloads without a component argument forward to the ones that take it, passing
 * DataBindingUtil's default component.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs;
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMessageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton fragmentMessageBttnConfirmLeft;

  @NonNull
  public final AppCompatButton fragmentMessageBttnConfirmRight;

  @NonNull
  public final AppCompatImageView fragmentMessageImage;

  @NonNull
  public final MaterialTextView fragmentMessageMessage;

  @NonNull
  public final MaterialTextView fragmentMessageTitle;

  /**
   * Bindable, so a change reported with its BR id reaches observers of this binding. It is null
   * until a handler is set.
   */
  @Bindable
  protected MessageBottomSheetHandler mMessageBottomSheetHandler;

  /**
   * Bindable in the same way as the handler, and null until args are set.
   */
  @Bindable
  protected MessageBottomSheetFragmentArgs mMessageBottomSheetFragmentArgs;

  /**
   * The six views arrive already located and are stored in parameter order, so the non-null
   * contract on each field rests on the caller.
   */
  protected FragmentMessageBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, AppCompatButton fragmentMessageBttnConfirmLeft,
      AppCompatButton fragmentMessageBttnConfirmRight, AppCompatImageView fragmentMessageImage,
      MaterialTextView fragmentMessageMessage, MaterialTextView fragmentMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fragmentMessageBttnConfirmLeft = fragmentMessageBttnConfirmLeft;
    this.fragmentMessageBttnConfirmRight = fragmentMessageBttnConfirmRight;
    this.fragmentMessageImage = fragmentMessageImage;
    this.fragmentMessageMessage = fragmentMessageMessage;
    this.fragmentMessageTitle = fragmentMessageTitle;
  }

  /**
   * Left to the concrete subclass, which owns the field write and any rebinding that follows it.
   */
  public abstract void setMessageBottomSheetHandler(@Nullable MessageBottomSheetHandler messageBottomSheetHandler);

  @Nullable
  public MessageBottomSheetHandler getMessageBottomSheetHandler() {
    return mMessageBottomSheetHandler;
  }

  /**
   * Abstract for the same reason as the handler setter: the subclass stores the args and triggers
   * any refresh.
   */
  public abstract void setMessageBottomSheetFragmentArgs(
      @Nullable MessageBottomSheetFragmentArgs messageBottomSheetFragmentArgs);

  @Nullable
  public MessageBottomSheetFragmentArgs getMessageBottomSheetFragmentArgs() {
    return mMessageBottomSheetFragmentArgs;
  }

  @NonNull
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root supplies
    // only layout parameters.
    return ViewDataBinding.<FragmentMessageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_message_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentMessageBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_message_bottom_sheet, null, false, component);
  }

  public static FragmentMessageBottomSheetBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same as the inflate overloads without a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class lookup result to this layout's binding type.
    return (FragmentMessageBottomSheetBinding)bind(component, view, R.layout.fragment_message_bottom_sheet);
  }
}
