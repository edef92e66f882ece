/*
 * Binds an EPortfolioComment to a comment row. The constructor holds the root and six views from a
 * seven-slot array and marks everything dirty. setComment stores the comment and sets its bit.
 * executeBindings then takes and clears the bits under the lock and copies the comment's image,
 * name, time, text and status into the views.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

/**
 * Binds one e-portfolio comment: writer's avatar and name, time, text, and the sending / failed
 * state (the error icon retries).
 */
public class RowEPortfolioCommentBindingImpl extends RowEPortfolioCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 6, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_row_attachment_comment_error, 1);
        sViewsWithIds.put(R.id.image_view_row_e_portfolio_comment_avatar, 2);
        sViewsWithIds.put(R.id.text_view_row_e_portfolio_comment_name, 3);
        sViewsWithIds.put(R.id.text_view_row_e_portfolio_comment_date, 4);
        sViewsWithIds.put(R.id.text_view_row_e_portfolio_comment_text, 5);
        sViewsWithIds.put(R.id.progress_bar_row_e_portfolio_comment_sending, 6);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView avatar;
    @NonNull
    private final android.widget.TextView name;
    @NonNull
    private final android.widget.TextView date;
    @NonNull
    private final android.widget.TextView text;
    @NonNull
    private final android.view.View sending;
    /**
     * Bit 0x1 is set by setComment and bit 0x2 by invalidateAll. The constructor calls
     * invalidateAll at once, so the starting value becomes 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public RowEPortfolioCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowEPortfolioCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the error icon, goes to the superclass, which keeps it as
        // imageViewRowAttachmentCommentError. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // executeBindings loads the avatar through getBindingAdapters on the binding component, so
        // a component has to be supplied here.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[2];
        this.name = (android.widget.TextView) bindings[3];
        this.date = (android.widget.TextView) bindings[4];
        this.text = (android.widget.TextView) bindings[5];
        this.sending = (android.view.View) bindings[6];
        setRootTag(root);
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
        // Any id other than BR.comment is left alone and reported with false. A value of the wrong
        // type for comment throws ClassCastException.
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.eportfolio.details.EPortfolioComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside a comment object are not watched, so the row
        // updates only when setComment is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setComment that arrives during
        // binding therefore leaves fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.eportfolio.details.EPortfolioComment comment = mComment;
        java.lang.String commentCreatedByImage = null;
        java.lang.String commentCreatedByName = null;
        java.lang.String commentCreatedAt = null;
        java.lang.String commentComment = null;
        boolean commentIsFailed = false;
        boolean commentIsSending = false;

        // Either bit triggers a full read. A null comment leaves every value at its default, which
        // clears the texts, passes a null url for the avatar and hides both status views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    commentCreatedByImage = comment.getCreatedByImage();
                    commentCreatedByName = comment.getCreatedByName();
                    commentCreatedAt = comment.getCreatedAt();
                    commentComment = comment.getComment();
                    commentIsFailed = comment.isFailed();
                    commentIsSending = comment.isSending();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.avatar, commentCreatedByImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, commentCreatedByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, commentCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, commentComment);
            // For example, isSending true and isFailed false shows the progress view and hides the
            // error icon, while both false hides both.
            this.imageViewRowAttachmentCommentError.setVisibility(commentIsFailed ? android.view.View.VISIBLE : android.view.View.GONE);
            this.sending.setVisibility(commentIsSending ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
