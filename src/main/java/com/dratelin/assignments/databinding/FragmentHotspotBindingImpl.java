/*
 * Keeps the hotspot screen's question text in step with its bound question through dirty flags.
 * setQuestion or invalidateAll marks a bit and asks for a rebind. executeBindings later takes and
 * clears the bits and writes the question's text into the HtmlView. The other four views are only
 * looked up by id and handed to the base class. Nothing here observes fields, so only a new
 * question triggers a redraw.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class FragmentHotspotBindingImpl extends FragmentHotspotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1 are the root and the
        // bound HtmlView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_fragment_hotspot, 2);
        sViewsWithIds.put(R.id.image_view_fragment_hotspot, 3);
        sViewsWithIds.put(R.id.view_fragment_hotspot_position, 4);
        sViewsWithIds.put(R.id.view_fragment_hotspot_user_position, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotspotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the HtmlView, and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHotspotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields. Slots go in the base
        // class's parameter order, so slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.htmlViewFragmentHotspot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; it falls inside the 0x3 mask that executeBindings
                // checks.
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
        // Any other id is refused with false, so the caller can tell the variable was not set.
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
            // Bit 0x1 marks the question as changed. After a rebind the flags are 0; setQuestion
            // makes them 0x1, and 0x1 & 0x3 is nonzero, so the text is rewritten.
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
        // Flags are read and reset under the lock, so a change made during the rest of the pass
        // sets new bits for the next rebind instead of being lost.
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

            this.htmlViewFragmentHotspot.setText(questionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
