/*
 * Pushes the bound MyCardResponse into the two text views. setCard and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the flags under the
 * lock and, when either bit is set, reads the full name and class title and sets both texts,
 * clearing them when the card is null.
 */
package com.dratelin.mycard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mycard.BR;
import com.dratelin.mycard.R;

public class FragmentMyCardBindingImpl extends FragmentMyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two text views slots 1 and 2 in the bindings array; slot 0 is the root, hence the
     * count of 3 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_card_name, 1);
        sViewsWithIds.put(R.id.text_view_card_class, 2);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * Bit 0x1 means the card changed and 0x2 means everything is invalid; the starting -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.card is accepted; any other id returns false and leaves the binding untouched.
        if (BR.card == variableId) {
            setCard((com.dratelin.data.models.mycard.MyCardResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.dratelin.data.models.mycard.MyCardResponse Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count passed to the base is 0,
        // so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mycard.MyCardResponse card = mCard;
        java.lang.String cardFullName = null;
        java.lang.String cardClassTitle = null;

        // Mask 0x3 covers both bits: flags 0x1 after setCard or 0x2 after invalidateAll each lead
        // to updating the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (card != null) {
                    cardFullName = card.getFullName();
                    cardClassTitle = card.getClassTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardName, cardFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardClass, cardClassTitle);
        }
    }
}
