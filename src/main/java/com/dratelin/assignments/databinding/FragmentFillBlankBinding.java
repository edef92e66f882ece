/*
 * Gives typed access to the fill-in-the-blank fragment layout, R.layout.fragment_fill_blank, and
 * exposes its RecyclerView. The static inflate overloads build a new view tree and the bind
 * overloads wrap a tree that already exists. A subclass supplies setQuestion and the rebinding
 * work. getQuestion only reads back the stored mQuestion and triggers nothing.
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

public abstract class FragmentFillBlankBinding extends ViewDataBinding {
  /**
   * Non-null because the view with this ID is captured when the binding is built; it is final, so
   * it always points at that one view.
   */
  @NonNull
  public final RecyclerView recyclerViewFragmentFillBlank;

  /**
   * Marked bindable so observers can be told when it changes; only the subclass setter writes it.
   */
  @Bindable
  protected Question mQuestion;

  protected FragmentFillBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewFragmentFillBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFragmentFillBlank = recyclerViewFragmentFillBlank;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is accepted.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so callers need not supply one; with
    // attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillBlankBinding>inflateInternal(inflater, R.layout.fragment_fill_blank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the tree is not attached.
    return ViewDataBinding.<FragmentFillBlankBinding>inflateInternal(inflater, R.layout.fragment_fill_blank, null, false, component);
  }

  public static FragmentFillBlankBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillBlankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFillBlankBinding)bind(component, view, R.layout.fragment_fill_blank);
  }
}
