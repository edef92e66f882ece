/*
 * Shows a paginated-free list of invoices that the user narrows with a quick state filter and a
 * filter bottom sheet, selects for payment, edits amounts on, and then passes to a cart screen.
 * onViewCreated caches the views, loads the invoice states into the quick filter, and wires the
 * refresh, click and button listeners. Picking a quick filter either calls getInvoices or only
 * rebinds data the view model already holds. getInvoices resolves the child and student IDs, asks
 * the view model for invoices, and switches the progress, error and list views from the Resource
 * it emits. The invoiceFilter field and the view model's selectedFilterKey and setupFilter flags
 * carry state between these steps.
 */
package com.dratelin.payments.invoices

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.payment.Invoice
import com.dratelin.data.models.payment.InvoiceFilter
import com.dratelin.data.models.payment.InvoiceState
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.payments.R
import com.dratelin.payments.databinding.FragmentInvoicesBinding
import com.dratelin.payments.edit.InvoicesEditAmountBottomSheetFragment
import com.dratelin.payments.filter.InvoicesFilterBottomSheetFragment
import com.google.android.material.button.MaterialButton

import javax.inject.Inject

/**
 * An [InvoicesFragment] fragment that contains the list of invoices.
 *
 */
@Screen("PaymentsFragment")
class InvoicesFragment : BaseBindingFragment(), InvoicesHandler {

    override val layoutId: Int = R.layout.fragment_invoices
    /**
     * Navigation arguments supply isFromChild and the optional studentPayment, which decide both
     * the title and which IDs getInvoices sends.
     */
    private val args by navArgs<InvoicesFragmentArgs>()

    /**
     * Cached by findViews and nullable because they are looked up through the optional view.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var quickFilterView: QuickFilterView? = null

    /**
     * Set only by the filter sheet callback, so it stays null and no invoice type is sent until
     * the user applies a filter there.
     */
    private var invoiceFilter: InvoiceFilter? = null
    private var btnContanue: MaterialButton? = null

    @Inject
    lateinit var viewModel: InvoicesViewModel

    @Inject
    lateinit var adapter: InvoicesAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the fragment as coming back from the back stack whenever the view model still
        // holds selected invoices; this is recomputed on every view creation.
        viewModel.isFragmentFromBackStack = viewModel.getSelectedInvoices().isNotEmpty()
        // Reset here and set to true by getFilters once the quick filter has been filled.
        viewModel.setupFilter = false
        // Must run first, because every later setup step reads the cached views.
        findViews()
        setTitle()
        setupRecyclerView()
        setupFilter()
        setupSwipeRefreshListener()
        getFilters()
        setContanueEnabled()
    }

    private fun setTitle() {
        // The plain cast throws ClassCastException if the host activity is not an
        // AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.let {
            // Uses the student's name when the screen was opened for a student payment, otherwise
            // the generic invoices title.
            it.title = args.studentPayment?.name
                ?: getString(R.string.title_menu_activity_main_navigation_view_online_claims_invoices)
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_invoices)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_invoices)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_invoices)
        errorView = view?.findViewById(R.id.error_view_fragment_invoices)
        quickFilterView = view?.findViewById(R.id.fragment_invoices_filter_view)
        btnContanue = view?.findViewById(R.id.fragment_invoices_button_apply)
    }

    private fun bindData() {
        // The binding block's receiver is nullable, hence the safe calls; it links this fragment
        // as handler, the view model and the view lifecycle.
        bind<FragmentInvoicesBinding> {
            this?.invoicesHandler = this@InvoicesFragment
            this?.viewModel = this@InvoicesFragment.viewModel
            this?.lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun setContanueEnabled() {
        // Enables the button only for a positive count, so 0 invoices leaves it disabled and 3
        // enables it.
        viewModel.invoicesNumber.observe(viewLifecycleOwner, { numberOfInvoices ->
            btnContanue?.isEnabled = numberOfInvoices > 0
        })
    }

    private fun setupFilter() {
        // Every selection scrolls back to the top; when the view model asks for a fetch the new
        // key is stored and invoices reloaded, otherwise the held data is only rebound.
        quickFilterView?.setOnFilterSelectedListener {
            recyclerView?.scrollToPosition(0)
            if (viewModel.isShouldRetrieveInvoices()) {
                viewModel.selectedFilterKey = quickFilterView?.selectedFilterKey
                retrieveInvoices()
            } else
                bindData()
        }
    }

    private fun retrieveInvoices() {
        getInvoices(invoiceFilter)
    }

    private fun setupRecyclerView() {
        // A click toggles selection only for a ready-to-pay invoice and only while the response's
        // activeCpay is true; notifyItemChanged then redraws just that row.
        adapter.setOnItemClickListener { view, i ->
            val invoice = viewModel.getInvoice(i)
            if (invoice.isReadyToPay()) {
                if (viewModel?.invoicesResponse?.activeCpay == true) {
                    viewModel.reflectSelection(i)
                    adapter.notifyItemChanged(i)
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun setupSwipeRefreshListener() {
        swipeRefreshLayout?.setOnRefreshListener {
            // Refreshes with the stored invoiceFilter, so a pull-to-refresh keeps the invoice
            // type picked in the filter sheet.
            getInvoices(invoiceFilter)
        }
    }

    private fun getFilters() {
        // The same localized "all" label is compared in getInvoices to drop the state filter.
        val allFilter = getString(R.string.all)
        viewModel.getInvoiceStates(allFilter).observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> Unit
                is Resource.Error<*> -> Unit
                is Resource.Success<*> -> {
                    // Names and keys are mapped from one list in the same order, so index i of
                    // each array describes the same state.
                    val filterWrapper = it.element<BaseWrapper<List<InvoiceState>>>()
                    val filters = filterWrapper?.data
                    val filterNames = filters?.map { state ->
                        state.name
                    } ?: emptyList()
                    val filterKeys = filters?.map { state ->
                        state.key
                    } ?: emptyList()
                    quickFilterView?.setAdapter(filterKeys.toTypedArray(), filterNames.toTypedArray())

                    // A fresh fetch selects the first state's key, while a return restores the key
                    // saved in the view model.
                    if (viewModel.isShouldRetrieveInvoices())
                        quickFilterView?.setSelectedFilter(filters?.get(0)?.key)
                    else
                        quickFilterView?.setSelectedFilter(viewModel.selectedFilterKey)

                    viewModel.setupFilter = true
                }
            }
        })
    }

    private fun getInvoices(invoiceFilter: InvoiceFilter? = null) {
        // isFromChild wins over the guardian check; with neither, the ID is null. studentID below
        // follows the same order.
        val childID: String? = when {
            args.isFromChild -> {
                viewModel.getChildID()
            }
            viewModel.isGardian() -> {
                args.studentPayment?.id
            }
            else -> {
                null
            }
        }
        val studentID: String? = when {
            args.isFromChild -> {
                viewModel.getStudentID()
            }
            viewModel.isGardian() -> {
                args.studentPayment?.studentId
            }
            else -> {
                null
            }
        }

        // Turns the "all" key into null so no state is sent; any other key, such as a specific
        // state key, is passed through.
        val selectedQuickFilter = quickFilterView?.selectedFilterKey.takeIf {
            it != getString(R.string.all)
        }
        // Null unless the filter sheet returned a filter with an invoice key.
        val selectedFilter = invoiceFilter?.invoiceType?.invoiceKey?.keyValue
        viewModel.getInvoices(
            userId = childID,
            state = selectedQuickFilter,
            type = selectedFilter,
            studentId = studentID,
        ).observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    // show true hides the error and list behind the progress bar; show false hides
                    // it, stops the swipe spinner and reveals the list.
                    if (it.show) {
                        errorView?.visibility = View.GONE
                        progressBar?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    } else {
                        progressBar?.visibility = View.GONE
                        swipeRefreshLayout?.isRefreshing = false
                        recyclerView?.visibility = View.VISIBLE
                    }
                }
                is Resource.Error<*> -> {
                    // The retry listener is replaced on every error, so it always reruns with the
                    // current stored filter.
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(it)
                    errorView?.setOnRetryClickListener {
                        // Retry also uses the stored invoiceFilter, like pull-to-refresh.
                        getInvoices(this@InvoicesFragment.invoiceFilter)
                    }
                }
                is Resource.Success<*> -> {
                    // Redraws every row, then rebinds so the binding sees the new view-model data.
                    adapter.notifyDataSetChanged()
                    bindData()
                }
            }
        })
    }

    override fun onInvoiceEditClicked(position: Int, invoice: Invoice) {
        // Opens the amount sheet only for editable invoices while activeCpay is true; the callback
        // writes the new amount to the view model and redraws that row.
        if (invoice.isAmountEditable()) {
            if (viewModel?.invoicesResponse?.activeCpay == true) {
                val action = InvoicesFragmentDirections.invoicesEditAmountDirection(invoice)
                InvoicesEditAmountBottomSheetFragment.show(this, action) { updatedInvoice: Invoice ->
                    viewModel.updateInvoice(updatedInvoice)
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onContinueClicked() {
        // Sends the selected invoices as an array together with the whole response; with nothing
        // selected, a toast is shown instead.
        if (viewModel.getSelectedInvoices().isNotEmpty()) {
            val action = InvoicesFragmentDirections.invoicesCartDirection(
                invoices = viewModel.getSelectedInvoices().toTypedArray(),
                invoicesResponse = viewModel.invoicesResponse,
            )
            findNavController().navigate(action)
        } else
            Toast.makeText(context, R.string.error_no_invoises_selected, Toast.LENGTH_SHORT).show()
    }

    override fun onFilterClicked() {
        val action = InvoicesFragmentDirections.invoicesFilterDirection(invoiceFilter)
        // Stores the sheet's result so pull-to-refresh and retry reuse it, then reloads
        // immediately with it.
        InvoicesFilterBottomSheetFragment.show(this, invoiceFilter, {}) { _, filter: InvoiceFilter? ->
            this.invoiceFilter = filter
            getInvoices(filter)
        }
    }

    companion object {

        private const val PAID = "paid"
        private const val UNPAID = "ready_to_pay"
    }
}
