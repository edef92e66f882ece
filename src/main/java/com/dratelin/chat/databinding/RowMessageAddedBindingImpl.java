/*
 * Shows one line of text for a message: the body text is formatted into the label_added_to_group
 * string resource and set on the single text view. Changes are tracked with two dirty bits. Bit
 * 0x1 is set when a message is stored or the message signals a whole-object change, and bit 0x2
 * comes from invalidateAll. Setters and listeners only mark bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and applies the text.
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
import com.dratelin.data.models.chat.MessageBody;

public class RowMessageAddedBindingImpl extends RowMessageAddedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public RowMessageAddedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array, slot 0 for the root RelativeLayout and slot 1 for the
    // text view; there are no included layouts and no id-only views, so both static tables are
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowMessageAddedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that let mapBindings locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 0x2 alone is enough, because executeBindings tests mask 0x3
        // for every update.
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
    // Moves the change listener from the previous message to the new one, so change events from
    // this message arrive in onFieldChange as local field 0.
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
    // Only a whole-object change marks the row dirty; a notification for a single property returns
    // false and leaves the text unchanged.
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
    long dirtyFlags = 0;
    // Snapshot then clear under the lock, so a change that lands while bindings run sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.chat.Message message = mMessage;
    java.lang.String androidStringMessageMessageMessageGetBodyText = null;
    MessageBody messageBody = null;

    if ((dirtyFlags & 0x3L) != 0) {
        updateRegistration(0, message);

        if (message != null) {
            // read message.body
            messageBody = message.getBody();
        }
        // When the message or its body is null, the format argument stays null, but the label is
        // still built and set.
        if (messageBody != null) {
            // read message.body.text
            androidStringMessageMessageMessageGetBodyText = messageBody.getText();
        }
        // read @string/label_added_to_group
        androidStringMessageMessageMessageGetBodyText = getRoot().getContext().getString(R.string.label_added_to_group, androidStringMessageMessageMessageGetBodyText);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringMessageMessageMessageGetBodyText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
    flag mapping end*/
}
