/*
 * Binds the attachment comments bottom-sheet layout to an AttachmentCommentsHandler. The
 * constructor takes the mapped views from an 11-slot array, creates two click listeners tagged
 * with source ids 1 and 2, and schedules a first bind. executeBindings attaches those listeners to
 * the close and submit views only on the bind started by invalidateAll. A click returns through
 * _internalCallbackOnClick, which reads the current handler at that moment and forwards to
 * onCloseClicked or onSubmitAddCommentClicked. The bits in mDirtyFlags, guarded by
 * synchronized(this), record what changed between a setter or invalidateAll and the next
 * executeBindings.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;

public class FragmentAttachmentCommentsBottomSheetBindingImpl extends FragmentAttachmentCommentsBottomSheetBinding implements com.dratelin.attachment.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, here slots 3 to 10; slots
     * 0 to 2 have no id entry and are filled by mapBindings from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_attachment_comments_cl_parent, 3);
        sViewsWithIds.put(R.id.fragment_attachment_comments_cl_comments_title, 4);
        sViewsWithIds.put(R.id.fragment_attachment_comments_txt_view_comment_count, 5);
        sViewsWithIds.put(R.id.fragment_attachment_comments_rl_parent_add_comment, 6);
        sViewsWithIds.put(R.id.fragment_attachment_comments_et_add_comment, 7);
        sViewsWithIds.put(R.id.image_view_activity_attachment_details_add_comment_submit, 8);
        sViewsWithIds.put(R.id.fragment_attachment_comments_recycler_view, 9);
        sViewsWithIds.put(R.id.fragment_attachment_comments_progress_bar, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAttachmentCommentsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, slots 0 through 10, one more than the highest index in
        // sViewsWithIds; a smaller size would leave no room for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentCommentsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match the superclass parameter at the same
        // position; a wrong index hands over the wrong view and fails with a ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Removes the binding tags that were only needed to locate these views during mapping.
        this.fragmentAttachmentCommentsRlSubmitAddComment.setTag(null);
        this.fragmentAttachmentCommentsTxtViewClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 2);
        // Sets the initial-bind bit so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x2 does work in executeBindings, and the
                // handler bit needs no refresh because clicks read mAttachmentCommentsHandler when
                // they happen.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false and nothing is stored.
        if (BR.attachmentCommentsHandler == variableId) {
            setAttachmentCommentsHandler((com.dratelin.attachment.comments.AttachmentCommentsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachmentCommentsHandler(@Nullable com.dratelin.attachment.comments.AttachmentCommentsHandler AttachmentCommentsHandler) {
        this.mAttachmentCommentsHandler = AttachmentCommentsHandler;
        synchronized(this) {
            // Bit 0x1 alone triggers no view update in executeBindings; the new handler takes
            // effect because the click callback reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachmentCommentsHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running at the same time sets its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.attachment.comments.AttachmentCommentsHandler attachmentCommentsHandler = mAttachmentCommentsHandler;
        // Example: after construction the flags are 0x2, so both listeners are attached; after
        // only setAttachmentCommentsHandler the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentAttachmentCommentsRlSubmitAddComment.setOnClickListener(mCallback2);
            this.fragmentAttachmentCommentsTxtViewClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
         // localize variables for thread safety
         // handlers != null
         boolean handlersJavaLangObjectNull = false;
         // Reading the field once makes the null check and the call below use the same handler
         // even if the field is replaced between them.
         com.dratelin.attachment.comments.AttachmentCommentsHandler attachmentCommentsHandler = mAttachmentCommentsHandler;


        switch(sourceId) {
            case 1: {
                // handlers != null
                handlersJavaLangObjectNull = (attachmentCommentsHandler) != (null);
                // With no handler set, the close click is ignored.
                if (handlersJavaLangObjectNull) {

                    attachmentCommentsHandler.onCloseClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handlers != null
                handlersJavaLangObjectNull = (attachmentCommentsHandler) != (null);
                // With no handler set, the submit click is ignored.
                if (handlersJavaLangObjectNull) {

                    attachmentCommentsHandler.onSubmitAddCommentClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentCommentsHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
