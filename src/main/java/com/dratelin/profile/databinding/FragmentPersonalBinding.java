/*
 * Declares the binding type for the fragment_personal layout. It holds final references to that
 * layout's button, text views, text inputs, linear layouts, progress bar and images, each set once
 * by the constructor, plus two bindable variables, mUser and mCanEditPassword. Callers get an
 * instance only through the static inflate or bind helpers, which pass the layout id to
 * ViewDataBinding and cast the result. A subclass supplies the two abstract setters and so decides
 * how those variables reach the views, while the getters just return whatever was last stored.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.User;
import com.dratelin.profile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because both variable setters are left to a subclass; with a protected constructor,
 * outside code obtains instances through the static inflate and bind methods below.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  /**
   * Every view field below is final and annotated non-null, and the constructor is its only
   * writer, so these references stay fixed for the life of the binding.
   */
  @NonNull
  public final AppCompatButton buttonProfileSubmit;

  @NonNull
  public final AppCompatTextView personalFragmentContact;

  @NonNull
  public final TextInputEditText personalFragmentEditTextAboutMe;

  @NonNull
  public final TextInputEditText personalFragmentEditTextAddress;

  @NonNull
  public final TextInputEditText personalFragmentEditTextCity;

  @NonNull
  public final TextInputEditText personalFragmentEditTextEmail;

  @NonNull
  public final TextInputEditText personalFragmentEditTextFirstName;

  @NonNull
  public final TextInputEditText personalFragmentEditTextFourthName;

  @NonNull
  public final TextInputEditText personalFragmentEditTextPassword;

  @NonNull
  public final TextInputEditText personalFragmentEditTextPhone;

  @NonNull
  public final TextInputEditText personalFragmentEditTextSecondName;

  @NonNull
  public final TextInputEditText personalFragmentEditTextThirdName;

  @NonNull
  public final AppCompatImageView personalFragmentImage;

  @NonNull
  public final AppCompatTextView personalFragmentName;

  @NonNull
  public final AppCompatTextView personalFragmentRate;

  @NonNull
  public final AppCompatTextView personalFragmentRateValue;

  @NonNull
  public final AppCompatTextView personalFragmentRole;

  @NonNull
  public final AppCompatTextView personalFragmentSchoolName;

  @NonNull
  public final AppCompatTextView personalFragmentScore;

  /**
   * The TextInputLayout fields carry the same ten suffixes as the TextInputEditText fields above
   * (AboutMe, Address, City, Email, FirstName, FourthName, Password, Phone, SecondName,
   * ThirdName), giving one field of each kind per suffix.
   */
  @NonNull
  public final TextInputLayout personalFragmentTextInputAboutMe;

  @NonNull
  public final TextInputLayout personalFragmentTextInputAddress;

  @NonNull
  public final TextInputLayout personalFragmentTextInputCity;

  @NonNull
  public final TextInputLayout personalFragmentTextInputEmail;

  @NonNull
  public final TextInputLayout personalFragmentTextInputFirstName;

  @NonNull
  public final TextInputLayout personalFragmentTextInputFourthName;

  @NonNull
  public final TextInputLayout personalFragmentTextInputPassword;

  @NonNull
  public final TextInputLayout personalFragmentTextInputPhone;

  @NonNull
  public final TextInputLayout personalFragmentTextInputSecondName;

  @NonNull
  public final TextInputLayout personalFragmentTextInputThirdName;

  @NonNull
  public final LinearLayout personalLinearFirstSecond;

  @NonNull
  public final LinearLayout personalLinearPhoneCity;

  @NonNull
  public final LinearLayout personalLinearThirdForth;

  @NonNull
  public final ProgressBar progressBarFragmentProfileUserImage;

  @NonNull
  public final MaterialButton publicProfileButton;

  @NonNull
  public final LinearLayout publicProfileSection;

  @NonNull
  public final RelativeLayout relativeLayoutUserImage;

  /**
   * A boxed Boolean, so it is null until setCanEditPassword stores a value; callers that unbox
   * getCanEditPassword get a NullPointerException on null.
   */
  @Bindable
  protected Boolean mCanEditPassword;

  @Bindable
  protected User mUser;

  /**
   * Parameter order must match the order in which a subclass passes its mapped views; every view
   * argument is stored exactly as given.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonProfileSubmit, AppCompatTextView personalFragmentContact,
      TextInputEditText personalFragmentEditTextAboutMe,
      TextInputEditText personalFragmentEditTextAddress,
      TextInputEditText personalFragmentEditTextCity,
      TextInputEditText personalFragmentEditTextEmail,
      TextInputEditText personalFragmentEditTextFirstName,
      TextInputEditText personalFragmentEditTextFourthName,
      TextInputEditText personalFragmentEditTextPassword,
      TextInputEditText personalFragmentEditTextPhone,
      TextInputEditText personalFragmentEditTextSecondName,
      TextInputEditText personalFragmentEditTextThirdName,
      AppCompatImageView personalFragmentImage, AppCompatTextView personalFragmentName,
      AppCompatTextView personalFragmentRate, AppCompatTextView personalFragmentRateValue,
      AppCompatTextView personalFragmentRole, AppCompatTextView personalFragmentSchoolName,
      AppCompatTextView personalFragmentScore,
      TextInputLayout personalFragmentTextInputAboutMe,
      TextInputLayout personalFragmentTextInputAddress,
      TextInputLayout personalFragmentTextInputCity,
      TextInputLayout personalFragmentTextInputEmail,
      TextInputLayout personalFragmentTextInputFirstName,
      TextInputLayout personalFragmentTextInputFourthName,
      TextInputLayout personalFragmentTextInputPassword,
      TextInputLayout personalFragmentTextInputPhone,
      TextInputLayout personalFragmentTextInputSecondName,
      TextInputLayout personalFragmentTextInputThirdName,
      LinearLayout personalLinearFirstSecond, LinearLayout personalLinearPhoneCity,
      LinearLayout personalLinearThirdForth, ProgressBar progressBarFragmentProfileUserImage,
      MaterialButton publicProfileButton, LinearLayout publicProfileSection,
      RelativeLayout relativeLayoutUserImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProfileSubmit = buttonProfileSubmit;
    this.personalFragmentContact = personalFragmentContact;
    this.personalFragmentEditTextAboutMe = personalFragmentEditTextAboutMe;
    this.personalFragmentEditTextAddress = personalFragmentEditTextAddress;
    this.personalFragmentEditTextCity = personalFragmentEditTextCity;
    this.personalFragmentEditTextEmail = personalFragmentEditTextEmail;
    this.personalFragmentEditTextFirstName = personalFragmentEditTextFirstName;
    this.personalFragmentEditTextFourthName = personalFragmentEditTextFourthName;
    this.personalFragmentEditTextPassword = personalFragmentEditTextPassword;
    this.personalFragmentEditTextPhone = personalFragmentEditTextPhone;
    this.personalFragmentEditTextSecondName = personalFragmentEditTextSecondName;
    this.personalFragmentEditTextThirdName = personalFragmentEditTextThirdName;
    this.personalFragmentImage = personalFragmentImage;
    this.personalFragmentName = personalFragmentName;
    this.personalFragmentRate = personalFragmentRate;
    this.personalFragmentRateValue = personalFragmentRateValue;
    this.personalFragmentRole = personalFragmentRole;
    this.personalFragmentSchoolName = personalFragmentSchoolName;
    this.personalFragmentScore = personalFragmentScore;
    this.personalFragmentTextInputAboutMe = personalFragmentTextInputAboutMe;
    this.personalFragmentTextInputAddress = personalFragmentTextInputAddress;
    this.personalFragmentTextInputCity = personalFragmentTextInputCity;
    this.personalFragmentTextInputEmail = personalFragmentTextInputEmail;
    this.personalFragmentTextInputFirstName = personalFragmentTextInputFirstName;
    this.personalFragmentTextInputFourthName = personalFragmentTextInputFourthName;
    this.personalFragmentTextInputPassword = personalFragmentTextInputPassword;
    this.personalFragmentTextInputPhone = personalFragmentTextInputPhone;
    this.personalFragmentTextInputSecondName = personalFragmentTextInputSecondName;
    this.personalFragmentTextInputThirdName = personalFragmentTextInputThirdName;
    this.personalLinearFirstSecond = personalLinearFirstSecond;
    this.personalLinearPhoneCity = personalLinearPhoneCity;
    this.personalLinearThirdForth = personalLinearThirdForth;
    this.progressBarFragmentProfileUserImage = progressBarFragmentProfileUserImage;
    this.publicProfileButton = publicProfileButton;
    this.publicProfileSection = publicProfileSection;
    this.relativeLayoutUserImage = relativeLayoutUserImage;
  }

  /**
   * Left to a subclass; getCanEditPassword returns only what that implementation stores in
   * mCanEditPassword.
   */
  public abstract void setCanEditPassword(@Nullable Boolean canEditPassword);

  @Nullable
  public Boolean getCanEditPassword() {
    return mCanEditPassword;
  }

  /**
   * Left to a subclass; getUser returns only what that implementation stores in mUser.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and inflates R.layout.fragment_personal through
   * inflateInternal, which the other inflate overloads also reach.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout parameters from XML
   * are not applied until it is added to a parent.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached for the caller to
    // place.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited static ViewDataBinding.bind, not to these
    // overloads, and its result is cast down to this type.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
