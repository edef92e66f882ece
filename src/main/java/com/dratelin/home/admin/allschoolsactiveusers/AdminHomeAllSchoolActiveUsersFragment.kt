/*
 * Plugs the view model's all-schools active-user request, count and per-position lookup into the
 * admin home widget, passing the student role id with the request.
 */
package com.dratelin.home.admin.allschoolsactiveusers

import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeRowAdapter
import com.dratelin.home.admin.AdminHomeWidgetFragment
import com.dratelin.home.databinding.RowAllSchoolActiveUserBinding

/**
 * The most active students of all schools.
 */
class AdminHomeAllSchoolActiveUsersFragment : AdminHomeWidgetFragment() {

    override val titleId: Int = R.string.label_admin_home_all_school_active_users

    override fun load() = viewModel.getAllSchoolActiveUsers(STUDENT_ROLE_ID)

    override fun count() = viewModel.getAllSchoolsActiveUsersCount()

    override fun adapter() = AdminHomeRowAdapter(
        ::count,
        { inflater, parent -> RowAllSchoolActiveUserBinding.inflate(inflater, parent, false) },
        { binding, position -> binding.topScoresSchoolGroup = viewModel.getAllSchoolActiveUser(position) }
    )

    /**
     * The role id goes to the request as a string; each active-user widget declares its own copy
     * with the same value.
     */
    private companion object {
        /** The ranking lists the students of the school. */
        const val STUDENT_ROLE_ID = "3"
    }
}
