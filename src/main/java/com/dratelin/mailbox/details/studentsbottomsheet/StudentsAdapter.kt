/*
 * Feeds a RecyclerView with the students held in the bottom sheet's arguments; the row count and
 * each row's student both read args.students, so a null array shows no rows.
 */
package com.dratelin.mailbox.details.studentsbottomsheet

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.mailbox.databinding.RowStudentBottomSheetBinding

/**
 * The students a message is about, one row each.
 */
class StudentsAdapter(private val args: StudentsBottomSheetFragmentArgs) : BaseAdapter<StudentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowStudentBottomSheetBinding.inflate(inflater!!, parent, false))

    /**
     * A null array counts as 0 rows rather than failing.
     */
    override fun getItemsCount(): Int = args.students?.size ?: 0

    inner class ViewHolder(binding: RowStudentBottomSheetBinding) : BaseBindingViewHolder(binding) {
        /**
         * The cast relies on getViewHolder having made a RowStudentBottomSheetBinding;
         * executePendingBindings applies the student at once, so a recycled row does not show the
         * previous one.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowStudentBottomSheetBinding).student = args.students?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
