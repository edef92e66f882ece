/*
 * Declares the view references and the three bindable variables of the row_vcr layout, and leaves
 * the setters to a subclass that turns variable changes into view updates. A subclass constructor
 * locates each view and passes it in. Each view is stored once in a public final field, so callers
 * reach the views directly. The static inflate and bind methods all funnel into ViewDataBinding
 * with R.layout.row_vcr. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.dratelin.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.user.User;
import com.dratelin.data.models.vcr.VcrResponse;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.vcr.R;

public abstract class RowVcrBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowVcrMore;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRecorded;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutRowVcrMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowVcrImgViewCoTeacher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowVcrImgViewCourse;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowVcrImgViewGrade;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowVcrImgViewTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rowVcrImgViewVendorIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewCoTeacher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewGrade;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewGradeCourse;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewTitleNew;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewVendorNew;
    @Bindable
    protected VcrResponse mVcrItem;
    @Bindable
    protected User mUser;
    @Bindable
    protected Prefs mPrefs;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the shown
     * subclass passes 1, for vcrItem. The view arguments are assigned by position, so a caller
     * must pass them in exactly this order.
     */
    protected RowVcrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.appcompat.widget.AppCompatImageView imageViewRowVcrMore
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout linearLayoutRecorded
        , android.widget.RelativeLayout relativeLayoutRowVcrMore
        , androidx.appcompat.widget.AppCompatImageView rowVcrImgViewCoTeacher
        , androidx.appcompat.widget.AppCompatImageView rowVcrImgViewCourse
        , androidx.appcompat.widget.AppCompatImageView rowVcrImgViewGrade
        , androidx.appcompat.widget.AppCompatImageView rowVcrImgViewTime
        , androidx.appcompat.widget.AppCompatImageView rowVcrImgViewVendorIcon
        , androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewCoTeacher
        , androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewGrade
        , androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewGradeCourse
        , androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewTime
        , androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewTitleNew
        , androidx.appcompat.widget.AppCompatTextView rowVcrTxtViewVendorNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageViewRowVcrMore = imageViewRowVcrMore;
        this.linearLayout = linearLayout;
        this.linearLayoutRecorded = linearLayoutRecorded;
        this.relativeLayoutRowVcrMore = relativeLayoutRowVcrMore;
        this.rowVcrImgViewCoTeacher = rowVcrImgViewCoTeacher;
        this.rowVcrImgViewCourse = rowVcrImgViewCourse;
        this.rowVcrImgViewGrade = rowVcrImgViewGrade;
        this.rowVcrImgViewTime = rowVcrImgViewTime;
        this.rowVcrImgViewVendorIcon = rowVcrImgViewVendorIcon;
        this.rowVcrTxtViewCoTeacher = rowVcrTxtViewCoTeacher;
        this.rowVcrTxtViewGrade = rowVcrTxtViewGrade;
        this.rowVcrTxtViewGradeCourse = rowVcrTxtViewGradeCourse;
        this.rowVcrTxtViewTime = rowVcrTxtViewTime;
        this.rowVcrTxtViewTitleNew = rowVcrTxtViewTitleNew;
        this.rowVcrTxtViewVendorNew = rowVcrTxtViewVendorNew;
    }

    /**
     * The shown subclass stores the item, starts observing it in slot 0, marks its dirty bit and
     * requests a rebind.
     */
    public abstract void setVcrItem(@Nullable VcrResponse vcrItem);

    @Nullable
    public VcrResponse getVcrItem() {
        // Returns whatever the subclass setter last stored, or null before any call.
        return mVcrItem;
    }

    /**
     * In the shown subclass setUser only stores the value. It marks no dirty bit and schedules no
     * rebind.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * In the shown subclass a new Prefs re-evaluates only the visibility of the "more" area.
     */
    public abstract void setPrefs(@Nullable Prefs prefs);

    @Nullable
    public Prefs getPrefs() {
        return mPrefs;
    }

    @NonNull
    public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot true the row is added to root, and with
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.row_vcr with the given component and returns the
        // binding created for it, typed as RowVcrBinding.
        return ViewDataBinding.<RowVcrBinding>inflateInternal(inflater, R.layout.row_vcr, root, attachToRoot, component);
    }
    @NonNull
    public static RowVcrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowVcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached row that has no parent layout
        // parameters.
        return ViewDataBinding.<RowVcrBinding>inflateInternal(inflater, R.layout.row_vcr, null, false, component);
    }
    /**
     * Wraps a view already inflated from row_vcr instead of inflating a new one, using the default
     * component.
     */
    public static RowVcrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowVcrBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id R.layout.row_vcr tells the base bind which binding to create for the given
        // view.
        return (RowVcrBinding) bind(component, view, R.layout.row_vcr);
    }
}
