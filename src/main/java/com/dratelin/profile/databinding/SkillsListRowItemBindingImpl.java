/*
 * Implements the skills row binding. setSkills stores the object, sets bit 1 of the dirty mask
 * under the lock and requests a rebind, while invalidateAll sets bit 2 to force a full refresh.
 * executeBindings swaps the mask to zero in one locked step. When either bit is set, it reads the
 * skill and level from the current Skill and writes them to the two text views. The layout needs
 * no id lookups or included layouts, so both static tables are null.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.models.profile.Skill;
import com.dratelin.profile.BR;

public class SkillsListRowItemBindingImpl extends SkillsListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1L;

  public SkillsListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: the root card at 0 and the two text views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SkillsListRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.educationField.setTag(null);
    this.educationSchool.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 falls inside the 0x3 mask used in executeBindings, so a refresh rewrites both views
      // even if setSkills was never called.
      mDirtyFlags = 2L;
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
    if (BR.skills == variableId) {
      setSkills((Skill) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSkills(@Nullable Skill Skills) {
    this.mSkills = Skills;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.skills);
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
    Skill skills = mSkills;
    java.lang.String skillsSkillLevel = null;
    java.lang.String skillsSkill = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null Skill leaves both strings null, so the views receive null text instead of the call
      // throwing.
      if (skills != null) {
        // read skills.skillLevel
        skillsSkillLevel = skills.getSkillLevel();
        // read skills.skill
        skillsSkill = skills.getSkill();
      }
    }
    // Rechecks the same mask. Both views update together because both values come from one object.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.educationField, skillsSkill);
      TextViewBindingAdapter.setText(this.educationSchool, skillsSkillLevel);
    }
  }
}
