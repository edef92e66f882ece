/*
 * Runs the teacher version of the academic calendar screen by handing its injected view model and
 * adapter to the base AcademicCalendarFragment through the overrides. Once the view exists, it
 * finds the add button, sets that button's visibility from the stored role and semester prefs, and
 * subscribes to removal results. A row's overflow icon opens a popup menu with two choices. Edit
 * navigates to the add-event screen with the event, and delete asks for confirmation before asking
 * the view model to remove it. The view model's live data then drives the adapter removal and
 * refresh, or a toast on failure.
 */
package com.dratelin.calendar.teacher

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarFragment
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.R
import com.dratelin.core.utils.android.setVisibleOrGone
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

class AcademicCalenderTeacherFragment : AcademicCalendarFragment() {

    @Inject
    lateinit var viewModel: AcademicCalenderTeacherViewModel

    @Inject
    lateinit var adapter: AcademicCalenderTeacherAdapter

    @Inject
    lateinit var prefs: Prefs

    private var floatingActionButton : FloatingActionButton? = null

    /**
     * findViews must run before initAddEventFab, because the latter reads the button reference
     * that findViews fills in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initAddEventFab()
        initViewModelListeners()
    }

    private fun findViews() {
        floatingActionButton = view?.findViewById(R.id.floating_action_button_fragment_calender_add)
    }

    private fun initAddEventFab() {
        // A school owner never sees the button, while any other role sees it only when prefs mark
        // the current semester.
        if (prefs.userRole == UserRole.SCHOOL_OWNER) floatingActionButton?.visibility = View.GONE
        else floatingActionButton?.setVisibleOrGone(prefs.isCurrentSemester)
    }

    override fun getCalenderViewModel(): AcademicCalendarViewModel {
        return viewModel
    }

    override fun getCalenderAdapter(): AcademicCalendarAdapter<*> {
        return adapter
    }

    /**
     * Clicks are told apart by the view id that was tapped; ids other than the overflow icon are
     * ignored.
     */
    override fun handleAdapterListeners() {
        adapter.setOnItemClickListener { view, position ->
            when (view.id) {
                R.id.image_view_row_academic_calender_more -> handleMoreClicked(view, position)
            }
        }

        floatingActionButton?.setOnClickListener { navigateToAddEvent() }
    }

    private fun navigateToAddEvent() {
        // A null event tells the add-event screen to create a new event under the resource title.
        val action = AcademicCalenderTeacherFragmentDirections.addEventDirection(
            resources.getString(R.string.title_fragment_add_event_calender_title),
            null
        )

        view?.findNavController()?.navigate(action)
    }

    private fun handleMoreClicked(view: View, position: Int) {
        PopupMenu(requireContext(), view).apply {
            menuInflater.inflate(R.menu.menu_calender_teacher_actions, menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.item_menu_calender_teacher_actions_edit -> {
                        handleEditItemClicked(position)
                    }
                    R.id.item_menu_calender_teacher_actions_delete -> {
                        handleDeleteItemClicked(position)
                    }
                }
                // Every menu item click is reported as consumed, including ids not matched above.
                return@setOnMenuItemClickListener true
            }
            show()
        }
    }

    /**
     * Overwrites start and end on the event at this position with those of the event found by its
     * id. If the position yields null, the assignments are skipped and navigation gets a null
     * title and event.
     */
    private fun handleEditItemClicked(position: Int) {
        val event = viewModel.getEvent(position)
        event?.start = viewModel.getEventById(event.id)?.start
        event?.end = viewModel.getEventById(event.id)?.end
        val action = AcademicCalenderTeacherFragmentDirections.addEventDirection(
            event?.title,
            event
        )
        findNavController().navigate(action)
    }

    private fun handleDeleteItemClicked(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_calender_event_dialog)
            .setMessage(getString(R.string.message_delete_calender_event_dialog))
            .setPositiveButton(R.string.button_positive_delete_calender_event_dialog) { _, _ ->
                viewModel.deleteEvent(position)
            }
            .setNegativeButton(R.string.button_negative_delete_calender_event_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates. The emitted value is used as the removed
        // adapter position.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner) {
            adapter.notifyItemRemoved(it)
            refreshAcademicCalender()
        }

        viewModel.notifyItemRemoveErrorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }
}
