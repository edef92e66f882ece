/*
 * Concrete binding for the child-list row. It maps the four views of row_parent_child_list,
 * records pending changes in a dirty-flag bitmask, and in executeBindings copies the child's
 * profile picture, level and name into the avatar and the two text views. setChild and
 * invalidateAll set a bit and call requestRebind; executeBindings later takes and clears the mask
 * under the object lock, then updates the views outside it. The avatar goes through the app's
 * BindingAdapters via the binding component, so a component must be present at construction.
 */
package com.dratelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.main.BR;

public class RowParentChildListBindingImpl extends RowParentChildListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowParentChildListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array with views by their generated
        // tags; there are no included layouts or id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowParentChildListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar, slot 3 the date view and slot 2 the username view; the slots
        // follow tag indexes, not the order of the super constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Throws right away if no DataBindingComponent supplies BindingAdapters, because
        // executeBindings dereferences mBindingComponent for the avatar.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clearing the tags removes the binding markers mapBindings used, leaving view tags free
        // for app code.
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full refresh; the 0x3 mask in executeBindings includes it,
                // so every view is updated even if setChild was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (BR.child == variableId) {
            setChild((com.dratelin.data.models.parent.ParentChildWrapper) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setChild(@Nullable com.dratelin.data.models.parent.ParentChildWrapper Child) {
        this.mChild = Child;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit set by invalidateAll instead of overwriting
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.child);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and reset in one locked step, so a setChild that arrives during the
            // bind sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String childLevel = null;
        java.lang.String childProfilePicture = null;
        com.dratelin.data.models.parent.ParentChildWrapper child = mChild;
        java.lang.String childName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null child all three values stay null, so the text views are cleared and
                // the avatar adapter receives null instead of a dereference failing.
                if (child != null) {
                    // read child.level
                    childLevel = child.getLevel();
                    // read child.profilePicture
                    childProfilePicture = child.getProfilePicture();
                    // read child.name
                    childName = child.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reads the component's BindingAdapters for the circular avatar; the date view shows
            // the child's level, not a date.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, childProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, childLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, childName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
