/*
 * Keeps a received-video message row in step with one Message. It copies the sender name, body
 * text and sent date into three text views, and shows the sender name only for group messages.
 * setMessage and changes reported by the observed Message both set bit 0x1 of mDirtyFlags,
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings then takes and clears the
 * flags under the lock. Either bit selects the same block, so every bound view is rewritten from
 * the current Message.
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

/**
 * Binds one row_message_video_receiver row to a Message. Any change of the observed Message rebinds the whole row.
 */
public class RowMessageVideoReceiverBindingImpl extends RowMessageVideoReceiverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;

  public RowMessageVideoReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the inflated layout into five view slots. Slot 2 is the media container that the parent
    // keeps as viewMedia.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowMessageVideoReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: one observed field, the Message, at index 0.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.viewMedia.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    // Links the root view to this binding once the tags used to find the views are cleared.
    // invalidateAll then schedules the first bind, so with no Message yet the texts are cleared
    // and the sender name is GONE.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.message == variableId) {
      setMessage((com.dratelin.data.models.chat.Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
    // Moves the change listener from any earlier Message to this one, so onFieldChange reports
    // changes of the new object only.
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
    // Index 0 is the Message. Returning true makes the base class request a rebind.
    if (localFieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Clearing inside the lock means a change that lands while the views are being written sets
      // a flag again and gets its own pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.chat.Message message = mMessage;
    // For example, flags 0x1 after setMessage give 0x1 & 0x3 = 0x1, and flags 0x2 after
    // invalidateAll give 0x2. Both are nonzero, so the block runs either way.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message != null ? message.getSenderName() : null);
      // A null Message, or one for which getGroup is false, hides the sender name with GONE, so
      // the name takes no space.
      this.mboundView1.setVisibility((message != null && message.getGroup()) ? android.view.View.VISIBLE : android.view.View.GONE);
      // A Message with no body clears the text instead of calling getText on null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, message != null && message.getBody() != null ? message.getBody().getText() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, message != null ? message.getSentDate() : null);
    }
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows this to 0x2, which still
   * triggers the first full bind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
    flag mapping end*/
}
