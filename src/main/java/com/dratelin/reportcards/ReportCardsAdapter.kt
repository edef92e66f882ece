/*
 * Shows report cards in a paging list, taking the count and each row's data from the view model
 * instead of keeping its own list. Each row binds the card at its position and sends taps on its
 * download and view controls to the one inherited click listener, so the caller gets both through
 * the same position callback.
 */
package com.dratelin.reportcards

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.reportcards.databinding.RowReportCardsBinding

/**
 * ReportCards adapter, will be used to display [ReportCards] data.
 *
 * @property viewModel The view model associated with this fragment.
 */
class ReportCardsAdapter(

    private val viewModel: ReportCardsViewModel

) : BasePagingAdapter<ReportCardsAdapter.ViewHolder>() {

    /**
     * ViewHolder class.
     *
     * @constructor
     *
     * @param binding The view that has the [ViewDataBinding].
     */
    inner class ViewHolder(binding: RowReportCardsBinding) : BaseBindingViewHolder(binding) {

        private val viewDownload = itemView.findViewById<View?>(R.id.view_row_report_cards_download)
        private val viewReportCard = itemView.findViewById<AppCompatImageView?>(R.id.image_view_row_report_cards_view)

        /**
         * Listeners are replaced on each bind and read adapterPosition when tapped rather than the
         * bind argument, so a moved row reports its current index and a tap during removal
         * (NO_POSITION) is dropped.
         */
        override fun bind(position: Int) {
            viewDownload?.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(it, position)
                }
            }

            viewReportCard?.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(it, position)
                }
            }

            (viewDataBinding as RowReportCardsBinding).reportCardItem = viewModel.getReportCard(position)
            // Applies the new card now rather than on the next frame.
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws if the inherited inflater is null.
        val binding = RowReportCardsBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getReportCardsCount()
    }
}
