/*
 * Shows a paged SMS report list with status filter chips, swipe-to-refresh, load-more paging, an
 * error view with retry, and navigation to an advanced search screen. onViewCreated looks up the
 * views first, then installs listeners, and only then requests the init data whose statuses become
 * chips. The filter criteria live in viewModel.sms, which the chip listener, the menu reset and
 * the search result listener all write. Each reload path (swipe, chip change, retry, menu item)
 * resets adapter paging before calling getSmsReportList, and each response updates the progress
 * bar, error view and refresh indicator.
 */
package com.dratelin.sms.smsreport

import android.os.Bundle
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomChip
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.flipGoneVisibility
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.sms.smsreportinit.SmsReportInit
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.sms.R
import com.dratelin.sms.databinding.FragmentSmsReportBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import javax.inject.Inject

@Screen("SmsReport")
class SmsReportFragment : BaseBindingFragment(), SmsReportHandlers {

    @Inject
    lateinit var viewModel: SmsReportFragmentViewModel

    @Inject
    lateinit var adapter: SmsReportFragmentAdapter

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_sms_report

    private lateinit var selectAllImageView: AppCompatImageView
    private lateinit var filterTextView: AppCompatTextView
    private lateinit var arrowImageView: AppCompatImageView
    private lateinit var statusConstraintLayoutParent: ConstraintLayout
    private lateinit var filterChipGroup: ChipGroup
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView
    private lateinit var parentListConstraintLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup calls below read lateinit view fields, so findViews must run first or they
        // throw UninitializedPropertyAccessException.
        findViews()
        bindData()
        setupSwipeToRefresh()
        setupRecyclerView()
        // The chip listener is installed before getSmsReportInit, so it is already in place when
        // the first chip is checked.
        initFilterChipGroup()
        // No list is requested directly here; the first list load comes from the chip listener
        // once a chip is checked.
        getSmsReportInit()
    }

    private fun findViews() {
        // view is non-null during onViewCreated, so the apply block runs and every lateinit field
        // gets assigned.
        view?.apply {
            selectAllImageView = findViewById(R.id.fragment_sms_report_select_all_imgView)
            filterTextView = findViewById(R.id.fragment_sms_report_filter_textView)
            arrowImageView = findViewById(R.id.fragment_sms_report_filter_arrow)
            statusConstraintLayoutParent = findViewById(R.id.fragment_sms_report_filter_status_parent)
            filterChipGroup = findViewById(R.id.fragment_sms_report_filter_chip_group)
            recyclerView = findViewById(R.id.fragment_sms_report_recycler_view)
            swipeRefreshLayout = findViewById(R.id.fragment_sms_report_swipe_to_refresh)
            progressBar = findViewById(R.id.fragment_sms_report_progressBar)
            errorView = findViewById(R.id.fragment_sms_report_error_view)
            parentListConstraintLayout = findViewById(R.id.fragment_sms_report_constraintLayout_parent_list)
        }
    }

    private fun bindData() {
        bind<FragmentSmsReportBinding> {
            // Points the binding's handler variable at this fragment, which implements
            // SmsReportHandlers.
            this?.smsReportHandlers = this@SmsReportFragment
        }
    }

    private fun setupSwipeToRefresh() {
        swipeRefreshLayout.setOnRefreshListener {
            // Paging is reset before getSmsReportList runs with its default page 1.
            adapter.resetPaging()
            getSmsReportList()
        }
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = adapter
        // The adapter calls back with a page number through this function reference to
        // getSmsReportList(pageNumber).
        adapter.setOnLoadMoreListener(::getSmsReportList)
    }

    private fun initFilterChipGroup() {
        filterChipGroup.setOnCheckedChangeListener { _, checkedId ->
            val chip = filterChipGroup.findViewById<Chip>(checkedId)
            // With a null chip, Kotlin's nullable toString yields the text "null", and that
            // becomes the status.
            val id = chip?.tag.toString()
            // If viewModel.sms is null, no status is stored, but the list is still reloaded.
            viewModel.sms?.status = id
            adapter.resetPaging()
            getSmsReportList()
        }
    }

    private fun getSmsReportInit() {
        viewModel.getSmsReportInit().observe(
            this,
            Observer { resource ->
                filterChipGroup.removeAllViews()
                // A missing title falls back to "Unknown" and a missing id to an empty string.
                resource.element<BaseWrapper<SmsReportInit>>()?.data?.statuses?.forEachIndexed { i, it ->
                    val chip = CustomChip.createCheckableBorderedChip(
                        requireContext(),
                        it?.title ?: "Unknown",
                        it?.id ?: ""
                    )
                    filterChipGroup.addView(chip)
                    // Only the chip at index 0 is checked; for statuses A, B, C, only A starts
                    // selected.
                    if (i == 0) filterChipGroup.check(chip.id)
                }
            }
        )
    }

    /**
     * Each call adds a new observer, tied to the fragment's lifecycle, to the LiveData that the
     * view model returns for that page.
     */
    fun getSmsReportList(pageNumber: Int = 1) {
        viewModel.getSmsReportList(pageNumber).observe(
            this,
            Observer { resource ->
                when (resource) {
                    is Resource.Loading -> handleLoadingResource(resource)
                    is Resource.Success<*> -> {
                        // Success ignores the payload and only stops the refresh spinner, hides
                        // the error, and redraws the adapter.
                        swipeRefreshLayout.isRefreshing = false
                        errorView.visibility = View.GONE
                        adapter.notifyDataSetChanged()
                        // finishLoading is called on both success and error, so the adapter's
                        // loading state ends either way.
                        adapter.finishLoading()
                    }
                    is Resource.Error<*> -> handleErrorResource(resource)
                }
            }
        )
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true swaps the list for the progress bar; false swaps them back.
        if (resource.show) {
            progressBar.visibility = View.VISIBLE
            parentListConstraintLayout.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            parentListConstraintLayout.visibility = View.VISIBLE
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Stops the swipe spinner so that a failed pull-to-refresh does not keep spinning.
        swipeRefreshLayout.isRefreshing = false
        errorView.visibility = View.VISIBLE
        errorView.setError(resource)
        // Retry resets paging and reloads page 1.
        errorView.setOnRetryClickListener {
            adapter.resetPaging()
            getSmsReportList()
        }
        adapter.finishLoading()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_sms_report, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_filter) {
            // The filter menu item clears the criteria through resetSms and reloads page 1;
            // super's result is still returned, not true.
            viewModel.resetSms()
            adapter.resetPaging()
            getSmsReportList()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFilterClicked() {
        // Animates the status panel's visibility flip and the arrow change that follow.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        // VISIBLE means the panel is about to collapse, so the default colors return; GONE means
        // it is about to expand, so the text and arrow get highlighted; INVISIBLE matches neither
        // branch, but the flip below still runs.
        when (statusConstraintLayoutParent.visibility) {
            View.VISIBLE -> {
                filterTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.titleColor
                    )
                )
                arrowImageView.colorFilter = null
            }
            View.GONE -> {
                filterTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.selectionColor
                    )
                )
                arrowImageView.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.selectionColor
                    )
                )
            }
        }
        // Negating scaleY mirrors the arrow on each toggle: 1 becomes -1, then 1 again.
        arrowImageView.scaleY = -1F * arrowImageView.scaleY
        statusConstraintLayoutParent.flipGoneVisibility()
    }

    override fun onAdvancedClicked() {
        navigateToSearchSmsFragment()
    }

    private fun navigateToSearchSmsFragment() {
        val resultKey = "search_sms_fragment_request_key"
        // The listener is registered before navigating; its result replaces viewModel.sms with a
        // new Sms built from the bundle keys, always with exactly one recipient even when both
        // fields are null, and it does not start a reload.
        setFragmentResultListener(resultKey) { _, bundle ->
            viewModel.sms = Sms(
                body = bundle["body"] as String?,
                sender = bundle["sender"] as String?,
                dateFrom = bundle["from"] as String?,
                dateTo = bundle["to"] as String?,
                recipients = mutableListOf(
                    Recipient(
                        mobile = bundle["recipient_mobile"] as String?,
                        name = bundle["recipient"] as String?
                    )
                )
            )
        }
        // The current criteria go to the search screen as a navigation argument.
        findNavController().navigate(SmsReportFragmentDirections.searchSmsReportDirection(viewModel.sms))
    }

    override fun onSelectedAllClicked() {
        TODO("Not yet implemented")
    }

}
