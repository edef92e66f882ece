/*
 * Binds one digital-library Attachment to the views of a card row. The constructor collects the
 * inflated view tree into a 26-slot array, splits it between superclass fields and the local
 * mboundView fields, and then calls invalidateAll to schedule a first full bind. setLibrary and
 * setVariable store the attachment and mark dirty bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears those bits under the object lock, reads the attachment once and
 * derives texts, colours and visibilities in three stages before pushing them into the views.
 * mDirtyFlags is the state shared between the setters and the bind pass.
 */
package com.dratelin.partnerscontentlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.partnerscontentlibrary.BR;
import com.dratelin.partnerscontentlibrary.R;

@SuppressWarnings("unchecked")
public class RowTeleschoolBindingImpl extends RowTeleschoolBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 25 holds the like layout; it is handed to the superclass but never receives bound
        // data below.
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 25);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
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
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    /**
     * Like icon, tinted by the liked state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    /**
     * Rate icon, tinted and enabled by the rated state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    /**
     * Shown only when the attachment is a video.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * Scans root for tagged and id-mapped views into an array of 26 entries, slots 0 to 25, and
     * passes that array to the private constructor.
     */
    public RowTeleschoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1–4, 6–9, 22 and 25 go to superclass fields and the rest to local fields; the 0 tells
     * the superclass that no observable fields are watched, which is why onFieldChange has no
     * cases.
     */
    private RowTeleschoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // executeBindings dereferences mBindingComponent.getBindingAdapters(), so a missing
        // binding component is rejected here, at construction, instead of failing during the first
        // bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Each mapped view's tag is reset to null once the lookup has used it; the id-mapped slot
        // 25 is not reset because it was found by id.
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
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        // Ties the root view to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first bind fills every view
        // even if setLibrary is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; any leftover derived bits are dropped, which is
     * harmless because executeBindings recomputes them from the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.library is accepted. Any other id leaves the binding unchanged and returns false,
     * and a non-Attachment value fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the attachment, which may be null, sets bit 0x1, notifies listeners of BR.library and
     * requests a rebind; the views change only when executeBindings later runs.
     */
    @Override
    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        this.mLibrary = Library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered for this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Computes all view values from mLibrary and applies them. The local dirtyFlags copy also
     * records which branch each condition took, so later stages can skip work that would be
     * needless or would fail on null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setLibrary arriving during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLibrary is read once, so the whole pass uses one consistent attachment even if the
        // field is replaced mid-bind.
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        com.dratelin.data.models.digitallibrary.AttachmentTypes libraryContentType = null;
        java.lang.String libraryGrade = null;
        java.lang.String librarySectionName = null;
        java.lang.String libraryTitle = null;
        java.lang.String libraryRate = null;
        java.lang.String libraryUserId = null;
        java.lang.String libraryTeacherFullName = null;
        java.lang.String libraryPublishDate = null;
        java.lang.String libraryRightImageUrl = null;
        java.lang.String libraryRightCoverImageUrl = null;
        // These defaults remain when the library is null: strings null, booleans false and numbers
        // 0.
        boolean libraryVideo = false;
        boolean notLibraryRatedValue = false;
        boolean libraryTitleNull = false;
        boolean librarySectionNameNull = false;
        boolean libraryRateNotNull = false;
        boolean libraryGradeNull = false;
        int libraryRatedValueColorMboundView24 = 0;
        int libraryRatedValueColorMboundView23 = 0;
        int libraryLikedColorMboundView20 = 0;
        int libraryLikedColorMboundView21 = 0;
        int libraryVideoGone = 0;
        int libraryVideoVisible = 0;
        int libraryWebsiteTypeVisibility = 0;
        int libraryBackgroundColorResId = 0;
        java.lang.String libraryLikeText = null;
        java.lang.String libraryUnderstandText = null;
        java.lang.String libraryTotalViewsText = null;

        // Bit 0x1 (library set) or bit 0x2 (invalidate all) requires the full recomputation; with
        // neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.content.res.Resources resources = getRoot().getContext().getResources();
            boolean libraryRatedValue = false;
            int libraryLikeCountValue = 0;
            int libraryUnderstandCount = 0;
            com.dratelin.data.models.BackgroundColor libraryBackgroundColor = null;
            java.lang.Boolean libraryWebsiteType = null;
            boolean libraryLiked = false;
            int libraryTotalViews = 0;

                // With a null library nothing is read, so the like and understand labels are
                // formatted with 0, views is pluralised for 0, and title, section and grade end up
                // hidden.
                if (library != null) {
                    // read library.rightImageUrl
                    libraryRightImageUrl = library.getRightImageUrl();
                    // read library.isRatedValue()
                    libraryRatedValue = library.isRatedValue();
                    // read library.contentType
                    libraryContentType = library.getContentType();
                    // read library.title
                    libraryTitle = library.getTitle();
                    // read library.likeCountValue()
                    libraryLikeCountValue = library.likeCountValue();
                    // read library.isVideo()
                    libraryVideo = library.isVideo();
                    // read library.understandCount
                    libraryUnderstandCount = library.getUnderstandCount();
                    // read library.publishDate
                    libraryPublishDate = library.getPublishDate();
                    // read library.sectionName
                    librarySectionName = library.getSectionName();
                    // read library.backgroundColor
                    libraryBackgroundColor = library.getBackgroundColor();
                    // read library.rightCoverImageUrl
                    libraryRightCoverImageUrl = library.getRightCoverImageUrl();
                    // read library.isWebsiteType
                    libraryWebsiteType = library.isWebsiteType();
                    // read library.rate
                    libraryRate = library.getRate();
                    // read library.userId
                    libraryUserId = library.getUserId();
                    // read library.teacherFullName
                    libraryTeacherFullName = library.getTeacherFullName();
                    // read library.grade
                    libraryGrade = library.getGrade();
                    // read library.totalViews
                    libraryTotalViews = library.getTotalViews();
                    // read library.liked
                    libraryLiked = library.getLiked();
                }
            // This check always passes inside the outer block. The rated branch bits, like the
            // video and liked bits below, only record the choice in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryRatedValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // A video sets 0x20000000, and that bit is what later allows hasMultiAttachment to be
            // read.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryVideo) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryLiked) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read library.isRatedValue() ? colorPrimary : colorGrayDark
                libraryRatedValueColorMboundView24 = libraryRatedValue ? getColorFromResource(mboundView24, R.color.colorPrimary) : getColorFromResource(mboundView24, R.color.colorGrayDark);
                // read !library.isRatedValue()
                notLibraryRatedValue = !libraryRatedValue;
                // read library.isRatedValue() ? colorPrimary : colorGrayDark
                libraryRatedValueColorMboundView23 = libraryRatedValue ? getColorFromResource(mboundView23, R.color.colorPrimary) : getColorFromResource(mboundView23, R.color.colorGrayDark);
                // read library.title == null
                libraryTitleNull = libraryTitle == null;
                // read context.getString(R.string.label_like, library.likeCountValue())
                libraryLikeText = getRoot().getContext().getString(R.string.label_like, libraryLikeCountValue);
                // read library.isVideo() ? View.GONE : View.VISIBLE
                libraryVideoGone = libraryVideo ? android.view.View.GONE : android.view.View.VISIBLE;
                // read library.isVideo() ? View.VISIBLE : View.GONE
                libraryVideoVisible = libraryVideo ? android.view.View.VISIBLE : android.view.View.GONE;
                // read context.getString(R.string.label_understand, library.understandCount)
                libraryUnderstandText = getRoot().getContext().getString(R.string.label_understand, libraryUnderstandCount);
                // read library.sectionName == null
                librarySectionNameNull = librarySectionName == null;
                // read safeUnbox(library.isWebsiteType)
                boolean safeUnboxLibraryWebsiteType = androidx.databinding.ViewDataBinding.safeUnbox(libraryWebsiteType);
                // read library.rate != null
                libraryRateNotNull = libraryRate != null;
                // read library.grade == null
                libraryGradeNull = libraryGrade == null;
                // read library.liked ? colorPrimary : colorGrayDark
                libraryLikedColorMboundView20 = libraryLiked ? getColorFromResource(mboundView20, R.color.colorPrimary) : getColorFromResource(mboundView20, R.color.colorGrayDark);
                // read library.liked ? colorPrimary : colorGrayDark
                libraryLikedColorMboundView21 = libraryLiked ? getColorFromResource(mboundView21, R.color.colorPrimary) : getColorFromResource(mboundView21, R.color.colorGrayDark);

            // Only a non-null title sets 0x40000000, which guards the isEmpty call further down; a
            // null title takes 0x80000000 and is never dereferenced.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryTitleNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // The same split applies to the section name: 0x100000000 means non-null, and only
            // then is isEmpty read.
            if((dirtyFlags & 0x3L) != 0) {
                if(librarySectionNameNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // safeUnbox turns a null isWebsiteType into false, so a missing value chooses the
            // not-website branch and the open-in-browser button becomes GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxLibraryWebsiteType) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // A non-null rate sets 0x2000, which formats the rate string itself; a null rate sets
            // 0x1000, which formats the same label with 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryRateNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A non-null grade sets 0x100, and only that bit lets grade.isEmpty run.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryGradeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read library.backgroundColor != null ? library.backgroundColor.resId : 0
                libraryBackgroundColorResId = libraryBackgroundColor != null ? libraryBackgroundColor.getResId() : 0;
                // read resources.getQuantityString(R.plurals.label_views, library.totalViews, library.totalViews)
                libraryTotalViewsText = resources != null ? resources.getQuantityString(R.plurals.label_views, libraryTotalViews, libraryTotalViews) : null;
                // read safeUnbox(library.isWebsiteType) ? View.VISIBLE : View.GONE
                libraryWebsiteTypeVisibility = safeUnboxLibraryWebsiteType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        boolean libraryGradeEmpty = false;
        boolean librarySectionNameEmpty = false;
        java.lang.String libraryRateText = null;
        java.lang.String libraryRateZeroText = null;
        boolean libraryHasMultiAttachment = false;
        boolean libraryTitleEmpty = false;

        // The second stage computes only the values whose bit was chosen above, so no isEmpty or
        // format call ever runs on a null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (libraryGrade != null) {
                    // read library.grade.empty
                    libraryGradeEmpty = libraryGrade.isEmpty();
                }
        }
        // Empty stays false when the section name is null; the third stage uses the null flag for
        // that case instead.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (librarySectionName != null) {
                    // read library.sectionName.empty
                    librarySectionNameEmpty = librarySectionName.isEmpty();
                }
        }
        // For example, a null rate produces getString(label_rate, 0), which keeps the rate line
        // filled instead of blank.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read context.getString(R.string.label_rate, 0)
                libraryRateZeroText = getRoot().getContext().getString(R.string.label_rate, 0);
        }
        // For example, a rate of "4.5" is passed as the string format argument, giving
        // getString(label_rate, "4.5").
        if ((dirtyFlags & 0x2000L) != 0) {

                // read context.getString(R.string.label_rate, library.rate)
                libraryRateText = getRoot().getContext().getString(R.string.label_rate, libraryRate);
        }
        // hasMultiAttachment is fetched only for videos, because non-videos always take false in
        // the third stage.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (library != null) {
                    // read library.hasMultiAttachment
                    libraryHasMultiAttachment = library.getHasMultiAttachment();
                }
        }
        // Reached only for a non-null title, so libraryTitle.isEmpty cannot throw.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (libraryTitle != null) {
                    // read library.title.empty
                    libraryTitleEmpty = libraryTitle.isEmpty();
                }
        }
        // batch finished
        boolean libraryGradeNullOrEmpty = false;
        boolean libraryVideoHasMultiAttachment = false;
        boolean libraryTitleNullOrEmpty = false;
        boolean librarySectionNameNullOrEmpty = false;
        java.lang.String libraryRateDisplayText = null;
        int libraryGradeVisibility = 0;
        int librarySubAttachmentsVisibility = 0;
        int libraryTitleVisibility = 0;
        int librarySectionNameVisibility = 0;

        // The third stage merges the null and empty checks. For example, a title of "" gives
        // titleNull false and titleEmpty true, so titleNullOrEmpty is true and both title views
        // become GONE; a null title reaches true without reading isEmpty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read library.grade == null ? true : library.grade.empty
                libraryGradeNullOrEmpty = libraryGradeNull ? true : libraryGradeEmpty;
                // read library.rate != null ? rate text : zero rate text
                libraryRateDisplayText = libraryRateNotNull ? libraryRateText : libraryRateZeroText;
                // read library.isVideo() ? library.hasMultiAttachment : false
                libraryVideoHasMultiAttachment = libraryVideo ? libraryHasMultiAttachment : false;
                // read library.title == null ? true : library.title.empty
                libraryTitleNullOrEmpty = libraryTitleNull ? true : libraryTitleEmpty;
                // read library.sectionName == null ? true : library.sectionName.empty
                librarySectionNameNullOrEmpty = librarySectionNameNull ? true : librarySectionNameEmpty;
            // The bits from here on record the merged outcomes in the local copy; no later stage
            // tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryGradeNullOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The sub-attachments icon is visible only when the attachment is a video that also
            // has several attachments; a non-video with several attachments still hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryVideoHasMultiAttachment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(libraryTitleNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(librarySectionNameNullOrEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read grade null or empty ? View.GONE : View.VISIBLE
                libraryGradeVisibility = libraryGradeNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read video with several attachments ? View.VISIBLE : View.GONE
                librarySubAttachmentsVisibility = libraryVideoHasMultiAttachment ? android.view.View.VISIBLE : android.view.View.GONE;
                // read title null or empty ? View.GONE : View.VISIBLE
                libraryTitleVisibility = libraryTitleNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read section name null or empty ? View.GONE : View.VISIBLE
                librarySectionNameVisibility = librarySectionNameNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Every view is written on each full bind, including null texts and 0 colours when
                // the library is null.
                this.buttonRowDigitalLibraryOpenInBrowser.setVisibility(libraryWebsiteTypeVisibility);
                // The whole attachment, possibly null, is handed to the badge adapter, which
                // decides the badge image itself.
                this.mBindingComponent.getBindingAdapters().setBadge(this.imageViewDigitalLibraryBadge, library);
                this.imageViewDigitalLibraryBadgeBg.setVisibility(libraryVideoGone);
                this.imageViewDigitalLibrarySubAttachments.setVisibility(librarySubAttachmentsVisibility);
                // The avatar image comes from rightImageUrl, while setUserId receives the user id
                // separately.
                this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, libraryRightImageUrl);
                this.imageViewRowDigitalLibraryAvatar.setUserId(libraryUserId);
                // The same backgroundColor value, 0 when backgroundColor is absent, is wrapped as
                // the image's background drawable and is also passed to
                // setDigitalLibraryAttachment together with the cover URL and content type.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewRowDigitalLibraryImage, androidx.databinding.adapters.Converters.convertColorToDrawable(libraryBackgroundColorResId));
                this.mBindingComponent.getBindingAdapters().setDigitalLibraryAttachment(this.imageViewRowDigitalLibraryImage, libraryRightCoverImageUrl, libraryContentType, libraryBackgroundColorResId);
                // The rate layout stays enabled only until the user has rated; the rate icon and
                // label below follow the same rule.
                this.linearLayoutRowDigitalLibraryRate.setEnabled(notLibraryRatedValue);
                // Each label and its value share one visibility, so slots 10 and 11 (section), 12
                // and 13 (title) and 14 and 15 (grade) appear and disappear together.
                this.mboundView10.setVisibility(librarySectionNameVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, librarySectionName);
                this.mboundView11.setVisibility(librarySectionNameVisibility);
                this.mboundView12.setVisibility(libraryTitleVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, libraryTitle);
                this.mboundView13.setVisibility(libraryTitleVisibility);
                this.mboundView14.setVisibility(libraryGradeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, libraryGrade);
                this.mboundView15.setVisibility(libraryGradeVisibility);
                // The four statistic texts are set every time; with a null library they show
                // counts of 0, the zero rate text and a null views text only if resources were
                // unavailable.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, libraryLikeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, libraryUnderstandText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, libraryRateDisplayText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, libraryTotalViewsText);
                // The liked text colour is set on all API levels, while the matching icon tint
                // below applies only from API 21.
                this.mboundView21.setTextColor(libraryLikedColorMboundView21);
                this.mboundView23.setEnabled(notLibraryRatedValue);
                this.mboundView24.setEnabled(notLibraryRatedValue);
                this.mboundView24.setTextColor(libraryRatedValueColorMboundView24);
                this.mboundView5.setVisibility(libraryVideoVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryPublishDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryTeacherFullName);
            // setImageTintList exists from API 21 onward. On older devices the like and rate icons
            // keep their default tint, while their neighbouring texts are still coloured.
            if(getBuildSdkInt() >= 21) {

                    this.mboundView20.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(libraryLikedColorMboundView20));
                    this.mboundView23.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(libraryRatedValueColorMboundView23));
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
