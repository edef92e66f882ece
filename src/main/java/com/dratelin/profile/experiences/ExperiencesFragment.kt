/*
 * Shows the profile's experiences: it observes a Resource from ExperiencesViewModel and switches
 * between the progress bar, the error view and the content. On success it builds the adapter and
 * attaches swipe-to-delete. A swipe sets a flag on SwipeToDeleteCallback, which this fragment
 * observes to open a confirm dialog. Confirming calls deleteExperience and removes the row on
 * success, while cancelling or an error redraws the row. Adding and editing open
 * AddExperienceBottomSheet with this fragment, whose refresh() reloads the data.
 */
package com.dratelin.profile.experiences

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.profile.R
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet
import com.github.florent37.expansionpanel.ExpansionHeader
import javax.inject.Inject

class ExperiencesFragment : BaseFragment(), ExperiencesFragmentRefresh {

    @Inject
    lateinit var viewModel: ExperiencesViewModel

    override val layoutId: Int = R.layout.fragment_experiences
    private var experiencesExpansionHeader: ExpansionHeader? = null
    private var experiencesRecyclerview: androidx.recyclerview.widget.RecyclerView?= null
    private var addExperiences: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var content: LinearLayout? = null
    private var experiencesAdapter: ExperiencesAdapter? = null
    private var swipeToDeleteExperiences: SwipeToDeleteCallback? = null
    private var dialog: AlertDialog? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first: it creates the swipe callback that
        // observeSwipeToDeleteListener subscribes to, and with no callback that subscription would
        // be skipped by the safe calls.
        findViews()
        getData()
        initListeners()
        observeSwipeToDeleteListener()
    }

    private fun findViews(){
        experiencesExpansionHeader = view?.findViewById(R.id.profile_experiences_expansion_header_experiences)
        experiencesRecyclerview = view?.findViewById(R.id.profile_experiences_recycler_view_education)
        addExperiences = view?.findViewById(R.id.profile_experiences_add_experiences)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_experiences)
        errorView = view?.findViewById(R.id.error_view_fragment_experiences)
        content = view?.findViewById(R.id.profile_experiences_content)
        // The callback is created before any data arrives so it can be observed at once, but it is
        // attached to the list only later, in initSwipeToDeleteListener.
        swipeToDeleteExperiences = SwipeToDeleteCallback(0, ItemTouchHelper.LEFT,context!!,  experiencesRecyclerview)
    }

    private fun getData() {
        // Each call registers another observer with the fragment as lifecycle owner, and retry and
        // refresh both call this again.
        viewModel.getExperiences().observe(this, Observer{ handleResource(it) })
    }



    private fun initListeners(){
        addExperiences?.setOnClickListener {
            // Create mode gets no experience; edit mode in initAdapters passes the clicked one.
            AddExperienceBottomSheet(this, AddExperienceBottomSheet.MODE_CREATE, null).show(fragmentManager!!, "")
        }
    }


    private fun handleResource(resource: Resource?) {
        // A null resource matches no branch and changes nothing.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
            else -> {}
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading?){
        if(resource?.show == true){
            progressBar?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
            content?.visibility = View.GONE
        }else{
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(){
        content?.visibility = View.VISIBLE
        // The success payload is not read here; the adapter reads rows straight from the view
        // model, which must already hold the loaded list.
        initAdapters()
        initSwipeToDeleteListener()
    }

    private fun handleErrorResource(resource: Resource.Error<*>?){
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        content?.visibility = View.GONE
        errorView?.error = resource
        errorView?.onRetryClickListener = {
            getData()
        }
    }

    private fun initAdapters(){
        // Every success builds a new adapter and click listener, replacing the previous ones.
        experiencesAdapter = ExperiencesAdapter(viewModel)
        experiencesRecyclerview?.adapter = experiencesAdapter

        experiencesAdapter?.onItemClickListener = itemClickListener@{ _, position ->
            val experience = viewModel.getExperience(position)
            val addExperienceBottomSheet = AddExperienceBottomSheet(this, AddExperienceBottomSheet.MODE_MODIFY, experience)
            addExperienceBottomSheet.show(fragmentManager!!, "")
        }
    }

    private fun observeSwipeToDeleteListener(){
        swipeToDeleteExperiences?.swiped?.observe(this, Observer{
            // Only true values open the dialog, and updateSwipe(false) is called first to clear
            // the swiped state.
            if(it){
                swipeToDeleteExperiences?.updateSwipe(false)
                showConfirmToDeleteDialog(swipeToDeleteExperiences?.position!!)
            }
        })
    }

    private fun initSwipeToDeleteListener(){
        // The touch helper is attached only when there is at least one experience. Each success
        // result detaches the previous helper before attaching a new one.
        if(viewModel.getExperiencesCount() != 0) {
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = ItemTouchHelper(swipeToDeleteExperiences!!)
            itemTouchHelper?.attachToRecyclerView(experiencesRecyclerview)
        }
    }

    private fun showConfirmToDeleteDialog(position: Int){
        dialog = null
        dialog = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.delete))
                .setMessage(R.string.confirm_delete)
                .setPositiveButton(R.string.discard) { _, _ ->
                    viewModel.deleteExperience(position).observe(this, Observer {
                        handleDeleteExperienceResource(it)
                    })
                    dialog?.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    experiencesAdapter?.notifyItemChanged(position)
                    dialog?.dismiss()
                }
                .setCancelable(false)
                .show()
    }

    /**
     * Every emission dismisses the dialog, including loading ones. Only a success result
     * removes the row.
     */
    private fun handleDeleteExperienceResource(resource: Resource) {
        dismissDialog()
        if(resource is Resource.Error<*>){
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            // On failure the row is redrawn, as on cancel, so it reappears.
            experiencesAdapter?.notifyItemChanged(swipeToDeleteExperiences?.position!!)
        }else if(resource is Resource.Success<*>){
            // removeItem drops the entry from the view model and then animates the row out.
            experiencesAdapter?.removeItem(swipeToDeleteExperiences?.position!!)
        }
    }

    override fun refresh() {
        getData()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onResume() {
        // dismiss() calls neither button listener, so a dialog closed here leaves the row neither
        // deleted nor redrawn.
        dismissDialog()
        super.onResume()
    }

    override fun onDestroy() {
        // Only the view references are cleared; the adapter, dialog and touch helper fields keep
        // their values.
        experiencesExpansionHeader = null
        experiencesRecyclerview = null
        addExperiences = null
        progressBar = null
        errorView = null
        content = null
        super.onDestroy()
    }


}
