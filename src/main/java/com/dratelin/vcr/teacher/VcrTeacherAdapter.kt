package com.dratelin.vcr.teacher

import android.view.ViewGroup
import android.widget.ImageView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.vcr.R
import com.dratelin.vcr.VcrAdapter
import com.dratelin.vcr.VcrViewModel
import com.dratelin.vcr.databinding.RowVcrBinding
import androidx.recyclerview.widget.RecyclerView

class VcrTeacherAdapter(private val viewModel: VcrViewModel) : VcrAdapter<VcrTeacherAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Non-null assertion: inflater must already be set by the base adapter before any holder
        // is created, or this throws.
        val binding = RowVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Row holder that also forwards clicks on the "more" button to the adapter.
     */
    inner class ViewHolder(binding: RowVcrBinding) : BaseBindingViewHolder(binding) {

        private val imageViewMore = itemView.findViewById<ImageView>(R.id.image_view_row_vcr_more)

        override fun bind(position: Int) {
            imageViewMore?.setOnClickListener {
                // A click arriving after the row was removed or
                // before layout is dropped instead of reporting a stale position.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }
            (viewDataBinding as RowVcrBinding).apply {
                // Mutates the shared item so the row shows the teacher name only for items flagged
                // as others' recordings.
                vcrItem = viewModel.getVcr(position)?.apply {
                    canShowTeacherName = isOthersVcrs
                }
                prefs = viewModel.settings
            }
            // Flushes bindings now so recycled rows never show the previous item's data for a
            // frame.
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getItemsCount(): Int = viewModel.vcrCount
}
