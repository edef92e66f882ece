/*
 * Binds a User and Prefs to the guardian home layout's header views by turning setter calls into
 * dirty bits that a later executeBindings pass consumes. setPrefs, setUser and invalidateAll each
 * set a bit in mDirtyFlags under the object's lock and then call requestRebind. executeBindings
 * takes a snapshot of those bits, clears them, reads only the values the set bits need, and pushes
 * the results into the views. The student group, percent texts, rating and avatar follow the user
 * and invalidateAll bits, while the greeting follows any bit. View references come by slot index
 * from the array mapBindings builds from the root.
 */
package com.dratelin.home.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentGuardianHomeBindingLandImpl extends FragmentGuardianHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 7 to 26 are filled from these ids, while slots 0 to 6 hold the root and the six
        // views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 8);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 9);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 10);
        sViewsWithIds.put(R.id.image_view_fragment_home_user_icon_arrow, 11);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_progress, 12);
        sViewsWithIds.put(R.id.view_fragment_home_progress_green, 13);
        sViewsWithIds.put(R.id.view_fragment_home_progress_gray, 14);
        sViewsWithIds.put(R.id.view_fragment_home_progress_orange, 15);
        sViewsWithIds.put(R.id.view_fragment_home_progress_brown, 16);
        sViewsWithIds.put(R.id.view_fragment_home_progress_red, 17);
        sViewsWithIds.put(R.id.text_view_fragment_home_diamond_label, 18);
        sViewsWithIds.put(R.id.text_view_fragment_home_green_label, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.swipe_refresh_layout_fragment_dashboard, 21);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_upcoming_vcr, 22);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_student_lists, 23);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 24);
        sViewsWithIds.put(R.id.no_active_student_accounts_txt_view, 25);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Allocates 27 slots, one for each index from 0 through 26 cast below, and lets mapBindings
     * fill them from the root's view tree before the private constructor runs.
     */
    public FragmentGuardianHomeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGuardianHomeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each cast picks a slot by index, so a slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[24]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[23]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // executeBindings calls setCircleImageUrl through mBindingComponent, so a binding built
        // without a component that supplies BindingAdapters is rejected at construction rather
        // than at the first rebind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Each bound view's tag is reset to null now that its reference is held in a field.
        this.groupFragmentHomeStudent.setTag(null);
        this.imageViewFragmentHomeUserIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentHomePercentLeft.setTag(null);
        this.textViewFragmentHomePercentRight.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last: it replaces the all-ones initial flags with the invalidateAll bit and
        // schedules the first pass that fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, which drops any pending user or prefs bits. Nothing is
     * lost, because 0x4 lies inside both masks 0x6 and 0x7, so every update branch still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true after any setter call or invalidateAll until executeBindings takes the snapshot
     * that zeroes mDirtyFlags.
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
     * Routes a value by its BR id to the typed setter and returns false for any other id. A value
     * of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1, so a rebind that runs after the lock is released
     * reads the new Prefs. Only the greeting depends on this bit.
     */
    @Override
    public void setPrefs(@Nullable Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives every user-derived view. With only this bit set, dirtyFlags is 0x2, which
     * passes both the 0x6 and the 0x7 checks.
     */
    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }


    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter called during this pass sets fresh
     * bits and schedules another rebind instead of being wiped by the clear.
     */
    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned userHelloMessageValue = null;
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = null;
        com.dratelin.data.models.user.UserRole userRoleId = null;
        java.lang.String userScoreInfoFormattedUserRatio = null;
        java.lang.String userScoreInfoFormattedUserRatioPercentage = null;
        java.lang.String userScoreInfoRoundedUserScore = null;
        java.lang.String userImageUrl = null;
        boolean userRoleIdEnumStudent = false;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        com.dratelin.data.models.user.User user = mUser;
        int userRoleIdEnumStudentViewVISIBLEViewGONE = 0;

        // Example: after setPrefs alone, dirtyFlags is 0x1. This block runs, but the inner 0x6
        // block does not, so only the greeting is recomputed and only the name text is written
        // below.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves the score info, image URL and role null, so the student flag
                // stays false and the group is hidden.
                if (user != null) {
                    // read user.scoreInfo
                    userScoreInfo = user.getScoreInfo();
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                    // read user.roleId
                    userRoleId = user.getRoleId();
                }


                if (userScoreInfo != null) {
                    // read user.scoreInfo.roundedUserScore
                    userScoreInfoRoundedUserScore = userScoreInfo.getRoundedUserScore();
                    // read user.scoreInfo.formattedUserRatio
                    userScoreInfoFormattedUserRatio = userScoreInfo.getFormattedUserRatio();
                }
                if (userRoleId != null) {
                    // read user.roleId.enumStudent
                    userRoleIdEnumStudent = userRoleId.equals(com.dratelin.data.models.user.UserRole.STUDENT);
                }
                if(userRoleIdEnumStudent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read user.scoreInfo.formattedUserRatio + "%"
                userScoreInfoFormattedUserRatioPercentage = userScoreInfoFormattedUserRatio + "%";
                // read user.roleId.enumStudent ? View.VISIBLE : View.GONE
                userRoleIdEnumStudentViewVISIBLEViewGONE = (userRoleIdEnumStudent) ? View.VISIBLE : View.GONE;
            }

                // The greeting is recomputed for any of the three bits because it depends on both
                // user and prefs. It uses the root view's context, passes prefs as stored
                // (possibly null), and stays null when there is no user.
                if (user != null) {
                    // read user.getHelloMessage(context, prefs)
                    userHelloMessageValue = user.getHelloMessage(getRoot().getContext(), prefs);
                }
        }
        // Views fed only by the user are written just when the user changed or everything was
        // invalidated, so a change to prefs alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.groupFragmentHomeStudent.setVisibility(userRoleIdEnumStudentViewVISIBLEViewGONE);
            // The avatar goes through the BindingAdapters instance that the constructor required
            // the component to provide.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentHomeUserIcon, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentLeft, userScoreInfoFormattedUserRatioPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentRight, userScoreInfoFormattedUserRatioPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, userScoreInfoRoundedUserScore);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userHelloMessageValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefs
        flag 1 (0x2L): user
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): user.roleId is not STUDENT
        flag 4 (0x10L): user.roleId is STUDENT
    flag mapping end*/
}
