/*
 * Gives typed access to the multiple-select fragment layout, R.layout.fragment_multiple_select,
 * and exposes its RecyclerView under the field recyclerViewFragmentMultiSelect. The static inflate
 * overloads create a new view tree and the bind overloads wrap an existing one. A subclass
 * implements setQuestion, and getQuestion only returns the stored mQuestion.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.assignments.R;
import com.dratelin.data.models.assignments.Question;

public abstract class FragmentMultipleSelectBinding extends ViewDataBinding {
  /**
   * Final and non-null: it is set once in the constructor from the layout's view.
   */
  @NonNull
  public final RecyclerView recyclerViewFragmentMultiSelect;

  /**
   * Bindable so observers can be notified of changes; only the subclass setter writes it.
   */
  @Bindable
  protected Question mQuestion;

  protected FragmentMultipleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewFragmentMultiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFragmentMultiSelect = recyclerViewFragmentMultiSelect;
  }

  /**
   * Implementations store the question and schedule a rebind; null is accepted.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; when attachToRoot is false, root
    // only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleSelectBinding>inflateInternal(inflater, R.layout.fragment_multiple_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the new tree.
    return ViewDataBinding.<FragmentMultipleSelectBinding>inflateInternal(inflater, R.layout.fragment_multiple_select, null, false, component);
  }

  public static FragmentMultipleSelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMultipleSelectBinding)bind(component, view, R.layout.fragment_multiple_select);
  }
}
