/*
 * Gives typed access to the ten views of the row_teleschool layout and holds one bindable
 * variable, an Attachment, which the layout reads. The views cover a button, badge and badge
 * background images, a sub-attachments image, an avatar, a main image, two linear layouts and two
 * text views. Callers get an instance from inflate or bind, then pass the Attachment through the
 * abstract setLibrary, which a concrete subclass implements; getLibrary returns what was stored.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * Object-component overloads, which alone call ViewDataBinding with this layout's id.
 */
package com.dratelin.partnerscontentlibrary.databinding;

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
import com.dratelin.partnerscontentlibrary.R;
import com.google.android.material.button.MaterialButton;

public abstract class RowTeleschoolBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once in the constructor, so a binding stays tied to
   * one inflated row.
   */
  @NonNull
  public final MaterialButton buttonRowDigitalLibraryOpenInBrowser;

  @NonNull
  public final AppCompatImageView imageViewDigitalLibraryBadge;

  @NonNull
  public final ImageView imageViewDigitalLibraryBadgeBg;

  @NonNull
  public final ImageView imageViewDigitalLibrarySubAttachments;

  /**
   * Typed as PublicProfileImageView rather than a plain image view, so callers can use that
   * class's own methods without a cast.
   */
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

  /**
   * Protected and not final so the subclass setter can write it; null until setLibrary is called.
   */
  @Bindable
  protected Attachment mLibrary;

  /**
   * The three leading arguments go straight to ViewDataBinding; the ten views are then stored
   * unchecked, so they must come from this layout.
   */
  protected RowTeleschoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract, so the effect of a call, including one with null, is decided by the subclass.
   */
  public abstract void setLibrary(@Nullable Attachment library);

  /**
   * Returns the stored field as it stands, null before the first setLibrary.
   */
  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  /**
   * With attachToRoot true the new view is added to root; with false root only supplies layout
   * parameters, which suits list rows whose parent adds them itself.
   */
  @NonNull
  public static RowTeleschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use <code>inflate(inflater, root, attachToRoot)</code> instead.
   */
  @Deprecated
  @NonNull
  public static RowTeleschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this class
    // without a cast.
    return ViewDataBinding.<RowTeleschoolBinding>inflateInternal(inflater, R.layout.row_teleschool, root, attachToRoot, component);
  }

  /**
   * Creates a row with no parent.
   */
  @NonNull
  public static RowTeleschoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use <code>inflate(inflater)</code> instead.
   */
  @Deprecated
  @NonNull
  public static RowTeleschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the row's top view without parent layout parameters until it
    // is placed in a parent.
    return ViewDataBinding.<RowTeleschoolBinding>inflateInternal(inflater, R.layout.row_teleschool, null, false, component);
  }

  /**
   * For a row view already inflated from row_teleschool.
   */
  @NonNull
  public static RowTeleschoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use <code>bind(view)</code> instead.
   */
  @Deprecated
  @NonNull
  public static RowTeleschoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this bind is declared to return the general ViewDataBinding type.
    return (RowTeleschoolBinding)bind(component, view, R.layout.row_teleschool);
  }
}
