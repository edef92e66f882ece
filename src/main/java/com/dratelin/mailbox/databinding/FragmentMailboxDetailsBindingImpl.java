/*
 * Binds a mailbox message's detail screen to its views, for both inbox and outbox messages. Each
 * of the six setters stores its value, sets one bit in mDirtyFlags under the object lock and
 * schedules a rebind. executeBindings later takes and clears those bits, recomputes only the
 * values whose inputs changed, and then writes them to the views. The args type chooses the mode:
 * for "INBOX" the sender comes from the inbox response and the recipient is the bound user,
 * otherwise the bound user is the sender and the recipients string is the recipient. Student rows
 * and the attachment button are shown or hidden from the inbox student list size and from
 * hasAttachment.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.mailbox.InboxDetailsResponse;
import com.dratelin.data.models.mailbox.OutboxMessageDetails;
import com.dratelin.data.models.mailbox.Student;
import com.dratelin.data.models.user.User;
import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;
import com.dratelin.mailbox.details.MailboxDetailsFragmentArgs;

import java.util.List;

/**
 * Bit layout of mDirtyFlags: 0x1 outbox, 0x2 recipients, 0x4 user, 0x8 hasAttachment, 0x10 args,
 * 0x20 inbox, 0x40 full invalidation; the higher bits are set only inside executeBindings to
 * record which branch of an INBOX or student-count choice was taken.
 */
public class FragmentMailboxDetailsBindingImpl extends FragmentMailboxDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions take array slots 13 to 19, after the
        // expression-bound views at 0 to 12, which gives the 20 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_fragment_mailbox_details, 13);
        sViewsWithIds.put(R.id.error_view_fragment_mailbox_details, 14);
        sViewsWithIds.put(R.id.mailbox_details_content, 15);
        sViewsWithIds.put(R.id.mailbox_details_from, 16);
        sViewsWithIds.put(R.id.mailbox_details_to, 17);
        sViewsWithIds.put(R.id.mailbox_details_date, 18);
        sViewsWithIds.put(R.id.mailbox_details_body, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentMailboxDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 20 views indexed as above, and the private
        // constructor casts them into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMailboxDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.dratelin.core.custom.views.ErrorView) bindings[14]
            , (android.webkit.WebView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            );
        // executeBindings calls getBindingAdapters on the binding component, so a missing
        // component is rejected here instead of failing during the first binding pass.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The binding tags were only needed by mapBindings to locate each view, so they are
        // cleared once every view has been found.
        this.buttonMailboxDetailsDownloadAttachmentButton.setTag(null);
        this.mailboxDetailsDateDetails.setTag(null);
        this.mailboxDetailsFromDetails.setTag(null);
        this.mailboxDetailsImage.setTag(null);
        this.mailboxDetailsReply.setTag(null);
        this.mailboxDetailsStudent.setTag(null);
        this.mailboxDetailsStudentDetails.setTag(null);
        this.mailboxDetailsStudentLevel.setTag(null);
        this.mailboxDetailsStudentMore.setTag(null);
        this.mailboxDetailsStudentSection.setTag(null);
        this.mailboxDetailsTitle.setTag(null);
        this.mailboxDetailsToDetails.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it in, which replaces any pending bits; every
                // mask tested in executeBindings includes 0x40, so this one bit refreshes all
                // views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter and returns false for an id this layout does not
        // have, leaving state untouched; a value of the wrong type fails the cast, and a null
        // hasAttachment fails when it is unboxed for the primitive setter.
        boolean variableSet = true;
        if (BR.outbox == variableId) {
            setOutbox((OutboxMessageDetails) variable);
        }
        else if (BR.recipients == variableId) {
            setRecipients((String) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.hasAttachment == variableId) {
            setHasAttachment((Boolean) variable);
        }
        else if (BR.args == variableId) {
            setArgs((MailboxDetailsFragmentArgs) variable);
        }
        else if (BR.inbox == variableId) {
            setInbox((InboxDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind; the views themselves change only later, in
     * executeBindings.
     */
    public void setOutbox(@Nullable OutboxMessageDetails Outbox) {
        this.mOutbox = Outbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outbox);
        super.requestRebind();
    }
    public void setRecipients(@Nullable String Recipients) {
        this.mRecipients = Recipients;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recipients);
        super.requestRebind();
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Takes a primitive, so the field is never null and is false until it is set.
     */
    public void setHasAttachment(boolean HasAttachment) {
        this.mHasAttachment = HasAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasAttachment);
        super.requestRebind();
    }
    public void setArgs(@Nullable MailboxDetailsFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }
    public void setInbox(@Nullable InboxDetailsResponse Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.inbox);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are registered and every call reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.OutboxMessageDetails outbox = mOutbox;
        java.lang.String recipients = mRecipients;
        com.dratelin.data.models.user.User user = mUser;
        boolean hasAttachment = mHasAttachment;
        int hasAttachmentViewVISIBLEViewGONE = 0;
        java.lang.String InboxStudentListSize0Level = null;
        java.lang.String UserFullName = null;
        boolean argsTypeINBOX = false;
        java.lang.String OutboxCreated = null;
        com.dratelin.data.models.mailbox.InboxDetailsResponse inbox = mInbox;
        com.dratelin.mailbox.details.MailboxDetailsFragmentArgs args = mArgs;
        java.lang.String InboxFirstName = null;
        java.lang.String InboxFamilyName = null;
        java.lang.String InboxFullName = null;
        java.lang.String InboxCreated = null;
        java.lang.String InboxImageUrl = null;
        java.lang.String UserImageUrl = null;
        java.lang.String InboxFirstStudentName = null;
        java.lang.String InboxFirstStudentSection = null;
        java.lang.String argsTitle = null;
        int argsTypeINBOXViewVISIBLEViewGONE = 0;
        int studentListSize1ViewVISIBLEViewGONE = 0;
        int studentListSizeMoreThan1ViewVISIBLEViewGONE = 0;
        int studentListSize0ViewGONEViewVISIBLE = 0;
        java.lang.String toText = null;
        java.lang.String dateText = null;
        java.lang.String fromText = null;
        java.lang.String imageUrl = null;

        // The download button depends only on hasAttachment or a full invalidation; for example,
        // hasAttachment true gives VISIBLE and false gives GONE, which removes the button from the
        // layout.
        if ((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if(hasAttachment) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read hasAttachment ? View.VISIBLE : View.GONE
            hasAttachmentViewVISIBLEViewGONE = ((hasAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x77 covers every input except hasAttachment; each mask below depends on the args type,
        // so the type is compared once for all of them, and a null args or any type other than
        // exactly "INBOX" counts as outbox mode.
        if ((dirtyFlags & 0x77L) != 0) {
            // read args.getType()
            // "INBOX".equals(args.getType())
            argsTypeINBOX = ("INBOX").equals(((args) != null) ? args.getType() : null);
            // 0x4000 or 0x2000 records the args-type branch taken for the reply button and the
            // title.
            if((dirtyFlags & 0x50L) != 0) {
                if(argsTypeINBOX) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Records which source the recipient text needs: 0x10000 asks for the user's full name
            // (inbox mode), 0x8000 for the recipients string.
            if((dirtyFlags & 0x56L) != 0) {
                if(argsTypeINBOX) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x40000 selects the inbox creation date and 0x20000 the outbox one, so only the
            // matching model is read further down.
            if((dirtyFlags & 0x71L) != 0) {
                if(argsTypeINBOX) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Sender name and image come from the inbox (0x400000 and 0x1000000) in inbox mode or
            // from the user (0x200000 and 0x800000) otherwise.
            if((dirtyFlags & 0x74L) != 0) {
                if(argsTypeINBOX) {
                        dirtyFlags |= 0x400000L | 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L | 0x800000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                // the reply button is only shown for inbox messages
                argsTypeINBOXViewVISIBLEViewGONE = ((argsTypeINBOX) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The title comes from args in both modes; a null args leaves it null.
                if (args != null) {
                    // read args.getTitle()
                    argsTitle = args.getTitle();
                }
            }
        }

        // Runs only when inbox changed or on a full invalidation; a null inbox or a null student
        // list is treated as size 0.
        if ((dirtyFlags & 0x60L) != 0) {
            java.lang.String InboxFirstStudentLevel = null;
            List<Student> InboxStudentList = null;
            int InboxStudentListSize = 0;
            if (inbox != null) {
                // read inbox.getFirstStudentLevel()
                InboxFirstStudentLevel = inbox.getFirstStudentLevel();
                // read inbox.getStudentList()
                InboxStudentList = inbox.getStudentList();
                // read inbox.getFirstStudentSection()
                InboxFirstStudentSection = inbox.getFirstStudentSection();
                // read inbox.getFirstStudentName()
                InboxFirstStudentName = inbox.getFirstStudentName();
            }

            // read " , " + inbox.getFirstStudentLevel()
            InboxStudentListSize0Level = " , " + InboxFirstStudentLevel;

            if (InboxStudentList != null) {
                // read InboxStudentList.size()
                InboxStudentListSize = InboxStudentList.size();
            }
            // read " , " + inbox.getFirstStudentLevel() + " , "
            InboxStudentListSize0Level = InboxStudentListSize0Level + " , ";

            // Example: with 2 students, size1 is false and the other two are true, so the student
            // label and name show, level and section hide, and the "more" view shows; with 1
            // student, level and section show and "more" hides; with 0, all five hide.
            boolean studentListSize1 = InboxStudentListSize == 1;
            boolean studentListSizeMoreThan1 = InboxStudentListSize > 1;
            boolean studentListSizeNot0 = InboxStudentListSize != 0;
            if(studentListSize1) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if(studentListSizeMoreThan1) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if(studentListSizeNot0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            studentListSize1ViewVISIBLEViewGONE = ((studentListSize1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            studentListSizeMoreThan1ViewVISIBLEViewGONE = ((studentListSizeMoreThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            studentListSize0ViewGONEViewVISIBLE = ((studentListSizeNot0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Read only when the date branch chose outbox, so outbox is never consulted in inbox mode.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read outbox != null ? outbox.getCreated() : null
            OutboxCreated = ((outbox != null) ? outbox.getCreated() : null);
        }
        // 0xa10000 gathers every branch that needs the user: the image in outbox mode (0x800000),
        // and the full name either as sender in outbox mode (0x200000) or as recipient in inbox
        // mode (0x10000).
        if ((dirtyFlags & 0xa10000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0 && user != null) {
                // read user.getImageUrl()
                UserImageUrl = user.getImageUrl();
            }
            if ((dirtyFlags & 0x210000L) != 0 && user != null) {
                // read user.getFullName()
                UserFullName = user.getFullName();
            }
        }
        // 0x1440000 gathers the inbox-mode branches for image, sender name and date, so none of
        // these is read from inbox in outbox mode.
        if ((dirtyFlags & 0x1440000L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0 && inbox != null) {
                // read inbox.getImageUrl()
                InboxImageUrl = inbox.getImageUrl();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (inbox != null) {
                    // read InboxFirstName
                    InboxFirstName = inbox.getFirstName();
                    // read InboxFamilyName
                    InboxFamilyName = inbox.getFamilyName();
                }
                // Joins the first and family names with one space; for example, first name A and
                // family name B give "A B".
                InboxFullName = InboxFirstName + " " + InboxFamilyName;
            }
            if ((dirtyFlags & 0x40000L) != 0 && inbox != null) {
                // read inbox.getCreated()
                InboxCreated = inbox.getCreated();
            }
        }
        // Example: with args type "INBOX" and a user whose full name is set, that name is shown as
        // the recipient; with any other type, the recipients string is shown.
        if ((dirtyFlags & 0x56L) != 0) {
            // read (argsTypeINBOX) ? UserFullName : recipients
            toText = ((argsTypeINBOX) ? (UserFullName) : (recipients));
        }
        // Both dates are strings taken from the models as they are; no formatting is applied here.
        if ((dirtyFlags & 0x71L) != 0) {
            // read (argsTypeINBOX) ? InboxCreated : OutboxCreated
            dateText = ((argsTypeINBOX) ? (InboxCreated) : (OutboxCreated));
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // read (argsTypeINBOX) ? InboxImageUrl : UserImageUrl
            imageUrl = ((argsTypeINBOX) ? (InboxImageUrl) : (UserImageUrl));
            // read (argsTypeINBOX) ? InboxFullName : UserFullName
            fromText = ((argsTypeINBOX) ? (InboxFullName) : (UserFullName));
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            // Every value is computed above before any view is written, and each write below is
            // guarded by the same mask that produced its value, so an input that did not change
            // never rewrites its view.
            this.buttonMailboxDetailsDownloadAttachmentButton.setVisibility(hasAttachmentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsDateDetails, dateText);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsFromDetails, fromText);
            // Uses the component's adapter, which is why the constructor requires a component; the
            // url may be null in either mode.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mailboxDetailsImage, imageUrl);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mailboxDetailsReply.setVisibility(argsTypeINBOXViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsTitle, argsTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The student label and name show for any non-empty list, while level and section show
            // only for exactly one student.
            this.mailboxDetailsStudent.setVisibility(studentListSize0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsStudentDetails, InboxFirstStudentName);
            this.mailboxDetailsStudentDetails.setVisibility(studentListSize0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsStudentLevel, InboxStudentListSize0Level);
            this.mailboxDetailsStudentLevel.setVisibility(studentListSize1ViewVISIBLEViewGONE);
            this.mailboxDetailsStudentMore.setVisibility(studentListSizeMoreThan1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsStudentSection, InboxFirstStudentSection);
            this.mailboxDetailsStudentSection.setVisibility(studentListSize1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // Shows the user's full name in inbox mode and the recipients string otherwise, as
            // chosen by the 0x56 branch above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxDetailsToDetails, toText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
