/*
 * Bottom sheet that lists exams. show packs the list into the fragment arguments under "exams",
 * and ExamsModule builds the injected WeeklyExamsAdapter from those arguments. onViewCreated sets
 * that adapter on the recycler view. The binding gets this fragment as its plansHandlers, so the
 * close and OK callbacks both end in dismiss.
 */
package com.dratelin.weeklyplan.examsbottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.weeklyplan.PlansHandlers
import com.dratelin.weeklyplan.R
import com.dratelin.weeklyplan.databinding.BottomSheetExamsBinding
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/** The exams of a preparation, in a bottom sheet. */
class ExamsBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), PlansHandlers {

    companion object {
        fun show(fragmentManager: FragmentManager, exams: List<Assignment>?) {
            val fragment = ExamsBottomSheetFragment()
            // A null list stores null under the key, which the adapter later reports as zero rows.
            fragment.arguments = bundleOf("exams" to exams?.toTypedArray())
            // The tag lets the fragment manager find this sheet again by name.
            fragment.show(fragmentManager, "ExamsBottomSheetFragment")
        }
    }

    @Inject
    lateinit var adapter: WeeklyExamsAdapter

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.bottom_sheet_exams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<BottomSheetExamsBinding> { it?.plansHandlers = this }
        view.findViewById<RecyclerView>(R.id.recycler_view_weekly_attachments).adapter = adapter
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onOKButtonClicked() {
        dismiss()
    }
}
