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

import com.dratelin.data.models.home.admin.TopScoresSchool;
import com.dratelin.home.R;

/**
 * Generated binding for row_school_active_user, showing a TopScoresSchool on its root CardView.
 */
public abstract class RowSchoolActiveUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * The school score entry for the row. Assign it through setTopScoresSchool so the change is
   * bound.
   */
  @Bindable
  protected TopScoresSchool mTopScoresSchool;

  /**
   * cardViewRowContentStatistic is passed in from the subclass's view mapping and is stored as is.
   */
  protected RowSchoolActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
  }

  /**
   * Generated setter. It stores the value and schedules a rebind, and null is allowed.
   */
  public abstract void setTopScoresSchool(@Nullable TopScoresSchool topScoresSchool);

  @Nullable
  public TopScoresSchool getTopScoresSchool() {
    return mTopScoresSchool;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @NonNull
  @Deprecated
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_school_active_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params wait until the row is attached.
   */
  @NonNull
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @NonNull
  @Deprecated
  public static RowSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_school_active_user, null, false, component);
  }

  /**
   * The view must be the root of row_school_active_user, or the bind fails.
   */
  public static RowSchoolActiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @Deprecated
  public static RowSchoolActiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSchoolActiveUserBinding)bind(component, view, R.layout.row_school_active_user);
  }
}
