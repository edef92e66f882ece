/*
 * Declares the data-binding class for the row_content_statistics layout. It keeps references to
 * the card and its icon view, holds the bound Statistic and isEtaleemPakistan values, and offers
 * static inflate and bind factories. The setters are abstract, so a concrete subclass such as
 * RowContentStatisticsBindingImpl stores the values and schedules the view update. Each factory
 * overload without a component argument forwards to the one that takes DataBindingUtil's default
 * component.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.home.admin.Statistic;
import com.dratelin.home.R;

public abstract class RowContentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  @NonNull
  public final AppCompatImageView imageViewRowContentStatisticIcon;

  @Bindable
  protected Statistic mStatistics;

  /**
   * Boxed so it can be null; the implementation unboxes it with safeUnbox, where null counts as
   * false.
   */
  @Bindable
  protected Boolean mIsEtaleemPakistan;

  protected RowContentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic, AppCompatImageView imageViewRowContentStatisticIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
    this.imageViewRowContentStatisticIcon = imageViewRowContentStatisticIcon;
  }

  /**
   * Abstract here; the implementation stores the value, marks it dirty and requests a rebind
   * rather than updating views at once.
   */
  public abstract void setStatistics(@Nullable Statistic statistics);

  @Nullable
  public Statistic getStatistics() {
    return mStatistics;
  }

  public abstract void setIsEtaleemPakistan(@Nullable Boolean isEtaleemPakistan);

  @Nullable
  public Boolean getIsEtaleemPakistan() {
    return mIsEtaleemPakistan;
  }

  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which the implementation reads its icon
    // adapter from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowContentStatisticsBinding>inflateInternal(inflater, R.layout.row_content_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<RowContentStatisticsBinding>inflateInternal(inflater, R.layout.row_content_statistics, null, false, component);
  }

  public static RowContentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_content_statistics layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (RowContentStatisticsBinding)bind(component, view, R.layout.row_content_statistics);
  }
}
