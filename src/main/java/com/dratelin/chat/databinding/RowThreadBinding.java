/*
 * Gives typed access to a thread row inflated from row_thread: the name and summary text views,
 * and the Thread handed to the row. The static factories either inflate the layout, with or
 * without a parent, or wrap a view that already holds it. Those without a component pass the
 * default DataBindingComponent on. setThread is abstract, so storing the Thread and writing the
 * views are left to a subclass.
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
 * This is the abstract binding for row_thread. It exposes the name and summary TextViews and a
 * bindable Thread, and the concrete subclass does the binding.
 */
public abstract class RowThreadBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowThreadName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowThreadSummery;

  // @Bindable fields
  @Bindable
  protected Thread mThread;

  // @Bindable getters
  public Thread getThread() {
      return mThread;
  }

  protected RowThreadBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatTextView textViewRowThreadName
    , androidx.appcompat.widget.AppCompatTextView textViewRowThreadSummery
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadName = textViewRowThreadName;
    this.textViewRowThreadSummery = textViewRowThreadSummery;
  }

  public abstract void setThread(@Nullable Thread Thread);

  @NonNull
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
  component) {
    // inflateInternal builds the row_thread tree and its binding from the layout id, and the cast
    // narrows the result to this type.
    return (RowThreadBinding)androidx.databinding.ViewDataBinding.<RowThreadBinding>inflateInternal(inflater, R.layout.row_thread, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
  component) {
    // No parent and no attach: the row is inflated on its own, so layout parameters that need a
    // parent are ignored until the row is added to one.
    return (RowThreadBinding)androidx.databinding.ViewDataBinding.<RowThreadBinding>inflateInternal(inflater, R.layout.row_thread, null, false, component);
  }

  @NonNull
  public static RowThreadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that came from row_thread, casting the binding to this type.
    return (RowThreadBinding)bind(component, view, R.layout.row_thread);
  }
}
