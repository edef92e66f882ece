/*
 * Concrete binding for the fill-in-the-blank layout that pushes the question's text into the
 * HtmlView. setQuestion records the value and raises bit 0x1, and invalidateAll raises bit 0x2.
 * Both bits share mDirtyFlags, which is guarded by synchronized(this). executeBindings later
 * copies and clears the bits under that lock, then calls setText only when either bit was set.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class FragmentFillBlankBindingImpl extends FragmentFillBlankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is found by ID and placed in slot 2; slots 0 and 1 hold the root
        // ScrollView and the HtmlView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_fragment_fill_blank, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView1;

    public FragmentFillBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array whose indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFillBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag this view carried is cleared once the view is captured; the same is done for the
        // HtmlView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.HtmlView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets the text even if no
        // question is ever given.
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
        // Any other variable ID leaves state untouched and returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // The bit is raised under the lock before requestRebind, so the next pass sees it;
            // with an invalidate still pending, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the constructor passes a
        // count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setQuestion that runs during this pass raises a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionString = null;
        com.dratelin.data.models.assignments.Question question = mQuestion;

        long questionDirty = 0;

        // The mask 0x3 covers both bits; for example, flags 0x2 from invalidateAll give 0x2, which
        // is nonzero, so the text is read, while flags 0 skip all work.
        questionDirty = (dirtyFlags) & 0x3L;
        if (questionDirty != 0) {
            if (question != null) {
                // read question.text
                questionString = question.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null question leaves questionString null, and that null is passed straight to
            // setText.
            this.mboundView1.setText(questionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
