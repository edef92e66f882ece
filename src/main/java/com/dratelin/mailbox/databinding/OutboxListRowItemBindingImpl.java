/*
 * Connects an Outbox to the three text views of the outbox row and keeps them in step with it. The
 * constructor collects the views with mapBindings, tags them and calls invalidateAll, so the first
 * pass binds even before any model is set. setOutbox and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit was set, copies the title, the body and the date part of created into
 * the views. A null Outbox clears all three texts.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.BR;

public class OutboxListRowItemBindingImpl extends OutboxListRowItemBinding {

    /**
     * No included layouts and no views found by id alone, so mapBindings works from tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OutboxListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapBindings collects: the card and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OutboxListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bodyInboxItem.setTag("binding_4");
        this.dateInboxItem.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root tag names the outbox row layout, and is what lets bind() find the right
        // binding for this view.
        this.mboundView0.setTag("layout/outbox_list_row_item_0");
        this.titleInboxItem.setTag("binding_3");
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Raises the invalidate-all bit so the first pass fills the views even before setOutbox is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless here, because either bit leads to the
                // same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has work pending; the read is under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the outbox variable is known; any other id returns false so the caller can tell the
        // value was not taken. A value of the wrong type throws ClassCastException.
        if (BR.outbox == variableId) {
            setOutbox((com.dratelin.data.models.mailbox.Outbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutbox(@Nullable com.dratelin.data.models.mailbox.Outbox Outbox) {
        // The field is written before the dirty bit is raised.
        this.mOutbox = Outbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that outbox changed, then schedules the
        // refresh.
        notifyPropertyChanged(BR.outbox);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means any change made after this point
        // raises new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outboxCreateDateSubstringOutboxCreatedIndexOfjavaLangStringChar32 = null;
        int outboxCreatedIndexOfChar32 = 0;
        java.lang.String outboxTitle = null;
        // Read once, so the whole pass works from one model even if setOutbox runs meanwhile.
        com.dratelin.data.models.mailbox.Outbox outbox = mOutbox;
        java.lang.String outboxCreated = null;
        java.lang.String outboxBody = null;

        // 0x3 covers both the outbox bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (outbox != null) {
                    // read outbox.created
                    outboxCreated = outbox.getCreated();
                    // read outbox.title
                    outboxTitle = outbox.getTitle();
                    // read outbox.body
                    outboxBody = outbox.getBody();
                }


                // The date is the text before the first space of created; for "abc def", indexOf
                // returns 3 and substring(0, 3) gives "abc". With no space, indexOf is -1 and the
                // whole string is kept; a null created leaves the date null.
                if (outboxCreated != null) {
                    // read outbox.created.indexOf(' ')
                    outboxCreatedIndexOfChar32 = outboxCreated.indexOf(' ');
                }
                if (outboxCreated != null) {
                    // read outbox.created.substring(0, outbox.created.indexOf(' '))
                    outboxCreateDateSubstringOutboxCreatedIndexOfjavaLangStringChar32 = outboxCreated.substring(0, outboxCreatedIndexOfChar32 < 0 ? outboxCreated.length() : outboxCreatedIndexOfChar32);
                }
        }
        // Views are touched only when a tracked bit was set; TextViewBindingAdapter.setText skips
        // the update when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, outboxBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, outboxCreateDateSubstringOutboxCreatedIndexOfjavaLangStringChar32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, outboxTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outbox
        flag 1 (0x2L): null
    flag mapping end*/
}
