/*
 * Binds three inputs onto the views of a layout whose root is a CoordinatorLayout. A user fills a
 * name text view and a prefs object fills a school text view. A Boolean global-school switch shows
 * or hides two fragment containers. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the same lock and
 * writes only the views whose bits are set. The constructor ends with invalidateAll, so the first
 * pass writes every view. Changes made inside a User or Prefs object are not observed; only
 * calling a setter again refreshes the views.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

/**
 * Binds the user's name, the school name and, for a global school, the school-group and all-schools widgets of fragment_adviser_home.
 */
public class FragmentAdviserHomeBindingImpl extends FragmentAdviserHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are found by id and put at fixed slots 3 to
        // 10 of the bindings array; the constructor's casts depend on these slot numbers, so
        // changing one here needs the matching cast changed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_fragment_home, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout_fragment_home, 4);
        sViewsWithIds.put(R.id.constraint_layout_fragment_home_header, 5);
        sViewsWithIds.put(R.id.fragment_admin_home_all_school_active_users, 6);
        sViewsWithIds.put(R.id.fragment_admin_home_school_group_active_users, 7);
        sViewsWithIds.put(R.id.scroll_view_fragment_admin_home, 8);
        sViewsWithIds.put(R.id.text_view_fragment_home_user_message, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * The root view from slot 0; in this class it is used only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAdviserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slot 0 for the root, slots 1 and 2 for the two bound text
        // views, and slots 3 to 10 from sViewsWithIds; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAdviserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is tracked, then the
        // mapped views positionally, so each cast must match the superclass parameter at the same
        // position.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the bound views once they are mapped, so only the root tag set next
        // remains.
        this.mboundView0.setTag(null);
        this.textViewFragmentHomeUserName.setTag(null);
        this.textViewFragmentHomeUserSchool.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with the invalidateAll bit and schedules the first
        // pass, in which every mask below matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches all three masks 0x9, 0xa and
                // 0xc, so any single-variable bits set earlier are already covered.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; after executeBindings clears the flags, this
            // returns false until a setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter. An unknown id returns false and changes nothing. A
        // known id with an object of the wrong type throws a ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.isGlobalSchool == variableId) {
            setIsGlobalSchool((java.lang.Boolean) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        // The value is stored before its bit is set and the rebind is requested;
        // notifyPropertyChanged then tells listeners registered for BR.user.
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x9, so the next pass rewrites only the name text
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setIsGlobalSchool(@Nullable java.lang.Boolean IsGlobalSchool) {
        this.mIsGlobalSchool = IsGlobalSchool;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0xa: the next pass recomputes the two widgets'
            // visibility and leaves both text views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGlobalSchool);
        super.requestRebind();
    }
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0xc; for example flags 0x4 give 0x4 & 0x9 = 0, 0x4 &
            // 0xc = 0x4 and 0x4 & 0xa = 0, so only the school text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, the local field count being 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs while this pass
            // writes views sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every view written in this pass uses the same
        // values.
        com.dratelin.data.models.user.User user = mUser;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        java.lang.Boolean isGlobalSchool = mIsGlobalSchool;
        java.lang.String userFullName = null;
        java.lang.String prefsSchoolName = null;
        int isGlobalSchoolViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the user bit plus the invalidateAll bit; with a null user the name stays
        // null and null is passed to the text view.
        if ((dirtyFlags & 0x9L) != 0) {
                // read user.fullName
                if (user != null) {
                    userFullName = user.getFullName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read prefs.schoolName
                if (prefs != null) {
                    prefsSchoolName = prefs.getSchoolName();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset switch hides both widgets: null
        // gives View.GONE, and Boolean.TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isGlobalSchool ? View.VISIBLE : View.GONE; the group and all-schools widgets
                // are shown only in a global school
                isGlobalSchoolViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isGlobalSchool) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // All values are computed before any view is written, and each write repeats its mask
            // test, so a view is touched only when its input or invalidateAll changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserName, userFullName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentHomeUserSchool, prefsSchoolName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both containers always receive the same visibility value.
            this.fragmentAdminHomeAllSchoolActiveUsers.setVisibility(isGlobalSchoolViewVISIBLEViewGONE);
            this.fragmentAdminHomeSchoolGroupActiveUsers.setVisibility(isGlobalSchoolViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isGlobalSchool
        flag 2 (0x4L): prefs
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
