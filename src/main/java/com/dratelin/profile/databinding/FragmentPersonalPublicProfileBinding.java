/*
 * Declares typed references to each view of the public-profile layout, plus a bindable
 * public-profile value whose setter is left abstract. Callers get an instance through inflate,
 * which builds the view tree from the layout, or through bind, which attaches to a view already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which take it explicitly. The constructor only stores the views it is given, so
 * its caller must pass them in parameter order.
 */
package com.dratelin.profile.databinding;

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

import com.dratelin.data.models.profile.PublicProfileWrapper;
import com.dratelin.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPersonalPublicProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView facebookButton;

  @NonNull
  public final AppCompatImageView instagramButton;

  @NonNull
  public final AppCompatImageView linkedinButton;

  @NonNull
  public final AppCompatTextView personalFragmentContact;

  @NonNull
  public final TextInputEditText personalFragmentEditTextAddress;

  @NonNull
  public final TextInputEditText personalFragmentEditTextCity;

  @NonNull
  public final TextInputEditText personalFragmentEditTextEmail;

  @NonNull
  public final TextInputEditText personalFragmentEditTextPhone;

  @NonNull
  public final AppCompatImageView personalFragmentImage;

  @NonNull
  public final AppCompatTextView personalFragmentName;

  @NonNull
  public final AppCompatTextView personalFragmentRole;

  @NonNull
  public final AppCompatTextView personalFragmentSchoolName;

  @NonNull
  public final AppCompatTextView personalFragmentScore;

  @NonNull
  public final TextInputLayout personalFragmentTextInputAddress;

  @NonNull
  public final TextInputLayout personalFragmentTextInputCity;

  @NonNull
  public final TextInputLayout personalFragmentTextInputEmail;

  @NonNull
  public final TextInputLayout personalFragmentTextInputPhone;

  @NonNull
  public final LinearLayout personalLinearPhoneCity;

  @NonNull
  public final LinearLayout personalLinearSocialMedia;

  @NonNull
  public final AppCompatImageView twitterButton;

  /**
   * Protected so that the implementing setPublicProfile can store into it; getPublicProfile
   * returns it and may return null before any value is set.
   */
  @Bindable
  protected PublicProfileWrapper mPublicProfile;

  /**
   * Arguments are stored by position, so two views of the same type passed in swapped order would
   * end up under each other's names without any error.
   */
  protected FragmentPersonalPublicProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView facebookButton, AppCompatImageView instagramButton,
      AppCompatImageView linkedinButton, AppCompatTextView personalFragmentContact,
      TextInputEditText personalFragmentEditTextAddress, TextInputEditText personalFragmentEditTextCity,
      TextInputEditText personalFragmentEditTextEmail, TextInputEditText personalFragmentEditTextPhone,
      AppCompatImageView personalFragmentImage, AppCompatTextView personalFragmentName,
      AppCompatTextView personalFragmentRole, AppCompatTextView personalFragmentSchoolName,
      AppCompatTextView personalFragmentScore, TextInputLayout personalFragmentTextInputAddress,
      TextInputLayout personalFragmentTextInputCity, TextInputLayout personalFragmentTextInputEmail,
      TextInputLayout personalFragmentTextInputPhone, LinearLayout personalLinearPhoneCity,
      LinearLayout personalLinearSocialMedia, AppCompatImageView twitterButton) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.linkedinButton = linkedinButton;
    this.personalFragmentContact = personalFragmentContact;
    this.personalFragmentEditTextAddress = personalFragmentEditTextAddress;
    this.personalFragmentEditTextCity = personalFragmentEditTextCity;
    this.personalFragmentEditTextEmail = personalFragmentEditTextEmail;
    this.personalFragmentEditTextPhone = personalFragmentEditTextPhone;
    this.personalFragmentImage = personalFragmentImage;
    this.personalFragmentName = personalFragmentName;
    this.personalFragmentRole = personalFragmentRole;
    this.personalFragmentSchoolName = personalFragmentSchoolName;
    this.personalFragmentScore = personalFragmentScore;
    this.personalFragmentTextInputAddress = personalFragmentTextInputAddress;
    this.personalFragmentTextInputCity = personalFragmentTextInputCity;
    this.personalFragmentTextInputEmail = personalFragmentTextInputEmail;
    this.personalFragmentTextInputPhone = personalFragmentTextInputPhone;
    this.personalLinearPhoneCity = personalLinearPhoneCity;
    this.personalLinearSocialMedia = personalLinearSocialMedia;
    this.twitterButton = twitterButton;
  }

  /**
   * Abstract, so that the concrete binding decides how the new value is stored and how the views
   * are updated.
   */
  public abstract void setPublicProfile(@Nullable PublicProfileWrapper publicProfile);

  @Nullable
  public PublicProfileWrapper getPublicProfile() {
    return mPublicProfile;
  }

  /**
   * Inflates R.layout.fragment_personal_public_profile with root as the parent. When attachToRoot
   * is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same as the overload above but with the component given explicitly, where the
   * overload above passes the default.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPublicProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_public_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPublicProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_public_profile, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, instead of inflating a new
   * one.
   */
  public static FragmentPersonalPublicProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind and casts the result back to this binding type.
   */
  @Deprecated
  public static FragmentPersonalPublicProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalPublicProfileBinding)bind(component, view, R.layout.fragment_personal_public_profile);
  }
}
