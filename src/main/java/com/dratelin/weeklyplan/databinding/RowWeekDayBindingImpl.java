/*
 * Binds a week-day row: a linear layout holding a week-day label and a month-day label, driven by
 * four variables (week day text, month day text, selected position, current position). Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, and rewrites only the views whose inputs changed. When the
 * selected and current positions are equal, the week-day label gets the filled background and
 * white text, and the month-day label gets the primary color; otherwise the bordered background
 * and gray colors are used.
 */
package com.dratelin.weeklyplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.BR;
import com.dratelin.weeklyplan.R;

/**
 * Dirty bits used below: 0x1 week day, 0x2 selected position, 0x4 current position, 0x8 month day,
 * and 0x10 for a full invalidation.
 */
public class RowWeekDayBindingImpl extends RowWeekDayBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve from other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone, so only views tagged for binding expressions land in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public RowWeekDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: index 0 is the root layout, and
        // 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowWeekDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because none of this row's variables are observed for changes of
        // their own.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, once the reference is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs at construction so the first executeBindings writes every view, not just those
        // touched by a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so a full invalidation
                // rewrites text, colors and background.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare. Position
        // values are cast to Integer and unboxed into int setters, so they must be non-null
        // Integers.
        boolean variableSet = true;
        if (BR.weekDay == variableId) {
            setWeekDay((String) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((Integer) variable);
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition((Integer) variable);
        }
        else if (BR.monthDay == variableId) {
            setMonthDay((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekDay(@Nullable String WeekDay) {
        this.mWeekDay = WeekDay;
        synchronized(this) {
            // Bit 0x1 reaches executeBindings through mask 0x11, which only refreshes the week-day
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weekDay);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(int SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x16, so changing the selection recomputes the highlight style
            // for this row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            // Bit 0x4 also falls in mask 0x16, because the highlight depends on comparing both
            // positions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }

    @Override
    public void setMonthDay(@Nullable String MonthDay) {
        this.mMonthDay = MonthDay;
        synchronized(this) {
            // Bit 0x8 is only tested by mask 0x18, which updates the month-day text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.monthDay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weekDay = mWeekDay;
        int selectedPosition = mSelectedPosition;
        int monthDayColorPrimaryColorGrayLight = 0;
        java.lang.String monthDay = mMonthDay;
        int currentPosition = mCurrentPosition;
        int weekDayViewAndroidColorWhiteColorGrayDark = 0;
        // the row at the selected position gets the highlighted style
        boolean isSelected = (selectedPosition) == (currentPosition);
        android.graphics.drawable.Drawable ivSelectedViewViewBgRowFilterViewBgBorderedRowFilter = null;

        // Mask 0x16 covers the selected position, the current position and full invalidation. For
        // example, setSelectedPosition(3) on a row whose current position is 3 gives flags 0x2,
        // the mask matches, and isSelected is true.
        if ((dirtyFlags & 0x16L) != 0) {



                if ((dirtyFlags & 0x16L) != 0) {
                        if(isSelected) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        if(isSelected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // Resolves the color through the view's resources: white when selected, and the
                // dark gray resource otherwise.
                weekDayViewAndroidColorWhiteColorGrayDark = ViewDataBinding.getColorFromResource(mboundView1, isSelected ? android.R.color.white : R.color.colorGrayDark);
                int monthDayColor = ViewDataBinding.getColorFromResource(mboundView2, isSelected ? R.color.colorPrimary : R.color.colorGrayLight);
                    // read Context
                    android.content.Context mboundView1Context = mboundView1.getContext();
                    // Loads the background through AppCompatResources with the label's context:
                    // bg_row_filter for the selected row, and bg_bordered_row_filter otherwise.
                    ivSelectedViewViewBgRowFilterViewBgBorderedRowFilter = isSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1Context, R.drawable.bg_row_filter) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1Context, R.drawable.bg_bordered_row_filter);


                    monthDayColorPrimaryColorGrayLight = monthDayColor;
        }
        // Mask 0x11 means a position change alone never rewrites the week-day text.
        if ((dirtyFlags & 0x11L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weekDay);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // Background and both text colors are applied together, so they always come from
                // the same isSelected value.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, ivSelectedViewViewBgRowFilterViewBgBorderedRowFilter);
                    this.mboundView1.setTextColor(weekDayViewAndroidColorWhiteColorGrayDark);
                    this.mboundView2.setTextColor(monthDayColorPrimaryColorGrayLight);
        }
        // Mask 0x18: the month-day text changes only when its own variable is set or everything is
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, monthDay);
        }
    }
}
