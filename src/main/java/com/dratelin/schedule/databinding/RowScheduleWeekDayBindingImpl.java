/*
 * Binds a week-day row's single text view: the text comes from text, and the colour from whether
 * selectedPosition equals currentPosition. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * updates only what they touch. The bits are 0x1 for the selected position, 0x2 for the current
 * position, 0x4 for text and 0x8 for everything.
 */
package com.dratelin.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.BR;
import com.dratelin.schedule.R;

/**
 * Concrete week-day binding: the day's name, highlighted when its position is the selected one.
 */
public class RowScheduleWeekDayBindingImpl extends RowScheduleWeekDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public RowScheduleWeekDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The row has one bound view, the root text view at index 0, and no included layouts or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowScheduleWeekDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        // The root's layout tag is cleared once mapped, and setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything dirty, so the next executeBindings sets both colour and
                // text.
                mDirtyFlags = 0x8L;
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
        // The positions are unboxed into int setters, so a null value for either throws, while
        // text accepts null; an unknown id returns false.
        if (BR.selectedPosition == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition((java.lang.Integer) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedPosition(int SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedPosition = mSelectedPosition;
        int currentPosition = mCurrentPosition;
        java.lang.String text = mText;
        int dayTextColor = 0;

        // 0xb is 0x8, 0x2 and 0x1 together, so the colour is recomputed on a full invalidate or a
        // change to either position. setText alone (0x4) leaves the colour as it was, and with
        // selected 2 and current 2 the row takes schedule_day_selected.
        if ((dirtyFlags & 0xbL) != 0) {
                // read selectedPosition == currentPosition ? @color/schedule_day_selected : @color/schedule_day_unselected
                dayTextColor = ((selectedPosition == currentPosition) ? (getColorFromResource(mboundView0, R.color.schedule_day_selected)) : (getColorFromResource(mboundView0, R.color.schedule_day_unselected)));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setTextColor(dayTextColor);
        }
        // 0xc is 0x8 and 0x4 together, so text is set only on a full invalidate or a text change.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
