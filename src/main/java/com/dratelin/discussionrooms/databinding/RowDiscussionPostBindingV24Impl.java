/*
 * Binds one discussion post row by keeping the post, the viewer's image URL and a prefs object,
 * and redrawing only the views whose inputs changed. Each setter, and each observed change on the
 * post, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views tied to them. The bits are 0x1 for the post,
 * 0x2 for the image URL, 0x4 for prefs, 0x8 for the post's deleting field, and 0x10 for a full
 * refresh, which every test in executeBindings includes.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class RowDiscussionPostBindingV24Impl extends RowDiscussionPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts three view ids at fixed slots 10, 11 and 12 of the 13-slot array that mapBindings
        // fills; slots 0 to 9 hold the other views.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public RowDiscussionPostBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowDiscussionPostBindingV24Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed fields; only the post is observed, at
        // local field id 0.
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
        // Fails during construction when the binding component cannot supply BindingAdapters,
        // since executeBindings calls mBindingComponent.getBindingAdapters() for both circle
        // images.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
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
        // Makes the first pass fill every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes each test in executeBindings
                // (0x11, 0x19, 0x12 and 0x14).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or field change until the next executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to its typed setter by BR id; an unknown id returns false and changes
     * nothing, while a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setDiscussionPost(@Nullable com.dratelin.data.models.discussions.DiscussionPost discussionPost) {
        // Observes the post at local field 0 so its property changes reach onFieldChange; the
        // other two setters register nothing, so a change inside a Prefs object shows only after
        // setPref is called again.
        updateRegistration(0, discussionPost);
        this.mDiscussionPost = discussionPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussionPost);
        // Schedules a pass instead of binding at once, so several setters in a row lead to one
        // executeBindings.
        super.requestRebind();
    }
    public void setUserImageUrl(@Nullable java.lang.String UserImageUrl) {
        this.mUserImageUrl = UserImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userImageUrl);
        super.requestRebind();
    }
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
        switch (localFieldId) {
            case 0 :
                return onChangeDiscussionPost((com.dratelin.data.models.discussions.DiscussionPost) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscussionPost(com.dratelin.data.models.discussions.DiscussionPost discussionPost, int fieldId) {
        // A whole-post change dirties every post view, while a deleting change sets only 0x8,
        // which passes the 0x19 mask for the progress bar but skips the 0x11 block, so text and
        // images are left as they are; other fields return false and cause no rebind.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionPost discussionPost = mDiscussionPost;
        java.lang.String userImageUrl = mUserImageUrl;
        com.dratelin.data.prefs.Prefs pref = mPref;
        java.lang.String fullName = null;
        java.lang.String postUserPhoto = null;
        java.lang.String creatorId = null;
        java.lang.String comments = null;
        java.lang.String createdAt = null;
        java.lang.String approvedText = null;
        android.graphics.drawable.Drawable approvedDrawable = null;
        int progressVisibility = 0;
        int moreVisibility = 0;
        boolean isCurrentSemester = false;
        android.content.res.Resources resources = null;
        if ((dirtyFlags & 0x11L) != 0) {
            resources = getRoot().getContext().getResources();
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                int commentsCount = 0;
                boolean approved = false;
                // With a null post every string stays null, the count stays 0 and approved stays
                // false, so the row shows the not-approved text and icon.
                if (discussionPost != null) {
                    fullName = discussionPost.getFullName();
                    commentsCount = discussionPost.getCommentsCount();
                    createdAt = discussionPost.getCreated();
                    postUserPhoto = discussionPost.getPostUserPhoto();
                    approved = discussionPost.getApproved();
                    creatorId = discussionPost.getCreatorId();
                }
                if (approved) {
                    dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                if (resources != null) {
                    // The count both picks the plural form and fills the format argument; for
                    // example, 1 picks the locale's singular entry and 5 its plural entry.
                    comments = resources.getQuantityString(R.plurals.label_row_discussion_post_comments, commentsCount, java.lang.Integer.valueOf(commentsCount));
                }
                approvedText = this.textViewRowDiscussionPostApproved.getResources().getString(approved ? R.string.title_row_discussion_post_approved : R.string.title_row_discussion_post_dis_approved);
                approvedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewRowDiscussionPostApproved.getContext(), approved ? R.drawable.ic_approve : R.drawable.ic_dis_approve);
            }
            boolean deleting = false;
            if (discussionPost != null) {
                deleting = discussionPost.getDeleting();
            }
            dirtyFlags |= deleting ? 0x40L : 0x20L;
            // the progress bar is shown only while the post is being deleted
            progressVisibility = deleting ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null pref leaves isCurrentSemester false, which hides the more-options layout.
        if ((dirtyFlags & 0x14L) != 0) {
            if (pref != null) {
                isCurrentSemester = pref.isCurrentSemester();
            }
            dirtyFlags |= isCurrentSemester ? 0x1000L : 0x800L;
            moreVisibility = isCurrentSemester ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each write uses the same mask as the block that computed its value, so a view is never
        // overwritten with the null or 0 defaults of a value that was skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, comments);
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, postUserPhoto);
            this.imageViewRowDigitalLibraryAvatar.setUserId(creatorId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRowDiscussionPostApproved, approvedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionPostApproved, approvedText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView9, userImageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.relativeLayoutRowDiscussionPostMore.setVisibility(moreVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
