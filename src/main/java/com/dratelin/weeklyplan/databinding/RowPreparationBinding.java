/*
 * Holds typed references to the views of the row_preparation layout and the four bindable
 * variables that feed them. How variables are stored and pushed into views is left to a concrete
 * subclass. The static inflate overloads build a new row from the layout, and bind wraps a view
 * that is already inflated. Each non-deprecated overload hands DataBindingUtil's default binding
 * component to its deprecated counterpart, which does the work. Callers fill the row through the
 * abstract setters, and each getter returns whatever was last stored, null included.
 */
package com.dratelin.weeklyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.UserRole;
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation;
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparationWrapper;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.weeklyplan.R;

@SuppressWarnings("unused")
public abstract class RowPreparationBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each keeps pointing at the same
   * view inside this row for the life of the binding.
   */
  @NonNull
  public final LinearLayoutCompat assignmentsLayout;

  @NonNull
  public final LinearLayoutCompat attachmentsLayout;

  @NonNull
  public final LinearLayoutCompat commentsLayout;

  @NonNull
  public final AppCompatImageView courseImageView;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final LinearLayoutCompat examsLayout;

  @NonNull
  public final AppCompatImageView lessonImageView;

  @NonNull
  public final AppCompatTextView lessonTextView;

  @NonNull
  public final LinearLayoutCompat objectivesLayout;

  @NonNull
  public final AppCompatTextView rowVcrTxtViewTitleNew;

  @NonNull
  public final AppCompatImageView sectionsImageView;

  @NonNull
  public final AppCompatTextView sectionsTextView1;

  @NonNull
  public final AppCompatImageView timeSlotImageView;

  @NonNull
  public final AppCompatButton timeSlotMoreThanThree;

  @NonNull
  public final AppCompatTextView timeSlotTextView1;

  @NonNull
  public final AppCompatTextView timeSlotTextView2;

  @NonNull
  public final AppCompatTextView timeSlotTextView3;

  /**
   * Last value given to setPreparation, readable through getPreparation; it may be null.
   */
  @Bindable
  protected WeeklyPlanPreparation mPreparation;

  @Bindable
  protected Prefs mPrefs;

  /**
   * Wrapper value that carries the lists the row shows, as opposed to the single preparation
   * record in mPreparation.
   */
  @Bindable
  protected WeeklyPlanPreparationWrapper mWeeklyPlanPreparation;

  /**
   * Last value given to setUserRole and returned by getUserRole; the subclass stores it here.
   */
  @Bindable
  protected UserRole mUserRole;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores each view reference; the argument order must match the field order the subclass passes
   * in.
   */
  protected RowPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat assignmentsLayout, LinearLayoutCompat attachmentsLayout,
      LinearLayoutCompat commentsLayout, AppCompatImageView courseImageView,
      ConstraintLayout courseLayout, LinearLayoutCompat examsLayout,
      AppCompatImageView lessonImageView, AppCompatTextView lessonTextView,
      LinearLayoutCompat objectivesLayout, AppCompatTextView rowVcrTxtViewTitleNew,
      AppCompatImageView sectionsImageView, AppCompatTextView sectionsTextView1,
      AppCompatImageView timeSlotImageView, AppCompatButton timeSlotMoreThanThree,
      AppCompatTextView timeSlotTextView1, AppCompatTextView timeSlotTextView2,
      AppCompatTextView timeSlotTextView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentsLayout = assignmentsLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.commentsLayout = commentsLayout;
    this.courseImageView = courseImageView;
    this.courseLayout = courseLayout;
    this.examsLayout = examsLayout;
    this.lessonImageView = lessonImageView;
    this.lessonTextView = lessonTextView;
    this.objectivesLayout = objectivesLayout;
    this.rowVcrTxtViewTitleNew = rowVcrTxtViewTitleNew;
    this.sectionsImageView = sectionsImageView;
    this.sectionsTextView1 = sectionsTextView1;
    this.timeSlotImageView = timeSlotImageView;
    this.timeSlotMoreThanThree = timeSlotMoreThanThree;
    this.timeSlotTextView1 = timeSlotTextView1;
    this.timeSlotTextView2 = timeSlotTextView2;
    this.timeSlotTextView3 = timeSlotTextView3;
  }

  /**
   * In the subclass this stores the value, marks the preparation part of the row dirty and
   * schedules a rebind; null is accepted.
   */
  public abstract void setPreparation(@Nullable WeeklyPlanPreparation preparation);

  @Nullable
  public WeeklyPlanPreparation getPreparation() {
    return mPreparation;
  }

  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  public abstract void setWeeklyPlanPreparation(
      @Nullable WeeklyPlanPreparationWrapper weeklyPlanPreparation);

  @Nullable
  public WeeklyPlanPreparationWrapper getWeeklyPlanPreparation() {
    return mWeeklyPlanPreparation;
  }

  public abstract void setUserRole(@Nullable UserRole userRole);

  @Nullable
  public UserRole getUserRole() {
    return mUserRole;
  }

  /**
   * Inflates row_preparation using root for layout parameters; with attachToRoot true the new row
   * is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for both parent-taking overloads, with the component used to resolve
   * binding adapters.
   */
  @NonNull
  @Deprecated
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPreparationBinding>inflateInternal(inflater, R.layout.row_preparation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned row's root
   * to a container itself.
   */
  @NonNull
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPreparationBinding>inflateInternal(inflater, R.layout.row_preparation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_preparation, using the default component.
   */
  public static RowPreparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast presumes the view came from row_preparation.
   */
  @Deprecated
  public static RowPreparationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPreparationBinding)bind(component, view, R.layout.row_preparation);
  }
}
