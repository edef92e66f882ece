/*
 * Shows the view model's schools in a grid and lets the user either switch to a school or open its
 * sub-schools. A tap on a row whose sub-school list is empty asks for confirmation, then observes
 * changeSelectedSchool. Its results show or hide a progress dialog, restart the app at the splash
 * screen on success, or show a toast on error. A row with sub-schools navigates to a screen built
 * from those schools. The search view in the options menu writes a debounced query into the view
 * model and rebuilds the list through handleAdapter.
 */
package com.dratelin.schools.sub

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Activities
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.schools.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubSchoolsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SubSchoolsViewModel
    override val layoutId: Int = R.layout.fragment_sub_schools
    private var recyclerView: RecyclerView? = null
    private var adapter: SubSchoolsAdapter? = null
    private var progressDialog: ProgressDialog? = null
    private var searchView: SearchView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no menu callbacks, so the search item would never be set
        // up.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because handleAdapter assigns the layout manager and adapter
        // to recyclerView.
        findViews()
        handleAdapter()
        initProgressDialog()
    }

    fun handleAdapter() {
        // The layout follows the count at call time: with 0 schools, a one-span horizontal grid;
        // otherwise two columns, so 5 filtered schools fill three rows.
        recyclerView?.layoutManager =
            if (viewModel.getSchoolCount() == 0) {
                GridLayoutManager(activity, 1,
                    RecyclerView.HORIZONTAL, false)
            } else
                GridLayoutManager(activity, 2,
                    RecyclerView.VERTICAL, false)

        // After the first call the same adapter is kept and only told that its data changed.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter!!.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.please_wait))
        }
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_switch_schools)
    }

    private fun initAdapter() {
        adapter = SubSchoolsAdapter(viewModel).also {
            it.setOnItemClickListener { _, position ->
                val subSchools = viewModel.getSchool(position).subSchools
                // A null sub-school list goes to the else branch, where the null check makes the
                // tap do nothing. Only an empty, non-null list leads to the switch confirmation.
                if (subSchools != null && subSchools.isEmpty()) {
                    changeSchool(position)
                } else {
                    val school = viewModel.getSchool(position)
                    val subSchools: Array<School>? = school.subSchools?.toTypedArray()
                    val schoolName = school.schoolName
                    if (subSchools != null) {
                        findNavController().navigate(SubSchoolsFragmentDirections.actionSubSchoolsFragment(schoolName, subSchools))
                    }
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun changeSchool(position: Int) {
        val schoolName = viewModel.getSchool(position).schoolName
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.title_schools_fragment_change_school_confirmation)
            .setMessage(getString(R.string.message_schools_fragment_change_school_confirmation, schoolName))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                viewModel
                    .changeSelectedSchool(position)
                    .observe(this, Observer { handleAuthResponse(it) })
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    private fun handleAuthResponse(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleAuthLoadingResource(resource)
            is Resource.Success<*> -> handleAuthSuccessResource()
            is Resource.Error<*> -> handleAuthErrorResource(resource)
        }
    }

    private fun handleAuthLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.hide()
        }
    }

    private fun handleAuthSuccessResource() {
        val intent = intentTo(Activities.Splash)
        // Clearing the task removes every activity in it, so the splash screen starts as the only
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun handleAuthErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_switch_schools, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuSearch = menu.findItem(R.id.item_menu_fragment_switch_schools_search)
        // If the action view is not a SearchView, the safe cast leaves searchView null and the
        // search setup is skipped.
        searchView = menuSearch.actionView as? SearchView
        if (searchView != null) {
            var searchFor: String? = ""
            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {

                    val currentSearch = newText?.trim()

                    // Repeated text after trimming, such as a trailing space, returns early and
                    // schedules no new filter.
                    if (currentSearch == searchFor) {
                        return true
                    }

                    searchFor = currentSearch

                    // Debounce: only filter if the text is unchanged after the delay
                    GlobalScope.launch(Dispatchers.Main) {
                        // If "a" and then "ab" are typed quickly, two coroutines start. When the
                        // first wakes after 500 ms, searchFor is already "ab", so only the second
                        // one filters.
                        delay(500)

                        if (currentSearch != searchFor)
                            return@launch

                        viewModel.currentSearchValue = newText.toString().trim()
                        viewModel.getFilteredSchoolList()
                        // The recyclerView check skips the rebuild if the view was destroyed
                        // during the delay.
                        if (recyclerView != null) handleAdapter()
                    }
                    return true
                }
            })
        }


        // refresh the list when the search view is closed

        searchView?.setOnCloseListener {
            handleAdapter()
            // Returning false keeps SearchView's own close handling, which clears the query and
            // collapses the view.
            false
        }
    }

    override fun onDestroyView() {
        // With adapter null again, the next onViewCreated builds a new adapter for the new
        // RecyclerView.
        recyclerView = null
        adapter = null
        super.onDestroyView()
    }

}
