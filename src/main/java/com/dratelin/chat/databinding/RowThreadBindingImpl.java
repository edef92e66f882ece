package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.data.binding.BindingAdapters;

/**
 * Binds one chat thread row. Dirty bits: 0x1 is the last message, 0x2 is the thread and 0x4 means
 * rebind everything. Bits 0x8 to 0x100 are only set on the local copy inside executeBindings and
 * record which side of each ternary was taken.
 */
public class RowThreadBindingImpl extends RowThreadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public RowThreadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of views tagged in the layout, and it must match the highest
        // bindings index used below (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which is used for thread.lastMessage in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // This fails at construction if the component has no BindingAdapters, because
        // executeBindings calls setCircleImageUrl through it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so that a later bind on the same views is not matched to
        // this binding again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewRowThreadName.setTag(null);
        this.textViewRowThreadSummery.setTag(null);
        setRootTag(root);
        // This sets only bit 0x4, and the masks 0x7 and 0x6 both include that bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is fine here, because 0x4 already implies every
                // other input.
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
        boolean variableSet = true;
        // Only BR.thread is accepted. Any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (BR.thread == variableId) {
            setThread((com.dratelin.data.models.chat.Thread) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThread(@Nullable com.dratelin.data.models.chat.Thread Thread) {
        this.mThread = Thread;
        synchronized(this) {
            // Bit 0x2 covers the fields read straight from the thread. Through the 0x7 mask it
            // also refreshes the last-message texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.thread);
        // The rebind is only scheduled here, so several setter calls before the next frame
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Message registered in executeBindings. Any other slot is not
                // observed and is ignored.
                return onChangeThreadLastMessage((com.dratelin.data.models.chat.Message) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThreadLastMessage(com.dratelin.data.models.chat.Message ThreadLastMessage, int fieldId) {
        // Only a whole-object change (BR._all) marks the message dirty. A change to one named
        // field returns false and does not cause a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets a
        // fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String threadUnreadMsgs = null;
        int threadUnreadMsgsNullViewGONEViewVISIBLE = 0;
        int androidColorHoloGreenDarkAndroidColorDarkerGray = 0;
        java.lang.String threadUnread = null;
        java.lang.String threadLastMessageBodyText = null;
        java.lang.String threadFullName = null;
        java.lang.String threadLastMessageSentDate = null;
        boolean threadUnreadMsgsNull = false;
        com.dratelin.data.models.chat.UserStatus threadStatus = null;
        com.dratelin.data.models.chat.Message threadLastMessage = null;
        com.dratelin.data.models.chat.MessageBody threadLastMessageBody = null;
        boolean threadStatusEqualsComDratelinDataModelsChatUserStatusONLINE = false;
        com.dratelin.data.models.chat.Thread thread = mThread;
        java.lang.String threadPhotoFilename = null;
        boolean threadStatusNull = false;
        int threadStatusNullViewGONEViewVISIBLE = 0;

        // 0x7 is the union of every input bit. When none is set, no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null thread leaves every value null. The status dot and unread badge then
                // become GONE and the texts are cleared, with no exception.
                if (thread != null) {
                    // read thread.unreadMsgs
                    threadUnreadMsgs = thread.getUnreadMsgs();
                    // read thread.fullName
                    threadFullName = thread.getFullName();
                    // read thread.photoFilename
                    threadPhotoFilename = thread.getPhotoFilename();
                    // read thread.unread
                    threadUnread = thread.getUnread();
                    // read thread.status
                    threadStatus = thread.getStatus();
                }

                // read thread.unreadMsgs == null
                threadUnreadMsgsNull = (threadUnreadMsgs) == (null);
                // read thread.status == ComDratelinDataModelsChatUserStatusONLINE
                threadStatusEqualsComDratelinDataModelsChatUserStatusONLINE = (threadStatus) == (com.dratelin.data.models.chat.UserStatus.ONLINE);
                // read thread.status == null
                threadStatusNull = (threadStatus) == (null);
                // These branch bits are set only in the local copy and nothing reads them later,
                // so changing them has no effect on output.
                if((dirtyFlags & 0x6L) != 0) {
                    if(threadUnreadMsgsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(threadStatusEqualsComDratelinDataModelsChatUserStatusONLINE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(threadStatusNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read thread.unreadMsgs == null ? View.GONE : View.VISIBLE
                threadUnreadMsgsNullViewGONEViewVISIBLE = ((threadUnreadMsgsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read thread.status == ComDratelinDataModelsChatUserStatusONLINE ? @android:color/holo_green_dark : @android:color/darker_gray
                androidColorHoloGreenDarkAndroidColorDarkerGray = ((threadStatusEqualsComDratelinDataModelsChatUserStatusONLINE) ? (getColorFromResource(mboundView2, android.R.color.holo_green_dark)) : (getColorFromResource(mboundView2, android.R.color.darker_gray)));
                // read thread.status == null ? View.GONE : View.VISIBLE
                threadStatusNullViewGONEViewVISIBLE = ((threadStatusNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The last message is read under 0x7 and not 0x6, so a change to the message alone
            // (0x1) still refreshes the date and summary.
            if (thread != null) {
                // read thread.lastMessage
                threadLastMessage = thread.getLastMessage();
            }
            // This re-points observation slot 0 to the current message, or to none when it is
            // null. That keeps watching only the message now shown.
            updateRegistration(0, threadLastMessage);

            // A null message or body leaves the date and summary null, so both TextViews are
            // cleared.
            if (threadLastMessage != null) {
                // read thread.lastMessage.body
                threadLastMessageBody = threadLastMessage.getBody();
                // read thread.lastMessage.sentDate
                threadLastMessageSentDate = threadLastMessage.getSentDate();
            }

            if (threadLastMessageBody != null) {
                // read thread.lastMessage.body.text
                threadLastMessageBodyText = threadLastMessageBody.getText();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, threadPhotoFilename);
            // The dot is hidden only when status is null. Any non-null status shows it, green for
            // ONLINE and gray otherwise.
            this.mboundView2.setVisibility(threadStatusNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, threadUnread);
            // The badge text is taken from unread, but its visibility depends on unreadMsgs. A
            // non-null unreadMsgs with a null unread shows an empty badge.
            this.mboundView6.setVisibility(threadUnreadMsgsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadName, threadFullName);
            // The tint is applied only on API 21 and above. Below that the dot keeps the
            // background from its layout.
            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidColorHoloGreenDarkAndroidColorDarkerGray));
            }
        }
        // The texts that come from the message are also refreshed when only 0x1 is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, threadLastMessageSentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadSummery, threadLastMessageBodyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thread.lastMessage
        flag 1 (0x2L): thread
        flag 2 (0x4L): null
        flag 3 (0x8L): thread.unreadMsgs == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): thread.unreadMsgs == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): thread.status == ComDratelinDataModelsChatUserStatusONLINE ? @android:color/holo_green_dark : @android:color/darker_gray
        flag 6 (0x40L): thread.status == ComDratelinDataModelsChatUserStatusONLINE ? @android:color/holo_green_dark : @android:color/darker_gray
        flag 7 (0x80L): thread.status == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): thread.status == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
