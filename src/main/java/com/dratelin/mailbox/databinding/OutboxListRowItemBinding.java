/*
 * Gives typed access to the views of the outbox row layout and holds the Outbox the row shows.
 * Callers get an instance from one of the inflate or bind factories, each of which ends in a
 * ViewDataBinding call keyed by R.layout.outbox_list_row_item. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies setOutbox,
 * which stores the model in mOutbox and schedules the views to be refreshed from it.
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
import com.dratelin.data.models.mailbox.Outbox;
import com.dratelin.mailbox.R;

public abstract class OutboxListRowItemBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once by the constructor, so it stays non-null for the
   * life of the binding.
   */
  @NonNull
  public final HtmlTextView bodyInboxItem;

  @NonNull
  public final AppCompatTextView dateInboxItem;

  @NonNull
  public final AppCompatTextView titleInboxItem;

  @Bindable
  protected Outbox mOutbox;

  /**
   * Receives views that have already been located in the inflated layout; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected OutboxListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView bodyInboxItem, AppCompatTextView dateInboxItem,
      AppCompatTextView titleInboxItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInboxItem = bodyInboxItem;
    this.dateInboxItem = dateInboxItem;
    this.titleInboxItem = titleInboxItem;
  }

  /**
   * Implementations must store the value in mOutbox, because getOutbox returns that field.
   */
  public abstract void setOutbox(@Nullable Outbox outbox);

  @Nullable
  public Outbox getOutbox() {
    return mOutbox;
  }

  @NonNull
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil also
    // reaches bindings made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.outbox_list_row_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in a binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<OutboxListRowItemBinding>inflateInternal(inflater, R.layout.outbox_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.outbox_list_row_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OutboxListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without layout parameters from any container.
    return ViewDataBinding.<OutboxListRowItemBinding>inflateInternal(inflater, R.layout.outbox_list_row_item, null, false, component);
  }

  public static OutboxListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OutboxListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated earlier; the cast only succeeds if the view came
    // from this layout.
    return (OutboxListRowItemBinding)bind(component, view, R.layout.outbox_list_row_item);
  }
}
