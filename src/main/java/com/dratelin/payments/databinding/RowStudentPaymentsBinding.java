/*
 * Exposes the views of the student payments row and the bound ParentChildWrapper, with static
 * inflate and bind methods that create a binding for R.layout.row_student_payments. setStudent is
 * abstract and is carried out by the subclass, which stores the value in mStudent and requests a
 * rebind.
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.parent.ParentChildWrapper;
import com.dratelin.payments.R;

public abstract class RowStudentPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView rowStudentPaymentsIdTxtView;

  @NonNull
  public final AppCompatImageView rowStudentPaymentsImageView;

  @NonNull
  public final AppCompatTextView rowStudentPaymentsNameTxtView;

  @NonNull
  public final AppCompatTextView rowStudentPaymentsSchoolNameTxtView;

  @NonNull
  public final AppCompatTextView rowStudentPaymentsStageLevelSectionTxtView;

  @NonNull
  public final AppCompatImageView rowVcrImgViewCoTeacher;

  /**
   * Holds the last value given to setStudent; getStudent returns it unchanged, including null.
   */
  @Bindable
  protected ParentChildWrapper mStudent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * once here and never reassigned.
   */
  protected RowStudentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatTextView rowStudentPaymentsIdTxtView,
      AppCompatImageView rowStudentPaymentsImageView,
      AppCompatTextView rowStudentPaymentsNameTxtView,
      AppCompatTextView rowStudentPaymentsSchoolNameTxtView,
      AppCompatTextView rowStudentPaymentsStageLevelSectionTxtView,
      AppCompatImageView rowVcrImgViewCoTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.rowStudentPaymentsIdTxtView = rowStudentPaymentsIdTxtView;
    this.rowStudentPaymentsImageView = rowStudentPaymentsImageView;
    this.rowStudentPaymentsNameTxtView = rowStudentPaymentsNameTxtView;
    this.rowStudentPaymentsSchoolNameTxtView = rowStudentPaymentsSchoolNameTxtView;
    this.rowStudentPaymentsStageLevelSectionTxtView = rowStudentPaymentsStageLevelSectionTxtView;
    this.rowVcrImgViewCoTeacher = rowVcrImgViewCoTeacher;
  }

  public abstract void setStudent(@Nullable ParentChildWrapper student);

  @Nullable
  public ParentChildWrapper getStudent() {
    return mStudent;
  }

  /**
   * Delegates to the four-argument overload with whatever default component DataBindingUtil
   * currently holds.
   */
  @NonNull
  public static RowStudentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root view is added to the parent right away.
    return ViewDataBinding.<RowStudentPaymentsBinding>inflateInternal(inflater, R.layout.row_student_payments, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStudentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<RowStudentPaymentsBinding>inflateInternal(inflater, R.layout.row_student_payments, null, false, component);
  }

  public static RowStudentPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStudentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_student_payments for the cast to hold.
    return (RowStudentPaymentsBinding)bind(component, view, R.layout.row_student_payments);
  }
}
