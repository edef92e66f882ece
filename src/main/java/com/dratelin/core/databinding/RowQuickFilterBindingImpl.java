/*
 * Binds the quick-filter row: the text view shows the label, and its text colour and background
 * tint change with whether the selected position equals the current position. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock, notifies listeners and asks for a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the view
 * properties whose inputs changed. Bit 0x8 means a full refresh and is part of every mask tested,
 * which is how invalidateAll in the constructor makes the first pass set everything.
 */
package com.dratelin.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.BR;
import com.dratelin.core.R;

public class RowQuickFilterBindingImpl extends RowQuickFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public RowQuickFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two bound views, the LinearLayout root at index 0 and the text view at
        // index 1; there are no includes and no views bound by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowQuickFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run after both views are assigned, because it schedules the first full binding that
        // writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for ids this layout does not declare; the two position values must be
        // non-null Integers because they are unboxed to int.
        boolean variableSet = true;
        if (BR.selectedPosition == variableId) {
            setSelectedPosition((int) variable);
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition((int) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field and dirty bit are already set when listeners are notified, so a listener that
        // reads getSelectedPosition sees the new value.
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags together under the lock, so a setter that runs during this
        // pass sets a fresh bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedPosition = mSelectedPosition;
        int currentPosition = mCurrentPosition;
        java.lang.String text = mText;
        int mboundView1Int = 0;
        int mboundView1Color = 0;
        boolean mboundView1Selectedpositioncurrentposition = false;

        // Mask 0xb covers selectedPosition, currentPosition and full refresh. For example,
        // selected 2 and current 2 give white text on a colorPrimary tint, while selected 1 and
        // current 2 give colorGrayDark text on a colorWhite tint.
        if ((dirtyFlags & 0xbL) != 0) {



                // read selectedPosition == currentPosition
                mboundView1Selectedpositioncurrentposition = (selectedPosition) == (currentPosition);
            if((dirtyFlags & 0xbL) != 0) {
                if(mboundView1Selectedpositioncurrentposition) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read mboundView1Selectedpositioncurrentposition ? @android:color/white : @color/colorGrayDark
                mboundView1Int = getColorFromResource(mboundView1, mboundView1Selectedpositioncurrentposition ? android.R.color.white : R.color.colorGrayDark);
                // read mboundView1Selectedpositioncurrentposition ? @color/colorPrimary : @color/colorWhite
                mboundView1Color = getColorFromResource(mboundView1, mboundView1Selectedpositioncurrentposition ? R.color.colorPrimary : R.color.colorWhite);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Background tint lists need API 21, so older devices keep the default background and
            // only get the text colour.
            if (getBuildSdkInt() >= 21) {

                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1Color));
            }
            this.mboundView1.setTextColor(mboundView1Int);
        }
        // Mask 0xc covers text and full refresh, so a change of position never resets the label.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPosition
        flag 1 (0x2L): currentPosition
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flag 4 (0x10L): selectedPosition == currentPosition ? @android:color/white : @color/colorGrayDark
        flag 5 (0x20L): selectedPosition == currentPosition ? @android:color/white : @color/colorGrayDark
        flag 6 (0x40L): selectedPosition == currentPosition ? @color/colorPrimary : @color/colorWhite
        flag 7 (0x80L): selectedPosition == currentPosition ? @color/colorPrimary : @color/colorWhite
    flag mapping end*/
}
