/*
 * Binds one user onto a row holding an avatar view and a name text. setUser sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2; executeBindings reads name, image and userId from
 * the current user whenever either bit is set. No object is observed, so property changes inside a
 * User do not refresh the row unless setUser is called again.
 */
package com.dratelin.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.behaviours.BR;
import com.dratelin.data.binding.BindingAdapters;

public class RowStudentBindingImpl extends RowStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, slots 0 to 2 hold only the three bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public RowStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        // executeBindings loads the avatar through the component's adapters, so a component must
        // be present.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask of executeBindings, so a full invalidation rebinds
                // all three values.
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
        // Any id but the user variable is rejected with false.
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during the pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserId = null;
        java.lang.String userImage = null;
        java.lang.String userName = null;
        com.dratelin.data.models.user.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves all three values null, so the avatar gets a null id and URL
                // and the name is cleared.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.image
                    userImage = user.getImage();
                    // read user.userId
                    userUserId = user.getUserId();
                }


            // The user id is set before the image URL is loaded into the same view.
            this.mboundView1.setUserId(userUserId);
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, userImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
    }

    /**
     * All bits set at construction, so the row counts as pending until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/

}
