/*
 * Concrete binding for the student-status row that turns one StudentStatus into the row's
 * visibility, text, color and background. A long of dirty flags, guarded by synchronized(this),
 * records what changed: setStudentStatus sets 0x1 and invalidateAll sets 0x2, and each of them
 * asks the base class to schedule a rebind. executeBindings later takes and clears the flags,
 * reads every needed getter once and writes all views together, so several setter calls before one
 * pass produce a single update.
 */
package com.dratelin.bustracking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;
import com.dratelin.data.models.trip.StudentStatus;

public class RowStudentStatusBindingImpl extends RowStudentStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 5 is the trip-time image, which has an id but no binding expression, so mapBindings
    // finds it by id while the other bound views are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_student_status_trip_time_img_view, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowStudentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: slot 0 is the root ConstraintLayout, 1 the time text, 2
    // the status text, 3 the comment icon, 4 the absent-type label and 5 the image listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowStudentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    // Clearing the tags removes the markers used to locate the views during mapping, leaving the
    // tags free for other use.
    this.ivComment.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rowStudentStatusStatusTextView.setTag(null);
    this.rowStudentStatusTimeTxtView.setTag(null);
    this.tvAbsentType.setTag(null);
    setRootTag(root);
    // Forces a first full pass so the row shows its default state even before a StudentStatus is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x2 alone already selects every binding when
      // executeBindings tests the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a change is recorded but not yet applied by executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than studentStatus; a value of the wrong type for
    // that id throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.studentStatus == variableId) {
      setStudentStatus((StudentStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStudentStatus(@Nullable StudentStatus StudentStatus) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mStudentStatus = StudentStatus;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the bindable property first; the views themselves update later in
    // executeBindings.
    notifyPropertyChanged(BR.studentStatus);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is zero, so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setter racing with this pass sets a fresh flag and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    StudentStatus studentStatus = mStudentStatus;
    String studentStatusAbsentTypeTitle = null;
    int studentStatusStatusColor = 0;
    String studentStatusCreated = null;
    int studentStatusAbsentTypeViewSTATUSGONEANDROIDVISIBILITYGONEViewSTATUSVISIBLE = 0;
    Drawable studentStatusStatusBackground = null;
    String studentStatusAbsentType = null;
    boolean studentStatusAbsentTypeViewSTATUSVISIBLE = false;
    String studentStatusStatusName = null;

    // Entered when 0x1 or 0x2 is set; with a null studentStatus every getter is skipped, leaving
    // color 0, a null background and null texts.
    if ((dirtyFlags & 0x3L) != 0) {

      if (studentStatus != null) {
        // read studentStatus.statusColor
        studentStatusStatusColor = studentStatus.getStatusColor(getRoot().getContext());
        // read studentStatus.created
        studentStatusCreated = studentStatus.getCreated();
        // read studentStatus.statusBackground
        studentStatusStatusBackground = studentStatus.getStatusBackground(getRoot().getContext());
        // read studentStatus.absentType
        studentStatusAbsentType = studentStatus.getAbsentType();
        // read studentStatus.statusName
        studentStatusStatusName = studentStatus.getStatusName();
      }

      // The absent type decides both the comment icon and the absent-type label: non-null gives
      // View.VISIBLE, null gives View.GONE.
      studentStatusAbsentTypeViewSTATUSVISIBLE = (studentStatusAbsentType) != (null);
      // 0x8 / 0x20 mark an absent type as present, 0x4 / 0x10 mark it as missing
      if((dirtyFlags & 0x3L) != 0) {
        if(studentStatusAbsentTypeViewSTATUSVISIBLE) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }
      studentStatusAbsentTypeViewSTATUSGONEANDROIDVISIBILITYGONEViewSTATUSVISIBLE = studentStatusAbsentTypeViewSTATUSVISIBLE ? View.VISIBLE : View.GONE;
    }
    // Example: any non-null absentType sets 0x8, so getAbsentTypeTitle is read; a null absentType
    // sets 0x4 instead and the title stays null until the next step.
    if ((dirtyFlags & 0x8L) != 0) {

      if (studentStatus != null) {
        // read studentStatus.absentTypeTitle
        studentStatusAbsentTypeTitle = studentStatus.getAbsentTypeTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if(!studentStatusAbsentTypeViewSTATUSVISIBLE) {
        // With no absent type the label gets the no_comment string, even though the same pass
        // hides it.
        studentStatusAbsentTypeTitle = this.tvAbsentType.getResources().getString(R.string.no_comment);
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Both views take one shared visibility value, so in each pass the icon and the label appear
      // or disappear together.
      this.ivComment.setVisibility(studentStatusAbsentTypeViewSTATUSGONEANDROIDVISIBILITYGONEViewSTATUSVISIBLE);
      ViewBindingAdapter.setBackground(this.rowStudentStatusStatusTextView, studentStatusStatusBackground);
      TextViewBindingAdapter.setText(this.rowStudentStatusStatusTextView, studentStatusStatusName);
      // The int comes from getStatusColor; with a null StudentStatus it stays 0, a fully
      // transparent color.
      this.rowStudentStatusStatusTextView.setTextColor(studentStatusStatusColor);
      TextViewBindingAdapter.setText(this.rowStudentStatusTimeTxtView, studentStatusCreated);
      TextViewBindingAdapter.setText(this.tvAbsentType, studentStatusAbsentTypeTitle);
      this.tvAbsentType.setVisibility(studentStatusAbsentTypeViewSTATUSGONEANDROIDVISIBILITYGONEViewSTATUSVISIBLE);
    }
  }
}
