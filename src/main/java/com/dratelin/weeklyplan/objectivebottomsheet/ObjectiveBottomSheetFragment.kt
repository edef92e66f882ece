/*
 * Bottom sheet that shows one objective string. show stores the string under "objective", and
 * onViewCreated reads it back into both the binding's objective variable and the
 * bottomSheetComments field. The binding's plansHandlers is this fragment, whose close and OK
 * callbacks both dismiss the sheet.
 */
package com.dratelin.weeklyplan.objectivebottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.weeklyplan.PlansHandlers
import com.dratelin.weeklyplan.R
import com.dratelin.weeklyplan.databinding.BottomSheetObjectiveBinding

/** The objective of a preparation, in a bottom sheet. */
class ObjectiveBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), PlansHandlers {

    companion object {
        fun show(fragmentManager: FragmentManager, objective: String?) {
            val fragment = ObjectiveBottomSheetFragment()
            fragment.arguments = bundleOf("objective" to objective)
            fragment.show(fragmentManager, "ObjectiveBottomSheetFragment")
        }
    }

    override val layoutId: Int = R.layout.bottom_sheet_objective

    /**
     * Turned off because this sheet has no injected fields; all its data comes from the arguments.
     */
    override fun enableDependencyInjection(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<BottomSheetObjectiveBinding> {
            it?.plansHandlers = this
            // A null objective, or missing arguments, passes null to both targets.
            it?.objective = arguments?.getString("objective")
            it?.bottomSheetComments?.setText(arguments?.getString("objective"))
        }
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onOKButtonClicked() {
        dismiss()
    }
}
