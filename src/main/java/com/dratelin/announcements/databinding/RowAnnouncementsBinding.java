/*
 * Holds typed references to the views of the row_announcements layout, a Barrier and four
 * AppCompatTextViews, along with the Announcement bound to the row. The class only stores
 * mAnnouncemetItem; the abstract setAnnouncemetItem is where a subclass pushes the item into the
 * views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.row_announcements. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.announcements.R;
import com.dratelin.data.models.announcements.Announcement;

public abstract class RowAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView textViewAnnouncemetRowAnnouncemetTitle;

  @NonNull
  public final AppCompatTextView textViewAnnouncemetRowAnnouncemetTitleValue;

  @NonNull
  public final AppCompatTextView textViewAnnouncemetRowStartDate;

  @NonNull
  public final AppCompatTextView textViewAnnouncemetRowStartDateValue;

  /**
   * Current row item; stays null until setAnnouncemetItem is called, and getAnnouncemetItem
   * returns it as is.
   */
  @Bindable
  protected Announcement mAnnouncemetItem;

  /**
   * The view arguments arrive already located in the inflated layout; this constructor only stores
   * them, so their order must match the subclass's call.
   */
  protected RowAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatTextView textViewAnnouncemetRowAnnouncemetTitle,
      AppCompatTextView textViewAnnouncemetRowAnnouncemetTitleValue,
      AppCompatTextView textViewAnnouncemetRowStartDate,
      AppCompatTextView textViewAnnouncemetRowStartDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.textViewAnnouncemetRowAnnouncemetTitle = textViewAnnouncemetRowAnnouncemetTitle;
    this.textViewAnnouncemetRowAnnouncemetTitleValue = textViewAnnouncemetRowAnnouncemetTitleValue;
    this.textViewAnnouncemetRowStartDate = textViewAnnouncemetRowStartDate;
    this.textViewAnnouncemetRowStartDateValue = textViewAnnouncemetRowStartDateValue;
  }

  /**
   * Implementations must store the item and schedule a rebind; storing it alone would leave the
   * text views unchanged.
   */
  public abstract void setAnnouncemetItem(@Nullable Announcement announcemetItem);

  @Nullable
  public Announcement getAnnouncemetItem() {
    return mAnnouncemetItem;
  }

  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the row take layout parameters from that
    // parent without being added to it, as list rows usually need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAnnouncementsBinding>inflateInternal(inflater, R.layout.row_announcements, root, attachToRoot, component);
  }

  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<RowAnnouncementsBinding>inflateInternal(inflater, R.layout.row_announcements, null, false, component);
  }

  @NonNull
  public static RowAnnouncementsBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere; it must come from row_announcements or the
    // cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view; the cast assumes that
    // class extends RowAnnouncementsBinding.
    return (RowAnnouncementsBinding)bind(component, view, R.layout.row_announcements);
  }
}
