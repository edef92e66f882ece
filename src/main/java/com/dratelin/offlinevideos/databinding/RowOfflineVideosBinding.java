/*
 * Holds the views of one saved-video row, which are the cover and delete images and the course and
 * title texts. It also holds the Attachment and Prefs the row is drawn from. The subclass turns a
 * change of either variable into a rebind that writes the image and the texts. Rows are made by
 * inflate from row_offline_videos, or by bind on a root already inflated from it, and the data
 * binding library resolves both from the layout.
 */
package com.dratelin.offlinevideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.offlinevideos.R;

public abstract class RowOfflineVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRowOfflineCover;

  /**
   * The delete image takes no bound value and is exposed so the row's owner can reach it.
   */
  @NonNull
  public final ImageView imageViewRowOfflineDelete;

  @NonNull
  public final TextView textViewRowOfflineCourse;

  @NonNull
  public final TextView textViewRowOfflineTitle;

  @Bindable
  protected Attachment mLibrary;

  /**
   * Prefs is bound beside the attachment because the course text depends on the chosen language.
   */
  @Bindable
  protected Prefs mPrefs;

  protected RowOfflineVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRowOfflineCover, ImageView imageViewRowOfflineDelete,
      TextView textViewRowOfflineCourse, TextView textViewRowOfflineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowOfflineCover = imageViewRowOfflineCover;
    this.imageViewRowOfflineDelete = imageViewRowOfflineDelete;
    this.textViewRowOfflineCourse = textViewRowOfflineCourse;
    this.textViewRowOfflineTitle = textViewRowOfflineTitle;
  }

  public abstract void setLibrary(@Nullable Attachment library);

  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  @NonNull
  public static RowOfflineVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must supply the BindingAdapters the implementation needs, or its
    // constructor throws.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfflineVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOfflineVideosBinding>inflateInternal(inflater, R.layout.row_offline_videos, root, attachToRoot, component);
  }

  public static RowOfflineVideosBinding bind(@NonNull View view) {
    // The view must be a root inflated from row_offline_videos and carry that layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOfflineVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOfflineVideosBinding)bind(component, view, R.layout.row_offline_videos);
  }
}
