/*
 * Binds one sub-attachment tile from two variables: setSubAttachment raises dirty bit 0x1,
 * setAttachment raises bit 0x2, and invalidateAll raises bit 0x4. executeBindings rebinds only the
 * views whose inputs changed. Mask 0x5 (subAttachment or full) updates the play/pause and check
 * icons, and mask 0x6 (attachment or full) updates the visibilities, badge and background. Mask
 * 0x7 (any change) reloads the cover image, which needs values from both variables. The flag word
 * is shared between the setters and the binding pass and is read and written only under
 * synchronized(this).
 */
package com.dratelin.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.models.digitallibrary.SubAttachment;

public class RowAttachmentSubAttachmentBindingImpl extends RowAttachmentSubAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowAttachmentSubAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5; slots 1 to 3 go to the public base fields, and slots 0, 4 and
        // 5 go to the private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAttachmentSubAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the badge (slot 3), then the badge background (slot 2), then the main
        // image (slot 1), so the slot numbers run backwards against the parameter list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // BindingAdapters is needed for setBadge and setDigitalLibraryAttachment; checking here
        // fails at construction instead of in the middle of a bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewDigitalLibraryBadge.setTag(null);
        this.imageViewDigitalLibraryBadgeBg.setTag(null);
        this.imageViewRowDigitalLibraryImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside all three masks 0x5, 0x6 and 0x7, so one full pass
                // touches every view.
                mDirtyFlags = 0x4L;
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
        // Both variable ids are accepted and any other id yields false; a value of the wrong type
        // for either id throws ClassCastException.
        if (BR.subAttachment == variableId) {
            setSubAttachment((SubAttachment) variable);
        }
        else if (BR.attachment == variableId) {
            setAttachment((Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubAttachment(@Nullable SubAttachment SubAttachment) {
        this.mSubAttachment = SubAttachment;
        synchronized(this) {
            // Only the icon views (mask 0x5) and the cover image (mask 0x7) react to this bit. For
            // example, flags 0x1 give 0x1 & 0x6 = 0, so the badge and visibility work is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subAttachment);
        super.requestRebind();
    }

    @Override
    public void setAttachment(@Nullable Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x2 hits masks 0x6 and 0x7 but not 0x5, so the icons keep their current
            // drawables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap under the lock, so a setter called during the pass leaves its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable playPauseIconRightCoverImageUrlViewContextgetDrawableIcPauseWhite = null;
        java.lang.String subAttachmentRightCoverImageUrl = null;
        // subAttachment
        com.dratelin.data.models.digitallibrary.SubAttachment subAttachment = mSubAttachment;
        // attachment.backgroundColor.resId
        int attachmentBackgroundColorResId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubAttachmentIsRun = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideo = false;
        boolean attachmentIsVideo = false;
        android.graphics.drawable.Drawable checkCircleIconRightCoverImageUrlViewContextgetDrawableIcCircleCheckBlue = null;
        // attachment.contentType
        com.dratelin.data.models.digitallibrary.AttachmentTypes attachmentContentType = null;
        int androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideoViewVISIBLEInt = 0;
        boolean subAttachmentIsRun = false;
        // attachment
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;
        com.dratelin.data.models.BackgroundColor attachmentBackgroundColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideoViewGONEInt = 0;

        // Both variables are read on any change because the cover image binding below takes the
        // URL from subAttachment and the type and colour from attachment. A null variable leaves
        // its values at null or 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (subAttachment != null) {
                    // read subAttachment.rightCoverImageUrl
                    subAttachmentRightCoverImageUrl = subAttachment.getRightCoverImageUrl();
                }

                if (attachment != null) {
                    // read attachment.contentType
                    attachmentContentType = attachment.getContentType();
                    // read attachment.backgroundColor
                    attachmentBackgroundColor = attachment.getBackgroundColor();
                }


            // A missing background colour leaves the resource id at 0.
            if (attachmentBackgroundColor != null) {
                // read attachment.backgroundColor.resId
                attachmentBackgroundColorResId = attachmentBackgroundColor.getResId();
            }


            if ((dirtyFlags & 0x5L) != 0) {

                        if (subAttachment != null) {
                            // read subAttachment.isRun
                            subAttachmentIsRun = subAttachment.isRun();
                        }
                if((dirtyFlags & 0x5L) != 0) {
                    if(subAttachmentIsRun) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(subAttachment.isRun)
                    androidxDatabindingViewDataBindingSafeUnboxSubAttachmentIsRun = androidx.databinding.ViewDataBinding.safeUnbox(subAttachmentIsRun);
                // isRun true loads the blue check for view 5; false leaves that drawable null, so
                // view 5 is cleared.
                if(androidxDatabindingViewDataBindingSafeUnboxSubAttachmentIsRun) {
                        checkCircleIconRightCoverImageUrlViewContextgetDrawableIcCircleCheckBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), com.dratelin.attachment.R.drawable.ic_circle_check_blue);
                }
                // For example, isRun true puts ic_pause_white on view 4, and false puts
                // ic_play_circle_white there.
                if(androidxDatabindingViewDataBindingSafeUnboxSubAttachmentIsRun) {
                        playPauseIconRightCoverImageUrlViewContextgetDrawableIcPauseWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.dratelin.attachment.R.drawable.ic_pause_white);
                }
                else {
                        playPauseIconRightCoverImageUrlViewContextgetDrawableIcPauseWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.dratelin.attachment.R.drawable.ic_play_circle_white);
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                        // A null attachment counts as not a video.
                        if (attachment != null) {
                            // read attachment.isVideo
                            attachmentIsVideo = attachment.isVideo();
                        }
                // isVideo sets two opposite visibilities: true gives VISIBLE for view 4 and GONE
                // for the badge background and view 5, and false gives the reverse.
                if((dirtyFlags & 0x6L) != 0) {
                    if(attachmentIsVideo) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(attachment.isVideo)
                    androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideo = androidx.databinding.ViewDataBinding.safeUnbox(attachmentIsVideo);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(attachment.isVideo)
                    androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideoViewVISIBLEInt = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideo ? android.view.View.VISIBLE : android.view.View.GONE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(attachment.isVideo)
                    androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideoViewGONEInt = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideo ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The badge background and view 5 share the inverse-of-video value, while view 4 takes
            // the direct one.
            this.imageViewDigitalLibraryBadgeBg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideoViewGONEInt);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideoViewVISIBLEInt);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAttachmentIsVideoViewGONEInt);

            com.dratelin.data.binding.BindingAdapters setBadge = mBindingComponent.getBindingAdapters();
            // The adapter receives the whole attachment, which may be null, and decides the badge
            // from it.
            setBadge.setBadge(this.imageViewDigitalLibraryBadge, attachment);
            // The value handed to the converter is the backgroundColor resId read above, or 0 when
            // no attachment or colour is set.
            android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableAttachmentBackgroundColorResId = androidx.databinding.adapters.Converters.convertColorToDrawable(attachmentBackgroundColorResId);

            // This background is applied before setDigitalLibraryAttachment runs on the same view
            // in the 0x7 block below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewRowDigitalLibraryImage, androidxDatabindingAdaptersConvertersConvertColorToDrawableAttachmentBackgroundColorResId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratelin.data.binding.BindingAdapters setDigitalLibraryAttachment = mBindingComponent.getBindingAdapters();
            // Runs on any change, after the background step when both fire, using the URL from
            // subAttachment and the type and colour id from attachment.
            setDigitalLibraryAttachment.setDigitalLibraryAttachment(this.imageViewRowDigitalLibraryImage, subAttachmentRightCoverImageUrl
            , attachmentContentType, attachmentBackgroundColorResId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null check drawable here clears any icon left over from an earlier bind where
            // isRun was true.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, playPauseIconRightCoverImageUrlViewContextgetDrawableIcPauseWhite);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, checkCircleIconRightCoverImageUrlViewContextgetDrawableIcCircleCheckBlue);
        }
    }
}
