/*
 * Binds one recipient row. The recipient's full name and name go to two text views, and the role
 * string goes to a third. The image view is visible for a checked recipient and otherwise
 * invisible, still taking its space. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind; executeBindings later reads and clears the flags under the lock and rewrites
 * only the views whose inputs changed. setVariable lets callers set role and recipient by variable
 * id.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class RecipientSmsListRowItemBindingImpl extends RecipientSmsListRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner ConstraintLayout is found by its view id and goes into slot 5 of the bindings
        // array.
        sViewsWithIds.put(R.id.relative_layout, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RecipientSmsListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 the bound views (binding_1..4), 5 the row's inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecipientSmsListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; slot 4 (an image view),
        // slots 1 to 3 (text views) and slot 5 (the inner layout) go to the base class in its
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags used to find the views are cleared now that the views are held in fields;
        // setRootTag then gives the root its own tag.
        this.mboundView0.setTag(null);
        this.appCompatImageView.setTag(null);
        this.recipientName.setTag(null);
        this.recipientNameOriginal.setTag(null);
        this.recipientRole.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this replaces it with 0x4 so the first
        // executeBindings writes every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because it lies in both masks that executeBindings tests,
                // 0x6 and 0x5; with nothing set, both names and the role are null and the image is
                // invisible.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet taken in a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than role and recipient return false and change nothing; a value of the wrong
        // type throws ClassCastException from the cast.
        if (BR.role == variableId) {
            setRole((java.lang.String) variable);
        }
        else if (BR.recipient == variableId) {
            setRecipient((com.dratelin.data.models.sms.recipient.Recipient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRole(@Nullable java.lang.String Role) {
        this.mRole = Role;
        synchronized(this) {
            // Bit 0x1 drives only the role text, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.role);
        // Views change only when executeBindings runs, for example through executePendingBindings;
        // until then the dirty bit remains.
        super.requestRebind();
    }
    public void setRecipient(@Nullable com.dratelin.data.models.sms.recipient.Recipient Recipient) {
        this.mRecipient = Recipient;
        synchronized(this) {
            // Bit 0x2 drives the image visibility and both name texts, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recipient);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a setter that runs meanwhile sets its
        // bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String role = mRole;
        com.dratelin.data.models.sms.recipient.Recipient recipient = mRecipient;
        java.lang.String recipientFullName = null;
        java.lang.String recipientName = null;
        boolean recipientChecked = false;
        int recipientCheckedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null recipient leaves both names null and checked false, so the image is
                // hidden.
                if (recipient != null) {
                    // read recipient.fullName, recipient.name, recipient.checked
                    recipientFullName = recipient.getFullName();
                    recipientName = recipient.getName();
                    recipientChecked = recipient.getChecked();
                }
                // read recipient.checked ? View.VISIBLE : View.INVISIBLE
                recipientCheckedViewVISIBLEViewINVISIBLE = recipientChecked ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.appCompatImageView.setVisibility(recipientCheckedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientName, recipientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientNameOriginal, recipientName);
        }
        // Runs when the role changed (0x1) or after a full invalidate (0x4); a change to the
        // recipient alone skips it, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientRole, role);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): role
        flag 1 (0x2L): recipient
        flag 2 (0x4L): null
    flag mapping end*/
}
