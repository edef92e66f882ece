/*
 * Lets the user pick one filter and returns the choice to the fragment that started it. start
 * packs the filters and the current choice into the intent. The injected view model serves the
 * filters, and the lazy selectedFilter reads the current choice. FilterAdapter binds one row per
 * filter after an extra first row. A click calls finishWith, and the caller then checks the result
 * with the companion's functions and the same request code.
 */
package com.dratelin.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.filter.Filterable
import com.dratelin.filter.databinding.RowFilterBinding
import javax.inject.Inject

/**
 * Lists the given filters under an "All" row; a click returns the chosen filter (or "all") to
 * the caller, which reads it with [isDone]/[getSelectedFilter] or [isAll].
 */
class FilterActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModel: FilterViewModel

    /**
     * The caller's current choice; with none, the "All" row is the selected one.
     */
    private val selectedFilter: Filterable? by lazy { getSelected(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        findViewById<RecyclerView>(R.id.recycler_view_activity_filter_list).adapter = FilterAdapter()
    }

    /**
     * A null filter stands for the All row. The result then carries only the all flag, so isAll is
     * true and isDone is false. Otherwise the result carries only the filter, and the reverse
     * holds.
     */
    private fun finishWith(filter: Filterable?) {
        val intent = Intent()
        if (filter == null) {
            intent.putExtra(EXTRA_ALL, true)
        } else {
            intent.putExtra(EXTRA_SELECTED_FILTER, filter)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Row 0 is "All"; row n shows filter n - 1.
     */
    private inner class FilterAdapter : BaseAdapter<FilterAdapter.ViewHolder>() {

        /**
         * There is one row more than there are filters, for All; three filters give four rows.
         */
        override fun getItemsCount(): Int = viewModel.filtersCount + 1

        override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RowFilterBinding.inflate(inflater!!, parent, false))

        inner class ViewHolder(binding: RowFilterBinding) : BaseBindingViewHolder(binding) {
            override fun bind(position: Int) {
                val filter = if (position == 0) null else viewModel.getFilter(position - 1)
                (viewDataBinding as RowFilterBinding).apply {
                    filterable = filter
                    // Rows are compared by filterId. On the All row both sides are null when the
                    // caller passed no choice, so All is checked. Every filter whose filterId
                    // matches the choice is checked as well.
                    selected = filter?.filterId == selectedFilter?.filterId
                    // Binds at once rather than on the next frame, so a recycled row does not keep
                    // showing the previous item's title or check.
                    executePendingBindings()
                }
                itemView.setOnClickListener { finishWith(filter) }
            }
        }
    }

    companion object {
        private const val EXTRA_FILTERS = "filters"
        private const val EXTRA_SELECTED = "selected"
        private const val EXTRA_SELECTED_FILTER = "selectedFilter"
        private const val EXTRA_ALL = "all"
        private const val REQUEST_CODE = 101

        /**
         * A null filters array opens the screen with only the All row, because
         * FilterActivityModule replaces a missing list with an empty one.
         */
        fun start(
            fragment: Fragment,
            filters: Array<Filterable>?,
            selectedFilter: Filterable? = null,
            requestCode: Int = REQUEST_CODE
        ) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), FilterActivity::class.java)
                    .putExtra(EXTRA_FILTERS, filters)
                    .putExtra(EXTRA_SELECTED, selectedFilter),
                requestCode
            )
        }

        /**
         * Each element is cast to Filterable; any element that is not one throws
         * ClassCastException.
         */
        internal fun getFilters(activity: AppCompatActivity): Array<Filterable>? =
            activity.intent.getParcelableArrayExtra(EXTRA_FILTERS)?.map { it as Filterable }?.toTypedArray()

        internal fun getSelected(activity: AppCompatActivity): Filterable? =
            activity.intent.getParcelableExtra(EXTRA_SELECTED)

        /**
         * The request code must equal the one given to start, which is 101 by default. A back
         * press leaves the result at RESULT_CANCELED, so isDone and isAll are both false.
         */
        fun isDone(requestCode: Int, resultCode: Int, data: Intent?, customRequestCode: Int = REQUEST_CODE): Boolean =
            requestCode == customRequestCode && resultCode == Activity.RESULT_OK &&
                data?.hasExtra(EXTRA_SELECTED_FILTER) == true

        fun isAll(requestCode: Int, resultCode: Int, data: Intent?, customRequestCode: Int = REQUEST_CODE): Boolean =
            requestCode == customRequestCode && resultCode == Activity.RESULT_OK &&
                data?.getBooleanExtra(EXTRA_ALL, false) == true

        fun getSelectedFilter(data: Intent?): Filterable? = data?.getParcelableExtra(EXTRA_SELECTED_FILTER)
    }
}
