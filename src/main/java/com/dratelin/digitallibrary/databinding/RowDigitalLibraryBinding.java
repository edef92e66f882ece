/*
 * Gives typed access to the views of the row_digital_library layout and to the Attachment bound to
 * a row. The static inflate overloads build the view tree from R.layout.row_digital_library
 * through ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that do take one. getLibrary reads the mLibrary field, and setLibrary is left abstract
 * for a subclass to implement.
 */
package com.dratelin.digitallibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.digitallibrary.R;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is protected and the class is abstract, so instances come only from the static
 * inflate and bind methods.
 */
public abstract class RowDigitalLibraryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRowDigitalLibraryOpenInBrowser;

  @NonNull
  public final AppCompatImageView imageViewDigitalLibraryBadge;

  @NonNull
  public final ImageView imageViewDigitalLibraryBadgeBg;

  @NonNull
  public final ImageView imageViewDigitalLibrarySubAttachments;

  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatImageView imageViewRowDigitalLibraryImage;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryLike;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryRate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  @Bindable
  protected Attachment mLibrary;

  protected RowDigitalLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRowDigitalLibraryOpenInBrowser,
      AppCompatImageView imageViewDigitalLibraryBadge, ImageView imageViewDigitalLibraryBadgeBg,
      ImageView imageViewDigitalLibrarySubAttachments,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar,
      AppCompatImageView imageViewRowDigitalLibraryImage,
      LinearLayout linearLayoutRowDigitalLibraryLike,
      LinearLayout linearLayoutRowDigitalLibraryRate,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowDigitalLibraryOpenInBrowser = buttonRowDigitalLibraryOpenInBrowser;
    this.imageViewDigitalLibraryBadge = imageViewDigitalLibraryBadge;
    this.imageViewDigitalLibraryBadgeBg = imageViewDigitalLibraryBadgeBg;
    this.imageViewDigitalLibrarySubAttachments = imageViewDigitalLibrarySubAttachments;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.imageViewRowDigitalLibraryImage = imageViewRowDigitalLibraryImage;
    this.linearLayoutRowDigitalLibraryLike = linearLayoutRowDigitalLibraryLike;
    this.linearLayoutRowDigitalLibraryRate = linearLayoutRowDigitalLibraryRate;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
  }

  /**
   * The Attachment may be null, so any binding expressions that use it must allow for a null
   * value.
   */
  public abstract void setLibrary(@Nullable Attachment library);

  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  @NonNull
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true, the new row is added to root, and
    // root can also supply layout params for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.row_digital_library, and the only thing that changes between
    // calls is the binding component passed in.
    return ViewDataBinding.<RowDigitalLibraryBinding>inflateInternal(inflater, R.layout.row_digital_library, root, attachToRoot, component);
  }

  @NonNull
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the row is returned detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a parent
    // and is not attached to anything.
    return ViewDataBinding.<RowDigitalLibraryBinding>inflateInternal(inflater, R.layout.row_digital_library, null, false, component);
  }

  public static RowDigitalLibraryBinding bind(@NonNull View view) {
    // bind inflates nothing; it wraps views that already exist, for example a row view that is
    // being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDigitalLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a row_digital_library layout, because the layout ID
    // is fixed and the result is cast to this class.
    return (RowDigitalLibraryBinding)bind(component, view, R.layout.row_digital_library);
  }
}
