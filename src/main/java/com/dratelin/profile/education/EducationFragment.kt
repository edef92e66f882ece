/*
 * Loads the education list from EducationViewModel and switches between progress, error and
 * content views as each Resource arrives. Every successful load builds a new adapter and, if the
 * list has items, a new swipe helper. A left swipe opens a confirmation dialog. On confirm it
 * calls viewModel.delete and removes the row on success; on failure or cancel it redraws the row.
 * The add icon and each row's edit icon open AddEducationBottomSheet in create or modify mode, and
 * refresh() reloads the list.
 */
package com.dratelin.profile.education

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet
import com.github.florent37.expansionpanel.ExpansionHeader
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

class EducationFragment : BaseFragment(), EducationFragmentRefresh {

    override val layoutId: Int = R.layout.fragment_education

    private var educationExpansionHeader: ExpansionHeader? = null
    private var educationRecylerview: RecyclerView? = null
    private var addEducation: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var content: LinearLayout? = null

    private var swipeToDeleteEducation: SwipeToDeleteCallback? = null
    private var educationAdapter: EducationAdapter? = null
    private var itemTouchHelperEducation: ItemTouchHelper? = null

    @Inject
    lateinit var viewModel: EducationViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because the resource handlers use the views and the swipe
        // callback that it assigns.
        findViews()
        getData()
        initListeners()
    }

    private fun handleResource(resource: Resource) {

        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
        }
    }

    /**
     * Success carries no data here; the adapter reads entries straight from the view model.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleSuccessResource() {

        content?.visibility = View.VISIBLE
        initAdapters()
        initSwipeToDeleteListener()
    }

    /**
     * swipeToDeleteEducation was created in findViews, which is why the non-null assertion below
     * holds.
     */
    private fun initSwipeToDeleteListener() {

        if (viewModel.getEducationsCount() != 0) {
            // The touch helper is attached only when the list has items; each successful load
            // detaches the previous helper before attaching a new one.
            itemTouchHelperEducation?.attachToRecyclerView(null)
            itemTouchHelperEducation = ItemTouchHelper(swipeToDeleteEducation!!)
            itemTouchHelperEducation?.attachToRecyclerView(educationRecylerview)
        }

        swipeToDeleteEducation?.swiped?.observe(this,
            Observer {
                // Only a true value opens the dialog. updateSwipe(false) is called before the
                // swiped position is read and passed on.
                if (it) {
                    swipeToDeleteEducation?.updateSwipe(false)
                    showConfirmToDeleteDialog(swipeToDeleteEducation?.position!!)
                }
            }
        )
    }

    private fun showConfirmToDeleteDialog(position: Int) {

        context?.let {
            // Not cancelable, so the user must choose. Cancel calls notifyItemChanged(position) to
            // rebind the swiped row back into view.
            MaterialAlertDialogBuilder(it)
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.confirm_delete)
                .setPositiveButton(
                    R.string.discard
                ) { _, _ ->

                    val data = viewModel.delete(position)
                    // Each confirm starts its own delete and observes its result with this
                    // fragment as the lifecycle owner.
                    data.observe(
                        this,
                        Observer { resource ->
                            handleDeleteEducationResource(resource, position)
                        }
                    )
                }
                .setNegativeButton(
                    android.R.string.cancel
                ) { _, _ ->

                    educationAdapter?.notifyItemChanged(position)
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun handleDeleteEducationResource(resource: Resource, position: Int) {

        if (resource is Resource.Error<*>) {

            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            // The position is the one passed to the dialog that confirmed this delete.
            educationAdapter?.notifyItemChanged(position)
        } else {
            // On success the adapter removes the entry from the view model and then notifies the
            // removal. For example, deleting position 2 of 5 leaves 4 rows.
            educationAdapter?.removeItem(position)
        }
    }

    private fun initAdapters() {

        // A fresh adapter replaces the previous one on every successful load, together with its
        // click listener.
        this.educationAdapter = EducationAdapter(viewModel)
        educationRecylerview?.adapter = this.educationAdapter

        // The position comes from the clicked row, so the sheet is opened in MODE_MODIFY with that
        // row's current entry.
        educationAdapter?.setOnItemClickListener { _, position ->

            val education = viewModel.getEducation(position)
            val addEducationBottomSheet =
                AddEducationBottomSheet(this, AddEducationBottomSheet.MODE_MODIFY, education, "edit")
            addEducationBottomSheet.show(fragmentManager!!, "")
        }
    }

    /**
     * Loading with show false only hides the progress bar. Content and error stay as they were
     * until a success or error result arrives.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {

        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
            content?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {

        progressBar?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        content?.visibility = View.GONE
        errorView?.setError(resource)
        // Retry simply calls getData again and starts a new observation of the view model.
        errorView?.setOnRetryClickListener { getData() }
    }

    private fun initListeners() {
        addEducation?.setOnClickListener {

            // Create mode starts with no entry, unlike the edit path that passes the selected one.
            val addEducationBottomSheet = AddEducationBottomSheet(this, AddEducationBottomSheet.MODE_CREATE, null, "save")
            addEducationBottomSheet.show(fragmentManager!!, "")
        }
    }

    private fun findViews() {

        educationExpansionHeader =
            view?.findViewById(R.id.profile_education_expansion_header_education)
        educationRecylerview = view?.findViewById(R.id.profile_education_rv_education)
        addEducation = view?.findViewById(R.id.profile_education_add_education)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_education)
        errorView = view?.findViewById(R.id.error_view_fragment_education)
        content = view?.findViewById(R.id.profile_education_content)

        // The callback gets 0 and ItemTouchHelper.LEFT, plus the RecyclerView found above.
        // context!! requires the fragment to be attached at this point.
        swipeToDeleteEducation = SwipeToDeleteCallback(
            0,
            ItemTouchHelper.LEFT,
            context!!,
            educationRecylerview
        )
    }

    /**
     * This is the EducationFragmentRefresh entry point, and it reloads the list the same way the
     * first display and retry do.
     */
    override fun refresh() {
        getData()
    }

    private fun getData() {

        // Every call observes a new LiveData from getEducation(). With this fragment as the owner,
        // updates stop once the fragment is destroyed.
        viewModel.getEducation().observe(
            this,
            androidx.lifecycle.Observer {
                handleResource(it)
            }
        )
    }

    override fun onDestroy() {

        // Only the view references are cleared here; the adapter, swipe callback and touch helper
        // stay assigned.
        educationExpansionHeader = null
        educationRecylerview = null
        addEducation = null
        progressBar = null
        errorView = null
        content = null

        super.onDestroy()
    }
}
