/*
 * Declares the typed binding for the row_activities_pakistan_clicker layout. It exposes the
 * layout's three id-bearing views as public fields and holds the ClassActivity variable, while the
 * subclass writes values to the views. Instances come from the static inflate and bind methods,
 * which name the layout resource and let ViewDataBinding create the concrete binding. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dratelin.pakistan_clicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.pakistanclicker.ClassActivity;
import com.dratelin.pakistan_clicker.R;

public abstract class RowActivitiesPakistanClickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Written by setClassActivity in the subclass, which also marks the binding dirty and requests a
   * rebind. Assigning the field directly would skip the dirty flag, so the views would not
   * refresh.
   */
  @Bindable
  protected ClassActivity mClassActivity;

  protected RowActivitiesPakistanClickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, LinearLayout linearLayout,
      LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
  }

  public ClassActivity getClassActivity() {
    return mClassActivity;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is allowed and clears the row's
   * texts.
   */
  public abstract void setClassActivity(@Nullable ClassActivity classActivity);

  @NonNull
  public static RowActivitiesPakistanClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivitiesPakistanClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<RowActivitiesPakistanClickerBinding>inflateInternal(inflater, R.layout.row_activities_pakistan_clicker, root, attachToRoot, component);
  }

  @NonNull
  public static RowActivitiesPakistanClickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivitiesPakistanClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<RowActivitiesPakistanClickerBinding>inflateInternal(inflater, R.layout.row_activities_pakistan_clicker, null, false, component);
  }

  public static RowActivitiesPakistanClickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowActivitiesPakistanClickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view tree of this layout instead of inflating a new one.
    return (RowActivitiesPakistanClickerBinding)bind(component, view, R.layout.row_activities_pakistan_clicker);
  }
}
