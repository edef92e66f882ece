package com.dratelin.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A {@link BaseAdapter} that asks for the next page when its last row is bound. Pages start at
 * {@link #getFirstPage()}; a request is not repeated until {@link #finishLoading()}, and a load that
 * brings no new rows ends the paging until {@link #resetPaging()}.
 */
public abstract class BasePagingAdapter<VH extends BaseViewHolder> extends BaseAdapter<VH> {

    @Nullable
    private Function1<Integer, Unit> onLoadMoreListener;

    /**
     * getFirstPage() runs from a field initializer before any subclass constructor. An override
     * must return a constant, as CNSPagingAdapter does.
     */
    private int currentPage = getFirstPage();

    private boolean loading = false;

    private boolean lastPage = false;

    private int loadedItemsCount = 0;

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Example: with 20 rows and first page 1, binding row 19 asks for page 2, and no further
        // request is made until finishLoading().
        if (position == getItemsCount() - 1 && !loading && !lastPage && onLoadMoreListener != null) {
            loading = true;
            currentPage++;
            onLoadMoreListener.invoke(currentPage);
        }
    }

    /**
     * To be called when a page request has ended, with or without new rows.
     */
    public void finishLoading() {
        // A load that leaves the count at or below the previous count marks the last page. For
        // example, 20 rows before and still 20 after ends the paging.
        if (loading && getItemsCount() <= loadedItemsCount) {
            lastPage = true;
        }
        loadedItemsCount = getItemsCount();
        loading = false;
    }

    /**
     * Starts the paging again from the first page.
     */
    public void resetPaging() {
        currentPage = getFirstPage();
        loading = false;
        lastPage = false;
        loadedItemsCount = 0;
    }

    protected int getFirstPage() {
        return 1;
    }

    @Nullable
    public Function1<Integer, Unit> getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public void setOnLoadMoreListener(@Nullable Function1<Integer, Unit> onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
