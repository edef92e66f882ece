/*
 * Shows one support comment as a row: avatar, author name, creation time, HTML body, an error icon
 * and a download area, all read from a CommentWrapper. setComment stores the wrapper, registers it
 * as observed field 0, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the dirty bits under the lock and, if either bit
 * is set, reads every property once and pushes the results to the views. The avatar image and the
 * enabled state go through the BindingAdapters held by the binding component, so that component
 * must be present.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.support.BR;
import com.dratelin.support.R;

public class RowSupportCommentBindingImpl extends RowSupportCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The download button has an id but no binding expression, so mapBindings finds it by id
        // and puts it at index 8 of the bindings array.
        sViewsWithIds.put(R.id.button_activity_attachment_details_download, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView7;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public RowSupportCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 hold the tagged views and index 8 holds the id-only download
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowSupportCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the observed comment; the three
        // base-class views come from slots 8, 4 and 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Fails at construction when no component was supplied, because executeBindings calls
        // getBindingAdapters on it for the avatar image and the download area's enabled state.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the layout tags that mapBindings used to locate these views.
        this.imageViewRowSupportCommentError.setTag(null);
        this.linearLayoutRowSupportDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dratelin.core.custom.views.HtmlTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setComment is never called;
        // with a null comment they get the defaults described in executeBindings.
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
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.support.CommentWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.dratelin.data.models.support.CommentWrapper Comment) {
        // Registering in slot 0 replaces the listener on any previous comment, so only the current
        // wrapper's change events reach onFieldChange.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so only the comment wrapper's notifications
                // arrive here.
                return onChangeComment((com.dratelin.data.models.support.CommentWrapper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.dratelin.data.models.support.CommentWrapper Comment, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; a change reported for
        // one named property returns false and does not trigger a rebind by itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setComment that lands while the
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentCommentPostContent = null;
        java.lang.String commentFullName = null;
        boolean commentFailed = false;
        float CommentLoadingFloat03Float10 = 0f;
        int linearLayoutRowSupportDownloadTextColorString = 0;
        com.dratelin.data.models.support.CommentWrapper comment = mComment;
        int commentAttachmentVisibility = 0;
        boolean commentLoading = false;
        java.lang.String stringCommentPostUserPhoto = null;
        int commentCommentAttachmentCount = 0;
        int commentFailedInt0Int8 = 0;
        java.lang.String commentCreated = null;
        boolean commentCommentAttachmentCountInt0 = false;
        java.util.List<java.lang.String> commentCommentAttachment = null;

        // Bits 0x1 (new comment) and 0x2 (invalidateAll) are the only triggers; with neither set
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves the defaults: null texts and photo, not failed, not
                // loading, and no attachment list.
                if (comment != null) {
                    // read comment.commentAttachment
                    commentCommentAttachment = comment.getCommentAttachment();
                    // read comment.postContent
                    commentCommentPostContent = comment.getPostContent();
                    // read comment.fullName
                    commentFullName = comment.getFullName();
                    // read comment.failed
                    commentFailed = comment.isFailed();
                    // read comment.created
                    commentCreated = comment.getCreated();
                    // read comment.postUserPhoto
                    stringCommentPostUserPhoto = comment.getPostUserPhoto();
                    // read comment.loading
                    commentLoading = comment.isLoading();
                }
            // Loading and failure set the row's look: while loading, the whole row is dimmed to
            // alpha 0.3 (otherwise 1.0), and a failed comment shows the error icon (otherwise it
            // is GONE).
            if ((dirtyFlags & 0x3L) != 0) {
                if(commentLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(commentFailed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read comment.commentAttachment.size()
                commentCommentAttachmentCount = ((commentCommentAttachment) != (null)) ? (commentCommentAttachment.size()) : (0);
                // read commentLoading ? 0x3e99999a : 0x3f800000
                CommentLoadingFloat03Float10 = ((commentLoading) ? (0.3f) : (1.0f));
                // read commentFailed ? View.VISIBLE : View.GONE
                commentFailedInt0Int8 = ((commentFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.commentAttachment.size() > 0
                commentCommentAttachmentCountInt0 = (commentCommentAttachmentCount) > (0);
            // A null or empty attachment list gives a count of 0, so the download area is hidden,
            // disabled and its text light gray; two attachments give a count of 2, which is above
            // 0, so it is visible, enabled and dark gray.
            if ((dirtyFlags & 0x3L) != 0) {
                if(commentCommentAttachmentCountInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read (comment.commentAttachment.size() > 0) ? View.VISIBLE : View.GONE
                commentAttachmentVisibility = ((commentCommentAttachmentCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (comment.commentAttachment.size() > 0) ? getColorFromResource(mboundView6, R.color.colorGrayDark) : getColorFromResource(mboundView6, R.color.colorGrayLight)
                linearLayoutRowSupportDownloadTextColorString = ((commentCommentAttachmentCountInt0) ? (getColorFromResource(mboundView6, R.color.colorGrayDark)) : (getColorFromResource(mboundView6, R.color.colorGrayLight)));
        }
        // Pushes every value in one pass; a null text leaves the matching text view empty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewRowSupportCommentError.setVisibility(commentFailedInt0Int8);
            this.linearLayoutRowSupportDownload.setVisibility(commentAttachmentVisibility);
            // The download area is enabled only when the comment has at least one attachment,
            // matching its visibility.
            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.linearLayoutRowSupportDownload, commentCommentAttachmentCountInt0);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, stringCommentPostUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCreated);
            // This text color follows the same attachment check: dark gray with attachments, light
            // gray without.
            this.mboundView6.setTextColor(linearLayoutRowSupportDownloadTextColorString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentCommentPostContent);
            // The alpha change is applied only when getBuildSdkInt reports API level 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(CommentLoadingFloat03Float10);
            }
        }
    }

}
