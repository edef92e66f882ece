/*
 * Declares the typed binding for one report card list row. It exposes the download progress
 * button, preview image, download area, time label and value, title and a download view as fields,
 * along with one bindable ReportCard variable. Rows are created through inflate or attached to an
 * existing view through bind; every path targets R.layout.row_report_cards. The subclass
 * implements setReportCardItem and pushes the card's fields into the views.
 */
package com.dratelin.reportcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.reportcards.ReportCard;
import com.dratelin.reportcards.R;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

public abstract class RowReportCardsBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonProgress buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final AppCompatImageView imageViewRowReportCardsView;

  @NonNull
  public final RelativeLayout relativeLayoutRowReportCardsDownload;

  @NonNull
  public final AppCompatTextView textViewRowReportCardsTime;

  @NonNull
  public final AppCompatTextView textViewRowReportCardsTimeLabel;

  @NonNull
  public final AppCompatTextView textViewRowReportCardsTitle;

  @NonNull
  public final View viewRowReportCardsDownload;

  /**
   * The row's current card, returned by getReportCardItem; it stays null until setReportCardItem
   * is called.
   */
  @Bindable
  protected ReportCard mReportCardItem;

  protected RowReportCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonProgress buttonActivityAttachmentDetailsDownload,
      AppCompatImageView imageViewRowReportCardsView,
      RelativeLayout relativeLayoutRowReportCardsDownload,
      AppCompatTextView textViewRowReportCardsTime,
      AppCompatTextView textViewRowReportCardsTimeLabel,
      AppCompatTextView textViewRowReportCardsTitle, View viewRowReportCardsDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.imageViewRowReportCardsView = imageViewRowReportCardsView;
    this.relativeLayoutRowReportCardsDownload = relativeLayoutRowReportCardsDownload;
    this.textViewRowReportCardsTime = textViewRowReportCardsTime;
    this.textViewRowReportCardsTimeLabel = textViewRowReportCardsTimeLabel;
    this.textViewRowReportCardsTitle = textViewRowReportCardsTitle;
    this.viewRowReportCardsDownload = viewRowReportCardsDownload;
  }

  /**
   * Implemented by the concrete binding, which also observes the card for property changes.
   */
  public abstract void setReportCardItem(@Nullable ReportCard reportCardItem);

  @Nullable
  public ReportCard getReportCardItem() {
    return mReportCardItem;
  }

  @NonNull
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call; it is null unless an app-wide component has been
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row takes layout parameters from the parent but is
    // not added to it.
    return ViewDataBinding.<RowReportCardsBinding>inflateInternal(inflater, R.layout.row_report_cards, root, attachToRoot, component);
  }

  @NonNull
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes have no container to resolve against until
    // the row is added somewhere.
    return ViewDataBinding.<RowReportCardsBinding>inflateInternal(inflater, R.layout.row_report_cards, null, false, component);
  }

  public static RowReportCardsBinding bind(@NonNull View view) {
    // For a view already inflated from row_report_cards, such as a recycled row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowReportCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of the row_report_cards layout, the same ID the inflate
    // overloads use.
    return (RowReportCardsBinding)bind(component, view, R.layout.row_report_cards);
  }
}
