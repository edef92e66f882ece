/*
 * Declares the binding for the trash_list_row_item layout, with three text views for title, body
 * and date. It also holds two bindable values, a User and a Trash item, which subclasses store
 * through setUser and setTrash. The static inflate and bind overloads inflate the layout or wrap
 * an existing view. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.mailbox.Trash;
import com.dratelin.data.models.user.User;
import com.dratelin.mailbox.R;

public abstract class TrashListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bodyInboxItem;

  @NonNull
  public final AppCompatTextView dateInboxItem;

  @NonNull
  public final AppCompatTextView titleInboxItem;

  /**
   * mUser and mTrash hold whatever the subclass last stored; both getters return null until their
   * setter runs.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected Trash mTrash;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
   */
  protected TrashListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bodyInboxItem, AppCompatTextView dateInboxItem,
      AppCompatTextView titleInboxItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInboxItem = bodyInboxItem;
    this.dateInboxItem = dateInboxItem;
    this.titleInboxItem = titleInboxItem;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setTrash(@Nullable Trash trash);

  @Nullable
  public Trash getTrash() {
    return mTrash;
  }

  @NonNull
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The trash_list_row_item id selects the layout whose binding class is this one.
    return ViewDataBinding.<TrashListRowItemBinding>inflateInternal(inflater, R.layout.trash_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TrashListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<TrashListRowItemBinding>inflateInternal(inflater, R.layout.trash_list_row_item, null, false, component);
  }

  @NonNull
  public static TrashListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TrashListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from trash_list_row_item; the cast relies on that layout id.
    return (TrashListRowItemBinding)bind(component, view, R.layout.trash_list_row_item);
  }
}
