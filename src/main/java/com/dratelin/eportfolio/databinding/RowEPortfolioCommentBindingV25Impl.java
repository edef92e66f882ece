package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout-v25 variant of the comment row binds the same views as the default one.
 */
public class RowEPortfolioCommentBindingV25Impl extends RowEPortfolioCommentBindingImpl {

    public RowEPortfolioCommentBindingV25Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Adds nothing, so the v25 row must use the same view ids as the default.
        super(bindingComponent, root);
    }
}
