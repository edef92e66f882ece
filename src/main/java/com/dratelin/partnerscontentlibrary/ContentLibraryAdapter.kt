/*
 * Shows one paged row per attachment, binding each attachment from the view model into the row
 * layout. Like, rate and open-in-browser all report through the base adapter's item click callback
 * with the tapped view, so the receiver tells them apart by view.
 */
package com.dratelin.partnerscontentlibrary

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.partnerscontentlibrary.databinding.RowTeleschoolBinding

/**
 * The partner content of [viewModel]; the like, rate and open-in-browser views report their clicks
 * through the item click listener with their own view.
 */
internal class ContentLibraryAdapter(
    private val viewModel: ContentLibraryViewModel
) : BasePagingAdapter<ContentLibraryAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowTeleschoolBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.librariesCount

    internal inner class ViewHolder(binding: RowTeleschoolBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowTeleschoolBinding).apply {
                library = viewModel.getAttachment(position)
                // Setting a listener replaces the previous one, so rebinding a recycled row does
                // not stack listeners.
                listOf(linearLayoutRowDigitalLibraryLike, linearLayoutRowDigitalLibraryRate, buttonRowDigitalLibraryOpenInBrowser).forEach { view ->
                    view.setOnClickListener { onItemClicked(it, this@ViewHolder) }
                }
            }
            // Applies the new library value at once instead of on the next frame, so the row is
            // measured with its new content.
            viewDataBinding?.executePendingBindings()
        }
    }
}
