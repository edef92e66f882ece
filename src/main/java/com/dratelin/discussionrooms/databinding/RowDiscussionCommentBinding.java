/*
 * Provides typed access to the views of one discussion comment row, plus a bindable
 * DiscussionComment and a bindable Prefs. The static factories inflate or wrap
 * R.layout.row_discussion_comment. Inflate overloads go through ViewDataBinding.inflateInternal,
 * and bind overloads wrap an existing row view. The subclass decides which views follow which
 * comment fields. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * subclass requires a non-null component.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.discussions.DiscussionComment;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.discussionrooms.R;

public abstract class RowDiscussionCommentBinding extends ViewDataBinding {
  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionCommentApproved;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionCommentError;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionCommentMore;

  @NonNull
  public final RelativeLayout relativeLayoutRowDiscussionCommentMore;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionCommentApproved;

  /**
   * Set only through the subclass's setComment, which also subscribes this binding to the
   * comment's change events.
   */
  @Bindable
  protected DiscussionComment mComment;

  /**
   * The subclass's setter only stores this reference; setting it refreshes no view.
   */
  @Bindable
  protected Prefs mPref;

  /**
   * The subclass passes a local field count of 1, reserving one observed slot for the comment.
   */
  protected RowDiscussionCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar,
      AppCompatImageView imageViewRowDiscussionCommentApproved,
      AppCompatImageView imageViewRowDiscussionCommentError,
      AppCompatImageView imageViewRowDiscussionCommentMore,
      RelativeLayout relativeLayoutRowDiscussionCommentMore,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername,
      AppCompatTextView textViewRowDiscussionCommentApproved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.imageViewRowDiscussionCommentApproved = imageViewRowDiscussionCommentApproved;
    this.imageViewRowDiscussionCommentError = imageViewRowDiscussionCommentError;
    this.imageViewRowDiscussionCommentMore = imageViewRowDiscussionCommentMore;
    this.relativeLayoutRowDiscussionCommentMore = relativeLayoutRowDiscussionCommentMore;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
    this.textViewRowDiscussionCommentApproved = textViewRowDiscussionCommentApproved;
  }

  /**
   * Replaces the observed comment. The views follow at the next binding pass.
   */
  public abstract void setComment(@Nullable DiscussionComment comment);

  @Nullable
  public DiscussionComment getComment() {
    return mComment;
  }

  /**
   * Stores the value so that getPref can return it.
   */
  public abstract void setPref(@Nullable Prefs pref);

  @Nullable
  public Prefs getPref() {
    return mPref;
  }

  /**
   * For a row, root supplies layout params. With attachToRoot true, the row would also be added to
   * root at once.
   */
  @NonNull
  public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns the binding tied to it, typed by the explicit type
    // argument.
    return ViewDataBinding.<RowDiscussionCommentBinding>inflateInternal(inflater, R.layout.row_discussion_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionCommentBinding>inflateInternal(inflater, R.layout.row_discussion_comment, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_discussion_comment layout for the cast to this
   * type to succeed.
   */
  @NonNull
  public static RowDiscussionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDiscussionCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDiscussionCommentBinding)bind(component, view, R.layout.row_discussion_comment);
  }
}
