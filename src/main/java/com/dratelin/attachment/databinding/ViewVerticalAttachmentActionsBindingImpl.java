/*
 * Keeps a vertical row of attachment actions (like, understand, download, rate) in step with one
 * Attachment model. The constructor maps the inflated views into fields and queues a first pass.
 * setAttachment and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later snapshots and clears those bits, reads five boolean flags from the model, and pushes
 * colors, icon tints, text, a drawable, enabled state and visibility onto the views. mDirtyFlags
 * is shared between the setters and the binding pass and is only changed inside
 * synchronized(this).
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;
import com.dratelin.data.binding.BindingAdapters;

public class ViewVerticalAttachmentActionsBindingImpl extends ViewVerticalAttachmentActionsBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. Their slots 12 and 13 in the bindings
        // array go straight to the superclass as the like and understand rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 12);
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_understand, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ViewVerticalAttachmentActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array. Slots 0 to 11 hold the views that
        // carry expressions, and slots 12 and 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type in the layout at that slot, or construction throws
     * ClassCastException.
     */
    private ViewVerticalAttachmentActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so the binding component
        // must provide BindingAdapters. This checks for it at construction rather than on the
        // first pass.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clearing the tags leaves each mapped view with no tag once it has been located.
        this.buttonActivityAttachmentDetailsDownload.setTag(null);
        this.linearLayoutRowDigitalLibraryDownload.setTag(null);
        this.linearLayoutRowDigitalLibraryRate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Queues the first pass. If no attachment has been set by the time the pass runs, every
        // model flag reads false (see executeBindings).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 bit is dropped without effect,
                // because executeBindings tests both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed. The field starts as all ones, so it also
            // reports pending before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for callers that set variables by id. Only BR.attachment is recognised; any
     * other id returns false and changes nothing. A value of another type under BR.attachment
     * throws ClassCastException.
     */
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

    /**
     * Stores the model before raising bit 0x1, so the pass that picks up the bit sees the new
     * value. It then notifies observers of this binding and queues a rebind. Passing null is
     * allowed and renders the all-false state.
     */
    @Override
    public void setAttachment(@Nullable com.dratelin.data.models.digitallibrary.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    /**
     * No fields of the attachment are observed, so changes made inside an Attachment after it is
     * set do not refresh the views. Call setAttachment again or invalidateAll to redraw.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;
        // Locals start as false, 0 or null. With a null attachment they stay false, which picks
        // the "off" branch of every choice below.
        boolean attachmentCanSave = false;
        boolean attachmentLiked = false;
        boolean rateEnabled = false;
        android.graphics.drawable.Drawable downloadDrawable = null;
        int viewVisibility = 0;
        int likeDrawableIconTint = 0;
        java.lang.String downloadBtnStr = null;
        boolean attachmentDownloadable = false;
        int downloadBackgroundColor = 0;
        int downloadTextColor = 0;
        int likeColor = 0;
        int rateDrawableIconTint = 0;
        boolean attachmentRatedValue = false;
        boolean attachmentUnderstand = false;
        int rateColor = 0;
        int understandColor = 0;
        int understandDrawableIconTint = 0;

        // Either bit, 0x1 from setAttachment or 0x2 from invalidateAll, recomputes every value.
        // There is no per-property partial update.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example with a null attachment: the label reads the download string, and the
                // download button and row are disabled with ic_download_disabled. mboundView10 is
                // visible in colorGrayLight. Like, understand and rate are colorGrayDark, and
                // rating stays enabled.
                if (attachment != null) {
                    // read attachment.canSave
                    attachmentCanSave = attachment.canSaveOffline();
                    // read attachment.liked
                    attachmentLiked = attachment.getLiked();
                    // read attachment.downloadable
                    attachmentDownloadable = attachment.isDownloadable();
                    // read attachment.ratedValue
                    attachmentRatedValue = attachment.isRatedValue();
                    // read attachment.understand
                    attachmentUnderstand = attachment.getUnderstand();
                }
                // record which branch of each condition was taken
                if((dirtyFlags & 0x3L) != 0) {
                    // These higher bits go only into the local dirtyFlags copy. mDirtyFlags is
                    // already cleared, so they never schedule another pass.
                    if(attachmentCanSave) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(attachmentLiked) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(attachmentDownloadable) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(attachmentRatedValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(attachmentUnderstand) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read attachment.canSave ? @string/button_activity_attachment_details_save : @string/button_activity_attachment_details_download
                downloadBtnStr = ((attachmentCanSave) ? (mboundView11.getResources().getString(R.string.button_activity_attachment_details_save)) : (mboundView11.getResources().getString(R.string.button_activity_attachment_details_download)));
                // read attachment.liked ? @color/colorPrimary : @color/colorGrayDark
                likeColor = getColorFromResource(mboundView2, attachmentLiked ? R.color.colorPrimary : R.color.colorGrayDark);
                // read attachment.liked ? @color/colorPrimary : @color/colorGrayDark
                likeDrawableIconTint = getColorFromResource(mboundView1, attachmentLiked ? R.color.colorPrimary : R.color.colorGrayDark);
                // read attachment.downloadable ? @drawable/ic_saved : @drawable/ic_download_disabled
                downloadDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonActivityAttachmentDetailsDownload.getContext(), ((attachmentDownloadable) ? (R.drawable.ic_saved) : (R.drawable.ic_download_disabled)));
                // read attachment.downloadable ? View.GONE : View.VISIBLE
                viewVisibility = ((attachmentDownloadable) ? (View.GONE) : (View.VISIBLE));
                // read attachment.downloadable ? @color/colorGrayDark : @color/colorGrayLight
                downloadBackgroundColor = getColorFromResource(mboundView10, attachmentDownloadable ? R.color.colorGrayDark : R.color.colorGrayLight);
                // read attachment.downloadable ? @color/colorGrayDark : @color/colorGrayLight
                downloadTextColor = getColorFromResource(mboundView11, attachmentDownloadable ? R.color.colorGrayDark : R.color.colorGrayLight);
                // read attachment.ratedValue ? @color/colorPrimary : @color/colorGrayDark
                rateColor = getColorFromResource(mboundView7, attachmentRatedValue ? R.color.colorPrimary : R.color.colorGrayDark);
                // read attachment.ratedValue ? @color/colorPrimary : @color/colorGrayDark
                rateDrawableIconTint = getColorFromResource(mboundView6, attachmentRatedValue ? R.color.colorPrimary : R.color.colorGrayDark);
                // read attachment.understand ? @color/colorPrimary : @color/colorGrayDark
                understandDrawableIconTint = getColorFromResource(mboundView3, attachmentUnderstand ? R.color.colorPrimary : R.color.colorGrayDark);
                // read attachment.understand ? @color/colorPrimary : @color/colorGrayDark
                understandColor = getColorFromResource(mboundView4, attachmentUnderstand ? R.color.colorPrimary : R.color.colorGrayDark);
            // read attachment.ratedValue ? false : true
            rateEnabled = !(attachmentRatedValue);
        }
        // Example: with downloadable true and ratedValue false, the download button is enabled
        // with the ic_saved icon. mboundView10 is gone with a colorGrayDark background, and the
        // rate row, icon and label are enabled. After ratedValue becomes true, those three are
        // disabled and tinted colorPrimary.
        if ((dirtyFlags & 0x3L) != 0) {

            // The enabled state of the download button and its row goes through the app's
            // BindingAdapters methods rather than View.setEnabled.
            mBindingComponent.getBindingAdapters().setBindingEnabled(this.buttonActivityAttachmentDetailsDownload, attachmentDownloadable);
            mBindingComponent.getBindingAdapters().setIdleIconDrawable(this.buttonActivityAttachmentDetailsDownload, downloadDrawable);
            mBindingComponent.getBindingAdapters().setBindingEnabled(this.linearLayoutRowDigitalLibraryDownload, attachmentDownloadable);
            // rateEnabled is the negation of ratedValue, so once an attachment is rated, the row,
            // its icon and its label are all disabled.
            this.linearLayoutRowDigitalLibraryRate.setEnabled(rateEnabled);
            // The color int is turned into a ColorDrawable used as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(downloadBackgroundColor));
            this.mboundView10.setVisibility(viewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, downloadBtnStr);
            this.mboundView11.setTextColor(downloadTextColor);
            this.mboundView2.setTextColor(likeColor);
            this.mboundView4.setTextColor(understandColor);
            this.mboundView6.setEnabled(rateEnabled);
            this.mboundView7.setEnabled(rateEnabled);
            this.mboundView7.setTextColor(rateColor);
            // setImageTintList exists only from API 21. On older devices the like, understand and
            // rate icons keep their default tint, while the text colors still change.
            if (getBuildSdkInt() >= 21) {
                {
                    this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(likeDrawableIconTint));
                    this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(understandDrawableIconTint));
                    this.mboundView6.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rateDrawableIconTint));
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
