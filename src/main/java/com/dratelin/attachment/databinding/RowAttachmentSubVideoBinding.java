/*
 * Inflates or attaches row_attachment_sub_video and holds an AttachmentComment variable along with
 * one AppCompatImageView field that has an id. The subclass owns setComment and the view updates;
 * getComment returns whatever was last set, or null. Every factory without a component argument
 * forwards to its overload with DataBindingUtil.getDefaultComponent().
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
public abstract class RowAttachmentSubVideoBinding extends ViewDataBinding {

    /**
     * Supplied from the mapped views by the subclass constructor; it is final for the life of this
     * binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError;

    /**
     * Written only by the subclass's setComment; until then its value is null.
     */
    @Bindable
    protected AttachmentComment mComment;

    protected RowAttachmentSubVideoBinding(Object _bindingComponent, View _root,
          int _localFieldCount,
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
    public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated row_attachment_sub_video view, and
        // attachToRoot true also adds the view to root.
        return ViewDataBinding.<RowAttachmentSubVideoBinding>inflateInternal(inflater, R.layout.row_attachment_sub_video, root, attachToRoot, component);
    }

    @NonNull
    public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.<RowAttachmentSubVideoBinding>inflateInternal(inflater, R.layout.row_attachment_sub_video, null, false, component);
    }

    public static RowAttachmentSubVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAttachmentSubVideoBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only if the view was inflated from row_attachment_sub_video.
        return (RowAttachmentSubVideoBinding)bind(component, view, R.layout.row_attachment_sub_video);
    }
}
