/*
 * Wraps the row_support_attachment layout, exposing its DownloadButtonProgress, a LinearLayout and
 * one bindable Attachment. Inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which load
 * R.layout.row_support_attachment through ViewDataBinding. Subclasses implement setAttachment.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.R;
import com.dratelin.support.dialog.Attachment;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

public abstract class RowSupportAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonProgress buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryDownload;

  /**
   * The last attachment passed to setAttachment, or null. getAttachment returns it without reading
   * any view.
   */
  @Bindable
  protected Attachment mAttachment;

  /**
   * Both views are stored once here, so the binding stays tied to a single inflated row.
   */
  protected RowSupportAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonProgress buttonActivityAttachmentDetailsDownload,
      LinearLayout linearLayoutRowDigitalLibraryDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.linearLayoutRowDigitalLibraryDownload = linearLayoutRowDigitalLibraryDownload;
  }

  /**
   * Implementations store the value in mAttachment, which is the value getAttachment returns.
   */
  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<RowSupportAttachmentBinding>inflateInternal(inflater, R.layout.row_support_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a
    // container.
    return ViewDataBinding.<RowSupportAttachmentBinding>inflateInternal(inflater, R.layout.row_support_attachment, null, false, component);
  }

  public static RowSupportAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowSupportAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because R.layout.row_support_attachment maps to a subclass of this type.
    return (RowSupportAttachmentBinding)bind(component, view, R.layout.row_support_attachment);
  }
}
