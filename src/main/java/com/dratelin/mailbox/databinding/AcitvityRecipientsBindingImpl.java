/*
 * Maps the layout's views by ID into a sixteen-slot array, passes them to the abstract parent's
 * constructor and tracks pending work in a dirty-flag bit mask. The constructor ends with
 * invalidateAll, which requests a rebind. executeBindings only clears the flags, and setUserRole
 * stores the value without marking anything dirty, so no view here changes with the role.
 */
package com.dratelin.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.UserRole;
import com.dratelin.mailbox.BR;
import com.dratelin.mailbox.R;

public class AcitvityRecipientsBindingImpl extends AcitvityRecipientsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view ID to a slot in the array that mapBindings fills. Slot 0 is the root
    // RelativeLayout, so the IDs take slots 1 through 15, and 16 is the array size. For example,
    // R.id.scrollview maps to 2, and bindings[2] becomes the NestedScrollView passed as the last
    // constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compose_toolbar, 1);
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.error_view_activity_recipient, 3);
    sViewsWithIds.put(R.id.progress_bar_activity_recipient, 4);
    sViewsWithIds.put(R.id.inputLayoutSchool, 5);
    sViewsWithIds.put(R.id.autoCompleteTextviewRecipientsActivitySchool, 6);
    sViewsWithIds.put(R.id.inputLayoutRole, 7);
    sViewsWithIds.put(R.id.autoCompleteTextviewRecipientsActivityRole, 8);
    sViewsWithIds.put(R.id.inputLayoutRecipients, 9);
    sViewsWithIds.put(R.id.autoCompleteTextviewRecipientsActivityRecipients, 10);
    sViewsWithIds.put(R.id.inputLayoutStudents, 11);
    sViewsWithIds.put(R.id.autoCompleteTextviewRecipientsActivityStudents, 12);
    sViewsWithIds.put(R.id.checkboxRecipientsActivitySendStdGroup, 13);
    sViewsWithIds.put(R.id.inputLayoutStudentsGroup, 14);
    sViewsWithIds.put(R.id.autoCompleteTextviewRecipientsActivityStudentsGroup, 15);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public AcitvityRecipientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the views under root and returns them in slot order; sIncludes is null, so
    // no included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AcitvityRecipientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
      , (android.view.View) bindings[1]
      , (com.dratelin.core.custom.views.ErrorView) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[14]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2L), the flag tied to no variable in the mapping at the foot of the
        // class, leaving the userRole bit clear.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is pending; the mask starts with all bits set, so this
        // returns true until executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.userRole is recognised; any other ID returns false to signal that the variable does
    // not belong to this layout.
    if (BR.userRole == variableId) {
      setUserRole((com.dratelin.data.models.user.UserRole) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserRole(@Nullable UserRole UserRole) {
    // Neither touches mDirtyFlags nor calls requestRebind, so changing the role schedules no
    // rebind.
    this.mUserRole = UserRole;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observable fields are tracked, and
    // this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the mask without updating any view, so hasPendingBindings returns false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userRole
      flag 1 (0x2L): null
    flag mapping end*/
}
