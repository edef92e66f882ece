/*
 * Binds trip rows to a paging adapter whose data lives in the view model. The row, the logs icon
 * and the students icon share one click path. The receiver tells them apart by the clicked view's
 * id, and TripsFragment routes them by id and user role.
 */
package com.dratelin.bustracking.teacherbussupervisor.trip

import android.view.ViewGroup
import com.dratelin.bustracking.R
import com.dratelin.bustracking.databinding.RowTripsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The own trips of a student or a bus supervisor; the row, its logs icon and its students icon
 * report clicks with the row's position.
 */
class TripsAdapter(private val tripsViewModel: TripsViewModel) : BasePagingAdapter<TripsAdapter.ViewHolder>() {

    /**
     * inflater is asserted non-null and throws if it has not been set.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowTripsBinding.inflate(inflater!!, parent, false))

    /**
     * Read live from the view model, so the adapter must be notified after that list changes.
     */
    override fun getItemsCount(): Int = tripsViewModel.getItemsCount()

    inner class ViewHolder(binding: RowTripsBinding) : BaseBindingViewHolder(binding) {

        init {
            // Listeners are set once per holder, not in bind, so recycling never adds more. All
            // three pass the clicked view along to onItemClicked.
            itemView.setOnClickListener { onItemClicked(it, this) }
            binding.imageViewRowTripsLogs.setOnClickListener { onItemClicked(it, this) }
            binding.imageViewRowTripsFriends.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowTripsBinding
            // Throws if position is outside the view model's list.
            binding.trip = tripsViewModel.getTrip(position)
            // The role is bound on every row, so the layout can vary by role.
            binding.userRole = tripsViewModel.getUserRole()
            // Applies both values now so a recycled row never shows the previous trip.
            binding.executePendingBindings()
        }
    }
}
