/*
 * Shows a full name taken from a Thread in a thread user row. setThread stores the Thread and sets
 * bit 0x1 of mDirtyFlags, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * takes and clears the flags and writes the name if either bit is set. No listener is placed on
 * the Thread, so changes inside it show only after another setThread or invalidateAll.
 */
package com.dratelin.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.BR;

/**
 * Binds one row_thread_user row: the name of the Thread. Nothing is observed.
 */
public class RowThreadUserBindingImpl extends RowThreadUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowThreadUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two view slots: 0 is the root layout, and 1 is the name text kept by the parent as
    // textViewRowThreadUserName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowThreadUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewRowThreadUserName.setTag(null);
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
    if (BR.thread == variableId) {
      setThread((com.dratelin.data.models.chat.Thread) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setThread(@Nullable com.dratelin.data.models.chat.Thread Thread) {
    // Stored without updateRegistration, so later changes inside this Thread do not rebind the
    // row.
    this.mThread = Thread;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.thread);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setThread call made during the bind set its flag again and
      // cause another pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.chat.Thread value = mThread;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null Thread clears the name. For example, flags 0x1 after setThread give 0x1 & 0x3 =
      // 0x1, so the new name is written.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadUserName, value != null ? value.getFullName() : null);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): thread
      flag 1 (0x2L): null
    flag mapping end*/
}
