package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratelin.chat.R;
import com.dratelin.data.models.user.User;

/**
 * This is the abstract binding for row_thread_block_user. It exposes the name TextView and a
 * bindable User, and the concrete subclass does the binding.
 */
public abstract class RowThreadBlockUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowThreadBlockUserName;

  // @Bindable fields
  @Bindable
  protected User mUser;

  // @Bindable getters
  public User getUser() {
      return mUser;
  }

  /**
   * _localFieldCount is the number of observable slots the subclass needs. The Impl passes 0
   * because it observes nothing.
   */
  protected RowThreadBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatTextView textViewRowThreadBlockUserName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadBlockUserName = textViewRowThreadBlockUserName;
  }

  /**
   * Implementations store the user and schedule a rebind, and a null user is allowed.
   */
  public abstract void setUser(@Nullable User User);

  @NonNull
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. That component must supply BindingAdapters for
    // layouts whose Impl requires it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
  component) {
    return (RowThreadBlockUserBinding)androidx.databinding.ViewDataBinding.<RowThreadBlockUserBinding>inflateInternal(inflater, R.layout.row_thread_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
  component) {
    // A null parent with attachToRoot false returns a detached view, so its layout params come
    // from no parent.
    return (RowThreadBlockUserBinding)androidx.databinding.ViewDataBinding.<RowThreadBlockUserBinding>inflateInternal(inflater, R.layout.row_thread_block_user, null, false, component);
  }

  @NonNull
  public static RowThreadBlockUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from row_thread_block_user.
    return (RowThreadBlockUserBinding)bind(component, view, R.layout.row_thread_block_user);
  }
}
