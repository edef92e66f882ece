/*
 * Concrete binding for fragment_add_eportfolio. It walks the inflated tree once, places each view
 * with a known id into a 20-slot array, and hands the entries to the parent constructor in the
 * parent's parameter order. The layout declares no variables, so the dirty-flag cycle only
 * schedules one rebind after construction, and executeBindings clears the flag without writing to
 * any view.
 */
package com.dratelin.eportfolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.eportfolio.R;

public class FragmentAddEportfolioBindingImpl extends FragmentAddEportfolioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids take slots 1 to 19, and mapBindings is sized 20 to cover all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_eport_parent, 1);
        sViewsWithIds.put(R.id.edit_text_fragment_eport_title, 2);
        sViewsWithIds.put(R.id.edit_text_fragment_eport_post, 3);
        sViewsWithIds.put(R.id.layout_fragment_eport_cover_image, 4);
        sViewsWithIds.put(R.id.image_view_fragment_eport_attach_cover_image, 5);
        sViewsWithIds.put(R.id.text_view_fragment_eport_cover_name, 6);
        sViewsWithIds.put(R.id.edit_text_fragment_eport_details, 7);
        sViewsWithIds.put(R.id.edit_text_fragment_eport_publish_date, 8);
        sViewsWithIds.put(R.id.courses_layout, 9);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_eport_courses, 10);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_eport_type, 11);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_eport_sharing_level, 12);
        sViewsWithIds.put(R.id.layout_fragment_eport_attach_file, 13);
        sViewsWithIds.put(R.id.image_view_fragment_eport_attach_file, 14);
        sViewsWithIds.put(R.id.text_view_fragment_eport_file_name, 15);
        sViewsWithIds.put(R.id.button_fragment_eport_upload, 16);
        sViewsWithIds.put(R.id.progress_bar_fragment_eport_upload, 17);
        sViewsWithIds.put(R.id.error_view_fragment_eport, 18);
        sViewsWithIds.put(R.id.progress_bar_fragment_attachment, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddEportfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills each slot listed in sViewsWithIds; 20 must stay
        // larger than the highest slot, 19, or the array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddEportfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, and the casts follow the parent's parameter order rather than
        // slot order: for example, sharing level (slot 12) is passed before type (slot 11).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.dratelin.core.custom.views.ErrorView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 is the layout root, a RelativeLayout; it has no public field and is kept only
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag records this binding
        // on root so the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields; this
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block, so scheduling does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole update: with no binding expressions, views keep
            // whatever the fragment sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
