/*
 * Gives typed access to the views of bottom_sheet_sections, including a BaseRecyclerView, and
 * holds the PlansHandlers value that the layout binds. The inflate overloads build the view tree
 * and binding together, while the bind overloads attach a binding to a tree already inflated from
 * that layout. ViewDataBinding supplies the concrete subclass on both paths, and that subclass's
 * setPlansHandlers schedules the rebind.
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

public abstract class BottomSheetSectionsBinding extends ViewDataBinding {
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
   * Read by the concrete click callback at the moment of each click, so the most recent value
   * handles the close; a null value makes clicks do nothing.
   */
  @Bindable
  protected PlansHandlers mPlansHandlers;

  /**
   * The subclass has already found and cast the views; _localFieldCount is the number of observed
   * fields, which the subclass passes as zero.
   */
  protected BottomSheetSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so the concrete class can flag the change and request a rebind as well as storing the
   * value.
   */
  public abstract void setPlansHandlers(@Nullable PlansHandlers plansHandlers);

  @Nullable
  public PlansHandlers getPlansHandlers() {
    return mPlansHandlers;
  }

  @NonNull
  public static BottomSheetSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSectionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_sections, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root to
    // a container itself.
    return ViewDataBinding.<BottomSheetSectionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_sections, null, false, component);
  }

  public static BottomSheetSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from bottom_sheet_sections; the cast is valid only
    // for views from that layout.
    return (BottomSheetSectionsBinding)bind(component, view, R.layout.bottom_sheet_sections);
  }
}
