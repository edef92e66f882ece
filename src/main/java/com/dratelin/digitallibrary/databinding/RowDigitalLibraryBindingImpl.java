/*
 * Binds one digital-library row card to an Attachment model held in mLibrary. The constructors
 * locate the row's 24 views through mapBindings, clear their tags and call invalidateAll, which
 * queues the first executeBindings pass. setLibrary or setVariable stores a new Attachment and
 * sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. Either bit makes executeBindings
 * read every property of the attachment once, derive texts, colours and visibilities from them,
 * and push the results into the views. mDirtyFlags is the state these methods share, and every
 * method here reads or writes it under this object's lock.
 */
package com.dratelin.digitallibrary.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.digitallibrary.BR;
import com.dratelin.digitallibrary.R;

/**
 * Declares no model field of its own: mLibrary and the named views such as
 * imageViewRowDigitalLibraryAvatar belong to the RowDigitalLibraryBinding superclass, which
 * receives the views through the private constructor.
 */
public class RowDigitalLibraryBindingImpl extends RowDigitalLibraryBinding {

    /**
     * No layouts are included into this row, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the like container's view id to slot 23 of the bindings array so mapBindings can
        // place that view by its id; the private constructor reads it back as bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shown only when the course title is non-empty; it shares courseTitleVisibility with
     * mboundView11, which carries the title text itself.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Paired with mboundView13 in the same way, both following attachmentTitleVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    /**
     * Like icon, tinted colorPrimary when the attachment is liked and colorGrayDark otherwise; the
     * tint is applied only on API 21 and later.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    /**
     * Rate icon, disabled and tinted colorPrimary once the attachment is rated, enabled and gray
     * while it is not.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    /**
     * Video indicator, visible only when isVideo() returns true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * Asks mapBindings for an array of 24 view slots, indices 0 to 23, taken from the inflated
     * root, then hands that array to the private constructor.
     */
    public RowDigitalLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The index in bindings decides which view each field receives, and a cast throws
     * ClassCastException if the layout puts a different view type in that slot. The 0 passed to
     * super is the count of observed fields, none here.
     */
    @SuppressWarnings("unchecked")
    private RowDigitalLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Fails early if no binding component supplies BindingAdapters, because executeBindings
        // calls mBindingComponent.getBindingAdapters() for the badge, the avatar and the cover
        // image.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.buttonRowDigitalLibraryOpenInBrowser.setTag(null);
        this.imageViewDigitalLibraryBadge.setTag(null);
        this.imageViewDigitalLibraryBadgeBg.setTag(null);
        this.imageViewDigitalLibrarySubAttachments.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.imageViewRowDigitalLibraryImage.setTag(null);
        this.linearLayoutRowDigitalLibraryRate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even if
        // setLibrary is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings treats
                // 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one left by a setLibrary call that has not been bound yet,
            // means the views still show older values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the library variable is accepted. Any other id leaves the binding unchanged and
        // returns false, and a non-Attachment value for BR.library throws ClassCastException at
        // the cast.
        if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        // A null attachment is allowed; executeBindings then binds defaults such as zero counts,
        // false flags and null texts.
        this.mLibrary = Library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.library are notified first, then requestRebind queues the view update.
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so changes made inside the Attachment after
        // setLibrary reach the views only through another setLibrary or invalidateAll call.
        return false;
    }

    /**
     * Works in stages: it snapshots the flags, reads the attachment's properties, derives values,
     * records each condition's branch as extra flag bits, evaluates the costlier expressions only
     * on the branch that needs them, and finally writes every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing mDirtyFlags under the lock means a setLibrary that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        java.lang.String libraryCourseTitle = null;
        java.lang.String libraryRightImageUrl = null;
        boolean libraryRated = false;
        com.dratelin.data.models.digitallibrary.AttachmentTypes libraryContentType = null;
        java.lang.String libraryAttachmentTitle = null;
        int libraryLikeCount = 0;
        boolean libraryIsVideo = false;
        int libraryUnderstandCount = 0;
        java.lang.String libraryPublishDate = null;
        com.dratelin.data.models.BackgroundColor libraryBackgroundColor = null;
        java.lang.String libraryRightCoverImageUrl = null;
        java.lang.Boolean libraryIsWebsiteType = null;
        java.lang.String libraryRate = null;
        java.lang.String libraryUserId = null;
        java.lang.String libraryTeacherFullName = null;
        int libraryTotalViews = 0;
        boolean libraryLiked = false;
        boolean libraryHasMultiAttachment = false;

        boolean libraryCourseTitleIsNull = false;
        boolean libraryAttachmentTitleIsNull = false;
        boolean libraryHasRate = false;
        boolean libraryIsWebsiteTypeUnboxed = false;
        boolean libraryCourseTitleIsEmpty = false;
        boolean libraryAttachmentTitleIsEmpty = false;
        boolean showSubAttachments = false;
        boolean rateEnabled = false;
        int rateIconTint = 0;
        int rateTextColor = 0;
        int likeIconTint = 0;
        int likeTextColor = 0;
        int libraryBackgroundColorResId = 0;
        int openInBrowserVisibility = 0;
        int badgeBgVisibility = 0;
        int videoIconVisibility = 0;
        int subAttachmentsVisibility = 0;
        int courseTitleVisibility = 0;
        int attachmentTitleVisibility = 0;
        java.lang.String likeText = null;
        java.lang.String understandText = null;
        java.lang.String rateText = null;
        java.lang.String rateTextWithRate = null;
        java.lang.String rateTextWithZero = null;
        java.lang.String viewsText = null;

        // Both trigger bits lead here. With a null library every local keeps its default: isVideo
        // is false, so the badge background shows; both titles are null, so they hide; the rate is
        // null, so label_rate is formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // Taken from the root view's context for the plural views label below.
                android.content.res.Resources resources = getRoot().getContext().getResources();

                // Each getter is called once and its result kept in a local, so all derived values
                // below come from one reading of the attachment.
                if (library != null) {
                    libraryCourseTitle = library.getCourseTitle();
                    libraryRightImageUrl = library.getRightImageUrl();
                    libraryRated = library.isRatedValue();
                    libraryContentType = library.getContentType();
                    libraryAttachmentTitle = library.getAttachmentTitle();
                    libraryLikeCount = library.likeCountValue();
                    libraryIsVideo = library.isVideo();
                    libraryUnderstandCount = library.getUnderstandCount();
                    libraryPublishDate = library.getPublishDate();
                    libraryBackgroundColor = library.getBackgroundColor();
                    libraryRightCoverImageUrl = library.getRightCoverImageUrl();
                    libraryIsWebsiteType = library.isWebsiteType();
                    libraryRate = library.getRate();
                    libraryUserId = library.getUserId();
                    libraryTeacherFullName = library.getTeacherFullName();
                    libraryTotalViews = library.getTotalViews();
                    libraryLiked = library.getLiked();
                }

                // each branch marks which dependent expressions have to be evaluated below
                if ((dirtyFlags & 0x3L) != 0) {
                    if(libraryRated) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Only the video branch sets 0x2000000, the bit that later allows
                    // hasMultiAttachment to be read; for non-video items that getter is never
                    // called.
                    if(libraryIsVideo) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(libraryLiked) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read library.courseTitle == null
                libraryCourseTitleIsNull = libraryCourseTitle == null;
                // read library.isRated ? @color/colorPrimary : @color/colorGrayDark
                rateIconTint = ((libraryRated) ? (getColorFromResource(mboundView21, R.color.colorPrimary)) : (getColorFromResource(mboundView21, R.color.colorGrayDark)));
                // read library.isRated ? @color/colorPrimary : @color/colorGrayDark
                rateTextColor = ((libraryRated) ? (getColorFromResource(mboundView22, R.color.colorPrimary)) : (getColorFromResource(mboundView22, R.color.colorGrayDark)));
                // read !library.isRated
                rateEnabled = !libraryRated;
                // read library.attachmentTitle == null
                libraryAttachmentTitleIsNull = libraryAttachmentTitle == null;
                // read context.getString(R.string.label_like, library.likeCountValue)
                likeText = getRoot().getContext().getString(R.string.label_like, libraryLikeCount);
                // read library.isVideo ? View.GONE : View.VISIBLE
                badgeBgVisibility = ((libraryIsVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read library.isVideo ? View.VISIBLE : View.GONE
                videoIconVisibility = ((libraryIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read context.getString(R.string.label_understand, library.understandCount)
                understandText = getRoot().getContext().getString(R.string.label_understand, libraryUnderstandCount);
                // read safeUnbox(library.isWebsiteType)
                libraryIsWebsiteTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(libraryIsWebsiteType);
                // read library.rate != null
                libraryHasRate = libraryRate != null;
                // read library.liked ? @color/colorPrimary : @color/colorGrayDark
                likeTextColor = ((libraryLiked) ? (getColorFromResource(mboundView19, R.color.colorPrimary)) : (getColorFromResource(mboundView19, R.color.colorGrayDark)));
                // read library.liked ? @color/colorPrimary : @color/colorGrayDark
                likeIconTint = ((libraryLiked) ? (getColorFromResource(mboundView18, R.color.colorPrimary)) : (getColorFromResource(mboundView18, R.color.colorGrayDark)));

                // A non-null course title sets 0x100000, which enables the isEmpty() check further
                // down; a null title skips that check, so isEmpty() is never called on null.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(libraryCourseTitleIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The same scheme applies to the attachment title, with 0x10000000 gating its
                // isEmpty() check.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(libraryAttachmentTitleIsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(libraryIsWebsiteTypeUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x80 selects formatting the rate string itself and 0x40 selects formatting 0.
                // Exactly one of them is set here, so only one getString call runs.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(libraryHasRate) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Without a background colour the resId stays 0, and that 0 is what both the
                // background drawable and setDigitalLibraryAttachment receive.
                if (libraryBackgroundColor != null) {
                    // read library.backgroundColor.resId
                    libraryBackgroundColorResId = libraryBackgroundColor.getResId();
                }
                // For example, totalViews 1 picks the quantity form of label_views for one item
                // and also passes 1 as the format argument; if resources is null, viewsText stays
                // null and the views label shows no text.
                if (resources != null) {
                    // read resources.getQuantityString(R.plurals.label_views, library.totalViews, library.totalViews)
                    viewsText = resources.getQuantityString(R.plurals.label_views, libraryTotalViews, libraryTotalViews);
                }
                // read safeUnbox(library.isWebsiteType) ? View.VISIBLE : View.GONE
                openInBrowserVisibility = ((libraryIsWebsiteTypeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x10000000L) != 0) {
                if (libraryAttachmentTitle != null) {
                    // read library.attachmentTitle.isEmpty()
                    libraryAttachmentTitleIsEmpty = libraryAttachmentTitle.isEmpty();
                }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (library != null) {
                    // read library.hasMultiAttachment
                    libraryHasMultiAttachment = library.getHasMultiAttachment();
                }
        }
        // Reached only for a non-null course title, so isEmpty() never sees null here.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (libraryCourseTitle != null) {
                    // read library.courseTitle.isEmpty()
                    libraryCourseTitleIsEmpty = libraryCourseTitle.isEmpty();
                }
        }
        // Either rate bit enters this block, and the inner checks format just the variant chosen
        // earlier.
        if ((dirtyFlags & 0xc0L) != 0) {

                if ((dirtyFlags & 0x80L) != 0) {

                        // read context.getString(R.string.label_rate, library.rate)
                        rateTextWithRate = getRoot().getContext().getString(R.string.label_rate, libraryRate);
                }
                if ((dirtyFlags & 0x40L) != 0) {

                        // read context.getString(R.string.label_rate, 0)
                        rateTextWithZero = getRoot().getContext().getString(R.string.label_rate, 0);
                }
        }

        // Combines the branch results. A null course title counts as empty without its isEmpty()
        // value, "" counts as empty, and a non-empty title does not; the attachment title follows
        // the same rule.
        if((dirtyFlags & 0x3L) != 0) {

                // read library.rate != null ? label_rate(library.rate) : label_rate(0)
                rateText = ((libraryHasRate) ? (rateTextWithRate) : (rateTextWithZero));
                // read library.courseTitle == null || library.courseTitle.isEmpty()
                libraryCourseTitleIsEmpty = ((libraryCourseTitleIsNull) ? (true) : (libraryCourseTitleIsEmpty));
                // read library.isVideo && library.hasMultiAttachment
                showSubAttachments = ((libraryIsVideo) ? (libraryHasMultiAttachment) : (false));
                // read library.attachmentTitle == null || library.attachmentTitle.isEmpty()
                libraryAttachmentTitleIsEmpty = ((libraryAttachmentTitleIsNull) ? (true) : (libraryAttachmentTitleIsEmpty));

                if ((dirtyFlags & 0x3L) != 0) {
                    if(libraryCourseTitleIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(showSubAttachments) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(libraryAttachmentTitleIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // A video with several attachments makes showSubAttachments true, so the
                // sub-attachments icon is VISIBLE; a non-video item gives GONE whatever
                // hasMultiAttachment would return.
                subAttachmentsVisibility = ((showSubAttachments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                courseTitleVisibility = ((libraryCourseTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                attachmentTitleVisibility = ((libraryAttachmentTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Writes every view whenever either trigger bit was set, with no per-view skipping, so a
        // single setLibrary refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonRowDigitalLibraryOpenInBrowser.setVisibility(openInBrowserVisibility);
            // The adapter receives the whole attachment, possibly null, and chooses the badge from
            // it.
            mBindingComponent.getBindingAdapters().setBadge(this.imageViewDigitalLibraryBadge, library);
            this.imageViewDigitalLibraryBadgeBg.setVisibility(badgeBgVisibility);
            this.imageViewDigitalLibrarySubAttachments.setVisibility(subAttachmentsVisibility);
            // Avatar image and user id come from the same attachment, so the profile view's
            // picture and its user id stay in step.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, libraryRightImageUrl);
            this.imageViewRowDigitalLibraryAvatar.setUserId(libraryUserId);
            // libraryBackgroundColorResId goes both into the backdrop drawable and into
            // setDigitalLibraryAttachment, so the adapter sees the same value as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewRowDigitalLibraryImage, androidx.databinding.adapters.Converters.convertColorToDrawable(libraryBackgroundColorResId));
            mBindingComponent.getBindingAdapters().setDigitalLibraryAttachment(this.imageViewRowDigitalLibraryImage, libraryRightCoverImageUrl, libraryContentType, libraryBackgroundColorResId);
            // rateEnabled is the negation of isRatedValue(), so once an item is rated the
            // container, its icon and its text stop being enabled while their colours switch to
            // colorPrimary.
            this.linearLayoutRowDigitalLibraryRate.setEnabled(rateEnabled);
            this.mboundView10.setVisibility(courseTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, libraryCourseTitle);
            this.mboundView11.setVisibility(courseTitleVisibility);
            this.mboundView12.setVisibility(attachmentTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, libraryAttachmentTitle);
            this.mboundView13.setVisibility(attachmentTitleVisibility);
            // likeText and understandText format the counts into label_like and label_understand;
            // with a null library both format 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, likeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, understandText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, rateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewsText);
            this.mboundView19.setTextColor(likeTextColor);
            this.mboundView21.setEnabled(rateEnabled);
            this.mboundView22.setEnabled(rateEnabled);
            this.mboundView22.setTextColor(rateTextColor);
            this.mboundView5.setVisibility(videoIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryTeacherFullName);
            // setImageTintList exists only from API 21, so on older devices the like and rate
            // icons keep the tint they already have.
            if (getBuildSdkInt() >= 21) {

                this.mboundView18.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(likeIconTint));
                this.mboundView21.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rateIconTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
