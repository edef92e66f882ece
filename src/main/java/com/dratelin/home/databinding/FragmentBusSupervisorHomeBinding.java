/*
 * Declares the typed view holders and two bindable inputs for the bus supervisor home layout, plus
 * the static entry points that create a binding from it. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass R.layout.fragment_bus_supervisor_home to the library, which builds the
 * binding class registered for that layout. That class hands the views to this constructor, which
 * stores each one once. The user and prefs values are read through the getters and written through
 * the abstract setters. Nothing in this class watches the views or the variables.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dratelin.home.R;

/**
 * Base binding for fragment_bus_supervisor_home: it holds one final reference per view with an id, plus
 * the bindable user and prefs; the concrete subclasses fill in setUser, setPrefs and binding
 * execution.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentBusSupervisorHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayoutFragmentHome;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFragmentHomeHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFragmentHomeProgress;
    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupFragmentHomeStudent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFragmentHomeUserIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFragmentHomeUserIconArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noActiveStudentAccountsTxtView;
    @NonNull
    public final android.widget.ProgressBar progressBarFragmentHomeDashboard;
    /**
     * One of two BaseRecyclerView fields of the same type, told apart only by name and by
     * constructor position.
     */
    @NonNull
    public final com.dratelin.core.custom.views.BaseRecyclerView recyclerViewFragmentHomeShortcuts;
    @NonNull
    public final com.dratelin.core.custom.views.BaseRecyclerView recyclerViewFragmentHomeTrips;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeDiamondLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeGreenLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomePercentLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomePercentRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserRating;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Five plain View fields follow, all of the same type, so only their names and positions
     * distinguish them.
     */
    @NonNull
    public final android.view.View viewFragmentHomeProgressBrown;
    @NonNull
    public final android.view.View viewFragmentHomeProgressGray;
    @NonNull
    public final android.view.View viewFragmentHomeProgressGreen;
    @NonNull
    public final android.view.View viewFragmentHomeProgressOrange;
    @NonNull
    public final android.view.View viewFragmentHomeProgressRed;
    @Bindable
    protected com.dratelin.data.models.user.User mUser;
    @Bindable
    protected com.dratelin.data.prefs.Prefs mPrefs;

    /**
     * Parameters are positional and follow the field order. Neighbours of the same type would be
     * swapped silently without a compile error: the two BaseRecyclerView parameters, the seven
     * AppCompatTextView parameters or the five View parameters. Callers must keep this exact
     * order.
     */
    protected FragmentBusSupervisorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayoutFragmentHome
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFragmentHomeHeader
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFragmentHomeProgress
        , androidx.constraintlayout.widget.Group groupFragmentHomeStudent
        , androidx.appcompat.widget.AppCompatImageView imageViewFragmentHomeUserIcon
        , androidx.appcompat.widget.AppCompatImageView imageViewFragmentHomeUserIconArrow
        , androidx.appcompat.widget.AppCompatTextView noActiveStudentAccountsTxtView
        , android.widget.ProgressBar progressBarFragmentHomeDashboard
        , com.dratelin.core.custom.views.BaseRecyclerView recyclerViewFragmentHomeShortcuts
        , com.dratelin.core.custom.views.BaseRecyclerView recyclerViewFragmentHomeTrips
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeDiamondLabel
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeGreenLabel
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomePercentLeft
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomePercentRight
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserMessage
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserName
        , androidx.appcompat.widget.AppCompatTextView textViewFragmentHomeUserRating
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View viewFragmentHomeProgressBrown
        , android.view.View viewFragmentHomeProgressGray
        , android.view.View viewFragmentHomeProgressGreen
        , android.view.View viewFragmentHomeProgressOrange
        , android.view.View viewFragmentHomeProgressRed
    ) {
        // _localFieldCount is passed through unchanged; it sizes the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayoutFragmentHome = appBarLayoutFragmentHome;
        this.collapsingToolbarLayoutFragmentHome = collapsingToolbarLayoutFragmentHome;
        this.constraintLayoutFragmentHomeHeader = constraintLayoutFragmentHomeHeader;
        this.constraintLayoutFragmentHomeProgress = constraintLayoutFragmentHomeProgress;
        this.groupFragmentHomeStudent = groupFragmentHomeStudent;
        this.imageViewFragmentHomeUserIcon = imageViewFragmentHomeUserIcon;
        this.imageViewFragmentHomeUserIconArrow = imageViewFragmentHomeUserIconArrow;
        this.noActiveStudentAccountsTxtView = noActiveStudentAccountsTxtView;
        this.progressBarFragmentHomeDashboard = progressBarFragmentHomeDashboard;
        this.recyclerViewFragmentHomeShortcuts = recyclerViewFragmentHomeShortcuts;
        this.recyclerViewFragmentHomeTrips = recyclerViewFragmentHomeTrips;
        this.swipeRefreshLayoutFragmentDashboard = swipeRefreshLayoutFragmentDashboard;
        this.textViewFragmentHomeDiamondLabel = textViewFragmentHomeDiamondLabel;
        this.textViewFragmentHomeGreenLabel = textViewFragmentHomeGreenLabel;
        this.textViewFragmentHomePercentLeft = textViewFragmentHomePercentLeft;
        this.textViewFragmentHomePercentRight = textViewFragmentHomePercentRight;
        this.textViewFragmentHomeUserMessage = textViewFragmentHomeUserMessage;
        this.textViewFragmentHomeUserName = textViewFragmentHomeUserName;
        this.textViewFragmentHomeUserRating = textViewFragmentHomeUserRating;
        this.toolbar = toolbar;
        this.viewFragmentHomeProgressBrown = viewFragmentHomeProgressBrown;
        this.viewFragmentHomeProgressGray = viewFragmentHomeProgressGray;
        this.viewFragmentHomeProgressGreen = viewFragmentHomeProgressGreen;
        this.viewFragmentHomeProgressOrange = viewFragmentHomeProgressOrange;
        this.viewFragmentHomeProgressRed = viewFragmentHomeProgressRed;
    }
    /**
     * Abstract: storing the user and updating any views is left to the implementing class.
     */
    public abstract void setUser(@Nullable com.dratelin.data.models.user.User User);
    @Nullable
    public com.dratelin.data.models.user.User getUser() {
        return mUser;
    }
    /**
     * Abstract like setUser; the implementing class decides what a new prefs value refreshes.
     */
    public abstract void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs);
    @Nullable
    public com.dratelin.data.prefs.Prefs getPrefs() {
        return mPrefs;
    }
    @NonNull
    public static FragmentBusSupervisorHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set app-wide through DataBindingUtil.setDefaultComponent, or null if
        // none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBusSupervisorHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned without a parent.
        return androidx.databinding.ViewDataBinding.<FragmentBusSupervisorHomeBinding>inflateInternal(inflater, R.layout.fragment_bus_supervisor_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBusSupervisorHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBusSupervisorHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view gets no parent layout parameters
        // until it is added to a container.
        return androidx.databinding.ViewDataBinding.<FragmentBusSupervisorHomeBinding>inflateInternal(inflater, R.layout.fragment_bus_supervisor_home, null, false, component);
    }
    @NonNull
    public static FragmentBusSupervisorHomeBinding bind(@NonNull android.view.View view) {
        // Delegates with the same default component that the inflate overloads use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBusSupervisorHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_bus_supervisor_home layout; the cast relies
        // on the layout id choosing this binding type.
        return (FragmentBusSupervisorHomeBinding)bind(component, view, R.layout.fragment_bus_supervisor_home);
    }
}
