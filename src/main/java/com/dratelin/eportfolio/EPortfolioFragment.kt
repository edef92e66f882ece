/*
 * Shows a paged list of e-portfolios with pull-to-refresh, plus add, edit and delete actions.
 * Views are looked up in onViewCreated, and loading starts at page 1. The LiveData result for each
 * page switches between the progress bar, the list and the error view. The adapter is created on
 * the first successful page and only refreshed after that, while its load-more callback asks for
 * further pages. Deletes go through the view model, which reports the removed position and a
 * message back through two LiveData streams.
 */
package com.dratelin.eportfolio

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

@Screen("EPortfolio")
class EPortfolioFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_e_portfolio

    @Inject
    lateinit var viewModel: EPortfolioViewModel

    @Inject
    lateinit var prefs: Prefs

    private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null

    private var errorView: ErrorView? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * The floating action button to add new e-portfolio.
     */
    private var floatingActionButtonAdd: FloatingActionButton? = null

    private var progressBar: ProgressBar? = null

    private var adapter: EPortfolioAdapter? = null

    /**
     * findViews must run first, because the later steps use the fields it fills; initListeners
     * also starts the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initVisibility()
        initListeners()
        initViewModelListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_ePortfolio)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_ePortfolio)
        errorView = view?.findViewById(R.id.error_view_fragment_ePortfolio)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_ePortfolio)
        floatingActionButtonAdd =
            view?.findViewById(R.id.floating_action_button_fragment_eport_add)
    }

    private fun initVisibility() {
        // School owners get no add button; every other role keeps it as it is in the layout.
        if (prefs.userRole == UserRole.SCHOOL_OWNER) {
            floatingActionButtonAdd?.visibility = View.GONE
        }
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener { getEPortfolios() }
        // With no argument this loads page 1, which also resets paging, so the list loads as soon
        // as the screen opens.
        getEPortfolios()

        floatingActionButtonAdd?.setOnClickListener {
            val navAction =
                EPortfolioFragmentDirections.addEportfolio()
            findNavController().navigate(navAction)
        }
    }

    /**Get the list of e-portfolios.*/
    fun getEPortfolios(pageNumber: Int = 1) {
        // Page 1 means a fresh load (opening the screen, pull-to-refresh or retry), so the
        // adapter's paging state is reset before the fetch.
        if (pageNumber == 1) {
            this.adapter?.resetPaging()
        }
        viewModel.getEPortfolios(pageNumber).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the error view and the list are hidden. When loading ends, both the
        // progress bar and the swipe spinner stop and the list comes back.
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
        // The adapter reads its count from the view model, so later pages only need
        // notifyDataSetChanged. finishLoading runs on both paths to end the adapter's current
        // loading state.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = EPortfolioAdapter(viewModel)
        recyclerView?.adapter = adapter

        // The base adapter supplies the next page number, for example 2, which loads without
        // resetting paging.
        adapter?.onLoadMoreListener = {
            getEPortfolios(it)
        }
    }

    private fun initAdapterListeners() {
        adapter?.onItemClickListener = { view, position ->
            if (view.id == R.id.image_view_row_eport_more) {
                handleMoreClicked(view, position)
            } else {
                val ePortfolio = viewModel.getEPortfolio(position)
                val navAction =
                    EPortfolioFragmentDirections.actionNavigationFragmentMainEPortfoliosDetails(
                        ePortfolio?.title, ePortfolio?.id,
                        ePortfolio?.backgroundColor ?: BackgroundColor.GRAY
                    )
                findNavController().navigate(navAction)
            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.menu_eport_actions, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_menu_eportfolio_actions_edit -> {
                    // The edit screen gets a copy instead of the object the list shows.
                    val ePortfolio = viewModel.getEPortfolio(position)?.copy()
                    val navAction =
                        EPortfolioFragmentDirections.addEportfolio(ePortfolio)
                    findNavController().navigate(navAction)
                }
                R.id.item_menu_eportfolio_actions_delete -> {
                    handleDeleteItemClicked(position)
                }
            }
            // Every menu tap is reported as handled, including ids not matched above.
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    private fun handleDeleteItemClicked(position: Int) {
        // Nothing is deleted unless the positive button is pressed; the row position from the menu
        // tap is passed to the view model.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_eport_dialog)
            .setMessage(getString(R.string.message_delete_eport_dialog))
            .setPositiveButton(R.string.button_positive_delete_eport_dialog) { _, _ ->
                viewModel.deleteEport(position)
            }
            .setNegativeButton(R.string.button_negative_delete_eport_dialog, null).show()
    }

    private fun initViewModelListeners() {
        // Only the removed row is animated out instead of the whole list being rebound. These
        // observers follow the view's lifecycle, so they stop when the view is destroyed.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
            adapter?.notifyItemRemoved(it)
        })
        viewModel.notifyItemRemovedSuccessMessageLiveData.observe(viewLifecycleOwner, Observer { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // When rows are already on screen, a failed load (for example a later page) shows a
        // toast, ends paging's loading state, and the list stays visible instead of being
        // replaced by the error view.
        if ((adapter?.itemsCount ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG)
                .show()
            adapter?.finishLoading()
            return
        }
        // With no rows on screen, the error view takes over, and retry starts again from page 1.
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getEPortfolios() }
        adapter?.finishLoading()
    }

    /**
     * Dropping the adapter means the next view's first successful load creates a new one and
     * attaches it to the new RecyclerView.
     */
    override fun onDestroyView() {
        progressBar = null
        adapter = null
        errorView = null
        recyclerView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
