/*
 * Holds the Question for one matching row, and creates or attaches that row's view from the
 * row_matching layout. Callers get an instance through inflate or bind, then call setQuestion,
 * which the concrete subclass implements; getQuestion returns the field that setter stores.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overload that takes one.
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

public abstract class RowMatchingBinding extends ViewDataBinding {
  /**
   * Stored by setQuestion in the subclass, whose binding pass reads the text and the stored answer
   * from it.
   */
  @Bindable
  protected Question mQuestion;

  protected RowMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_matching, adds it to root only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<RowMatchingBinding>inflateInternal(inflater, R.layout.row_matching, root, attachToRoot, component);
  }

  @NonNull
  public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowMatchingBinding>inflateInternal(inflater, R.layout.row_matching, null, false, component);
  }

  public static RowMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a row_matching layout.
    return (RowMatchingBinding)bind(component, view, R.layout.row_matching);
  }
}
