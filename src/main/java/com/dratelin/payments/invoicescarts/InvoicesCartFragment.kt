/*
 * Shows the invoice cart and handles its clicks. The view model holds the invoices and the server
 * response, the injected adapter draws them, and this fragment is the handler the adapter calls
 * back. The view model is filled from the navigation arguments only while it has no invoices, so a
 * recreated view keeps the user's removals and edits. Paying runs two requests in order, the check
 * and then the redirect, and both drive the same progress bar.
 */
package com.dratelin.payments.invoicescarts

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.payment.Invoice
import com.dratelin.data.models.payment.InvoicesResponse
import com.dratelin.data.models.payment.PaymentRedirect
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.payments.R
import com.dratelin.payments.databinding.FragmentInvoicesCartBinding
import com.dratelin.payments.edit.InvoicesEditAmountBottomSheetFragment
import com.dratelin.payments.invoices.InvoicesFragmentDirections
import javax.inject.Inject

/**
 * The cart of the invoices chosen to pay: their total, removing one, changing an amount, and
 * "pay now", which pays only when the gateway is active and the server's check passes, then opens
 * the gateway's checkout page.
 */
@Screen("InvoicesCartFragment")
class InvoicesCartFragment : BaseBindingFragment(), InvoicesCartHandler {

    @Inject
    lateinit var viewModel: InvoicesCartViewModel

    @Inject
    lateinit var adapter: InvoicesCartAdapter

    override val layoutId: Int = R.layout.fragment_invoices_cart

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view.
     */
    private var progressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Lets the Parcelable Invoice and InvoicesResponse be read back from the Bundle with their
        // own class loader, so unparcelling finds their classes.
        arguments.classLoader = Invoice::class.java.classLoader
        // Only the first view copies the arguments. After the view is recreated, the view model
        // already has invoices, and the arguments, which still hold the original cart, are
        // ignored.
        if (viewModel.getInvoicesCount() == 0) {
            // Casts each array element to Invoice, and passes null when the array is missing.
            viewModel.setValues(
                arguments.getParcelableArray("invoices")?.map { it as Invoice }?.toMutableList(),
                arguments.getParcelable<InvoicesResponse>("invoicesResponse")
            )
        }
        progressBar = view.findViewById(R.id.progress_bar_fragment_invoices)
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_invoices).adapter = adapter
        // The binding may be null, hence the safe calls. Setting lifecycleOwner lets layout
        // expressions follow LiveData.
        bind<FragmentInvoicesCartBinding> {
            this?.viewModel = this@InvoicesCartFragment.viewModel
            this?.invoicesResponse = this@InvoicesCartFragment.viewModel.getInvoicesResponse()
            this?.invoicesCartHandler = this@InvoicesCartFragment
            this?.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onPayNowClicked() {
        // A missing response, or an activeCpay that is false or null, counts as an inactive
        // gateway and stops before any request.
        if (viewModel.getInvoicesResponse()?.activeCpay != true) {
            Toast.makeText(context, R.string.error_payment_gateway_inactive, Toast.LENGTH_LONG).show()
            return
        }
        // Each tap observes a new check. Only a Success goes on to redirectPayment, and an Error
        // shows its message.
        viewModel.checkInformation().observe(viewLifecycleOwner) { check ->
            when (check) {
                is Resource.Loading -> progressBar?.visibility = if (check.show) View.VISIBLE else View.GONE
                is Resource.Error<*> -> Toast.makeText(context, check.error.message, Toast.LENGTH_LONG).show()
                is Resource.Success<*> -> redirectPayment()
            }
        }
    }

    private fun redirectPayment() {
        viewModel.redirectPayment().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Error<*> -> Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
                is Resource.Success<*> -> {
                    val redirect = resource.element<BaseWrapper<PaymentRedirect>>()
                    val url = redirect?.data?.url
                    // Navigates only when the server reports success and gives a URL. A Success
                    // without both shows the server's message instead.
                    if (redirect?.success == true && url != null) {
                        // The paymentId is passed as it came and may be null.
                        findNavController().navigate(InvoicesCartFragmentDirections.cPayWebViewDirection(url, redirect.data?.paymentId))
                    } else {
                        Toast.makeText(context, redirect?.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun onCloseClicked(position: Int, invoice: Invoice) {
        // Removes the invoice from the view model before notifying, so the adapter's counts
        // already match. After removing position 2 of 5 the count is 4, so 4 - 2 = 2 rows from
        // position 2 are rebound with their new positions.
        viewModel.removeInvoice(position)
        adapter.notifyItemRemoved(position)
        adapter.notifyItemRangeChanged(position, viewModel.getInvoicesCount() - position)
        // When the last invoice is removed, the screen closes by going back.
        if (viewModel.getInvoicesCount() == 0) findNavController().navigateUp()
    }

    override fun onInvoiceEditClicked(position: Int, invoice: Invoice) {
        // A tap on an invoice whose amount is not editable does nothing.
        if (invoice.isAmountEditable()) {
            InvoicesEditAmountBottomSheetFragment.show(this, InvoicesFragmentDirections.invoicesEditAmountDirection(invoice)) { updated ->
                viewModel.updateInvoice(updated)
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the super call, while the view is being destroyed.
        progressBar = null
        super.onDestroyView()
    }
}
