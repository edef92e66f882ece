/*
 * Builds and runs the guardian home screen's bindings. Construction maps the layout into a 28-slot
 * view array: sViewsWithIds places the views found by id in slots 8 to 27, and slots 0 to 7 hold
 * the root and the views that carry binding expressions. It then casts the slots into the parent's
 * fields and calls invalidateAll to mark everything dirty. The prefs and user setters each set one
 * dirty bit and request a rebind. executeBindings then takes a snapshot of the bits, derives text,
 * visibility and an image URL from the user, and from the user together with prefs, and writes
 * each view only when its inputs changed.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class FragmentGuardianHomeBindingImpl extends FragmentGuardianHomeBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; for example, the toolbar id maps to slot
     * 21, which the constructor casts into the toolbar field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 9);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 10);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 11);
        sViewsWithIds.put(R.id.image_view_fragment_home_user_icon_arrow, 12);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_progress, 13);
        sViewsWithIds.put(R.id.view_fragment_home_progress_green, 14);
        sViewsWithIds.put(R.id.view_fragment_home_progress_gray, 15);
        sViewsWithIds.put(R.id.view_fragment_home_progress_orange, 16);
        sViewsWithIds.put(R.id.view_fragment_home_progress_brown, 17);
        sViewsWithIds.put(R.id.view_fragment_home_progress_red, 18);
        sViewsWithIds.put(R.id.text_view_fragment_home_diamond_label, 19);
        sViewsWithIds.put(R.id.text_view_fragment_home_green_label, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.swipe_refresh_layout_fragment_dashboard, 22);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_upcoming_vcr, 23);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_student_lists, 24);
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 25);
        sViewsWithIds.put(R.id.no_active_student_accounts_txt_view, 26);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 27);
    }
    /**
     * Slot 0: the root CoordinatorLayout, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * The size of 28 covers slots 0 to 27: the expression-bound views in 0 to 7 and the id-mapped
     * views in 8 to 27.
     */
    public FragmentGuardianHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentGuardianHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared type in the parent constructor's parameter order; for
        // example, slot 3 is the student Group, slot 4 the user icon, slots 5 and 6 the percent
        // texts, and slots 1 and 2 the name and rating. Passing 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[25]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[24]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // setCircleImageUrl is reached through mBindingComponent.getBindingAdapters(), so a null
        // component fails here at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the placeholder tags that mapBindings used to locate the expression-bound views.
        this.groupFragmentHomeStudent.setTag(null);
        this.imageViewFragmentHomeUserIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewFragmentHomePercentLeft.setTag(null);
        this.textViewFragmentHomePercentRight.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and 0x6 masks in executeBindings, so a full
                // invalidation recomputes and writes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so any set dirty bit means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
     * Sets only bit 0x1. Because 0x1 & 0x6 is 0, a prefs-only change rebuilds just the hello
     * message and leaves the score, role and image views alone.
     */
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes both masks, so a user change refreshes every bound view.
     */
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userUserScoreInfoFormattedUserRatio = null;
        java.lang.String userUserScoreInfoRoundedUserScoreJavaLangStringStringFormats = null;
        com.dratelin.data.models.user.UserRole userUserRoleId = null;
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = null;
        java.lang.String userUserScoreInfoRoundedUserScore = null;
        int userRoleIdJavaLangObjectNullUserRoleStudentViewVISIBLE = 0;
        java.lang.CharSequence userGetHelloMessageContextPrefs = null;
        java.lang.String userImageUrl = null;
        boolean userRoleIdEqualsUserRoleStudent = false;

        // 0x7 covers prefs, user and full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 means the user changed or everything was invalidated; a prefs-only change skips
            // this block.
            if ((dirtyFlags & 0x6L) != 0) {

                // When the user is null, every derived value stays null or false, so the group is
                // hidden, the rating and icon URL are null, and the percent views show "null%".
                if (user != null) {
                    // read user.scoreInfo
                    userScoreInfo = user.getScoreInfo();
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                    // read user.roleId
                    userUserRoleId = user.getRoleId();
                }
                if (userScoreInfo != null) {
                    // read user.scoreInfo.roundedUserScore
                    userUserScoreInfoRoundedUserScore = userScoreInfo.getRoundedUserScore();
                    // read user.scoreInfo.formattedUserRatio
                    userUserScoreInfoFormattedUserRatio = userScoreInfo.getFormattedUserRatio();
                }

                // A null role counts as not STUDENT.
                if (userUserRoleId != null) {
                    // read user.roleId.equals(UserRole.STUDENT)
                    userRoleIdEqualsUserRoleStudent = userUserRoleId.equals(com.dratelin.data.models.user.UserRole.STUDENT);
                }
                // Records in the local flags which branch of the visibility choice was taken.
                if(userRoleIdEqualsUserRoleStudent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read (user.roleId.equals(UserRole.STUDENT) ? View.VISIBLE : View.GONE)
                userRoleIdJavaLangObjectNullUserRoleStudentViewVISIBLE = ((userRoleIdEqualsUserRoleStudent) ? (View.VISIBLE) : (View.GONE));
                // read String.valueOf(user.scoreInfo.formattedUserRatio)
                userUserScoreInfoFormattedUserRatio = java.lang.String.valueOf(userUserScoreInfoFormattedUserRatio);
                // read String.valueOf(user.scoreInfo.formattedUserRatio) + "%"
                userUserScoreInfoRoundedUserScoreJavaLangStringStringFormats = userUserScoreInfoFormattedUserRatio + "%";
            }

            // Computed outside the user-only block because the greeting depends on prefs too;
            // prefs may be null when passed.
            if (user != null) {
                // read user.getHelloMessage(getRoot().getContext(), prefs)
                userGetHelloMessageContextPrefs = user.getHelloMessage(getRoot().getContext(), prefs);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.groupFragmentHomeStudent.setVisibility(userRoleIdJavaLangObjectNullUserRoleStudentViewVISIBLE);
            // The image is loaded through the component's BindingAdapters instance, which is why
            // the constructor insists on a non-null component.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentHomeUserIcon, userImageUrl);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so unchanged values do not relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentLeft, userUserScoreInfoRoundedUserScoreJavaLangStringStringFormats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentRight, userUserScoreInfoRoundedUserScoreJavaLangStringStringFormats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, userUserScoreInfoRoundedUserScore);
        }
        // The name view is rewritten whenever prefs, user or full invalidation is flagged, since
        // the greeting depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userGetHelloMessageContextPrefs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefs
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): user.roleId.equals(UserRole.STUDENT) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): user.roleId.equals(UserRole.STUDENT) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
