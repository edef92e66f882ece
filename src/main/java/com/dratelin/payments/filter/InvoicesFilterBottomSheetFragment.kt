/*
 * Shows a bottom sheet where the user picks an invoice type, then returns the chosen InvoiceFilter
 * to the fragment that opened it. The companion show registers two fragment-result listeners on
 * the caller and navigates here with the current filter. onViewCreated reads that filter, binds
 * it, loads the types through the view model, and tracks the loading, success and error states.
 * Item clicks and reset change the local invoiceFilter, which Apply publishes under
 * DEFAULT_REQUEST_KEY, while onDismiss publishes a flag under DISMISS_REQUEST_KEY.
 */
package com.dratelin.payments.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.payment.InvoiceFilter
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.payments.R
import com.dratelin.payments.databinding.BottomSheetInvoicesFilterBinding
import com.dratelin.payments.invoices.InvoicesFragmentDirections
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class InvoicesFilterBottomSheetFragment :
    BaseBottomSheetDialogBindingFragment(),
    com.dratelin.payments.filter.InvoicesFilterHandler {

    /**
     * Working selection: it starts as the navigation argument, is replaced on item click, is
     * cleared by reset, and is sent as-is on Apply, so the listener may receive null.
     */
    private var invoiceFilter: InvoiceFilter? = null

    private var invoiceTypeQuickFilter: QuickFilterView? = null
    private lateinit var invoicesRecyclerView: RecyclerView

    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView
    private lateinit var parentListConstraintLayout: ConstraintLayout
    private lateinit var parentCardView: CardView

    private val args: com.dratelin.payments.filter.InvoicesFilterBottomSheetFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: InvoicesFilterViewModel

    @Inject
    lateinit var invoicesTypesAdapter: InvoicesTypesAdapter

    override val layoutId: Int = R.layout.bottom_sheet_invoices_filter

    /**
     * Order matters here. The filter is read before binding so the layout sees it, and the views
     * are found before the recycler view, filters and loading handlers touch the lateinit fields,
     * which throw if read while unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInvoiceFilter()
        bindData()
        findViews()
        setupRecyclerView()
        initFilters()
        getInvoicesTypes()
    }

    private fun setInvoiceFilter() {
        invoiceFilter = args.invoiceFilter
    }

    private fun bindData() {
        bind { binding: BottomSheetInvoicesFilterBinding? ->
            binding?.handlers = this
            binding?.invoiceFilter = invoiceFilter
        }
    }

    private fun findViews() {
        // view is non-null during onViewCreated, so the lateinit fields are assigned here.
        view?.let {
            invoiceTypeQuickFilter = it.findViewById(R.id.filter_view_work_type)
            invoicesRecyclerView = it.findViewById(R.id.recycler_view_invoices)
            progressBar = it.findViewById(R.id.progressBar_courses)
            errorView = it.findViewById(R.id.error_view_courses)
            parentListConstraintLayout = it.findViewById(R.id.constraintLayout_parent_list)
            parentCardView = it.findViewById(R.id.parentCardView)
        }
    }

    private fun initFilters() {
        invoiceTypeQuickFilter?.setEnableBorder(true)
        invoiceTypeQuickFilter?.setAdapter(
            R.array.invoices_filter_entries,
            R.array.invoices_filter_entry_values
        )
        invoiceTypeQuickFilter?.setSelectedFilter("0")
    }

    private fun setupRecyclerView() {
        invoicesRecyclerView.adapter = invoicesTypesAdapter
        // Selection state lives in the view model. Toggling by index and then redrawing the whole
        // list shows the new state. The filter is rebuilt from a default InvoiceFilter copied with
        // the value getInvoiceType returns for that index, so other values from the previous
        // filter are not carried over.
        invoicesTypesAdapter.setOnItemClickListener { _, index ->
            viewModel.toggleClickedSelectable(index)
            invoicesTypesAdapter.notifyDataSetChanged()
            invoiceFilter = InvoiceFilter().copy(viewModel.getInvoiceType(index))
        }
    }

    private fun getInvoicesTypes() {
        // The type comes from the navigation argument, not from the working invoiceFilter. A retry
        // after clicks therefore still sends the type the sheet was opened with.
        viewModel.getInvoicesTypes(
            allItemName = getString(R.string.all),
            invoiceFilterName = args.invoiceFilter?.invoiceType
        ).observe(this, Observer {
            when (it) {
                is Resource.Loading -> handleLoadingResource(it)
                is Resource.Success<*> -> {
                    // The success payload is not read here. The error view is hidden and the
                    // adapter redraws from the data it already holds.
                    errorView.visibility = View.GONE
                    invoicesTypesAdapter.notifyDataSetChanged()
                }
                is Resource.Error<*> -> handleErrorResource(it)
            }
        })
    }

    private fun handleLoadingResource(loading: Resource.Loading) {
        // The progress bar and the list swap visibility, so only one of them shows at a time.
        if (loading.show) {
            progressBar.visibility = View.VISIBLE
            parentListConstraintLayout.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            parentListConstraintLayout.visibility = View.VISIBLE
        }
    }

    private fun handleErrorResource(error: Resource.Error<*>) {
        errorView.visibility = View.VISIBLE
        errorView.setError(error)
        // Retry repeats the whole request through getInvoicesTypes.
        errorView.setOnRetryClickListener {
            getInvoicesTypes()
        }
    }

    override fun getDefaultState(): Int {
        return BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun getPeekHeight(): Int? {
        // The peek height is a fraction of the screen height: on a 2000 px tall display, 2000 ×
        // 0.77 = 1540 px. It is null when the fragment has no activity.
        return activity?.resources?.displayMetrics?.heightPixels?.times(HEIGHT_FACTOR)?.toInt()
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun onFromDateClicked() {
    }

    override fun onToDateClicked() {
    }

    override fun onSelectAllClicked(view: View) {
    }

    override fun onApplyButtonClicked() {
        // Sends the current invoiceFilter, which is null after a reset, to the listener registered
        // by show, then leaves this destination.
        setFragmentResult(
            com.dratelin.payments.filter.InvoicesFilterBottomSheetFragment.Companion.DEFAULT_REQUEST_KEY,
            bundleOf(
                com.dratelin.payments.filter.InvoicesFilterBottomSheetFragment.Companion.DATA to invoiceFilter
            )
        )
        findNavController().navigateUp()
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onResetClicked() {
        // After this, Apply reports no filter. The view model also clears its selection, and the
        // list redraws to match.
        invoiceFilter = null
        viewModel.reset()
        invoicesTypesAdapter.notifyDataSetChanged()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the base dismissal, and the flag is always true, so the opener's
        // dismissListener only ever receives true.
        setFragmentResult(DISMISS_REQUEST_KEY, bundleOf(IS_DISMISSED to true))
    }

    companion object {

        const val HEIGHT_FACTOR = 0.77

        const val DEFAULT_REQUEST_KEY = "default_request_key"
        const val DISMISS_REQUEST_KEY = "dismiss_request_key"

        const val DATA = "data"
        const val IS_DISMISSED = "is_dismissed"

        fun show(
            fragment: Fragment,
            invoiceFilter: InvoiceFilter? = null,
            dismissListener: (Boolean) -> Unit,
            listener: (String, InvoiceFilter?) -> Unit
        ) {
            // Both listeners are registered on the caller's parent fragment manager. This sheet's
            // results reach them only when both fragments share that manager. Registering again
            // with the same key replaces the earlier listener.
            fragment.setFragmentResultListener(
                com.dratelin.payments.filter.InvoicesFilterBottomSheetFragment.Companion.DEFAULT_REQUEST_KEY,
                { requestKey: String, bundle: Bundle ->
                    listener(requestKey, bundle.get(DATA) as InvoiceFilter?)
                }
            )

            fragment.setFragmentResultListener(
                com.dratelin.payments.filter.InvoicesFilterBottomSheetFragment.Companion.DISMISS_REQUEST_KEY,
                { _: String, bundle: Bundle ->
                    dismissListener(bundle.get(IS_DISMISSED) as Boolean)
                }
            )

            // The listeners are set before navigating, so any result the sheet sends finds them
            // already in place.
            fragment.findNavController().navigate(
                InvoicesFragmentDirections.invoicesFilterDirection(
                    invoiceFilter = invoiceFilter
                )
            )
        }
    }
}
