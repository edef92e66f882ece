/*
 * Bottom sheet dialog that shows an injected WeeklyTimeslotsAdapter in its recycler view and
 * closes through its close image or either PlansHandlers callback. After the view is created, it
 * looks up the recycler view, binds this fragment as the layout's handlers and then attaches the
 * adapter. That order matters because the recycler view field is lateinit and must be assigned
 * before the adapter is set. When the dialog is shown, it forces the sheet fully expanded and not
 * hideable, and wires the close image to dismiss.
 */
package com.dratelin.weeklyplan.timeslotsbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.weeklyplan.Timeslot
import com.dratelin.weeklyplan.PlansHandlers
import com.dratelin.weeklyplan.R
import com.dratelin.weeklyplan.attachmentsbottomsheet.AttachmentsBottomSheetFragmentArgs
import com.dratelin.weeklyplan.databinding.BottomSheetTimeslotsBinding
import com.google.android.material.R.id.design_bottom_sheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class TimeslotsBottomSheetFragment :
    BaseBottomSheetDialogBindingFragment(),
    PlansHandlers {

    companion object {

        private const val TIMESLOTS = "timeslots"

        /**
         * Creates the fragment directly rather than through navigation and stores the list as an
         * array under the timeslots key, so a null list stores a null value. The tag names the
         * transaction for the fragment manager.
         */
        fun show(fragmentManager: FragmentManager, timeslots: List<Timeslot>?) {
            val fragment = TimeslotsBottomSheetFragment()
            fragment.arguments = bundleOf(
                TIMESLOTS to timeslots?.toTypedArray()
            )
            fragment.show(fragmentManager, "TimeslotsBottomSheetFragment")
        }
    }

    @Inject
    lateinit var adapter: WeeklyTimeslotsAdapter

    override val layoutId: Int = R.layout.bottom_sheet_timeslots

    override fun enableDependencyInjection(): Boolean {
        return true
    }

    private lateinit var attachmentsRecyclerView: RecyclerView

    private var rootView: View? = null

    val args by navArgs<AttachmentsBottomSheetFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        bindData()
        setupRecyclerView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design_bottom_sheet container exists only once the dialog is shown, so the behavior
        // is fetched in the show listener, and the !! throws if that container is absent.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(design_bottom_sheet)
            this.behavior = BottomSheetBehavior.from(bottomSheet!!)
            this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With isHideable false, dragging the sheet down cannot hide it.
            this.behavior.isHideable = false
            imageViewClose?.isEnabled = true
            imageViewClose?.setOnClickListener {
                dialog.dismiss()
            }
        }

        return dialog
    }

    private fun findViews() {
        view?.apply {
            attachmentsRecyclerView = findViewById(R.id.recycler_view_weekly_attachments)
        }
    }

    private fun bindData() {
        bind<BottomSheetTimeslotsBinding> {
            it?.setPlansHandlers(this@TimeslotsBottomSheetFragment)
        }
    }

    private fun setupRecyclerView() {
        attachmentsRecyclerView.adapter = adapter
    }

    override fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onOKButtonClicked() {
        dismiss()
    }

}
