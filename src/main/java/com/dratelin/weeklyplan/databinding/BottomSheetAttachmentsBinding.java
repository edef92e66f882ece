/*
 * Defines the typed handle for the bottom_sheet_attachments layout: public fields expose the views
 * the layout marks with IDs or binding expressions, and one bindable PlansHandlers variable is
 * declared here with its setter left abstract. Instances come from inflate, which inflates the
 * layout and builds the binding together, or from bind, which wraps a view already inflated from
 * this layout. Overloads without a component argument forward to the deprecated ones, supplying
 * DataBindingUtil's default component.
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

public abstract class BottomSheetAttachmentsBinding extends ViewDataBinding {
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
   * Written only through setPlansHandlers and returned unchanged by getPlansHandlers; may be null.
   */
  @Bindable
  protected PlansHandlers mPlansHandlers;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount tells the base class
   * how many observable fields to listen to.
   */
  protected BottomSheetAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bottomSheetCommentsTitle,
      AppCompatButton buttonBottomSheetOk, AppCompatImageView commentsBottomSheetIcon,
      AppCompatImageView imageViewBottomSheetClose,
      BaseRecyclerView recyclerViewWeeklyAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCommentsTitle = bottomSheetCommentsTitle;
    this.buttonBottomSheetOk = buttonBottomSheetOk;
    this.commentsBottomSheetIcon = commentsBottomSheetIcon;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.recyclerViewWeeklyAttachments = recyclerViewWeeklyAttachments;
  }

  /**
   * Left abstract so the subclass can set its dirty bit and request a rebind as well as storing
   * the value.
   */
  public abstract void setPlansHandlers(@Nullable PlansHandlers plansHandlers);

  @Nullable
  public PlansHandlers getPlansHandlers() {
    return mPlansHandlers;
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_attachments and returns the binding built for its root.
    return ViewDataBinding.<BottomSheetAttachmentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAttachmentsBinding>inflateInternal(inflater, R.layout.bottom_sheet_attachments, null, false, component);
  }

  @NonNull
  public static BottomSheetAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID chooses the binding class created for the view, which is why the result can be
    // cast to this type.
    return (BottomSheetAttachmentsBinding)bind(component, view, R.layout.bottom_sheet_attachments);
  }
}
