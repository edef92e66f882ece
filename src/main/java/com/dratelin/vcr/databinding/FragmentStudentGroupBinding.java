/*
 * Holds typed references to the views of the fragment_student_group layout and the one bindable
 * StudentGroupHandlers variable, plus static factories for creating the binding. The inflate
 * overloads build a fresh tree from R.layout.fragment_student_group, and the bind overloads attach
 * to a tree that already exists. Every overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does the real work. The
 * constructor fixes the view fields, and FragmentStudentGroupBindingImpl implements the setter and
 * dispatches clicks to the stored handler.
 */
package com.dratelin.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.vcr.R;
import com.dratelin.vcr.studentgroupfragment.StudentGroupHandlers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentStudentGroupBinding extends ViewDataBinding {
  /**
   * The constructor assigns each final, non-null view reference exactly once, so the references
   * stay valid as long as the binding does.
   */
  @NonNull
  public final MaterialButton fragmentStudentGroupButtonStart;

  @NonNull
  public final MaterialCheckBox fragmentStudentGroupCheckboxSelectAll;

  @NonNull
  public final ConstraintLayout fragmentStudentGroupConstraintLayoutParentList;

  @NonNull
  public final ConstraintLayout fragmentStudentGroupConstraintLayoutSelectAll;

  @NonNull
  public final ErrorView fragmentStudentGroupErrorView;

  @NonNull
  public final ProgressBar fragmentStudentGroupProgressBar;

  @NonNull
  public final RecyclerView fragmentStudentGroupRecyclerView;

  @NonNull
  public final AppCompatTextView fragmentStudentGroupTxtViewSelectAll;

  @Bindable
  protected StudentGroupHandlers mStudentGroupHandlers;

  protected FragmentStudentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentStudentGroupButtonStart,
      MaterialCheckBox fragmentStudentGroupCheckboxSelectAll,
      ConstraintLayout fragmentStudentGroupConstraintLayoutParentList,
      ConstraintLayout fragmentStudentGroupConstraintLayoutSelectAll,
      ErrorView fragmentStudentGroupErrorView, ProgressBar fragmentStudentGroupProgressBar,
      RecyclerView fragmentStudentGroupRecyclerView,
      AppCompatTextView fragmentStudentGroupTxtViewSelectAll) {
    // This is the count of observable local fields; FragmentStudentGroupBindingImpl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentStudentGroupButtonStart = fragmentStudentGroupButtonStart;
    this.fragmentStudentGroupCheckboxSelectAll = fragmentStudentGroupCheckboxSelectAll;
    this.fragmentStudentGroupConstraintLayoutParentList = fragmentStudentGroupConstraintLayoutParentList;
    this.fragmentStudentGroupConstraintLayoutSelectAll = fragmentStudentGroupConstraintLayoutSelectAll;
    this.fragmentStudentGroupErrorView = fragmentStudentGroupErrorView;
    this.fragmentStudentGroupProgressBar = fragmentStudentGroupProgressBar;
    this.fragmentStudentGroupRecyclerView = fragmentStudentGroupRecyclerView;
    this.fragmentStudentGroupTxtViewSelectAll = fragmentStudentGroupTxtViewSelectAll;
  }

  /**
   * Implemented by FragmentStudentGroupBindingImpl, which stores the handler, marks bit 0x1 dirty,
   * notifies observers and requests a rebind.
   */
  public abstract void setStudentGroupHandlers(
      @Nullable StudentGroupHandlers studentGroupHandlers);

  @Nullable
  public StudentGroupHandlers getStudentGroupHandlers() {
    return mStudentGroupHandlers;
  }

  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, while false makes root only
    // provide layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentGroupBinding>inflateInternal(inflater, R.layout.fragment_student_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so layout params on the root element take effect
    // only once the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentGroupBinding>inflateInternal(inflater, R.layout.fragment_student_group, null, false, component);
  }

  public static FragmentStudentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_student_group; no new views are created.
    return (FragmentStudentGroupBinding)bind(component, view, R.layout.fragment_student_group);
  }
}
