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
 * This is the abstract binding for row_thread_group_info_user. It holds the delete button, the
 * name TextView and a bindable ThreadUser.
 */
public abstract class RowThreadGroupInfoUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton textViewRowThreadGroupInfoDelete;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowThreadGroupInfoUserName;

  // @Bindable fields
  @Bindable
  protected ThreadUser mThreadGroupInfoUser;

  // @Bindable getters
  public ThreadUser getThreadGroupInfoUser() {
      return mThreadGroupInfoUser;
  }

  /**
   * The delete button is handed to the subclass as bindings[3]. It has an id but no binding
   * expression.
   */
  protected RowThreadGroupInfoUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageButton textViewRowThreadGroupInfoDelete, androidx.appcompat.widget.AppCompatTextView textViewRowThreadGroupInfoUserName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowThreadGroupInfoDelete = textViewRowThreadGroupInfoDelete;
    this.textViewRowThreadGroupInfoUserName = textViewRowThreadGroupInfoUserName;
  }

  /**
   * Implementations accept null, which clears the name and passes null to the image and user id.
   */
  public abstract void setThreadGroupInfoUser(@Nullable ThreadUser ThreadGroupInfoUser);

  @NonNull
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
  component) {
    // Inflates with the given component. The Impl needs that component to provide BindingAdapters
    // or construction fails.
    return (RowThreadGroupInfoUserBinding)androidx.databinding.ViewDataBinding.<RowThreadGroupInfoUserBinding>inflateInternal(inflater, R.layout.row_thread_group_info_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupInfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
  component) {
    // Inflates without a parent, so the caller must attach the view itself.
    return (RowThreadGroupInfoUserBinding)androidx.databinding.ViewDataBinding.<RowThreadGroupInfoUserBinding>inflateInternal(inflater, R.layout.row_thread_group_info_user, null, false, component);
  }

  @NonNull
  public static RowThreadGroupInfoUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThreadGroupInfoUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from row_thread_group_info_user.
    return (RowThreadGroupInfoUserBinding)bind(component, view, R.layout.row_thread_group_info_user);
  }
}
