/*
 * Holds three bindable values for row_exam, a position, a selected position and a Question, and
 * declares no view fields. A subclass implements the three setters, and the getters return only
 * what those setters stored. Each static inflate or bind factory ends in a ViewDataBinding call
 * keyed on R.layout.row_exam, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Question;

public abstract class RowExamBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so it can be null; getPosition returns null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Also boxed and null until set, so code that compares it with position must handle null.
   */
  @Bindable
  protected Integer mSelectedPosition;

  @Bindable
  protected Question mQuestion;

  /**
   * Takes no view arguments, since this type exposes no views.
   */
  protected RowExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  /**
   * With attachToRoot false the row takes layout params from root but is not added to it.
   */
  @NonNull
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExamBinding>inflateInternal(inflater, R.layout.row_exam, root, attachToRoot, component);
  }

  /**
   * Passes a null root, so the layout params are not resolved against a parent.
   */
  @NonNull
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowExamBinding>inflateInternal(inflater, R.layout.row_exam, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from row_exam.
   */
  @NonNull
  public static RowExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowExamBinding)bind(component, view, R.layout.row_exam);
  }
}
