/*
 * Shows the time left from the solving screen's settings in its TextView. setSettings marks one
 * dirty bit, a change in the settings' time-left LiveData marks another, and invalidateAll marks a
 * third; each asks for a rebind. executeBindings takes and clears the bits, re-registers the
 * LiveData and writes its current value. Setting a new settings object therefore also moves the
 * observation to that object's LiveData.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class FragmentSloveAssignmentBindingImpl extends FragmentSloveAssignmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the root and the TextView fill the two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSloveAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSloveAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the observed time-left LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; within the 0x7 mask it rewrites the text even before
                // settings are set.
                mDirtyFlags = 0x4L;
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
        if (BR.settings == variableId) {
            setSettings((com.dratelin.data.models.assignments.AssignmentSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettings(@Nullable com.dratelin.data.models.assignments.AssignmentSettings Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A tick of the time left redraws its text.
                synchronized(this) {
                        // 0x2 is the LiveData bit; returning true makes the base class schedule a
                        // rebind.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a change made mid-pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> settingsTimeLeftTimeLiveData = null;
        java.lang.String settingsTimeLeftTimeLiveDataGetValue = null;
        com.dratelin.data.models.assignments.AssignmentSettings settings = mSettings;

        // Any of the three bits re-reads the LiveData. For example, a tick alone gives 0x2, and
        // 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null settings object shows no time left.
                if (settings != null) {
                    // read settings.timeLeftTimeLiveData
                    settingsTimeLeftTimeLiveData = settings.getTimeLeftTimeLiveData();
                }
                // Observes the new LiveData in slot 0 and drops any previous one; a null
                // unregisters the slot. The observation is live only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, settingsTimeLeftTimeLiveData);
                // Shows the value held right now; a LiveData with no value yet gives null text.
                if (settingsTimeLeftTimeLiveData != null) {
                    // read settings.timeLeftTimeLiveData.getValue()
                    settingsTimeLeftTimeLiveDataGetValue = settingsTimeLeftTimeLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsTimeLeftTimeLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): settings.timeLeftTimeLiveData
        flag 2 (0x4L): null
    flag mapping end*/
}
