/*
 * Declares the support-comment row's views and the entry points that inflate
 * R.layout.row_support_comment or attach to a view already inflated from it. The row displays a
 * CommentWrapper. A subclass supplies the three views through the constructor and implements
 * setComment. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which cast the library's result to this type.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.support.CommentWrapper;
import com.dratelin.support.R;

public abstract class RowSupportCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final AppCompatImageView imageViewRowSupportCommentError;

  @NonNull
  public final LinearLayout linearLayoutRowSupportDownload;

  /**
   * Holds the row's comment, written only through the subclass setter; null until set.
   */
  @Bindable
  protected CommentWrapper mComment;

  /**
   * The views are assigned by parameter position. The two AppCompatImageView arguments share a
   * type, so swapping them compiles but mixes up the download button and the error icon.
   */
  protected RowSupportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonActivityAttachmentDetailsDownload,
      AppCompatImageView imageViewRowSupportCommentError,
      LinearLayout linearLayoutRowSupportDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.imageViewRowSupportCommentError = imageViewRowSupportCommentError;
    this.linearLayoutRowSupportDownload = linearLayoutRowSupportDownload;
  }

  /**
   * Each subclass decides how the comment reaches the views, including whether later changes
   * inside the comment trigger a rebind.
   */
  public abstract void setComment(@Nullable CommentWrapper CommentWrapper);

  @Nullable
  public CommentWrapper getComment() {
    return mComment;
  }

  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any adapter the subclass needs must be
    // reachable from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return (RowSupportCommentBinding)inflateInternal(inflater, R.layout.row_support_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: nothing is attached and no parent layout params are applied.
    return (RowSupportCommentBinding)inflateInternal(inflater, R.layout.row_support_comment, null, false, component);
  }

  public static RowSupportCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from row_support_comment for the cast to this binding type
    // to hold.
    return (RowSupportCommentBinding)bind(component, view, R.layout.row_support_comment);
  }
}
