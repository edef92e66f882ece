/*
 * Holds typed references to the guardian home screen's views and two bindable variables, a User
 * and a Prefs, that a concrete subclass turns into view updates. The static inflate and bind
 * factories go through ViewDataBinding with the fragment_guardian_home layout id, and the library
 * returns the concrete subclass instance. That subclass calls the protected constructor, which
 * only stores the view references it is handed. The setters are abstract so the subclass can mark
 * the variable changed and schedule a rebind, while the getters just read the protected fields
 * those setters write.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Callers work with this abstract type, whether they get it from inflate or bind, so they do not
 * depend on the concrete class.
 */
public abstract class FragmentGuardianHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayoutFragmentHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutFragmentHomeProgress;

  /**
   * Shown or hidden as a single unit: the subclass sets it to VISIBLE only when the user's role is
   * STUDENT and to GONE otherwise.
   */
  @NonNull
  public final Group groupFragmentHomeStudent;

  /**
   * Loaded from the user's image URL through the circle-image adapter, not set directly.
   */
  @NonNull
  public final AppCompatImageView imageViewFragmentHomeUserIcon;

  @NonNull
  public final AppCompatImageView imageViewFragmentHomeUserIconArrow;

  @NonNull
  public final AppCompatTextView noActiveStudentAccountsTxtView;

  @NonNull
  public final ProgressBar progressBarFragmentHomeDashboard;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeShortcuts;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeStudentLists;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentHomeUpcomingVcr;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeDiamondLabel;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeGreenLabel;

  /**
   * Shows the same text as textViewFragmentHomePercentRight: the user's formatted ratio followed
   * by a percent sign.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentLeft;

  @NonNull
  public final AppCompatTextView textViewFragmentHomePercentRight;

  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserMessage;

  /**
   * Despite its name, the subclass writes the hello message built from both User and Prefs into
   * this view.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserName;

  /**
   * Shows the user's rounded score as text.
   */
  @NonNull
  public final AppCompatTextView textViewFragmentHomeUserRating;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The five progress views are only looked up by id; no binding expression writes to them, so the
   * fragment must size or colour them itself.
   */
  @NonNull
  public final View viewFragmentHomeProgressBrown;

  @NonNull
  public final View viewFragmentHomeProgressGray;

  @NonNull
  public final View viewFragmentHomeProgressGreen;

  @NonNull
  public final View viewFragmentHomeProgressOrange;

  @NonNull
  public final View viewFragmentHomeProgressRed;

  @Bindable
  protected User mUser;

  /**
   * Same arrangement as mUser, under the BR.prefs id.
   */
  @Bindable
  protected Prefs mPrefs;

  /**
   * The views must be passed in exactly this order, because the subclass casts its binding-array
   * slots positionally into these parameters. _localFieldCount is the number of observable fields
   * the base class tracks, and the subclass passes 0.
   */
  protected FragmentGuardianHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutFragmentHome, CollapsingToolbarLayout collapsingToolbarLayoutFragmentHome,
      ConstraintLayout constraintLayoutFragmentHomeHeader,
      ConstraintLayout constraintLayoutFragmentHomeProgress, Group groupFragmentHomeStudent,
      AppCompatImageView imageViewFragmentHomeUserIcon,
      AppCompatImageView imageViewFragmentHomeUserIconArrow,
      AppCompatTextView noActiveStudentAccountsTxtView, ProgressBar progressBarFragmentHomeDashboard,
      BaseRecyclerView recyclerViewFragmentHomeShortcuts,
      BaseRecyclerView recyclerViewFragmentHomeStudentLists,
      BaseRecyclerView recyclerViewFragmentHomeUpcomingVcr,
      SwipeRefreshLayout swipeRefreshLayoutFragmentDashboard,
      AppCompatTextView textViewFragmentHomeDiamondLabel, AppCompatTextView textViewFragmentHomeGreenLabel,
      AppCompatTextView textViewFragmentHomePercentLeft, AppCompatTextView textViewFragmentHomePercentRight,
      AppCompatTextView textViewFragmentHomeUserMessage, AppCompatTextView textViewFragmentHomeUserName,
      AppCompatTextView textViewFragmentHomeUserRating, Toolbar toolbar, View viewFragmentHomeProgressBrown,
      View viewFragmentHomeProgressGray, View viewFragmentHomeProgressGreen,
      View viewFragmentHomeProgressOrange, View viewFragmentHomeProgressRed) {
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
    this.recyclerViewFragmentHomeStudentLists = recyclerViewFragmentHomeStudentLists;
    this.recyclerViewFragmentHomeUpcomingVcr = recyclerViewFragmentHomeUpcomingVcr;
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
   * An implementation must store the value in mUser before scheduling a rebind, or getUser and the
   * bound views will disagree.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setPrefs(@Nullable Prefs prefs);

  @Nullable
  public Prefs getPrefs() {
    return mPrefs;
  }

  /**
   * Uses the process-wide default binding component, so whatever component is installed in
   * DataBindingUtil must be able to supply the binding adapters the subclass needs.
   */
  @NonNull
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, which is cast to
    // this type.
    return ViewDataBinding.<FragmentGuardianHomeBinding>inflateInternal(inflater, R.layout.fragment_guardian_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets default layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardianHomeBinding>inflateInternal(inflater, R.layout.fragment_guardian_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_guardian_home layout; bind maps its children
   * by id and tag.
   */
  @NonNull
  public static FragmentGuardianHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardianHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already associated with the view, or creates one; the cast holds because
    // the layout id selects this binding's subclass.
    return (FragmentGuardianHomeBinding)bind(component, view, R.layout.fragment_guardian_home);
  }
}
