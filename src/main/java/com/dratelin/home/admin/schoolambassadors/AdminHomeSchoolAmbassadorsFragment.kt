/*
 * Plugs the view model's school-ambassador request, count and per-position lookup into the admin
 * home widget.
 */
package com.dratelin.home.admin.schoolambassadors

import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeRowAdapter
import com.dratelin.home.admin.AdminHomeWidgetFragment
import com.dratelin.home.databinding.RowSchoolAmbassadorBinding

/**
 * The school's ambassadors.
 */
class AdminHomeSchoolAmbassadorsFragment : AdminHomeWidgetFragment() {

    override val titleId: Int = R.string.label_admin_home_school_ambassadors

    override fun load() = viewModel.getSchoolAmbassadors()

    override fun count() = viewModel.getSchoolAmbassadorsCount()

    /**
     * Built by the widget after a success; rows then read each ambassador from the view model by
     * position, so the list is not copied here.
     */
    override fun adapter() = AdminHomeRowAdapter(
        ::count,
        { inflater, parent -> RowSchoolAmbassadorBinding.inflate(inflater, parent, false) },
        { binding, position -> binding.schoolAmbassador = viewModel.getSchoolAmbassador(position) }
    )
}
