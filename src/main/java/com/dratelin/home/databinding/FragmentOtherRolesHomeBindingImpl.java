/*
 * Keeps the other-roles home header in step with a User and Prefs by turning setter calls into
 * dirty bits that executeBindings later consumes. setUser sets 0x1, setPrefs sets 0x2 and
 * invalidateAll sets 0x4, each under the object's lock and followed by requestRebind.
 * executeBindings takes a snapshot of the bits, clears them, and writes only the text views those
 * bits affect. The greeting follows any bit, while the rating follows only the user and
 * invalidateAll bits. Views are taken by slot from the array mapBindings builds from the root
 * view.
 */
package com.dratelin.home.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentOtherRolesHomeBindingImpl extends FragmentOtherRolesHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids without binding expressions go to slots 3 to 9. Slot 0 is the root, and slots 1 and
        // 2 are the name and rating texts that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 4);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 5);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 8);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOtherRolesHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOtherRolesHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange is never asked to react. Each cast
        // selects a slot by index and throws ClassCastException if the view there has another
        // type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Only the root and the two written text views have their tags reset. No component check
        // is made because every write goes through the static TextViewBindingAdapter.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last, so the 0x4 bit replaces the all-ones initial value and the first pass fills
        // both text views.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x4 alone. Nothing is lost, because 0x4 lies inside both masks,
     * 0x5 and 0x7, that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until executeBindings zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.user and BR.prefs, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setUser alone leaves dirtyFlags at 0x1, which passes both 0x7 and 0x5, so the
     * greeting and the rating are both rewritten.
     */
    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Example: setPrefs alone gives 0x2. Since 0x2 & 0x5 is 0, only the greeting, which takes
     * prefs as an argument, is recomputed and written.
     */
    @Override
    public void setPrefs(@Nullable Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }


    /**
     * Takes the snapshot and clears the flags under the lock, so a setter that runs during this
     * pass sets new bits and schedules another rebind rather than being erased by the clear.
     */
    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userScoreInfoRoundedUserScore = null;
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = null;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        android.text.Spanned userHelloMessageValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null user, or a user without score info, leaves the rating string null, and
                // the rating text is then set to null.
                if (user != null) {
                    // read user.scoreInfo
                    userScoreInfo = user.getScoreInfo();
                }


                if (userScoreInfo != null) {
                    // read user.scoreInfo.roundedUserScore
                    userScoreInfoRoundedUserScore = userScoreInfo.getRoundedUserScore();
                }
            }

                // Uses the root view's context and passes prefs as stored, which is null if
                // setPrefs was never called. A null user leaves the greeting null.
                if (user != null) {
                    // read user.getHelloMessage(context, prefs)
                    userHelloMessageValue = user.getHelloMessage(getRoot().getContext(), prefs);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userHelloMessageValue);
        }
        // The rating is skipped on a prefs-only pass because it reads nothing from prefs.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, userScoreInfoRoundedUserScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): prefs
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
