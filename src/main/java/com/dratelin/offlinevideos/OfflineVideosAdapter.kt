/*
 * Shows offline video attachments as a list with one data-bound row per attachment. Each row gets
 * its attachment plus the view model's settings, and the row's delete icon passes taps to
 * onItemClicked.
 */
package com.dratelin.offlinevideos

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.offlinevideos.databinding.RowOfflineVideosBinding

class OfflineVideosAdapter(
        val offlineVideos: List<Attachment>?,
        private val viewModel: OfflineVideosViewModel
) : BaseAdapter<OfflineVideosAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws if the base adapter's inflater is still null when a row is created.
        val binding = RowOfflineVideosBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // A null list throws here rather than showing an empty list.
        return offlineVideos!!.size
    }

    inner class ViewHolder(
            binding: RowOfflineVideosBinding
    ) : BaseBindingViewHolder(binding) {

        private val imageViewDelete = itemView.findViewById<ImageView>(R.id.imageViewRowOfflineDelete)

        override fun bind(position: Int) {
            imageViewDelete?.setOnClickListener {
                // -1 means the holder has no adapter position, such as during removal, so those
                // taps are dropped.
                if (adapterPosition != -1) {
                    onItemClicked(it, this)
                }
            }
            (viewDataBinding as RowOfflineVideosBinding).apply {
                library = offlineVideos?.get(position)
                prefs = viewModel.getSettings()
            }
            // Applies both variables now, so a recycled row doesn't draw its previous attachment
            // for a frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
