/*
 * Ties the student home layout to two variables through a bit mask. setPrefs and setUser store a
 * value, set their dirty bit and request a rebind; executeBindings later reads and clears the mask
 * and writes only the views that depend on the set bits. The constructor maps the inflated views
 * into slots, hands them to the parent binding, clears their tags and marks everything dirty, so
 * the first pass fills every view. setVariable routes variable ids to the two setters.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.user.User;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.home.BR;
import com.dratelin.home.R;

/**
 * Binds the portrait layout of the student home screen to a User and a Prefs value, redrawing only
 * the views whose inputs have changed since the last pass.
 */
@SuppressWarnings("unchecked")
public class FragmentStudentHomeBindingImpl extends FragmentStudentHomeBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static and shared by every instance; it is filled once, when the class is loaded.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings looks views up by these ids and puts each one into the slot paired with it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; views with no expression
        // bindings occupy slots 7 to 24, while slots 0 to 6 hold views that take bindings.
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
        sViewsWithIds.put(R.id.recycler_view_fragment_home_shortcuts, 23);
        sViewsWithIds.put(R.id.progress_bar_fragment_home_dashboard, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Public entry for an inflated root; the private constructor receives the mapped views as an
     * array.
     */
    public FragmentStudentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 must cover the highest slot used (24) plus one, or mapBindings would
        // have no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentStudentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type, so a layout whose view at a slot has a different
        // class fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[24]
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
        // executeBindings calls getBindingAdapters() on the binding component, so construction
        // fails early here if no component providing BindingAdapters was supplied.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Bound views have their tags cleared after mapping so that the tags used for lookup are
        // not left on the views.
        this.groupFragmentHomeStudent.setTag(null);
        this.imageViewFragmentHomeUserIcon.setTag(null);
        // Slot 0 is the root CoordinatorLayout; it is kept only to clear its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentHomePercentLeft.setTag(null);
        this.textViewFragmentHomePercentRight.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserRating.setTag(null);
        // Stores this binding on the root view so that it can be fetched from the view later.
        setRootTag(root);
        // Forces the first executeBindings to run every block, because 0x4 falls inside the 0x7
        // mask and 0x6 is reached only through user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every change to the mask in the setters and in executeBindings.
        synchronized(this) {
                // 0x4 is the "bind everything" bit; it replaces any pending flags instead of being
                // ORed with them.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it at
        // once.
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the mask, and again after any setter
     * until the next pass.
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
     * Each known id goes through its public setter, so dirty bits, notifications and the rebind
     * request all apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the variable was ignored.
        if (BR.prefs == variableId) {
            // The cast throws a ClassCastException if a value of another type is passed under the
            // prefs id.
            setPrefs((Prefs) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrefs(@Nullable Prefs Prefs) {
        // The field is written before its bit is set, so the pass that this call schedules reads
        // the new value.
        this.mPrefs = Prefs;
        synchronized(this) {
            // Bit 0x1 marks prefs as dirty; prefs affects only the hello message, which is guarded
            // by the 0x7 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prefs);
        // Several setter calls before the next frame end in one pass, since the parent schedules
        // only one rebind at a time.
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // A null user is accepted; the next pass then hides the student group and passes a null
        // image url and a null rating.
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 marks user as dirty; it drives every view bound in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field change callbacks
        // never cause a rebind.
        return false;
    }

    /**
     * Called by the parent after requestRebind. It reads the mask, computes all values, then
     * writes the views, in that order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during binding schedules
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses one pair of values even if a setter
        // runs meanwhile.
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        com.dratelin.data.models.user.User user = mUser;
        // These defaults cover a null user or a null scoreInfo: the writes below then receive null
        // or false.
        com.dratelin.data.models.score.ScoreInfo scoreInfo = null;
        android.text.Spanned helloAboveeStringUser = null;
        java.lang.String scoreInfoGetRoundedUserScore = null;
        boolean userGetRoleIdComDratelinDataModelsUserUserRoleStudent = false;
        java.lang.String scoreInfoGetFormattedUserRatio = null;
        com.dratelin.data.models.user.UserRole userGetRoleId = null;
        java.lang.String userGetImageUrl = null;
        java.lang.String textViewFragmentHomePercentLeftAndroidStringPercentSignAndroidStringPercentRight = null;

        // 0x7 is prefs, user or invalidateAll; any of them requires the hello message to be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            // Only user changes (0x2) or invalidateAll (0x4) require the score, image and role
            // values to be read again.
            if ((dirtyFlags & 0x6L) != 0) {

                // Example after setUser with a student whose ratio is "75": dirtyFlags is 0x2, so
                // both masks match, the group is shown and both percent labels read "75%".
                if (user != null) {
                    // read user.scoreInfo
                    scoreInfo = user.getScoreInfo();
                    // read user.imageUrl
                    userGetImageUrl = user.getImageUrl();
                    // read user.roleId
                    userGetRoleId = user.getRoleId();
                }


                // With no user or no scoreInfo both score strings stay null; the percent text then
                // becomes "null%" because of string concatenation.
                if (scoreInfo != null) {
                    // read scoreInfo.getRoundedUserScore()
                    scoreInfoGetRoundedUserScore = scoreInfo.getRoundedUserScore();
                    // read scoreInfo.getFormattedUserRatio()
                    scoreInfoGetFormattedUserRatio = scoreInfo.getFormattedUserRatio();
                }
                // A null role leaves the check false, so the student group is hidden.
                if (userGetRoleId != null) {
                    // read user.roleId.equals(com.dratelin.data.models.user.UserRole.STUDENT)
                    userGetRoleIdComDratelinDataModelsUserUserRoleStudent = userGetRoleId.equals(com.dratelin.data.models.user.UserRole.STUDENT);
                }
            // Bits 0x8 and 0x10 record the outcome of the role check, but no later step reads
            // them; the group's visibility is taken from the role check itself.
            if((dirtyFlags & 0x6L) != 0) {
                if(userGetRoleIdComDratelinDataModelsUserUserRoleStudent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (scoreInfo.getFormattedUserRatio()) + "%"
                textViewFragmentHomePercentLeftAndroidStringPercentSignAndroidStringPercentRight = (scoreInfoGetFormattedUserRatio) + "%";
            }

                // A null user leaves the greeting null, which clears the name text; prefs is
                // handed over as it is and may itself be null.
                if (user != null) {
                    // read user.getHelloMessage(getRoot().getContext(), prefs)
                    helloAboveeStringUser = user.getHelloMessage(getRoot().getContext(), prefs);
                }
        }

        // Runs for setUser or invalidateAll only. A prefs-only change (0x1 & 0x6 is 0) skips these
        // writes and leaves the image, percents, rating and group as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so the group's views take no space for roles other than
            // STUDENT.
            this.groupFragmentHomeStudent.setVisibility(userGetRoleIdComDratelinDataModelsUserUserRoleStudent ? android.view.View.VISIBLE : android.view.View.GONE);
            // Calls go through the binding component's BindingAdapters instance, which the
            // constructor already required to be non-null.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentHomeUserIcon, userGetImageUrl);
            // setText compares against the current text before writing, so an unchanged ratio does
            // not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentLeft, textViewFragmentHomePercentLeftAndroidStringPercentSignAndroidStringPercentRight);
            // Both percent labels show the same ratio string, for example "42%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomePercentRight, textViewFragmentHomePercentLeftAndroidStringPercentSignAndroidStringPercentRight);
            // The rounded score string is shown as it is; null clears the rating text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserRating, scoreInfoGetRoundedUserScore);
        }
        // Prefs changes reach only the greeting: with dirtyFlags 0x1 the block above is skipped,
        // but the name text is still redrawn from getHelloMessage.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, helloAboveeStringUser);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prefs
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): user.roleId.equals(com.dratelin.data.models.user.UserRole.STUDENT) ? true : false
        flag 4 (0x10L): user.roleId.equals(com.dratelin.data.models.user.UserRole.STUDENT) ? true : false
    flag mapping end*/
}
