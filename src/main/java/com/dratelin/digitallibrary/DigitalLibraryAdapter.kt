/*
 * Binds each paged row to the view model's library at that position; the row count is read from
 * the view model on every call.
 */
package com.dratelin.digitallibrary

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBinding

/**
 * The library items of [viewModel]; the like, rate and open-in-browser views report their clicks
 * through the item click listener with their own view.
 */
internal class DigitalLibraryAdapter(
    private val viewModel: DigitalLibraryViewModel
) : BasePagingAdapter<DigitalLibraryAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowDigitalLibraryBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getLibrariesCount()

    internal inner class ViewHolder(binding: RowDigitalLibraryBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowDigitalLibraryBinding).apply {
                library = viewModel.getLibrary(position)
                // Listeners are set again on every bind, replacing those left from the holder's
                // earlier position.
                listOf(linearLayoutRowDigitalLibraryLike, linearLayoutRowDigitalLibraryRate, buttonRowDigitalLibraryOpenInBrowser).forEach { view ->
                    view.setOnClickListener { onItemClicked(it, this@ViewHolder) }
                }
            }
            // Applies the new library at once instead of on the next frame, so a recycled row does
            // not briefly show its old item.
            viewDataBinding?.executePendingBindings()
        }
    }
}
