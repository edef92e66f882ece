/*
 * Data binding for the side menu header. It holds the layout's views, stores the user and pref
 * variables, and in executeBindings writes only the views whose inputs changed. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears
 * the flags under the lock, then tests them against masks. invalidateAll sets 0x4, a bit no setter
 * uses, and both masks include it, so a full rebind runs both blocks.
 */
package com.dratelin.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.main.BR;
import com.dratelin.main.R;

/**
 * Header of the side menu: the user's name and avatar come from user, the selected child's avatar
 * from pref. The school name is set by MainActivity, a switched school's name first. Root tag
 * layout/header_activity_main_navigation_view_0; the other views are found by id.
 */
public class HeaderActivityMainNavigationViewBindingImpl extends HeaderActivityMainNavigationViewBinding {
  /**
   * The layout has no included layouts, so null is passed on to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
    // 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.edit_text_header_activity_main_navigation_view_search, 1);
    sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_search_close, 2);
    sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_view_avatar, 3);
    sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_view_avatar_student, 4);
    sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_view_close, 5);
    sViewsWithIds.put(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu, 6);
    sViewsWithIds.put(R.id.text_view_header_activity_main_navigation_view_name, 7);
    sViewsWithIds.put(R.id.text_view_header_activity_main_navigation_view_rating, 8);
    sViewsWithIds.put(R.id.text_view_header_activity_main_navigation_view_school_name, 9);
  }

  /**
   * Bits: 0x1 means the user changed, 0x2 the pref changed, 0x4 a full rebind. The constructor's
   * invalidateAll narrows the initial all-ones value to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HeaderActivityMainNavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HeaderActivityMainNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Holding the lock means a bit set by a setter is not lost while executeBindings copies and
    // clears the flags.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for a variable id this layout does not declare, so the caller knows nothing
    // was set.
    if (BR.user == variableId) {
      setUser((User) variable);
    } else if (BR.pref == variableId) {
      setPref((Prefs) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setUser(@Nullable User User) {
    // The field is assigned before the flag is raised, so the rebind that follows reads the new
    // user.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  public void setPref(@Nullable Prefs Pref) {
    this.mPref = Pref;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pref);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    User user = mUser;
    Prefs pref = mPref;
    // For example, setUser sets 0x1 and 0x1 & 0x5 is nonzero, so the name and avatar are written.
    // A null user writes nothing here and leaves the views as they were.
    if ((dirtyFlags & 0x5L) != 0 && user != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderActivityMainNavigationViewName, user.getFullName());
      this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewHeaderActivityMainNavigationViewAvatar, user.getImageUrl());
    }
    // For example, setPref alone gives 0x2: the user block is skipped and this one runs. The name
    // from pref is used only while user is null. When user is set, the first block has already
    // written the name.
    if ((dirtyFlags & 0x6L) != 0 && pref != null) {
      if (user == null) {
        // A non-active guardian has no user info, so the stored name is shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderActivityMainNavigationViewName, pref.displayNameForNonActive());
      }
      // Written on every pass through this block, whether a user is set or not.
      this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewHeaderActivityMainNavigationViewAvatarStudent, pref.getChildAvatar());
    }
  }
}
