/*
 * Declares the typed binding for the view_vertical_attachment_actions layout, with the same
 * members and factories as its horizontal counterpart. It exposes final handles to the download
 * button and four rows, plus a bindable Attachment. Every inflate and bind overload hands that
 * layout id to the data-binding runtime. When a component is not given, each one uses the default
 * component. The runtime returns a concrete subclass that resolves the views and implements
 * setAttachment.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

@SuppressWarnings("unused")
public abstract class ViewVerticalAttachmentActionsBinding extends ViewDataBinding {
  /**
   * Handles to the layout's download button and rows, resolved by the subclass and never
   * reassigned.
   */
  @NonNull
  public final DownloadButtonProgress buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryDownload;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryLike;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryRate;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryUnderstand;

  /**
   * The model currently bound; it is null until setAttachment runs.
   */
  @Bindable
  protected Attachment mAttachment;

  /**
   * Takes views the subclass has already looked up from the inflated tree; _localFieldCount is the
   * number of observable fields the runtime tracks.
   */
  protected ViewVerticalAttachmentActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButtonProgress buttonActivityAttachmentDetailsDownload,
      LinearLayout linearLayoutRowDigitalLibraryDownload,
      LinearLayout linearLayoutRowDigitalLibraryLike,
      LinearLayout linearLayoutRowDigitalLibraryRate,
      LinearLayout linearLayoutRowDigitalLibraryUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.linearLayoutRowDigitalLibraryDownload = linearLayoutRowDigitalLibraryDownload;
    this.linearLayoutRowDigitalLibraryLike = linearLayoutRowDigitalLibraryLike;
    this.linearLayoutRowDigitalLibraryRate = linearLayoutRowDigitalLibraryRate;
    this.linearLayoutRowDigitalLibraryUnderstand = linearLayoutRowDigitalLibraryUnderstand;
  }

  /**
   * The concrete subclass stores the attachment and schedules a rebind of the views.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static ViewVerticalAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set globally on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerticalAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding built
    // for the new views.
    return ViewDataBinding.<ViewVerticalAttachmentActionsBinding>inflateInternal(inflater, R.layout.view_vertical_attachment_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerticalAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerticalAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root is neither attached nor given params from a
    // container.
    return ViewDataBinding.<ViewVerticalAttachmentActionsBinding>inflateInternal(inflater, R.layout.view_vertical_attachment_actions, null, false, component);
  }

  /**
   * Creates a binding over an existing view tree from this layout rather than inflating a new one.
   */
  public static ViewVerticalAttachmentActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerticalAttachmentActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewVerticalAttachmentActionsBinding)bind(component, view, R.layout.view_vertical_attachment_actions);
  }
}
