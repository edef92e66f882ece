/*
 * Inflates or attaches row_attachment_sub_attachment and exposes three views that have ids: the
 * main image, a badge and the badge's background. The class holds two independent variables, an
 * Attachment and a SubAttachment, which are written only through the abstract setters the subclass
 * implements. Each getter returns the last value set, or null. Static factories without a
 * component argument forward to the overload that uses the default component.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.models.digitallibrary.SubAttachment;

@SuppressWarnings("unchecked")
public abstract class RowAttachmentSubAttachmentBinding extends ViewDataBinding {

    /**
     * Badge icon; the subclass draws it through BindingAdapters.setBadge from the whole
     * attachment.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewDigitalLibraryBadge;

    /**
     * A plain ImageView, unlike the AppCompat views beside it; its visibility is always the
     * inverse of the attachment's video flag.
     */
    @NonNull
    public final ImageView imageViewDigitalLibraryBadgeBg;

    /**
     * Main cover image; it receives both a background and the cover image from the bindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowDigitalLibraryImage;

    /**
     * Drives the badge, the background colour, the content type and the video-dependent
     * visibilities.
     */
    @Bindable
    protected Attachment mAttachment;

    /**
     * Drives the cover image URL and the play/pause and check icons.
     */
    @Bindable
    protected SubAttachment mSubAttachment;

    protected RowAttachmentSubAttachmentBinding(Object _bindingComponent, View _root,
          int _localFieldCount,
          androidx.appcompat.widget.AppCompatImageView imageViewDigitalLibraryBadge, ImageView imageViewDigitalLibraryBadgeBg,
          androidx.appcompat.widget.AppCompatImageView imageViewRowDigitalLibraryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewDigitalLibraryBadge = imageViewDigitalLibraryBadge;
        this.imageViewDigitalLibraryBadgeBg = imageViewDigitalLibraryBadgeBg;
        this.imageViewRowDigitalLibraryImage = imageViewRowDigitalLibraryImage;
    }

    public abstract void setAttachment(@Nullable Attachment attachment);

    @Nullable
    public Attachment getAttachment() {
        return mAttachment;
    }

    public abstract void setSubAttachment(@Nullable SubAttachment subAttachment);

    @Nullable
    public SubAttachment getSubAttachment() {
        return mSubAttachment;
    }

    @NonNull
    public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the row even when attachToRoot is false; attachToRoot
        // true also adds the row to root.
        return ViewDataBinding.<RowAttachmentSubAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment_sub_attachment, root, attachToRoot, component);
    }

    @NonNull
    public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<RowAttachmentSubAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment_sub_attachment, null, false, component);
    }

    public static RowAttachmentSubAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAttachmentSubAttachmentBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only for a view inflated from row_attachment_sub_attachment.
        return (RowAttachmentSubAttachmentBinding)bind(component, view, R.layout.row_attachment_sub_attachment);
    }
}
