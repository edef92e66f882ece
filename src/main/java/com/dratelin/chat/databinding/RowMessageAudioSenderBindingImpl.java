/*
 * Keeps one sent-audio chat row in step with a Message: it holds the row's views, watches the
 * message for property changes, and copies its values into those views. Calling setMessage, or a
 * change reported by the registered message, sets bits in mDirtyFlags and asks for a rebind. Later
 * executeBindings takes and clears those bits, reads only the getters whose bits are set, and
 * updates only the views tied to them. mDirtyFlags is the shared state and is guarded by
 * synchronized(this), so changes from other threads merge into one pending set. The constructor
 * maps the views and calls invalidateAll, so the first pass fills every view.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;

public class RowMessageAudioSenderBindingImpl extends RowMessageAudioSenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are located by id. Here the
     * relative layout goes to slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_row_message_audio_play, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are bound only inside this class and come from slots 0, 1, 2, 3, 5, 9 and 10.
     * Slots 4, 6, 7, 8 and 11 are passed to the parent class instead.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView9;

    /**
     * mapBindings walks the inflated root and fills an array of 12 slots. The private constructor
     * then reads each view from its fixed index.
     */
    public RowMessageAudioSenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowMessageAudioSenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local objects. There is only the message, watched in
        // slot 0 through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // Fails at construction if the component cannot supply the BindingAdapters that
        // executeBindings uses for the icon and the profile picture.
        this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the tags that were used to find each view during mapping, so they don't stay on
        // the views.
        this.attachmentErrorMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBarRowMessageSoundSender.setTag(null);
        this.removeUploadAttachment.setTag(null);
        this.retryUploadAttachment.setTag(null);
        // Links the root view to this binding, so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x200 has no field of its own, but every mask tested in executeBindings includes
            // it. So the next pass refreshes every view, even when no message is set.
            mDirtyFlags = 0x200L;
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
        // Only BR.message belongs to this layout. Any other id returns false and changes nothing.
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
        // Moves observer slot 0 to the new message, or drops it when the message is null. Later
        // property changes from that object then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so replacing the message rebinds all
            // views.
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
        // Each known field id sets its own bit, and returning true makes the library schedule a
        // rebind. Ids such as senderName or sentDate fall through to false. Those views update
        // only on BR._all, a new message or invalidateAll.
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
        else if (fieldId == BR.showProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.maxProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.playingProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.currentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Any change that lands during this pass
        // sets fresh bits and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the message is null, every value keeps these defaults. The error views end up GONE,
        // mboundView2 VISIBLE, mboundView3 GONE, the texts null and the progress values 0.
        java.lang.String messageCurrentTime = null;
        boolean messageError = false;
        boolean messageShowProgress = false;
        int messageMaxProgress = 0;
        java.lang.String messageSentDate = null;
        int messageVISIBLEViewGONE = 0;
        int messageIcon = 0;
        int messageShowProgressViewGONEViewVISIBLE = 0;
        boolean messageShowProgressInv = false;
        int messageShowProgressInvViewGONEViewVISIBLE = 0;
        com.dratelin.data.models.chat.Message message = mMessage;
        java.lang.String messageSenderName = null;
        boolean messageGroup = false;
        java.lang.String messageDuration = null;
        java.lang.String messageErrorMessage = null;
        java.lang.String messageSenderPicture = null;
        java.lang.String messageFromId = null;
        int messagePlayingProgress = 0;
        java.lang.String messageCurrentTimeMessageDuration = null;
        boolean messageCurrentTimeNull = false;
        int messageGroupVISIBLEViewGONE = 0;

        // Mask 0x281 is 0x200, 0x80 and 0x1, so it matches a full refresh, an error change or a
        // new message. For example, an error change sets 0x80, and 0x80 & 0x281 is not zero, so
        // the error visibility is recomputed.
        if ((dirtyFlags & 0x281L) != 0) {

                if (message != null) {
                    // read message.error
                    messageError = message.getError();
                }
            if((dirtyFlags & 0x281L) != 0) {
                if(messageError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read message.error ? View.VISIBLE : View.GONE
                messageVISIBLEViewGONE = ((messageError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x209L) != 0) {

                if (message != null) {
                    // read message.icon
                    messageIcon = message.getIcon();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {

                if (message != null) {
                    // read message.maxProgress
                    messageMaxProgress = message.getMaxProgress();
                }
        }
        // Gives two opposite visibilities. When showProgress is true, mboundView2 is GONE and
        // mboundView3 is VISIBLE; when it is false, the two swap.
        if ((dirtyFlags & 0x205L) != 0) {

                if (message != null) {
                    // read message.showProgress
                    messageShowProgress = message.getShowProgress();
                }
            if((dirtyFlags & 0x205L) != 0) {
                if(messageShowProgress) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read message.showProgress ? View.GONE : View.VISIBLE
                messageShowProgressViewGONEViewVISIBLE = ((messageShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read !message.showProgress
                messageShowProgressInv = !messageShowProgress;
            if((dirtyFlags & 0x205L) != 0) {
                if(messageShowProgressInv) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read !message.showProgress ? View.GONE : View.VISIBLE
                messageShowProgressInvViewGONEViewVISIBLE = ((messageShowProgressInv) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x221L) != 0) {

                if (message != null) {
                    // read message.playingProgress
                    messagePlayingProgress = message.getPlayingProgress();
                }
        }
        // A null currentTime sets 0x2000 in the local copy only. That bit is what lets the next
        // block read the duration.
        if ((dirtyFlags & 0x241L) != 0) {

                if (message != null) {
                    // read message.currentTime
                    messageCurrentTime = message.getCurrentTime();
                }


                // read message.currentTime == null
                messageCurrentTimeNull = (messageCurrentTime) == (null);
            if((dirtyFlags & 0x241L) != 0) {
                if(messageCurrentTimeNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x2000 is set only when currentTime is null, so duration is read only when it will be
        // shown.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (message != null) {
                    // read message.duration
                    messageDuration = message.getDuration();
                }
        }
        // If currentTime is null and duration is "1:20", the text is "1:20". If currentTime is
        // "0:07", the text is "0:07", and duration was never read.
        if ((dirtyFlags & 0x241L) != 0) {

                // read message.currentTime == null ? message.duration : message.currentTime
                messageCurrentTimeMessageDuration = ((messageCurrentTimeNull) ? (messageDuration) : (messageCurrentTime));
        }
        if ((dirtyFlags & 0x203L) != 0) {

                if (message != null) {
                    // read message.group
                    messageGroup = message.getGroup();
                }
            if((dirtyFlags & 0x203L) != 0) {
                if(messageGroup) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read message.group ? View.VISIBLE : View.GONE
                messageGroupVISIBLEViewGONE = ((messageGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The sender name, date, picture and id share mask 0x201. They are reread only on a full
        // refresh or a new message.
        if ((dirtyFlags & 0x201L) != 0) {

                if (message != null) {
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                    // read message.sentDate
                    messageSentDate = message.getSentDate();
                    // read message.senderPicture
                    messageSenderPicture = message.getSenderPicture();
                    // read message.fromId
                    messageFromId = message.getFromId();
                }
        }
        // errorMessage uses 0x301, separate from the 0x281 used for error. The error text and the
        // error visibility can therefore update on their own.
        if ((dirtyFlags & 0x301L) != 0) {

                if (message != null) {
                    // read message.errorMessage
                    messageErrorMessage = message.getErrorMessage();
                }
        }
        // The error text, remove button and retry button share one visibility, so they appear and
        // hide together.
        if ((dirtyFlags & 0x281L) != 0) {

            this.attachmentErrorMsg.setVisibility(messageVISIBLEViewGONE);
            this.removeUploadAttachment.setVisibility(messageVISIBLEViewGONE);
            this.retryUploadAttachment.setVisibility(messageVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView1.setVisibility(messageGroupVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setVisibility(messageShowProgressViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(messageShowProgressInvViewGONEViewVISIBLE);
        }
        // messageIcon is passed as an int through the component's BindingAdapters. It is 0 when
        // the message is null.
        if ((dirtyFlags & 0x209L) != 0) {

            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.mboundView2, messageIcon);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView9, messageSenderPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, messageSentDate);
            // The profile view also gets the sender id along with the picture URL set above.
            this.mboundView9.setUserId(messageFromId);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentErrorMsg, messageErrorMessage);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // When both blocks run, max is set before progress. ProgressBar clamps progress to its
            // current max, so the reverse order could cut off a progress value above the old max.
            this.progressBarRowMessageSoundSender.setMax(messageMaxProgress);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.progressBarRowMessageSoundSender.setProgress(messagePlayingProgress);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageCurrentTimeMessageDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): message.group
        flag 2 (0x4L): message.showProgress
        flag 3 (0x8L): message.icon
        flag 4 (0x10L): message.maxProgress
        flag 5 (0x20L): message.playingProgress
        flag 6 (0x40L): message.currentTime
        flag 7 (0x80L): message.error
        flag 8 (0x100L): message.errorMessage
        flag 9 (0x200L): null
    flag mapping end*/
}
