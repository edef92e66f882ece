/*
 * Plugs the view model's school-group active-user request, count and per-position lookup into the
 * admin home widget, passing the student role id.
 */
package com.dratelin.home.admin.schoolgroupactiveusers

import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeRowAdapter
import com.dratelin.home.admin.AdminHomeWidgetFragment
import com.dratelin.home.databinding.RowSchoolGroupActiveUserBinding

/**
 * The most active students of the school group.
 */
class AdminHomeSchoolGroupActiveUsersFragment : AdminHomeWidgetFragment() {

    override val titleId: Int = R.string.label_admin_home_school_group_active_users

    override fun load() = viewModel.getSchoolGroupActiveUsers(STUDENT_ROLE_ID)

    override fun count() = viewModel.getSchoolGroupActiveUsersCount()

    override fun adapter() = AdminHomeRowAdapter(
        ::count,
        { inflater, parent -> RowSchoolGroupActiveUserBinding.inflate(inflater, parent, false) },
        { binding, position -> binding.topScoresSchoolGroup = viewModel.getSchoolGroupActiveUser(position) }
    )

    /**
     * Holds the same role value as the other active-user widgets, but each declares its own copy,
     * so a change here alters only this widget's request.
     */
    private companion object {
        /** The ranking lists the students of the school. */
        const val STUDENT_ROLE_ID = "3"
    }
}
