/*
 * Binds each cart row from the cart view model by position. Each row also gets its position and
 * the cart handler, so remove and edit clicks report which invoice and index they concern.
 */
package com.dratelin.payments.invoicescarts

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.payments.databinding.RowInvoiceCartBinding

/**
 * The invoices in the cart, each with remove and edit-amount actions.
 */
class InvoicesCartAdapter(
    private val viewModel: InvoicesCartViewModel,
    private val handler: InvoicesCartHandler
) : BaseAdapter<InvoicesCartAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowInvoiceCartBinding.inflate(inflater!!, parent, false))

    /**
     * The count is read from the view model on each layout pass, so after an invoice is removed
     * there the adapter must be notified to drop the row.
     */
    override fun getItemsCount(): Int = viewModel.getInvoicesCount()

    inner class ViewHolder(private val binding: RowInvoiceCartBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.invoice = viewModel.getInvoice(position)
            binding.mPosition = position
            binding.invoicesCartHandler = handler
            binding.executePendingBindings()
        }
    }
}
