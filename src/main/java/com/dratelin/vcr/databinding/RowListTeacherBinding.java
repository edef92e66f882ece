/*
 * Declares the binding for the row_list_teacher layout. It keeps the bound Selectable and the
 * row's image and text views, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory overload that takes no component passes
 * DataBindingUtil's default component. The view fields are fixed at construction, and
 * setSelectable is left to a subclass.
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

public abstract class RowListTeacherBinding extends ViewDataBinding {
    @Bindable
    protected Selectable mSelectable;
    @NonNull
    public final AppCompatImageView rowListImgViewSelect;
    @NonNull
    public final AppCompatTextView rowListTxtViewItem;

    /**
     * The subclass passes in views it has already found in the layout, and each is stored once and
     * never reassigned.
     */
    protected RowListTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView rowListImgViewSelect, AppCompatTextView rowListTxtViewItem) {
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
    public static RowListTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowListTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding creates the matching binding for R.layout.row_list_teacher. With
        // attachToRoot false, a given parent only supplies layout parameters.
        return ViewDataBinding.<RowListTeacherBinding>inflateInternal(inflater, R.layout.row_list_teacher, root, attachToRoot, component);
    }
    @NonNull
    public static RowListTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowListTeacherBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<RowListTeacherBinding>inflateInternal(inflater, R.layout.row_list_teacher, null, false, component);
    }

    @NonNull
    public static RowListTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_list_teacher.
        return (RowListTeacherBinding)bind(component, view, R.layout.row_list_teacher);
    }
}
