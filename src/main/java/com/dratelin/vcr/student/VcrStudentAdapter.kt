/*
 * Binds each VCR row to the student view model's item at that position, plus the shared prefs. The
 * row count comes straight from viewModel.vcrCount.
 */
package com.dratelin.vcr.student

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.prefs.Prefs
import com.dratelin.vcr.VcrAdapter
import com.dratelin.vcr.databinding.RowVcrBinding

/**
 * The student's VCR rows, read from the view model.
 */
class VcrStudentAdapter(
    private val viewModel: VcrStudentViewModel,
    private val prefs: Prefs
) : VcrAdapter<VcrStudentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowVcrBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.vcrCount

    inner class ViewHolder(binding: RowVcrBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowVcrBinding).apply {
                vcrItem = viewModel.getVcr(position)
                this.prefs = this@VcrStudentAdapter.prefs
            }
            // Runs the bindings at once so a recycled row shows its new item before it is drawn.
            viewDataBinding?.executePendingBindings()
        }
    }
}
