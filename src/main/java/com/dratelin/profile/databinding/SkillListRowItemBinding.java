/*
 * Declares the binding type for the skill_list_row_item layout. It keeps references to the skill
 * text view, the skill-level text view and the edit image view, plus two bindable strings, skill
 * and details, whose setters are abstract and are applied by the implementing class. The static
 * inflate methods create the layout through inflateInternal, using either the default binding
 * component or one the caller supplies. The bind methods attach to a view that is already
 * inflated. In each pair, the shorter overload delegates to the longer one that does the work.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.R;

@SuppressWarnings("unused")
public abstract class SkillListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView profileSkill;

  @NonNull
  public final AppCompatImageView profileSkillEdit;

  @NonNull
  public final AppCompatTextView profileSkillLevel;

  /**
   * Text shown in the skill-level view. getDetails reads it back, and the subclass's setDetails
   * writes it.
   */
  @Bindable
  protected String mDetails;

  @Bindable
  protected String mSkill;

  /**
   * Receives the child views that the subclass has already located and stores them as final
   * fields. _localFieldCount is passed to the base class unchanged.
   */
  protected SkillListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView profileSkill, AppCompatImageView profileSkillEdit,
      AppCompatTextView profileSkillLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileSkill = profileSkill;
    this.profileSkillEdit = profileSkillEdit;
    this.profileSkillLevel = profileSkillLevel;
  }

  public abstract void setDetails(@Nullable String details);

  @Nullable
  public String getDetails() {
    return mDetails;
  }

  public abstract void setSkill(@Nullable String skill);

  @Nullable
  public String getSkill() {
    return mSkill;
  }

  @NonNull
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so that callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkillListRowItemBinding>inflateInternal(inflater, R.layout.skill_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkillListRowItemBinding>inflateInternal(inflater, R.layout.skill_list_row_item, null, false, component);
  }

  /**
   * Casts the base class's binding result for this layout id to this type, so the view is expected
   * to belong to skill_list_row_item.
   */
  public static SkillListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkillListRowItemBinding)bind(component, view, R.layout.skill_list_row_item);
  }
}
