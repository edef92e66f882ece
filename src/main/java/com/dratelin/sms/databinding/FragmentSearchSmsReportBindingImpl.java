/*
 * Fills the six search text fields from a SearchSearchSmsReportFragmentArgs and sends clicks on
 * the From field, the To field and the fragmentSendSmsBttnSend button to a
 * SearchSmsReportHandlers. Setters and field-change callbacks record what changed as bits in
 * mDirtyFlags, under the object's lock, and then request a rebind. executeBindings later takes and
 * clears those bits, then either pushes sms values into the views or attaches the click listeners.
 * The Sms inside the args is observed through local field slot 0, so a whole-object change on it
 * also marks the text fields dirty. Clicks pass through three OnClickListener wrappers whose ids
 * pick the handler method in _internalCallbackOnClick.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class FragmentSearchSmsReportBindingImpl extends FragmentSearchSmsReportBinding implements com.dratelin.sms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each TextInputLayout's view id to its index in the array built by mapBindings, so
        // indices 8 to 13 receive the six layouts. Indices 0 to 7 (the root, the six inputs and
        // the button) are not listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_body, 8);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_sender, 9);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_recipient, 10);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_recipient_mobile, 11);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_from, 12);
        sViewsWithIds.put(R.id.fragment_search_sms_report_txtInput_to, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public FragmentSearchSmsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 14 views for indices 0 to 13, which the private constructor reads by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSmsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the args' Sms. Array
        // positions map to fields as follows: 1 body, 2 sender, 3 recipient, 4 recipient mobile, 5
        // from, 6 to and 7 the button.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Clears the tags on the views that carry bindings. setRootTag then records this binding
        // on the root view so it can be found again from that view.
        this.fragmentSearchSmsReportEdtTextBody.setTag(null);
        this.fragmentSearchSmsReportEdtTextFrom.setTag(null);
        this.fragmentSearchSmsReportEdtTextRecipient.setTag(null);
        this.fragmentSearchSmsReportEdtTextRecipientMobile.setTag(null);
        this.fragmentSearchSmsReportEdtTextSender.setTag(null);
        this.fragmentSearchSmsReportEdtTextTo.setTag(null);
        this.fragmentSendSmsBttnSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dratelin.sms.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.dratelin.sms.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.dratelin.sms.generated.callback.OnClickListener(this, 1);
        // Called after the listener fields are assigned, because the pass it schedules reads them
        // to attach click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, which also replaces the all-ones starting value.
                // 0x8 alone is enough: it lies inside the 0xb mask for the text fields and is the
                // only bit for listeners, so the next pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 from the handlers setter, even though 0x4 on its
            // own makes executeBindings change nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding does not declare, so a caller can tell the value was
        // not taken. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.searchSearchSmsReportFragmentArgs == variableId) {
            setSearchSearchSmsReportFragmentArgs((com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragmentArgs) variable);
        }
        else if (BR.searchSmsReportHandlers == variableId) {
            setSearchSmsReportHandlers((com.dratelin.sms.smsreport.search.SearchSmsReportHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchSearchSmsReportFragmentArgs(@Nullable com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragmentArgs SearchSearchSmsReportFragmentArgs) {
        this.mSearchSearchSmsReportFragmentArgs = SearchSearchSmsReportFragmentArgs;
        // The bit is set before requestRebind so the scheduled pass sees it. 0x2 is inside the 0xb
        // mask, so new args refresh all six text fields.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchSearchSmsReportFragmentArgs);
        super.requestRebind();
    }
    @Override
    public void setSearchSmsReportHandlers(@Nullable com.dratelin.sms.smsreport.search.SearchSmsReportHandlers SearchSmsReportHandlers) {
        this.mSearchSmsReportHandlers = SearchSmsReportHandlers;
        // 0x4 is outside both masks used in executeBindings. Replacing the handlers therefore
        // changes no view, because clicks read mSearchSmsReportHandlers only when they happen.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchSmsReportHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the Sms registered in executeBindings, is watched; any other slot is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSearchSmsReportFragmentArgsSms((com.dratelin.data.models.sms.smsreport.Sms) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchSearchSmsReportFragmentArgsSms(com.dratelin.data.models.sms.smsreport.Sms SearchSearchSmsReportFragmentArgsSms, int fieldId) {
        // Only a whole-object notification sets 0x1 and returns true to ask for a rebind. A change
        // announced for a single property id returns false, so it does not refresh the text
        // fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.sms.recipient.Recipient androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsDateFrom = null;
        java.util.List<com.dratelin.data.models.sms.recipient.Recipient> androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipients = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsDateTo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0Mobile = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsSender = null;
        com.dratelin.data.models.sms.smsreport.Sms SearchSearchSmsReportFragmentArgsSms = null;
        com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragmentArgs SearchSearchSmsReportFragmentArgs = mSearchSearchSmsReportFragmentArgs;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0FullName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsBody = null;
        com.dratelin.sms.smsreport.search.SearchSmsReportHandlers SearchSmsReportHandlers = mSearchSmsReportHandlers;

        // 0xb combines 0x1 (sms changed), 0x2 (args replaced) and 0x8 (full invalidation). After
        // setSearchSearchSmsReportFragmentArgs the flags are 0x2, and 0x2 & 0xb is 0x2, so this
        // block runs. After only setSearchSmsReportHandlers they are 0x4, and 0x4 & 0xb is 0, so
        // it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                // Each level is read only when its parent is non-null, so null args or a null sms
                // leave every text value null.
                if (SearchSearchSmsReportFragmentArgs != null) {
                    // read SearchSearchSmsReportFragmentArgs.sms
                    SearchSearchSmsReportFragmentArgsSms = SearchSearchSmsReportFragmentArgs.getSms();
                }
                // Runs even when sms is null. It moves or drops the observer on slot 0, so only
                // the current Sms can raise onFieldChange.
                updateRegistration(0, SearchSearchSmsReportFragmentArgsSms);


                if (SearchSearchSmsReportFragmentArgsSms != null) {
                    // read SearchSearchSmsReportFragmentArgs.sms.dateFrom
                    androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsDateFrom = SearchSearchSmsReportFragmentArgsSms.getDateFrom();
                    // read SearchSearchSmsReportFragmentArgs.sms.recipients
                    androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipients = SearchSearchSmsReportFragmentArgsSms.getRecipients();
                    // read SearchSearchSmsReportFragmentArgs.sms.sender
                    androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsSender = SearchSearchSmsReportFragmentArgsSms.getSender();
                    // read SearchSearchSmsReportFragmentArgs.sms.body
                    androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsBody = SearchSearchSmsReportFragmentArgsSms.getBody();
                    // read SearchSearchSmsReportFragmentArgs.sms.dateTo
                    androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsDateTo = SearchSearchSmsReportFragmentArgsSms.getDateTo();
                }


                // Only the first recipient is shown: its fullName goes to the recipient field and
                // its mobile to the recipient mobile field.
                if (androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipients != null) {
                    // read SearchSearchSmsReportFragmentArgs.sms.recipients.get(0)
                    androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0 = androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipients.get(0);
                }


                if (androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0 != null) {
                    // read SearchSearchSmsReportFragmentArgs.sms.recipients.get(0).fullName
                    androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0FullName = androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0.getFullName();
                    // read SearchSearchSmsReportFragmentArgs.sms.recipients.get(0).mobile
                    androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0Mobile = androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0.getMobile();
                }
        }
        // Uses the same mask as the block above, so the views are written exactly when their
        // values were recomputed. dateFrom and dateTo go into the From and To inputs as plain
        // strings.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextBody, androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextFrom, androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsDateFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextRecipient, androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0FullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextRecipientMobile, androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsRecipientsJavaUtilListGet0Mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextSender, androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSearchSmsReportEdtTextTo, androidxDatabindingViewDataBindingSafeUnboxSearchSearchSmsReportFragmentArgsSmsDateTo);
        }
        // Listeners are attached only on bit 0x8, which invalidateAll sets. They need no
        // reattaching when the handlers change, because each click dispatches through whatever
        // handler is current at that moment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fragmentSearchSmsReportEdtTextFrom.setOnClickListener(mCallback10);
            this.fragmentSearchSmsReportEdtTextTo.setOnClickListener(mCallback11);
            this.fragmentSendSmsBttnSend.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchSmsReportHandlers
        com.dratelin.sms.smsreport.search.SearchSmsReportHandlers searchSmsReportHandlers = mSearchSmsReportHandlers;
        // searchSmsReportHandlers != null
        boolean searchSmsReportHandlersJavaLangObjectNull = false;



        // sourceId is the id each callback received in the constructor: 1 for the From field, 2
        // for the To field and 3 for the button. Any other id does nothing, and a null handler
        // makes every click a no-op.
        switch(sourceId) {
            case 1: {
                // searchSmsReportHandlers != null
                searchSmsReportHandlersJavaLangObjectNull = (searchSmsReportHandlers) != (null);
                if (searchSmsReportHandlersJavaLangObjectNull) {




                    searchSmsReportHandlers.onFromClicked();
                }
                break;
            }
            case 2: {
                // searchSmsReportHandlers != null
                searchSmsReportHandlersJavaLangObjectNull = (searchSmsReportHandlers) != (null);
                if (searchSmsReportHandlersJavaLangObjectNull) {




                    searchSmsReportHandlers.onToClicked();
                }
                break;
            }
            case 3: {
                // searchSmsReportHandlers != null
                searchSmsReportHandlersJavaLangObjectNull = (searchSmsReportHandlers) != (null);
                if (searchSmsReportHandlersJavaLangObjectNull) {




                    searchSmsReportHandlers.onSearchClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchSearchSmsReportFragmentArgs.sms
        flag 1 (0x2L): searchSearchSmsReportFragmentArgs
        flag 2 (0x4L): searchSmsReportHandlers
        flag 3 (0x8L): null
    flag mapping end*/
}
