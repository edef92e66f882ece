/*
 * Connects an ArchivedWrapper to the five views of the archived row. The constructor collects the
 * views with mapBindings and requires a binding component, because the profile image is loaded
 * through that component's BindingAdapters. setArchived and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit was set, copies the body, created, title and full name into the text
 * views. It also hands the image URL and sender id to the profile image. A null model passes null
 * to every view.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.mailbox.BR;

public class RowArchivedItemBindingImpl extends RowArchivedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts or id-only views, so mapBindings finds every view by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowArchivedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 bound views: the card, the profile image and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowArchivedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Throws if no binding component was given, because executeBindings calls
        // mBindingComponent.getBindingAdapters() unguarded.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.bodyInboxItem.setTag(null);
        this.dateInboxItem.setTag(null);
        this.imageInbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root tag names the archived row layout; it is what bind() uses to find the binding for
        // this view.
        this.mboundView0.setTag("layout/row_archived_item_0");
        this.nameInboxItem.setTag(null);
        this.titleInboxItem.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Marks all dirty so the first pass fills the views before setArchived is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing is harmless, since either bit causes the same full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still owed; the read is under the lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the archived variable is handled; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.archived == variableId) {
            setArchived((com.dratelin.data.models.mailbox.ArchivedWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArchived(@Nullable com.dratelin.data.models.mailbox.ArchivedWrapper Archived) {
        this.mArchived = Archived;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules the views to be refreshed.
        notifyPropertyChanged(BR.archived);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags atomically means changes arriving during this pass raise
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one model feeds the whole pass even if setArchived runs concurrently.
        com.dratelin.data.models.mailbox.ArchivedWrapper archived = mArchived;
        java.lang.String archivedBody = null;
        java.lang.String archivedCreated = null;
        java.lang.String archivedTitle = null;
        java.lang.String archivedSenderId = null;
        java.lang.String archivedImageUrl = null;
        java.lang.String archivedFullName = null;

        // 0x3 matches either the archived bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (archived != null) {
                    // read archived.body
                    archivedBody = archived.getBody();
                    // read archived.created
                    archivedCreated = archived.getCreated();
                    // read archived.title
                    archivedTitle = archived.getTitle();
                    // read archived.senderId
                    archivedSenderId = archived.getSenderId();
                    // read archived.imageUrl
                    archivedImageUrl = archived.getImageUrl();
                    // read archived.fullName
                    archivedFullName = archived.getFullName();
                }
        }
        // Unlike the outbox row, created is shown whole, with no cutting at the first space.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, archivedBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, archivedCreated);
            // The URL goes through the component's adapter and the sender id is set on the view
            // directly; both receive null when there is no model.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageInbox, archivedImageUrl);
            this.imageInbox.setUserId(archivedSenderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInboxItem, archivedFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, archivedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): archived
        flag 1 (0x2L): null
    flag mapping end*/
}
