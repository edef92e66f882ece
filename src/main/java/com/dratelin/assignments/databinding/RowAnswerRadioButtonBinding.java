/*
 * Holds the choice and position for one radio-button answer row, and creates or attaches that
 * row's view from the row_answer_radio_button layout. Callers get an instance from inflate or
 * bind, then call setChoice and setPosition, which the concrete subclass implements. The getters
 * return the fields those setters store. Each factory without a component argument hands
 * DataBindingUtil's default component to its deprecated twin, which does the work.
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
import com.dratelin.data.models.assignments.SelectableChoice;
import java.lang.Integer;

public abstract class RowAnswerRadioButtonBinding extends ViewDataBinding {
  /**
   * Stored by setChoice in the subclass and read back by its binding pass; null is allowed and
   * shows an empty row.
   */
  @Bindable
  protected SelectableChoice mChoice;

  @Bindable
  protected Integer mPosition;

  protected RowAnswerRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChoice(@Nullable SelectableChoice choice);

  @Nullable
  public SelectableChoice getChoice() {
    return mChoice;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding built for the new view.
    return ViewDataBinding.<RowAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.row_answer_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnswerRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowAnswerRadioButtonBinding>inflateInternal(inflater, R.layout.row_answer_radio_button, null, false, component);
  }

  public static RowAnswerRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAnswerRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a row_answer_radio_button layout.
    return (RowAnswerRadioButtonBinding)bind(component, view, R.layout.row_answer_radio_button);
  }
}
