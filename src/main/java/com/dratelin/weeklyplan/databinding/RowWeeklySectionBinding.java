/*
 * Declares the binding type for the row_weekly_section layout, exposing a text view and a Section
 * variable. The static inflate and bind factories resolve the layout by
 * R.layout.row_weekly_section. Overloads without a component pass DataBindingUtil's default one.
 * The implementing class turns setSection into the section title text.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.weeklyplan.Section;
import com.dratelin.weeklyplan.R;

public abstract class RowWeeklySectionBinding extends ViewDataBinding {
  /**
   * This text view receives the section title; it is also reachable directly through this field.
   */
  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * The value last passed to setSection; it is null before any call.
   */
  @Bindable
  protected Section mSection;

  protected RowWeeklySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTextView = timeTextView;
  }

  /**
   * Implementations keep the section and schedule a rebind of the title.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static RowWeeklySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot follows LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_weekly_section and returns its binding.
    return ViewDataBinding.<RowWeeklySectionBinding>inflateInternal(inflater, R.layout.row_weekly_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowWeeklySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWeeklySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<RowWeeklySectionBinding>inflateInternal(inflater, R.layout.row_weekly_section, null, false, component);
  }

  public static RowWeeklySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWeeklySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (RowWeeklySectionBinding)bind(component, view, R.layout.row_weekly_section);
  }
}
