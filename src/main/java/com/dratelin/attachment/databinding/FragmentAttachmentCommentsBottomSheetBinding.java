/*
 * Declares typed view references and a handler slot for the
 * fragment_attachment_comments_bottom_sheet layout, plus static factories that inflate or bind
 * that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind with the same id. As a result, the data
 * binding runtime picks the concrete subclass that is returned. The handler is read through
 * getAttachmentCommentsHandler and set through an abstract setter that a subclass implements.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.attachment.comments.AttachmentCommentsHandler;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the fragment_attachment_comments_bottom_sheet layout.
 */
public abstract class FragmentAttachmentCommentsBottomSheetBinding extends ViewDataBinding {

    @Bindable
    protected AttachmentCommentsHandler mAttachmentCommentsHandler;

    /**
     * These final view fields are assigned once in the constructor from its arguments and are
     * never reassigned afterwards.
     */
    public final ConstraintLayout fragmentAttachmentCommentsClCommentsTitle;

    public final ConstraintLayout fragmentAttachmentCommentsClParent;

    public final AppCompatEditText fragmentAttachmentCommentsEtAddComment;

    public final ProgressBar fragmentAttachmentCommentsProgressBar;

    public final BaseRecyclerView fragmentAttachmentCommentsRecyclerView;

    public final RelativeLayout fragmentAttachmentCommentsRlParentAddComment;

    public final RelativeLayout fragmentAttachmentCommentsRlSubmitAddComment;

    public final ImageView fragmentAttachmentCommentsTxtViewClose;

    public final MaterialTextView fragmentAttachmentCommentsTxtViewCommentCount;

    public final AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit;

    /**
     * This constructor is used internally by android data binding.
     *
     * @param bindingComponent The binding component instance.
     * @param root             The root view.
     * @param localFieldCount  The number of observed local fields.
     */
    protected FragmentAttachmentCommentsBottomSheetBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout fragmentAttachmentCommentsClCommentsTitle,
            ConstraintLayout fragmentAttachmentCommentsClParent,
            AppCompatEditText fragmentAttachmentCommentsEtAddComment,
            ProgressBar fragmentAttachmentCommentsProgressBar,
            BaseRecyclerView fragmentAttachmentCommentsRecyclerView,
            RelativeLayout fragmentAttachmentCommentsRlParentAddComment,
            RelativeLayout fragmentAttachmentCommentsRlSubmitAddComment,
            ImageView fragmentAttachmentCommentsTxtViewClose,
            MaterialTextView fragmentAttachmentCommentsTxtViewCommentCount,
            AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit) {
        // The base class receives the component, the root and the count of observed local fields
        // before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.fragmentAttachmentCommentsClCommentsTitle = fragmentAttachmentCommentsClCommentsTitle;
        this.fragmentAttachmentCommentsClParent = fragmentAttachmentCommentsClParent;
        this.fragmentAttachmentCommentsEtAddComment = fragmentAttachmentCommentsEtAddComment;
        this.fragmentAttachmentCommentsProgressBar = fragmentAttachmentCommentsProgressBar;
        this.fragmentAttachmentCommentsRecyclerView = fragmentAttachmentCommentsRecyclerView;
        this.fragmentAttachmentCommentsRlParentAddComment = fragmentAttachmentCommentsRlParentAddComment;
        this.fragmentAttachmentCommentsRlSubmitAddComment = fragmentAttachmentCommentsRlSubmitAddComment;
        this.fragmentAttachmentCommentsTxtViewClose = fragmentAttachmentCommentsTxtViewClose;
        this.fragmentAttachmentCommentsTxtViewCommentCount = fragmentAttachmentCommentsTxtViewCommentCount;
        this.imageViewActivityAttachmentDetailsAddCommentSubmit = imageViewActivityAttachmentDetailsAddCommentSubmit;
    }

    /**
     * Declared abstract; the concrete subclass supplies the code that stores the handler.
     */
    public abstract void setAttachmentCommentsHandler(AttachmentCommentsHandler attachmentCommentsHandler);

    public AttachmentCommentsHandler getAttachmentCommentsHandler() {
        return mAttachmentCommentsHandler;
    }

    /**
     * Inflates with no parent and without attaching, using the default component, by delegating to
     * the two-argument overload below.
     */
    @NonNull
    public static FragmentAttachmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the inflater resolve layout params against it, and attachToRoot
     * decides whether the inflated root is added to that parent.
     */
    @NonNull
    public static FragmentAttachmentCommentsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttachmentCommentsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent and false mean the returned binding's root is detached and has no layout
        // params from a parent.
        return (FragmentAttachmentCommentsBottomSheetBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_attachment_comments_bottom_sheet,
                null,
                false,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentAttachmentCommentsBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        return (FragmentAttachmentCommentsBottomSheetBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_attachment_comments_bottom_sheet,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static FragmentAttachmentCommentsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAttachmentCommentsBottomSheetBinding bind(
            @NonNull View view,
            Object bindingComponent) {
        // The cast relies on the runtime returning this layout's binding class for the given view
        // and layout id.
        return (FragmentAttachmentCommentsBottomSheetBinding) bind(
                bindingComponent,
                view,
                R.layout.fragment_attachment_comments_bottom_sheet);
    }
}
