/*
 * Abstract data-binding class for the main navigation header layout. It keeps final references to
 * the header's search field, image views and text views, plus two bindable variables, a User and a
 * Prefs. A concrete subclass implements setUser and setPref to store the value and schedule a
 * rebind, while the getters read the protected fields directly. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the
 * header_activity_main_navigation_view resource, using DataBindingUtil's default component when
 * none is passed.
 */
package com.dratelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.main.R;

public abstract class HeaderActivityMainNavigationViewBinding extends ViewDataBinding {
  public final AppCompatEditText editTextHeaderActivityMainNavigationViewSearch;

  public final AppCompatImageView imageViewHeaderActivityMainNavigationSearchClose;

  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatar;

  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatarStudent;

  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewClose;

  public final AppCompatImageView imageViewHeaderActivityMainNavigationViewToggleActionsMenu;

  public final AppCompatTextView textViewHeaderActivityMainNavigationViewName;

  public final AppCompatTextView textViewHeaderActivityMainNavigationViewRating;

  public final AppCompatTextView textViewHeaderActivityMainNavigationViewSchoolName;

  @Bindable
  protected User mUser;

  @Bindable
  protected Prefs mPref;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments are the views already located in the inflated layout and are stored unchanged.
   */
  protected HeaderActivityMainNavigationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editTextHeaderActivityMainNavigationViewSearch,
      AppCompatImageView imageViewHeaderActivityMainNavigationSearchClose,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatar,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewAvatarStudent,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewClose,
      AppCompatImageView imageViewHeaderActivityMainNavigationViewToggleActionsMenu,
      AppCompatTextView textViewHeaderActivityMainNavigationViewName,
      AppCompatTextView textViewHeaderActivityMainNavigationViewRating,
      AppCompatTextView textViewHeaderActivityMainNavigationViewSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextHeaderActivityMainNavigationViewSearch = editTextHeaderActivityMainNavigationViewSearch;
    this.imageViewHeaderActivityMainNavigationSearchClose = imageViewHeaderActivityMainNavigationSearchClose;
    this.imageViewHeaderActivityMainNavigationViewAvatar = imageViewHeaderActivityMainNavigationViewAvatar;
    this.imageViewHeaderActivityMainNavigationViewAvatarStudent = imageViewHeaderActivityMainNavigationViewAvatarStudent;
    this.imageViewHeaderActivityMainNavigationViewClose = imageViewHeaderActivityMainNavigationViewClose;
    this.imageViewHeaderActivityMainNavigationViewToggleActionsMenu = imageViewHeaderActivityMainNavigationViewToggleActionsMenu;
    this.textViewHeaderActivityMainNavigationViewName = textViewHeaderActivityMainNavigationViewName;
    this.textViewHeaderActivityMainNavigationViewRating = textViewHeaderActivityMainNavigationViewRating;
    this.textViewHeaderActivityMainNavigationViewSchoolName = textViewHeaderActivityMainNavigationViewSchoolName;
  }

  /**
   * The implementation stores the value and requests a rebind; getUser returns whatever was last
   * set, or null before the first call.
   */
  public abstract void setUser(User User);

  public User getUser() {
    return mUser;
  }

  public abstract void setPref(Prefs Pref);

  public Prefs getPref() {
    return mPref;
  }

  @NonNull
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated header is added to root; root
    // may be null, in which case no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderActivityMainNavigationViewBinding>inflateInternal(inflater, R.layout.header_activity_main_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderActivityMainNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add the returned binding's root view to a
    // view hierarchy itself.
    return ViewDataBinding.<HeaderActivityMainNavigationViewBinding>inflateInternal(inflater, R.layout.header_activity_main_navigation_view, null, false, component);
  }

  public static HeaderActivityMainNavigationViewBinding bind(@NonNull View view) {
    // For a view already inflated from header_activity_main_navigation_view, creates a binding for
    // it instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeaderActivityMainNavigationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding mapper returning this layout's binding class for the given
    // resource id.
    return (HeaderActivityMainNavigationViewBinding)bind(component, view, R.layout.header_activity_main_navigation_view);
  }
}
