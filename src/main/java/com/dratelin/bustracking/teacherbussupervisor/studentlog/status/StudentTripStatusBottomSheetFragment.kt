/*
 * Shows one student's trip statuses in a bottom sheet. The student arrives in the navigation
 * arguments, its statuses feed a list adapter, and the OK button reaches onOKButtonClicked through
 * the layout binding.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog.status

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.bustracking.R
import com.dratelin.bustracking.databinding.FragmentStudentStatusBinding
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment

/**
 * The statuses one student had on a trip log, in a bottom sheet closed by its OK button.
 */
class StudentTripStatusBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), StudentTripStatusBottomSheetHandler {

    /**
     * Used by the base bottom sheet class to inflate the layout.
     */
    override val layoutId: Int = R.layout.fragment_student_status

    /**
     * Resolved lazily on first use. navArgs throws at that point if the fragment has no arguments.
     */
    private val args: StudentTripStatusBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes this fragment the layout's handler so the bound OK button can call
        // onOKButtonClicked.
        bind<FragmentStudentStatusBinding> { it?.studentTripStatusBottomSheetHandler = this }
        // A missing student or null statuses gives an empty list instead of a failure.
        view.findViewById<RecyclerView>(R.id.fragment_student_status_recycler_view).adapter =
            StudentTripStatusAdapter(args.student?.statuses.orEmpty())
    }

    override fun onOKButtonClicked() {
        dismiss()
    }
}
