/*
 * Plugs the view model's content-statistics request, count and per-position lookup into the admin
 * home widget; the widget shows the rows or its no-data label from what load reports.
 */
package com.dratelin.home.admin.contentstatistic

import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeRowAdapter
import com.dratelin.home.admin.AdminHomeWidgetFragment
import com.dratelin.home.databinding.RowContentStatisticsBinding

/**
 * Content statistics of the school: each kind of content with its all-time and semester counts.
 */
class AdminHomeContentStatisticsFragment : AdminHomeWidgetFragment() {

    override val titleId: Int = R.string.label_admin_home_content_statistics

    override fun load() = viewModel.getContentStatistics()

    override fun count() = viewModel.getContentStatisticsCount()

    /**
     * Each row's statistics variable is set from the view model at bind time, not copied when the
     * adapter is made.
     */
    override fun adapter() = AdminHomeRowAdapter(
        ::count,
        { inflater, parent -> RowContentStatisticsBinding.inflate(inflater, parent, false) },
        { binding, position -> binding.statistics = viewModel.getContentStatistic(position) }
    )
}
