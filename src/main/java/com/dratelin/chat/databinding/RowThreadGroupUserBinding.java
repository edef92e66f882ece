package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.ThreadUser;

/**
 * This is the abstract binding for row_thread_group_user. It exposes the name TextView and a
 * bindable ThreadUser.
 */
public abstract class RowThreadGroupUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowThreadGroupUserName;

  // @Bindable fields
  @Bindable
  protected ThreadUser mThreadGroupUser;

  // @Bindable getters
  public ThreadUser getThreadGroupUser() {
      return mThreadGroupUser;
  }

  /**
   * The subclass passes the number of slots it observes together with the name view it mapped.
   */
  protected RowThreadGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatTextView textViewRowThreadGroupUserName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadGroupUserName = textViewRowThreadGroupUserName;
  }

  /**
   * Implementations store the user and schedule a rebind, and null is accepted.
   */
  public abstract void setThreadGroupUser(@Nullable ThreadUser ThreadGroupUser);

  @NonNull
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This relies on the default component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
  component) {
    return (RowThreadGroupUserBinding)androidx.databinding.ViewDataBinding.<RowThreadGroupUserBinding>inflateInternal(inflater, R.layout.row_thread_group_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
  component) {
    // Returns a detached view, which the caller attaches.
    return (RowThreadGroupUserBinding)androidx.databinding.ViewDataBinding.<RowThreadGroupUserBinding>inflateInternal(inflater, R.layout.row_thread_group_user, null, false, component);
  }

  @NonNull
  public static RowThreadGroupUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_thread_group_user.
    return (RowThreadGroupUserBinding)bind(component, view, R.layout.row_thread_group_user);
  }
}
