/*
 * Fills the shared behaviours list with the teacher's injected view model and adapter, and adds
 * the teacher's own actions. These are the add button, a popup menu to edit or delete a row, and
 * the adapter's row removal. Add and edit both navigate through addBehaviorDirection with the
 * current course: add passes no behaviour and edit passes the chosen one. Row removals reach the
 * adapter through the view model's notifyItemRemovedLiveData, which is observed for as long as the
 * view lives.
 */
package com.dratelin.behaviours.teacher

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratelin.behaviours.BehavioursAdapter
import com.dratelin.behaviours.BehavioursFragment
import com.dratelin.behaviours.BehavioursViewModel
import com.dratelin.behaviours.R
import javax.inject.Inject

/**
 * The behaviour records of the teacher's courses (or of the course in the arguments); a record can
 * be opened, edited or deleted, and a new one added.
 */
class BehavioursTeacherFragment : BehavioursFragment() {

    @Inject
    internal lateinit var viewModel: BehavioursTeacherViewModel

    @Inject
    internal lateinit var adapter: BehavioursTeacherAdapter

    /** The course of the arguments; the drawer item opens the screen with none. */
    private val course get() = arguments?.let { BehavioursTeacherFragmentArgs.fromBundle(it).course }

    override val behaviorViewModel: BehavioursViewModel get() = viewModel

    override val behaviorAdapter: BehavioursAdapter<*> get() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only this screen makes the add button visible.
        view.findViewById<View>(R.id.floating_action_button_fragment_behaviours_add)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // course is read from the arguments at the moment of the click, and is null when
                // there are no arguments.
                findNavController().navigate(BehavioursTeacherFragmentDirections.addBehaviorDirection(null, course))
            }
        }
        // Tied to the view's lifecycle, so the observer is removed with the view, and a recreated
        // view does not keep an earlier observer.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer { adapter.notifyItemRemoved(it) })
        getStudentBehaviours()
    }

    override fun handleAdapterListeners() {
        adapter.setOnItemClickListener { view, position ->
            if (view.id == R.id.relative_layout_row_behaviors_more) {
                showActions(view, position)
            } else {
                navigateToBehaviourDetails(view, viewModel.getBehaviour(position))
            }
        }
    }

    /** Edit or delete the record at [position]. */
    private fun showActions(anchor: View, position: Int) {
        // The anchor is the clicked more button, so the menu opens next to it.
        PopupMenu(requireContext(), anchor).apply {
            inflate(R.menu.menu_behavior_teacher_actions)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.item_menu_behavior_teacher_actions_edit -> findNavController().navigate(
                        BehavioursTeacherFragmentDirections.addBehaviorDirection(viewModel.getBehaviour(position), course)
                    )
                    // Deletion goes to the view model with the row position captured when the menu
                    // was opened.
                    R.id.item_menu_behavior_teacher_actions_delete -> viewModel.deleteBehaviour(position)
                }
                // Returning true marks every menu item click as handled.
                true
            }
        }.show()
    }
}
