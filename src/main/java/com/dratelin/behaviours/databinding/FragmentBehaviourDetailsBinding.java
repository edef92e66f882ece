/*
 * Declares typed handles to every view of the fragment_behaviour_details layout, the Behaviour
 * variable bound to it, and static factories that inflate that layout or bind an already inflated
 * view. The constructor stores each view reference once, so the handles never change for a
 * binding's lifetime. A subclass implements setBehaviour and writes the behaviour's values into
 * the views. Factories without a component argument delegate to their deprecated overloads using
 * DataBindingUtil's default component.
 */
package com.dratelin.behaviours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.behaviours.R;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.behaviours.Behaviour;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBehaviourDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout behaviorRowDetailsTitle;

  @NonNull
  public final LinearLayout behaviorStudentRowDetails;

  /**
   * Held only as a handle here; the binding subclass writes no value to it.
   */
  @NonNull
  public final AppCompatImageView buttonActivityLoginSubmit;

  /**
   * A handle only; no value is bound to it in the subclass, so any click or visibility logic must
   * be set from outside.
   */
  @NonNull
  public final MaterialButton buttonBehaviourDetailsDownloadAttachmentButton;

  /**
   * The subclass sets both a circular image URL and a user id on this view from the behaviour's
   * student avatar and user id.
   */
  @NonNull
  public final PublicProfileImageView iamgeViewBehaviourRowAvatarStudentDetails;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionDescription;

  /**
   * Typed as a plain View; the subclass casts it to HtmlView before setting text, so the layout
   * must place an HtmlView here or binding throws ClassCastException.
   */
  @NonNull
  public final View textViewBehaviourDetailsActionDescriptionValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionPoint;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionPointValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionTitle;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsActionTitleValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsBehaviourTitle;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsBehaviourTitleValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsCourseTitle;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsCourseTitleValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDate;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDateValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDescription;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDescriptionPoint;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDescriptionPointValue;

  /**
   * Also cast to HtmlView by the subclass when the behaviour description is written.
   */
  @NonNull
  public final View textViewBehaviourDetailsDescriptionValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourDetailsDetails;

  /**
   * Cast to HtmlView by the subclass to show the behaviour details text.
   */
  @NonNull
  public final View textViewBehaviourDetailsDetailsValue;

  @NonNull
  public final AppCompatTextView textViewBehaviourRowNameStudentDetails;

  @NonNull
  public final AppCompatTextView textViewBehaviourRowTitleDetails;

  /**
   * Written by the subclass's setBehaviour and read back by getBehaviour; null until a behaviour
   * is set.
   */
  @Bindable
  protected Behaviour mBehaviour;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it may track; the subclass
   * passes 1, for the behaviour alone. The view arguments must come in this exact order because
   * each is assigned to the field of the same name.
   */
  protected FragmentBehaviourDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout behaviorRowDetailsTitle, LinearLayout behaviorStudentRowDetails,
      AppCompatImageView buttonActivityLoginSubmit,
      MaterialButton buttonBehaviourDetailsDownloadAttachmentButton,
      PublicProfileImageView iamgeViewBehaviourRowAvatarStudentDetails,
      AppCompatTextView textViewBehaviourDetailsActionDescription,
      View textViewBehaviourDetailsActionDescriptionValue,
      AppCompatTextView textViewBehaviourDetailsActionPoint,
      AppCompatTextView textViewBehaviourDetailsActionPointValue,
      AppCompatTextView textViewBehaviourDetailsActionTitle,
      AppCompatTextView textViewBehaviourDetailsActionTitleValue,
      AppCompatTextView textViewBehaviourDetailsBehaviourTitle,
      AppCompatTextView textViewBehaviourDetailsBehaviourTitleValue,
      AppCompatTextView textViewBehaviourDetailsCourseTitle,
      AppCompatTextView textViewBehaviourDetailsCourseTitleValue,
      AppCompatTextView textViewBehaviourDetailsDate, AppCompatTextView textViewBehaviourDetailsDateValue,
      AppCompatTextView textViewBehaviourDetailsDescription,
      AppCompatTextView textViewBehaviourDetailsDescriptionPoint,
      AppCompatTextView textViewBehaviourDetailsDescriptionPointValue,
      View textViewBehaviourDetailsDescriptionValue,
      AppCompatTextView textViewBehaviourDetailsDetails,
      View textViewBehaviourDetailsDetailsValue,
      AppCompatTextView textViewBehaviourRowNameStudentDetails,
      AppCompatTextView textViewBehaviourRowTitleDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorRowDetailsTitle = behaviorRowDetailsTitle;
    this.behaviorStudentRowDetails = behaviorStudentRowDetails;
    this.buttonActivityLoginSubmit = buttonActivityLoginSubmit;
    this.buttonBehaviourDetailsDownloadAttachmentButton = buttonBehaviourDetailsDownloadAttachmentButton;
    this.iamgeViewBehaviourRowAvatarStudentDetails = iamgeViewBehaviourRowAvatarStudentDetails;
    this.textViewBehaviourDetailsActionDescription = textViewBehaviourDetailsActionDescription;
    this.textViewBehaviourDetailsActionDescriptionValue = textViewBehaviourDetailsActionDescriptionValue;
    this.textViewBehaviourDetailsActionPoint = textViewBehaviourDetailsActionPoint;
    this.textViewBehaviourDetailsActionPointValue = textViewBehaviourDetailsActionPointValue;
    this.textViewBehaviourDetailsActionTitle = textViewBehaviourDetailsActionTitle;
    this.textViewBehaviourDetailsActionTitleValue = textViewBehaviourDetailsActionTitleValue;
    this.textViewBehaviourDetailsBehaviourTitle = textViewBehaviourDetailsBehaviourTitle;
    this.textViewBehaviourDetailsBehaviourTitleValue = textViewBehaviourDetailsBehaviourTitleValue;
    this.textViewBehaviourDetailsCourseTitle = textViewBehaviourDetailsCourseTitle;
    this.textViewBehaviourDetailsCourseTitleValue = textViewBehaviourDetailsCourseTitleValue;
    this.textViewBehaviourDetailsDate = textViewBehaviourDetailsDate;
    this.textViewBehaviourDetailsDateValue = textViewBehaviourDetailsDateValue;
    this.textViewBehaviourDetailsDescription = textViewBehaviourDetailsDescription;
    this.textViewBehaviourDetailsDescriptionPoint = textViewBehaviourDetailsDescriptionPoint;
    this.textViewBehaviourDetailsDescriptionPointValue = textViewBehaviourDetailsDescriptionPointValue;
    this.textViewBehaviourDetailsDescriptionValue = textViewBehaviourDetailsDescriptionValue;
    this.textViewBehaviourDetailsDetails = textViewBehaviourDetailsDetails;
    this.textViewBehaviourDetailsDetailsValue = textViewBehaviourDetailsDetailsValue;
    this.textViewBehaviourRowNameStudentDetails = textViewBehaviourRowNameStudentDetails;
    this.textViewBehaviourRowTitleDetails = textViewBehaviourRowTitleDetails;
  }

  /**
   * Implementations must store the value in mBehaviour and schedule a rebind; the views are
   * updated only when bindings next run.
   */
  public abstract void setBehaviour(@Nullable Behaviour behaviour);

  @Nullable
  public Behaviour getBehaviour() {
    return mBehaviour;
  }

  @NonNull
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a non-null root but false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it using the given
    // component.
    return ViewDataBinding.<FragmentBehaviourDetailsBinding>inflateInternal(inflater, R.layout.fragment_behaviour_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBehaviourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the view is neither attached nor given a parent's
    // layout parameters.
    return ViewDataBinding.<FragmentBehaviourDetailsBinding>inflateInternal(inflater, R.layout.fragment_behaviour_details, null, false, component);
  }

  public static FragmentBehaviourDetailsBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere and only a binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBehaviourDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id and casts the result to
    // this binding type.
    return (FragmentBehaviourDetailsBinding)bind(component, view, R.layout.fragment_behaviour_details);
  }
}
