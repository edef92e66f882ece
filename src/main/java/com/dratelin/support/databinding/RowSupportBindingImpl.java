/*
 * Fills one support-ticket card from a SupportWrapper: the creator's avatar and name, the ticket
 * id, title, created date and body, the comment count, and the status title with its colour. The
 * wrapper is not observed, since the local field count is 0. The views therefore change only when
 * setSupportTickets or invalidateAll runs again; edits inside the same wrapper are not picked up.
 * Two dirty bits guard one rebind pass, which reads every getter and rewrites every bound view.
 * mDirtyFlags is shared under the object's lock by the setter, invalidateAll and executeBindings.
 * executeBindings snapshots it before touching views.
 */
package com.dratelin.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.support.BR;
import com.dratelin.support.R;

public class RowSupportBindingImpl extends RowSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier and the label views carry no bound values. They are located by id and fill
        // slots 9 to 15, above the bound views in slots 0 to 8.
        sViewsWithIds.put(R.id.barrier_row_supports_labels, 9);
        sViewsWithIds.put(R.id.text_view_row_support_ticket_title, 10);
        sViewsWithIds.put(R.id.text_view_row_support_ticket_id, 11);
        sViewsWithIds.put(R.id.text_view_row_support_created_date, 12);
        sViewsWithIds.put(R.id.text_view_row_support_type, 13);
        sViewsWithIds.put(R.id.text_view_row_support_number_of_comment, 14);
        sViewsWithIds.put(R.id.text_view_row_support_description, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the root card at 0, eight bound views at 1 to 8,
        // seven id-only views at 9 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects, which is why onFieldChange has nothing to dispatch.
        // Slots follow the parent constructor's parameter order, not their numbering: the
        // created-date label comes from slot 12 while its value comes from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // setCircleImageUrl in executeBindings is reached through the component's BindingAdapters,
        // so a component providing them must exist.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Tags are cleared only on the bound views, slots 0 to 8. The id-only label views were not
        // located by tag.
        this.imageViewRowCreatorAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSupportCreatedDateValue.setTag(null);
        this.textViewRowSupportDescriptionValue.setTag(null);
        this.textViewRowSupportNumberOfCommentValue.setTag(null);
        this.textViewRowSupportTicketIdValue.setTag(null);
        this.textViewRowSupportTicketTitleValue.setTag(null);
        this.textViewRowSupportTypeValue.setTag(null);
        this.textViewRowSupportUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It passes the 0x3 mask in executeBindings, so the
                // first pass writes every view, clearing them when no wrapper is set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 for a new wrapper or 0x2 for a full refresh, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.supportTickets. Any other id returns false and changes nothing.
        if (BR.supportTickets == variableId) {
            setSupportTickets((com.dratelin.data.models.support.SupportWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportTickets(@Nullable com.dratelin.data.models.support.SupportWrapper supportTickets) {
        // No updateRegistration here. Calling setSupportTickets again, even with the same wrapper,
        // is the way to show changed ticket data.
        this.mSupportTickets = supportTickets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supportTickets);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every notification falls through and returns false without
        // scheduling a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentStatusColor = 0;
        com.dratelin.data.models.support.SupportWrapper supportTickets = mSupportTickets;
        java.lang.String supportTicketsTicketId = null;
        java.lang.String supportTicketsAvatar = null;
        java.lang.String supportTicketsTicketCreatedDate = null;
        java.lang.String supportTicketsCreatorName = null;
        java.lang.String supportTicketsStatusTitle = null;
        java.lang.String supportTicketsBody = null;
        java.lang.String supportTicketsCommentsCount = null;
        java.lang.String supportTicketsTicketTitle = null;

        // 0x3 is supportTickets (0x1) or full refresh (0x2). Both lead to the same reads, so one
        // mask guards them all.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null wrapper every string stays null and the colour stays 0. The write
                // step below then empties the texts and sets the status colour to 0, a fully
                // transparent ARGB value. The status colour needs the root view's Context because
                // the wrapper resolves it from resources.
                if (supportTickets != null) {
                    // read supportTickets.getStatusColor(getRoot().getContext())
                    currentStatusColor = supportTickets.getStatusColor(getRoot().getContext());
                    // read supportTickets.ticketId
                    supportTicketsTicketId = supportTickets.getTicketId();
                    // read supportTickets.avatar
                    supportTicketsAvatar = supportTickets.getAvatar();
                    // read supportTickets.ticketCreatedDate
                    supportTicketsTicketCreatedDate = supportTickets.getTicketCreatedDate();
                    // read supportTickets.creatorName
                    supportTicketsCreatorName = supportTickets.getCreatorName();
                    // read supportTickets.statusTitle
                    supportTicketsStatusTitle = supportTickets.getStatusTitle();
                    // read supportTickets.body
                    supportTicketsBody = supportTickets.getBody();
                    // read supportTickets.commentsCount
                    supportTicketsCommentsCount = supportTickets.getCommentsCount();
                    // read supportTickets.ticketTitle
                    supportTicketsTicketTitle = supportTickets.getTicketTitle();
                }
        }
        // Same mask as the read block, so views are written exactly when their values have been
        // read, never with stale locals.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes through the project's adapter for a circular image; a null URL
            // is passed through unchanged.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowCreatorAvatar, supportTicketsAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportCreatedDateValue, supportTicketsTicketCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportDescriptionValue, supportTicketsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportNumberOfCommentValue, supportTicketsCommentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTicketIdValue, supportTicketsTicketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTicketTitleValue, supportTicketsTicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTypeValue, supportTicketsStatusTitle);
            // The status text and its colour are both set from one wrapper in the same pass, so a
            // new status never shows with the old colour.
            this.textViewRowSupportTypeValue.setTextColor(currentStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportUserName, supportTicketsCreatorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportTickets
        flag 1 (0x2L): null
    flag mapping end*/
}
