/*
 * Tracks changes in one flag word: 0x1 for the role, 0x2 for the current role and 0x4 for full
 * invalidation. Setters store the value, set their bit, notify listeners and request a rebind.
 * executeBindings clears every bit and redraws the row from the two stored values, whichever bits
 * were set. The constructor clears the tags of the three mapped views and invalidates, so the
 * first pass draws the row.
 */
package com.dratelin.switchroles.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratelin.switchroles.BR;

/**
 * Root tagged layout/row_switch_roles_0; the bound views carry the tags binding_1..binding_2 in field order.
 */
public class RowSwitchRolesBindingImpl extends RowSwitchRolesBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowSwitchRolesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowSwitchRolesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, slot 1 the name view and slot 2 the check mark; 0 observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.textViewRowSwitchRolesName.setTag(null);
    this.imageViewRowSwitchRolesSelected.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts as pending, including the 0x4 set at construction.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An id that is neither variable returns false and leaves the row as it was.
    if (BR.switchRolesItem == variableId) {
      setSwitchRolesItem((com.dratelin.data.models.switchroles.Role) variable);
      return true;
    }
    if (BR.currentRole == variableId) {
      setCurrentRole((java.lang.String) variable);
      return true;
    }
    return false;
  }

  public void setSwitchRolesItem(@Nullable com.dratelin.data.models.switchroles.Role switchRolesItem) {
    this.mSwitchRolesItem = switchRolesItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.switchRolesItem);
    super.requestRebind();
  }

  public void setCurrentRole(@Nullable java.lang.String currentRole) {
    this.mCurrentRole = currentRole;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.currentRole);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.switchroles.Role switchRolesItem = mSwitchRolesItem;
    java.lang.String currentRole = mCurrentRole;
    // With no role set, the name and check mark keep what they last showed. With a role, the check
    // mark shows when the ids are equal: role id "7" and current role "7" show it, and null on
    // both sides also counts as equal.
    if (switchRolesItem != null) {
      this.textViewRowSwitchRolesName.setText(switchRolesItem.getName());
      // The check mark marks the role the user is in now.
      this.imageViewRowSwitchRolesSelected.setVisibility(java.util.Objects.equals(switchRolesItem.getId(), currentRole) ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
