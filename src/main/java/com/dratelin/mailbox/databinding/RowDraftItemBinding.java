/*
 * Gives typed access to the views of the draft row and holds the DraftWrapper it displays. The row
 * has a profile image, name, title, body and date. Callers obtain instances from the inflate or
 * bind factories, each keyed by R.layout.row_draft_item. Overloads without a component use
 * DataBindingUtil's default component, which the concrete subclass needs for loading the image.
 * That subclass implements setDraft, which stores the model in mDraft and schedules a refresh.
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
import com.dratelin.data.models.mailbox.DraftWrapper;
import com.dratelin.mailbox.R;

public abstract class RowDraftItemBinding extends ViewDataBinding {
  /**
   * Final view references, set once by the constructor and non-null for the binding's lifetime.
   */
  @NonNull
  public final HtmlTextView bodyInboxItem;

  @NonNull
  public final AppCompatTextView dateInboxItem;

  /**
   * Profile image view; it receives both an image URL and a sender id.
   */
  @NonNull
  public final PublicProfileImageView imageInbox;

  @NonNull
  public final AppCompatTextView nameInboxItem;

  @NonNull
  public final AppCompatTextView titleInboxItem;

  @Bindable
  protected DraftWrapper mDraft;

  /**
   * Takes views already found in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected RowDraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations must keep the value in mDraft, because getDraft returns that field.
   */
  public abstract void setDraft(@Nullable DraftWrapper draft);

  @Nullable
  public DraftWrapper getDraft() {
    return mDraft;
  }

  @NonNull
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a default component set beforehand, the subclass constructor fails.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_draft_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<RowDraftItemBinding>inflateInternal(inflater, R.layout.row_draft_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_draft_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<RowDraftItemBinding>inflateInternal(inflater, R.layout.row_draft_item, null, false, component);
  }

  public static RowDraftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowDraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this layout, or the cast fails.
    return (RowDraftItemBinding)bind(component, view, R.layout.row_draft_item);
  }
}
