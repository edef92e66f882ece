/*
 * Binds one Badge to a card row: its title goes into educationField as text, and its url goes to
 * the image view through the app's BindingAdapters. setBadge and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock; if any bit is set, it reads the badge once and updates both views. No field inside
 * a Badge is observed, so edits to a Badge already set appear only after setBadge or invalidateAll
 * is called again.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.profile.BR;

public class BadgeListRowItemBindingImpl extends BadgeListRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // bit 0: badge changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public BadgeListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three tagged views (card, text and image) into an array indexed by
        // tag number. The two tables are null because this layout has no includes and no views
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BadgeListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // executeBindings calls getBindingAdapters on the binding component, so construction
        // checks up front that a component is present.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tag that mapBindings used to find each view, which leaves the tag free for
        // other code.
        this.educationField.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass fills the views even if setBadge is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone is enough: executeBindings treats
                // bits 0 and 1 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setBadge until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the badge variable belongs to this layout; any other id returns false and changes
        // nothing. Passing a non-Badge value under BR.badge throws ClassCastException at the cast.
        if (BR.badge == variableId) {
            setBadge((com.dratelin.data.models.profile.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable com.dratelin.data.models.profile.Badge Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            // The bit is set before the rebind request so that the scheduled pass sees this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badge);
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
            // Copies and clears the flags under the lock. A setBadge that runs during this pass
            // then sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeUrl = null;
        java.lang.String badgeTitle = null;
        com.dratelin.data.models.profile.Badge badge = mBadge;

        // Example: after only setBadge, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both views
        // are refreshed. The 0x3 mask makes a badge change and a full rebind do the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null badge, both values stay null and are still pushed to the two views.
                if (badge != null) {
                    // read badge.url
                    badgeUrl = badge.getUrl();
                    // read badge.title
                    badgeTitle = badge.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, badgeTitle);
            mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.mboundView2, badgeUrl);
        }
    }
}
