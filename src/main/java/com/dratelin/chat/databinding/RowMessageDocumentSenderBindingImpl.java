/*
 * Keeps the views of a sent-document chat row in step with one Message. setMessage and observed
 * property changes set bits in mDirtyFlags, and executeBindings later reads and clears those bits
 * and pushes only the affected values into the views. Bit 0x1 means the message was replaced, bits
 * 0x2 to 0x10 mean its group, uploading, error and errorMessage properties changed, and 0x20 means
 * invalidateAll asked for a full pass. After construction each update of mDirtyFlags is made under
 * the instance lock, and a pass takes its snapshot and clears the field in one locked step, so a
 * change recorded during a pass schedules another pass.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.data.binding.BindingAdapters;

public class RowMessageDocumentSenderBindingImpl extends RowMessageDocumentSenderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_media has no bound expression, so it is found by its id and placed in slot 9 of the
        // bindings array, which the constructor hands to the superclass as the RelativeLayout
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_media, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowMessageDocumentSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the root's views, slot 0 being the container and
        // slot 9 view_media as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowMessageDocumentSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single Message registered at
        // field 0 in setMessage.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Fails early when no binding component supplies BindingAdapters, which executeBindings
        // needs for the sender picture.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clearing the tags that mapBindings used to locate each view leaves the tags free for
        // other use; the root gets its own tag below.
        this.attachmentErrorMsg.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.progressBarRowMessageImageSender.setTag(null);
        this.removeUploadAttachment.setTag(null);
        this.retryUploadAttachment.setTag(null);
        this.view.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the root
        // returns this instance.
        setRootTag(root);
        // Must come after every view field is assigned, because the first pass writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x20 alone falls
                // within every mask executeBindings tests (0x3f, 0x21, 0x23, 0x2d, 0x31, 0x29), so
                // this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll the field still holds its all-ones starting
            // value, which also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.message, telling the caller this layout
        // does not declare it.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.dratelin.data.models.chat.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
        // Registers the new message as local field 0, so its later property notices arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its message variable changed, then schedules a
        // pass instead of binding at once.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the registered Message, is observed; a notice for any other field id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.dratelin.data.models.chat.Message) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.dratelin.data.models.chat.Message Message, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1, the same bit as replacing
        // the message, which refreshes every message-derived view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.group) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uploading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property of the message sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock, so a flag set while this pass
        // runs stays in mDirtyFlags for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sentDate = null;
        java.lang.String senderName = null;
        java.lang.String fromId = null;
        boolean messageGroup = false;
        com.dratelin.data.models.chat.Message message = mMessage;
        int messageViewVisibility = 0;
        boolean isUploading = false;
        java.lang.String messageErrorMessage = null;
        int progressBarVisibility = 0;
        java.lang.String messageSenderPicture = null;
        int messageErrorViewVisibility = 0;
        boolean messageError = false;
        boolean showProgress = false;
        int viewVisibility = 0;

        // 0x3f is the union of the six bits defined above; the reads below run only when at least
        // one is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Date, name, user id and picture are reloaded only on replacement or a full pass,
            // because no single-property notice sets a bit inside 0x21.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (message != null) {
                        // read message.sentDate
                        sentDate = message.getSentDate();
                        // read message.senderName
                        senderName = message.getSenderName();
                        // read message.fromId
                        fromId = message.getFromId();
                        // read message.senderPicture
                        messageSenderPicture = message.getSenderPicture();
                    }
            }
            // A group notice alone (0x2) is enough here; a null message counts as non-group, so
            // the name view is hidden.
            if ((dirtyFlags & 0x23L) != 0) {
                // read message.group
                messageGroup = ((message != null) ? message.getGroup() : false);
                if (messageGroup) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                    // read message.group ? View.VISIBLE : View.GONE
                    messageViewVisibility = ((messageGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2d covers replacement, a full pass, and uploading or error notices, because the
            // overlay visibility depends on both properties; a null message counts as not
            // uploading.
            if ((dirtyFlags & 0x2dL) != 0) {
                // read message.uploading
                isUploading = ((message != null) ? message.getUploading() : false);
                // 0x2000 marks the uploading branch and 0x400 the other, so one of them is set
                // whenever this block runs, which makes the 0x2400 test below true in exactly
                // those cases.
                if (isUploading) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // The error text is reloaded on replacement, a full pass or an errorMessage notice
            // (0x10); it stays null when the message is null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (message != null) {
                        // read message.errorMessage
                        messageErrorMessage = message.getErrorMessage();
                    }
            }
            // 0x29 adds the error notice (0x8); with a null message error stays false, so the
            // error text and both buttons are hidden.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (message != null) {
                        // read message.error
                        messageError = message.getError();
                    }
                if(messageError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read message.error ? View.VISIBLE : View.GONE
                messageErrorViewVisibility = ((messageError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // the upload views also depend on the current error state
            if (message != null) {
                // Re-read because the 0x29 block is skipped when only the uploading bit 0x4 is
                // set, and the overlay visibility below still needs the current error.
                messageError = message.getError();
            }
            // showProgress is set only on the uploading branch; elsewhere it stays false, which
            // has no effect because the progress bar also requires isUploading.
            if ((dirtyFlags & 0x2000L) != 0) {
                showProgress = !messageError;
            }
        }
        // Worked cases: uploading with no error shows both the progress bar and overlay; uploading
        // with an error hides the progress bar but shows the overlay; an error without uploading
        // also shows only the overlay; neither hides both.
        if ((dirtyFlags & 0x2dL) != 0) {
            // progress only while uploading without error; overlay while uploading or failed
            progressBarVisibility = ((isUploading && showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewVisibility = ((isUploading || messageError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The error text and the remove and retry buttons share one visibility, so they always
        // appear and disappear together.
        if ((dirtyFlags & 0x29L) != 0) {

            this.attachmentErrorMsg.setVisibility(messageErrorViewVisibility);
            this.removeUploadAttachment.setVisibility(messageErrorViewVisibility);
            this.retryUploadAttachment.setVisibility(messageErrorViewVisibility);
        }
        // Runs for replacement, a full pass or an errorMessage notice, matching the mask under
        // which the text was read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentErrorMsg, messageErrorMessage);
        }
        // With a null message all four values stay null and are still pushed to their views.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, messageSenderPicture);
            this.mboundView1.setUserId(fromId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, senderName);
        }
        // Visibility is applied for a group notice even when the name text itself is not
        // refreshed.
        if ((dirtyFlags & 0x23L) != 0) {

            this.name.setVisibility(messageViewVisibility);
        }
        // Uses the same mask as the upload block, so both values were computed in this pass before
        // being applied.
        if ((dirtyFlags & 0x2dL) != 0) {

            this.progressBarRowMessageImageSender.setVisibility(progressBarVisibility);
            this.view.setVisibility(viewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
