/*
 * Binds one Selectable item to a list row. Every change to the item sets a dirty bit under the
 * instance lock and schedules executeBindings. That method derives four view states from the item:
 * the label text, whether the selection mark shows, whether the picture shows, and which URL the
 * picture loads. The picture URL goes through a BindingAdapters instance supplied by the binding
 * component, so the constructor requires that component. Extra bits above 0x3 are set during the
 * pass itself, so the logo is read only when the icon cannot be used.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.utils.BR;

public class RowListBottomSheetBindingImpl extends RowListBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped; all four views are found by their binding tags.
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the root, the selection mark, the picture and the
        // text, in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Stops construction with an error when the component cannot supply BindingAdapters,
        // because executeBindings calls mBindingComponent.getBindingAdapters() on every pass.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags that mapBindings used on each bound view.
        this.rowListImgViewImage.setTag(null);
        this.rowListImgViewSelect.setTag(null);
        this.rowListTxtViewItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2 so the next pass recomputes every
                // view.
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
        if (BR.selectable == variableId) {
            setSelectable((com.dratelin.data.models.selection.Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(@Nullable com.dratelin.data.models.selection.Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;
        java.lang.String SelectableIcon = null;
        int selectableSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String SelectableTitle = null;
        java.lang.String selectableLogo = null;
        boolean selectableSelected = false;
        boolean selectableIcon = false;
        int selectableIconBooleanViewVISIBLEViewINVISIBLE = 0;
        boolean javaLangObjectSelectableEmpty = false;
        boolean useIcon = false;
        java.lang.String imageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves icon and title null and selected false, so both images become
                // INVISIBLE and the text is empty.
                if (selectable != null) {
                    // read selectable.icon
                    SelectableIcon = selectable.getIcon();
                    // read selectable.selected
                    selectableSelected = selectable.getSelected();
                    // read selectable.title
                    SelectableTitle = selectable.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which way selected went; only the visibility expression below uses it.
                if(selectableSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read selectable.icon != null
                selectableIcon = (SelectableIcon) != (null);
                // read selectable.selected ? View.VISIBLE : View.INVISIBLE
                selectableSelectedViewVISIBLEViewINVISIBLE = ((selectableSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                // A non-null icon sets 0x20, the only bit that lets the emptiness test run; a null
                // icon sets 0x10 instead, so the test is skipped.
                if(selectableIcon) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read selectable.icon != null ? View.VISIBLE : View.INVISIBLE
                selectableIconBooleanViewVISIBLEViewINVISIBLE = ((selectableIcon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Runs only when the icon is non-null, so equals is never called on a null icon.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !selectable.icon.isEmpty()
                javaLangObjectSelectableEmpty = !"".equals(SelectableIcon);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read selectable.icon != null && !selectable.icon.isEmpty()
                useIcon = ((selectableIcon) ? (javaLangObjectSelectableEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(useIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // Reached only through bit 0x40, set when the icon is null or empty; a null item
                // leaves the logo null as well.
                if (selectable != null) {
                    // read selectable.logo
                    selectableLogo = selectable.getLogo();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read (selectable.icon != null && !selectable.icon.isEmpty()) ? selectable.icon : selectable.logo
                imageUrl = ((useIcon) ? (SelectableIcon) : (selectableLogo));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility depends only on whether the icon is null, so a row with a null icon stays
            // INVISIBLE even though imageUrl falls back to the logo.
            this.rowListImgViewImage.setVisibility(selectableIconBooleanViewVISIBLEViewINVISIBLE);
            // Goes through the component's BindingAdapters; the constructor checks that it is
            // present.
            this.mBindingComponent.getBindingAdapters().setImageUrl(this.rowListImgViewImage, imageUrl);
            this.rowListImgViewSelect.setVisibility(selectableSelectedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, SelectableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectable
        flag 1 (0x2L): null
        flag 2 (0x4L): selectable.icon != null == false
        flag 3 (0x8L): selectable.icon != null == true
        flag 4 (0x10L): selectable.icon != null == false, emptiness not checked
        flag 5 (0x20L): selectable.icon != null == true, emptiness checked
        flag 6 (0x40L): icon not usable, logo is read
        flag 7 (0x80L): icon usable
        flag 8 (0x100L): selectable.selected == false
        flag 9 (0x200L): selectable.selected == true
    flag mapping end*/
}
