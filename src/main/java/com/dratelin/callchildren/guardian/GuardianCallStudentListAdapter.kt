/*
 * Binds each row of the guardian's child list to the child at that position in the view model,
 * which owns both the list and its count. Tapping call or cancel sets the child's loading or
 * cancelling flag and redraws the row. It then forwards the click to the base adapter's
 * onItemClicked handler.
 */
package com.dratelin.callchildren.guardian

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.dratelin.callchild.R
import com.dratelin.callchild.databinding.RowCallStudentListBinding
import com.dratelin.callchildren.base.BaseCallStudentListAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.google.android.material.button.MaterialButton

class GuardianCallStudentListAdapter(private val viewModel: GuardianCallStudentViewModel) : BaseCallStudentListAdapter<GuardianCallStudentListAdapter.ViewHolder>() {
    /**
     * This throws if the base adapter's inflater is still null when a holder is created.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        RowCallStudentListBinding.inflate(inflater!!, parent, false)
    )

    /**
     * The count is read live from the view model, so the adapter keeps no copy that could drift
     * out of step.
     */
    override fun getItemsCount(): Int {
        return viewModel.getChildListCount()
    }

    inner class ViewHolder(binding: RowCallStudentListBinding) : BaseBindingViewHolder(binding) {

        /**
         * findViewById may return null for a layout without these ids, hence the safe calls below.
         */
        private val callButton = itemView.findViewById<MaterialButton>(R.id.fragment_call_student_button)
        private val cancelButton = itemView.findViewById<MaterialButton>(R.id.fragment_cancel_student_button)

        override fun bind(position: Int) {
            callButton?.setOnClickListener {
                // A holder that is being removed reports NO_POSITION, and its clicks are ignored.
                if (adapterPosition == NO_POSITION) return@setOnClickListener
                // The flag is set before notifyItemChanged so that the rebind shows the pending
                // state.
                viewModel.getChild(position).isLoading = true
                notifyItemChanged(position)
                onItemClicked(it, this)
            }
            cancelButton?.setOnClickListener {
                if (adapterPosition == NO_POSITION) return@setOnClickListener
                viewModel.getChild(position).isCancelling = true
                notifyItemChanged(position)
                onItemClicked(it, this)
            }

            (viewDataBinding as RowCallStudentListBinding).student = viewModel.getChild(position)
            // Pending bindings run now so a recycled row does not briefly show the previous child.
            viewDataBinding?.executePendingBindings()
        }
    }
}
