/*
 * Holds a position and a Question for one fill-in-the-blank row, and creates or attaches that
 * row's view from the row_fill_blank layout. Callers get an instance through inflate or bind, then
 * call setPosition and setQuestion, which the concrete subclass implements. The getters return the
 * fields those setters store. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overload that takes one.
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
import java.lang.Integer;

public abstract class RowFillBlankBinding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  /**
   * Stored by setQuestion in the subclass, whose binding pass reads the question text and the
   * stored answer from it.
   */
  @Bindable
  protected Question mQuestion;

  protected RowFillBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_fill_blank, adds it to root only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<RowFillBlankBinding>inflateInternal(inflater, R.layout.row_fill_blank, root, attachToRoot, component);
  }

  @NonNull
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFillBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFillBlankBinding>inflateInternal(inflater, R.layout.row_fill_blank, null, false, component);
  }

  public static RowFillBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFillBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a row_fill_blank layout.
    return (RowFillBlankBinding)bind(component, view, R.layout.row_fill_blank);
  }
}
