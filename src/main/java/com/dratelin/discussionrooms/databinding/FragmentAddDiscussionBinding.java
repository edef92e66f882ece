/*
 * Provides typed access to the views of the add-discussion layout and holds one bindable
 * RoomDetails value. Ten view references come in through the constructor and never change after
 * that. The subclass looks the views up and writes RoomDetails fields into them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_add_discussion, and the
 * bind overloads attach to a view that has already been inflated. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.discussions.RoomDetails;
import com.dratelin.discussionrooms.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract so that callers depend only on the view fields and the setter. The concrete class
 * decides how setRoomDetails schedules view updates.
 */
public abstract class FragmentAddDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonFragmentAddDiscussionRoomCreate;

  @NonNull
  public final TextInputEditText editTextFragmentAddDiscussionRoomInstructions;

  @NonNull
  public final TextInputEditText editTextFragmentAddDiscussionRoomLectures;

  @NonNull
  public final TextInputEditText editTextFragmentAddDiscussionRoomStudents;

  @NonNull
  public final TextInputEditText editTextFragmentDiscussionRoomTitle;

  @NonNull
  public final ErrorView errorViewFragmentAddDiscussionRoom;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddDiscussionRoomParent;

  @NonNull
  public final ProgressBar progressBarFragmentAddDiscussionRoom;

  @NonNull
  public final ProgressBar progressBarFragmentAddDiscussionRoomCreate;

  @NonNull
  public final Switch switchFragmentAddDiscussionRoomHideComments;

  /**
   * Written only by the subclass setter. A null value is allowed and clears both bound text fields
   * at the next binding pass.
   */
  @Bindable
  protected RoomDetails mRoomDetails;

  /**
   * _localFieldCount is the number of observed slots the base class tracks. The concrete class
   * passes 0, so changes inside a RoomDetails object are not observed; only reassignment through
   * setRoomDetails is.
   */
  protected FragmentAddDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonFragmentAddDiscussionRoomCreate,
      TextInputEditText editTextFragmentAddDiscussionRoomInstructions,
      TextInputEditText editTextFragmentAddDiscussionRoomLectures,
      TextInputEditText editTextFragmentAddDiscussionRoomStudents,
      TextInputEditText editTextFragmentDiscussionRoomTitle,
      ErrorView errorViewFragmentAddDiscussionRoom,
      LinearLayout linearLayoutFragmentAddDiscussionRoomParent,
      ProgressBar progressBarFragmentAddDiscussionRoom,
      ProgressBar progressBarFragmentAddDiscussionRoomCreate,
      Switch switchFragmentAddDiscussionRoomHideComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentAddDiscussionRoomCreate = buttonFragmentAddDiscussionRoomCreate;
    this.editTextFragmentAddDiscussionRoomInstructions = editTextFragmentAddDiscussionRoomInstructions;
    this.editTextFragmentAddDiscussionRoomLectures = editTextFragmentAddDiscussionRoomLectures;
    this.editTextFragmentAddDiscussionRoomStudents = editTextFragmentAddDiscussionRoomStudents;
    this.editTextFragmentDiscussionRoomTitle = editTextFragmentDiscussionRoomTitle;
    this.errorViewFragmentAddDiscussionRoom = errorViewFragmentAddDiscussionRoom;
    this.linearLayoutFragmentAddDiscussionRoomParent = linearLayoutFragmentAddDiscussionRoomParent;
    this.progressBarFragmentAddDiscussionRoom = progressBarFragmentAddDiscussionRoom;
    this.progressBarFragmentAddDiscussionRoomCreate = progressBarFragmentAddDiscussionRoomCreate;
    this.switchFragmentAddDiscussionRoomHideComments = switchFragmentAddDiscussionRoomHideComments;
  }

  /**
   * In the concrete class this stores the value, sets dirty bit 0x1 and requests a rebind. The
   * title and instructions fields therefore change at the next binding pass, not during this call.
   */
  public abstract void setRoomDetails(@Nullable RoomDetails roomDetails);

  @Nullable
  public RoomDetails getRoomDetails() {
    return mRoomDetails;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentAddDiscussionBinding>inflateInternal(inflater, R.layout.fragment_add_discussion, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout params are applied to the inflated root.
   */
  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDiscussionBinding>inflateInternal(inflater, R.layout.fragment_add_discussion, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_add_discussion layout for the cast to this
   * type to succeed.
   */
  @NonNull
  public static FragmentAddDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddDiscussionBinding)bind(component, view, R.layout.fragment_add_discussion);
  }
}
