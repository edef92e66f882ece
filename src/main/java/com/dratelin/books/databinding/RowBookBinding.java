/*
 * Holds the views of a book row and the book it shows, and offers two ways to get one: inflate the
 * row_book layout, or bind a view already inflated. Both paths pass the row_book layout id to the
 * data binding library, which builds the concrete binding. The book setter is abstract, so the
 * subclass decides how a new book is tracked and redrawn. The three-argument inflate and the
 * one-argument bind use the default binding component.
 */
package com.dratelin.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.books.ObservableBook;
import com.dratelin.books.R;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

public abstract class RowBookBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCoverBook;

  @NonNull
  public final DownloadButtonProgress downloadButtonProgress;

  @NonNull
  public final ImageView imageViewRowBookCover;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final TextView textViewRowBookDescription;

  @NonNull
  public final TextView textViewRowBookTitle;

  /**
   * The subclass's setBook writes this field and registers for the book's changes; getBook returns
   * it as stored.
   */
  @Bindable
  protected ObservableBook mBook;

  /**
   * The views arrive already found, so each public field is set once here and never changes;
   * _localFieldCount is how many observable objects the subclass may watch.
   */
  protected RowBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCoverBook, DownloadButtonProgress downloadButtonProgress,
      ImageView imageViewRowBookCover, ConstraintLayout layoutDownload,
      TextView textViewRowBookDescription, TextView textViewRowBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCoverBook = cardCoverBook;
    this.downloadButtonProgress = downloadButtonProgress;
    this.imageViewRowBookCover = imageViewRowBookCover;
    this.layoutDownload = layoutDownload;
    this.textViewRowBookDescription = textViewRowBookDescription;
    this.textViewRowBookTitle = textViewRowBookTitle;
  }

  public abstract void setBook(@Nullable ObservableBook book);

  @Nullable
  public ObservableBook getBook() {
    return mBook;
  }

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_book into root, attaching it only if attachToRoot is true, and returns the
    // binding the library makes for it.
    return ViewDataBinding.<RowBookBinding>inflateInternal(inflater, R.layout.row_book, root, attachToRoot, component);
  }

  public static RowBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_book layout, because the lookup is by that layout
    // id and the result is cast without a check.
    return (RowBookBinding)bind(component, view, R.layout.row_book);
  }
}
