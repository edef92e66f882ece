/*
 * Binds each invoice row from the invoices view model by position. Each row also gets its position
 * and the screen's handler, so a click can report which invoice and index were tapped.
 */
package com.dratelin.payments.invoices

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.payments.databinding.RowInvoiceBinding

/**
 * The invoices list; a row shows the invoice, its selection and, when the gateway is active, the
 * edit-amount action.
 */
class InvoicesAdapter(
    private val viewModel: InvoicesViewModel,
    private val handler: InvoicesHandler
) : BaseAdapter<InvoicesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowInvoiceBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getInvoicesCount()

    inner class ViewHolder(private val binding: RowInvoiceBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            binding.invoice = viewModel.getInvoice(position)
            binding.mPosition = position
            binding.invoicesHandler = handler
            // Null until an invoices response has loaded; each row reads it again whenever it is
            // bound, so a rebind picks up a newer response.
            binding.activeCpay = viewModel.invoicesResponse?.activeCpay
            binding.executePendingBindings()
        }
    }
}
