package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout-v24 variant of the comment row binds the same views as the default one.
 */
public class RowEPortfolioCommentBindingV24Impl extends RowEPortfolioCommentBindingImpl {

    public RowEPortfolioCommentBindingV24Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Adds nothing, so the v24 row must use the same view ids as the default.
        super(bindingComponent, root);
    }
}
