/*
 * Implements the skill row binding by keeping a bit mask of pending changes and writing them to
 * the text views on the next binding pass. Each setter stores its value, sets its bit under the
 * object's lock and requests a rebind. executeBindings takes and clears the mask in one locked
 * step, then updates only the views whose bit, or the full-refresh bit set by invalidateAll, is
 * present. Bit 1 stands for details, bit 2 for skill and bit 4 for a full refresh.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.profile.BR;
import com.dratelin.profile.R;

public class SkillListRowItemBindingImpl extends SkillListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the edit image's id to slot 3 of the bindings array so that mapBindings places it
    // there. Slots 0 to 2 are filled without an id entry.
    sViewsWithIds.put(R.id.profile_skill_edit, 3);
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Starts at -1, with every bit set, so a pending check made before invalidateAll runs still
   * reports work.
   */
  private long mDirtyFlags = -1L;

  public SkillListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SkillListRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.profileSkill.setTag(null);
    this.profileSkillLevel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 4 matches both masks in executeBindings, 5 and 6, so one pass rewrites both text
      // views.
      mDirtyFlags = 4L;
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
    if (BR.details == variableId) {
      setDetails((String) variable);
    }
    else if (BR.skill == variableId) {
      setSkill((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetails(@Nullable String Details) {
    this.mDetails = Details;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.details);
    super.requestRebind();
  }

  @Override
  public void setSkill(@Nullable String Skill) {
    this.mSkill = Skill;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.skill);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String details = mDetails;
    String skill = mSkill;
    // Mask 5 combines the details bit 1 with the full-refresh bit 4. For example, after setDetails
    // alone the mask is 1: 1 & 5 is non-zero, so the level view updates, while 1 & 6 is zero, so
    // the skill view is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.profileSkillLevel, details);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.profileSkill, skill);
    }
  }
}
