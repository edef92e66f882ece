/*
 * Declares the binding type for the bottom_sheet_timeslots layout: five views taken from the
 * layout and one bindable handler variable for its buttons. Every static inflate and bind method
 * ends in the data binding runtime with this layout's id, which creates the concrete subclass. The
 * overloads without a component pass the default component. Setting the handler is abstract, so
 * the subclass can record the change and schedule a rebind.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.weeklyplan.PlansHandlers;
import com.dratelin.weeklyplan.R;

/**
 * Binding for the bottom_sheet_timeslots layout; each public view field is resolved once at
 * construction and never reassigned.
 */
public abstract class BottomSheetTimeslotsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomSheetCommentsTitle;

  @NonNull
  public final AppCompatButton buttonBottomSheetOk;

  @NonNull
  public final AppCompatImageView commentsBottomSheetIcon;

  @NonNull
  public final AppCompatImageView imageViewBottomSheetClose;

  @NonNull
  public final BaseRecyclerView recyclerViewWeeklyAttachments;

  /**
   * Kept here so getPlansHandlers can return it; only the subclass setter writes it.
   */
  @Bindable
  protected PlansHandlers mPlansHandlers;

  protected BottomSheetTimeslotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bottomSheetCommentsTitle, AppCompatButton buttonBottomSheetOk,
      AppCompatImageView commentsBottomSheetIcon, AppCompatImageView imageViewBottomSheetClose,
      BaseRecyclerView recyclerViewWeeklyAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCommentsTitle = bottomSheetCommentsTitle;
    this.buttonBottomSheetOk = buttonBottomSheetOk;
    this.commentsBottomSheetIcon = commentsBottomSheetIcon;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.recyclerViewWeeklyAttachments = recyclerViewWeeklyAttachments;
  }

  /**
   * A null handler is accepted and makes the button clicks do nothing.
   */
  public abstract void setPlansHandlers(@Nullable PlansHandlers plansHandlers);

  @Nullable
  public PlansHandlers getPlansHandlers() {
    return mPlansHandlers;
  }

  @NonNull
  public static BottomSheetTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the binding wraps
    // the inflated layout.
    return ViewDataBinding.<BottomSheetTimeslotsBinding>inflateInternal(inflater, R.layout.bottom_sheet_timeslots, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTimeslotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<BottomSheetTimeslotsBinding>inflateInternal(inflater, R.layout.bottom_sheet_timeslots, null, false, component);
  }

  /**
   * For a view already inflated from bottom_sheet_timeslots; the cast fails for any other layout.
   */
  public static BottomSheetTimeslotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTimeslotsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or creates one for this layout id.
    return (BottomSheetTimeslotsBinding)bind(component, view, R.layout.bottom_sheet_timeslots);
  }
}
