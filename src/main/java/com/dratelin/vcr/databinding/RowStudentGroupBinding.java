/*
 * Declares the binding for the row_student_group layout. It holds the bound StudentGroup and eight
 * view references for a card row: a checkbox and its parent frame, three text views, a details
 * block and a divider line. Static inflate and bind factories either create the row or attach to
 * an existing one, and the overloads without a component use DataBindingUtil's default. The views
 * are set once through the constructor, and setStudentGroup is left to a subclass.
 */
package com.dratelin.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.vcr.StudentGroup;
import com.dratelin.vcr.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowStudentGroupBinding extends ViewDataBinding {
    /**
     * Holds the group that was last set. The subclass reads it while binding, and getStudentGroup
     * returns it.
     */
    @Bindable
    protected StudentGroup mStudentGroup;
    /**
     * Each view field is final and fixed at construction, so a caller can keep the reference for
     * the binding's whole life.
     */
    @NonNull
    public final CardView rowLectureCardView;
    @NonNull
    public final ConstraintLayout rowLectureConstraintLayoutDetails;
    @NonNull
    public final FrameLayout rowLectureFrameLayoutParentCheckBox;
    @NonNull
    public final MaterialCheckBox rowLectureMaterialCheckBox;
    @NonNull
    public final AppCompatTextView rowLectureTxtViewPreparation;
    @NonNull
    public final AppCompatTextView rowLectureTxtViewTimeSlot;
    @NonNull
    public final AppCompatTextView rowLectureTxtViewTitle;
    @NonNull
    public final View rowLectureViewLine;

    /**
     * The parameter order must match the subclass's call, which passes views from its mapped slots
     * in exactly this order.
     */
    protected RowStudentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView rowLectureCardView, ConstraintLayout rowLectureConstraintLayoutDetails, FrameLayout rowLectureFrameLayoutParentCheckBox, MaterialCheckBox rowLectureMaterialCheckBox, AppCompatTextView rowLectureTxtViewPreparation, AppCompatTextView rowLectureTxtViewTimeSlot, AppCompatTextView rowLectureTxtViewTitle, View rowLectureViewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLectureCardView = rowLectureCardView;
        this.rowLectureConstraintLayoutDetails = rowLectureConstraintLayoutDetails;
        this.rowLectureFrameLayoutParentCheckBox = rowLectureFrameLayoutParentCheckBox;
        this.rowLectureMaterialCheckBox = rowLectureMaterialCheckBox;
        this.rowLectureTxtViewPreparation = rowLectureTxtViewPreparation;
        this.rowLectureTxtViewTimeSlot = rowLectureTxtViewTimeSlot;
        this.rowLectureTxtViewTitle = rowLectureTxtViewTitle;
        this.rowLectureViewLine = rowLectureViewLine;
    }
    public abstract void setStudentGroup(com.dratelin.data.models.vcr.StudentGroup studentGroup);

      /**
   * @return studentGroup
   */
 public com.dratelin.data.models.vcr.StudentGroup getStudentGroup() {
      return this.mStudentGroup;
 } 

    @NonNull
    public static RowStudentGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowStudentGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates R.layout.row_student_group and returns its binding. The parent
        // supplies layout parameters and is attached to only when attachToRoot is true.
        return ViewDataBinding.<RowStudentGroupBinding>inflateInternal(inflater, R.layout.row_student_group, root, attachToRoot, component);
    }
    @NonNull
    public static RowStudentGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowStudentGroupBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from a container.
        return ViewDataBinding.<RowStudentGroupBinding>inflateInternal(inflater, R.layout.row_student_group, null, false, component);
    }

    @NonNull
    public static RowStudentGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowStudentGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to row_student_group.
        return (RowStudentGroupBinding)bind(component, view, R.layout.row_student_group);
    }
}
