/*
 * Declares the binding for one discussion-room row: it keeps typed references to the row's views
 * and two bindable variables, a DiscussionRoom and a Prefs, whose setters are left abstract for
 * the concrete subclass to implement. The static inflate methods create the row from
 * R.layout.row_discussion_room, while bind wraps a view already inflated from that layout;
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers then
 * set the room and prefs, and the subclass writes their values into the views held here.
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
import com.dratelin.data.models.discussions.DiscussionRoom;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.discussionrooms.R;

public abstract class RowDiscussionRoomBinding extends ViewDataBinding {
  @NonNull
  public final PublicProfileImageView imageViewRowDiscussionRoomAvatar;

  /**
   * Carries no bound value; the subclass finds it by its view id rather than by a binding tag, as
   * it does the title label below.
   */
  @NonNull
  public final AppCompatImageView imageViewRowDiscussionRoomMore;

  /**
   * The subclass shows this layout only when Prefs reports the current semester, and sets it to
   * GONE otherwise.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRowDiscussionRoomMore;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionCommentsCount;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionDate;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionRoomTeacherName;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionRoomTitle;

  @NonNull
  public final AppCompatTextView textViewRowDiscussionRoomTitleLabel;

  /**
   * Holds whatever was last passed to setDiscussionRoom, so it stays null until a room is set;
   * getDiscussionRoom returns it unchanged.
   */
  @Bindable
  protected DiscussionRoom mDiscussionRoom;

  @Bindable
  protected Prefs mPrefs;

  /**
   * _localFieldCount is how many observable objects the base class can watch; the subclass passes
   * 1, for the room.
   */
  protected RowDiscussionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublicProfileImageView imageViewRowDiscussionRoomAvatar,
      AppCompatImageView imageViewRowDiscussionRoomMore,
      RelativeLayout relativeLayoutRowDiscussionRoomMore,
      AppCompatTextView textViewRowDiscussionCommentsCount,
      AppCompatTextView textViewRowDiscussionDate,
      AppCompatTextView textViewRowDiscussionRoomTeacherName,
      AppCompatTextView textViewRowDiscussionRoomTitle,
      AppCompatTextView textViewRowDiscussionRoomTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowDiscussionRoomAvatar = imageViewRowDiscussionRoomAvatar;
    this.imageViewRowDiscussionRoomMore = imageViewRowDiscussionRoomMore;
    this.relativeLayoutRowDiscussionRoomMore = relativeLayoutRowDiscussionRoomMore;
    this.textViewRowDiscussionCommentsCount = textViewRowDiscussionCommentsCount;
    this.textViewRowDiscussionDate = textViewRowDiscussionDate;
    this.textViewRowDiscussionRoomTeacherName = textViewRowDiscussionRoomTeacherName;
    this.textViewRowDiscussionRoomTitle = textViewRowDiscussionRoomTitle;
    this.textViewRowDiscussionRoomTitleLabel = textViewRowDiscussionRoomTitleLabel;
  }

  public abstract void setDiscussionRoom(@Nullable DiscussionRoom discussionRoom);

  @Nullable
  public DiscussionRoom getDiscussionRoom() {
    return mDiscussionRoom;
  }

  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionRoomBinding>inflateInternal(inflater, R.layout.row_discussion_room, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscussionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDiscussionRoomBinding>inflateInternal(inflater, R.layout.row_discussion_room, null, false, component);
  }

  /**
   * The view must be the root of a row_discussion_room layout; if a binding is already stored on
   * it, that one is returned instead of a new one.
   */
  @NonNull
  public static RowDiscussionRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscussionRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDiscussionRoomBinding)bind(component, view, R.layout.row_discussion_room);
  }
}
