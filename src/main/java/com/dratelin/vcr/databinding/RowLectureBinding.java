/*
 * Exposes the views of one row_lecture item and a bindable Lecture, plus static factories that
 * inflate that layout or wrap an already inflated one. The constructor sets the view references
 * once. The Lecture lives in mLecture and is supplied through setLecture, which a concrete
 * subclass must implement. Each factory without a component argument delegates to a deprecated
 * overload with DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.vcr.Lecture;
import com.dratelin.vcr.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowLectureBinding extends ViewDataBinding {
  @NonNull
  public final CardView rowLectureCardView;

  @NonNull
  public final ConstraintLayout rowLectureConstraintLayoutDetails;

  @NonNull
  public final FrameLayout rowLectureFrameLayoutParentCheckBox;

  @NonNull
  public final MaterialCheckBox rowLectureMaterialCheckBox;

  @NonNull
  public final AppCompatTextView rowLectureTxtViewPreparation;

  @NonNull
  public final AppCompatTextView rowLectureTxtViewTimeSlot;

  @NonNull
  public final AppCompatTextView rowLectureTxtViewTitle;

  /**
   * rowLectureViewLine is typed as plain View, so only View methods are reachable on it without a
   * cast.
   */
  @NonNull
  public final View rowLectureViewLine;

  @Bindable
  protected Lecture mLecture;

  protected RowLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rowLectureCardView, ConstraintLayout rowLectureConstraintLayoutDetails,
      FrameLayout rowLectureFrameLayoutParentCheckBox,
      MaterialCheckBox rowLectureMaterialCheckBox,
      AppCompatTextView rowLectureTxtViewPreparation,
      AppCompatTextView rowLectureTxtViewTimeSlot, AppCompatTextView rowLectureTxtViewTitle,
      View rowLectureViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLectureCardView = rowLectureCardView;
    this.rowLectureConstraintLayoutDetails = rowLectureConstraintLayoutDetails;
    this.rowLectureFrameLayoutParentCheckBox = rowLectureFrameLayoutParentCheckBox;
    this.rowLectureMaterialCheckBox = rowLectureMaterialCheckBox;
    this.rowLectureTxtViewPreparation = rowLectureTxtViewPreparation;
    this.rowLectureTxtViewTimeSlot = rowLectureTxtViewTimeSlot;
    this.rowLectureTxtViewTitle = rowLectureTxtViewTitle;
    this.rowLectureViewLine = rowLectureViewLine;
  }

  /**
   * The method is abstract, so what setting a Lecture does depends on the concrete subclass;
   * getLecture only reads the field back.
   */
  public abstract void setLecture(@Nullable Lecture lecture);

  @Nullable
  public Lecture getLecture() {
    return mLecture;
  }

  @NonNull
  public static RowLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the row take layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLectureBinding>inflateInternal(inflater, R.layout.row_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static RowLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLectureBinding>inflateInternal(inflater, R.layout.row_lecture, null, false, component);
  }

  public static RowLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row_lecture view; the cast assumes the view really came from that
    // layout.
    return (RowLectureBinding)bind(component, view, R.layout.row_lecture);
  }
}
