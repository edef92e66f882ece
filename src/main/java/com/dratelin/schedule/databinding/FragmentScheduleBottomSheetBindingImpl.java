/*
 * Fills in the bottom sheet binding: it picks the layout's views out of a bindings array and turns
 * taps on the select image into calls to the handler's onApplyClicked. Pending work is tracked in
 * mDirtyFlags, where setScheduleBottomSheetHandler sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and installs the click listener only
 * when 0x2 is set, which the constructor ensures by calling invalidateAll. The listener routes
 * back through _internalCallbackOnClick, which reads whatever handler is current at that moment.
 */
package com.dratelin.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.BR;
import com.dratelin.schedule.R;

/**
 * Implements the callback listener interface so the click wrapper can route taps back into
 * _internalCallbackOnClick.
 */
public class FragmentScheduleBottomSheetBindingImpl extends FragmentScheduleBottomSheetBinding implements com.dratelin.schedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_select_time_txtView_title, 2);
        sViewsWithIds.put(R.id.hideEmptyTimeSlotsCheckBox, 3);
        sViewsWithIds.put(R.id.text_input_layout_bottom_sheet_level, 4);
        sViewsWithIds.put(R.id.edit_text_bottom_sheet_level, 5);
        sViewsWithIds.put(R.id.text_input_layout_bottom_sheet_section, 6);
        sViewsWithIds.put(R.id.edit_text_bottom_sheet_section, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentScheduleBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.fragmentSelectTimeImgViewSelect.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratelin.schedule.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so the first executeBindings pass installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since executeBindings tests only 0x2, replacing a
                // pending 0x1 changes nothing shown.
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
        if (BR.scheduleBottomSheetHandler == variableId) {
            setScheduleBottomSheetHandler((com.dratelin.schedule.filter.ScheduleBottomSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleBottomSheetHandler(@Nullable com.dratelin.schedule.filter.ScheduleBottomSheetHandler ScheduleBottomSheetHandler) {
        this.mScheduleBottomSheetHandler = ScheduleBottomSheetHandler;
        synchronized(this) {
            // The handler is not written into any view; clicks read the field at tap time, so a
            // new handler takes effect without reinstalling the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scheduleBottomSheetHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass wait
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.schedule.filter.ScheduleBottomSheetHandler scheduleBottomSheetHandler = mScheduleBottomSheetHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentSelectTimeImgViewSelect.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local so the null check and the call see the same handler; a
        // null handler makes the tap a no-op.
        com.dratelin.schedule.filter.ScheduleBottomSheetHandler scheduleBottomSheetHandler = mScheduleBottomSheetHandler;
        // scheduleBottomSheetHandler != null
        boolean scheduleBottomSheetHandlerJavaLangObjectNull = false;



        scheduleBottomSheetHandlerJavaLangObjectNull = (scheduleBottomSheetHandler) != (null);
        if (scheduleBottomSheetHandlerJavaLangObjectNull) {


            scheduleBottomSheetHandler.onApplyClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleBottomSheetHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
