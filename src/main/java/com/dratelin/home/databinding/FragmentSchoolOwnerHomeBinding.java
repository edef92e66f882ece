/*
 * Gives the school owner's home screen typed access to its layout. It holds one final field for
 * each view that has an id and three bindable variables: the user, the global-school flag and the
 * prefs. It also offers static factories that inflate the layout or bind one that is already
 * inflated. A caller gets an instance from inflate or bind and then supplies values through the
 * abstract setters. The getters only return what those setters last stored. Each factory without a
 * component argument forwards to its deprecated twin, passing the default component from
 * DataBindingUtil.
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
 * Generated binding for fragment_school_owner_home: the dashboard of a school owner, a header with the user and the school, and the dashboard widgets.
 */
public abstract class FragmentSchoolOwnerHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayoutFragmentHome;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFragmentHomeHeader;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentAdminHomeAllSchoolActiveUsers;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentAdminHomeSchoolGroupActiveUsers;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollViewFragmentAdminHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserSchool;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written by setUser in the concrete binding and read back by getUser. It is null until the
     * first setUser call, and a null user sends null text to the name view when bindings run.
     */
    @Bindable
    protected com.dratelin.data.models.user.User mUser;
    /**
     * Boxed, so it can be true, false or null. The concrete binding unboxes it with safeUnbox,
     * which turns null into false, so an unset flag hides the two active-user containers.
     */
    @Bindable
    protected java.lang.Boolean mIsGlobalSchool;
    /**
     * Source of the school name that is shown in the header text view.
     */
    @Bindable
    protected com.dratelin.data.prefs.Prefs mPrefs;

    /**
     * Receives views that the concrete binding has already located and stores each one.
     * _localFieldCount tells the base class how many observable fields to track, and
     * FragmentSchoolOwnerHomeBindingImpl passes 0.
     */
    protected FragmentSchoolOwnerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayoutFragmentHome
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFragmentHomeHeader
        , androidx.fragment.app.FragmentContainerView fragmentAdminHomeAllSchoolActiveUsers
        , androidx.fragment.app.FragmentContainerView fragmentAdminHomeSchoolGroupActiveUsers
        , androidx.core.widget.NestedScrollView scrollViewFragmentAdminHome
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserMessage
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserName
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserSchool
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
        this.collapsingToolbarLayoutFragmentHome = collapsingToolbarLayoutFragmentHome;
        this.constraintLayoutFragmentHomeHeader = constraintLayoutFragmentHomeHeader;
        this.fragmentAdminHomeAllSchoolActiveUsers = fragmentAdminHomeAllSchoolActiveUsers;
        this.fragmentAdminHomeSchoolGroupActiveUsers = fragmentAdminHomeSchoolGroupActiveUsers;
        this.scrollViewFragmentAdminHome = scrollViewFragmentAdminHome;
        this.textViewFragmentHomeUserMessage = textViewFragmentHomeUserMessage;
        this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
        this.textViewFragmentHomeUserSchool = textViewFragmentHomeUserSchool;
        this.toolbar = toolbar;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind. The view text
     * changes only when bindings next execute, not inside this call.
     */
    public abstract void setUser(@Nullable com.dratelin.data.models.user.User User);
    @Nullable
    public com.dratelin.data.models.user.User getUser() {
        return mUser;
    }
    public abstract void setIsGlobalSchool(@Nullable java.lang.Boolean IsGlobalSchool);
    @Nullable
    public java.lang.Boolean getIsGlobalSchool() {
        return mIsGlobalSchool;
    }
    public abstract void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs);
    @Nullable
    public com.dratelin.data.prefs.Prefs getPrefs() {
        return mPrefs;
    }
    @NonNull
    public static FragmentSchoolOwnerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolOwnerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and builds the binding registered for it, which
        // is why the result can be typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentSchoolOwnerHomeBinding>inflateInternal(inflater, R.layout.fragment_school_owner_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSchoolOwnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top view gets no layout params from a parent, and the caller must
        // add it to a view tree itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolOwnerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSchoolOwnerHomeBinding>inflateInternal(inflater, R.layout.fragment_school_owner_home, null, false, component);
    }
    /**
     * For a layout that was inflated elsewhere. The view passed in must be the root of
     * fragment_school_owner_home.
     */
    public static FragmentSchoolOwnerHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolOwnerHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSchoolOwnerHomeBinding)bind(component, view, R.layout.fragment_school_owner_home);
    }
}
