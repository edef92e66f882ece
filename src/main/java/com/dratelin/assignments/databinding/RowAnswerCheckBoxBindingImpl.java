/*
 * Shows a SelectableChoice in a row's only check box, using its text as the label and its selected
 * flag as the check mark. Each setter stores a value, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits and redraws only for the choice bit or the full-invalidate
 * bit. The choice is also observed as local field 0, so a change it reports sets the same bit
 * through onFieldChange.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowAnswerCheckBoxBindingImpl extends RowAnswerCheckBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView0;

    public RowAnswerCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's one tagged view, the check box, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowAnswerCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind() can find it again from that view.
        setRootTag(root);
        // Schedules the first pass so the row shows its values without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed: the full-invalidate bit alone passes the
                // 0x5 test in executeBindings and redraws everything.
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
        if (BR.choice == variableId) {
            setChoice((com.dratelin.data.models.assignments.SelectableChoice) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    public void setChoice(@Nullable com.dratelin.data.models.assignments.SelectableChoice Choice) {
        // Moves the change listener to the new choice as local field 0, which onFieldChange
        // handles; a null choice just drops the listener.
        updateRegistration(0, Choice);
        this.mChoice = Choice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choice);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any change of the observed choice redraws the views that read it.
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String choiceText = null;
        boolean choiceSelected = false;
        com.dratelin.data.models.assignments.SelectableChoice choice = mChoice;

        // For example, after setPosition alone the flags are 0x2, and 0x2 & 0x5 is 0, so neither
        // block runs. setChoice adds 0x1, and the check box is then redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null choice shows an empty, unchecked row.
                if (choice != null) {
                    // read choice.text
                    choiceText = choice.getText();
                    // read choice.selected
                    choiceSelected = choice.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, choiceText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, choiceSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choice
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
