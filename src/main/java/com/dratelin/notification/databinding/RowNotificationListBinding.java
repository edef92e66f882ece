/*
 * Holds the views of one notification row and the NotificationMessage shown in it, while the
 * subclass writes the texts when the binding runs. Rows come either from inflate, which builds the
 * views from row_notification_list, or from bind on a view already inflated from that layout. Both
 * go through the data binding library, which picks the implementation that matches the root's
 * layout tag.
 */
package com.dratelin.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.notification.R;

/**
 * Binding for one row of the notifications list: the notification's title and message.
 */
public abstract class RowNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowNotificationListTitle;

  @NonNull
  public final android.widget.TextView textViewRowNotificationListMessage;

  /**
   * Read through getNotification and written only by the subclass's setNotification, which also
   * schedules the rebind.
   */
  @Bindable
  @Nullable
  protected com.dratelin.data.models.notification.NotificationMessage mNotification;

  /**
   * The two text views arrive already found in the inflated tree, title first and message second.
   */
  protected RowNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowNotificationListTitle,
      android.widget.TextView textViewRowNotificationListMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowNotificationListTitle = textViewRowNotificationListTitle;
    this.textViewRowNotificationListMessage = textViewRowNotificationListMessage;
  }

  public abstract void setNotification(@Nullable com.dratelin.data.models.notification.NotificationMessage notification);

  @Nullable
  public com.dratelin.data.models.notification.NotificationMessage getNotification() {
    return mNotification;
  }

  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowNotificationListBinding>inflateInternal(inflater, R.layout.row_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is not attached, and the layout params written on its root are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static RowNotificationListBinding bind(@NonNull View view) {
    // Works only on a root inflated from row_notification_list, whose layout tag selects the
    // implementation.
    return (RowNotificationListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_notification_list);
  }
}
