/*
 * Binds an Attachment to a row layout: its name goes into a text view, its progress into a
 * download progress button, and its state goes through the BindingAdapters component's setState.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values to the
 * views. The attachment is observed at local field slot 0, so a progress or state notification
 * marks only that part dirty.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class RowMailboxAttachmentBindingImpl extends RowMailboxAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array filled by mapBindings. Slots 0 to 2 are not
        // listed here; the constructor reads them as the root, the name text view and the download
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_mailbox_preview, 3);
        sViewsWithIds.put(R.id.img_mailbox_attachment_details_preview, 4);
        sViewsWithIds.put(R.id.textView_mailbox_attachment_detalis_preview, 5);
        sViewsWithIds.put(R.id.linear_layout_row_mailbox_download, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public RowMailboxAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one entry for each slot 0 through 6 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowMailboxAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the attachment at slot 0
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Checks that a binding component is present, because executeBindings reaches
        // BindingAdapters through it to apply the state.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The view tags are cleared now that the views are held in fields.
        this.buttonActivityMailboxAttachmentDetailsDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 3 so that the first executeBindings writes every view, even with no attachment
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits rather than adding to them. Bit 3 alone
                // is enough because each mask in executeBindings (0x9, 0xb and 0xd) includes it.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((com.dratelin.mailbox.attachmentdialog.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.dratelin.mailbox.attachmentdialog.Attachment Attachment) {
        // Moves the change listener at slot 0 to the new attachment, so its later property changes
        // reach onFieldChange.
        updateRegistration(0, Attachment);
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0 is in all three masks, so a new attachment refreshes the name, the progress
            // and the state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachment((com.dratelin.mailbox.attachmentdialog.Attachment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachment(com.dratelin.mailbox.attachmentdialog.Attachment Attachment, int fieldId) {
        // _all sets bit 0 and refreshes every view, progress sets bit 1 (mask 0xb), and state sets
        // bit 2 (mask 0xd). Returning true asks for a rebind; any other field returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentName = null;
        com.dratelin.mailbox.attachmentdialog.Attachment attachment = mAttachment;
        int state = 0;
        int attachmentProgress = 0;

        // For example, after a progress notification dirtyFlags is 0x2. 0x2 & 0xb is nonzero,
        // while 0x2 & 0x9 and 0x2 & 0xd are zero, so only the progress is read and applied.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                        // With a null attachment the defaults stay in place, so a null name,
                        // progress 0 and state 0 are written to the views.
                        if (attachment != null) {
                            // read attachment.name
                            attachmentName = attachment.getName();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        if (attachment != null) {
                            // read attachment.progress
                            attachmentProgress = attachment.getProgress();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (attachment != null) {
                            // read attachment.state
                            state = attachment.getState();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.buttonActivityMailboxAttachmentDetailsDownload.setCurrentProgress(attachmentProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mBindingComponent.getBindingAdapters().setState(this.buttonActivityMailboxAttachmentDetailsDownload, state);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attachmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): attachment.progress
        flag 2 (0x4L): attachment.state
        flag 3 (0x8L): null
    flag mapping end*/
}
