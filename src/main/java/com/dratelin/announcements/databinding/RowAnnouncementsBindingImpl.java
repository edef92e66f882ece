/*
 * Implements the announcement row binding. The constructor locates the layout's views into six
 * array slots. A long of dirty bits tracks what must be redrawn, and executeBindings copies the
 * item's title and start into the two value text views. setAnnouncemetItem sets bit 0x1 and
 * invalidateAll sets bit 0x2; each then requests a rebind. executeBindings takes and clears the
 * bits under the instance lock, then updates both views if either bit was set.
 */
package com.dratelin.announcements.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.announcements.BR;
import com.dratelin.announcements.R;

public class RowAnnouncementsBindingImpl extends RowAnnouncementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3, 4 and 5. Slots 0 to 2 hold the root card and the
        // two value text views, which mapBindings finds without entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.text_view_announcemet_row_announcemet_title, 4);
        sViewsWithIds.put(R.id.text_view_announcemet_row_start_date, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowAnnouncementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, indexes 0 through 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAnnouncementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags used to locate these views during mapping, then setRootTag marks the
        // root as owned by this binding.
        this.mboundView0.setTag(null);
        this.textViewAnnouncemetRowAnnouncemetTitleValue.setTag(null);
        this.textViewAnnouncemetRowStartDateValue.setTag(null);
        setRootTag(root);
        // Forces a first pass so the row renders even before an item is set; with a null item both
        // value views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; earlier bits are dropped, yet 0x2 alone still passes
                // the 0x3 test in executeBindings, so a full update follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first pass this is nonzero from the all-ones initial value or from
            // invalidateAll, so it reports true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, telling the caller this layout has no such variable.
        if (BR.announcemetItem == variableId) {
            setAnnouncemetItem((com.dratelin.data.models.announcements.Announcement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnnouncemetItem(@Nullable com.dratelin.data.models.announcements.Announcement AnnouncemetItem) {
        this.mAnnouncemetItem = AnnouncemetItem;
        synchronized(this) {
            // Taken under the same lock executeBindings uses to read and clear the bits; for
            // example, setting an item makes the bits 0x1, and 0x1 & 0x3 is nonzero, so both views
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.announcemetItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together means an item set while views are updating raises
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String announcemetItemTitle = null;
        com.dratelin.data.models.announcements.Announcement announcemetItem = mAnnouncemetItem;
        java.lang.String announcemetItemStart = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so the row shows no title or start rather
                // than keeping earlier text.
                if (announcemetItem != null) {
                    // read announcemetItem.title
                    announcemetItemTitle = announcemetItem.getTitle();
                    // read announcemetItem.start
                    announcemetItemStart = announcemetItem.getStart();
                }
        }
        // Both views are written together because the single item feeds both; there is no separate
        // bit per view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAnnouncemetRowAnnouncemetTitleValue, announcemetItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAnnouncemetRowStartDateValue, announcemetItemStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcemetItem
        flag 1 (0x2L): null
    flag mapping end*/
}
