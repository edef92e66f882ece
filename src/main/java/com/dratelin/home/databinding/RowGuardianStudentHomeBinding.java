/*
 * Exposes each view with an ID in the row_guardian_student_home layout as a public non-null field,
 * plus one bindable ParentChildWrapper variable for a list row about a student. Callers get an
 * instance through the static inflate or bind factories. Each factory resolves through
 * ViewDataBinding with the R.layout.row_guardian_student_home id, so the concrete subclass for
 * that layout is what comes back. The variable is written through the abstract setter, which a
 * subclass implements to schedule a rebind, and is read back through getParentChild. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.parent.ParentChildWrapper;
import com.dratelin.home.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract because the subclass does the dirty tracking and executeBindings; this class only holds
 * the views and the variable.
 */
public abstract class RowGuardianStudentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rowStudentListClTimeDate;

  @NonNull
  public final AppCompatTextView rowStudentListDateTxtView;

  @NonNull
  public final AppCompatTextView rowStudentListGradeTextView;

  @NonNull
  public final AppCompatTextView rowStudentListNameTextView;

  @NonNull
  public final CircularImageView rowStudentListProfileImageView;

  @NonNull
  public final AppCompatTextView rowStudentListScoreTextView;

  @NonNull
  public final AppCompatTextView rowStudentListStatusTxtView;

  @NonNull
  public final AppCompatTextView rowStudentListTimeTxtView;

  @NonNull
  public final ConstraintLayout rowStudentListViewProfile;

  @NonNull
  public final AppCompatImageView vcrStatusIcon;

  @NonNull
  public final View view2;

  /**
   * Last value given to setParentChild, null until it is set; subclasses read this field when
   * binding instead of taking the value as an argument.
   */
  @Bindable
  protected ParentChildWrapper mParentChild;

  /**
   * Receives views the subclass has already looked up, in exactly the order listed;
   * _localFieldCount is the number of observable fields to watch and goes straight to
   * ViewDataBinding.
   */
  protected RowGuardianStudentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3,
      AppCompatTextView appCompatTextView4, CardView cardView, ConstraintLayout constraintLayout,
      Guideline guideline, LinearLayout linearLayout, ConstraintLayout rowStudentListClTimeDate,
      AppCompatTextView rowStudentListDateTxtView, AppCompatTextView rowStudentListGradeTextView,
      AppCompatTextView rowStudentListNameTextView,
      CircularImageView rowStudentListProfileImageView,
      AppCompatTextView rowStudentListScoreTextView, AppCompatTextView rowStudentListStatusTxtView,
      AppCompatTextView rowStudentListTimeTxtView, ConstraintLayout rowStudentListViewProfile,
      AppCompatImageView vcrStatusIcon, View view2) {
    // The parent must be built first so it holds the root and component before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.rowStudentListClTimeDate = rowStudentListClTimeDate;
    this.rowStudentListDateTxtView = rowStudentListDateTxtView;
    this.rowStudentListGradeTextView = rowStudentListGradeTextView;
    this.rowStudentListNameTextView = rowStudentListNameTextView;
    this.rowStudentListProfileImageView = rowStudentListProfileImageView;
    this.rowStudentListScoreTextView = rowStudentListScoreTextView;
    this.rowStudentListStatusTxtView = rowStudentListStatusTxtView;
    this.rowStudentListTimeTxtView = rowStudentListTimeTxtView;
    this.rowStudentListViewProfile = rowStudentListViewProfile;
    this.vcrStatusIcon = vcrStatusIcon;
    this.view2 = view2;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setParentChild(@Nullable ParentChildWrapper parentChild);

  @Nullable
  public ParentChildWrapper getParentChild() {
    // Returns the stored reference, which is null if the setter was never called or was called
    // with null.
    return mParentChild;
  }

  @NonNull
  public static RowGuardianStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row's
    // root view itself, as a list adapter normally does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @NonNull
  @Deprecated
  public static RowGuardianStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the generic cast holds only
    // because this layout id belongs to this binding type.
    return ViewDataBinding.<RowGuardianStudentHomeBinding>inflateInternal(inflater, R.layout.row_guardian_student_home, root, attachToRoot, component);
  }

  @NonNull
  public static RowGuardianStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @NonNull
  @Deprecated
  public static RowGuardianStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view gets no layout params from a parent until
    // someone adds it to one.
    return ViewDataBinding.<RowGuardianStudentHomeBinding>inflateInternal(inflater, R.layout.row_guardian_student_home, null, false, component);
  }

  public static RowGuardianStudentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as a list row being reused, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only if you are using
   * custom component. Default component should be used in most of the cases.
   */
  @Deprecated
  public static RowGuardianStudentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id, so the cast is valid only for
    // a view inflated from row_guardian_student_home.
    return (RowGuardianStudentHomeBinding)bind(component, view, R.layout.row_guardian_student_home);
  }
}
