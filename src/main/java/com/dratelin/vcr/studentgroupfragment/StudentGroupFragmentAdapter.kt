/*
 * Shows the student groups held by StudentGroupViewModel in a RecyclerView, taking the row count
 * and each row's StudentGroup from the view model by position. Taps on a row's checkbox frame
 * become toggleSelected calls and taps on its title become toggleExpanded calls, on that same view
 * model, so the adapter keeps no list of its own.
 */
package com.dratelin.vcr.studentgroupfragment

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.vcr.R
import com.dratelin.vcr.databinding.RowStudentGroupBinding

class StudentGroupFragmentAdapter(
    private val studentGroupViewModel: StudentGroupViewModel
) : BaseAdapter<StudentGroupFragmentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself, and the !! makes a
        // null inflater throw here.
        val rowStudentGroupBinding = RowStudentGroupBinding.inflate(getInflater()!!, parent, false)
        return ViewHolder(rowStudentGroupBinding)
    }

    override fun getItemsCount(): Int {
        return studentGroupViewModel.getItemsCount()
    }

    /**
     * Inner so that the listeners and bind can reach the adapter's studentGroupViewModel.
     */
    inner class ViewHolder(binding: RowStudentGroupBinding) :
        BaseBindingViewHolder(binding) {

        private lateinit var parentCheckBoxFrameLayout: FrameLayout
        private lateinit var titleTextView: AppCompatTextView

        init {
            // findViews must run first, because the listener setup reads the lateinit fields and
            // would throw if they were still unset.
            findViews()
            initMaterialCheckboxListener()
            initTitleListener()
        }

        private fun findViews() {
            parentCheckBoxFrameLayout = itemView.findViewById(R.id.row_lecture_frameLayout_parent_checkBox)
            titleTextView = itemView.findViewById(R.id.row_lecture_txt_view_title)
        }

        private fun initMaterialCheckboxListener() {
            parentCheckBoxFrameLayout.setOnClickListener {
                // The position is read at tap time, not bind time, so it follows moved rows; taps
                // are dropped while it is NO_POSITION.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    studentGroupViewModel.toggleSelected(adapterPosition)
                }
            }
        }

        private fun initTitleListener() {
            titleTextView.setOnClickListener {
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    studentGroupViewModel.toggleExpanded(adapterPosition)
                }
            }
        }

        /**
         * The cast holds because getViewHolder builds every holder from a RowStudentGroupBinding,
         * and executePendingBindings applies the new group at once so a recycled row does not show
         * its previous group.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowStudentGroupBinding).studentGroup =
                studentGroupViewModel.getStudentGroup(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
