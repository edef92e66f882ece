/*
 * Inflates or attaches the row_attachment_comment layout and exposes its error icon view plus a
 * comment variable. The subclass does the binding work and must implement setComment to store
 * mComment and schedule a rebind. Every static factory without a component argument forwards to
 * its overload with DataBindingUtil.getDefaultComponent(), so both routes reach the same layout
 * id.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.attachment.AttachmentComment;

@SuppressWarnings("unchecked")
public abstract class RowAttachmentCommentBinding extends ViewDataBinding {

    /**
     * Error icon view, handed in by the subclass constructor from the mapped view array; it is
     * final, so it stays tied to the one inflated row.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError;

    /**
     * Written only through setComment in the subclass; getComment returns the last value set,
     * which is null until then.
     */
    @Bindable
    protected AttachmentComment mComment;

    protected RowAttachmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
          androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowAttachmentCommentError = imageViewRowAttachmentCommentError;
    }

    public abstract void setComment(@Nullable AttachmentComment comment);

    @Nullable
    public AttachmentComment getComment() {
        return mComment;
    }

    @NonNull
    public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the app-wide default component, which must
        // supply BindingAdapters or the subclass constructor fails.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowAttachmentCommentBinding)ViewDataBinding.<RowAttachmentCommentBinding>inflateInternal(inflater, R.layout.row_attachment_comment, root, attachToRoot, component);
    }

    @NonNull
    public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttachmentCommentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return (RowAttachmentCommentBinding)ViewDataBinding.<RowAttachmentCommentBinding>inflateInternal(inflater, R.layout.row_attachment_comment, null, false, component);
    }

    public static RowAttachmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAttachmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view; the cast holds only if that view came from
        // row_attachment_comment.
        return (RowAttachmentCommentBinding)bind(component, view, R.layout.row_attachment_comment);
    }
}
