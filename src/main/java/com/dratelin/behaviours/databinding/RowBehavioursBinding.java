/*
 * Holds fifteen view references from the row_behaviours layout and three bindable variables: a
 * Behaviour, a UserRole and Prefs. The static inflate and bind methods create an instance through
 * ViewDataBinding, either by inflating the layout or by wrapping an already-inflated view. A
 * concrete subclass supplies the abstract setters, and the getters return what is stored in the
 * protected fields, which is null until a value is assigned.
 */
package com.dratelin.behaviours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.behaviours.R;

public abstract class RowBehavioursBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected com.dratelin.data.models.behaviours.Behaviour mBehavioursItem;
    @Bindable
    protected com.dratelin.data.models.user.UserRole mCurrentRole;
    @Bindable
    protected com.dratelin.data.prefs.Prefs mPrefs;
    // views
    public final android.widget.LinearLayout behaviorStudentRow;
    public final com.dratelin.core.custom.views.PublicProfileImageView iamgeViewBehaviourRowAvatar;
    public final com.dratelin.core.custom.views.PublicProfileImageView iamgeViewBehaviourRowAvatarStudent;
    public final androidx.appcompat.widget.AppCompatImageView iamgeViewBehaviourRowLike;
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowBehaviorMore;
    public final android.widget.LinearLayout linearLayoutRowBehaviourStatus;
    public final android.widget.LinearLayout llBehaviourRowBehaviourTitleValue;
    public final android.widget.RelativeLayout relativeLayoutRowBehaviorsMore;
    public final androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowActionTitle;
    public final androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowActionTitleValue;
    public final androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowBehaviourTitleValue;
    public final androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowDateValue;
    public final androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowName;
    public final androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowNameStudent;
    public final androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowPoint;

    /**
     * Receives the views already found and cast. _localFieldCount goes to ViewDataBinding, which
     * sizes its table of observed objects from it.
     */
    protected RowBehavioursBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout behaviorStudentRow
        , com.dratelin.core.custom.views.PublicProfileImageView iamgeViewBehaviourRowAvatar
        , com.dratelin.core.custom.views.PublicProfileImageView iamgeViewBehaviourRowAvatarStudent
        , androidx.appcompat.widget.AppCompatImageView iamgeViewBehaviourRowLike
        , androidx.appcompat.widget.AppCompatImageView imageViewRowBehaviorMore
        , android.widget.LinearLayout linearLayoutRowBehaviourStatus
        , android.widget.LinearLayout llBehaviourRowBehaviourTitleValue
        , android.widget.RelativeLayout relativeLayoutRowBehaviorsMore
        , androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowActionTitle
        , androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowActionTitleValue
        , androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowBehaviourTitleValue
        , androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowDateValue
        , androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowName
        , androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowNameStudent
        , androidx.appcompat.widget.AppCompatTextView textViewBehaviourRowPoint
    ) {
        // The superclass must be initialised before the view fields are assigned; each field is
        // final and set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.behaviorStudentRow = behaviorStudentRow;
        this.iamgeViewBehaviourRowAvatar = iamgeViewBehaviourRowAvatar;
        this.iamgeViewBehaviourRowAvatarStudent = iamgeViewBehaviourRowAvatarStudent;
        this.iamgeViewBehaviourRowLike = iamgeViewBehaviourRowLike;
        this.imageViewRowBehaviorMore = imageViewRowBehaviorMore;
        this.linearLayoutRowBehaviourStatus = linearLayoutRowBehaviourStatus;
        this.llBehaviourRowBehaviourTitleValue = llBehaviourRowBehaviourTitleValue;
        this.relativeLayoutRowBehaviorsMore = relativeLayoutRowBehaviorsMore;
        this.textViewBehaviourRowActionTitle = textViewBehaviourRowActionTitle;
        this.textViewBehaviourRowActionTitleValue = textViewBehaviourRowActionTitleValue;
        this.textViewBehaviourRowBehaviourTitleValue = textViewBehaviourRowBehaviourTitleValue;
        this.textViewBehaviourRowDateValue = textViewBehaviourRowDateValue;
        this.textViewBehaviourRowName = textViewBehaviourRowName;
        this.textViewBehaviourRowNameStudent = textViewBehaviourRowNameStudent;
        this.textViewBehaviourRowPoint = textViewBehaviourRowPoint;
    }

    public abstract void setBehavioursItem(@Nullable com.dratelin.data.models.behaviours.Behaviour BehavioursItem);

    @Nullable
    public com.dratelin.data.models.behaviours.Behaviour getBehavioursItem() {
        return mBehavioursItem;
    }

    public abstract void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole CurrentRole);

    @Nullable
    public com.dratelin.data.models.user.UserRole getCurrentRole() {
        return mCurrentRole;
    }

    public abstract void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs);

    @Nullable
    public com.dratelin.data.prefs.Prefs getPrefs() {
        return mPrefs;
    }

    @NonNull
    public static RowBehavioursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBehavioursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowBehavioursBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_behaviours, root, attachToRoot, component);
    }

    @NonNull
    public static RowBehavioursBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBehavioursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, matching the parentless overload above but with a caller-chosen
        // component.
        return (RowBehavioursBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_behaviours, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_behaviours instead of inflating a new one, using the
     * default component.
     */
    public static RowBehavioursBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBehavioursBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create; the cast succeeds only for
        // a view inflated from row_behaviours.
        return (RowBehavioursBinding)bind(component, view, R.layout.row_behaviours);
    }
}
