/*
 * Shows a paged list of trip log rows for one trip. Each row reads its data from TripLogViewModel
 * by position, so the list's contents and count come from that view model. The view model's data
 * must be updated before the adapter is notified. A tap on a row's students image is passed on to
 * the base adapter's click handling.
 */
package com.dratelin.bustracking.teacherbussupervisor.triplog

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.dratelin.bustracking.R
import com.dratelin.bustracking.databinding.RowTripLogBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class TripLogAdapter(private val tripLogViewModel: TripLogViewModel) :
    BasePagingAdapter<TripLogAdapter.ViewHolder>() {

    override fun getItemsCount(): Int {
        return tripLogViewModel.getItemsCount()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater comes from the base adapter and is asserted non-null, so it must be set
        // before the first view holder is created.
        val binding = RowTripLogBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowTripLogBinding) : BaseBindingViewHolder(binding) {

        /**
         * Nullable so that a layout without this image view simply gets no click listener.
         */
        private var studentsLogImageView: AppCompatImageView? = null

        init {
            findViews()
            setListeners()
        }

        private fun findViews() {
            studentsLogImageView = itemView.findViewById(R.id.image_view_row_trip_log_students)
        }

        private fun setListeners() {
            studentsLogImageView?.setOnClickListener {
                // Passes the tapped view and this holder to the base adapter. The fragment's
                // listener then matches on this view's id to decide where to navigate.
                onItemClicked(it, this)
            }
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding!! as RowTripLogBinding
            binding.run {
                // Every row gets the same trip; only the trip log changes with position.
                trip = tripLogViewModel.getTrip()
                tripLog = tripLogViewModel.getTripLog(position)
                prefs = tripLogViewModel.prefs
                executePendingBindings()
            }
        }
    }
}
