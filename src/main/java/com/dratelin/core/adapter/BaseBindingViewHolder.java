/*
 * Keeps the binding a row was inflated from, so subclasses can set its variables in bind while the
 * binding's root serves as the item view.
 */
package com.dratelin.core.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A {@link BaseViewHolder} for rows inflated through data binding.
 */
public abstract class BaseBindingViewHolder extends BaseViewHolder {

    @Nullable
    private final ViewDataBinding viewDataBinding;

    public BaseBindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    @Nullable
    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }
}
