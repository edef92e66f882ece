/*
 * mapBindings collects nine views: seven go to the parent type and two are kept here.
 * executeBindings then sets every bound value in one block. Two dirty bits drive it: bit 0 is set
 * when a Message is assigned or the observed one reports a change, and bit 1 is set by
 * invalidateAll. setMessage registers the Message at local field 0 so that onFieldChange hears
 * about its changes.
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
 * Binds one row_message_image_sender row to a Message. Any change of the observed Message rebinds the whole row.
 */
public class RowMessageImageSenderBindingImpl extends RowMessageImageSenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public RowMessageImageSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowMessageImageSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which matches the single slot 0 used in
    // setMessage.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag is cleared after mapping, and setRootTag then links the root view to
    // this binding.
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.viewMedia.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.view.setTag(null);
    this.progressBarRowMessageImageSender.setTag(null);
    this.removeUploadAttachment.setTag(null);
    this.attachmentErrorMsg.setTag(null);
    this.retryUploadAttachment.setTag(null);
    setRootTag(root);
    // The first pass runs with mMessage still null: the name, date and error texts are empty, and
    // the name, progress bar, remove button, error text and retry button are all gone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so bit 0 is dropped; executeBindings tests both bits together,
        // so the pass is the same.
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
    // Only the message variable is accepted; any other id returns false, meaning it was not set.
    if (BR.message == variableId) {
      setMessage((com.dratelin.data.models.chat.Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
    // Slot 0 stops observing the previous Message and observes the new one.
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
    // Only slot 0 exists; a change there sets bit 0 and returns true, so a rebind follows.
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
      // The flags are read and cleared under the lock, so a change that lands during binding sets
      // a fresh bit for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.chat.Message message = mMessage;
    // 0x3 covers both bits, so either a new message or a full invalidate refreshes every view.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, message != null ? message.getSenderName() : null);
      // The sender name is shown only for group messages; for a non-group message its text is
      // still set but the view is hidden.
      this.name.setVisibility((message != null && message.getGroup()) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, message != null ? message.getSentDate() : null);
      this.progressBarRowMessageImageSender.setVisibility((message != null && message.getUploading()) ? android.view.View.VISIBLE : android.view.View.GONE);
      // The error flag shows or hides the remove button, the error text and the retry button
      // together.
      this.removeUploadAttachment.setVisibility((message != null && message.getError()) ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentErrorMsg, message != null ? message.getErrorMessage() : null);
      this.attachmentErrorMsg.setVisibility((message != null && message.getError()) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.retryUploadAttachment.setVisibility((message != null && message.getError()) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /**
   * All bits start set, until the constructor's invalidateAll assigns 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
    flag mapping end*/
}
