package com.dratelin.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ViewHolder} that binds itself to the data at a position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The item view is fixed here, and bind(int) runs again for every position the holder is
     * reused for.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows the data at the given position.
     */
    public abstract void bind(int position);
}
