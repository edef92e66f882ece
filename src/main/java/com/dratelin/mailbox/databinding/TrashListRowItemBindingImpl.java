/*
 * Binds one trash list row, a card root holding three text views that show a Trash item's title,
 * body and created date. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits under the lock and writes the views only when the trash bit or
 * the initial bit is set. setUser stores its value without setting a bit or requesting a rebind,
 * so the user alone never changes the row.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.BR;

/**
 * Fills the trash row: title, body and created date. The user variable is held but not shown.
 */
public class TrashListRowItemBindingImpl extends TrashListRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TrashListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds four views: the card at index 0 and the three text views at 1 to 3, which go to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrashListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.bodyInboxItem.setTag(null);
        this.dateInboxItem.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleInboxItem.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the initial bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial bit; it lies inside the 0x6 mask, so the first pass writes
                // the views even if no trash was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is under the lock shared with the setters and executeBindings, so a bit set
            // at the same moment is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not hold returns false, telling the caller the variable was not
        // taken.
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.trash == variableId) {
            setTrash((com.dratelin.data.models.mailbox.Trash) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
    }

    public void setTrash(@Nullable com.dratelin.data.models.mailbox.Trash Trash) {
        this.mTrash = Trash;
        synchronized(this) {
            // Sets the trash bit before asking for a rebind, so the coming executeBindings sees
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trash);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout watches no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trashTitle = null;
        java.lang.String trashBody = null;
        java.lang.String trashCreated = null;
        com.dratelin.data.models.mailbox.Trash trash = mTrash;

        // For example, after only setTrash the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // views are written; after only setUser the flags are 0 and nothing happens.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null trash leaves all three strings null, which clears the texts.
                if (trash != null) {
                    // read trash.title
                    trashTitle = trash.getTitle();
                    // read trash.body
                    trashBody = trash.getBody();
                    // read trash.created
                    trashCreated = trash.getCreated();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, trashBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, trashCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, trashTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): trash
        flag 2 (0x4L): null
    flag mapping end*/
}
