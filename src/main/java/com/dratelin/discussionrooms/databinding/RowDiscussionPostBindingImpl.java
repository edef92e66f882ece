/*
 * Binds a discussion post row by tracking which inputs changed in a bit mask and, when
 * executeBindings runs, pushing only the affected values into the views. Setters and the
 * field-change callback OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the mask, computes display values from the post, the user image
 * URL and Prefs, then writes each group of views whose mask bits are set. Only the post is
 * registered as an observable, so its property changes such as deleting reach the views without a
 * setter call, while a change inside Prefs needs a new setPref call.
 */
package com.dratelin.discussionrooms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class RowDiscussionPostBindingImpl extends RowDiscussionPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 10 to 12 in the bindings array;
        // slots 0 to 9 are filled from the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_row_discussion_post_more, 10);
        sViewsWithIds.put(R.id.web_view_post_content, 11);
        sViewsWithIds.put(R.id.comment_layout, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    /**
     * The array size 13 covers slots 0 through 12, matching the highest index used in
     * sViewsWithIds.
     */
    public RowDiscussionPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowDiscussionPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used only by setDiscussionPost through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.webkit.WebView) bindings[11]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters() for the avatar images, so a
        // missing component fails here at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the layout tags that were used to find these views during mapping, leaving the
        // tags free for other use.
        this.comment.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.imageViewRowDiscussionPostApproved.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutRowDiscussionPostMore.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        this.textViewRowDiscussionPostApproved.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings (0x11, 0x19, 0x12,
                // 0x14), so this one bit reruns all blocks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or field change has not yet been pushed to the views; the
            // initial all-ones value keeps this true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so a generic caller can tell the id does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.discussionPost == variableId) {
            setDiscussionPost((com.dratelin.data.models.discussions.DiscussionPost) variable);
        }
        else if (BR.userImageUrl == variableId) {
            setUserImageUrl((java.lang.String) variable);
        }
        else if (BR.pref == variableId) {
            setPref((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscussionPost(@Nullable com.dratelin.data.models.discussions.DiscussionPost DiscussionPost) {
        // Registers this binding as a listener on the new post in slot 0 and drops the listener on
        // the previous one, so later property changes arrive in onFieldChange.
        updateRegistration(0, DiscussionPost);
        this.mDiscussionPost = DiscussionPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussionPost);
        super.requestRebind();
    }
    /**
     * No registration here: only replacing the URL triggers a rebind.
     */
    public void setUserImageUrl(@Nullable java.lang.String UserImageUrl) {
        this.mUserImageUrl = UserImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userImageUrl);
        super.requestRebind();
    }
    /**
     * Pref is not observed either, so a change to isCurrentSemester is only shown after setPref or
     * invalidateAll.
     */
    public void setPref(@Nullable com.dratelin.data.prefs.Prefs Pref) {
        this.mPref = Pref;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pref);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscussionPost((com.dratelin.data.models.discussions.DiscussionPost) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscussionPost(com.dratelin.data.models.discussions.DiscussionPost DiscussionPost, int fieldId) {
        // BR._all means the whole post changed, so the full post mask is set and every post-driven
        // view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change made during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discussionPostFullName = null;
        int discussionPostCommentsCountInt0 = 0;
        java.lang.String androidBooleanFalseTextViewRowDiscussionPostApproved = null;
        boolean discussionPostApproved = false;
        java.lang.String discussionPostCommentsCountComment = null;
        java.lang.String discussionPostCreated = null;
        java.lang.String discussionPostPostUserPhoto = null;
        java.lang.String discussionPostCreatorId = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableImageViewRowDiscussionPostApprovedContextCeimageViewRowDiscussionPostApprovedContextCc = null;
        com.dratelin.data.models.discussions.DiscussionPost discussionPost = mDiscussionPost;
        java.lang.String userImageUrl = mUserImageUrl;
        com.dratelin.data.prefs.Prefs pref = mPref;

        // Post-derived values; with a null post they keep their defaults of null text, zero
        // comments and not approved, so the row shows the dis-approved string and icon.
        if ((dirtyFlags & 0x11L) != 0) {



                if (discussionPost != null) {
                    // read discussionPost.fullName
                    discussionPostFullName = discussionPost.getFullName();
                    // read discussionPost.commentsCount
                    discussionPostCommentsCountInt0 = discussionPost.getCommentsCount();
                    // read discussionPost.created
                    discussionPostCreated = discussionPost.getCreated();
                    // read discussionPost.postUserPhoto
                    discussionPostPostUserPhoto = discussionPost.getPostUserPhoto();
                    // read discussionPost.approved
                    discussionPostApproved = discussionPost.getApproved();
                    // read discussionPost.creatorId
                    discussionPostCreatorId = discussionPost.getCreatorId();
                }


                if ((dirtyFlags & 0x11L) != 0) {
                    // These extra bits only record which branch was taken in the local copy; the
                    // views are chosen by the ternaries that follow.
                    if(discussionPostApproved) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read textViewRowDiscussionPostApproved.getResources().getString(discussionPostApproved ? R.string.title_row_discussion_post_approved : R.string.title_row_discussion_post_dis_approved)
                        androidBooleanFalseTextViewRowDiscussionPostApproved = this.textViewRowDiscussionPostApproved.getResources().getString(discussionPostApproved ? R.string.title_row_discussion_post_approved : R.string.title_row_discussion_post_dis_approved);

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewRowDiscussionPostApproved.getContext(), discussionPostApproved ? R.drawable.ic_approve : R.drawable.ic_dis_approve)
                AppCompatResourcesGetDrawableImageViewRowDiscussionPostApprovedContextCeimageViewRowDiscussionPostApprovedContextCc = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewRowDiscussionPostApproved.getContext(), discussionPostApproved ? R.drawable.ic_approve : R.drawable.ic_dis_approve);


                // read getRoot().getContext().getResources().getQuantityString(R.plurals.label_row_discussion_post_comments,
                // discussionPost.commentsCount, discussionPost.commentsCount)
                discussionPostCommentsCountComment = getRoot().getContext().getResources().getQuantityString(R.plurals.label_row_discussion_post_comments,
                    discussionPostCommentsCountInt0, discussionPostCommentsCountInt0);
                // read getRoot().getContext().getResources().getQuantityString(R.plurals.label_row_discussion_post_comments,
                // discussionPost.commentsCount, discussionPost.commentsCount)
                discussionPostCommentsCountComment = getRoot().getContext().getResources().getQuantityString(R.plurals.label_row_discussion_post_comments,
                    discussionPostCommentsCountInt0, discussionPostCommentsCountInt0);
        }
        boolean discussionPostDeleting = false;
        int mboundView2AndroidViewVisibleMboundView2AndroidViewGoneInt0 = 0;
        int pref_currentSemester5Int8 = 0;

        // Runs when the post is replaced (0x1), when only deleting changes (0x8), or on invalidate
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (discussionPost != null) {
                    // read discussionPost.deleting
                    discussionPostDeleting = discussionPost.getDeleting();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(discussionPostDeleting) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // A post being deleted shows the progress bar, for example deleting true gives
            // VISIBLE; otherwise, or with a null post, it is GONE.
            mboundView2AndroidViewVisibleMboundView2AndroidViewGoneInt0 = ((discussionPostDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Prefs-driven block: the more-options container is shown only when pref reports the
        // current semester, and a null pref hides it.
        if ((dirtyFlags & 0x14L) != 0) {



                boolean prefIsCurrentSemester = false;
                if (pref != null) {
                    // read pref.isCurrentSemester()
                    prefIsCurrentSemester = pref.isCurrentSemester();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(prefIsCurrentSemester) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                pref_currentSemester5Int8 = ((prefIsCurrentSemester) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every post-derived value at once, including the creator id on the avatar view
        // alongside its photo.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, discussionPostCommentsCountComment);
            com.dratelin.data.binding.BindingAdapters bindingAdapterAt4 = mBindingComponent.getBindingAdapters();
            bindingAdapterAt4.setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, discussionPostPostUserPhoto);
            this.imageViewRowDigitalLibraryAvatar.setUserId(discussionPostCreatorId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRowDiscussionPostApproved, AppCompatResourcesGetDrawableImageViewRowDiscussionPostApprovedContextCeimageViewRowDiscussionPostApprovedContextCc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, discussionPostCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, discussionPostFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionPostApproved, androidBooleanFalseTextViewRowDiscussionPostApproved);
        }
        // Visibility is set directly on the progress bar, which has no public field in the base
        // class.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidViewVisibleMboundView2AndroidViewGoneInt0);
        }
        // The user image URL goes to a separate image view held only here, loaded through the same
        // circle image adapter as the avatar.
        if ((dirtyFlags & 0x12L) != 0) {

            com.dratelin.data.binding.BindingAdapters bindingAdapterAt0 = mBindingComponent.getBindingAdapters();
            bindingAdapterAt0.setCircleImageUrl(this.mboundView9, userImageUrl);
        }
        // A pref with isCurrentSemester false, or a null pref, gives GONE, which removes the
        // container from layout rather than only hiding it.
        if ((dirtyFlags & 0x14L) != 0) {

            this.relativeLayoutRowDiscussionPostMore.setVisibility(pref_currentSemester5Int8);
        }
    }
    // dirty bits: 0x1 discussionPost, 0x2 userImageUrl, 0x4 pref, 0x8 discussionPost.deleting, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
