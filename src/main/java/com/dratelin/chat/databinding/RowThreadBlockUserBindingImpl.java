package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.data.models.user.User;

/**
 * Bit 0x1 means the user changed and bit 0x2 means rebind everything. Both are covered by the 0x3
 * mask.
 */
public class RowThreadBlockUserBindingImpl extends RowThreadBlockUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowThreadBlockUserBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of tagged views, indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowThreadBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so edits inside an existing User only show after
        // setUser is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowThreadBlockUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            // The cast throws ClassCastException if a non-User object is passed under BR.user.
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both name parts are read only inside the user != null check. When user is null they stay
        // null.
        java.lang.String userFirstNameUserFamilyName = null;
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userFamilyName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.familyName
                    userFamilyName1 = user.getFamilyName();
                }


                // read user.firstName + " "
                java.lang.String userFirstNameUser2 = (userFirstName) + (" ");
                // read user.firstName + " " + user.familyName
                userFirstNameUserFamilyName = (userFirstNameUser2) + (userFamilyName1);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadBlockUserName, userFirstNameUserFamilyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
