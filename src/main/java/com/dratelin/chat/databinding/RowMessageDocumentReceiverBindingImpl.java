/*
 * Fills the received-document row from a Message: sender name, sent date, profile picture and user
 * id. The sender name shows only for group messages. setMessage or a change reported by the
 * watched message sets bits in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits under a lock and updates only the views whose masks match. The constructor maps five view
 * slots and calls invalidateAll, so the first pass fills every view.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;

public class RowMessageDocumentReceiverBindingImpl extends RowMessageDocumentReceiverBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The media container is found by id and placed in slot 4, which is passed to the parent as
    // viewMedia.
    sViewsWithIds.put(R.id.view_media, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public RowMessageDocumentReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills five slots. Slot 2 becomes the parent's name view, and slots 0, 1 and 3
    // are kept here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowMessageDocumentReceiverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
    );
    // Fails at construction if no component can supply the BindingAdapters used to load the
    // profile picture.
    this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 has no field of its own but appears in both masks, 0x7 and 0x5, so the next pass
      // refreshes every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.message == variableId) {
      setMessage((com.dratelin.data.models.chat.Message) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
    // Moves observer slot 0 to the new message, so its property changes reach onChangeMessage.
    updateRegistration(0, Message);
    this.mMessage = Message;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeMessage((com.dratelin.data.models.chat.Message) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMessage(com.dratelin.data.models.chat.Message Message, int fieldId) {
    // Only BR._all and BR.group are tracked here. Changes to the sender name, date or picture are
    // picked up only through BR._all, a new message or invalidateAll.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.group) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so changes made during this pass trigger another
    // one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageSenderName = null;
    int messageGroupVISIBLEViewGONE = 0;
    java.lang.String messageSentDate = null;
    boolean messageGroup = false;
    com.dratelin.data.models.chat.Message message = mMessage;
    java.lang.String messageSenderPicture = null;
    java.lang.String messageFromId = null;

    // Mask 0x7 covers a full refresh, a new message and a group change. A group change sets 0x2,
    // which matches 0x7 but not 0x5, so only the name visibility is redone.
    if ((dirtyFlags & 0x7L) != 0) {

      if (message != null) {
        // read message.group
        messageGroup = message.getGroup();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (messageGroup) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // read message.group ? View.VISIBLE : View.GONE
      messageGroupVISIBLEViewGONE = ((messageGroup) ? (android.view.View.VISIBLE)
          : (android.view.View.GONE));
    }
    // With a null message these strings stay null, and the texts and picture are set from null.
    if ((dirtyFlags & 0x5L) != 0) {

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
    if ((dirtyFlags & 0x7L) != 0) {

      // The name is VISIBLE for group messages and GONE otherwise, including when the message is
      // null.
      this.name.setVisibility(messageGroupVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.mBindingComponent.getBindingAdapters()
          .setCircleImageUrl(this.mboundView1, messageSenderPicture);
      this.mboundView1.setUserId(messageFromId);
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.mboundView3, messageSentDate);
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.name, messageSenderName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): message.group
      flag 2 (0x4L): null
  flag mapping end*/
}
