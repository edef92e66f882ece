/*
 * Drives the comment row: setComment stores an AttachmentComment and raises dirty bit 0x1, and
 * invalidateAll raises bit 0x2. Each scheduled executeBindings pass then copies fields from the
 * comment into the avatar, name, date, title, HTML body and error icon. Any set bit (mask 0x3)
 * rebinds every view at once, because all outputs depend on the single variable. The flag word is
 * shared between the setters and the binding pass and is only touched inside synchronized(this).
 */
package com.dratelin.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.attachment.AttachmentComment;

public class RowAttachmentCommentBindingImpl extends RowAttachmentCommentBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dratelin.core.custom.views.PublicProfileImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowAttachmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, indices 0 to 6, matching the tagged views in the layout; no
        // included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAttachmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the error icon, kept in the public base field; the other slots become the
        // private fields below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Fails here at construction if the component cannot provide BindingAdapters, rather than
        // on the first executeBindings call that dereferences it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tag that mapBindings used to locate each view.
        this.imageViewRowAttachmentCommentError.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dratelin.core.custom.views.HtmlTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first bind even though no comment is set yet, so the views show the
        // null-comment defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already covers every output under
                // the mask 0x3.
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
        // Any other variable id is refused with false; a value for BR.comment that is not an
        // AttachmentComment throws ClassCastException at the cast.
        if (BR.comment == variableId) {
            setComment((AttachmentComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable AttachmentComment Comment) {
        // The field is written before the flag is raised, so the next binding pass reads the new
        // comment.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the view update.
        notifyPropertyChanged(BR.comment);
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
            // Snapshot and clear under the lock: a setter that runs during this pass raises a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int commentIsFailedAndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEInt = 0;
        java.lang.String commentTitle = null;
        java.lang.String commentText = null;
        boolean commentIsFailed = false;
        // comment.imageUrl
        java.lang.String commentImageUrl = null;
        java.lang.String commentCreated = null;
        float commentIsLoadingViewContextgetResourcesGetIntER = 0f;
        java.lang.String commentFullName = null;
        // comment.isLoading()
        boolean commentIsLoading = false;
        // comment
        com.dratelin.data.models.attachment.AttachmentComment comment = mComment;

        // With a null comment every string stays null and both booleans stay false, so the alpha
        // ends up at 1.0 and the error icon is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (comment != null) {
                    // read comment.fullName
                    commentFullName = comment.getFullName();
                    // read comment.text
                    commentText = comment.getText();
                    // read comment.title
                    commentTitle = comment.getTitle();
                    // read comment.imageUrl
                    commentImageUrl = comment.getImageUrl();
                    // read comment.created
                    commentCreated = comment.getCreated();
                    // read comment.isLoading()
                    commentIsLoading = comment.isLoading();
                    // read comment.isFailed()
                    commentIsFailed = comment.isFailed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsFailed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Loading dims the whole row: isLoading true gives alpha 0.3, and false restores
                // 1.0.
                if (commentIsLoading) {
                    commentIsLoadingViewContextgetResourcesGetIntER = 0.3f;
                }
                else {
                    commentIsLoadingViewContextgetResourcesGetIntER = 1.0f;
                }
                // isFailed true shows the error icon with VISIBLE; false uses GONE, which removes
                // it from layout rather than only hiding it.
                if (commentIsFailed) {
                    commentIsFailedAndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEInt = androidx.databinding.ViewDataBinding.safeUnbox(View.VISIBLE);
                }
                else {
                    commentIsFailedAndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEInt = androidx.databinding.ViewDataBinding.safeUnbox(View.GONE);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar loads through the component's BindingAdapters; the circle URL is null
            // when no comment is set.
            com.dratelin.data.binding.BindingAdapters setCircleImageUrl = mBindingComponent.getBindingAdapters();
            setCircleImageUrl.setCircleImageUrl(this.mboundView1, commentImageUrl);

            this.imageViewRowAttachmentCommentError.setVisibility(commentIsFailedAndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEInt);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentTitle);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentText);
            // setAlpha exists only from API 11 onward, so older builds skip the dimming.
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(commentIsLoadingViewContextgetResourcesGetIntER);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCreated);
        }
    }
}
