/*
 * Fills a notification row's title and message from the NotificationMessage set on it. Setting the
 * message or invalidating raises a dirty bit and asks for a rebind. The library later runs
 * executeBindings, which clears the bits and copies the texts.
 */
package com.dratelin.notification.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratelin.notification.BR;

/**
 * Root tagged layout/row_notification_list_0; the bound views carry the tags binding_1..binding_2 in field order.
 */
public class RowNotificationListBindingImpl extends RowNotificationListBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a new notification and 0x2 a full invalidation; starting with every bit set
   * keeps hasPendingBindings true until the first binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the root, and 1 and 2 are the title and message, found by their
    // binding tags, so no view needs an id lookup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing inside the message is observed, so edits to a message
    // already set show only after it is set again.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.textViewRowNotificationListTitle.setTag(null);
    this.textViewRowNotificationListMessage.setTag(null);
    // setRootTag stores this binding on the root so DataBindingUtil can find it from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.notification == variableId) {
      setNotification((com.dratelin.data.models.notification.NotificationMessage) variable);
      return true;
    }
    return false;
  }

  public void setNotification(@Nullable com.dratelin.data.models.notification.NotificationMessage notification) {
    this.mNotification = notification;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.notification);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the field is read, so a setNotification that arrives during
      // binding raises a new bit and is bound again.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.notification.NotificationMessage notification = mNotification;
    if (notification != null) {
      this.textViewRowNotificationListTitle.setText(notification.getTitle());
      this.textViewRowNotificationListMessage.setText(notification.getMessage());
    }
  }
}
