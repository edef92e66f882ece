/*
 * Declares typed references to the views of the fragment_lecture layout, plus the one bindable
 * handler variable and the static factories that create the binding. inflate builds a new view
 * tree from R.layout.fragment_lecture, while bind wraps a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which does the work. The constructor fixes the view fields and the handler sits in
 * mLectureHandlers. FragmentLectureBindingImpl provides the setter and forwards clicks to that
 * handler.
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
import com.dratelin.vcr.lecturefragment.LectureHandlers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentLectureBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: the constructor stores each reference once, so callers
   * can keep them for the binding's whole lifetime.
   */
  @NonNull
  public final MaterialButton fragmentLectureButtonStart;

  @NonNull
  public final MaterialCheckBox fragmentLectureCheckboxSelectAll;

  @NonNull
  public final ConstraintLayout fragmentLectureConstraintLayoutParentList;

  @NonNull
  public final ConstraintLayout fragmentLectureConstraintLayoutSelectAll;

  @NonNull
  public final ErrorView fragmentLectureErrorView;

  @NonNull
  public final ProgressBar fragmentLectureProgressBar;

  @NonNull
  public final RecyclerView fragmentLectureRecyclerView;

  @NonNull
  public final AppCompatTextView fragmentLectureTxtViewSelectAll;

  @Bindable
  protected LectureHandlers mLectureHandlers;

  protected FragmentLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentLectureButtonStart, MaterialCheckBox fragmentLectureCheckboxSelectAll,
      ConstraintLayout fragmentLectureConstraintLayoutParentList,
      ConstraintLayout fragmentLectureConstraintLayoutSelectAll, ErrorView fragmentLectureErrorView,
      ProgressBar fragmentLectureProgressBar, RecyclerView fragmentLectureRecyclerView,
      AppCompatTextView fragmentLectureTxtViewSelectAll) {
    // _localFieldCount is how many observable fields the base class tracks;
    // FragmentLectureBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLectureButtonStart = fragmentLectureButtonStart;
    this.fragmentLectureCheckboxSelectAll = fragmentLectureCheckboxSelectAll;
    this.fragmentLectureConstraintLayoutParentList = fragmentLectureConstraintLayoutParentList;
    this.fragmentLectureConstraintLayoutSelectAll = fragmentLectureConstraintLayoutSelectAll;
    this.fragmentLectureErrorView = fragmentLectureErrorView;
    this.fragmentLectureProgressBar = fragmentLectureProgressBar;
    this.fragmentLectureRecyclerView = fragmentLectureRecyclerView;
    this.fragmentLectureTxtViewSelectAll = fragmentLectureTxtViewSelectAll;
  }

  /**
   * FragmentLectureBindingImpl stores the value, sets its dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setLectureHandlers(@Nullable LectureHandlers lectureHandlers);

  @Nullable
  public LectureHandlers getLectureHandlers() {
    return mLectureHandlers;
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are not applied until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, null, false, component);
  }

  public static FragmentLectureBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_lecture instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLectureBinding)bind(component, view, R.layout.fragment_lecture);
  }
}
