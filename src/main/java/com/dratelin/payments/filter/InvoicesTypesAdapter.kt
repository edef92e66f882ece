/*
 * Shows the filter view model's types by position without keeping a list of its own. The count and
 * each row's type come from the view model, so the adapter must be notified after the view model
 * refills the list or changes the selection.
 */
package com.dratelin.payments.filter

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.payments.databinding.RowInvoiceTypeBinding

/** The invoice types of the filter sheet. */
class InvoicesTypesAdapter(private val viewModel: InvoicesFilterViewModel) : BaseAdapter<InvoicesTypesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowInvoiceTypeBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getTypesCount()

    inner class ViewHolder(private val binding: RowInvoiceTypeBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.invoiceType = viewModel.getInvoiceType(position)
            binding.executePendingBindings()
        }
    }
}
