/*
 * Declares the binding for the row_student_bottom_sheet layout, exposing six text views and a
 * bindable Student that a subclass stores through setStudent. The static inflate and bind
 * overloads create an instance, either by inflating the layout or by wrapping an already inflated
 * view. The variants without a component supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones that take the component as Object.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.mailbox.Student;
import com.dratelin.mailbox.R;

public abstract class RowStudentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView level;

  @NonNull
  public final AppCompatTextView section;

  @NonNull
  public final AppCompatTextView studentLevel;

  @NonNull
  public final AppCompatTextView studentName;

  @NonNull
  public final AppCompatTextView studentSection;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the last student passed to setStudent; getStudent returns null until one is set.
   */
  @Bindable
  protected Student mStudent;

  /**
   * The views arrive in the same order as the fields; RowStudentBottomSheetBindingImpl passes them
   * from binding slots 5, 6, 2, 1, 3 and 4.
   */
  protected RowStudentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView level, AppCompatTextView section, AppCompatTextView studentLevel,
      AppCompatTextView studentName, AppCompatTextView studentSection,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.level = level;
    this.section = section;
    this.studentLevel = studentLevel;
    this.studentName = studentName;
    this.studentSection = studentSection;
    this.title = title;
  }

  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  @NonNull
  public static RowStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type, and inflateInternal returns the
    // binding for that layout.
    return ViewDataBinding.<RowStudentBottomSheetBinding>inflateInternal(inflater, R.layout.row_student_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RowStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<RowStudentBottomSheetBinding>inflateInternal(inflater, R.layout.row_student_bottom_sheet, null, false, component);
  }

  @NonNull
  public static RowStudentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowStudentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from row_student_bottom_sheet and casts the result to this type.
    return (RowStudentBottomSheetBinding)bind(component, view, R.layout.row_student_bottom_sheet);
  }
}
