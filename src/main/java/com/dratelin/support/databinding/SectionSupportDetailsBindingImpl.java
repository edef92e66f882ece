/*
 * Fills a ticket details section from a SupportWrapper: ticket id, module, priority, school, team
 * and type titles as text, a problem link shown unless it is an empty string, and an attachments
 * label and download button shown only when attachments exist. setSupportTickets stores the
 * wrapper, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and, if either is set, reads the wrapper once and
 * updates every bound view. No observed field is registered, so changes inside the wrapper show up
 * only after setSupportTickets is called again.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.support.BR;
import com.dratelin.support.R;

public class SectionSupportDetailsBindingImpl extends SectionSupportDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier and six label views have ids but no bindings, so mapBindings places them by
        // id in slots 11 to 17.
        sViewsWithIds.put(R.id.barrier_details_supports_labels, 11);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_id, 12);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_team, 13);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_priority, 14);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_module, 15);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_type, 16);
        sViewsWithIds.put(R.id.text_view_support_details_section_ticket_school, 17);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Eighteen slots: 0 to 10 hold the tagged views and 11 to 17 the id-only ones.
     */
    public SectionSupportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SectionSupportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so this binding observes no object. The slot order must follow
        // the base constructor's parameter order, e.g. slot 3 becomes the ticket title value view
        // and slot 1 the problem link label.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the bound views; the barrier and label views,
        // found by id, are left as they are.
        this.buttonSupportDetailsSectionTicketDownloadButton.setTag(null);
        this.supportDetails.setTag(null);
        this.textViewDetailsSupportTicketTitleValue.setTag(null);
        this.textViewSupportDetailsSectionTicketAttachments.setTag(null);
        this.textViewSupportDetailsSectionTicketModuleValue.setTag(null);
        this.textViewSupportDetailsSectionTicketPriorityValue.setTag(null);
        this.textViewSupportDetailsSectionTicketProblemLink.setTag(null);
        this.textViewSupportDetailsSectionTicketProblemLinkValue.setTag(null);
        this.textViewSupportDetailsSectionTicketSchoolValue.setTag(null);
        this.textViewSupportDetailsSectionTicketTeamValue.setTag(null);
        this.textViewSupportDetailsSectionTicketTypeValue.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so even without a wrapper the attachment controls start hidden
        // and the problem link views start visible with no text.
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
        // Only BR.supportTickets is accepted; any other id returns false and changes nothing.
        if (BR.supportTickets == variableId) {
            setSupportTickets((com.dratelin.data.models.support.SupportWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSupportTickets(@Nullable com.dratelin.data.models.support.SupportWrapper SupportTickets) {
        // The wrapper is not registered for change callbacks; the views pick up its values on the
        // next executeBindings pass.
        this.mSupportTickets = SupportTickets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supportTickets);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since localFieldCount is 0 and nothing here calls updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a setSupportTickets call made
        // during the update as a new dirty bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String supportTicketsProblemLink = null;
        java.lang.String supportTicketsTeamTitle = null;
        java.lang.String supportTicketsTicketId = null;
        java.lang.String supportTicketsTypeTitle = null;
        int supportTicketsAttachmentsInt0Int8 = 0;
        boolean supportTicketsProblemLinkEmpty = false;
        com.dratelin.data.models.support.SupportWrapper supportTickets = mSupportTickets;
        int supportTicketsProblemLinkEmptyTextViewSectionTicketProblemLinkTextValueInt0Int8 = 0;
        java.lang.String supportTicketsSchoolName = null;
        java.util.List<java.lang.String> supportTicketsAttachments = null;
        int supportTicketsAttachmentsSize = 0;
        boolean supportTicketsAttachmentsSizeInt0 = false;
        java.lang.String supportTicketsModuleTitle = null;
        java.lang.String supportTicketsPriorityTitle = null;

        // Runs only when a new wrapper was set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null wrapper leaves every text null and the attachment list null.
                if (supportTickets != null) {
                    // read supportTickets.problemLink
                    supportTicketsProblemLink = supportTickets.getProblemLink();
                    // read supportTickets.teamTitle
                    supportTicketsTeamTitle = supportTickets.getTeamTitle();
                    // read supportTickets.ticketId
                    supportTicketsTicketId = supportTickets.getTicketId();
                    // read supportTickets.typeTitle
                    supportTicketsTypeTitle = supportTickets.getTypeTitle();
                    // read supportTickets.attachments
                    supportTicketsAttachments = supportTickets.getAttachments();
                    // read supportTickets.moduleTitle
                    supportTicketsModuleTitle = supportTickets.getModuleTitle();
                    // read supportTickets.priorityTitle
                    supportTicketsPriorityTitle = supportTickets.getPriorityTitle();
                    // read supportTickets.schoolName
                    supportTicketsSchoolName = supportTickets.getSchoolName();
                }


                // read supportTickets.problemLink.empty
                supportTicketsProblemLinkEmpty = ((supportTicketsProblemLink) != (null)) ? (supportTicketsProblemLink.isEmpty()) : (false);
            // Problem link cases: "" is empty, so both link views become GONE; any non-empty link
            // gives VISIBLE; null counts as not empty, so the views stay VISIBLE with no text.
            if ((dirtyFlags & 0x3L) != 0) {
                if(supportTicketsProblemLinkEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read supportTickets.attachments.size()
                supportTicketsAttachmentsSize = ((supportTicketsAttachments) != (null)) ? (supportTicketsAttachments.size()) : (0);
                // read supportTickets.problemLink.empty ? View.GONE : View.VISIBLE
                supportTicketsProblemLinkEmptyTextViewSectionTicketProblemLinkTextValueInt0Int8 = ((supportTicketsProblemLinkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read supportTickets.attachments.size() == 0
                supportTicketsAttachmentsSizeInt0 = (supportTicketsAttachmentsSize) == (0);
            // A null or empty attachment list gives size 0, so the attachments label and the
            // download button become GONE; a list of three gives VISIBLE for both.
            if ((dirtyFlags & 0x3L) != 0) {
                if(supportTicketsAttachmentsSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (supportTickets.attachments.size() == 0) ? View.GONE : View.VISIBLE
                supportTicketsAttachmentsInt0Int8 = ((supportTicketsAttachmentsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes all bound views in one pass; setText with a null value leaves the text view
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonSupportDetailsSectionTicketDownloadButton.setVisibility(supportTicketsAttachmentsInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetailsSupportTicketTitleValue, supportTicketsTicketId);
            this.textViewSupportDetailsSectionTicketAttachments.setVisibility(supportTicketsAttachmentsInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketModuleValue, supportTicketsModuleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketPriorityValue, supportTicketsPriorityTitle);
            // The problem link label and its value view share one visibility value, so they always
            // appear or disappear together.
            this.textViewSupportDetailsSectionTicketProblemLink.setVisibility(supportTicketsProblemLinkEmptyTextViewSectionTicketProblemLinkTextValueInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketProblemLinkValue, supportTicketsProblemLink);
            this.textViewSupportDetailsSectionTicketProblemLinkValue.setVisibility(supportTicketsProblemLinkEmptyTextViewSectionTicketProblemLinkTextValueInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketSchoolValue, supportTicketsSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketTeamValue, supportTicketsTeamTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSupportDetailsSectionTicketTypeValue, supportTicketsTypeTitle);
        }
    }

}
