/*
 * Concrete binding for a report card row that copies a ReportCard's title, created time, download
 * progress and download state into the row. The card is registered as an observable in slot 0, so
 * its property changes arrive through onFieldChange, which sets one bit per changed property in
 * mDirtyFlags. executeBindings later snapshots and clears that word, then updates only the views
 * whose masks intersect it. Every update to the flag word outside its initializer is made while
 * holding the object's lock.
 */
package com.dratelin.reportcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.reportcards.BR;
import com.dratelin.reportcards.R;

public class RowReportCardsBindingImpl extends RowReportCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here. Slots 1 to 3 (title, time,
        // download button) are found by their layout tags, and slot 0 is the root card, giving
        // eight slots.
        sViewsWithIds.put(R.id.image_view_row_report_cards_view, 4);
        sViewsWithIds.put(R.id.text_view_row_report_cards_time_label, 5);
        sViewsWithIds.put(R.id.relative_layout_row_report_cards_download, 6);
        sViewsWithIds.put(R.id.view_row_report_cards_download, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowReportCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowReportCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; updateRegistration(0, ...) uses that slot for
        // the card.
        super(bindingComponent, root, 1
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Fails at construction if no binding component was supplied, rather than later when
        // executeBindings calls getBindingAdapters on it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.buttonActivityAttachmentDetailsDownload.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowReportCardsTime.setTag(null);
        this.textViewRowReportCardsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no variable. Every mask in executeBindings includes it, so
                // a full invalidate refreshes progress, state and both texts.
                mDirtyFlags = 0x8L;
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
        if (BR.reportCardItem == variableId) {
            setReportCardItem((com.dratelin.data.models.reportcards.ReportCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportCardItem(@Nullable com.dratelin.data.models.reportcards.ReportCard ReportCardItem) {
        // Registration moves the change listener from the previous card to this one, so changes on
        // a card this row no longer shows stop reaching it.
        updateRegistration(0, ReportCardItem);
        this.mReportCardItem = ReportCardItem;
        synchronized(this) {
            // Flag 0x1 is in every mask, so a new card rebinds all four view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportCardItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportCardItem((com.dratelin.data.models.reportcards.ReportCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportCardItem(com.dratelin.data.models.reportcards.ReportCard ReportCardItem, int fieldId) {
        // BR._all means the card reported that all its properties changed, so the row treats it
        // like a new card.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other fields, such as a title change, return false and request no rebind. Title and
        // created time are refreshed only when a card is set or the binding is fully invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives during binding sets fresh
        // flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 and null are what the views receive when the card is null, which
        // clears the texts and resets progress and state.
        int reportCardItemState = 0;
        java.lang.String reportCardItemCreated = null;
        int reportCardItemProgress = 0;
        java.lang.String reportCardItemTitle = null;
        com.dratelin.data.models.reportcards.ReportCard reportCardItem = mReportCardItem;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (reportCardItem != null) {
                        // read reportCardItem.state
                        reportCardItemState = reportCardItem.getState();
                    }
            }
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (reportCardItem != null) {
                        // read reportCardItem.created
                        reportCardItemCreated = reportCardItem.getCreated();
                        // read reportCardItem.title
                        reportCardItemTitle = reportCardItem.getTitle();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (reportCardItem != null) {
                        // read reportCardItem.progress
                        reportCardItemProgress = reportCardItem.getProgress();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.buttonActivityAttachmentDetailsDownload.setCurrentProgress(reportCardItemProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // State goes through the component's BindingAdapters.setState rather than a setter on
            // the button.
            mBindingComponent.getBindingAdapters().setState(this.buttonActivityAttachmentDetailsDownload, reportCardItemState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowReportCardsTime, reportCardItemCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowReportCardsTitle, reportCardItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportCardItem
        flag 1 (0x2L): reportCardItem.progress
        flag 2 (0x4L): reportCardItem.state
        flag 3 (0x8L): null
    flag mapping end*/
}
