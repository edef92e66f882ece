/*
 * Resolves the layout's views once in the constructor, then keeps them in step with the bound
 * Attachment. setAttachment and invalidateAll set bits in mDirtyFlags under the object lock and
 * call requestRebind. The runtime later calls executeBindings, which takes and clears the flags
 * and reads canSaveOffline, getLiked and isDownloadable once. From those three values it derives
 * colors, a label, a visibility and an icon, and pushes them to the views. The enable and icon
 * setters go through the BindingAdapters supplied by the binding component, so that component must
 * exist when the binding is built.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;

public class ViewHorizontalAttachmentActionsBindingImpl extends ViewHorizontalAttachmentActionsBinding {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to nest into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the like, understand and rate rows to slots 7, 8 and 9 of the mapped array;
     * executeBindings never touches them, so they are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 7);
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_understand, 8);
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_rate, 9);
    }
    /**
     * Views that carry bound values but are not exposed publicly; mapped slots 0, 1, 2, 5 and 6
     * hold the root row, the liked icon, the liked label, a plain View and the download label.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * mapBindings walks root into a 10-slot array, with tagged views at slots 0 to 6 and the
     * id-only rows at 7 to 9, and hands it to the private constructor.
     */
    public ViewHorizontalAttachmentActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewHorizontalAttachmentActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. The slot order here must match sViewsWithIds: rate
        // is slot 9 and understand is slot 8, not their declaration order.
        super(bindingComponent, root, 0
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Fails early when the binding component cannot supply BindingAdapters, which
        // executeBindings calls on every pass. The setTag(null) calls that follow clear the tags
        // mapBindings used to locate each view.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);this.buttonActivityAttachmentDetailsDownload.setTag(null);
        this.linearLayoutRowDigitalLibraryDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Queues a first full pass so every view is bound even if setAttachment is never called; a
        // null attachment then yields the disabled, not-liked state.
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
        if (BR.attachment == variableId) {
            setAttachment((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.dratelin.data.models.digitallibrary.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Takes and clears the flags atomically, so a setAttachment arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every derived value comes from the same attachment.
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;
        int mboundView2AndroidColorRationBoldGrayDarkAttachmentLikedTextViewAndroidColorColorPrimaryTextViewAndroidColorColorGrayDark = 0;
        boolean attachmentLiked = false;
        android.graphics.drawable.Drawable buttonActivityAttachmentDetailsDownloadAndroidDrawableIcSavedAttachmentAllowSaveOfflineDrawableIcDownloadDisabled = null;
        int mboundView6AndroidColorColorGrayDarkAttachmentAllowSaveOfflineMboundView6AndroidColorColorGrayLight = 0;
        int mboundView5BackgroundTintAttachmentAllowSaveOfflineMboundView5AndroidColorColorGrayDarkMboundView5AndroidColorColorGrayLight = 0;
        int mboundView1AndroidColorColorPrimaryMboundView1AndroidColorColorGrayDark = 0;
        boolean attachmentAllowSaveOffline = false;
        int attachmentAllowSaveOfflineVisibilityGoneVisibilityVisible = 0;
        boolean attachmentCanSaveOffline = false;
        java.lang.String attachmentCanSaveOfflineStringButtonActivityAttachmentDetailsSaveStringButtonActivityAttachmentDetailsDownload = null;

        // Mask 0x3 covers both the attachment-changed bit and the full-rebind bit; either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attachment all three booleans stay false. The label then uses the
                // download string, the liked views are colorGrayDark, the slot-5 view is visible
                // in colorGrayLight, and the button is disabled with ic_download_disabled.
                if (attachment != null) {
                    // read attachment.canSaveOffline
                    attachmentCanSaveOffline = attachment.canSaveOffline();
                    // read attachment.liked
                    attachmentLiked = attachment.getLiked();
                    // read attachment.isDownloadable
                    attachmentAllowSaveOffline = attachment.isDownloadable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentCanSaveOffline) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read attachment.isDownloadable ? View.GONE : View.VISIBLE
                attachmentAllowSaveOfflineVisibilityGoneVisibilityVisible = ((attachmentAllowSaveOffline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read attachment.canSaveOffline ? @string/button_activity_attachment_details_save : @string/button_activity_attachment_details_download
                attachmentCanSaveOfflineStringButtonActivityAttachmentDetailsSaveStringButtonActivityAttachmentDetailsDownload = ((attachmentCanSaveOffline)) ? (mboundView6.getResources().getString(R.string.button_activity_attachment_details_save)) : (mboundView6.getResources().getString(R.string.button_activity_attachment_details_download));
                // read attachment.liked ? @color/colorPrimary : @color/colorGrayDark
                mboundView2AndroidColorRationBoldGrayDarkAttachmentLikedTextViewAndroidColorColorPrimaryTextViewAndroidColorColorGrayDark = ((attachmentLiked) ? (getColorFromResource(mboundView2, R.color.colorPrimary)) : (getColorFromResource(mboundView2, R.color.colorGrayDark)));
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentLiked) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentAllowSaveOffline) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }


                // read attachment.liked ? @color/colorPrimary : @color/colorGrayDark
                mboundView1AndroidColorColorPrimaryMboundView1AndroidColorColorGrayDark = ((attachmentLiked) ? (getColorFromResource(mboundView1, R.color.colorPrimary)) : (getColorFromResource(mboundView1, R.color.colorGrayDark)));
                // read attachment.isDownloadable ? @drawable/ic_saved : @drawable/ic_download_disabled
                buttonActivityAttachmentDetailsDownloadAndroidDrawableIcSavedAttachmentAllowSaveOfflineDrawableIcDownloadDisabled = AppCompatResources.getDrawable(buttonActivityAttachmentDetailsDownload.getContext(),
                    ((attachmentAllowSaveOffline)) ? (R.drawable.ic_saved) : (R.drawable.ic_download_disabled));
                // read attachment.isDownloadable ? @color/colorGrayDark : @color/colorGrayLight
                mboundView6AndroidColorColorGrayDarkAttachmentAllowSaveOfflineMboundView6AndroidColorColorGrayLight = ((attachmentAllowSaveOffline) ? (getColorFromResource(mboundView6, R.color.colorGrayDark)) : (getColorFromResource(mboundView6, R.color.colorGrayLight)));
                // read attachment.isDownloadable ? @color/colorGrayDark : @color/colorGrayLight
                mboundView5BackgroundTintAttachmentAllowSaveOfflineMboundView5AndroidColorColorGrayDarkMboundView5AndroidColorColorGrayLight = ((attachmentAllowSaveOffline) ? (getColorFromResource(mboundView5, R.color.colorGrayDark)) : (getColorFromResource(mboundView5, R.color.colorGrayLight)));
        }
        // Example: liked true, isDownloadable false and canSaveOffline true give the save string
        // on slot 6 in colorGrayLight and colorPrimary on the liked icon tint and label. The
        // slot-5 view is visible on a colorGrayLight background, and the button and download row
        // are disabled with ic_download_disabled.
        if ((dirtyFlags & 0x3L) != 0) {

            // The enabled state of the button and of the download row, and the button's idle icon,
            // all follow isDownloadable and are applied through the component's BindingAdapters.
            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.buttonActivityAttachmentDetailsDownload, attachmentAllowSaveOffline);
            this.mBindingComponent.getBindingAdapters().setIdleIconDrawable(this.buttonActivityAttachmentDetailsDownload, buttonActivityAttachmentDetailsDownloadAndroidDrawableIcSavedAttachmentAllowSaveOfflineDrawableIcDownloadDisabled);
            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.linearLayoutRowDigitalLibraryDownload, attachmentAllowSaveOffline);
            this.mboundView2.setTextColor(mboundView2AndroidColorRationBoldGrayDarkAttachmentLikedTextViewAndroidColorColorPrimaryTextViewAndroidColorColorGrayDark);
            // The chosen color int is turned into a drawable by Converters before being set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5BackgroundTintAttachmentAllowSaveOfflineMboundView5AndroidColorColorGrayDarkMboundView5AndroidColorColorGrayLight));
            this.mboundView5.setVisibility(attachmentAllowSaveOfflineVisibilityGoneVisibilityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, attachmentCanSaveOfflineStringButtonActivityAttachmentDetailsSaveStringButtonActivityAttachmentDetailsDownload);
            this.mboundView6.setTextColor(mboundView6AndroidColorColorGrayDarkAttachmentAllowSaveOfflineMboundView6AndroidColorColorGrayLight);
            // setImageTintList exists only from API 21; on older builds the liked icon keeps its
            // untinted drawable while the label color still changes.
            if (getBuildSdkInt() >= 21) {

                    this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1AndroidColorColorPrimaryMboundView1AndroidColorColorGrayDark));
            }
        }
    }
    // dirty flag: bit 0 (0x1L) attachment changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
