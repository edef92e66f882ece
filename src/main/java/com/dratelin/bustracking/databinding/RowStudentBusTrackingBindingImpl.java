/*
 * Fills a student row from two plain variables, a Trip and a Student, each with its own dirty bit.
 * The setters only store the object, set its bit and ask for a rebind. Nothing inside either
 * object is observed, so a changed field shows only after its setter is called again or after
 * invalidateAll. executeBindings then updates the trip views, the student views, or both,
 * depending on which bits were set.
 */
package com.dratelin.bustracking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.trip.Student;
import com.dratelin.data.models.trip.Trip;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * A student of a trip in the supervisor's students list: name, grade, school, status and the trip's
 * time and direction.
 */
public class RowStudentBusTrackingBindingImpl extends RowStudentBusTrackingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that get no values here are found by id into slots 10 to 16 of the bindings array.
    sViewsWithIds.put(R.id.constraintLayout, 10);
    sViewsWithIds.put(R.id.imageView, 11);
    sViewsWithIds.put(R.id.image_view_row_students_friends, 12);
    sViewsWithIds.put(R.id.image_view_row_students_logs, 13);
    sViewsWithIds.put(R.id.row_student_list_time_img_view, 14);
    sViewsWithIds.put(R.id.row_student_list_trip_type_img_view, 15);
    sViewsWithIds.put(R.id.row_student_list_trip_type_linear_layout, 16);
  }
  @NonNull
  private final CardView mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowStudentBusTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 17-slot array, and the cast list below reads it by slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RowStudentBusTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so this binding registers no observers, and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (AppCompatTextView) bindings[6]
        , (CircularImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[14]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[15]
        , (ConstraintLayout) bindings[16]
        );
    // Fails early without a binding component, because the student photo is set through its
    // BindingAdapters.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.appCompatTextView.setTag(null);
    this.appCompatTextView2.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.rowStudentListStatusTextView.setTag(null);
    this.rowStudentListStdIconImgView.setTag(null);
    this.rowStudentListStdLevelSectionTxtView.setTag(null);
    this.rowStudentListStdNameTxtView.setTag(null);
    this.rowStudentListStdSchoolTxtView.setTag(null);
    this.rowStudentListTimeTxtView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Both masks used by executeBindings (0x5 and 0x6) include 0x4, so a full refresh redraws
      // the trip and student views together.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Both variables are optional; an unknown id returns false and stores nothing.
    if (BR.trip == variableId) {
      setTrip((Trip) variable);
    }
    else if (BR.tripStudent == variableId) {
      setTripStudent((Student) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTrip(@Nullable Trip Trip) {
    this.mTrip = Trip;
    synchronized(this) {
      // Only the 0x5 mask matches 0x1, so a new trip redraws the direction labels and the time but
      // leaves the student views alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.trip);
    super.requestRebind();
  }

  public void setTripStudent(@Nullable Student TripStudent) {
    this.mTripStudent = TripStudent;
    synchronized(this) {
      // Only the 0x6 mask matches 0x2, so a new student redraws name, grade, school, status and
      // photo without touching the trip views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tripStudent);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter called during this pass
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Trip trip = mTrip;
    Student tripStudent = mTripStudent;
    String tripTimeValue = null;
    boolean tripIsHome = false;
    String studentName = null;
    String studentGradeSection = null;
    String studentSchoolName = null;
    String studentStatusName = null;
    String studentImageUrl = null;
    if ((dirtyFlags & 0x5L) != 0) {
      if (trip != null) {
        tripTimeValue = trip.getTimeValue();
        // safeUnbox turns a null Boolean into false, so a trip with no type counts the same as one
        // whose type is false.
        tripIsHome = ViewDataBinding.safeUnbox(trip.getType());
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (tripStudent != null) {
        studentName = tripStudent.getName();
        studentGradeSection = tripStudent.getGradeSection();
        studentSchoolName = tripStudent.getSchoolName();
        studentStatusName = tripStudent.getStatusName();
        studentImageUrl = tripStudent.getImageUrl();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The two labels swap with the trip type. True shows title_trip_home and then school; false,
      // which also covers a null trip or a null type, shows school and then title_trip_home.
      TextViewBindingAdapter.setText(this.appCompatTextView, this.appCompatTextView.getResources().getString(tripIsHome ? R.string.title_trip_home : R.string.school));
      TextViewBindingAdapter.setText(this.appCompatTextView2, this.appCompatTextView2.getResources().getString(tripIsHome ? R.string.school : R.string.title_trip_home));
      // With a null trip, the time text is set to null, which clears the view.
      TextViewBindingAdapter.setText(this.rowStudentListTimeTxtView, tripTimeValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null student, all five values stay null, so the texts are cleared and the photo
      // adapter gets a null URL.
      TextViewBindingAdapter.setText(this.rowStudentListStdNameTxtView, studentName);
      TextViewBindingAdapter.setText(this.rowStudentListStdLevelSectionTxtView, studentGradeSection);
      TextViewBindingAdapter.setText(this.rowStudentListStdSchoolTxtView, studentSchoolName);
      TextViewBindingAdapter.setText(this.rowStudentListStatusTextView, studentStatusName);
      this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowStudentListStdIconImgView, studentImageUrl);
    }
  }
}
