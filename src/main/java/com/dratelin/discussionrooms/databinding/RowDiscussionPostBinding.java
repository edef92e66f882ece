/*
 * Typed handle for the row_discussion_post layout: ten final view references, three bindable
 * variables (a discussion post, a user image URL and a Prefs object) and static factories that
 * inflate or bind that layout. The setters are left to a subclass, which stores the value and
 * schedules a rebind, while the getters here only return the stored field. Each non-deprecated
 * factory passes DataBindingUtil's default component to its deprecated counterpart, which does the
 * real work through inflateInternal or bind.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.discussions.DiscussionPost;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.discussionrooms.R;

public abstract class RowDiscussionPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionPostApproved;

  @NonNull
  public final AppCompatImageView imageViewRowDiscussionPostMore;

  @NonNull
  public final RelativeLayout relativeLayoutRowDiscussionPostMore;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionPostApproved;

  @NonNull
  public final WebView webViewPostContent;

  /**
   * Backing fields for the bindable variables; they are protected so the subclass setter can write
   * them before requesting a rebind, and the getters below read them back with no side effects.
   */
  @Bindable
  protected DiscussionPost mDiscussionPost;

  @Bindable
  protected String mUserImageUrl;

  @Bindable
  protected Prefs mPref;

  /**
   * _localFieldCount is the number of observable slots a subclass may register; the view arguments
   * are already located in the inflated tree and are stored unchanged.
   */
  protected RowDiscussionPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView comment, LinearLayout commentLayout,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar,
      AppCompatImageView imageViewRowDiscussionPostApproved,
      AppCompatImageView imageViewRowDiscussionPostMore,
      RelativeLayout relativeLayoutRowDiscussionPostMore,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername,
      AppCompatTextView textViewRowDiscussionPostApproved, WebView webViewPostContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.imageViewRowDiscussionPostApproved = imageViewRowDiscussionPostApproved;
    this.imageViewRowDiscussionPostMore = imageViewRowDiscussionPostMore;
    this.relativeLayoutRowDiscussionPostMore = relativeLayoutRowDiscussionPostMore;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
    this.textViewRowDiscussionPostApproved = textViewRowDiscussionPostApproved;
    this.webViewPostContent = webViewPostContent;
  }

  /**
   * The implementation stores the post and marks it dirty; a null post is accepted, and the views
   * then bind to default values such as empty text and the not-approved state.
   */
  public abstract void setDiscussionPost(@Nullable DiscussionPost discussionPost);

  @Nullable
  public DiscussionPost getDiscussionPost() {
    return mDiscussionPost;
  }

  public abstract void setUserImageUrl(@Nullable String userImageUrl);

  @Nullable
  public String getUserImageUrl() {
    return mUserImageUrl;
  }

  public abstract void setPref(@Nullable Prefs pref);

  @Nullable
  public Prefs getPref() {
    return mPref;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionPostBinding>inflateInternal(inflater, R.layout.row_discussion_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent-derived layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionPostBinding>inflateInternal(inflater, R.layout.row_discussion_post, null, false, component);
  }

  /**
   * For a view already inflated from row_discussion_post; the cast assumes the view really came
   * from that layout.
   */
  public static RowDiscussionPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscussionPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowDiscussionPostBinding)bind(component, view, R.layout.row_discussion_post);
  }
}
