/*
 * Declares the binding for the row_switch_semsters layout: one title text view plus two bindable
 * values, the Semester shown in the row and the id of the selected semester. The setters are
 * abstract, so the concrete subclass decides how a change is recorded and redrawn. The getters
 * here only return the last stored value. Every inflate and bind overload ends in the data-binding
 * library with this layout id, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.dratelin.switchsemester.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.switchsemester.Semester;
import com.dratelin.switchsemester.R;

public abstract class RowSwitchSemstersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowSwitchRolesTitle;

  /**
   * Null until a setter stores a value.
   */
  @Bindable
  protected Semester mSwitchSemesterItem;

  @Bindable
  protected String mSelectedSemesterId;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected RowSwitchSemstersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowSwitchRolesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSwitchRolesTitle = textViewRowSwitchRolesTitle;
  }

  public abstract void setSwitchSemesterItem(@Nullable Semester switchSemesterItem);

  @Nullable
  public Semester getSwitchSemesterItem() {
    return mSwitchSemesterItem;
  }

  public abstract void setSelectedSemesterId(@Nullable String selectedSemesterId);

  @Nullable
  public String getSelectedSemesterId() {
    return mSelectedSemesterId;
  }

  @NonNull
  public static RowSwitchSemstersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSwitchSemstersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSwitchSemstersBinding>inflateInternal(inflater, R.layout.row_switch_semsters, root, attachToRoot, component);
  }

  @NonNull
  public static RowSwitchSemstersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSwitchSemstersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view has no parent and the
    // caller must add it to a view group.
    return ViewDataBinding.<RowSwitchSemstersBinding>inflateInternal(inflater, R.layout.row_switch_semsters, null, false, component);
  }

  public static RowSwitchSemstersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSwitchSemstersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_switch_semsters.
    return (RowSwitchSemstersBinding)bind(component, view, R.layout.row_switch_semsters);
  }
}
