/*
 * Holds the views of the fragment_student_status layout as typed final fields, together with one
 * bindable handler variable for its bottom sheet. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, which builds or attaches the binding and returns it cast to this
 * type. The overloads without a component use DataBindingUtil's default one. Callers then set the
 * handler through the abstract setter, whose subclass stores it and schedules a rebind.
 */
package com.dratelin.bustracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.R;
import com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetHandler;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentStudentStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fragmentStudentStatusButton;

  @NonNull
  public final ProgressBar fragmentStudentStatusProgressBar;

  @NonNull
  public final BaseRecyclerView fragmentStudentStatusRecyclerView;

  @NonNull
  public final MaterialTextView fragmentStudentStatusTxtViewSelectFrom;

  /**
   * Backing value for the handler property. It is null until a setter call, and both the getter
   * and the subclass's button-click path read it.
   */
  @Bindable
  protected StudentTripStatusBottomSheetHandler mStudentTripStatusBottomSheetHandler;

  /**
   * Takes views already located in the inflated root. The subclass supplies them from its mapped
   * array, so the argument order must match the field order.
   */
  protected FragmentStudentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fragmentStudentStatusButton, ProgressBar fragmentStudentStatusProgressBar,
      BaseRecyclerView fragmentStudentStatusRecyclerView,
      MaterialTextView fragmentStudentStatusTxtViewSelectFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentStudentStatusButton = fragmentStudentStatusButton;
    this.fragmentStudentStatusProgressBar = fragmentStudentStatusProgressBar;
    this.fragmentStudentStatusRecyclerView = fragmentStudentStatusRecyclerView;
    this.fragmentStudentStatusTxtViewSelectFrom = fragmentStudentStatusTxtViewSelectFrom;
  }

  /**
   * Null is accepted; it makes later button clicks do nothing.
   */
  public abstract void setStudentTripStatusBottomSheetHandler(
      @Nullable StudentTripStatusBottomSheetHandler studentTripStatusBottomSheetHandler);

  @Nullable
  public StudentTripStatusBottomSheetHandler getStudentTripStatusBottomSheetHandler() {
    // Returns the last value passed to the setter, or null if none was.
    return mStudentTripStatusBottomSheetHandler;
  }

  @NonNull
  public static FragmentStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its views in one step.
    return ViewDataBinding.<FragmentStudentStatusBinding>inflateInternal(inflater, R.layout.fragment_student_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentStudentStatusBinding>inflateInternal(inflater, R.layout.fragment_student_status, null, false, component);
  }

  public static FragmentStudentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view hierarchy instead of inflating a new one.
    return (FragmentStudentStatusBinding)bind(component, view, R.layout.fragment_student_status);
  }
}
