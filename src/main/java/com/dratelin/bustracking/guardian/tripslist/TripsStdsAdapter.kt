/*
 * Binds the child's trip rows to a view model that holds the list. Only the trip-log icon reports
 * clicks, and each row's data is read from the view model when it is bound.
 */
package com.dratelin.bustracking.guardian.tripslist

import android.view.ViewGroup
import com.dratelin.bustracking.R
import com.dratelin.bustracking.databinding.RowStdsTripsBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The child's trips; a click on the trip-log icon passes the row's position.
 */
class TripsStdsAdapter(private val viewModel: TripsStdsViewModel) : BaseAdapter<TripsStdsAdapter.ViewHolder>() {

    /**
     * inflater is asserted non-null and throws if it has not been set.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowStdsTripsBinding.inflate(inflater!!, parent, false))

    /**
     * The count is read live from the view model, so the adapter must be notified after that list
     * changes.
     */
    override fun getItemsCount(): Int = viewModel.getTripsCount()

    inner class ViewHolder(binding: RowStdsTripsBinding) : BaseBindingViewHolder(binding) {

        init {
            // The row layout must contain this id, or the call on the null result throws. Tapping
            // elsewhere on the row does nothing.
            itemView.findViewById<android.view.View>(R.id.row_stds_trips_trip_log_image_view)
                .setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            (viewDataBinding as RowStdsTripsBinding).tripItem = viewModel.getTrip(position)
            // Forces the binding now so a recycled row does not briefly show the old trip.
            viewDataBinding?.executePendingBindings()
        }
    }
}
