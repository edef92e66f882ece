/*
 * Shows the bus supervisor's trips from the view model, one row per trip, with the count and each
 * trip read at query time.
 */
package com.dratelin.home.bussuper

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDailyUpcomingTripsBinding

/**
 * Lists the day's trips of the bus supervisor; a click on a trip's join button passes its position.
 */
internal class BusSuperRolesHomeTripsAdapter(
    private val viewModel: BusSuperRolesHomeViewModel
) : BaseAdapter<BusSuperRolesHomeTripsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowDailyUpcomingTripsBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int = viewModel.getTripsCount()

    inner class ViewHolder(binding: RowDailyUpcomingTripsBinding) : BaseBindingViewHolder(binding) {

        init {
            // Only the join button listens, not the whole row; it is set once per holder and
            // passes the view and the holder to the base adapter's click handling.
            binding.rowDailyUpcomingTripClJoin.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val viewDataBinding = viewDataBinding as RowDailyUpcomingTripsBinding
            // The cast holds because getViewHolder builds this holder only with a
            // RowDailyUpcomingTripsBinding.
            viewDataBinding.trip = viewModel.getTrip(position)
            viewDataBinding.executePendingBindings()
        }
    }
}
