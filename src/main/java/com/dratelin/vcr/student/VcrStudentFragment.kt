package com.dratelin.vcr.student

import android.os.Bundle
import android.view.View
import com.dratelin.vcr.R
import com.dratelin.vcr.VcrAdapter
import com.dratelin.vcr.VcrFragment
import com.dratelin.vcr.VcrViewModel
import com.dratelin.vcr.confirmvcr.VCRConfirmBottomSheet
import javax.inject.Inject

/**
 * Virtual classrooms list shown to students (and guardians when the school allows it); a row opens
 * the launch or view sheet.
 */
class VcrStudentFragment : VcrFragment() {

    @Inject
    lateinit var viewModel: VcrStudentViewModel

    @Inject
    lateinit var adapter: VcrStudentAdapter

    override val vcrViewModel: VcrViewModel
        get() = viewModel

    override val vcrAdapter: VcrAdapter<*>
        get() = adapter

    override val isEnableMergedView: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Students get no add button; it is hidden after the base class has set it up.
        floatingActionButtonAdd?.visibility = View.GONE
    }

    override fun entriesValues(): Int = R.array.vcr_filter_entry_values

    override fun getVirtualClassRooms(pageNumber: Int) {
        // With no quick filter view the filter key is null.
        callVirtualClassRooms(filterKey = quickFilterView?.selectedFilterKey, pageNumber = pageNumber)
    }

    /**
     * Upcoming sessions are asked by id, passed ones by session code.
     */
    override fun handleItemClicked(view: View, position: Int) {
        // A position with no VCR does nothing.
        val vcr = viewModel.getVcr(position) ?: return
        // A null isUpComing is treated as a passed session.
        if (vcr.isUpComing == true) {
            VCRConfirmBottomSheet.show(childFragmentManager, VcrStudentViewModel.UPCOMING, vcr.id)
        } else {
            VCRConfirmBottomSheet.show(childFragmentManager, VcrStudentViewModel.PASSED, vcr.sessionCode)
        }
    }
}
