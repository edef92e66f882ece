/*
 * Binds one school row. From a School item and the selected school id, it fills a name text, a
 * sub-schools button labelled with the sub-school count, a plain View and an image view. Each
 * setter stores its value, sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and recomputes only the views that the changed
 * inputs feed. Bit 0x1 marks the selected id, 0x2 the item and 0x4 a full invalidation.
 */
package com.dratelin.schools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schools.BR;
import com.dratelin.schools.R;

public class RowSchoolBindingImpl extends RowSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon has an id but no binding expression, so mapBindings places it at index 5,
        // which becomes imageViewRowSwitchSchoolIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_row_switch_school_icon, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root card at 0, the bound views at 1 to 4 and the id-only icon
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.buttonRowSchoolSubSchools.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every (flags & 0x6) and (flags & 0x7) test below, so all
                // branches run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so callers can tell that
        // the set was ignored.
        if (BR.selectedSchoolId == variableId) {
            setSelectedSchoolId((java.lang.String) variable);
        }
        else if (BR.switchSchoolsItem == variableId) {
            setSwitchSchoolsItem((com.dratelin.data.models.switchschools.School) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedSchoolId(@Nullable java.lang.String SelectedSchoolId) {
        // Bit 0x1 reaches only the 0x7 tests in executeBindings, so a new selected id updates just
        // mboundView4's visibility.
        this.mSelectedSchoolId = SelectedSchoolId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedSchoolId);
        super.requestRebind();
    }
    @Override
    public void setSwitchSchoolsItem(@Nullable com.dratelin.data.models.switchschools.School SwitchSchoolsItem) {
        // Bit 0x2 passes both the 0x6 and 0x7 tests, so a new item refreshes every bound view.
        this.mSwitchSchoolsItem = SwitchSchoolsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchSchoolsItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter running during this pass
            // leaves its bit set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedSchoolId = mSelectedSchoolId;
        com.dratelin.data.models.switchschools.School switchSchoolsItem = mSwitchSchoolsItem;
        java.lang.String switchSchoolsItemSchoolName = null;
        java.util.List<com.dratelin.data.models.switchschools.School> switchSchoolsItemSubSchools = null;
        java.lang.String switchSchoolsItemId = null;
        int switchSchoolsItemSubSchoolsSize = 0;
        boolean switchSchoolsItemSubSchoolsSizeInt0 = false;
        boolean selectedSchoolIdEqualsSwitchSchoolsItemId = false;
        java.lang.String buttonRowSchoolSubSchoolsText = null;
        int buttonRowSchoolSubSchoolsVisibility = 0;
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;

        // The locals keep their defaults (null, 0, false) when an input is absent, and those
        // defaults decide the results below.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // A null item leaves the name and the sub-school list null, so the size stays 0
                // and the row is treated as having no sub-schools.
                if(switchSchoolsItem != null) {
                    // read switchSchoolsItem.schoolName
                    switchSchoolsItemSchoolName = switchSchoolsItem.getSchoolName();
                    // read switchSchoolsItem.subSchools
                    switchSchoolsItemSubSchools = switchSchoolsItem.getSubSchools();
                }
                // For example, 3 sub-schools give size 3, so the equality is false: the button
                // becomes VISIBLE (0) and mboundView2 GONE (8). An empty or null list gives the
                // reverse.
                if(switchSchoolsItemSubSchools != null) {
                    // read switchSchoolsItem.subSchools.size()
                    switchSchoolsItemSubSchoolsSize = switchSchoolsItemSubSchools.size();
                }

                    // read switchSchoolsItem.subSchools.size() == 0
                    switchSchoolsItemSubSchoolsSizeInt0 = (switchSchoolsItemSubSchoolsSize) == (0);
                // These bits record which side of the size test was taken; no later check uses
                // masks that include them, so they do not change which views update.
                if((dirtyFlags & 0x6L) != 0) {
                    if(switchSchoolsItemSubSchoolsSizeInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read switchSchoolsItem.subSchools.size() == 0 ? View.GONE : View.VISIBLE
                    buttonRowSchoolSubSchoolsVisibility = ((switchSchoolsItemSubSchoolsSizeInt0) ? (8) : (0));
                    // read switchSchoolsItem.subSchools.size() == 0 ? View.VISIBLE : View.GONE
                    mboundView2Visibility = ((switchSchoolsItemSubSchoolsSizeInt0) ? (0) : (8));
            }

                // The id is read whenever this block runs, even when only 0x1 is set, because the
                // comparison needs the current item.
                if (switchSchoolsItem != null) {
                    // read switchSchoolsItem.id
                    switchSchoolsItemId = switchSchoolsItem.getId();
                }
                // A null selected id means no match. Otherwise the comparison ignores case, so
                // "ab12" matches "AB12", and a null item id gives false.
                if (selectedSchoolId != null) {
                    // read selectedSchoolId.equalsIgnoreCase(switchSchoolsItem.id)
                    selectedSchoolIdEqualsSwitchSchoolsItemId = selectedSchoolId.equalsIgnoreCase(switchSchoolsItemId);
                }
            // Like the size bits, 0x8 and 0x10 are recorded but never tested afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedSchoolIdEqualsSwitchSchoolsItemId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read selectedSchoolId.equalsIgnoreCase(switchSchoolsItem.id) ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((selectedSchoolIdEqualsSwitchSchoolsItemId) ? (0) : (8));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The count is a format argument of the string resource, so a null item produces a
            // label built from 0.
            buttonRowSchoolSubSchoolsText = getRoot().getContext().getString(R.string.button_row_switch_school_sub_schools, switchSchoolsItemSubSchoolsSize);
        }
        // These views depend only on the item, so a change to the selected id alone skips them.
        // With a null item, the name text is set from null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRowSchoolSubSchools, buttonRowSchoolSubSchoolsText);
            this.buttonRowSchoolSubSchools.setVisibility(buttonRowSchoolSubSchoolsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, switchSchoolsItemSchoolName);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // mboundView4 is VISIBLE only when this row's id matches the selected id, whichever input
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedSchoolId
        flag 1 (0x2L): switchSchoolsItem
        flag 2 (0x4L): null
        flag 3 (0x8L): selectedSchoolId.equalsIgnoreCase(switchSchoolsItem.id) is false
        flag 4 (0x10L): selectedSchoolId.equalsIgnoreCase(switchSchoolsItem.id) is true
        flag 5 (0x20L), flag 7 (0x80L): switchSchoolsItem.subSchools.size() == 0 is false
        flag 6 (0x40L), flag 8 (0x100L): switchSchoolsItem.subSchools.size() == 0 is true
    flag mapping end*/
}
