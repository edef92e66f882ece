/*
 * Draws a log row from the Student alone. setTripStudent sets bit 0x1 and asks for a rebind, and
 * executeBindings reads the name, photo URL, status text, status colour and status background in
 * one pass. The trip and trip log setters only store their objects, and no bit or view depends on
 * them. No object is observed for changes, so a student edited in place shows only after it is set
 * again or the row is invalidated.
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
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.trip.Student;
import com.dratelin.data.models.trip.Trip;
import com.dratelin.data.models.trip.TripLog;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * A student of a trip log: name, photo and the last status, coloured by status.
 */
public class RowStudentLogBindingImpl extends RowStudentLogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the status icon is found by id, into slot 4; slots 1 to 3 hold the bound photo, name
    // and status views.
    sViewsWithIds.put(R.id.image_view_row_students_status_logs, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowStudentLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array, which the cast list below reads by slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowStudentLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (CircularImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Fails early without a binding component, because the component supplies the photo adapter.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rowStudentLogStdIconImgView.setTag(null);
    this.rowStudentLogStdNameTxtView.setTag(null);
    this.rowStudentLogStatusTxtView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of the 0x9 mask, so a full refresh redraws every bound view even when the
      // student has not changed.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.tripStudent == variableId) {
      setTripStudent((Student) variable);
    }
    else if (BR.trip == variableId) {
      setTrip((Trip) variable);
    }
    else if (BR.tripLog == variableId) {
      setTripLog((TripLog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTripStudent(@Nullable Student TripStudent) {
    this.mTripStudent = TripStudent;
    synchronized(this) {
      // 0x1 is the other half of the 0x9 mask, so a new student redraws all four bound values:
      // photo, name, status text and status style.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tripStudent);
    super.requestRebind();
  }

  public void setTrip(@Nullable Trip Trip) {
    // The trip is stored only for getTrip. No flag is set and executeBindings never reads mTrip,
    // so a new trip does not redraw the row.
    this.mTrip = Trip;
  }

  public void setTripLog(@Nullable TripLog TripLog) {
    // Like setTrip, this only keeps the trip log for getTripLog and has no effect on the views.
    this.mTripLog = TripLog;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed objects (local field count 0), so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Student tripStudent = mTripStudent;
    String studentName = null;
    String studentImageUrl = null;
    String studentStatusName = null;
    int studentStatusColor = 0;
    Drawable studentStatusBackground = null;
    if ((dirtyFlags & 0x9L) != 0) {
      if (tripStudent != null) {
        studentName = tripStudent.getName();
        studentImageUrl = tripStudent.getImageUrl();
        studentStatusName = tripStudent.getStatusName();
        // The student computes the colour and background from the root view's context.
        studentStatusColor = tripStudent.getStatusColor(getRoot().getContext());
        studentStatusBackground = tripStudent.getStatusBackground(getRoot().getContext());
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowStudentLogStdIconImgView, studentImageUrl);
      TextViewBindingAdapter.setText(this.rowStudentLogStdNameTxtView, studentName);
      // With a null student, the background is null and the text colour stays 0, which as an ARGB
      // colour is fully transparent.
      ViewBindingAdapter.setBackground(this.rowStudentLogStatusTxtView, studentStatusBackground);
      TextViewBindingAdapter.setText(this.rowStudentLogStatusTxtView, studentStatusName);
      this.rowStudentLogStatusTxtView.setTextColor(studentStatusColor);
    }
  }
}
