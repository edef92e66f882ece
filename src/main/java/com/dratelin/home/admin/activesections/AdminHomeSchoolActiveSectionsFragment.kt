/*
 * Plugs the view model's active-section request, count and per-position lookup into the admin home
 * widget, which observes load and builds this adapter once a success arrives.
 */
package com.dratelin.home.admin.activesections

import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeRowAdapter
import com.dratelin.home.admin.AdminHomeWidgetFragment
import com.dratelin.home.databinding.RowSchoolActiveSectionBinding

/**
 * The school's sections with the best average scores.
 */
class AdminHomeSchoolActiveSectionsFragment : AdminHomeWidgetFragment() {

    override val titleId: Int = R.string.label_admin_home_school_active_sections

    override fun load() = viewModel.getSchoolActiveSection()

    override fun count() = viewModel.getSchoolActiveSectionCount()

    /**
     * The adapter reads this fragment's count on each query, so its size follows the view model's
     * current list.
     */
    override fun adapter() = AdminHomeRowAdapter(
        ::count,
        { inflater, parent -> RowSchoolActiveSectionBinding.inflate(inflater, parent, false) },
        { binding, position -> binding.activeSection = viewModel.getSchoolActiveSection(position) }
    )
}
