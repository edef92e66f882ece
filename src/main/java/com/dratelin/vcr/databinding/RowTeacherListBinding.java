/*
 * Declares the binding for the row_teacher_list layout. It holds a Selectable plus the row's
 * select icon and item text, and provides static factories that inflate that layout or bind a view
 * already inflated from it. Its members match RowListTeacherBinding, but every factory here
 * targets row_teacher_list. setSelectable is left to a subclass, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.dratelin.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.vcr.R;

public abstract class RowTeacherListBinding extends ViewDataBinding {
    /**
     * Holds the selectable that was last set. getSelectable returns it, and the subclass assigns
     * it.
     */
    @Bindable
    protected Selectable mSelectable;
    @NonNull
    public final AppCompatImageView rowListImgViewSelect;
    @NonNull
    public final AppCompatTextView rowListTxtViewItem;

    /**
     * The views are stored once, as the subclass passes them in from its mapped layout.
     */
    protected RowTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowListImgViewSelect = rowListImgViewSelect;
        this.rowListTxtViewItem = rowListTxtViewItem;
    }
    public abstract void setSelectable(Selectable selectable);

      /**
   * @return selectable
   */
 public Selectable getSelectable() {
      return this.mSelectable;
 } 

    @NonNull
    public static RowTeacherListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowTeacherListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a given parent still provides layout parameters but the row is
        // not added to it.
        return ViewDataBinding.<RowTeacherListBinding>inflateInternal(inflater, R.layout.row_teacher_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowTeacherListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowTeacherListBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so nothing is attached and no container layout parameters apply.
        return ViewDataBinding.<RowTeacherListBinding>inflateInternal(inflater, R.layout.row_teacher_list, null, false, component);
    }

    @NonNull
    public static RowTeacherListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_teacher_list.
        return (RowTeacherListBinding)bind(component, view, R.layout.row_teacher_list);
    }
}
