/*
 * Defines the typed handle for the bottom_sheet_comments layout: public fields expose the HTML
 * view, its container, title, icons and OK button, and two bindable variables are declared, a
 * PlansHandlers and a comment string, with both setters left to the subclass. Instances come from
 * inflate, which inflates the layout and creates the binding together, or from bind, which wraps a
 * view already inflated from this layout. Each overload lacking a component argument forwards to a
 * deprecated one with DataBindingUtil's default component.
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

public abstract class BottomSheetCommentsBinding extends ViewDataBinding {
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
   * Set through setPlansHandlers and returned unchanged by getPlansHandlers; null is allowed.
   */
  @Bindable
  protected PlansHandlers mPlansHandlers;

  /**
   * Holds the comment text; written by setComment and read back by getComment.
   */
  @Bindable
  protected String mComment;

  /**
   * The subclass passes views it has already located and cast; _localFieldCount is how many
   * observable fields the base class tracks.
   */
  protected BottomSheetCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so the subclass decides how a change is recorded and whether a rebind is requested.
   */
  public abstract void setPlansHandlers(@Nullable PlansHandlers plansHandlers);

  @Nullable
  public PlansHandlers getPlansHandlers() {
    return mPlansHandlers;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  @NonNull
  public static BottomSheetCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_comments and returns the binding made for its root view.
    return ViewDataBinding.<BottomSheetCommentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_comments, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view receives no container layout parameters until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCommentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_comments, null, false, component);
  }

  @NonNull
  public static BottomSheetCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class built for the view, so the cast matches a view
    // inflated from bottom_sheet_comments.
    return (BottomSheetCommentsBinding)bind(component, view, R.layout.bottom_sheet_comments);
  }
}
