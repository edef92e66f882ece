/*
 * Shows the call argument at once, then replaces it when the status fetch succeeds, rebinding
 * through showStudent each time. The button handler picks its status from the student held at
 * click time, so a fetched status can change what the button does. A successful change is posted
 * to the parent fragment manager under CALL_CHANGED, carrying the status sent, before the sheet
 * dismisses.
 */
package com.dratelin.callchildren.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dratelin.callchild.R
import com.dratelin.callchild.databinding.FragmentCallStudentBottomSheetBinding
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * One call of a child: its state is fetched again on opening; the left button cancels the call, or
 * confirms the child's arrival once the school has sent the child out; the right one closes.
 */
class CallStudentBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), CallStudentBottomSheetHandler {

    override val layoutId: Int = R.layout.fragment_call_student_bottom_sheet

    @Inject
    lateinit var viewModel: CallStudentBottomSheetViewModel

    private lateinit var student: BaseStudent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        student = CallStudentBottomSheetFragmentArgs.fromBundle(requireArguments()).baseStudent
        showStudent()
        view.findViewById<View>(R.id.fragment_call_student_bttn_confirm_right).setOnClickListener { dismiss() }
        // A null requestId is sent as an empty string. Only a Success carrying data replaces the
        // student; Loading, Error or empty data keep what is shown.
        viewModel.getCallStatus(student.requestId.orEmpty()).observe(viewLifecycleOwner) { resource ->
            resource.element<BaseWrapper<BaseStudent>>()?.data?.takeIf { resource is Resource.Success<*> }?.let {
                student = it
                showStudent()
            }
        }
    }

    private fun showStudent() {
        bind<FragmentCallStudentBottomSheetBinding> {
            it?.callStudentBottomSheetFragmentArgs = CallStudentBottomSheetFragmentArgs(student)
            it?.callStudentBottomSheetHandler = this
        }
    }

    override fun onButtonClicked(view: View) {
        // Example: a student with isDismissed true sends ARRIVED, and one with false sends
        // CANCELLED.
        val status = if (student.isDismissed) BaseStudent.ARRIVED else BaseStudent.CANCELLED
        viewModel.changeCallStatus(student.requestId.orEmpty(), status).observe(viewLifecycleOwner) {
            // On any result other than Success the sheet stays open and nothing is posted.
            if (it is Resource.Success<*>) {
                parentFragmentManager.setFragmentResult(CALL_CHANGED, bundleOf(CALL_CHANGED to status))
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The same key is used for the result request and for the bundle entry, and
         * BaseCallStudentFragment listens for it to reload its list.
         */
        const val CALL_CHANGED = "call_changed"
    }
}
