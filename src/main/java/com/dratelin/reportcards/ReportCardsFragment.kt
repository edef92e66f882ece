/*
 * Shows the report card list with progress, pull-to-refresh and error states, and asks for storage
 * or media permission before a card is opened. After the view is created it observes the view
 * model's list resource and toast messages, switching visibility by whether the resource is
 * loading, successful or failed. The adapter is built on the first success and reused afterwards,
 * and a tapped position is saved so the permission result can finish the open.
 */
package com.dratelin.reportcards

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * ReportCards fragment, will display a list of report cards.
 *
 * @constructor
 */
@Screen("Report Cards")
class ReportCardsFragment : BaseFragment() {

    companion object {

        private const val RC_STORAGE_PERMISSION = 101
    }

    @Inject
    lateinit var viewModel: ReportCardsViewModel

    private var adapter: ReportCardsAdapter? = null
    override val layoutId: Int = R.layout.fragment_report_cards
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    /**
     * Tapped row saved before the permission prompt, since the result arrives in a separate
     * callback.
     */
    private var clickedPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_report_cards)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_report_cards)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_report_cards)
        errorView = view?.findViewById(R.id.error_view_fragment_report_cards)
    }

    private fun initListeners() {
        // The adapter is null until the first success, so a pull before then only reloads.
        swipeRefreshLayout?.setOnRefreshListener {
            adapter?.resetPaging()
            getReportCards()
        }
        getReportCards()
        viewModel.getToastLiveData().observe(this) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun getReportCards() {
        // Used by the first load, pull to refresh and retry, each observing the LiveData the view
        // model returns.
        viewModel.getReportCardsList().observe(this) { resource ->
            handleResource(resource)
        }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show false stops both the spinner and the refresh indicator and shows the list, leaving
        // the error view unchanged.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource() {
        // let on the nullable field, not ?.let, so the null case still runs and builds the adapter
        // on the first success; later successes only redraw with notifyDataSetChanged.
        adapter.let {
            if (it == null)
                initAdapter()
            else
                it.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = ReportCardsAdapter(viewModel)
        // A tap opens the card only when permission is already held; otherwise the request is sent
        // and the open waits for onRequestPermissionsResult.
        adapter!!.setOnItemClickListener { _, position ->
            clickedPosition = position
            // The user will be asked for the storage permission if it is not granted yet
            if (requestDownloadReportPermission())
                viewModel.onCardClicked(position)
        }

        recyclerView?.adapter = adapter
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Retry repeats the same load; finishLoading runs here too, as on success.
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getReportCards() }
        adapter?.finishLoading()
    }

    private fun requestDownloadReportPermission(): Boolean {
        // On API 33 and up, the first missing media permission sends a request for all three and
        // returns false; with audio granted but images missing, the request goes out on the second
        // pass. Older versions check only WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions =
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        permissions,
                        RC_STORAGE_PERMISSION,
                    )
                    return false
                }
            }
            return true
        } else {
            return if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    RC_STORAGE_PERMISSION,
                )
                false
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Any denied entry shows the storage message instead of opening; a full grant opens
            // the saved position.
            RC_STORAGE_PERMISSION -> if (grantResults.all { result -> result == PackageManager.PERMISSION_GRANTED })
                viewModel.onCardClicked(clickedPosition)
            else {
                Toast.makeText(requireContext(), getString(R.string.message_storage_permission), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter along with the views means the next success builds one for the new
        // RecyclerView.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
