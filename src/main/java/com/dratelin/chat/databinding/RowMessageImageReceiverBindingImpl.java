/*
 * Keeps a received-image chat row in step with one Message. setMessage and observed property
 * changes set bits in mDirtyFlags: 0x1 for a replaced message or an all-properties notice, 0x2 for
 * a group change, and 0x4 for a full pass from invalidateAll. executeBindings snapshots and clears
 * the bits under the instance lock, then refreshes the sender picture, user id, image, date and
 * name only for 0x1 or 0x4, and the name's visibility for any of the three bits.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.data.binding.BindingAdapters;

public class RowMessageImageReceiverBindingImpl extends RowMessageImageReceiverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_media has no bound expression, so it is found by id and placed in slot 5 of the
        // 6-slot array built in the constructor below.
        sViewsWithIds.put(R.id.view_media, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public RowMessageImageReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMessageImageReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the Message registered at field 0
        // in setMessage.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Fails early when no binding component supplies BindingAdapters, which executeBindings
        // needs for both image loads.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks executeBindings tests, 0x7 and 0x5, so it alone
                // refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Only BR.message is accepted; any other id returns false.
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
        // Registers the new message as local field 0, so its property notices reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.dratelin.data.models.chat.Message) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.dratelin.data.models.chat.Message Message, int fieldId) {
        // BR._all sets 0x1, the same bit as replacing the message, so every message-derived view
        // is refreshed.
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
        // Any other property notice sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock, so a flag set during this
        // pass stays for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageBodyUrl = null;
        java.lang.String messageFromId = null;
        com.dratelin.data.models.chat.Message message = mMessage;
        com.dratelin.data.models.chat.MessageBody messageBody = null;
        java.lang.String messageSenderPicture = null;
        int messageGroupViewVisibility = 0;
        boolean messageGetGroup = false;
        java.lang.String messageSenderName = null;
        java.lang.String messageSentDate = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // read message.group
            messageGetGroup = ((message != null) ? message.getGroup() : false);
            if ((dirtyFlags & 0x7L) != 0) {
                if (messageGetGroup) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read message.group ? View.VISIBLE : View.GONE
                    messageGroupViewVisibility = ((messageGetGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x5 needs a replacement or a full pass, so a group-only notice (0x2) skips these
            // reads and the content views keep their values.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (message != null) {
                        // read message.fromId
                        messageFromId = message.getFromId();
                        // read message.body
                        messageBody = message.getBody();
                        // read message.senderPicture
                        messageSenderPicture = message.getSenderPicture();
                        // read message.sentDate
                        messageSentDate = message.getSentDate();
                        // read message.senderName
                        messageSenderName = message.getSenderName();
                    }


                    // When the body is null the URL stays null and is still passed to the image
                    // adapter below.
                    if (messageBody != null) {
                        // read message.body.url
                        messageBodyUrl = messageBody.getUrl();
                    }
            }
        }
        // Runs under the same mask as the reads, so every value pushed here was read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, messageSenderPicture);
            this.mboundView1.setUserId(messageFromId);
            this.mBindingComponent.getBindingAdapters().setRoundedImageUrl(this.mboundView3, messageBodyUrl, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageSentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageSenderName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied for any dirty bit, including a group notice alone.
            this.name.setVisibility(messageGroupViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
