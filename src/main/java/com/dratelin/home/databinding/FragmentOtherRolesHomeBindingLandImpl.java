/*
 * Keeps the other-roles home header in step with a User and Prefs through dirty bits: setUser
 * marks 0x1, setPrefs 0x2 and invalidateAll 0x4. Each setter writes its field, sets its bit under
 * the object's lock, notifies the property change and requests a rebind. executeBindings then
 * takes and clears the bits in one locked step and updates only the views the bits reach. The
 * greeting text responds to any bit, and the rating text only to 0x1 or 0x4.
 */
package com.dratelin.home.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentOtherRolesHomeBindingLandImpl extends FragmentOtherRolesHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven unbound views take slots 3 through 9. The root is slot 0, and the name and
        // rating texts written during binding are slots 1 and 2.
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

    public FragmentOtherRolesHomeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests ten slots, matching the highest index 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOtherRolesHomeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered. A slot whose view
        // does not match its cast throws ClassCastException during construction.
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
        // The root and the two bound text views have their tags cleared. No binding component is
        // required because text is set through the static TextViewBindingAdapter.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Records this binding on the root so later lookups from that view return it.
        setRootTag(root);
        // Must follow the field assignments: the pass it schedules writes into
        // textViewFragmentHomeUserName and textViewFragmentHomeUserRating.
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x4 still triggers every update, since 0x4 & 0x7 and 0x4 & 0x5 are
     * both nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or invalidateAll has run since the last binding pass.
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
     * Unknown ids return false without touching state. A known id with a value of another type
     * fails at the cast.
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
     * Example: with only this call since the last pass, dirtyFlags is 0x1, so both the greeting
     * and the rating are recomputed.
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
     * Example: alone this gives 0x2, which fails the 0x5 test, so the rating text is left as it
     * was and only the greeting changes.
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
     * The locked copy-and-clear lets a setter called mid-pass set fresh bits and schedule its own
     * rebind.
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

                // Without a user, or when getScoreInfo returns null, the rating stays null and is
                // written as null text.
                if (user != null) {
                    // read user.scoreInfo
                    userScoreInfo = user.getScoreInfo();
                }


                if (userScoreInfo != null) {
                    // read user.scoreInfo.roundedUserScore
                    userScoreInfoRoundedUserScore = userScoreInfo.getRoundedUserScore();
                }
            }

                // The greeting needs the root view's context and is rebuilt on every pass, because
                // it reads both user and prefs.
                if (user != null) {
                    // read user.getHelloMessage(context, prefs)
                    userHelloMessageValue = user.getHelloMessage(getRoot().getContext(), prefs);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userHelloMessageValue);
        }
        // Skipped when only prefs changed, since the rating reads nothing from prefs.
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
