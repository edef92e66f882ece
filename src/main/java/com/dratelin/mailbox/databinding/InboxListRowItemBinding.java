/*
 * Declares the typed view fields and the bound Inbox variable for one inbox list row, and offers
 * factories that inflate or bind the inbox_list_row_item layout. A subclass implements setInbox
 * and the binding logic, while callers work only through the public fields and getInbox. The
 * factories return the binding that the data binding library creates for that layout, cast to this
 * type. The overloads without a component use the default one, and the deprecated overloads let
 * the caller pass it explicitly.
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
import com.dratelin.data.models.mailbox.Inbox;
import com.dratelin.mailbox.R;

public abstract class InboxListRowItemBinding extends ViewDataBinding {

    /**
     * Holds the row last passed to setInbox; getInbox returns it as is, so it may be null.
     */
    @Bindable
    protected Inbox mInbox;
    public final HtmlTextView bodyInboxItem;
    public final AppCompatTextView dateInboxItem;
    public final PublicProfileImageView imageInbox;
    public final AppCompatTextView nameInboxItem;
    public final AppCompatTextView titleInboxItem;

    /**
     * The view fields are final and assigned only here, so each reference stays fixed for the life
     * of the binding.
     */
    protected InboxListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView bodyInboxItem, AppCompatTextView dateInboxItem, PublicProfileImageView imageInbox, AppCompatTextView nameInboxItem, AppCompatTextView titleInboxItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyInboxItem = bodyInboxItem;
        this.dateInboxItem = dateInboxItem;
        this.imageInbox = imageInbox;
        this.nameInboxItem = nameInboxItem;
        this.titleInboxItem = titleInboxItem;
    }

    public abstract void setInbox(@Nullable Inbox Inbox);

    public Inbox getInbox() {
        return mInbox;
    }

    @NonNull
    public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root supplies layout params, and the view is
        // attached to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InboxListRowItemBinding)ViewDataBinding.<InboxListRowItemBinding>inflateInternal(inflater, R.layout.inbox_list_row_item, root, attachToRoot, component);
    }
    @NonNull
    public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and the
        // caller must add it.
        return (InboxListRowItemBinding)ViewDataBinding.<InboxListRowItemBinding>inflateInternal(inflater, R.layout.inbox_list_row_item, null, false, component);
    }
    @NonNull
    public static InboxListRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated inbox_list_row_item layout; the result is cast to
        // this type.
        return (InboxListRowItemBinding)bind(component, view, R.layout.inbox_list_row_item);
    }
}
