/*
 * Binds a User and a Prefs object to the bus-supervisor home layout. Each setter stores its value,
 * sets a dirty bit and asks for a rebind, and executeBindings later reads those bits to decide
 * which views to refresh. The constructor collects the inflated views into a 26-slot array, hands
 * them to the parent binding, clears their layout tags and schedules a full first bind. A user
 * change refreshes the avatar, the student group's visibility, both percent labels, the rating and
 * the greeting, while a prefs change refreshes only the greeting. The setters, invalidateAll,
 * hasPendingBindings and executeBindings touch the dirty mask only inside synchronized blocks.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentBusSupervisorHomeBindingImpl extends com.dratelin.home.databinding.FragmentBusSupervisorHomeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to fixed slots 7 to 25 of the
     * bindings array. Slots 0 to 6 are absent from this map and are filled by mapBindings from the
     * root and the tagged views.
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

    public FragmentBusSupervisorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, one past the highest slot index of 25. mapBindings fills the array
        // before the private constructor runs, so every cast there reads a view that has already
        // been located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBusSupervisorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the number of observed local fields, which is why onFieldChange never
        // has anything to handle. Each bindings[n] cast must match the view type at that slot in
        // the layout, or construction fails with ClassCastException.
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
        // executeBindings calls mBindingComponent.getBindingAdapters() for the avatar, so a
        // missing component fails here at construction rather than in the middle of a bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // These tags only served mapBindings in locating the views, so they are reset to null once
        // the views are held in fields.
        this.groupFragmentHomeStudent.setTag(null);
        this.imageViewFragmentHomeUserIcon.setTag(null);
        // Slot 0 is the root layout. It is kept in this class because the parent constructor takes
        // no parameter for it.
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.textViewFragmentHomePercentLeft.setTag(null);
        this.textViewFragmentHomePercentRight.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own passes both the 0x6 and 0x7 tests in
                // executeBindings, so every bound view is recomputed and any earlier bits add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored. A value of the wrong type fails with ClassCastException at the cast.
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
            // Sets only bit 0x1. With dirty = 0x1, the 0x7 test passes but the 0x6 test does not,
            // so only the greeting is rebuilt and the avatar, percent, rating and group views stay
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 and 0x7 tests, so a new user refreshes every bound view,
            // the greeting included.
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
            // Copies and clears the mask under the lock. A setter that runs while the views are
            // being written then marks bits for the next pass instead of losing them.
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

        // 0x7 covers the prefs, user and full-rebind bits. The greeting further down is the only
        // value here that depends on prefs.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves the image URL, role and score info null. The avatar adapter
                // then receives null and the student group is hidden.
                if (user != null) {
                    // read user.scoreInfo
                    userGetScoreInfo = user.getScoreInfo();
                    // read user.imageUrl
                    userGetImageUrl = user.getImageUrl();
                    // read user.roleId
                    userGetRoleId = user.getRoleId();
                }


                // Without score info the rating stays null, and String.valueOf turns the null
                // ratio into the text "null", so both percent labels show "null%".
                if (userGetScoreInfo != null) {
                    // read user.scoreInfo.roundedUserScore
                    textViewFragmentHomeUserNameAndroidStringTextViewFragmentHomeUserNameAndroidStringSpaceMessageGetScoreInfoGetRoundedUserScore = userGetScoreInfo.getRoundedUserScore();
                    // read user.scoreInfo.formattedUserRatio
                    stringValueOfUserScoreInfoGetFormattedUserRatio = userGetScoreInfo.getFormattedUserRatio();
                }
                // read String.valueOf(user.scoreInfo.formattedUserRatio)
                stringValueOfUserScoreInfoGetFormattedUserRatio1 = java.lang.String.valueOf(stringValueOfUserScoreInfoGetFormattedUserRatio);



                // A null role, or any role other than STUDENT, leaves the flag false, which maps
                // to View.GONE for the student group.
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

                // Also runs on a prefs-only pass, because the greeting is built from the user, the
                // root view's context and prefs together.
                if (user != null) {
                    // read user.getHelloMessage(getRoot().getContext(), prefs)
                    userGetHelloMessagePrefs = user.getHelloMessage(getRoot().getContext(), prefs);
                }
        }

        // Views fed only by user data are written only when bit 0x2 or 0x4 is set. On a prefs-only
        // pass their locals are still null and must not reach the views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.groupFragmentHomeStudent.setVisibility(groupFragmentHomeStudentAndroidVisibilityVISIBLEGroupFragmentHomeStudentAndroidVisibilityGONE);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentHomeUserIcon, userGetImageUrl);
            // Both percent labels receive the same string, so a ratio of "42" shows as "42%" in
            // each.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentLeft, stringValueOfUserScoreInfoGetFormattedUserRatio1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentRight, stringValueOfUserScoreInfoGetFormattedUserRatio1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, textViewFragmentHomeUserNameAndroidStringTextViewFragmentHomeUserNameAndroidStringSpaceMessageGetScoreInfoGetRoundedUserScore);
        }
        // The greeting is written whenever any of the three bits is set. With a null user it is
        // set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userGetHelloMessagePrefs);
        }
    }
    // dirty flag: 0x1 prefs, 0x2 user, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
