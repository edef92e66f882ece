/*
 * Connects a DraftWrapper to the five views of the draft row and keeps them current. The
 * constructor gathers the views with mapBindings, requires a binding component for image loading,
 * and calls invalidateAll. setDraft and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and, if either was set,
 * writes the body, created, full name and title into the text views. It also passes the image URL
 * and sender id to the profile image. A null draft sends null to each view.
 */
package com.dratelin.mailbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.mailbox.BR;

public class RowDraftItemBindingImpl extends RowDraftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Neither included layouts nor id-only views exist, so all views are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowDraftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are collected: the card, the profile image and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowDraftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), hence onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.HtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Fails fast when no binding component was supplied, since executeBindings dereferences
        // mBindingComponent to load the image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.bodyInboxItem.setTag(null);
        this.dateInboxItem.setTag(null);
        this.imageInbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root tag names the draft row layout and is used by bind() to match this view.
        this.mboundView0.setTag("layout/row_draft_item_0");
        this.nameInboxItem.setTag(null);
        this.titleInboxItem.setTag(null);
        // Links this binding to the root view so it can be looked up from it later.
        setRootTag(root);
        // Ensures the first pass fills the views even if setDraft is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, as both bits trigger the same full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still pending; the lock matches the one the
            // writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the draft variable is accepted; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.draft == variableId) {
            setDraft((com.dratelin.data.models.mailbox.DraftWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraft(@Nullable com.dratelin.data.models.mailbox.DraftWrapper Draft) {
        this.mDraft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the refresh is scheduled.
        notifyPropertyChanged(BR.draft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock makes any later change raise new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once so the pass uses a single model even if setDraft runs concurrently.
        com.dratelin.data.models.mailbox.DraftWrapper draft = mDraft;
        java.lang.String draftSenderId = null;
        java.lang.String draftImageUrl = null;
        java.lang.String draftFullName = null;
        java.lang.String draftTitle = null;
        java.lang.String draftBody = null;
        java.lang.String draftCreated = null;

        // 0x3 matches the draft bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (draft != null) {
                    // read draft.senderId
                    draftSenderId = draft.getSenderId();
                    // read draft.imageUrl
                    draftImageUrl = draft.getImageUrl();
                    // read draft.fullName
                    draftFullName = draft.getFullName();
                    // read draft.title
                    draftTitle = draft.getTitle();
                    // read draft.body
                    draftBody = draft.getBody();
                    // read draft.created
                    draftCreated = draft.getCreated();
                }
        }
        // created is shown as is; only the outbox row keeps just the part before the first space.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, draftBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, draftCreated);
            // Image loading goes through the component's BindingAdapters; the sender id is set on
            // the view afterwards.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageInbox, draftImageUrl);
            this.imageInbox.setUserId(draftSenderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInboxItem, draftFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, draftTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draft
        flag 1 (0x2L): null
    flag mapping end*/
}
