/*
 * Lists the children held by the view model and reacts to its resource stream. Loading shows or
 * hides the progress bar, Success redraws the rows from the view model's data rather than the
 * resource's, and Error shows the error view with that resource. A row click navigates to the
 * invoices destination with the tapped child as its argument.
 */
package com.dratelin.payments.students

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.payments.R
import com.dratelin.payments.databinding.RowStudentPaymentsBinding
import com.dratelin.payments.invoices.InvoicesFragmentArgs
import javax.inject.Inject

/**
 * A guardian's children; picking one opens that child's invoices.
 */
@Screen("StudentsPaymentsFragment")
class StudentsPaymentsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: StudentsPaymentsViewModel

    override val layoutId: Int = R.layout.fragment_students_payments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_students_payments)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar_fragment_students_payments)
        val errorView = view.findViewById<ErrorView>(R.id.error_view_fragment_students_payments)
        val adapter = StudentsAdapter()
        // The child is looked up by position at tap time, so the click uses whatever the view
        // model holds then; isFromChild keeps its default of false.
        adapter.setOnItemClickListener { _, position ->
            findNavController().navigate(
                R.id.item_menu_activity_main_navigation_view_invoices,
                InvoicesFragmentArgs(viewModel.getStudent(position)).toBundle()
            )
        }
        recyclerView.adapter = adapter
        // Observed with the view's lifecycle, so the observer stops when the view is destroyed and
        // a fresh one is added when the view is recreated.
        viewModel.getStudents().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> adapter.notifyDataSetChanged()
                is Resource.Error<*> -> {
                    errorView.visibility = View.VISIBLE
                    errorView.setError(resource)
                }
            }
        }
    }

    /**
     * Inner so that rows can read the fragment's view model; the adapter keeps no list and takes
     * both the count and each child from the view model.
     */
    private inner class StudentsAdapter : BaseAdapter<BaseBindingViewHolder>() {
        override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
            val binding = RowStudentPaymentsBinding.inflate(inflater!!, parent, false)
            // The holder captures this binding, so each later bind reuses the row's views and only
            // swaps the child.
            return object : BaseBindingViewHolder(binding) {
                override fun bind(position: Int) {
                    binding.student = viewModel.getStudent(position)
                    binding.executePendingBindings()
                }
            }
        }

        override fun getItemsCount(): Int = viewModel.getStudentsCount()
    }
}
