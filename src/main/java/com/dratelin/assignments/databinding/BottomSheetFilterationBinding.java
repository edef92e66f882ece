/*
 * Exposes the views of the bottom_sheet_filteration layout as public final fields and holds two
 * bindable variables, a CoursesHandlers and a FiltrationBottomSheetFragmentArgs, whose setters a
 * subclass implements. Callers get an instance through the static inflate or bind methods. Each
 * one hands this layout's resource id to the ViewDataBinding library, which builds the concrete
 * subclass, and that subclass passes every located view to the protected constructor. The getters
 * return whatever the last setter stored, so they are null until a setter has run.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelin.assignments.R;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.core.custom.views.QuickFilterView;
import com.dratelin.teacher.filtrationbottomsheet.CoursesHandlers;
import com.dratelin.teacher.filtrationbottomsheet.FiltrationBottomSheetFragmentArgs;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The views are fixed at construction, so these fields refer to the same view objects for the
 * whole life of the binding, and only the two bindable variables change.
 */
public abstract class BottomSheetFilterationBinding extends ViewDataBinding {
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final AppCompatButton bottomSheetApplyButton;

  @NonNull
  public final MaterialCheckBox checkboxSelectAll;

  @NonNull
  public final AppCompatTextView clearAll;

  @NonNull
  public final ConstraintLayout constraintLayoutParentList;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectAll;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectCourse;

  @NonNull
  public final AppCompatTextView courses;

  @NonNull
  public final ErrorView errorViewCourses;

  @NonNull
  public final QuickFilterView filterViewCourseType;

  @NonNull
  public final QuickFilterView filterViewWorkType;

  @NonNull
  public final AppCompatTextView filters;

  @NonNull
  public final AppCompatImageView imageViewBottomSheetClose;

  @NonNull
  public final AppCompatImageView imageViewBottomSheetReset;

  @NonNull
  public final LinearLayout linearLayoutCourseType;

  @NonNull
  public final LinearLayout linearLayoutReset;

  @NonNull
  public final LinearLayout linearLayoutWorkType;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ProgressBar progressBarCourses;

  @NonNull
  public final RecyclerView recyclerViewCourses;

  @NonNull
  public final AppCompatTextView txtViewSelectAll;

  /**
   * The subclass reads this when a click arrives, not when the listener is attached, so a null
   * value makes the select-all, apply and close clicks do nothing.
   */
  @Bindable
  protected CoursesHandlers mCoursesHandlers;

  /**
   * Controls whether the course-selection part of the sheet is shown. The subclass treats a null
   * value the same as isFromCourse being false.
   */
  @Bindable
  protected FiltrationBottomSheetFragmentArgs mArgs;

  /**
   * Receives each view already located in the inflated hierarchy, plus the number of observable
   * local fields for the superclass. The subclass passes the views in exactly this parameter
   * order, so adding or reordering a parameter needs a matching change in that argument list.
   */
  protected BottomSheetFilterationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border1, View border2, View border3, AppCompatButton bottomSheetApplyButton,
      MaterialCheckBox checkboxSelectAll, AppCompatTextView clearAll,
      ConstraintLayout constraintLayoutParentList, ConstraintLayout constraintLayoutSelectAll,
      ConstraintLayout constraintLayoutSelectCourse, AppCompatTextView courses,
      ErrorView errorViewCourses, QuickFilterView filterViewCourseType,
      QuickFilterView filterViewWorkType, AppCompatTextView filters,
      AppCompatImageView imageViewBottomSheetClose, AppCompatImageView imageViewBottomSheetReset,
      LinearLayout linearLayoutCourseType, LinearLayout linearLayoutReset,
      LinearLayout linearLayoutWorkType, CardView parentCardView, ProgressBar progressBarCourses,
      RecyclerView recyclerViewCourses, AppCompatTextView txtViewSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.bottomSheetApplyButton = bottomSheetApplyButton;
    this.checkboxSelectAll = checkboxSelectAll;
    this.clearAll = clearAll;
    this.constraintLayoutParentList = constraintLayoutParentList;
    this.constraintLayoutSelectAll = constraintLayoutSelectAll;
    this.constraintLayoutSelectCourse = constraintLayoutSelectCourse;
    this.courses = courses;
    this.errorViewCourses = errorViewCourses;
    this.filterViewCourseType = filterViewCourseType;
    this.filterViewWorkType = filterViewWorkType;
    this.filters = filters;
    this.imageViewBottomSheetClose = imageViewBottomSheetClose;
    this.imageViewBottomSheetReset = imageViewBottomSheetReset;
    this.linearLayoutCourseType = linearLayoutCourseType;
    this.linearLayoutReset = linearLayoutReset;
    this.linearLayoutWorkType = linearLayoutWorkType;
    this.parentCardView = parentCardView;
    this.progressBarCourses = progressBarCourses;
    this.recyclerViewCourses = recyclerViewCourses;
    this.txtViewSelectAll = txtViewSelectAll;
  }

  /**
   * Implementations store the value in mCoursesHandlers and schedule a rebind. Null is accepted
   * and disables the click handling.
   */
  public abstract void setCoursesHandlers(@Nullable CoursesHandlers coursesHandlers);

  @Nullable
  public CoursesHandlers getCoursesHandlers() {
    return mCoursesHandlers;
  }

  public abstract void setArgs(@Nullable FiltrationBottomSheetFragmentArgs args);

  @Nullable
  public FiltrationBottomSheetFragmentArgs getArgs() {
    return mArgs;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot act as in LayoutInflater.inflate,
   * so with attachToRoot true the new hierarchy is added to root.
   */
  @NonNull
  public static BottomSheetFilterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding class to construct
    // for it.
    return ViewDataBinding.<BottomSheetFilterationBinding>inflateInternal(inflater, R.layout.bottom_sheet_filteration, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilterationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters are applied and the views are
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<BottomSheetFilterationBinding>inflateInternal(inflater, R.layout.bottom_sheet_filteration, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from bottom_sheet_filteration, using the default
   * component.
   */
  public static BottomSheetFilterationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id lets the library create the matching binding class. The cast relies
    // on that class being a subtype of this one.
    return (BottomSheetFilterationBinding)bind(component, view, R.layout.bottom_sheet_filteration);
  }
}
