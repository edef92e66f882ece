/*
 * Connects a User and a Prefs instance to the views of a bus-supervisor home layout through a
 * dirty-bit scheme. Setters record which input changed and request a rebind, and executeBindings
 * turns the recorded bits into view updates. Construction gathers 26 views into an array, passes
 * them to the parent binding, clears their layout tags and queues a complete first bind. User data
 * drives the avatar, the student group's visibility, the percent labels, the rating and the
 * greeting, and prefs affect only the greeting. The mask is read and written under the instance
 * lock in every method that uses it.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentBusSupervisorHomeBindingLandImpl extends com.dratelin.home.databinding.FragmentBusSupervisorHomeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each expression-free view id its slot in the bindings array, from 7 up to 25. The root
     * and the six views written by the bind pass take slots 0 to 6, which mapBindings fills
     * without this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.recycler_view_fragment_home_trips, 22);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 23);
        sViewsWithIds.put(R.id.no_active_student_accounts_txt_view, 24);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    public FragmentBusSupervisorHomeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 entries because the highest slot index is 25. It is fully populated
        // before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBusSupervisorHomeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, so onFieldChange has
        // nothing to route. A view whose type differs from its cast at that slot aborts
        // construction with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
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
        // The avatar is bound through the component's BindingAdapters, so construction fails early
        // here when that component is null.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The layout tags were needed only for mapBindings to find these views, and they are
        // cleared once the views are stored.
        this.groupFragmentHomeStudent.setTag(null);
        this.imageViewFragmentHomeUserIcon.setTag(null);
        // The parent takes no root parameter, so the root coordinator is read from slot 0 and
        // stored here.
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.textViewFragmentHomePercentLeft.setTag(null);
        this.textViewFragmentHomePercentRight.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Links this binding to its root view so that it can be found again from that view.
        setRootTag(root);
        // Queues an initial full pass. Otherwise nothing bound would show until a setter was
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4. That bit satisfies both the 0x6 and 0x7 checks in
                // executeBindings, so every bound view is refreshed whatever bits were set before.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false so the caller knows this layout has no such variable.
        // A mismatched value type throws ClassCastException at the cast.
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

    @Override
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            // Marks only 0x1. Traced through executeBindings with dirty = 0x1, the 0x7 branch runs
            // and the 0x6 branch is skipped, so the greeting alone is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 falls inside both masks, so setting a user refreshes the greeting and every
            // user-driven view.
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


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset in one locked step. Bits set by a concurrent setter
            // during the view writes survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        java.lang.String stringValueOfUserScoreInfoGetFormattedUserRatio = null;
        java.lang.String textViewFragmentHomeUserNameAndroidStringTextViewFragmentHomeUserNameAndroidStringSpaceMessageGetScoreInfoGetRoundedUserScore = null;
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String stringValueOfUserScoreInfoGetFormattedUserRatio1 = null;
        android.text.Spanned userGetHelloMessagePrefs = null;
        com.dratelin.data.models.user.UserRole userGetRoleId = null;
        java.lang.String userGetImageUrl = null;
        int groupFragmentHomeStudentAndroidVisibilityVISIBLEGroupFragmentHomeStudentAndroidVisibilityGONE = 0;
        com.dratelin.data.models.score.ScoreInfo userGetScoreInfo = null;
        boolean userGetRoleIdEqualsUserRoleSTUDENT = false;

        // Entered for any of the prefs, user or full-rebind bits. Only the greeting needs prefs,
        // so that is the only part that runs for a prefs-only change.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // With no user, the image URL, role and score info all stay null. The avatar
                // adapter gets null and the student group resolves to GONE.
                if (user != null) {
                    // read user.scoreInfo
                    userGetScoreInfo = user.getScoreInfo();
                    // read user.imageUrl
                    userGetImageUrl = user.getImageUrl();
                    // read user.roleId
                    userGetRoleId = user.getRoleId();
                }


                // When score info is null the rating remains null, and String.valueOf(null ratio)
                // gives "null", so the percent labels read "null%".
                if (userGetScoreInfo != null) {
                    // read user.scoreInfo.roundedUserScore
                    textViewFragmentHomeUserNameAndroidStringTextViewFragmentHomeUserNameAndroidStringSpaceMessageGetScoreInfoGetRoundedUserScore = userGetScoreInfo.getRoundedUserScore();
                    // read user.scoreInfo.formattedUserRatio
                    stringValueOfUserScoreInfoGetFormattedUserRatio = userGetScoreInfo.getFormattedUserRatio();
                }
                // read String.valueOf(user.scoreInfo.formattedUserRatio)
                stringValueOfUserScoreInfoGetFormattedUserRatio1 = java.lang.String.valueOf(stringValueOfUserScoreInfoGetFormattedUserRatio);



                // The student group is VISIBLE only when the role equals UserRole.STUDENT. A null
                // or different role keeps the flag false and the group GONE.
                if (userGetRoleId != null) {
                    // read user.roleId.equals(UserRole.STUDENT)
                    userGetRoleIdEqualsUserRoleSTUDENT = userGetRoleId.equals(com.dratelin.data.models.user.UserRole.STUDENT);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userGetRoleIdEqualsUserRoleSTUDENT) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.roleId.equals(UserRole.STUDENT) ? View.VISIBLE : View.GONE
                groupFragmentHomeStudentAndroidVisibilityVISIBLEGroupFragmentHomeStudentAndroidVisibilityGONE = ((userGetRoleIdEqualsUserRoleSTUDENT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (String.valueOf(user.scoreInfo.formattedUserRatio)) + ("%")
                stringValueOfUserScoreInfoGetFormattedUserRatio1 = (stringValueOfUserScoreInfoGetFormattedUserRatio1) + ("%");
            }

                // Not limited to user changes, because the greeting combines the user, prefs and
                // the root view's context. A prefs update alone still rebuilds it.
                if (user != null) {
                    // read user.getHelloMessage(getRoot().getContext(), prefs)
                    userGetHelloMessagePrefs = user.getHelloMessage(getRoot().getContext(), prefs);
                }
        }

        // User-only views are written just for bits 0x2 and 0x4. After a prefs-only change their
        // locals were never filled and would otherwise blank them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.groupFragmentHomeStudent.setVisibility(groupFragmentHomeStudentAndroidVisibilityVISIBLEGroupFragmentHomeStudentAndroidVisibilityGONE);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentHomeUserIcon, userGetImageUrl);
            // The left and right percent labels share one string. For example, a formatted ratio
            // of "75" appears as "75%" in both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentLeft, stringValueOfUserScoreInfoGetFormattedUserRatio1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentRight, stringValueOfUserScoreInfoGetFormattedUserRatio1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, textViewFragmentHomeUserNameAndroidStringTextViewFragmentHomeUserNameAndroidStringSpaceMessageGetScoreInfoGetRoundedUserScore);
        }
        // The greeting view is updated on any of the three bits, and receives null when there is
        // no user.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userGetHelloMessagePrefs);
        }
    }
    // dirty flag: 0x1 prefs, 0x2 user, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
