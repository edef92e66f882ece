/*
 * Gives typed access to the views of the row_class_visit list row and carries the ClassVisit it
 * shows. The views are a Barrier, a PublicProfileImageView avatar and title and value text views
 * for assessment, school, time slot, status, teacher name and date. The inflate and bind methods
 * obtain a concrete subclass through ViewDataBinding, whose constructor stores each view.
 * setClassVisitItem is abstract, so the subclass decides how a new ClassVisit reaches the views,
 * while getClassVisitItem only reads back the stored field.
 */
package com.dratelin.classvisits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.classvisits.R;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.classvisits.ClassVisit;

public abstract class RowClassVisitBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions itself at the outermost edge of the views it references
   * and shows no content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PublicProfileImageView imageViewClassVisitRowAvatar;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowAssessmentTitle;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowAssessmentTitleValue;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowDate;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowSchoolTitle;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowSchoolTitleValue;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowStatusTitle;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowTeacherName;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowTimeSlotTitle;

  @NonNull
  public final AppCompatTextView textViewClassVisitRowTimeSlotTitleValue;

  @Bindable
  protected ClassVisit mClassVisitItem;

  /**
   * _localFieldCount comes from the subclass and tells ViewDataBinding how many observable objects
   * it tracks for this row.
   */
  protected RowClassVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, PublicProfileImageView imageViewClassVisitRowAvatar,
      AppCompatTextView textViewClassVisitRowAssessmentTitle,
      AppCompatTextView textViewClassVisitRowAssessmentTitleValue,
      AppCompatTextView textViewClassVisitRowDate,
      AppCompatTextView textViewClassVisitRowSchoolTitle,
      AppCompatTextView textViewClassVisitRowSchoolTitleValue,
      AppCompatTextView textViewClassVisitRowStatusTitle,
      AppCompatTextView textViewClassVisitRowTeacherName,
      AppCompatTextView textViewClassVisitRowTimeSlotTitle,
      AppCompatTextView textViewClassVisitRowTimeSlotTitleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageViewClassVisitRowAvatar = imageViewClassVisitRowAvatar;
    this.textViewClassVisitRowAssessmentTitle = textViewClassVisitRowAssessmentTitle;
    this.textViewClassVisitRowAssessmentTitleValue = textViewClassVisitRowAssessmentTitleValue;
    this.textViewClassVisitRowDate = textViewClassVisitRowDate;
    this.textViewClassVisitRowSchoolTitle = textViewClassVisitRowSchoolTitle;
    this.textViewClassVisitRowSchoolTitleValue = textViewClassVisitRowSchoolTitleValue;
    this.textViewClassVisitRowStatusTitle = textViewClassVisitRowStatusTitle;
    this.textViewClassVisitRowTeacherName = textViewClassVisitRowTeacherName;
    this.textViewClassVisitRowTimeSlotTitle = textViewClassVisitRowTimeSlotTitle;
    this.textViewClassVisitRowTimeSlotTitleValue = textViewClassVisitRowTimeSlotTitleValue;
  }

  /**
   * Abstract here, so the subclass decides how a null item affects the row's views.
   */
  public abstract void setClassVisitItem(@Nullable ClassVisit classVisitItem);

  @Nullable
  public ClassVisit getClassVisitItem() {
    // Returns the stored reference itself, or null if no item has been assigned.
    return mClassVisitItem;
  }

  @NonNull
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, with attachToRoot false a non-null root still supplies
    // layout parameters, which lets the row size itself against its parent.
    return ViewDataBinding.<RowClassVisitBinding>inflateInternal(inflater, R.layout.row_class_visit, root, attachToRoot, component);
  }

  @NonNull
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowClassVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row gets no parent-derived layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<RowClassVisitBinding>inflateInternal(inflater, R.layout.row_class_visit, null, false, component);
  }

  public static RowClassVisitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_class_visit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClassVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_class_visit; a view from another layout yields a
    // different binding type and the cast fails.
    return (RowClassVisitBinding)bind(component, view, R.layout.row_class_visit);
  }
}
