/*
 * Builds the time sheet binding from an inflated view tree, wires the select image to a click
 * callback and keeps the title text in step with the bound fragment's args. Each change sets bits
 * in mDirtyFlags while holding the instance lock and then calls requestRebind, which schedules
 * executeBindings. That method takes a snapshot of the bits, clears them and reapplies only the
 * views those bits cover. Clicks come back through _internalCallbackOnClick, which forwards them
 * to the fragment's onSelectButtonClicked only when a fragment is set at the moment of the click.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.BR;
import com.dratelin.utils.R;

public class FragmentTimeHourMinuteSecondBottomSheetBindingImpl extends FragmentTimeHourMinuteSecondBottomSheetBinding implements com.dratelin.utils.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no expression;
     * slots 0 to 2 are missing here because the root, title and select image are found by their
     * binding tags instead, and the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_select_time_txtView_from, 3);
        sViewsWithIds.put(R.id.fragment_select_time_timePicker_from, 4);
        sViewsWithIds.put(R.id.hours_container, 5);
        sViewsWithIds.put(R.id.hours, 6);
        sViewsWithIds.put(R.id.minutes_container, 7);
        sViewsWithIds.put(R.id.minutes, 8);
        sViewsWithIds.put(R.id.seconds_container, 9);
        sViewsWithIds.put(R.id.seconds, 10);
        sViewsWithIds.put(R.id.fragment_select_time_view_line, 11);
        sViewsWithIds.put(R.id.fragment_select_time_txtView_to, 12);
        sViewsWithIds.put(R.id.fragment_select_time_timePicker_to, 13);
    }
    /**
     * The root CardView, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The single click listener, with source id 1; executeBindings attaches it to the select
     * image.
     */
    private final View.OnClickListener mCallback1;

    public FragmentTimeHourMinuteSecondBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 14-slot array, matching the highest slot index of
        // 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching base constructor parameter, so slot numbers
     * and parameter order must stay in step with sViewsWithIds and the tagged views.
     */
    private FragmentTimeHourMinuteSecondBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TimePicker) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.NumberPicker) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the lookup tags that mapBindings used, so the tag of each view is free again
        // after binding.
        this.fragmentSelectTimeImgViewSelect.setTag(null);
        this.fragmentSelectTimeTxtViewTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup from that view finds the
        // same instance.
        setRootTag(root);
        // Created before invalidateAll so that the first bind pass has a listener to attach.
        mCallback1 = new com.dratelin.utils.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which replaces the initial all-ones value; since 0x2 & 0x3
     * is nonzero, the next pass runs both the title block and the listener block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; there are no child bindings to check as well.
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
        if (BR.timeHourMinuteSecondBottomSheetFragment == variableId) {
            setTimeHourMinuteSecondBottomSheetFragment((com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 0x1, so the scheduled pass reads the new fragment; bit
     * 0x1 alone refreshes the title but does not re-attach the click listener.
     */
    @Override
    public void setTimeHourMinuteSecondBottomSheetFragment(@Nullable com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment TimeHourMinuteSecondBottomSheetFragment) {
        this.mTimeHourMinuteSecondBottomSheetFragment = TimeHourMinuteSecondBottomSheetFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeHourMinuteSecondBottomSheetFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change made during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment timeHourMinuteSecondBottomSheetFragment = mTimeHourMinuteSecondBottomSheetFragment;
        java.lang.String titleSelectTimeBottomSheetFragmentArgs = null;
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragmentArgs argsTimeHourMinuteSecondBottomSheetFragment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment or null args leaves the title null, so setText shows empty text
                // instead of throwing.
                if (timeHourMinuteSecondBottomSheetFragment != null) {
                    // read timeHourMinuteSecondBottomSheetFragment.args
                    argsTimeHourMinuteSecondBottomSheetFragment = timeHourMinuteSecondBottomSheetFragment.getArgs();
                }


                if (argsTimeHourMinuteSecondBottomSheetFragment != null) {
                    // read timeHourMinuteSecondBottomSheetFragment.args.title
                    titleSelectTimeBottomSheetFragmentArgs = argsTimeHourMinuteSecondBottomSheetFragment.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the fragment, so it is set only on a full
            // invalidation.
            this.fragmentSelectTimeImgViewSelect.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSelectTimeTxtViewTitle, titleSelectTimeBottomSheetFragmentArgs);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment timeHourMinuteSecondBottomSheetFragment = mTimeHourMinuteSecondBottomSheetFragment;
        // timeHourMinuteSecondBottomSheetFragment != null
        boolean timeHourMinuteSecondBottomSheetFragmentJavaLangObjectNull = false;



        timeHourMinuteSecondBottomSheetFragmentJavaLangObjectNull = (timeHourMinuteSecondBottomSheetFragment) != (null);
        if (timeHourMinuteSecondBottomSheetFragmentJavaLangObjectNull) {




            timeHourMinuteSecondBottomSheetFragment.onSelectButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeHourMinuteSecondBottomSheetFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
