/*
 * The sheet binds one invoice and this fragment as its handlers, and keeps the amount field taken
 * from the binding. On apply, the view model checks the typed text. If the text fails, the field
 * shows the invoice's min/max message. If it passes, the updated invoice is posted as a fragment
 * result and the sheet navigates up. Callers use show, which registers the result listener on the
 * calling fragment before navigating, so the posted result has a receiver.
 */
package com.dratelin.payments.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.payment.Invoice
import com.dratelin.payments.R
import com.dratelin.payments.databinding.BottomSheetInvoicesEditAmountBinding
import javax.inject.Inject

/**
 * Changes the amount to pay of an invoice that allows partial payment; the new amount goes back to
 * the screen below.
 */
class InvoicesEditAmountBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), InvoicesEditAmountHandler {

    @Inject
    lateinit var viewModel: InvoicesEditAmountViewModel

    override val layoutId: Int = R.layout.bottom_sheet_invoices_edit_amount

    /**
     * Read lazily because arguments are only there once the fragment exists; the !! fails at once
     * if the sheet was opened without an invoice.
     */
    private val invoice: Invoice by lazy {
        requireArguments().apply { classLoader = Invoice::class.java.classLoader }.getParcelable<Invoice>(INVOICE)!!
    }

    /**
     * Kept from the binding so apply can read the text and set an error on it; it stays null if
     * the binding was null.
     */
    private var amountEditText: EditText? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind { binding: BottomSheetInvoicesEditAmountBinding? ->
            binding?.invoice = invoice
            binding?.handlers = this
            amountEditText = binding?.amountEdtV
        }
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onApplyButtonClicked() {
        val amount = amountEditText
        val updated = viewModel.updateAmount(invoice, amount?.text?.toString())
        // Null means the text was not a number from 1 up to the invoice's maximum, for example "0"
        // or blank; the sheet stays open with the error shown.
        if (updated == null) {
            amount?.error = invoice.getMinMaxMessage(requireContext())
            return
        }
        setFragmentResult(DEFAULT_REQUEST_KEY, bundleOf(INVOICE to updated))
        findNavController().navigateUp()
    }

    companion object {
        private const val DEFAULT_REQUEST_KEY = "invoices_edit_amount_request_key"
        private const val INVOICE = "invoice"

        fun show(fragment: Fragment, action: NavDirections, listener: (Invoice) -> Unit) {
            // The result key is shared with onApplyButtonClicked, and the listener only fires when
            // the bundle carries a non-null invoice.
            fragment.setFragmentResultListener(DEFAULT_REQUEST_KEY) { _, bundle ->
                bundle.classLoader = Invoice::class.java.classLoader
                bundle.getParcelable<Invoice>(INVOICE)?.let(listener)
            }
            fragment.findNavController().navigate(action)
        }
    }
}
