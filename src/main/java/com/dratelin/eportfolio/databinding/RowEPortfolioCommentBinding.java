/*
 * Abstract binding for one comment row, exposing the row's error image view and a bindable
 * EPortfolioComment that a subclass applies in setComment. The static inflate and bind methods
 * build instances from the row_e_portfolio_comment layout, using either the default binding
 * component or a supplied one, and cast the result to this type.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.eportfolio.details.EPortfolioComment;
import com.dratelin.eportfolio.R;

public abstract class RowEPortfolioCommentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError;

    /**
     * Written by the subclass in setComment; getComment returns it as stored, null until a comment
     * is set.
     */
    @Bindable
    protected EPortfolioComment mComment;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, passed through to the
     * base class.
     */
    protected RowEPortfolioCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowAttachmentCommentError = imageViewRowAttachmentCommentError;
    }
    public abstract void setComment(@Nullable EPortfolioComment Comment);

    @Nullable
    public EPortfolioComment getComment() {
        return mComment;
    }

    @NonNull
    public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowEPortfolioCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_e_portfolio_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (RowEPortfolioCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_e_portfolio_comment, null, false, bindingComponent);
    }
    public static RowEPortfolioCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowEPortfolioCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from this layout.
        return (RowEPortfolioCommentBinding)bind(bindingComponent, view, R.layout.row_e_portfolio_comment);
    }
}
