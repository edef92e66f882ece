/*
 * Declares the binding type for the skills_list_row_item layout. It holds two text views and one
 * bindable Skill object whose setter is abstract and is applied by the implementing class. The
 * inflate and bind factories resolve that layout through the base class, using either the default
 * binding component or one the caller supplies. The shorter overloads delegate to the longer ones.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.Skill;
import com.dratelin.profile.R;

@SuppressWarnings("unused")
public abstract class SkillsListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView educationField;

  @NonNull
  public final AppCompatTextView educationSchool;

  /**
   * The last Skill passed to setSkills. It may be null, in which case the implementing class hands
   * null text to both views.
   */
  @Bindable
  protected Skill mSkills;

  /**
   * The views arrive already resolved by the subclass. The fields keep the names educationField
   * and educationSchool, although they show the skill and its level.
   */
  protected SkillsListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField, AppCompatTextView educationSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
    this.educationSchool = educationSchool;
  }

  public abstract void setSkills(@Nullable Skill skills);

  @Nullable
  public Skill getSkills() {
    return mSkills;
  }

  @NonNull
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkillsListRowItemBinding>inflateInternal(inflater, R.layout.skills_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkillsListRowItemBinding>inflateInternal(inflater, R.layout.skills_list_row_item, null, false, component);
  }

  /**
   * Uses the default component. The result is cast to this type, so the view is expected to come
   * from skills_list_row_item.
   */
  public static SkillsListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillsListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkillsListRowItemBinding)bind(component, view, R.layout.skills_list_row_item);
  }
}
