/*
 * Gives typed access to the views of bottom_sheet_objective and holds two bindable values, a
 * PlansHandlers and an objective string. The views include an HtmlView and the layout that wraps
 * it. The inflate overloads create the view tree together with its binding, and the bind overloads
 * attach a binding to an existing tree from that layout. Both rely on ViewDataBinding to produce
 * the concrete subclass, which decides through the abstract setters how each value affects
 * rebinding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.HtmlView;
import com.dratelin.weeklyplan.PlansHandlers;
import com.dratelin.weeklyplan.R;

public abstract class BottomSheetObjectiveBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView bottomSheetComments;

  @NonNull
  public final LinearLayoutCompat bottomSheetCommentsLayout;

  @NonNull
  public final AppCompatTextView bottomSheetCommentsTitle;

  @NonNull
  public final AppCompatButton buttonBottomSheetOk;

  @NonNull
  public final AppCompatImageView commentsBottomSheetIcon;

  @NonNull
  public final AppCompatImageView imageViewBottomSheetClose;

  /**
   * The subclass's click callback reads this when the OK button is pressed; while it is null,
   * pressing the button has no effect.
   */
  @Bindable
  protected PlansHandlers mPlansHandlers;

  /**
   * Written by setObjective and returned unchanged by getObjective; may be null.
   */
  @Bindable
  protected String mObjective;

  /**
   * The subclass has already located and cast the views, taking them from its bindings array in
   * this parameter order.
   */
  protected BottomSheetObjectiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView bottomSheetComments, LinearLayoutCompat bottomSheetCommentsLayout,
      AppCompatTextView bottomSheetCommentsTitle, AppCompatButton buttonBottomSheetOk,
      AppCompatImageView commentsBottomSheetIcon, AppCompatImageView imageViewBottomSheetClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetComments = bottomSheetComments;
    this.bottomSheetCommentsLayout = bottomSheetCommentsLayout;
    this.bottomSheetCommentsTitle = bottomSheetCommentsTitle;
    this.buttonBottomSheetOk = buttonBottomSheetOk;
    this.commentsBottomSheetIcon = commentsBottomSheetIcon;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
  }

  /**
   * Abstract so the subclass can record a dirty flag and schedule a rebind alongside the
   * assignment.
   */
  public abstract void setPlansHandlers(@Nullable PlansHandlers plansHandlers);

  @Nullable
  public PlansHandlers getPlansHandlers() {
    return mPlansHandlers;
  }

  /**
   * Accepts null; the concrete version decides whether a new value schedules a rebind.
   */
  public abstract void setObjective(@Nullable String objective);

  @Nullable
  public String getObjective() {
    return mObjective;
  }

  @NonNull
  public static BottomSheetObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetObjectiveBinding>inflateInternal(inflater, R.layout.bottom_sheet_objective, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<BottomSheetObjectiveBinding>inflateInternal(inflater, R.layout.bottom_sheet_objective, null, false, component);
  }

  public static BottomSheetObjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetObjectiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from bottom_sheet_objective; the cast
    // depends on the view coming from that layout.
    return (BottomSheetObjectiveBinding)bind(component, view, R.layout.bottom_sheet_objective);
  }
}
