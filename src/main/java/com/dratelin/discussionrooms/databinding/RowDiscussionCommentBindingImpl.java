/*
 * Binds a DiscussionComment to a card row. It sets the avatar, author name, date, HTML body,
 * approval icon and text, and an error icon, fades the content block while loading and shows a
 * progress bar while deleting. setComment and invalidateAll set bits in a 64-bit dirty mask and
 * request a rebind. The comment is registered as observed slot 0, so its change events reach
 * onFieldChange and set more bits. executeBindings copies and clears the mask under the object's
 * lock, reads the comment, derives the view values and writes only the view groups whose bits are
 * set.
 */
package com.dratelin.discussionrooms.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class RowDiscussionCommentBindingImpl extends RowDiscussionCommentBinding {

    /**
     * Always null: this row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the "more" container and its icon (slots 10 and 11) are found by id. Slots 0 to 9
        // come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_row_discussion_comment_more, 10);
        sViewsWithIds.put(R.id.image_view_row_discussion_comment_more, 11);
    }
    // views
    @Nullable
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shown only while the comment's deleting property is true.
     */
    @Nullable
    private final android.widget.ProgressBar mboundView1;
    /**
     * Content block whose alpha drops to 0.3 while the comment is loading.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives postContent through its own setText.
     */
    @Nullable
    private final com.dratelin.core.custom.views.HtmlView mboundView9;

    public RowDiscussionCommentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, giving slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowDiscussionCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the comment, which matches
        // updateRegistration(0, ...) in setComment.
        super(bindingComponent, root, 1
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Fails here when no binding component was supplied, instead of failing at the first
        // executeBindings, which calls mBindingComponent.getBindingAdapters().
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.imageViewRowDiscussionCommentApproved.setTag(null);
        this.imageViewRowDiscussionCommentError.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (com.dratelin.core.custom.views.HtmlView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        this.textViewRowDiscussionCommentApproved.setTag(null);
        // Stores this binding on the root view, so a later bind of that view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x8 so that the first pass writes every view, even with no comment set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It passes both the 0x9 and the 0xd masks, so every
                // view group is written. The assignment discards any earlier bits.
                mDirtyFlags = 0x8L;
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
        // Accepts both BR.comment and BR.pref. Any other id returns false and changes nothing.
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.discussions.DiscussionComment) variable);
        }
        else if (BR.pref == variableId) {
            setPref((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dratelin.data.models.discussions.DiscussionComment Comment) {
        // Moves the listener from the previous comment to this one, or drops it for null. Property
        // changes on a comment that was replaced therefore no longer dirty this row.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 covers every view derived from the comment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setPref(@Nullable com.dratelin.data.prefs.Prefs Pref) {
        this.mPref = Pref;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.dratelin.data.models.discussions.DiscussionComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.dratelin.data.models.discussions.DiscussionComment Comment, int fieldId) {
        // BR._all reports that every property may have changed, so it sets 0x1 and rebinds
        // everything that depends on the comment.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other properties return false and request no rebind. Their new values appear
        // at the next pass triggered by 0x1, 0x4 or 0x8.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets bits
        // for a further pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentLoading = false;
        java.lang.String commentPostContent = null;
        java.lang.String commentFullName = null;
        java.lang.String commentPostUserPhoto = null;
        java.lang.String commentCreated = null;
        java.lang.String commentCreatorId = null;
        java.lang.String commentApproved = null;
        boolean commentApprovedBooleanObjectTrueCommentApprovedBooleanObjectFalse = false;
        Drawable commentApprovedBooleanObjectViewImageViewRowDiscussionCommentApprovedAndroidDrawableIcApproveImageViewRowDiscussionCommentApprovedAndroidDrawableIcDisApprove = null;
        int commentFailedBooleanObjectViewVISIBLEViewGONE = 0;
        float commentLoadingBooleanObjectFloat03commentLoadingBooleanObjectFloat10 = 0f;
        boolean commentFailed = false;
        boolean commentDeleting = false;
        int commentDeletingMboundView1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // Read once into a local, so the whole pass uses the same comment even if setComment runs
        // during it.
        com.dratelin.data.models.discussions.DiscussionComment comment = mComment;

        // 0xd = 0x1 | 0x4 | 0x8. This block runs when the comment was replaced, its deleting
        // property changed, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0x9 = 0x1 | 0x8. Deleting-only changes skip this block.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null comment the defaults stay in place: null strings, and loading,
                    // approved and failed all false. That gives full alpha, the dis-approved text
                    // and icon, a hidden error icon and cleared text fields.
                    if (comment != null) {
                        // read comment.postContent
                        commentPostContent = comment.getPostContent();
                        // read comment.fullName
                        commentFullName = comment.getFullName();
                        // read comment.postUserPhoto
                        commentPostUserPhoto = comment.getPostUserPhoto();
                        // read comment.created
                        commentCreated = comment.getCreated();
                        // read comment.creatorId
                        commentCreatorId = comment.getCreatorId();
                        // read comment.loading
                        commentLoading = comment.isLoading();
                        // read comment.approved
                        commentApprovedBooleanObjectTrueCommentApprovedBooleanObjectFalse = comment.getApproved();
                        // read comment.failed
                        commentFailed = comment.isFailed();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(commentLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(commentApprovedBooleanObjectTrueCommentApprovedBooleanObjectFalse) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(commentFailed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read comment.loading ? 0.3f : 1.0f
                    commentLoadingBooleanObjectFloat03commentLoadingBooleanObjectFloat10 = ((commentLoading) ? (0.3f) : (1.0f));
                    // read comment.approved ? @string/title_row_discussion_post_approved : @string/title_row_discussion_post_dis_approved
                    commentApproved = textViewRowDiscussionCommentApproved.getResources().getString((commentApprovedBooleanObjectTrueCommentApprovedBooleanObjectFalse) ? (R.string.title_row_discussion_post_approved) : (R.string.title_row_discussion_post_dis_approved));
                    // read comment.approved ? @drawable/ic_approve : @drawable/ic_dis_approve
                    commentApprovedBooleanObjectViewImageViewRowDiscussionCommentApprovedAndroidDrawableIcApproveImageViewRowDiscussionCommentApprovedAndroidDrawableIcDisApprove = ((commentApprovedBooleanObjectTrueCommentApprovedBooleanObjectFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewRowDiscussionCommentApproved.getContext(), R.drawable.ic_approve)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewRowDiscussionCommentApproved.getContext(), R.drawable.ic_dis_approve)));
                    // read comment.failed ? View.VISIBLE : View.GONE
                    commentFailedBooleanObjectViewVISIBLEViewGONE = ((commentFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // Read outside the 0x9 block so that a deleting change refreshes on its own 0x4
                // bit. With a null comment the value stays false and the progress bar is hidden.
                if (comment != null) {
                    // read comment.deleting
                    commentDeleting = comment.getDeleting();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(commentDeleting) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read comment.deleting ? View.VISIBLE : View.GONE
                commentDeletingMboundView1AndroidViewViewVISIBLEAndroidViewViewGONE = ((commentDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: approved true, loading false and failed false give ic_approve, the approved
        // string, alpha 1.0 and a hidden error icon.
        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar URL goes through the component's BindingAdapters instance, which is why
            // the constructor checks that the component exists.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, commentPostUserPhoto);
            this.imageViewRowDigitalLibraryAvatar.setUserId(commentCreatorId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewRowDiscussionCommentApproved, commentApprovedBooleanObjectViewImageViewRowDiscussionCommentApprovedAndroidDrawableIcApproveImageViewRowDiscussionCommentApprovedAndroidDrawableIcDisApprove);
            this.imageViewRowDiscussionCommentError.setVisibility(commentFailedBooleanObjectViewVISIBLEViewGONE);
            this.mboundView9.setText(commentPostContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, commentCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentApproved, commentApproved);
                // View.setAlpha exists from API level 11. On older devices the block keeps its
                // default alpha.
                if(getBuildSdkInt() >= 11) {
                    this.mboundView2.setAlpha(commentLoadingBooleanObjectFloat03commentLoadingBooleanObjectFloat10);
                }
        }
        // Also runs for a deleting-only change (0x4), so the progress bar toggles without touching
        // the other views.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(commentDeletingMboundView1AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
