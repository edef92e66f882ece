package com.dratelin.weeklyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.weeklyplan.BR;

/**
 * Writes attachment.title into textViewRowAttachmentTitle.
 */
public class RowAttachmentBindingImpl extends RowAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 must be the root ConstraintLayout and slot 1 the title view, matching the casts in
     * the private constructor.
     */
    public RowAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is textViewRowAttachmentTitle. Both are found by tag, so no
        // id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found this view by its binding tag. Clearing the tag leaves it
        // free for other code.
        this.mboundView0.setTag(null);
        // textViewRowAttachmentTitle was located through its binding tag too, so its tag is cleared like the
        // root's.
        this.textViewRowAttachmentTitle.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding for the row's root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the attachment and 0x2 a full rebind. The initial -1 covers both until the
                // first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1 before the first pass, means the views
            // lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            // Throws ClassCastException for a non-Attachment value; null is accepted.
            setAttachment((Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable Attachment Attachment) {
        // The field is written before the bit is set under the lock. A rebind that takes the bit
        // under the same lock then reads this attachment.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding see the change first. requestRebind only schedules
        // executeBindings; it does not run it now.
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setAttachment's bit survives for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read into a local, so the title always comes from a single attachment even if
        // setAttachment runs meanwhile.
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;
        java.lang.String attachmentTitle = null;

        // 0x3 means the attachment changed or a full rebind. A null attachment gives a null title and an
        // empty text view.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read attachment.title
                    attachmentTitle = (attachment) == (null) ? (null) : attachment.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAttachmentTitle, attachmentTitle);
        }
    }
}
