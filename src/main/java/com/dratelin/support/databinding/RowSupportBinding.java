/*
 * Declares the support-ticket row's views and the entry points that inflate R.layout.row_support
 * or attach to a view already inflated from it. The row displays a SupportWrapper. A subclass
 * supplies the view objects through the constructor and implements setSupportTickets. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those then cast the library's result to this type.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.support.SupportWrapper;
import com.dratelin.support.R;

public abstract class RowSupportBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRowSupportsLabels;

  @NonNull
  public final AppCompatImageView imageViewRowCreatorAvatar;

  @NonNull
  public final AppCompatTextView textViewRowSupportCreatedDate;

  @NonNull
  public final AppCompatTextView textViewRowSupportCreatedDateValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportDescription;

  @NonNull
  public final AppCompatTextView textViewRowSupportDescriptionValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportNumberOfComment;

  @NonNull
  public final AppCompatTextView textViewRowSupportNumberOfCommentValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketId;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketIdValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketTitle;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketTitleValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportType;

  @NonNull
  public final AppCompatTextView textViewRowSupportTypeValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportUserName;

  /**
   * Written only by the subclass setter. The getter returns it as stored, null until a wrapper is
   * set.
   */
  @Bindable
  protected SupportWrapper mSupportTickets;

  /**
   * Views are assigned strictly by parameter position. Most share the type AppCompatTextView, so a
   * caller that swaps two arguments compiles and runs but fills the wrong fields.
   */
  protected RowSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRowSupportsLabels, AppCompatImageView imageViewRowCreatorAvatar,
      AppCompatTextView textViewRowSupportCreatedDate,
      AppCompatTextView textViewRowSupportCreatedDateValue,
      AppCompatTextView textViewRowSupportDescription,
      AppCompatTextView textViewRowSupportDescriptionValue,
      AppCompatTextView textViewRowSupportNumberOfComment,
      AppCompatTextView textViewRowSupportNumberOfCommentValue,
      AppCompatTextView textViewRowSupportTicketId,
      AppCompatTextView textViewRowSupportTicketIdValue,
      AppCompatTextView textViewRowSupportTicketTitle,
      AppCompatTextView textViewRowSupportTicketTitleValue,
      AppCompatTextView textViewRowSupportType, AppCompatTextView textViewRowSupportTypeValue,
      AppCompatTextView textViewRowSupportUserName) {
    // _localFieldCount sizes how many observable objects the subclass may register;
    // RowSupportBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRowSupportsLabels = barrierRowSupportsLabels;
    this.imageViewRowCreatorAvatar = imageViewRowCreatorAvatar;
    this.textViewRowSupportCreatedDate = textViewRowSupportCreatedDate;
    this.textViewRowSupportCreatedDateValue = textViewRowSupportCreatedDateValue;
    this.textViewRowSupportDescription = textViewRowSupportDescription;
    this.textViewRowSupportDescriptionValue = textViewRowSupportDescriptionValue;
    this.textViewRowSupportNumberOfComment = textViewRowSupportNumberOfComment;
    this.textViewRowSupportNumberOfCommentValue = textViewRowSupportNumberOfCommentValue;
    this.textViewRowSupportTicketId = textViewRowSupportTicketId;
    this.textViewRowSupportTicketIdValue = textViewRowSupportTicketIdValue;
    this.textViewRowSupportTicketTitle = textViewRowSupportTicketTitle;
    this.textViewRowSupportTicketTitleValue = textViewRowSupportTicketTitleValue;
    this.textViewRowSupportType = textViewRowSupportType;
    this.textViewRowSupportTypeValue = textViewRowSupportTypeValue;
    this.textViewRowSupportUserName = textViewRowSupportUserName;
  }

  /**
   * The one implementation shown, RowSupportBindingImpl, stores the wrapper, marks it dirty and
   * requests a rebind without observing the wrapper for later changes.
   */
  public abstract void setSupportTickets(@Nullable SupportWrapper SupportWrapper);

  @Nullable
  public SupportWrapper getSupportTickets() {
    return mSupportTickets;
  }

  @NonNull
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. RowSupportBindingImpl checks that a component providing
    // BindingAdapters exists, because the avatar is bound through one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
    // layout params. The cast holds because row_support is the layout this binding type is
    // declared for.
    return (RowSupportBinding)inflateInternal(inflater, R.layout.row_support, root, attachToRoot, component);
  }

  @NonNull
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given layout params from a
    // parent; the caller adds it to a container.
    return (RowSupportBinding)inflateInternal(inflater, R.layout.row_support, null, false, component);
  }

  public static RowSupportBinding bind(@NonNull View view) {
    // For a view already inflated from row_support, for example one recycled by a list adapter,
    // where only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, so the view must
    // come from row_support for the cast to hold.
    return (RowSupportBinding)bind(component, view, R.layout.row_support);
  }
}
