/*
 * Binds a fixed list of statuses to rows. The list comes in through the constructor and is never
 * reloaded, and the rows have no click handling.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog.status

import android.view.ViewGroup
import com.dratelin.bustracking.databinding.RowStudentStatusBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.trip.StudentStatus

/** The statuses a student had on one run of a trip, oldest first. */
class StudentTripStatusAdapter(private val statuses: List<StudentStatus>) : BaseAdapter<StudentTripStatusAdapter.ViewHolder>() {

    /**
     * inflater is asserted non-null and throws if it has not been set.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowStudentStatusBinding.inflate(inflater!!, parent, false))

    /**
     * An empty list shows no rows.
     */
    override fun getItemsCount(): Int = statuses.size

    inner class ViewHolder(binding: RowStudentStatusBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowStudentStatusBinding).studentStatus = statuses[position]
            // Forces the binding now so a recycled row never shows the previous status.
            viewDataBinding?.executePendingBindings()
        }
    }
}
