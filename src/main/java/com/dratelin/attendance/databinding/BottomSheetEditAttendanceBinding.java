/*
 * Data-binding base class for the bottom_sheet_edit_attendance layout. It exposes each view the
 * layout gives an id as a public final field and offers static inflate and bind entry points. The
 * inflate overloads go through ViewDataBinding.inflateInternal with the layout resource, while
 * bind wraps an already inflated view tree. The data-binding runtime picks the concrete subclass
 * it returns for this layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomSheetEditAttendanceBinding extends ViewDataBinding {
  public final AppCompatImageView bottomSheetAttendanceAttachmentImageView;

  public final LinearLayout bottomSheetAttendanceAttachmentLayout;

  public final AppCompatTextView bottomSheetAttendanceAttachmentNameTextView;

  public final AppCompatEditText bottomSheetAttendanceNameEditText;

  /**
   * Each field ending in Til is a TextInputLayout paired with the edit text of the same prefix;
   * the reason input is a TextInputEditText, while name and time use AppCompatEditText.
   */
  public final TextInputLayout bottomSheetAttendanceNameTil;

  public final TextInputEditText bottomSheetAttendanceReasonEditText;

  public final TextInputLayout bottomSheetAttendanceReasonTil;

  public final AppCompatButton bottomSheetAttendanceSaveButton;

  public final AppCompatCheckBox bottomSheetAttendanceSmsCheckBox;

  public final AppCompatEditText bottomSheetAttendanceTimeEditText;

  public final TextInputLayout bottomSheetAttendanceTimeTil;

  public final AppCompatTextView bottomSheetAttendanceTitleTextView;

  public final AppCompatImageView imageViewBottomSheetClose;

  /**
   * Views arrive in the same order as the fields are declared. Several share a type, such as three
   * TextInputLayouts and two AppCompatImageViews, so a subclass that swaps two arguments still
   * compiles but binds the wrong view. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the binding tracks.
   */
  protected BottomSheetEditAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomSheetAttendanceAttachmentImageView,
      LinearLayout bottomSheetAttendanceAttachmentLayout,
      AppCompatTextView bottomSheetAttendanceAttachmentNameTextView,
      AppCompatEditText bottomSheetAttendanceNameEditText,
      TextInputLayout bottomSheetAttendanceNameTil, TextInputEditText bottomSheetAttendanceReasonEditText,
      TextInputLayout bottomSheetAttendanceReasonTil,
      AppCompatButton bottomSheetAttendanceSaveButton,
      AppCompatCheckBox bottomSheetAttendanceSmsCheckBox,
      AppCompatEditText bottomSheetAttendanceTimeEditText,
      TextInputLayout bottomSheetAttendanceTimeTil,
      AppCompatTextView bottomSheetAttendanceTitleTextView,
      AppCompatImageView imageViewBottomSheetClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetAttendanceAttachmentImageView = bottomSheetAttendanceAttachmentImageView;
    this.bottomSheetAttendanceAttachmentLayout = bottomSheetAttendanceAttachmentLayout;
    this.bottomSheetAttendanceAttachmentNameTextView = bottomSheetAttendanceAttachmentNameTextView;
    this.bottomSheetAttendanceNameEditText = bottomSheetAttendanceNameEditText;
    this.bottomSheetAttendanceNameTil = bottomSheetAttendanceNameTil;
    this.bottomSheetAttendanceReasonEditText = bottomSheetAttendanceReasonEditText;
    this.bottomSheetAttendanceReasonTil = bottomSheetAttendanceReasonTil;
    this.bottomSheetAttendanceSaveButton = bottomSheetAttendanceSaveButton;
    this.bottomSheetAttendanceSmsCheckBox = bottomSheetAttendanceSmsCheckBox;
    this.bottomSheetAttendanceTimeEditText = bottomSheetAttendanceTimeEditText;
    this.bottomSheetAttendanceTimeTil = bottomSheetAttendanceTimeTil;
    this.bottomSheetAttendanceTitleTextView = bottomSheetAttendanceTitleTextView;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
  }

  public static BottomSheetEditAttendanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because inflateInternal creates the binding class registered for
   * R.layout.bottom_sheet_edit_attendance.
   */
  @Deprecated
  public static BottomSheetEditAttendanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BottomSheetEditAttendanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_edit_attendance, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, meaning null root and attachToRoot false, for callers such as a dialog
   * that attach the view themselves.
   */
  public static BottomSheetEditAttendanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEditAttendanceBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the layout parameters of the XML root are not resolved against any
    // container.
    return (BottomSheetEditAttendanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_edit_attendance, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static BottomSheetEditAttendanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEditAttendanceBinding bind(View view, Object component) {
    // The layout id tells the runtime which binding to create for the view; a view from another
    // layout does not match it.
    return (BottomSheetEditAttendanceBinding)bind(component, view, R.layout.bottom_sheet_edit_attendance);
  }
}
