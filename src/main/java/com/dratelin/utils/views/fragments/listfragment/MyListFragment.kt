/*
 * Reads the key, title, selectedId and selectableList arguments and sets the selection flags
 * directly on the argument's items. It then shows the title and lists the items in a RecyclerView
 * with vertical dividers. The adapter's item-click listener passes the clicked position to
 * handleItemClicked, which takes the item from the same array the adapter shows.
 */
package com.dratelin.utils.views.fragments.listfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.utils.R
import com.dratelin.utils.databinding.RowListFragmentBinding
import com.dratelin.utils.views.fragments.ListFragmentArgs

/**
 * A full-screen single-choice list: the clicked item goes back under [DATA] for the caller's
 * request key, then the screen closes.
 */
class MyListFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_my_list

    val args: ListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the item whose id matches a non-empty selectedId starts out selected.
        args.selectableList.forEach {
            // Every item is reassigned, so stale flags are cleared. With selectedId "7" only the
            // item whose id is "7" is selected; with a null or empty selectedId none is.
            it.selected = !args.selectedId.isNullOrEmpty() && it.id == args.selectedId
        }
        view.findViewById<AppCompatTextView>(R.id.text_view_fragment_my_list_title).text = args.title
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_my_list)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = ListAdapter(args.selectableList).apply {
            setOnItemClickListener { _, position -> handleItemClicked(position) }
        }
    }

    private fun handleItemClicked(position: Int) {
        setFragmentResult(args.key, bundleOf(DATA to args.selectableList[position]))
        findNavController().navigateUp()
    }

    private class ListAdapter(private val items: Array<Selectable>) : BaseAdapter<ListAdapter.ViewHolder>() {

        override fun getItemsCount(): Int = items.size

        /**
         * inflater must already be set by the base adapter when holders are created; the !! throws
         * otherwise.
         */
        override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RowListFragmentBinding.inflate(inflater!!, parent, false))

        inner class ViewHolder(binding: RowListFragmentBinding) : BaseBindingViewHolder(binding) {
            init {
                itemView.setOnClickListener {
                    // A holder that is no longer bound to a position, for instance during a
                    // removal, reports NO_POSITION, and the click is ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION) onItemClicked(it, this)
                }
            }

            override fun bind(position: Int) {
                (viewDataBinding as RowListFragmentBinding).selectable = items[position]
                // Applies the new item at once rather than on the next frame, so a recycled row
                // does not briefly show its previous item.
                viewDataBinding?.executePendingBindings()
            }
        }
    }

    companion object {
        const val DATA = "data"
    }
}
