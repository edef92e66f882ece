/*
 * Shows the full name of one ThreadUser in a group-user row. setThreadGroupUser stores the user
 * and sets bit 0x1 of mDirtyFlags, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags and writes the name if either bit is set. No listener
 * is registered on the user, so a change inside the same ThreadUser object reaches the row only
 * through another setThreadGroupUser or invalidateAll call.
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
 * Binds one row_thread_group_user row: the name of the ThreadUser. Nothing is observed.
 */
public class RowThreadGroupUserBindingImpl extends RowThreadGroupUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowThreadGroupUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two view slots: 0 is the root layout, and 1 is the name text passed up as
    // textViewRowThreadGroupUserName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowThreadGroupUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no field of this row is observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewRowThreadGroupUserName.setTag(null);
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
    if (BR.threadGroupUser == variableId) {
      setThreadGroupUser((com.dratelin.data.models.chat.ThreadUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setThreadGroupUser(@Nullable com.dratelin.data.models.chat.ThreadUser ThreadGroupUser) {
    // The user is stored without updateRegistration, which is why its own changes go unnoticed.
    this.mThreadGroupUser = ThreadGroupUser;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.threadGroupUser);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, no field change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setThreadGroupUser call that lands mid-bind set a flag
      // again and get its own pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.chat.ThreadUser value = mThreadGroupUser;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null user clears the name. For example, flags 0x2 from the constructor give 0x2 & 0x3 =
      // 0x2, so the text is written even before any user is set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadGroupUserName, value != null ? value.getFullName() : null);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): threadGroupUser
      flag 1 (0x2L): null
    flag mapping end*/
}
