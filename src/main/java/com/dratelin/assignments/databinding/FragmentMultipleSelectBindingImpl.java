/*
 * Keeps the multiple-select screen's question text in its HtmlView. setQuestion and invalidateAll
 * mark dirty bits and ask for a rebind; executeBindings takes and clears those bits, then sets the
 * text from the current question. The recycler view is only found by id and passed on, while the
 * root and the HtmlView are held here. No fields are observed, so only setting a new question
 * redraws.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class FragmentMultipleSelectBindingImpl extends FragmentMultipleSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, at slot 2; slots 0 and 1 hold the root and the
        // HtmlView.
        sViewsWithIds.put(R.id.recycler_view_fragment_multi_select, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView1;

    public FragmentMultipleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the indexes read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMultipleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange never gets a change to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.HtmlView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the text to be rewritten even if no question was ever set, since it
                // falls in the 0x3 mask.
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
        // Returns false for any other variable id.
        if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // 0x1 records a new question; a later executeBindings acts on it because 0x1 & 0x3 is
            // nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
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
        // Taking and zeroing the flags in one locked step means a setQuestion during the pass
        // leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionText = null;
        com.dratelin.data.models.assignments.Question question = mQuestion;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null question leaves the text empty.
                if (question != null) {
                    // read question.text
                    questionText = question.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setText(questionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
