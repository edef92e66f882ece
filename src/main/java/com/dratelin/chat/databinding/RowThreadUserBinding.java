/*
 * Gives typed access to a thread user row inflated from row_thread_user: the name text view and
 * the Thread handed to the row. The static factories either inflate the layout, with or without a
 * parent, or wrap a view that already holds it. Those without a component pass the default
 * DataBindingComponent on. setThread is abstract, so storing the Thread and writing the name
 * happen in a subclass.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Thread;

/**
 * This is the abstract binding for row_thread_user. It exposes the name TextView and a
 * bindable Thread, and the concrete subclass does the binding.
 */
public abstract class RowThreadUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowThreadUserName;

  // @Bindable fields
  @Bindable
  protected Thread mThread;

  // @Bindable getters
  public Thread getThread() {
      return mThread;
  }

  protected RowThreadUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatTextView textViewRowThreadUserName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadUserName = textViewRowThreadUserName;
  }

  public abstract void setThread(@Nullable Thread Thread);

  @NonNull
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
  component) {
    // With attachToRoot true the row joins root at once. With false, root only lends its layout
    // parameters.
    return (RowThreadUserBinding)androidx.databinding.ViewDataBinding.<RowThreadUserBinding>inflateInternal(inflater, R.layout.row_thread_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
  component) {
    // Inflated with no parent, so layout parameters that need one are ignored until the row is
    // added somewhere.
    return (RowThreadUserBinding)androidx.databinding.ViewDataBinding.<RowThreadUserBinding>inflateInternal(inflater, R.layout.row_thread_user, null, false, component);
  }

  @NonNull
  public static RowThreadUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that came from row_thread_user, casting the binding to this type.
    return (RowThreadUserBinding)bind(component, view, R.layout.row_thread_user);
  }
}
