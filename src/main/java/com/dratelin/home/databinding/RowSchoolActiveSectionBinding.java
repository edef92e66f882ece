package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.home.admin.TopSectionScore;
import com.dratelin.home.R;

/**
 * Generated binding for row_school_active_section. Its root CardView is the only public view, and
 * the bound texts are private to the subclass.
 */
public abstract class RowSchoolActiveSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * The section shown by the row. Change it through setActiveSection so the views are refreshed.
   */
  @Bindable
  protected TopSectionScore mActiveSection;

  /**
   * cardViewRowContentStatistic is the layout's root view, which the subclass takes from slot 0.
   */
  protected RowSchoolActiveSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
  }

  /**
   * Generated setter. It stores the value, marks it dirty and schedules a rebind. Null clears the
   * title.
   */
  public abstract void setActiveSection(@Nullable TopSectionScore activeSection);

  @Nullable
  public TopSectionScore getActiveSection() {
    return mActiveSection;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @NonNull
  @Deprecated
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSchoolActiveSectionBinding>inflateInternal(inflater, R.layout.row_school_active_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved until the row is
   * attached.
   */
  @NonNull
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @NonNull
  @Deprecated
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSchoolActiveSectionBinding>inflateInternal(inflater, R.layout.row_school_active_section, null, false, component);
  }

  /**
   * The view must be the root of row_school_active_section, or the bind fails.
   */
  public static RowSchoolActiveSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @Deprecated
  public static RowSchoolActiveSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSchoolActiveSectionBinding)bind(component, view, R.layout.row_school_active_section);
  }
}
