/*
 * Shows the driver view model's children as data-bound rows, reading the count and each row's
 * student from the view model at bind time. Each holder sets its click listeners once, when it is
 * created. They read bindingAdapterPosition at click time, so a recycled holder reports the row it
 * currently shows.
 */
package com.dratelin.callchildren.driver

import android.view.ViewGroup
import com.dratelin.callchild.R
import com.dratelin.callchild.databinding.RowCallStudentListBinding
import com.dratelin.callchildren.base.BaseCallStudentListAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/** The driver's students; the call button, the cancel button and the row report their clicks. */
class DriverCallStudentListAdapter(private val viewModel: DriverCallStudentViewModel) :
    BaseCallStudentListAdapter<DriverCallStudentListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowCallStudentListBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getChildListCount()

    inner class ViewHolder(binding: RowCallStudentListBinding) : BaseBindingViewHolder(binding) {

        init {
            itemView.setOnClickListener { onItemClicked(it, this) }
            itemView.findViewById<android.view.View>(R.id.fragment_call_student_button).setOnClickListener {
                // The child is marked as loading before the click is passed on, so its row can
                // show progress while the location lookup and the call run.
                viewModel.getChild(bindingAdapterPosition).isLoading = true
                onItemClicked(it, this)
            }
            itemView.findViewById<android.view.View>(R.id.fragment_cancel_student_button).setOnClickListener {
                // The child is marked as cancelling before the click is passed on, and the
                // fragment then sends the CANCELLED status.
                viewModel.getChild(bindingAdapterPosition).isCancelling = true
                onItemClicked(it, this)
            }
        }

        override fun bind(position: Int) {
            (viewDataBinding as RowCallStudentListBinding).student = viewModel.getChild(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
