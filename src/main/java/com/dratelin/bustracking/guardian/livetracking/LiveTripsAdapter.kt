/*
 * Binds live trip rows to a view model that owns the list. The adapter keeps no copy of the data
 * and reads the count and each trip from the view model at bind time.
 */
package com.dratelin.bustracking.guardian.livetracking

import android.view.ViewGroup
import com.dratelin.bustracking.databinding.RowLiveTripsBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/** The live trips; a click on a row passes its position. */
class LiveTripsAdapter(private val tripsViewModel: LiveTripsViewModel) : BaseAdapter<LiveTripsAdapter.ViewHolder>() {

    /**
     * inflater is asserted non-null here and throws if it has not been set yet.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowLiveTripsBinding.inflate(inflater!!, parent, false))

    /**
     * Because the count is read live, the adapter must be notified after the view model's list
     * changes.
     */
    override fun getItemsCount(): Int = tripsViewModel.getTripsCount()

    inner class ViewHolder(binding: RowLiveTripsBinding) : BaseBindingViewHolder(binding) {

        init {
            // The listener is set once, when the holder is created and not in bind, so recycling
            // never stacks listeners. The holder itself is passed on to onItemClicked.
            itemView.setOnClickListener { onItemClicked(it, this) }
        }

        override fun bind(position: Int) {
            (viewDataBinding as RowLiveTripsBinding).tripItem = tripsViewModel.getTrip(position)
            // Applies the new trip now rather than on the next frame, so a recycled row never
            // shows the previous trip.
            viewDataBinding?.executePendingBindings()
        }
    }
}
