/*
 * Shows a preparation's assignments in a bottom sheet that either button dismisses. show stores
 * the list as an array in the arguments before showing the sheet. onViewCreated sets this fragment
 * as the binding's button handler and attaches the injected adapter to the recycler view.
 */
package com.dratelin.weeklyplan.assignmentsbottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.weeklyplan.PlansHandlers
import com.dratelin.weeklyplan.R
import com.dratelin.weeklyplan.databinding.BottomSheetAssignmentsBinding
import javax.inject.Inject

/** The assignments of a preparation, in a bottom sheet. */
class AssignmentsBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), PlansHandlers {

    companion object {
        fun show(fragmentManager: FragmentManager, assignments: List<Assignment>?) {
            val fragment = AssignmentsBottomSheetFragment()
            // The list becomes an array, the form AssignmentsBottomSheetFragmentArgs reads back
            // with getParcelableArray; a null list is stored as a null entry.
            fragment.arguments = bundleOf("assignments" to assignments?.toTypedArray())
            fragment.show(fragmentManager, "AssignmentsBottomSheetFragment")
        }
    }

    @Inject
    lateinit var adapter: WeeklyAssignmentsAdapter

    override val layoutId: Int = R.layout.bottom_sheet_assignments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<BottomSheetAssignmentsBinding> { it?.plansHandlers = this }
        // The adapter must already be injected here, or reading the lateinit field throws.
        view.findViewById<RecyclerView>(R.id.recycler_view_weekly_attachments).adapter = adapter
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onOKButtonClicked() {
        dismiss()
    }
}
