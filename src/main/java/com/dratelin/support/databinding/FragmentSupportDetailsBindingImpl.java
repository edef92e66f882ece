/*
 * Fills the support-details screen from a SupportWrapper ticket. The static tables tell
 * mapBindings which of the 28 view slots come from binding tags, which are found by ID, and which
 * slot holds the nested section_support_details binding; the private constructor then hands those
 * slots to the superclass fields. setSupportTickets and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the ticket once, and writes its fields into the text views, the avatar and the nested
 * binding. The nested binding is kept in step for invalidation, pending-work checks, lifecycle
 * owner and every bind pass.
 */
package com.dratelin.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.support.BR;
import com.dratelin.support.R;

public class FragmentSupportDetailsBindingImpl extends FragmentSupportDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must equal the size passed to mapBindings. setIncludes
        // says the view in slot 1 holds one include of section_support_details, whose binding is
        // stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"section_support_details"},
            new int[] {9},
            new int[] {R.layout.section_support_details});
        // These views have IDs but no binding expressions, so mapBindings places them by ID into
        // slots 10 to 27. The bound views in slots 2 to 8 are found through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_fragment_support_details_root, 10);
        sViewsWithIds.put(R.id.scroll_view_fragment_support_details, 11);
        sViewsWithIds.put(R.id.barrier_row_supports_labels, 12);
        sViewsWithIds.put(R.id.text_view_row_support_ticket_title, 13);
        sViewsWithIds.put(R.id.text_view_row_support_created_date, 14);
        sViewsWithIds.put(R.id.text_view_row_support_type, 15);
        sViewsWithIds.put(R.id.text_view_row_support_number_of_comment, 16);
        sViewsWithIds.put(R.id.text_view_row_support_description, 17);
        sViewsWithIds.put(R.id.text_view_support_details_section_label, 18);
        sViewsWithIds.put(R.id.check_box_support_details_section_show_hide, 19);
        sViewsWithIds.put(R.id.view_fragment_support_details_actions_line, 20);
        sViewsWithIds.put(R.id.recycler_view_fragment_support_details_comments, 21);
        sViewsWithIds.put(R.id.relative_layout_fragment_support_details_add_comment_parent, 22);
        sViewsWithIds.put(R.id.edit_text_fragment_support_details_add_comment, 23);
        sViewsWithIds.put(R.id.relative_layout_fragment_support_details_add_comment_submit_parent, 24);
        sViewsWithIds.put(R.id.image_view_fragment_support_details_add_comment_submit, 25);
        sViewsWithIds.put(R.id.error_view_fragment_support_details, 26);
        sViewsWithIds.put(R.id.progress_bar_fragment_support_details, 27);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that contains the included section. Like the root RelativeLayout in
     * slot 0, it gets no public field.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The included section's binding, taken from slot 9. This class forwards the ticket,
     * invalidation, lifecycle owner and bind passes to it.
     */
    @NonNull
    private final com.dratelin.support.databinding.SectionSupportDetailsBinding mboundView11;

    /**
     * mapBindings walks root once and returns the 28-entry array that the private constructor
     * unpacks.
     */
    public FragmentSupportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSupportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index cast below must line up with the superclass parameter at the same position.
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (com.dratelin.core.custom.views.ErrorView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[27]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Fails if the binding component is missing, because executeBindings calls
        // getBindingAdapters() on it for the avatar. The error therefore shows at creation rather
        // than at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // mapBindings has already used these tags to fill the array, so clearing them frees each
        // bound view's tag for other code.
        this.imageViewRowCreatorAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dratelin.support.databinding.SectionSupportDetailsBinding) bindings[9];
        // Registers the included binding as a child, so the runtime treats it as part of this
        // binding.
        setContainedBinding(this.mboundView11);
        this.textViewRowSupportCreatedDateValue.setTag(null);
        this.textViewRowSupportDescriptionValue.setTag(null);
        this.textViewRowSupportNumberOfCommentValue.setTag(null);
        this.textViewRowSupportTicketTitleValue.setTag(null);
        this.textViewRowSupportTypeValue.setTag(null);
        this.textViewRowSupportUserName.setTag(null);
        // Stores this binding on the root view so the runtime can find it from the view later.
        setRootTag(root);
        // Schedules the first bind so the views are filled even if setSupportTickets is never
        // called. With no ticket, each bound text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, because executeBindings tests the
                // mask 0x3 and a pending 0x1 change is still covered. The included binding is
                // invalidated too, so a full refresh reaches it.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included one still has changes
            // not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.supportTickets; any other id changes nothing and returns false.
        // A value of another type under that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.supportTickets == variableId) {
            setSupportTickets((com.dratelin.data.models.support.SupportWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportTickets(@Nullable com.dratelin.data.models.support.SupportWrapper SupportTickets) {
        // Stores the ticket, sets bit 0x1, notifies @Bindable listeners and requests a rebind; the
        // views update when executeBindings runs. Passing the same object again still causes a
        // full rebind, since no equality check is made.
        this.mSupportTickets = SupportTickets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supportTickets);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included section observes under the same lifecycle as this
        // binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setSupportTickets call made during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the ticket is null: every text becomes null and the
        // colour int 0, which Android treats as fully transparent.
        int supportTicketsStatusColor = 0;
        com.dratelin.data.models.support.SupportWrapper supportTickets = mSupportTickets;
        java.lang.String supportTicketsAvatar = null;
        java.lang.String supportTicketsTicketCreatedDate = null;
        java.lang.String supportTicketsCreatorName = null;
        java.lang.String supportTicketsStatusTitle = null;
        java.lang.String supportTicketsBody = null;
        java.lang.String supportTicketsCommentsCount = null;
        java.lang.String supportTicketsTicketTitle = null;

        // The mask 0x3 covers both the ticket bit and the invalidate-all bit. For example, after
        // setSupportTickets the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are read; after
        // invalidateAll, 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (supportTickets != null) {
                // read supportTickets.getStatusColor(getRoot().getContext())
                supportTicketsStatusColor = supportTickets.getStatusColor(getRoot().getContext());
                // read supportTickets.getAvatar()
                supportTicketsAvatar = supportTickets.getAvatar();
                // read supportTickets.getTicketCreatedDate()
                supportTicketsTicketCreatedDate = supportTickets.getTicketCreatedDate();
                // read supportTickets.getCreatorName()
                supportTicketsCreatorName = supportTickets.getCreatorName();
                // read supportTickets.getStatusTitle()
                supportTicketsStatusTitle = supportTickets.getStatusTitle();
                // read supportTickets.getBody()
                supportTicketsBody = supportTickets.getBody();
                // read supportTickets.getCommentsCount()
                supportTicketsCommentsCount = supportTickets.getCommentsCount();
                // read supportTickets.getTicketTitle()
                supportTicketsTicketTitle = supportTickets.getTicketTitle();
            }
        }
        // Each getter is read once per pass, and all bound views are written together, so they
        // show the same ticket.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the project BindingAdapters taken from the binding
            // component, which is why the constructor requires one.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowCreatorAvatar, supportTicketsAvatar);
            // The included section receives the same ticket object, which may be null. Its views
            // are written when executeBindingsOn runs below.
            this.mboundView11.setSupportTickets(supportTickets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportCreatedDateValue, supportTicketsTicketCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportDescriptionValue, supportTicketsBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportNumberOfCommentValue, supportTicketsCommentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTicketTitleValue, supportTicketsTicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportTypeValue, supportTicketsStatusTitle);
            // The status title and its colour come from the same ticket, so they change together;
            // a null ticket leaves the colour at 0.
            this.textViewRowSupportTypeValue.setTextColor(supportTicketsStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportUserName, supportTicketsCreatorName);
        }
        // Runs outside the dirty check, so the included section writes its own pending changes
        // even when this binding had none.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportTickets
        flag 1 (0x2L): null
    flag mapping end*/
}
