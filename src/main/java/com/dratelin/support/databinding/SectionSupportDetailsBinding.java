/*
 * Declares the view references and the SupportWrapper variable for the section_support_details
 * layout, plus the static factories that inflate or bind that layout. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand this layout's id to the base class. setSupportTickets is
 * implemented by SectionSupportDetailsBindingImpl, which stores the wrapper in mSupportTickets and
 * schedules the views to be refreshed from it.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dratelin.support.R;

public abstract class SectionSupportDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Found by id only; no data is bound to it.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier barrierDetailsSupportsLabels;
    /**
     * Shown only when the ticket has at least one attachment, and always shares that visibility
     * with textViewSupportDetailsSectionTicketAttachments.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonSupportDetailsSectionTicketDownloadButton;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout supportDetails;
    /**
     * Receives the ticket id as its text.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDetailsSupportTicketTitleValue;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketAttachments;
    /**
     * The label views for id, team, priority, module, type and school are found by id and receive
     * no data; their matching value views carry the text.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketId;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketModule;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketModuleValue;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketPriority;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketPriorityValue;
    /**
     * The problem link label and its value view are both hidden when the link is an empty string.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketProblemLink;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketProblemLinkValue;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketSchool;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketSchoolValue;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketTeam;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketTeamValue;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketType;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketTypeValue;
    // variables
    @androidx.databinding.Bindable
    protected com.dratelin.data.models.support.SupportWrapper mSupportTickets;

    /**
     * localFieldCount is the number of observed-field slots the base class allocates, and
     * SectionSupportDetailsBindingImpl passes 0. Each view argument must be the matching instance
     * from the inflated layout, since these final fields are assigned only here.
     */
    protected SectionSupportDetailsBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierDetailsSupportsLabels
        , com.google.android.material.button.MaterialButton buttonSupportDetailsSectionTicketDownloadButton
        , android.widget.LinearLayout supportDetails
        , androidx.appcompat.widget.AppCompatTextView textViewDetailsSupportTicketTitleValue
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketAttachments
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketId
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketModule
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketModuleValue
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketPriority
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketPriorityValue
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketProblemLink
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketProblemLinkValue
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketSchool
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketSchoolValue
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketTeam
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketTeamValue
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketType
        , androidx.appcompat.widget.AppCompatTextView textViewSupportDetailsSectionTicketTypeValue
        ) {
        super(bindingComponent, root, localFieldCount);
        this.barrierDetailsSupportsLabels = barrierDetailsSupportsLabels;
        this.buttonSupportDetailsSectionTicketDownloadButton = buttonSupportDetailsSectionTicketDownloadButton;
        this.supportDetails = supportDetails;
        this.textViewDetailsSupportTicketTitleValue = textViewDetailsSupportTicketTitleValue;
        this.textViewSupportDetailsSectionTicketAttachments = textViewSupportDetailsSectionTicketAttachments;
        this.textViewSupportDetailsSectionTicketId = textViewSupportDetailsSectionTicketId;
        this.textViewSupportDetailsSectionTicketModule = textViewSupportDetailsSectionTicketModule;
        this.textViewSupportDetailsSectionTicketModuleValue = textViewSupportDetailsSectionTicketModuleValue;
        this.textViewSupportDetailsSectionTicketPriority = textViewSupportDetailsSectionTicketPriority;
        this.textViewSupportDetailsSectionTicketPriorityValue = textViewSupportDetailsSectionTicketPriorityValue;
        this.textViewSupportDetailsSectionTicketProblemLink = textViewSupportDetailsSectionTicketProblemLink;
        this.textViewSupportDetailsSectionTicketProblemLinkValue = textViewSupportDetailsSectionTicketProblemLinkValue;
        this.textViewSupportDetailsSectionTicketSchool = textViewSupportDetailsSectionTicketSchool;
        this.textViewSupportDetailsSectionTicketSchoolValue = textViewSupportDetailsSectionTicketSchoolValue;
        this.textViewSupportDetailsSectionTicketTeam = textViewSupportDetailsSectionTicketTeam;
        this.textViewSupportDetailsSectionTicketTeamValue = textViewSupportDetailsSectionTicketTeamValue;
        this.textViewSupportDetailsSectionTicketType = textViewSupportDetailsSectionTicketType;
        this.textViewSupportDetailsSectionTicketTypeValue = textViewSupportDetailsSectionTicketTypeValue;
    }

    /**
     * Accepts null; the implementation then leaves every value view without text and hides the
     * attachment controls.
     */
    public abstract void setSupportTickets(@androidx.annotation.Nullable com.dratelin.data.models.support.SupportWrapper SupportTickets);

    @androidx.annotation.Nullable
    public com.dratelin.data.models.support.SupportWrapper getSupportTickets() {
        return mSupportTickets;
    }


    /**
     * Uses the app-wide default component; when attachToRoot is false, root only supplies layout
     * parameters and the inflated view is not added to it.
     */
    @androidx.annotation.NonNull
    public static SectionSupportDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking a loosely typed component; parent, attach flag and component are
     * passed straight to inflateInternal together with this layout's id.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static SectionSupportDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SectionSupportDetailsBinding>inflateInternal(inflater, R.layout.section_support_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root view is detached and the caller must add it
     * to a hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static SectionSupportDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, no parent layout parameters are applied to the
     * root view.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static SectionSupportDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SectionSupportDetailsBinding>inflateInternal(inflater, R.layout.section_support_details, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated; it must be the root of section_support_details.
     */
    @androidx.annotation.NonNull
    public static SectionSupportDetailsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SectionSupportDetailsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding; the cast holds because the layout id
        // selects this binding class.
        return (SectionSupportDetailsBinding)bind(bindingComponent, view, R.layout.section_support_details);
    }

}
