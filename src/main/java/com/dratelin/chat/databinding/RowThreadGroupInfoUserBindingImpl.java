package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;
import com.dratelin.data.binding.BindingAdapters;

/**
 * This binds one group member: photo, user id, and name. Bit 0x1 means the user changed and bit
 * 0x2 means rebind everything.
 */
public class RowThreadGroupInfoUserBindingImpl extends RowThreadGroupInfoUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete button is found by its id and not by a binding tag. It is given index 3,
        // after the three tagged views.
        sViewsWithIds.put(R.id.text_view_row_thread_group_info_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;

    public RowThreadGroupInfoUserBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the tagged views 0 to 2 plus the id-only button at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowThreadGroupInfoUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The constructor fails early if the component cannot supply setCircleImageUrl.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewRowThreadGroupInfoUserName.setTag(null);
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
        if (BR.threadGroupInfoUser == variableId) {
            // The cast throws ClassCastException if the object passed is not a ThreadUser.
            setThreadGroupInfoUser((com.dratelin.data.models.chat.ThreadUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadGroupInfoUser(@Nullable com.dratelin.data.models.chat.ThreadUser ThreadGroupInfoUser) {
        this.mThreadGroupInfoUser = ThreadGroupInfoUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.threadGroupInfoUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the ThreadUser need setThreadGroupInfoUser to be
        // called again.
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
        java.lang.String threadGroupInfoUserUserId = null;
        java.lang.String threadGroupInfoUserPhotoFilename = null;
        java.lang.String threadGroupInfoUserFullName = null;
        com.dratelin.data.models.chat.ThreadUser threadGroupInfoUser = mThreadGroupInfoUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the photo, id and name null, and each of these is passed on
                // as null below.
                if (threadGroupInfoUser != null) {
                    // read threadGroupInfoUser.userId
                    threadGroupInfoUserUserId = threadGroupInfoUser.getUserId();
                    // read threadGroupInfoUser.photoFilename
                    threadGroupInfoUserPhotoFilename = threadGroupInfoUser.getPhotoFilename();
                    // read threadGroupInfoUser.fullName
                    threadGroupInfoUserFullName = threadGroupInfoUser.getFullName();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, threadGroupInfoUserPhotoFilename);
            // This is called on every rebind under 0x3, including with a null id when the user is
            // null.
            this.mboundView1.setUserId(threadGroupInfoUserUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadGroupInfoUserName, threadGroupInfoUserFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threadGroupInfoUser
        flag 1 (0x2L): null
    flag mapping end*/
}
