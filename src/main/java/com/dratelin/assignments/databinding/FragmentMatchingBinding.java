/*
 * Gives typed access to the matching fragment layout, R.layout.fragment_matching, and exposes its
 * RecyclerView. The static inflate overloads create a new view tree and the bind overloads wrap
 * one that exists. A subclass must implement setQuestion, and getQuestion simply returns the
 * stored mQuestion.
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

public abstract class FragmentMatchingBinding extends ViewDataBinding {
  /**
   * Non-null and final: it is captured once from the layout when the binding is built.
   */
  @NonNull
  public final RecyclerView recyclerViewFragmentMatching;

  /**
   * Bindable so observers can be notified; only the subclass setter writes it.
   */
  @Bindable
  protected Question mQuestion;

  protected FragmentMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewFragmentMatching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFragmentMatching = recyclerViewFragmentMatching;
  }

  /**
   * Implementations store the value and request a rebind; null is allowed.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; when attachToRoot is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchingBinding>inflateInternal(inflater, R.layout.fragment_matching, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentMatchingBinding>inflateInternal(inflater, R.layout.fragment_matching, null, false, component);
  }

  public static FragmentMatchingBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchingBinding)bind(component, view, R.layout.fragment_matching);
  }
}
