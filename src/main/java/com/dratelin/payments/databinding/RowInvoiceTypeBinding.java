/*
 * Declares the view fields of the invoice-type row and the bound InvoiceType, and provides static
 * inflate and bind entry points that return a binding for R.layout.row_invoice_type. The setter is
 * abstract, and the subclass stores the value and schedules the rebind.
 */
package com.dratelin.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.payment.InvoiceType;
import com.dratelin.payments.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowInvoiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayoutParent;

  @NonNull
  public final FrameLayout rowCourseFrameLayoutParentCheckBox;

  @NonNull
  public final MaterialCheckBox rowCourseMaterialCheckBox;

  @NonNull
  public final AppCompatTextView rowCourseTxtViewTitle;

  @NonNull
  public final View rowLectureViewLine;

  /**
   * Holds the last value passed to setInvoiceType; getInvoiceType returns it as it is, which may
   * be null.
   */
  @Bindable
  protected InvoiceType mInvoiceType;

  /**
   * Each view reference is assigned once here and is final, so callers can read the views without
   * null checks after construction.
   */
  protected RowInvoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutParent, FrameLayout rowCourseFrameLayoutParentCheckBox,
      MaterialCheckBox rowCourseMaterialCheckBox, AppCompatTextView rowCourseTxtViewTitle,
      View rowLectureViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutParent = ConstraintLayoutParent;
    this.rowCourseFrameLayoutParentCheckBox = rowCourseFrameLayoutParentCheckBox;
    this.rowCourseMaterialCheckBox = rowCourseMaterialCheckBox;
    this.rowCourseTxtViewTitle = rowCourseTxtViewTitle;
    this.rowLectureViewLine = rowLectureViewLine;
  }

  public abstract void setInvoiceType(@Nullable InvoiceType invoiceType);

  @Nullable
  public InvoiceType getInvoiceType() {
    return mInvoiceType;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the root view itself.
   */
  @NonNull
  public static RowInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInvoiceTypeBinding>inflateInternal(inflater, R.layout.row_invoice_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RowInvoiceTypeBinding>inflateInternal(inflater, R.layout.row_invoice_type, null, false, component);
  }

  /**
   * Binds to an existing view that was already inflated from row_invoice_type; the cast relies on
   * that layout.
   */
  public static RowInvoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInvoiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowInvoiceTypeBinding)bind(component, view, R.layout.row_invoice_type);
  }
}
