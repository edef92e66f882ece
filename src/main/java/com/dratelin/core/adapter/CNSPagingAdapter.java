package com.dratelin.core.adapter;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A {@link BasePagingAdapter} for services whose pages count from 0 (the notification list).
 */
public abstract class CNSPagingAdapter<VH extends BaseViewHolder> extends BasePagingAdapter<VH> {

    /**
     * Because currentPage is raised before the listener is called, the first load-more request
     * asks for page 1.
     */
    @Override
    protected int getFirstPage() {
        return 0;
    }

    /**
     * This sets the same listener as setOnLoadMoreListener.
     */
    public void setOnLoadMoreNotificationListener(@Nullable Function1<Integer, Unit> onLoadMoreListener) {
        setOnLoadMoreListener(onLoadMoreListener);
    }
}
