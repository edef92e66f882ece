/*
 * Connects the recipient-selection layout to a RecipientSmsHandlers object by wiring the clicks of
 * two views to it. The constructor maps the inflated view tree into a 14-slot array, passes the
 * typed views up to the superclass, clears the tags on the tagged views, creates two click
 * listeners and marks the binding dirty. The next binding pass attaches those listeners. Each
 * click then goes through _internalCallbackOnClick, which picks the handler method by source id
 * and uses whatever handler the field holds at that moment. Every read and write of mDirtyFlags
 * happens under a lock on this instance.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class FragmentSmsRecipientBindingImpl extends FragmentSmsRecipientBinding implements com.dratelin.sms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 13 of the bindings array. Slots 0 to 2 are left out of this
        // map; they are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view_activity_recipient, 3);
        sViewsWithIds.put(R.id.progress_bar_activity_recipient, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.compose_to, 7);
        sViewsWithIds.put(R.id.recipient_chip_group, 8);
        sViewsWithIds.put(R.id.constraintLayout4, 9);
        sViewsWithIds.put(R.id.role_chip_group, 10);
        sViewsWithIds.put(R.id.fragment_sms_recipient_imgView_select_all, 11);
        sViewsWithIds.put(R.id.fragment_sms_recipient_txtView_select_all, 12);
        sViewsWithIds.put(R.id.recipient_rv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The digits in these listener names are not their source ids: mCallback13 carries id 1 and
     * mCallback14 carries id 2, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentSmsRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers indices 0 to 13, which are the three tagged views plus the eleven
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSmsRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast view is assigned by position, so the order must match the superclass
        // constructor's parameters. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dratelin.core.custom.views.ErrorView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Resets the tags of the views reached by tag to null once mapping has read them.
        this.fragmentSmsRecipientConstraintLayoutSelectAllParent.setTag(null);
        this.fragmentSmsRecipientImgViewExpandCollapse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.dratelin.sms.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.dratelin.sms.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules a rebind, so
        // the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings acts only on 0x2.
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
        // Only the recipientSmsHandlers id is accepted; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException, while null is
        // accepted.
        if (BR.recipientSmsHandlers == variableId) {
            setRecipientSmsHandlers((com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipientSmsHandlers(@Nullable com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers RecipientSmsHandlers) {
        // The field is written outside the lock, and clicks read it directly, so a new handler is
        // used from the next click on.
        this.mRecipientSmsHandlers = RecipientSmsHandlers;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true, but executeBindings never tests it. A handler
            // change on its own therefore rebinds nothing, and the listeners already in place
            // simply see the new field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipientSmsHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers recipientSmsHandlers = mRecipientSmsHandlers;
        // Example: right after construction the flags are 0x2, so both listeners are attached.
        // After only setRecipientSmsHandlers the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentSmsRecipientConstraintLayoutSelectAllParent.setOnClickListener(mCallback14);
            this.fragmentSmsRecipientImgViewExpandCollapse.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the expand/collapse image and id 2 from the select-all parent. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // recipientSmsHandlers != null
                boolean recipientSmsHandlersJavaLangObjectNull = false;
                // recipientSmsHandlers
                com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers recipientSmsHandlers = mRecipientSmsHandlers;



                // The field is copied to a local once, so the null check and the call use the same
                // object. With no handler set, the click is ignored.
                recipientSmsHandlersJavaLangObjectNull = (recipientSmsHandlers) != (null);
                if (recipientSmsHandlersJavaLangObjectNull) {


                    recipientSmsHandlers.onRolesChipArrowClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // recipientSmsHandlers != null
                boolean recipientSmsHandlersJavaLangObjectNull = false;
                // recipientSmsHandlers
                com.dratelin.sms.sendsms.recipients.RecipientSmsHandlers recipientSmsHandlers = mRecipientSmsHandlers;



                recipientSmsHandlersJavaLangObjectNull = (recipientSmsHandlers) != (null);
                if (recipientSmsHandlersJavaLangObjectNull) {


                    // This is the only callback here that passes the clicked view on to the
                    // handler.
                    recipientSmsHandlers.onSelectAllClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipientSmsHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
