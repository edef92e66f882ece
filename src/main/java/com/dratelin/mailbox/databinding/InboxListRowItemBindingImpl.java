/*
 * Binds one Inbox row to a card: setInbox stores the row, sets bit 0x1 of mDirtyFlags under the
 * lock and schedules a rebind, and executeBindings later copies title, date, sender name, body and
 * image into the views. The read flag picks the font: read rows get the regular face, and unread
 * rows or rows with no read value get the bold face. The font is applied to body, name and title
 * but not to the date. The image view also receives the sender id.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.mailbox.Inbox;
import com.dratelin.mailbox.BR;

public class InboxListRowItemBindingImpl extends InboxListRowItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are bound by id alone, so all six views are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public InboxListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views: the root card at index 0 and the five child views at 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InboxListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // executeBindings calls getBindingAdapters for fonts and the image, so a null component is
        // rejected here.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.bodyInboxItem.setTag(null);
        this.dateInboxItem.setTag(null);
        this.imageInbox.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root keeps a tag naming this layout, while the child views' tags are cleared.
        this.rootCardView.setTag("layout/inbox_list_row_item_0");
        this.nameInboxItem.setTag(null);
        this.titleInboxItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; every test in executeBindings uses 0x3, so either
                // this bit or a new inbox triggers all view updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the inbox variable exists in this layout; any other id returns false, and a
        // non-Inbox value fails the cast.
        if (BR.inbox == variableId) {
            setInbox((Inbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the row, flags it under the lock, notifies observers, then requests a rebind; the
     * views change only later, in executeBindings.
     */
    public void setInbox(@Nullable Inbox Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inbox);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock lets a setInbox call during this
        // pass schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.Inbox inbox = mInbox;
        java.lang.String inboxTitle = null;
        java.lang.String inboxCreated = null;
        int inboxReadPoppinsRegularPoppinsBold = 0;
        java.lang.String inboxSenderId = null;
        java.lang.Boolean inboxRead = null;
        java.lang.String inboxFullName = null;
        java.lang.String inboxBody = null;
        boolean inboxReadBooleanRootTrueInputBooleanRootFalse = false;
        java.lang.String inboxImageUrl = null;


        if ((dirtyFlags & 0x3L) != 0) {
            // With a null inbox, every value stays null, so each text view is set to null and the
            // font falls to the bold branch.
            if (inbox != null) {
                // read inbox.read
                inboxRead = inbox.getRead();
                // read inbox.title
                inboxTitle = inbox.getTitle();
                // read inbox.created
                inboxCreated = inbox.getCreated();
                // read inbox.senderId
                inboxSenderId = inbox.getSenderId();
                // read inbox.fullName
                inboxFullName = inbox.getFullName();
                // read inbox.body
                inboxBody = inbox.getBody();
                // read inbox.imageUrl
                inboxImageUrl = inbox.getImageUrl();
            }
            // read inbox.read.booleanValue()
            inboxReadBooleanRootTrueInputBooleanRootFalse = androidx.databinding.ViewDataBinding.safeUnbox(inboxRead);
            // The unboxing above turns a null read into false; the 0x8 and 0x4 bits only record
            // which font branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(inboxReadBooleanRootTrueInputBooleanRootFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read inbox.read.booleanValue() ? @font/poppins_regular : @font/poppins_bold
                inboxReadPoppinsRegularPoppinsBold = ((inboxReadBooleanRootTrueInputBooleanRootFalse) ? (com.dratelin.mailbox.R.font.poppins_regular) : (com.dratelin.mailbox.R.font.poppins_bold));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, inboxBody);
            // Example: read TRUE gives poppins_regular on body, name and title, while read FALSE
            // or null gives poppins_bold.
            this.mBindingComponent.getBindingAdapters().setFontFamily(this.bodyInboxItem, inboxReadPoppinsRegularPoppinsBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, inboxCreated);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageInbox, inboxImageUrl);
            // The sender id is passed as is, so it may be null when the row has none.
            this.imageInbox.setUserId(inboxSenderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInboxItem, inboxFullName);
            this.mBindingComponent.getBindingAdapters().setFontFamily(this.nameInboxItem, inboxReadPoppinsRegularPoppinsBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, inboxTitle);
            this.mBindingComponent.getBindingAdapters().setFontFamily(this.titleInboxItem, inboxReadPoppinsRegularPoppinsBold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
