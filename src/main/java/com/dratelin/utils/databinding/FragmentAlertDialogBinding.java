/*
 * Declares the typed binding for the fragment_alert_dialog layout. It exposes public handles to
 * the title, message, image, two buttons and inner ConstraintLayout, plus two bindable variables:
 * the dialog arguments and the click handler. The setters are abstract, so the concrete
 * FragmentAlertDialogBindingImpl decides how a change is scheduled for rebinding; the getters
 * return the stored fields. The static inflate methods create the views from the layout resource,
 * and the bind methods attach to views that already exist. Both go through the data binding
 * runtime, so the object returned is the concrete class.
 */
package com.dratelin.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragmentArgs;
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton fragmentMessageBottomSheetBttnConfirmLeft;

  @NonNull
  public final AppCompatButton fragmentMessageBottomSheetBttnConfirmRight;

  @NonNull
  public final AppCompatImageView fragmentMessageBottomSheetImage;

  @NonNull
  public final MaterialTextView fragmentMessageBottomSheetMessage;

  @NonNull
  public final MaterialTextView fragmentMessageBottomSheetTitle;

  /**
   * Set only through the abstract setter, so the subclass can mark it dirty; the subclass reads it
   * when binding text and visibility.
   */
  @Bindable
  protected AlertDialogFragmentArgs mAlertDialogFragmentArgs;

  /**
   * The subclass reads this at click time, not during binding.
   */
  @Bindable
  protected AlertDialogHandler mAlertDialogHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as final handles in the order the subclass pulls them from its mapped views.
   */
  protected FragmentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, AppCompatButton fragmentMessageBottomSheetBttnConfirmLeft,
      AppCompatButton fragmentMessageBottomSheetBttnConfirmRight,
      AppCompatImageView fragmentMessageBottomSheetImage,
      MaterialTextView fragmentMessageBottomSheetMessage,
      MaterialTextView fragmentMessageBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fragmentMessageBottomSheetBttnConfirmLeft = fragmentMessageBottomSheetBttnConfirmLeft;
    this.fragmentMessageBottomSheetBttnConfirmRight = fragmentMessageBottomSheetBttnConfirmRight;
    this.fragmentMessageBottomSheetImage = fragmentMessageBottomSheetImage;
    this.fragmentMessageBottomSheetMessage = fragmentMessageBottomSheetMessage;
    this.fragmentMessageBottomSheetTitle = fragmentMessageBottomSheetTitle;
  }

  public abstract void setAlertDialogHandler(@Nullable AlertDialogHandler alertDialogHandler);

  public AlertDialogHandler getAlertDialogHandler() {
    return mAlertDialogHandler;
  }

  public abstract void setAlertDialogFragmentArgs(@Nullable AlertDialogFragmentArgs alertDialogFragmentArgs);

  public AlertDialogFragmentArgs getAlertDialogFragmentArgs() {
    return mAlertDialogFragmentArgs;
  }

  /**
   * Uses the default component set on DataBindingUtil. The concrete binding checks at construction
   * that this component supplies BindingAdapters.
   */
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_alert_dialog layout carrying its expected tag. The
   * cast holds because the mapper builds FragmentAlertDialogBindingImpl for that layout.
   */
  @Deprecated
  public static FragmentAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertDialogBinding)bind(component, view, R.layout.fragment_alert_dialog);
  }
}
