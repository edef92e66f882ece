/*
 * Gives typed access to the views of the archived-message row and holds the ArchivedWrapper it
 * shows. The row has a profile image, name, title, body and date. Instances come from the inflate
 * or bind factories, all keyed by R.layout.row_archived_item. Overloads without a component pass
 * DataBindingUtil's default component, which matters because the concrete subclass needs a
 * component for its image loading. setArchived, supplied by the subclass, stores the model in
 * mArchived and schedules a refresh.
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

import com.dratelin.core.custom.views.HtmlTextView;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.mailbox.ArchivedWrapper;
import com.dratelin.mailbox.R;

public abstract class RowArchivedItemBinding extends ViewDataBinding {
  /**
   * The view references are final and set once by the constructor, so they stay non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final HtmlTextView bodyInboxItem;

  @NonNull
  public final AppCompatTextView dateInboxItem;

  /**
   * Profile picture view; the subclass gives it both an image URL and the sender id.
   */
  @NonNull
  public final PublicProfileImageView imageInbox;

  @NonNull
  public final AppCompatTextView nameInboxItem;

  @NonNull
  public final AppCompatTextView titleInboxItem;

  @Bindable
  protected ArchivedWrapper mArchived;

  /**
   * Receives views already found in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected RowArchivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView bodyInboxItem, AppCompatTextView dateInboxItem,
      PublicProfileImageView imageInbox, AppCompatTextView nameInboxItem,
      AppCompatTextView titleInboxItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInboxItem = bodyInboxItem;
    this.dateInboxItem = dateInboxItem;
    this.imageInbox = imageInbox;
    this.nameInboxItem = nameInboxItem;
    this.titleInboxItem = titleInboxItem;
  }

  /**
   * Implementations must store the value in mArchived, since getArchived returns that field.
   */
  public abstract void setArchived(@Nullable ArchivedWrapper archived);

  @Nullable
  public ArchivedWrapper getArchived() {
    return mArchived;
  }

  @NonNull
  public static RowArchivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the component must have been set beforehand or the subclass
    // constructor fails.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_archived_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowArchivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated row.
    return ViewDataBinding.<RowArchivedItemBinding>inflateInternal(inflater, R.layout.row_archived_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowArchivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_archived_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowArchivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container.
    return ViewDataBinding.<RowArchivedItemBinding>inflateInternal(inflater, R.layout.row_archived_item, null, false, component);
  }

  public static RowArchivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowArchivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view was inflated from this layout.
    return (RowArchivedItemBinding)bind(component, view, R.layout.row_archived_item);
  }
}
