/*
 * Fills an incoming audio message row from a Message. It sets the sender picture and id on the
 * profile image, the sender name (shown only for group messages) and the sent date. A play icon
 * swaps with a spinner while showProgress is set, a text shows the current time or else the
 * duration, and the progress bar gets its max and position. Each observed Message property has its
 * own dirty bit, so a property notification refreshes only the views that property feeds; a new
 * message or invalidateAll refreshes all of them. executeBindings snapshots and clears the bits
 * under the object lock, reads the needed getters, then writes to the views.
 */
package com.dratelin.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.chat.Message;

public class RowMessageAudioReceiverBindingImpl extends RowMessageAudioReceiverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The play container has an id but no binding expression, so it is located by id and placed in
    // slot 8, after the tagged views in slots 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_layout_row_message_audio_play, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView3;
  @NonNull
  private final android.widget.ProgressBar mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;

  public RowMessageAudioReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has nine slots: 0 to 7 come from the layout's binding tags and 8 from
    // sViewsWithIds. Slot 5 is the progress bar exposed by the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowMessageAudioReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        );
    // Fails at construction when the component lacks BindingAdapters, rather than later when
    // executeBindings calls getBindingAdapters for the picture and the icon.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    // The exposed progress bar is a tagged view too, so its tag is cleared like those of the
    // private views.
    this.progressBarRowMessageSoundSender.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 is part of every update mask in executeBindings, so setting it alone refreshes
        // every view.
        mDirtyFlags = 0x80L;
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
    if (BR.message == variableId) {
      setMessage((com.dratelin.data.models.chat.Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(@Nullable Message Message) {
    // Re-points the listener at the new message, so its property notifications reach onFieldChange
    // with local field id 0.
    updateRegistration(0, Message);
    this.mMessage = Message;
    synchronized(this) {
      // Bit 0x1 is also in every update mask, so storing a new message refreshes the whole row.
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
  private boolean onChangeMessage(Message Message, int fieldId) {
    // Each observed property sets only its own bit. For example, a playingProgress event sets
    // 0x20, which only mask 0xa1 tests, so only setProgress runs. Unlisted property ids return
    // false and change nothing.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot then clear under the lock, so a change arriving mid-binding sets fresh bits and
      // triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String messageDuration = null;
    int messageIcon = 0;
    com.dratelin.data.models.chat.Message message = mMessage;
    java.lang.String messageSentDate = null;
    java.lang.String messageSenderName = null;
    java.lang.String messageFromId = null;
    java.lang.String messageCurrentTime = null;
    java.lang.String messageSenderPicture = null;
    boolean messageGroup = false;
    boolean messageShowProgress = false;
    int messageShowProgressViewGONEViewVISIBLE = 0;
    int messageMaxProgress = 0;
    int messageShowProgressViewVISIBLEViewGONE = 0;
    int messagePlayingProgress = 0;
    int messageGroupViewVISIBLE = 0;
    boolean messageCurrentTimeNotNull = false;
    java.lang.String messageCurrentTimeMessageCurrentTimeMessageDuration = null;

    // 0xff covers bits 0 to 7, every bit the setters, listeners and invalidateAll can set; higher
    // bits are only ever added to the local copy below.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each mask combines 0x80 (invalidateAll), 0x1 (new or wholly changed message) and the
        // property's own bit, here 0x8 for icon.
        if ((dirtyFlags & 0x89L) != 0) {

                if (message != null) {
                    // read message.icon
                    messageIcon = message.getIcon();
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // Sent date, sender name, sender id and picture have no bit of their own, so they
                // are read only for a new message or a full refresh.
                if (message != null) {
                    // read message.sentDate
                    messageSentDate = message.getSentDate();
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                    // read message.fromId
                    messageFromId = message.getFromId();
                    // read message.senderPicture
                    messageSenderPicture = message.getSenderPicture();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

                // With a null message, showProgress stays false, so the icon is visible and the
                // spinner gone.
                if (message != null) {
                    // read message.showProgress
                    messageShowProgress = message.getShowProgress();
                }
            if((dirtyFlags & 0x85L) != 0) {
                if(messageShowProgress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read message.showProgress ? View.GONE : View.VISIBLE
                messageShowProgressViewGONEViewVISIBLE = ((messageShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x85L) != 0) {
                if(!(messageShowProgress)) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read message.showProgress ? View.VISIBLE : View.GONE
                messageShowProgressViewVISIBLEViewGONE = ((messageShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (message != null) {
                    // read message.maxProgress
                    messageMaxProgress = message.getMaxProgress();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (message != null) {
                    // read message.playingProgress
                    messagePlayingProgress = message.getPlayingProgress();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (message != null) {
                    // read message.currentTime
                    messageCurrentTime = message.getCurrentTime();
                }


                // read message.currentTime != null
                messageCurrentTimeNotNull = (messageCurrentTime) != (null);
            // 0x400 marks a non-null current time and 0x800 a null one; the duration read below
            // depends on 0x800.
            if((dirtyFlags & 0xc1L) != 0) {
                if(messageCurrentTimeNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

                // With a null message, group stays false and the sender name is hidden.
                if (message != null) {
                    // read message.group
                    messageGroup = message.getGroup();
                }
            if((dirtyFlags & 0x83L) != 0) {
                if(messageGroup) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read message.group ? View.VISIBLE : View.GONE
                messageGroupViewVISIBLE = ((messageGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // the duration is only read when there is no current time
    if ((dirtyFlags & 0x800L) != 0) {

            // 0x800 can only be set inside the 0xc1 branch, so the duration is fetched only on a
            // pass that also recomputes the current time. For example, currentTime null with
            // duration "0:42" shows "0:42", while currentTime "0:10" shows "0:10".
            if (message != null) {
                // read message.duration
                messageDuration = message.getDuration();
            }
    }
    if ((dirtyFlags & 0xc1L) != 0) {

            // read message.currentTime != null ? message.currentTime : message.duration
            messageCurrentTimeMessageCurrentTimeMessageDuration = ((messageCurrentTimeNotNull) ? (messageCurrentTime) : (messageDuration));
    }
        // These blocks reuse the masks from above, so each view is written only when the values it
        // shows were recomputed in the same pass.
        if ((dirtyFlags & 0x81L) != 0) {

            // The picture goes through BindingAdapters, reached via the component checked in the
            // constructor.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, messageSenderPicture);
            this.mboundView1.setUserId(messageFromId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, messageSentDate);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The name's visibility has its own block, so a group change alone toggles it without
            // rewriting the text.
            this.mboundView2.setVisibility(messageGroupViewVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.mboundView3, messageIcon);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Icon and spinner take opposite visibilities from the same showProgress value, so
            // exactly one of them is shown.
            this.mboundView3.setVisibility(messageShowProgressViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(messageShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, messageCurrentTimeMessageCurrentTimeMessageDuration);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // On a full refresh this runs before setProgress. ProgressBar clamps progress to its
            // max, so setting the new max first keeps a position beyond the old max from being cut
            // short.
            this.progressBarRowMessageSoundSender.setMax(messageMaxProgress);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.progressBarRowMessageSoundSender.setProgress(messagePlayingProgress);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): group
      flag 2 (0x4L): showProgress
      flag 3 (0x8L): icon
      flag 4 (0x10L): maxProgress
      flag 5 (0x20L): playingProgress
      flag 6 (0x40L): currentTime
      flag 7 (0x80L): null
      flag 8 (0x100L): message.group ? View.VISIBLE : View.GONE
      flag 9 (0x200L): message.group ? View.VISIBLE : View.GONE
      flag 10 (0x400L): message.currentTime != null ? message.currentTime : message.duration
      flag 11 (0x800L): message.currentTime != null ? message.currentTime : message.duration
      flag 12 (0x1000L): message.showProgress ? View.GONE : View.VISIBLE
      flag 13 (0x2000L): message.showProgress ? View.GONE : View.VISIBLE
      flag 14 (0x4000L): message.showProgress ? View.VISIBLE : View.GONE
      flag 15 (0x8000L): message.showProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
