/*
 * Connects the time-picker sheet layout to the fragment itself, which is held as the binding's
 * only variable. Bit 0x1 in mDirtyFlags marks a new fragment, and bit 0x2, set by invalidateAll,
 * marks the one-time listener setup. executeBindings clears both bits under the lock, shows the
 * title taken from the fragment's args and attaches the listeners. Taps on the select image and
 * time changes on the start picker return through the two _internalCallback methods, which read
 * the fragment field at event time and drop the event when it is null.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.BR;
import com.dratelin.utils.R;

public class FragmentTimeHourMinuteAmPmBottomSheetBindingImpl extends FragmentTimeHourMinuteAmPmBottomSheetBinding implements com.dratelin.utils.generated.callback.OnTimeChangedListener.Listener, com.dratelin.utils.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding tag are placed in slots 4 to 7; slots 0 to 3 come from
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_select_time_txtView_from, 4);
        sViewsWithIds.put(R.id.fragment_select_time_view_line, 5);
        sViewsWithIds.put(R.id.fragment_select_time_txtView_to, 6);
        sViewsWithIds.put(R.id.fragment_select_time_timePicker_to, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.widget.TimePicker.OnTimeChangedListener mCallback9;
    /**
     * Click listener for the select image, built with source id 1; the time listener above uses
     * source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentTimeHourMinuteAmPmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled: slot 0 is the root card, 1 the title, 2 the select image and 3
        // the start picker, with the rest found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimeHourMinuteAmPmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the base constructor: 2 image, 3 start picker, 7 end picker, 4
        // start label, 1 title, 6 end label, 5 line.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TimePicker) bindings[3]
            , (android.widget.TimePicker) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Only the four tagged views carry binding tags to clear.
        this.fragmentSelectTimeImgViewSelect.setTag(null);
        this.fragmentSelectTimeTimePickerFrom.setTag(null);
        this.fragmentSelectTimeTxtViewTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dratelin.utils.generated.callback.OnTimeChangedListener(this, 2);
        mCallback8 = new com.dratelin.utils.generated.callback.OnClickListener(this, 1);
        // The first pass attaches both listeners and reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation also re-reads the
                // title.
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
        // Any other id returns false, so callers can tell the variable was not accepted.
        if (BR.timeHourMinuteAMPMBottomSheetFragment == variableId) {
            setTimeHourMinuteAMPMBottomSheetFragment((com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeHourMinuteAMPMBottomSheetFragment(@Nullable com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment TimeHourMinuteAMPMBottomSheetFragment) {
        // The field is written before the lock; only the flag update is synchronized.
        this.mTimeHourMinuteAMPMBottomSheetFragment = TimeHourMinuteAMPMBottomSheetFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeHourMinuteAMPMBottomSheetFragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment timeHourMinuteAMPMBottomSheetFragment = mTimeHourMinuteAMPMBottomSheetFragment;
        java.lang.String timeHourMinuteAMPMBottomSheetFragmentArgsTitle = null;
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragmentArgs timeHourMinuteAMPMBottomSheetFragmentArgs = null;

        // Runs on a new fragment or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment, or null args, leaves the title null, so the title text is
                // cleared.
                if (timeHourMinuteAMPMBottomSheetFragment != null) {
                    // read timeHourMinuteAMPMBottomSheetFragment.args
                    timeHourMinuteAMPMBottomSheetFragmentArgs = timeHourMinuteAMPMBottomSheetFragment.getArgs();
                }


                if (timeHourMinuteAMPMBottomSheetFragmentArgs != null) {
                    // read timeHourMinuteAMPMBottomSheetFragment.args.title
                    timeHourMinuteAMPMBottomSheetFragmentArgsTitle = timeHourMinuteAMPMBottomSheetFragmentArgs.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentSelectTimeImgViewSelect.setOnClickListener(mCallback8);
            // The two null arguments are the inverse-binding listeners for hour and minute. With
            // neither set, the picker only gets mCallback9, so picked times flow to the fragment
            // but nothing writes them back.
            androidx.databinding.adapters.TimePickerBindingAdapter.setListeners(this.fragmentSelectTimeTimePickerFrom, mCallback9, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title refreshes only on this path, so changing what getArgs returns inside the
            // fragment shows nothing until the setter or invalidateAll runs again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSelectTimeTxtViewTitle, timeHourMinuteAMPMBottomSheetFragmentArgsTitle);
        }
    }
    @Override
    public final void _internalCallbackOnTimeChanged(int sourceId , android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // timeHourMinuteAMPMBottomSheetFragment != null
        boolean timeHourMinuteAMPMBottomSheetFragmentJavaLangObjectNull = false;
        // timeHourMinuteAMPMBottomSheetFragment
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment timeHourMinuteAMPMBottomSheetFragment = mTimeHourMinuteAMPMBottomSheetFragment;




        // timeHourMinuteAMPMBottomSheetFragment != null
        timeHourMinuteAMPMBottomSheetFragmentJavaLangObjectNull = (timeHourMinuteAMPMBottomSheetFragment) != (null);
        // sourceId is not checked because this is the only time listener. A null fragment drops
        // the change.
        if (timeHourMinuteAMPMBottomSheetFragmentJavaLangObjectNull) {




            // The arguments are the TimePicker.OnTimeChangedListener values, hour of day from 0 to
            // 23 and minute, passed on as is; for example, 2:30 PM arrives as 14 and 30 whatever
            // the picker's AM/PM display.
            timeHourMinuteAMPMBottomSheetFragment.onTimeChanged(callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // timeHourMinuteAMPMBottomSheetFragment != null
        boolean timeHourMinuteAMPMBottomSheetFragmentJavaLangObjectNull = false;
        // timeHourMinuteAMPMBottomSheetFragment
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteAMPMBottomSheetFragment timeHourMinuteAMPMBottomSheetFragment = mTimeHourMinuteAMPMBottomSheetFragment;



        // timeHourMinuteAMPMBottomSheetFragment != null
        timeHourMinuteAMPMBottomSheetFragmentJavaLangObjectNull = (timeHourMinuteAMPMBottomSheetFragment) != (null);
        // The select image is the only click source, so a tap calls onSelectButtonClicked unless
        // the fragment is null.
        if (timeHourMinuteAMPMBottomSheetFragmentJavaLangObjectNull) {


            timeHourMinuteAMPMBottomSheetFragment.onSelectButtonClicked();
        }
    }

    /**
     * No observable fields are tracked, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeHourMinuteAMPMBottomSheetFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
