/*
 * Lists vendors in a bottom sheet and, when one is tapped, asks for that vendor's VCR status, then
 * either navigates onward or explains why it cannot. Vendors load once from onViewCreated through
 * viewModel.getVendors(). The adapter reads its rows from the same view model, so a Success result
 * only has to refresh the list. A tap observes viewModel.getVcrStatus: canProceed true navigates
 * with the vendor and the teacher argument, false shows the status message, and Error shows the
 * error text in a message sheet. Loading results from both streams toggle the one shared progress
 * bar.
 */
package com.dratelin.vcr.vendorbottomsheet

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.dratelin.vcr.R
import com.dratelin.vcr.teacher.VcrTeacherFragmentDirections
import javax.inject.Inject

class VendorBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.fragment_vendor_bottom_sheet

    private val args by navArgs<VendorBottomSheetFragmentArgs>()

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Holds the LiveData from the latest tap, so a later tap can detach its observers.
     */
    private var vcrStatusLiveData: LiveData<*>? = null

    @Inject
    lateinit var vendorBottomSheetAdapter: VendorBottomSheetAdapter

    @Inject
    lateinit var viewModel: VendorBottomSheetViewModel

    /**
     * Order matters: findViews fills recyclerView before setupRecyclerView uses it, and the
     * adapter is attached before loading starts, so a Success refresh reaches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupRecyclerView()
        getVendors()
    }

    private fun findViews() {
        view?.run {
            recyclerView = findViewById(R.id.fragment_add_vcr_recycler_view)
            progressBar = findViewById(R.id.fragment_add_vcr_progress_bar)
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView?.adapter = vendorBottomSheetAdapter
        vendorBottomSheetAdapter.setOnItemClickListener { _, position ->
            val vendorId = viewModel.getVendor(position).id
            // Each tap runs its own status request; the previous tap's observer is removed first,
            // so only the latest result is handled. A null or non-numeric id passes null, or throws
            // from toInt().
            vcrStatusLiveData?.removeObservers(viewLifecycleOwner)
            val vcrStatus = viewModel.getVcrStatus(vendorId?.toInt())
            vcrStatusLiveData = vcrStatus
            // Observing with viewLifecycleOwner ties the observer to the view's lifetime, not the
            // fragment's.
            vcrStatus.observe(viewLifecycleOwner) {
                // The position captured at tap time is used later to fetch the vendor again when
                // the status arrives.
                handleVcrStatusResource(it, position)
            }
        }
    }

    private fun getVendors() {
        viewModel.getVendors().observe(viewLifecycleOwner) {
            handleVendorResource(it)
        }
    }

    private fun handleVendorResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleVendorLoadingResource(resource)
            is Resource.Success<*> -> handleVendorSuccessResource()
            is Resource.Error<*> -> handleVendorErrorResource(resource)
        }
    }

    private fun handleVendorLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * The success payload is ignored because the adapter pulls vendors straight from the view
     * model.
     */
    private fun handleVendorSuccessResource() {
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    private fun handleVendorErrorResource(resource: Resource.Error<*>) {
        // When the fragment has no context, message stays null.
        val message = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun handleVcrStatusResource(resource: Resource, vendorPosition: Int) {
        when (resource) {
            is Resource.Loading -> handleVcrStatusLoadingResource(resource)
            is Resource.Success<*> -> {
                // Only the Success class is checked at runtime; the type argument is erased, so
                // the payload type is assumed, not verified.
                @Suppress("UNCHECKED_CAST")
                resource as Resource.Success<BaseWrapper<VcrStatusWrapper>>

                handleVcrStatusSuccessResource(resource, vendorPosition)
            }
            is Resource.Error<*> -> handleVcrStatusErrorResource(resource)
        }
    }

    private fun handleVcrStatusLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleVcrStatusSuccessResource(
        success: Resource.Success<BaseWrapper<VcrStatusWrapper>>,
        vendorPosition: Int
    ) {
        // If the wrapper, its data or canProceed is null, nothing is shown or navigated, and the
        // progress bar stays as the last Loading left it.
        success.data?.data?.canProceed?.let { canProceed ->
            if (canProceed) {
                navigateToAddVcr(success, vendorPosition)
            } else {
                showMessageBottomSheetFragment(success)
            }
        }
    }

    private fun navigateToAddVcr(
        success: Resource.Success<BaseWrapper<VcrStatusWrapper>>,
        vendorPosition: Int
    ) {
        val title = getString(R.string.create_vcr)
        // Sets the fetched status on the vendor returned for this position before it goes out as a
        // navigation argument.
        val vendor = viewModel.getVendor(vendorPosition).apply {
            vcrStatusWrapper = success.data?.data
        }
        // The teacher is passed on from this sheet's own arguments and may be null.
        val directions: NavDirections = VcrTeacherFragmentDirections.addVcrDirection(
            title, vendor, teacher = args.teacher
        )
        findNavController().navigate(directions)
    }

    private fun showMessageBottomSheetFragment(success: Resource.Success<BaseWrapper<VcrStatusWrapper>>) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            message = success.data?.data?.message,
            buttonLeftText = getString(R.string.close)
        )
    }

    private fun handleVcrStatusErrorResource(resource: Resource.Error<*>) {
        val message = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        // Status errors resolve their text the same way as vendor errors but show it in a message
        // sheet rather than a toast.
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            message = message,
            buttonLeftText = getString(R.string.close)
        )
    }

    override fun enableDependencyInjection(): Boolean {
        return true
    }
}
