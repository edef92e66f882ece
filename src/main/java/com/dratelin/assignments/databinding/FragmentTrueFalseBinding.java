/*
 * Declares the binding for the fragment_true_false layout. It exposes the layout's recycler view,
 * holds the question variable, and offers inflate and bind methods that resolve to ViewDataBinding
 * with this layout's id. The subclass implements setQuestion and redraws the views.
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

public abstract class FragmentTrueFalseBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found by id, and final afterwards.
   */
  @NonNull
  public final RecyclerView recyclerViewFragmentTrueFalse;

  /**
   * Bindable, so a change can be announced under BR.question; getQuestion returns it.
   */
  @Bindable
  protected Question mQuestion;

  protected FragmentTrueFalseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewFragmentTrueFalse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFragmentTrueFalse = recyclerViewFragmentTrueFalse;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; either way the binding is
    // returned.
    return ViewDataBinding.<FragmentTrueFalseBinding>inflateInternal(inflater, R.layout.fragment_true_false, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the root view.
    return ViewDataBinding.<FragmentTrueFalseBinding>inflateInternal(inflater, R.layout.fragment_true_false, null, false, component);
  }

  public static FragmentTrueFalseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrueFalseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_true_false.
    return (FragmentTrueFalseBinding)bind(component, view, R.layout.fragment_true_false);
  }
}
