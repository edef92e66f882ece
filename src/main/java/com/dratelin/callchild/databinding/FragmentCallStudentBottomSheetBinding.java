/*
 * Declares the typed view handles and the two bindable variables for the call-student bottom sheet
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. FragmentCallStudentBottomSheetBindingImpl implements the abstract setters: each stores its
 * variable in the protected fields here and schedules a rebind, and the getters read those fields
 * back. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_call_student_bottom_sheet, so callers get the concrete subclass cast to this
 * type.
 */
package com.dratelin.callchild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.R;
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs;
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * View references are final and assigned once in the constructor, so they stay valid for the
 * binding's lifetime. The two variables stay null until a setter runs.
 */
public abstract class FragmentCallStudentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton fragmentCallStudentBttnConfirmLeft;

  @NonNull
  public final AppCompatButton fragmentCallStudentBttnConfirmRight;

  @NonNull
  public final CircularImageView fragmentCallStudentImage;

  @NonNull
  public final ProgressBar fragmentCallStudentProgressBar;

  @NonNull
  public final SpinKitView fragmentCallStudentSpinkit;

  @NonNull
  public final MaterialTextView fragmentCallStudentTitle;

  /**
   * Receives the left button's clicks. It is read when a click happens rather than when views are
   * bound, so it may be set or replaced at any time.
   */
  @Bindable
  protected CallStudentBottomSheetHandler mCallStudentBottomSheetHandler;

  /**
   * Supplies the student whose name, photo and dismissed state drive the sheet's title, image and
   * left button.
   */
  @Bindable
  protected CallStudentBottomSheetFragmentArgs mCallStudentBottomSheetFragmentArgs;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentCallStudentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2,
      AppCompatButton fragmentCallStudentBttnConfirmLeft,
      AppCompatButton fragmentCallStudentBttnConfirmRight, CircularImageView fragmentCallStudentImage,
      ProgressBar fragmentCallStudentProgressBar, SpinKitView fragmentCallStudentSpinkit,
      MaterialTextView fragmentCallStudentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fragmentCallStudentBttnConfirmLeft = fragmentCallStudentBttnConfirmLeft;
    this.fragmentCallStudentBttnConfirmRight = fragmentCallStudentBttnConfirmRight;
    this.fragmentCallStudentImage = fragmentCallStudentImage;
    this.fragmentCallStudentProgressBar = fragmentCallStudentProgressBar;
    this.fragmentCallStudentSpinkit = fragmentCallStudentSpinkit;
    this.fragmentCallStudentTitle = fragmentCallStudentTitle;
  }

  /**
   * Implementations must store the value in mCallStudentBottomSheetHandler so the getter returns
   * it.
   */
  public abstract void setCallStudentBottomSheetHandler(
      @Nullable CallStudentBottomSheetHandler callStudentBottomSheetHandler);

  @Nullable
  public CallStudentBottomSheetHandler getCallStudentBottomSheetHandler() {
    return mCallStudentBottomSheetHandler;
  }

  public abstract void setCallStudentBottomSheetFragmentArgs(
      @Nullable CallStudentBottomSheetFragmentArgs callStudentBottomSheetFragmentArgs);

  @Nullable
  public CallStudentBottomSheetFragmentArgs getCallStudentBottomSheetFragmentArgs() {
    return mCallStudentBottomSheetFragmentArgs;
  }

  /**
   * Uses the app-wide default binding component, which must supply the BindingAdapters the
   * subclass needs, or construction fails.
   */
  @NonNull
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated view its layout params, and it becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCallStudentBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_student_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the sheet gets no container layout params at inflation.
   */
  @NonNull
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCallStudentBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_student_bottom_sheet, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCallStudentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallStudentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCallStudentBottomSheetBinding)bind(component, view, R.layout.fragment_call_student_bottom_sheet);
  }
}
