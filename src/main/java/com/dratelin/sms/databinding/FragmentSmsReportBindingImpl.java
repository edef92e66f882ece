/*
 * Connects the SMS report layout to a SmsReportHandlers object through three click listeners. The
 * constructor maps the view tree into an 18-slot array, passes the typed views up in
 * FragmentSmsReportBinding's parameter order, clears the tags on the four tagged views, builds
 * listeners with source ids 1 to 3 and marks the binding dirty. The first binding pass attaches
 * the listeners. Each click then reaches _internalCallbackOnClick, which chooses the handler
 * method by source id and reads the handler field at that moment. mDirtyFlags, guarded by a lock
 * on this instance, records what still needs rebinding.
 */
package com.dratelin.sms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.BR;
import com.dratelin.sms.R;

public class FragmentSmsReportBindingImpl extends FragmentSmsReportBinding implements com.dratelin.sms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 4 to 17. Slots 0 to 3 are the root and the three clickable views, which
        // are found by tag and left out of this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 4);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_textView, 5);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_arrow, 6);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_status_parent, 7);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_scroll_View, 8);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_chip_group, 9);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_advanced_textView, 10);
        sViewsWithIds.put(R.id.fragment_sms_report_filter_advanced_arrow, 11);
        sViewsWithIds.put(R.id.fragment_sms_report_constraintLayout_parent_list, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.fragment_sms_report_swipe_to_refresh, 14);
        sViewsWithIds.put(R.id.fragment_sms_report_recycler_view, 15);
        sViewsWithIds.put(R.id.fragment_sms_report_error_view, 16);
        sViewsWithIds.put(R.id.fragment_sms_report_progressBar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Here each listener's digit matches its source id: mCallback1 is 1, mCallback2 is 2 and
     * mCallback3 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSmsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots give indices 0 to 17: four tagged views and fourteen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSmsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position against the superclass parameters, slot 1 is the select-all image, slot 2
        // the filter parent and slot 3 the advanced-filter parent. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dratelin.core.custom.views.ErrorView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Only the views reached by tag have their tags reset to null, once mapping has read them.
        this.fragmentSmsReportFilterAdvancedParent.setTag(null);
        this.fragmentSmsReportFilterParent.setTag(null);
        this.fragmentSmsReportSelectAllImgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratelin.sms.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dratelin.sms.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dratelin.sms.generated.callback.OnClickListener(this, 2);
        // Leaves mDirtyFlags at 0x2 and schedules the first pass, which attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which changes nothing because only
                // 0x2 is acted on.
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
        // Only the smsReportHandlers id is accepted; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException, while null is allowed.
        if (BR.smsReportHandlers == variableId) {
            setSmsReportHandlers((com.dratelin.sms.smsreport.SmsReportHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmsReportHandlers(@Nullable com.dratelin.sms.smsreport.SmsReportHandlers SmsReportHandlers) {
        // The field is written outside the lock, and clicks read it directly, so a new handler
        // takes effect from the next click even before any rebind.
        this.mSmsReportHandlers = SmsReportHandlers;
        synchronized(this) {
            // The 0x1 bit makes hasPendingBindings true, but executeBindings does nothing for it,
            // so the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.smsReportHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, nothing is ever reported as changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // the pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers = mSmsReportHandlers;
        // Example: after construction the flags are 0x2 and all three listeners are set. After
        // setSmsReportHandlers alone the flags are 0x1 and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentSmsReportFilterAdvancedParent.setOnClickListener(mCallback3);
            this.fragmentSmsReportFilterParent.setOnClickListener(mCallback2);
            this.fragmentSmsReportSelectAllImgView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 3 comes from the advanced-filter parent, id 1 from the select-all image and id 2 from
        // the filter parent; any other id is ignored. None of the three handler calls receives the
        // clicked view.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // smsReportHandlers != null
                boolean smsReportHandlersJavaLangObjectNull = false;
                // smsReportHandlers
                com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers = mSmsReportHandlers;



                // The field is copied once, so the check and the call see the same handler. While
                // no handler is set, clicks are silently ignored.
                smsReportHandlersJavaLangObjectNull = (smsReportHandlers) != (null);
                if (smsReportHandlersJavaLangObjectNull) {


                    smsReportHandlers.onAdvancedClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // smsReportHandlers != null
                boolean smsReportHandlersJavaLangObjectNull = false;
                // smsReportHandlers
                com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers = mSmsReportHandlers;



                smsReportHandlersJavaLangObjectNull = (smsReportHandlers) != (null);
                if (smsReportHandlersJavaLangObjectNull) {


                    smsReportHandlers.onSelectedAllClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // smsReportHandlers != null
                boolean smsReportHandlersJavaLangObjectNull = false;
                // smsReportHandlers
                com.dratelin.sms.smsreport.SmsReportHandlers smsReportHandlers = mSmsReportHandlers;



                smsReportHandlersJavaLangObjectNull = (smsReportHandlers) != (null);
                if (smsReportHandlersJavaLangObjectNull) {


                    smsReportHandlers.onFilterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsReportHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
