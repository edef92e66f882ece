/*
 * Declares the view fields and the bindable user and prefs variables for the other-roles home
 * layout, together with the static entry points that inflate or bind that layout. Every inflate
 * and bind overload ends in a library call keyed by R.layout.fragment_other_roles_home, which
 * creates the concrete binding and casts it to this type. Subclasses implement setUser and
 * setPrefs to store the value and schedule a rebind. The getters here return the stored fields,
 * which stay null until set.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.R;

/**
 * Holds final, non-null references to the layout's views, assigned once from the views the
 * subclass constructor pulls out of its bindings array.
 */
public abstract class FragmentOtherRolesHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayoutFragmentHome;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFragmentHomeHeader;
    @NonNull
    public final android.widget.ProgressBar progressBarFragmentHomeDashboard;
    @NonNull
    public final com.dratelin.core.custom.views.BaseRecyclerView recyclerViewFragmentHomeShortcuts;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserRating;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.dratelin.data.models.user.User mUser;
    @Bindable
    protected com.dratelin.data.prefs.Prefs mPrefs;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track.
     * FragmentOtherRolesHomeBindingImpl and FragmentOtherRolesHomeBindingLandImpl both pass 0.
     */
    protected FragmentOtherRolesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayoutFragmentHome
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFragmentHomeHeader
        , android.widget.ProgressBar progressBarFragmentHomeDashboard
        , com.dratelin.core.custom.views.BaseRecyclerView recyclerViewFragmentHomeShortcuts
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserMessage
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserName
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserRating
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
        this.collapsingToolbarLayoutFragmentHome = collapsingToolbarLayoutFragmentHome;
        this.constraintLayoutFragmentHomeHeader = constraintLayoutFragmentHomeHeader;
        this.progressBarFragmentHomeDashboard = progressBarFragmentHomeDashboard;
        this.recyclerViewFragmentHomeShortcuts = recyclerViewFragmentHomeShortcuts;
        this.textViewFragmentHomeUserMessage = textViewFragmentHomeUserMessage;
        this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
        this.textViewFragmentHomeUserRating = textViewFragmentHomeUserRating;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than at once.
     */
    public abstract void setUser(@Nullable com.dratelin.data.models.user.User User);
    @Nullable
    public com.dratelin.data.models.user.User getUser() {
        return mUser;
    }
    public abstract void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs);
    @Nullable
    public com.dratelin.data.prefs.Prefs getPrefs() {
        return mPrefs;
    }
    @NonNull
    public static FragmentOtherRolesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherRolesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns its binding
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentOtherRolesHomeBinding>inflateInternal(inflater, R.layout.fragment_other_roles_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOtherRolesHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtherRolesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and no parent's layout params are
        // applied to it.
        return androidx.databinding.ViewDataBinding.<FragmentOtherRolesHomeBinding>inflateInternal(inflater, R.layout.fragment_other_roles_home, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static FragmentOtherRolesHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOtherRolesHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up a binding for the view against this layout id, and the result is
        // cast to this type.
        return (FragmentOtherRolesHomeBinding)bind(component, view, R.layout.fragment_other_roles_home);
    }
}
