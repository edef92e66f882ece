/*
 * Shows the students bottom sheet. show packs the list into the arguments, the injected
 * StudentsAdapter presents it, and the binding's handlers send the close click to dismiss. The
 * adapter must be injected before onViewCreated, which attaches it to the binding's recycler view.
 */
package com.dratelin.mailbox.details.studentsbottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.mailbox.Student
import com.dratelin.mailbox.R
import com.dratelin.mailbox.databinding.BottomSheetStudentsBinding
import com.dratelin.mailbox.details.BottomSheetHandler
import javax.inject.Inject

/**
 * Lists all the students a received message is about.
 */
class StudentsBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), BottomSheetHandler {

    @Inject
    lateinit var adapter: StudentsAdapter

    override val layoutId: Int = R.layout.bottom_sheet_students

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind passes a nullable binding; when it is null, neither the handlers nor the adapter is
        // set.
        bind<BottomSheetStudentsBinding> {
            it?.handlers = this
            it?.recyclerView?.adapter = adapter
        }
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, students: List<Student>?) {
            StudentsBottomSheetFragment().apply {
                // A null list is still written under the key, so fromBundle finds the key and
                // returns null students instead of throwing.
                arguments = StudentsBottomSheetFragmentArgs(students?.toTypedArray()).toBundle()
            }.show(fragmentManager, "")
        }
    }
}
