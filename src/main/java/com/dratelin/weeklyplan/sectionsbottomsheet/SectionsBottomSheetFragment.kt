/*
 * Bottom sheet that lists sections. show stores the list in the arguments under "sections", and
 * onViewCreated sets the injected WeeklySectionsAdapter on the recycler view. The binding routes
 * close and OK through this fragment, which dismisses itself for both.
 */
package com.dratelin.weeklyplan.sectionsbottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.weeklyplan.Section
import com.dratelin.weeklyplan.PlansHandlers
import com.dratelin.weeklyplan.R
import com.dratelin.weeklyplan.databinding.BottomSheetSectionsBinding
import javax.inject.Inject

/** The sections of a preparation, in a bottom sheet. */
class SectionsBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), PlansHandlers {

    companion object {
        fun show(fragmentManager: FragmentManager, sections: List<Section>?) {
            val fragment = SectionsBottomSheetFragment()
            // toTypedArray turns the list into an array that Bundle stores as a parcelable array.
            // A null list stores null under the key.
            fragment.arguments = bundleOf("sections" to sections?.toTypedArray())
            // The tag lets the fragment manager find this sheet again by name.
            fragment.show(fragmentManager, "SectionsBottomSheetFragment")
        }
    }

    @Inject
    lateinit var adapter: WeeklySectionsAdapter

    override val layoutId: Int = R.layout.bottom_sheet_sections

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<BottomSheetSectionsBinding> { it?.plansHandlers = this }
        view.findViewById<RecyclerView>(R.id.recycler_view_weekly_attachments).adapter = adapter
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onOKButtonClicked() {
        dismiss()
    }
}
