/*
 * onViewCreated wires the screen: the adapter reads from the injected view model, getList loads
 * the assignment's questions, and swipe-to-refresh calls refreshList with the same id. Both loads
 * feed handleResource. It drives the progress bar, the refresh spinner, the error view and a
 * toast, and redraws the list on success. Removing a question changes the view model first, then
 * tells the adapter which position left.
 */
package com.dratelin.teacher

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.assignments.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * A teacher's list of an assignment's questions: pull to refresh, remove one from its menu, add one
 * (the question types).
 */
@Screen("Questions List")
class QuestionsListFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: QuestionsListViewModel

    private val args: QuestionsListFragmentArgs by navArgs()
    private var adapter: QuestionsListAdapter? = null

    override val layoutId: Int = R.layout.fragment_questions_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is kept in a field so the menu and handleResource can notify it later.
        adapter = QuestionsListAdapter(viewModel).also {
            view.findViewById<RecyclerView>(R.id.recycler_view_fragment_questions_list).adapter = it
        }
        adapter?.setOnItemClickListener { anchor, position -> showMenu(anchor, position) }
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_questions_list).setOnRefreshListener {
            // Each refresh observes a new LiveData tied to viewLifecycleOwner, so its observer
            // ends when the view is destroyed.
            viewModel.refreshList(args.assignmentId.orEmpty()).observe(viewLifecycleOwner) { handleResource(it) }
        }
        view.findViewById<View>(R.id.floating_action_button_fragment_questions_list_add).setOnClickListener {
            findNavController().navigate(QuestionsListFragmentDirections.questionsTypesDirection())
        }
        // A missing assignmentId goes through orEmpty() instead of stopping the load.
        viewModel.getList(args.assignmentId.orEmpty()).observe(viewLifecycleOwner) { handleResource(it) }
    }

    private fun showMenu(anchor: View, position: Int) {
        PopupMenu(requireContext(), anchor).apply {
            menu.add(R.string.label_fragment_questions_list_remove)
            setOnMenuItemClickListener {
                // The position is the one captured when the menu opened. The view model drops that
                // item before the adapter is told, so the count the adapter reads already excludes
                // it.
                viewModel.deleteItem(position)
                adapter?.notifyItemRemoved(position)
                true
            }
        }.show()
    }

    private fun handleResource(resource: Resource) {
        // A result that arrives after the view is gone is dropped.
        val view = view ?: return
        val errorView = view.findViewById<ErrorView>(R.id.error_view_fragment_questions_list)
        when (resource) {
            is Resource.Loading -> {
                view.findViewById<ProgressBar>(R.id.progress_bar_fragment_questions_list).visibility = if (resource.show) View.VISIBLE else View.GONE
                // Only the end of loading stops the swipe spinner, so it spins until the request
                // completes.
                if (!resource.show) view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_questions_list).isRefreshing = false
            }
            is Resource.Success<*> -> {
                errorView.visibility = View.GONE
                adapter?.notifyDataSetChanged()
            }
            is Resource.Error<*> -> {
                errorView.visibility = View.VISIBLE
                errorView.setError(resource)
                Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
