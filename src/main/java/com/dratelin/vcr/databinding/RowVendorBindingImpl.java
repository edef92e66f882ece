/*
 * Binds a Vendor to a list row. setVendor stores the vendor, marks it dirty and asks for a rebind.
 * executeBindings then writes the name into the text view and passes the color to a binding
 * adapter that tints the icon's vector drawable. Dirty bits live in mDirtyFlags under the
 * binding's lock: 0x1 is the vendor and 0x2 is a full invalidate. executeBindings takes and clears
 * the bits in one synchronized step before it touches any view.
 */
package com.dratelin.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratelin.vcr.BR;
import com.dratelin.vcr.R;

/**
 * Shows a vendor's name and its icon tinted with the vendor's color.
 */
public class RowVendorBindingImpl extends RowVendorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public RowVendorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowVendorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags the layout put on these views frees them for app use, and setRootTag
        // then marks the root as owned by this binding.
        this.rootConstraintLayout.setTag(null);
        this.rowVcrImgViewVendorIcon.setTag(null);
        this.rowVcrTxtViewVendorNew.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes the views even if no
        // vendor is ever set; with no vendor, the text and color are passed as null.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vendor returns false and leaves the binding untouched.
        if (BR.vendor == variableId) {
            setVendor((com.dratelin.data.models.vcr.vendor.Vendor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVendor(@Nullable com.dratelin.data.models.vcr.vendor.Vendor Vendor) {
        this.mVendor = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendor);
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
        java.lang.String vendorName = null;
        java.lang.String vendorColor = null;
        com.dratelin.data.models.vcr.vendor.Vendor vendor = mVendor;

        // Mask 0x3 covers both the vendor bit and the invalidate bit. For example, after setVendor
        // only 0x1 is set, and 0x1 & 0x3 is nonzero, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vendor != null) {
                    // read vendor.name
                    vendorName = vendor.getName();
                    // read vendor.color
                    vendorColor = vendor.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Needs a binding component that supplies getBindingAdapters, because the icon tint is
            // applied through that component rather than through a static adapter.
            this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.rowVcrImgViewVendorIcon, R.drawable.ic_vcr_vendor_background, "background", vendorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewVendorNew, vendorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
