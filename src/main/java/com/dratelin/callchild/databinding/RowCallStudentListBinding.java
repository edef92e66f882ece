/*
 * Exposes the views of one student row in the call list and a single bindable BaseStudent, plus
 * static factories that inflate R.layout.row_call_student_list or attach to an existing view.
 * RowCallStudentListBindingImpl implements setStudent: it stores the student in mStudent and
 * schedules a rebind that updates the row's texts, avatar, progress bars and call button. The
 * getter returns whatever was last set, or null before any call.
 */
package com.dratelin.callchild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.R;
import com.dratelin.data.models.callchildren.BaseStudent;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

/**
 * Row code can reach every view listed here, including fragmentCallStudentRlArrived and
 * fragmentCancelStudentButton, which the binding itself never updates.
 */
public abstract class RowCallStudentListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fragmentAddCancelProgressBarApply;

  @NonNull
  public final ProgressBar fragmentAddVcrProgressBarApply;

  @NonNull
  public final MaterialButton fragmentCallStudentButton;

  @NonNull
  public final ConstraintLayout fragmentCallStudentRlArrived;

  @NonNull
  public final ConstraintLayout fragmentCallStudentRlCancel;

  @NonNull
  public final SpinKitView fragmentCallStudentSpinkit;

  @NonNull
  public final MaterialButton fragmentCancelStudentButton;

  @NonNull
  public final AppCompatImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryStatus;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  /**
   * The row's only data source. Its calling, loading and cancelling flags decide which progress
   * views show and whether the call button accepts taps.
   */
  @Bindable
  protected BaseStudent mStudent;

  /**
   * Arguments arrive in the field order above, each cast from the slot array that the subclass
   * builds.
   */
  protected RowCallStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fragmentAddCancelProgressBarApply, ProgressBar fragmentAddVcrProgressBarApply,
      MaterialButton fragmentCallStudentButton, ConstraintLayout fragmentCallStudentRlArrived,
      ConstraintLayout fragmentCallStudentRlCancel, SpinKitView fragmentCallStudentSpinkit,
      MaterialButton fragmentCancelStudentButton, AppCompatImageView imageViewRowDigitalLibraryAvatar,
      AppCompatTextView textViewRowDigitalLibraryStatus,
      AppCompatTextView textViewRowDigitalLibraryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddCancelProgressBarApply = fragmentAddCancelProgressBarApply;
    this.fragmentAddVcrProgressBarApply = fragmentAddVcrProgressBarApply;
    this.fragmentCallStudentButton = fragmentCallStudentButton;
    this.fragmentCallStudentRlArrived = fragmentCallStudentRlArrived;
    this.fragmentCallStudentRlCancel = fragmentCallStudentRlCancel;
    this.fragmentCallStudentSpinkit = fragmentCallStudentSpinkit;
    this.fragmentCancelStudentButton = fragmentCancelStudentButton;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.textViewRowDigitalLibraryStatus = textViewRowDigitalLibraryStatus;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
  }

  /**
   * Null is allowed; it resets the row to default values on the next bind.
   */
  public abstract void setStudent(@Nullable BaseStudent student);

  @Nullable
  public BaseStudent getStudent() {
    return mStudent;
  }

  /**
   * Uses the default binding component, which must supply BindingAdapters, or construction fails.
   */
  @NonNull
  public static RowCallStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the row its layout params, and it becomes the parent only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static RowCallStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowCallStudentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_call_student_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout params at inflation.
   */
  @NonNull
  public static RowCallStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCallStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowCallStudentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_call_student_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from the row layout instead of inflating a new one.
   */
  public static RowCallStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCallStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCallStudentListBinding)bind(component, view, R.layout.row_call_student_list);
  }
}
